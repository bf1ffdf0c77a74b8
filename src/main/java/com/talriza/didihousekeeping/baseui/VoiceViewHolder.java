/*
 * Looks up a voice-playback row inside a given parent view (play area, animation view and seconds
 * label) and toggles the play area's visibility. View lookups and visibility helpers come from
 * ViewHelper.
 */
package com.talriza.didihousekeeping.baseui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;
import com.talriza.kit.utils.media.AnimotionView;
import com.talriza.kit.utils.ui.ViewHelper;

public class VoiceViewHolder extends ViewHelper {

	public RelativeLayout playLayout = null;
	public AnimotionView voiceAnim = null;
	public TextView secondsText = null;

	/**
	 * Views are bound during construction, so the parent must already contain these ids.
	 */
	public VoiceViewHolder(View parent) {
		super(parent);
		bindViews();
	}

	public void bindViews() {
		playLayout = findRelativeLayout(R.id.rl_play_voice);
		voiceAnim = (AnimotionView) findView(R.id.animview_play);
		secondsText = findTextView(R.id.tv_secends);
	}

	public void showLayout() {
		makeVisible(playLayout);
	}

	public void hideLayout() {
		makeGone(playLayout);
	}

}
