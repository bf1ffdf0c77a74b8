/*
 * Click handler for a confirmation dialog button that deletes the user centre's cache file and
 * then empties the four caches held by the application's cache manager. It reads cacheExists,
 * cacheFile and cacheText from the activity, so those must be set before the click.
 */
package com.talriza.didihousekeeping;

import android.view.View;

import app.dialog.AlertDialog2;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.FileUtils;
import com.talriza.kit.utils.util.Out;

class CacheClearClickListener implements View.OnClickListener {

	final UserCenterActivity activity;
	private final AlertDialog2 dialog;

	CacheClearClickListener(UserCenterActivity activity, AlertDialog2 dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Both conditions must hold. With no cache flag or no file, nothing is deleted and only a
		// warning is logged.
		if (activity.cacheExists && activity.cacheFile != null) {
			if (FileUtils.deleteFile(activity.cacheFile)) {
				AlertHelper.showToast(UserCenterActivity.instance, "");
				activity.cacheText.setText("");
				// The shared caches are cleared only after the file deletion succeeds.
				MApplication.kitConfig.cacheManager.memoryCache.clear();
				MApplication.kitConfig.cacheManager.diskCache.clear();
				MApplication.kitConfig.cacheManager.bitmapCache.clear();
				MApplication.kitConfig.cacheManager.requestCache.clear();
			} else {
				Out.warnTagged("rl_clean onclick", "file 存在 删除失败");
			}
		} else {
			Out.warnTagged("rl_clean onclick", "iscache=" + activity.cacheExists + "  file is null?" + (activity.cacheFile == null));
		}
		// Runs on every path, so the dialog closes even when deletion fails or is skipped.
		dialog.dismissDialog();
	}

}
