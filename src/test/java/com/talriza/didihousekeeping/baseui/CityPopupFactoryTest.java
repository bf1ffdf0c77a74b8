/*
 * Shows the city popup of PopupCityMenu under an anchor view and reads it back from Robolectric's
 * shadow application. It checks that the popup is showing and that its grid has one cell per city
 * passed in.
 */
package com.talriza.didihousekeeping.baseui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.Serdiqu;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CityPopupFactoryTest {

	@Test
	public void popupListsTheCitiesUnderItsAnchor() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Laying the activity out with pop_citys provides the tv_choose view that the popup is
		// anchored to.
		activity.setContentView(R.layout.pop_citys);
		List<Serdiqu> cities = new ArrayList<Serdiqu>();
		cities.add(new Serdiqu());
		cities.add(new Serdiqu());

		// PopupCityMenu is an inner class, so it needs an enclosing CityPopupFactory instance to
		// be created.
		new CityPopupFactory().new PopupCityMenu(activity).showCityPopup(cities, activity.findViewById(R.id.tv_choose));

		// getLatestPopupWindow returns the popup that was shown most recently, which is the one
		// just opened.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		// The grid's adapter count must equal the size of the list, here 2.
		assertEquals(2, ((GridView) popup.getContentView().findViewById(R.id.grid_citys)).getAdapter().getCount());
	}
}
