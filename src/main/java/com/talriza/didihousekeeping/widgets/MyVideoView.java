/*
 * A VideoView that takes whatever size its parent grants, ignoring the video's aspect ratio, and
 * hides any MediaController attached to it.
 */
package com.talriza.didihousekeeping.widgets;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * 自定义videoView, 全屏显示
 */
public class MyVideoView extends VideoView {

	public MyVideoView(Context context) {
		super(context);
	}

	public MyVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyVideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Because the default size passed is 0, an UNSPECIFIED spec measures 0, while AT_MOST and
	 * EXACTLY specs give the spec's own size.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 不按视频比例，直接占满父布局给出的尺寸
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
				getDefaultSize(0, heightMeasureSpec));
	}

	@Override
	public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
		super.setOnPreparedListener(l);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 重写setMediaController方法，隐藏传入的控制面板
	 */
	@Override
	public void setMediaController(MediaController controller) {
		// The controller is hidden before it is attached, so it is still wired to the player but
		// never appears. A null controller throws here.
		controller.setVisibility(View.GONE);
		super.setMediaController(controller);
	}

}
