/*
 * Contract for wheel item sources: item count, text for each index, and maximum text length.
 */
package com.talriza.kit.utils.ui.wheelview;

public interface WheelAdapter {


	int getItemsCount();


	String getItem(int index);
	
    
	int getMaximumLength();
}
