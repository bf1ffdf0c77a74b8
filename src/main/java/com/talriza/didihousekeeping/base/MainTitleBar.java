/*
 * Wraps a title bar layout found in an Activity or a given View, exposing its left text, right
 * image button, title text and progress bar. Both constructors call init, which looks up these
 * views and wires the default clicks. Clicks go to a shared TitleonClickLisner when one is set.
 * Otherwise the left text finishes the activity and the right button does nothing. setLeftListener
 * and setRightListener replace these default handlers outright, bypassing the shared listener.
 */
package com.talriza.didihousekeeping.base;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;
import com.talriza.kit.utils.ui.ViewHelper;
import com.talriza.kit.utils.util.Out;

public class MainTitleBar extends ViewHelper {
	public RelativeLayout rl_main;
	public TextView tv_left;
	public ImageButton imbtn_right;
	public ProgressBar progressBar;
	public TextView tv_title;
	
	public MainTitleBar(Activity act) {
		super(act);
		init();
	}
	
	public MainTitleBar(View v){
		super(v);
		init();
	}
	
	public void init(){
		rl_main = findRelativeLayout(R.id.top_main);
		tv_left = findTextView(R.id.tv_left);
		
		imbtn_right = findImageButton(R.id.imbtn_right);
		progressBar = (ProgressBar)findView(R.id.progressBar);
		tv_title = findTextView(R.id.tv_title);
		tv_left.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The cast holds because this handler is attached only to tv_left.
				TextView tv = (TextView)v;
				if(titleonClickLisner != null){
					titleonClickLisner.OnClickListener(tv);
				}
				else
					activity.finish();
			}
		});
		imbtn_right.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ImageButton imbtn = (ImageButton)v;
				if(titleonClickLisner != null){
					titleonClickLisner.OnClickListener(imbtn);
				}
			}
		});
	}
	
	public void setTitle(String text){
		// Any exception is caught and logged, together with whether tv_title is null and the text,
		// so a failed title update never reaches the caller.
		try{
			setTextSafely(tv_title, text);
		}
		catch(Exception ex){
			Out.i("tv_title is null:" + (tv_title == null));
			Out.i("tv_title's text is :" + text);
			ex.printStackTrace();
		}
	}
	
	public void loading(){
		progressBar.setVisibility(View.VISIBLE);
	}

	public void finishLoad(){
		progressBar.setVisibility(View.GONE);
	}
	
	public void setBackground(Drawable drawable){
		rl_main.setBackground(drawable);
	}
	
	public void setBackgroundWithColor(int color){
		rl_main.setBackgroundColor(color);
	}
	
	public void setBackgroundWithId(int res_id){
		rl_main.setBackgroundResource(res_id);
	}
	
	public void setLeftListener(View.OnClickListener listener){
		tv_left.setOnClickListener(listener);
	}
	
	public void setRightListener(View.OnClickListener listener){
		imbtn_right.setOnClickListener(listener);
	}

	public void setRightIcon(int res_id){
		imbtn_right.setImageResource(res_id);
	}
	
	public void hideLeft(){
		hide(true);
	}
	
	public void hideRight(){
		hide(false);
	}
	
	/**
	 * true hides the left text and false hides the right button, both by making the view gone.
	 */
	public void hide(boolean left){
		if(left)
			makeGone(tv_left);
		else
			makeGone(imbtn_right);
	}
	
	public void showLeft(){
		show(true);
	}
	
	public void showRight(){
		show(false);
	}
	
	/**
	 * Mirrors hide: true shows the left text and false shows the right button.
	 */
	public void show(boolean left){
		if(left)
			makeVisible(tv_left);
		else
			makeVisible(imbtn_right);
	}
	
	public void removeTitleonClickLisner(){
		// With no listener, the left text falls back to finishing the activity.
		titleonClickLisner = null;
	}
	
	public void setTitleonClickLisner(TitleonClickLisner titleonClickLisner) {
		this.titleonClickLisner = titleonClickLisner;
	}

	TitleonClickLisner titleonClickLisner = null;
	/**
	 * The two overloads are chosen by view type, so the left text arrives through the TextView
	 * overload and the right button through the ImageButton one.
	 */
	public static interface TitleonClickLisner{
		void OnClickListener(ImageButton imBtn);
		void OnClickListener(TextView tv);
	}
}
