/*
 * Initialises the CrashHandler singleton, swaps its reporter for a list, and runs its exception
 * step on an IllegalStateException. The step must return true and post exactly one report file.
 * That file must hold the message, the stack trace and the device model as Java properties.
 */
package com.talriza.kit.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

	@Test
	public void writesCrashReportFileAndPostsIt() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		CrashHandler handler = CrashHandler.getInstance();
		handler.init(context);
		final List<File> posted = new ArrayList<File>();
		// The reporter only collects the files it is given, so the test can check how many were
		// posted and what they contain.
		handler.setReporter(posted::add);

		// uncaughtException ends the process after this step, so the step is called alone.
		Method handle = CrashHandler.class.getDeclaredMethod("handleException", Throwable.class);
		// setAccessible lets the reflective call go through whatever access modifier
		// handleException has.
		handle.setAccessible(true);
		assertEquals(true, handle.invoke(handler, new IllegalStateException("boom")));

		assertEquals(1, posted.size());
		File report = posted.get(0);
		// The name must be "crash-", two runs of digits joined by a hyphen, and ".cr", for example
		// crash-12-34.cr.
		assertTrue(report.getName().matches("crash-\\d+-\\d+\\.cr"));
		Properties props = new Properties();
		try (FileInputStream in = new FileInputStream(report)) { props.load(in); }
		// The key is spelled EXEPTION in the report, and the test reads it that way.
		assertEquals("boom", props.getProperty("EXEPTION"));
		assertTrue(props.getProperty("STACK_TRACE").contains("IllegalStateException"));
		assertTrue(props.containsKey("model"));
	}
}
