/*
 * Lets the user build a full address by picking a city, then a zone, then a street in
 * ChooseTypeActivity, and then typing the detail line, and hands the joined text back to the
 * caller. Each row click opens ChooseTypeActivity with a level name and, for lower levels, the id
 * of the chosen parent. onActivityResult stores the returned id, shows its name and resets the
 * levels below it. Because cityid feeds the zone request and zoneid feeds the street request, the
 * picks are meant to go city, then zone, then street.
 */
package com.talriza.didihousekeeping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.base.TitleBar;
import com.talriza.didihousekeeping.bean.Serdiqu;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.StringUtils;
import com.talriza.kit.utils.util.Out;

public class ChooseAddActivity extends RootActivity implements View.OnClickListener {

	/**
	 * Static handle to the latest instance, used as the context in the back listener and the tip
	 * dialog; it is not cleared on destroy.
	 */
	public static ChooseAddActivity me;
	TitleBar tb;

	LinearLayout ll_city, ll_zone, ll_street;
	TextView tv_city, tv_zone, tv_street;
	EditText et_address;
	Button btn_sure;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choosezone);
		me = this;
		tb = new TitleBar(this);
		tb.setTitle("地址选择");
		tb.tv_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				me.finish();
			}
		});
		ll_city = (LinearLayout) findViewById(R.id.ll_city);
		ll_zone = (LinearLayout) findViewById(R.id.ll_zone);
		ll_street = (LinearLayout) findViewById(R.id.ll_street);
		tv_city = (TextView) findViewById(R.id.tv_city);
		tv_zone = (TextView) findViewById(R.id.tv_zone);
		tv_street = (TextView) findViewById(R.id.tv_street);
		et_address = (EditText) findViewById(R.id.et_address);
		btn_sure = (Button) findViewById(R.id.btn_sure);
		btn_sure.setOnClickListener(this);
		btn_sure.setEnabled(true);
		ll_city.setOnClickListener(this);
		ll_zone.setOnClickListener(this);
		ll_street.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled, so a pick screen closed without choosing (RESULT_CANCELED)
		// leaves every label and id as it was, and the possibly null data is never read.
		switch (resultCode) {
		case RESULT_OK:
			Bundle b = data.getExtras(); // data为Intent对象
			Serdiqu city = (Serdiqu) b.getSerializable("DATA");
			// RANK tells which level was picked, since every launch uses request code 10. Picking
			// a higher level resets the lower labels to their prompts and clears the detail text,
			// because those belonged to the old parent.
			if ("city".equals(b.getString("RANK"))) {
				Out.w("s : " + city.getMingcheng());
				cityid = city.getSerdiquid() + "";
				tv_city.setText(city.getMingcheng());
				tv_zone.setText("请选择县区镇");
				tv_street.setText("请选择街道");
				et_address.setText("");
			} else if ("zone".equals(b.getString("RANK"))) {
				Out.w("s : " + city.getMingcheng());
				zoneid = city.getSerdiquid() + "";
				tv_zone.setText(city.getMingcheng());
				tv_street.setText("请选择街道");
				et_address.setText("");
			} else if ("street".equals(b.getString("RANK"))) {
				Out.w("s : " + city.getMingcheng());
				streetid = city.getSerdiquid() + "";
				tv_street.setText(city.getMingcheng());
				et_address.setText("");
			}
			break;
		}
	}

	/**
	 * Ids of the picked regions, stored as strings by concatenating with "". cityid is sent as the
	 * parent of the zone list and zoneid as the parent of the street list.
	 */
	String cityid, zoneid, streetid, address;

	@Override
	public void onClick(View v) {
		if (v == btn_sure) {

			String city = tv_city.getText().toString();
			String zone = tv_zone.getText().toString();
			String street = tv_street.getText().toString();
			String address = et_address.getText().toString();
			// A level still shows its prompt text until a pick replaces it. If any level shows its
			// prompt or the detail box is empty, a tip dialog appears and the screen stays open.
			if (city.equals("请选择城市") || zone.equals("请选择县区镇") || street.equals("请选择街道") || StringUtils.isEmpty(address)) {
				AlertHelper.showTipDialog(me, "请填写完整地址");
			} else {
				Intent it = new Intent();
				Bundle b2 = new Bundle();
				// The parts are joined with no separator, e.g. city "A", zone "B", street "C" and
				// detail "12" give "ABC12".
				b2.putString("CALCULATION", tv_city.getText().toString() + tv_zone.getText().toString() + tv_street.getText().toString()
						+ et_address.getText().toString());
				it.putExtras(b2);
				// The result code is the integer value of R.string.ISOK, so the caller has to test
				// for that value.
				setResult(R.string.ISOK, it);
				finish();
			}

		} else if (v == ll_city) {
			Intent intent = new Intent();
			intent.putExtra("type", "city");
			intent.setClass(me, ChooseTypeActivity.class);
			startActivityForResult(intent, 10);
		} else if (v == ll_zone) {
			Intent intent = new Intent();
			intent.putExtra("type", "zone");
			// The zone list is keyed by the last picked city id, which is null until a city has
			// been chosen.
			intent.putExtra("id", cityid);
			intent.setClass(me, ChooseTypeActivity.class);
			startActivityForResult(intent, 10);

		} else if (v == ll_street) {
			Intent intent = new Intent();
			intent.putExtra("type", "street");
			// The street list is keyed by the last picked zone id, in the same way.
			intent.putExtra("id", zoneid);
			intent.setClass(me, ChooseTypeActivity.class);
			startActivityForResult(intent, 10);
		}

	}

}
