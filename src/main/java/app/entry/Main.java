/*
 * Command-line test entry: it configures Robolectric and the default time zone, runs the StartRun
 * tests with JUnitCore, prints each failure trace and exits with 0 on success or 1 otherwise.
 */
package app.entry;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.util.TimeZone;

public class Main
{
	public static void main(final String[] argc)
	{
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));// the device is in China time
		Result result = JUnitCore.runClasses(StartRun.class);
		for (Failure failure : result.getFailures())
			System.out.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
