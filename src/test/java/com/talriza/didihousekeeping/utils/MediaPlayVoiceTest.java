/*
 * Plays a temporary file through MediaPlayVoice on Robolectric's fake media player. It checks that
 * the finish listener fires once the recording has played to its end.
 */
package com.talriza.didihousekeeping.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayVoiceTest {

	@Test
	public void playsARecordingToItsEndAndReportsIt() throws Exception {
		File voice = File.createTempFile("voice", ".amr");
		// The path is registered with a duration of 500 ms and no preparation delay, so the fake
		// player knows how to play it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(500, 0));
		// The value stays null until the listener fires, so the assert tells "not called" apart
		// from "called with false".
		final Boolean[] finished = new Boolean[1];
		MediaPlayVoice player = MediaPlayVoice.getSingle();
		player.setOnFinish((isBreak, self) -> finished[0] = isBreak);

		player.play(voice.getAbsolutePath());
		// Advancing one second of main-looper time runs past the 500 ms end of the recording.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		// After a playback that reaches the end, the listener's first argument must be TRUE.
		assertEquals(Boolean.TRUE, finished[0]);
	}
}
