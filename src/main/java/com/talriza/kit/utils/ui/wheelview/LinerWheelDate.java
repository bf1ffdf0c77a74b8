package com.talriza.kit.utils.ui.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.talriza.kit.ResIds;

public class LinerWheelDate extends WheelMainView {
	Context context = null;
	public LinerWheelDate(Context context ) {
		super(context);
		this.context = context;
	}
	public LinerWheelDate(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
	
	
	//create a view  for WheelMain
	@Override
	public View createView(Context context) {
		// Inflates with this view as the attached root. The returned view is therefore this
		// container, not the layout's own root.
		return LayoutInflater.from(context).inflate(ResIds.Layout.include_timerchoose, this);
	}
	
	

}
