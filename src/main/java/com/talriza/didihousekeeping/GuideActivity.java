/*
 * Introductory pager that builds one full-screen ImageView per guide drawable and hands the list
 * to an ImagePagerAdapter. It then wires the ViewPager's page-change listener and the start
 * button's listener. The back key is ignored while this screen is shown.
 */
package com.talriza.didihousekeeping;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;

import app.adapter.ImagePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class GuideActivity extends Activity {

	private ViewPager viewPager;
	Button skipButton;
	private ImagePagerAdapter pagerAdapter;
	private List<ImageView> guidePages = new ArrayList<ImageView>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gudie);
		viewPager = (ViewPager) findViewById(R.id.guide_ViewPager);
		skipButton = (Button) findViewById(R.id.guide_btn);
		// Pages are added before the adapter is created, so the adapter receives all four pages
		// from the start.
		addGuidePages();
		pagerAdapter = new ImagePagerAdapter(guidePages);
		skipButton.setOnClickListener(new GuideStartListener(this));
		setupPager();
	}

	public void addGuidePages() {
		int[] images = { R.drawable.guide1, R.drawable.guide2,
				R.drawable.guide3, R.drawable.guide4 };
		// 添加引导界面
		for (int i = 0; i < images.length; i++) {
			ImageView imageView = new ImageView(this);
			imageView.setImageResource(images[i]);
			// FIT_XY stretches each image to the page size and ignores its aspect ratio.
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			guidePages.add(imageView);
		}
	}

	// 引导页屏蔽返回键
	@Override
	public void onBackPressed() {
	}

	private void setupPager() {
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
	}
}
