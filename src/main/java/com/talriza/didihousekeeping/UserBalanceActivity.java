/*
 * Shows the logged-in user's nickname and balance, read once in onCreate from the application's
 * login state. The title bar offers back and home actions, and the pay button opens
 * CenterPayActivity with the user's phone. With no login, both text views keep their layout
 * defaults and phone stays null.
 */
package com.talriza.didihousekeeping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Applogin;

@Deprecated
public class UserBalanceActivity extends RootActivity implements View.OnClickListener{
	public static UserBalanceActivity instance;
	FullTitleBar titleBar;
	TextView nameText;//用户名
	TextView moneyText;//余额
	Button payButton;//充值
	Applogin loginInfo;//登录信息
	String phone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_userbalance);
		instance = this;
		titleBar = new FullTitleBar(this);
		titleBar.setTitle("会员余额");
		titleBar.leftText.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		titleBar.setRightTextColor("首页", R.color.red);
		titleBar.rightText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// The screen finishes itself, then starts HomeActivity with CLEAR_TOP, which
				// removes any activities stacked above an existing home screen.
				instance.finish();
				// 清空activity堆栈，回到首页
				Intent intent = new Intent(instance, HomeActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		nameText = (TextView) findViewById(R.id.tv_name);
		moneyText = (TextView) findViewById(R.id.tv_money);
		payButton = (Button) findViewById(R.id.btn_pay);
		payButton.setOnClickListener(this);

		loginInfo = MApplication.getInstance().getApplogin();
		if (loginInfo != null) {
			phone = loginInfo.getYonghu().getShouji();
			nameText.setText(loginInfo.getYonghu().getNicheng());
			moneyText.setText(loginInfo.getYonghu().getYue()+"元");
		}
	}

	public static UserBalanceActivity getInstance(){
		// When no activity has been created yet, this returns a plain new object whose onCreate
		// has not run, so its view fields are null.
		if(instance==null) instance = new UserBalanceActivity();
		return instance;
	}

	@Override
	public void onClick(View v) {
		// The view is matched by identity; the phone extra is null when no login was present in
		// onCreate.
		if (v == payButton) {
			final Intent intent = new Intent(instance,CenterPayActivity.class);
			intent.putExtra("PHONE", phone);
			instance.startActivity(intent);
		}
	}
}
