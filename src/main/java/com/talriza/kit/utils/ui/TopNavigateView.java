/*
 * A RelativeLayout that serves as a top bar with a title and left and right buttons. Constructors
 * taking an AttributeSet inflate baseui_top_navigateview, then read attributes in two passes:
 * first unprefixed XML attributes, then the TopNavigateView styleable, which overwrites any value
 * it contains. applyValues then pushes the collected title, texts and backgrounds onto the child
 * views. In the layout editor every constructor returns early, so nothing is inflated there.
 */
package com.talriza.kit.utils.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talriza.kit.R;

public class TopNavigateView extends RelativeLayout {

	/**
	 * These stay null until initView runs, which only the AttributeSet constructors call.
	 */
	public TextView titleView = null;
	public Button leftButton = null;
	public Button rightButton = null;

	/**
	 * Filled by the attribute passes; empty text and a background of 0 are the defaults when
	 * nothing is given.
	 */
	private String title="";
	private String leftText="";
	private String rightText="";

	/**
	 * Zero means no resource: applyValues then keeps whatever background the inflated layout
	 * already has.
	 */
	private int leftBackgroundRes = 0;
	private int rightBackgroundRes = 0;

	public TopNavigateView(Context context) {
		super(context);
		// This constructor never inflates, even outside edit mode, so the public view fields stay
		// null.
		if (isInEditMode()){
			return;
		}
	}

