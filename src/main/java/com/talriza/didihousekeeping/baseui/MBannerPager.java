/*
 * A BannerPager that styles each image before passing it to the base class: full width, wrapped
 * height, a white background and FIT_XY scaling.
 */
package com.talriza.didihousekeeping.baseui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talriza.didihousekeeping.R;
import com.talriza.kit.utils.ui.BannerPager;

/**
 * 组件<BannerPager>的自定义样式控件，具体样式请根据需求修改本类
 */
public class MBannerPager extends BannerPager {

	public MBannerPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public BannerPager addImage(ImageView img, String url, Drawable errorImg) {
		img.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		img.setBackgroundResource(R.color.white);
		// FIT_XY stretches the bitmap to the view's bounds and ignores its aspect ratio.
		img.setScaleType(ImageView.ScaleType.FIT_XY);
		return super.addImage(img, url, errorImg);
	}
}
