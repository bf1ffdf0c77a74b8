/*
 * Shows one service company's profile (introduction, name, business type, phone) and offers a
 * dialog for the phone number. onCreate calls bindViews, which fills the text views from the
 * Hoseqiye in the "data" extra, and then readViews. readViews copies the shown text into the
 * String fields, so it must run after bindViews. Tapping the phone button opens showCallDialog
 * with the displayed number.
 */
package com.talriza.didihousekeeping;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.dialog.AlertDialog2;

import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Hoseqiye;

public class HoseDetailsActivity extends RootActivity implements View.OnClickListener{
	
	FullTitleBar titleBar;
	TextView manText,enterpriseText,typeText,telText;
	ImageButton telButton;
	String manName,enterpriseName,typeName,telNumber;
	Hoseqiye hose;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayout(R.layout.activity_hose);
		titleBar = new FullTitleBar(this);
		titleBar.setTitle("");
		titleBar.leftText.setOnClickListener(new HoseDetailsCloseClickListener(this));
		bindViews();
		readViews();
	}

	public void bindViews() {

		// Must be present: a missing "data" extra leaves hose null and the setText calls below
		// throw.
		hose = (Hoseqiye) this.getIntent().getSerializableExtra("data");

		manText = (TextView) findViewById(R.id.tvManText);
		enterpriseText = (TextView) findViewById(R.id.tvEnterprise);
		typeText = (TextView) findViewById(R.id.tvtype);
		telText = (TextView) findViewById(R.id.tvTel);
		telButton = (ImageButton) findViewById(R.id.ibTel);
		telButton.setOnClickListener(this);

		manText.setText(hose.getJianjie());
		enterpriseText.setText(hose.getMingcheng());
		typeText.setText(hose.getJingying());
		telText.setText(hose.getDianhua());
	}

	public void readViews() {
		manName = manText.getText().toString();
		enterpriseName = enterpriseText.getText().toString();
		typeName = typeText.getText().toString();
		telNumber = telText.getText().toString();
	}

	@Override
	public void onClick(View v) {
		if (v == telButton) {
			// Only the phone button is handled; the number comes from the label, not from hose.
			showCallDialog(context, telText.getText().toString());
		}

	}
	
	
	// call
	public static void showCallDialog(Context context, String phone) {
		// The title is hidden and the number is shown as the message. The confirm button runs
		// CopyClickListener with the context, the number and the dialog.
		AlertDialog2 dialog = new AlertDialog2(context);
		dialog.hideTitle();
		dialog.setMessage(phone);
		dialog.setSureButtonText("");
		dialog.setSureListener(new CopyClickListener(context, phone, dialog));
		dialog.setCancelButtonText("");
		dialog.show();
	}

}