	public TopNavigateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (isInEditMode()){
			return;
		}
		initView(context, attrs);

	}

	public TopNavigateView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (isInEditMode()){
			return;
		}
		initView(context, attrs);

	}

	/**
	 * Inflation and findViewById must come first, because the styled pass sets button visibility
	 * and applyValues writes into these views.
	 */
	private void initView(Context context, AttributeSet attrs) {
		LayoutInflater.from(context).inflate(R.layout.baseui_top_navigateview, this);
	 	titleView = (TextView) findViewById(R.id.tv_top_title);
		leftButton = (Button) findViewById(R.id.btn_top_left);
		rightButton = (Button) findViewById(R.id.btn_top_right);
		parseAttributes(context, attrs);
		applyValues();
	}
	/**
	 * Order matters: the styled pass runs second, so a value it finds replaces the one from
	 * readXmlAttributes.
	 */
	protected void parseAttributes(Context context, AttributeSet attrs) {
		readXmlAttributes(context, attrs);
		readStyledAttributes(context, attrs);
	}
	
	/**
	 * Texts are always set, even when empty; backgrounds are applied only when a non-zero resource
	 * id was found.
	 */
	protected void applyValues()
	{
		setTitle(title);
		setLeftText(leftText);
		setRightText(rightText);
		if(leftBackgroundRes!=0)
		{
			leftButton.setBackgroundResource(leftBackgroundRes);
		}
		if(rightBackgroundRes!=0)
		{
			rightButton.setBackgroundResource(rightBackgroundRes);	
		}	
	}

	protected void readStyledAttributes(Context context, AttributeSet attrs) {
		// Only attributes actually present in the typed array are visited, because the loop runs
		// over getIndexCount.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopNavigateView);
		int size = typedArray.getIndexCount();
		for (int i = 0; i < size; i++) {
			int attr = typedArray.getIndex(i);
			if(attr==R.styleable.TopNavigateView_leftVisable)
			{
				 // A visibility value of 1 makes the button VISIBLE; any other value, including
				 // the default 0, removes it with GONE.
				 if (typedArray.getInt(R.styleable.TopNavigateView_leftVisable, 0)==1) {
					 leftButton.setVisibility(View.VISIBLE);
				}else {
					leftButton.setVisibility(View.GONE);
				}
			}else  if(attr==R.styleable.TopNavigateView_rightVisable)
			{
				 if (typedArray.getInt(R.styleable.TopNavigateView_rightVisable, 0)==1) {
					 rightButton.setVisibility(View.VISIBLE);
				}else {
					rightButton.setVisibility(View.GONE);
				}
			}else  if(attr==R.styleable.TopNavigateView_title)
			{
				// A resource reference is resolved to text. For example, title="@string/x" gives
				// an id > 0, so getText is used; a literal such as "Home" gives 0, and getString
				// returns "Home".
				int res = typedArray.getResourceId(R.styleable.TopNavigateView_title, 0);
				if (res > 0) {
					this.title = typedArray.getResources().getText(res).toString();
				}else {
					this.title = typedArray.getString(R.styleable.TopNavigateView_title);
				}
			}else if(attr==R.styleable.TopNavigateView_textLeft)
			{
				int res = typedArray.getResourceId(R.styleable.TopNavigateView_textLeft, 0);
				if (res > 0) {
					this.leftText = typedArray.getResources().getText(res).toString();
				}else {
					this.leftText =  typedArray.getString(R.styleable.TopNavigateView_textLeft);
				}
			}else if(attr==R.styleable.TopNavigateView_textRight)
			{
				int res = typedArray.getResourceId(R.styleable.TopNavigateView_textRight, 0);
				if (res > 0) {
					this.rightText = typedArray.getResources().getText(res).toString();
				}else {
					this.rightText =  typedArray.getString(R.styleable.TopNavigateView_textRight);
				}
			}else if(attr==R.styleable.TopNavigateView_backgroundLeft)
			{
				// An id of 0 or less clears the field, so applyValues leaves the layout background
				// in place.
				int res = typedArray.getResourceId(R.styleable.TopNavigateView_backgroundLeft, 0);
				if (res > 0) {
					this.leftBackgroundRes = res;
				}else {
					this.leftBackgroundRes = 0;
				}
			}else if(attr==R.styleable.TopNavigateView_backgroundRight)
			{
				int res = typedArray.getResourceId(R.styleable.TopNavigateView_backgroundRight, 0);
				if (res > 0) {
					this.rightBackgroundRes = res;
				}else {
					this.rightBackgroundRes = 0;
				}
			}
		}
		// Recycled once the loop ends; the array must not be read after this.
		typedArray.recycle();
	}
	/**
	 * Looks attributes up by name with a null namespace. getAttributeResourceValue returns 0 when
	 * the attribute is absent or is not a resource reference, so literal text resets to "" here,
	 * and the styled pass may fill it in again.
	 */
	protected void readXmlAttributes(Context context, AttributeSet set) {
		int res = set.getAttributeResourceValue(null, "title", 0);
		if (res > 0) {
			this.title = context.getResources().getText(res).toString();
		}else {
			this.title = "";
		}
		res = set.getAttributeResourceValue(null, "textLeft", 0);
		if (res > 0) {
			this.leftText = context.getResources().getText(res).toString();
		}else {
			this.leftText = "";
		}
		res = set.getAttributeResourceValue(null, "textRight", 0);
		if (res > 0) {
			this.rightText = context.getResources().getText(res).toString();
		}else {
			this.rightText = "";
		}
	   res = set.getAttributeResourceValue(null, "backgroundLeft", 0);
		if (res > 0) {
			this.leftBackgroundRes = res;
		}else {
			this.leftBackgroundRes = 0;
		}
	   res = set.getAttributeResourceValue(null, "backgroundRight", 0);
		if (res > 0) {
			this.rightBackgroundRes = res ;
		}else {
			this.rightBackgroundRes = 0;
		}
	}	
	/**
	 * Gives the title and both buttons the same color.
	 */
	public void setTextColor(int color) {
		titleView.setTextColor(color);
		leftButton.setTextColor(color);
		rightButton.setTextColor(color);
	}

	/**
	 * applyValues passes String fields, so this overload is the one it calls; the CharSequence one
	 * takes other text, such as spans.
	 */
	public void setTitle(String title) {
		titleView.setText(title);
	}

	public void setTitle(CharSequence title) {
		titleView.setText(title);
	}

	/**
	 * Only changes the text; visibility set from attributes is not touched.
	 */
	public void setLeftText(String text) {
		leftButton.setText(text);
	}

	public void setRightText(String text) {
		rightButton.setText(text);
	}

}
