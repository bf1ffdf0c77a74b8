/*
 * Start button handler: sets SplashActivity.resumePlayback to true, then finishes the guide
 * activity.
 */
package com.talriza.didihousekeeping;

import android.view.View;

class GuideStartListener implements View.OnClickListener {
	final GuideActivity activity;

	GuideStartListener(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SplashActivity.resumePlayback=true;
		activity.finish();
	}
}
