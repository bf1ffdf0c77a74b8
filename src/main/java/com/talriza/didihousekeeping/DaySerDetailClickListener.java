/*
 * Opens the service's detail page: builds a full URL from ServerApi.serverUrl plus the activity's
 * webUrl and starts AboutActivity with a fixed title and that URL.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.content.Intent;
import android.view.View;

import com.talriza.kit.utils.ui.MToast;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;

class DaySerDetailClickListener implements View.OnClickListener {
	final DaySerActivity activity;

	DaySerDetailClickListener(DaySerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// An empty webUrl shows an error toast and returns, so no AboutActivity is started.
		if (StringUtils.isEmpty(activity.webUrl)) {
			MToast.showToast(activity.thisActivity, "数据异常！");
			return;
		}
		String url = activity.webUrl;
		if (!StringUtils.isEmpty(url)) {
			// Unescapes JSON-style "\/" sequences before the server prefix is added, so
			// "a\/b.html" becomes "a/b.html".
			url = url.replace("\\/", "/");
		}
		url = ServerApi.serverUrl + url;
		Out.debug(url + "");
		Intent helpIntent = new Intent(activity.thisActivity, AboutActivity.class);
		helpIntent.putExtra(AboutActivity.EXTRA_TITLE, "日常保洁");
		helpIntent.putExtra(AboutActivity.EXTRA_URL, url);
		activity.startActivity(helpIntent);
	}
}
