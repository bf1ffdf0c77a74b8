package com.talriza.didihousekeeping.baseui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.shared.NetworkManager;

import com.talriza.didihousekeeping.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class CitySelectViewTest {

	@Test
	public void requestedCitiesFillTheGrid() {
		Backend.start();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		activity.setContentView(R.layout.pop_citys);
		final CitySelectView view = new CitySelectView(activity, NetworkManager.getInstance(activity));

		view.requestCities("2", "1");

		// The request is asynchronous, so the test waits up to 10000 ms for the grid to receive an
		// adapter before reading it.
		Backend.idleUntil(() -> view.cityGrid.getAdapter() != null, 10000);
		assertEquals(3, view.adapter.getCount());
		assertEquals("李沧区", view.adapter.getCityAt(0).getMingcheng());
	}
}
