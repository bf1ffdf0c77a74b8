package com.talriza.kit.utils.ui.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talriza.kit.R;

public class LinerWheelDate extends WheelDatePicker {
	Context context = null;
	public LinerWheelDate(Context context ) {
		super(new LinearLayout(context));
		this.context = context;
		createView(context);
	}
	public LinerWheelDate(Context context, AttributeSet attrs) {
		super(new LinearLayout(context, attrs));
		this.context = context;
		createView(context);
	}
	
	
	//create a view  for WheelMain
	public View createView(Context context) {
		// Inflates into the picker's LinearLayout, so the returned view is that container.
		return LayoutInflater.from(context).inflate(R.layout.include_timerchoose, (ViewGroup) getView());
	}
	
	

}
