/*
 * Drives the app's startup as a Robolectric test. It opens the splash, handles either the
 * first-use guide or the video path, advances the main looper until the splash launches the next
 * screen, then waits for the home data to arrive and prints a summary. Screens are printed by
 * show, which polls until their visible text stops changing, and start builds each launched
 * activity from the intent the previous one fired.
 */
package app.entry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.SplashActivity;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Serfuwuleibie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Properties;

/** Starts the app on the Robolectric host, from the splash to the home page, printing each screen. */
@RunWith(StartRun.Runner.class)
@Config(sdk = 35)
public class StartRun {
	public static class Runner extends RobolectricTestRunner {
		public Runner(Class<?> testClass) throws InitializationError {
			super(testClass);
		}

		@Override
		protected Properties getBuildSystemApiProperties() {
			Properties p = new Properties();
			p.setProperty("android_merged_manifest", "src/main/AndroidManifest.xml");
			p.setProperty("android_resource_apk", "target/resources.ap_");
			p.setProperty("android_custom_package", "com.talriza.didihousekeeping");
			return p;
		}
	}

	@Test
	public void run() throws Exception {
		ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
		show(splash.get());
		// getNextStartedActivity removes the intent it returns, so the later call sees the next
		// launch.
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (next != null) {// first use: the guide, then back to the splash
			Activity guide = start(next);
			show(guide);
			((ViewPager) guide.findViewById(R.id.guide_ViewPager)).setCurrentItem(3);
			guide.findViewById(R.id.guide_btn).performClick();
			splash.pause().resume();
		} else {// the video is ready: the countdown starts
			shadowOf((VideoView) splash.get().findViewById(R.id.videoView)).getOnPreparedListener().onPrepared(null);
		}
		// Seven seconds of looper time let the countdown run out before the next started activity
		// is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
		next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		show(start(next));
		MApplication app = MApplication.getInstance();
		// Polls at most 100 times, about ten seconds, until the categories from the home request
		// are stored.
		for (int i = 0; i < 100 && app.getServiceCategories().isEmpty(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			// The real sleep gives other threads time to post their results, which idleFor alone
			// does not wait for.
			Thread.sleep(100);
		}
		StringBuilder catalogue = new StringBuilder();
		for (Serfuwuleibie category : app.getServiceCategories().values())
			catalogue.append(category.getLeibiemingcheng()).append('(').append(category.getShuoming()).append(") ");
		System.out.println("   home data: " + catalogue + "| prices " + app.getJiageList().size() + " | hotline " + app.getServicePhone());
	}

	static Activity start(Intent intent) throws ClassNotFoundException {
		// Builds the activity class named in the intent's component and passes the intent along,
		// so the activity sees the same extras.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	/** Lets the looper and the backend answers run until the screen's text settles, then prints it. */
	static void show(Activity activity) throws InterruptedException {
		String text = "";
		// Ends once ten polls in a row read the same text, or after 100 polls at most.
		for (int stable = 0, i = 0; stable < 10 && i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(100);
			String now = texts(activity.getWindow().getDecorView());
			stable = now.equals(text) ? stable + 1 : 0;
			text = now;
		}
		System.out.println("== " + activity.getClass().getSimpleName() + ": " + text);
	}

	static String texts(View view) {
		// A view that is not visible is skipped together with all its children. Other views add
		// their text depth first, each piece followed by a separator.
		if (view.getVisibility() != View.VISIBLE)
			return "";
		StringBuilder sb = new StringBuilder();
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			sb.append(((TextView) view).getText()).append(" | ");
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				sb.append(texts(((ViewGroup) view).getChildAt(i)));
		return sb.toString();
	}
}
