/*
 * Records for 1300 ms with the MediaRecorderVoice singleton into a temporary directory. It checks
 * that stopping hands the .amr file to the listener with the finished flag set.
 */
package com.talriza.didihousekeeping.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaRecorderVoiceTest {

	@Test
	public void aRecordingOfASecondOrMoreIsHandedToTheListener() throws Exception {
		String dir = Files.createTempDirectory("voice").toString() + File.separator;
		final Object[] result = new Object[2];
		MediaRecorderVoice recorder = MediaRecorderVoice.getSingle(RuntimeEnvironment.getApplication());
		File file = recorder.setMyRecAudioFile(dir, "order");
		recorder.setOnRecordFinishListner((recordFile, isFinish) -> {
			result[0] = recordFile;
			result[1] = isFinish;
		});

		recorder.startRecord();
		// 1300 ms is longer than the one second the test name calls for, so the recording counts
		// as long enough.
		Thread.sleep(1300);
		recorder.stopRecord();

		assertEquals(new File(dir, "order.amr"), file);
		assertEquals(file, result[0]);
		// The second argument must be true for a recording of this length.
		assertTrue((Boolean) result[1]);
	}
}
