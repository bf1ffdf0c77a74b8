/*
 * Toast subclass plus a set of static helpers that all funnel into showCustomLayoutToastFull.
 * Constructors chain down to the three-argument form, which runs super(context) and then
 * initToast. The static variants differ only in which layout ids, animation, sound flag and
 * duration they pass along. Every static path ends by calling Toast.makeText with the text and
 * Toast.LENGTH_LONG.
 */
package com.talriza.kit.utils.ui;

import android.content.Context;
import android.widget.Toast;

import com.talriza.kit.R;

/**
 * Toast 封装，目前各方法均以系统 Toast 显示文本
 */
public class MToast extends Toast {

	/**
	 * Construct an empty Toast object. You must call {@link #setView} before
	 * you can call {@link #show}.
	 * 
	 * @param context
	 *            The context to use. Usually your {@link android.app.Application}
	 *            or {@link android.app.Activity} object.
	 */
	public MToast(Context context) {
		this(context,false);
	}
	
	
	/**
	 * A bare needSound flag gets the default sound resource R.raw.mstrc_music_worn.
	 */
	public MToast(Context context,boolean needSound) {
		this(context, needSound, R.raw.mstrc_music_worn);
	}
	/**
	 * Passing a sound resource id implies needSound = true.
	 */
	public MToast(Context context, int resIdRes) {
		this(context, true, resIdRes);
	}
	/**
	 * super(context) must run first, before initToast receives the same arguments.
	 */
	public MToast(Context context, boolean needSound, int resIdRes) {
		super(context);
		initToast(context,needSound,resIdRes);
	}

	private void initToast(Context context, boolean needSound, int _resIdRes) {
	}

	public void setAnimated(boolean animated) {
	}

	/**
	 * Show the view or text notification for a short period of time. This time
	 * could be user-definable. This is the default.
	 * 
	 * @see #setDuration
	 */
	@Override
	public void show(){
		super.show();
	}

	public static void show(Context context, String text){
		showToast(context, text);
	}

	/**
	 * Shows the text as a plain system toast for LENGTH_LONG; show(Context, String) forwards here.
	 */
	public static void showToast(Context context, CharSequence text){
		 Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}
	/**
	 * Fixed layout baseui_mtoast with av_left and tv_msg, the info_pop_left animation and
	 * LENGTH_LONG.
	 */
	public static void showWornToast(Context context, CharSequence text, boolean needSound) {
		 showCustomLayoutToastDuration(context, text, R.layout.baseui_mtoast, R.id.av_left, R.id.tv_msg, R.anim.info_pop_left, needSound, Toast.LENGTH_LONG); 
	}
	/**
	 * Like showWornToast, but the caller picks the animation resource.
	 */
	public static void showWornToastIcon(Context context, CharSequence text, boolean needSound,int avId) {
		showCustomLayoutToastDuration(context, text, R.layout.baseui_mtoast, R.id.av_left, R.id.tv_msg, avId, needSound, Toast.LENGTH_LONG); 
	}
	/**
	 * Caller picks both the animation and the duration passed down.
	 */
	public static void showWornToastOptions(Context context, CharSequence text, boolean needSound,int avId, int length) {
		 showCustomLayoutToastDuration(context, text, R.layout.baseui_mtoast, R.id.av_left, R.id.tv_msg, avId, needSound, length); 
	}
	
	/**
	 * Always sets needSound to true and forwards the given sound resource.
	 */
	public static void showCustomToast(Context context, CharSequence text,int avId, int mp3ResId) {
		showCustomLayoutToastFull(context, text, R.layout.baseui_mtoast, R.id.av_left, R.id.tv_msg, avId, true, mp3ResId, Toast.LENGTH_LONG);
	}
	
	/**
	 * Defaults the duration to Toast.LENGTH_SHORT before delegating.
	 */
	public static void showCustomLayoutToast(Context context, CharSequence text, int layoutResId,
			int avResId, int tvResId, int arrayResId, boolean needSound) {
		showCustomLayoutToastDuration(context, text, layoutResId, avResId, tvResId, arrayResId,
				needSound,  Toast.LENGTH_SHORT);
	}
	/**
	 * Supplies the default sound resource before reaching the full overload.
	 */
	public static void showCustomLayoutToastDuration(Context context, CharSequence text, int layoutResId,
			int avResId, int tvResId, int arrayResId, boolean needSound,int duration) {
		showCustomLayoutToastFull(context, text, layoutResId, avResId, tvResId, arrayResId,
				needSound, R.raw.mstrc_music_worn,  duration);
	}
	
	/**
	 * Terminal step for every static helper above: whatever layout, sound or duration arrive, a
	 * plain text toast is shown for LENGTH_LONG.
	 */
	public static void showCustomLayoutToastFull(Context context, CharSequence text, int layoutResId,
			int avResId, int tvResId, int arrayResId, boolean needSound, int mp3ResId , int duration) {
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();  
	}
}
