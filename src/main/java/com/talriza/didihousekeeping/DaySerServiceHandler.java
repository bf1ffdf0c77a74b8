/*
 * Handler that applies service-button events to DaySerActivity. Message 0 registers a new
 * RadioButton and adds it to the group; message 1 reflects a selection. Both copy the button's
 * Serfuwuxiangmu tag into the activity's service fields and recompute the price.
 */
package com.talriza.didihousekeeping;

import android.os.Handler;
import android.os.Message;
import android.widget.RadioButton;

import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;

class DaySerServiceHandler extends Handler {
	final DaySerActivity activity;

	DaySerServiceHandler(DaySerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			RadioButton rb = (RadioButton) msg.obj;
			activity.radioButtons.put(rb.getId(), rb);
			activity.serviceGroup.addView(rb);
			Serfuwuxiangmu tag = (Serfuwuxiangmu) rb.getTag();
			if (tag != null) {
				// Each added button overwrites the service fields with its own tag, whether or not
				// it ends up selected.
				activity.serviceId = tag.getSerfuwuxiangmuid();
				activity.loadInfo(tag.getShuoming());
				activity.serviceName = tag.getMingcheng();
				activity.startPrice = tag.getQibujia();
				activity.maxArea = tag.getMaxmianji();
				activity.areaLimitMessage = tag.getTixing();
			}
			// 第一个按钮默认选中
			if (activity.radioButtons.size() == 1) {
				// This runs only when the map holds exactly one button, that is, right after the
				// first one is added.
				activity.serviceGroup.check(rb.getId());
			}
			activity.updatePrice();
			break;
		case 1:
			RadioButton rb2 = (RadioButton) msg.obj;
			Serfuwuxiangmu tag2 = (Serfuwuxiangmu) rb2.getTag();
			if (tag2 != null) {
				activity.loadInfo(tag2.getShuoming());
				activity.serviceId = tag2.getSerfuwuxiangmuid();
				activity.serviceName = tag2.getMingcheng();
				activity.startPrice = tag2.getQibujia();
				activity.maxArea = tag2.getMaxmianji();
				activity.areaLimitMessage = tag2.getTixing();
			}
			// The price is recomputed even when the tag is null, using whatever fields were set
			// before.
			activity.updatePrice();
			break;
		default:
			break;
		}
	}
}
