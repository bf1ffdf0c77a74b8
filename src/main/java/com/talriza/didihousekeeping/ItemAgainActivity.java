/*
 * Starts a new order for a worker from an existing order, choosing the service screen by the
 * worker's category. onCreate reads the worker and order extras and closes with a toast if either
 * is missing. If Serfuwuxiangmu.isOld flags the order, it skips the buttons and forwards at once
 * to NewSubActivity with TYPE "14" and FLAG "AGAIN". Otherwise each service button checks the
 * worker's category and opens the next screen with the worker id and name. Every forward also
 * finishes this screen, OrderInfoActivity and OrderActivity.
 */
package com.talriza.didihousekeeping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Serfuwurenyuan;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.ui.MToast;
import com.talriza.kit.utils.util.Out;

/*
 * 再次下单：按服务人员可承接的类别选择服务项目
 */
public class ItemAgainActivity extends RootActivity implements OnClickListener {

	Button btnDay, btnNew, btnGlass, btnWash,btnOver;
	/**
	 * Set in onCreate and used as the Context for every Intent and for finishing from onClick.
	 */
	private static ItemAgainActivity instance;
	/**
	 * Matched with contains, so one value can enable several buttons; a value holding both "XXBJ"
	 * and "CYYJ" enables the day and wash buttons.
	 */
	String category; // 服务人员可承接的服务大项
	Serfuwurenyuan worker = null;// 服务人员基本信息
	/**
	 * Read only in onCreate, for the old-model check.
	 */
	Serpaidan order = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_seragainitem);
		instance = this;
		btnDay = (Button) findViewById(R.id.btn_day);
		btnNew = (Button) findViewById(R.id.btn_new);
		btnGlass = (Button) findViewById(R.id.btn_glass);
		btnWash = (Button) findViewById(R.id.btn_wash);
		btnOver = (Button) findViewById(R.id.btn_over);
		btnDay.setOnClickListener(this);
		btnGlass.setOnClickListener(this);
		btnNew.setOnClickListener(this);
		btnWash.setOnClickListener(this);
		btnOver.setOnClickListener(this);
		// Both extras must be present; otherwise the else branch below closes the screen before
		// category is set.
		worker = (Serfuwurenyuan) getIntent().getSerializableExtra("SERPER");
		order = (Serpaidan) getIntent().getSerializableExtra("ORDER");
		 if (worker != null&& order!= null) {
				category = worker.getFuwudaxiang();
				Out.info("getMima: ***");
				Out.info("leibie:" + category);
				Out.info("getMingcheng:" + worker.getMingcheng());
				Out.info("getSerfuwurenyuanid:" + worker.getSerfuwurenyuanid());
				// Either the item id or the code being flagged is enough to forward; the buttons
				// are then never shown for use.
				if (Serfuwuxiangmu.isOld(order.getFuwuxiangmuid())
						|| Serfuwuxiangmu.isOld(order.getCode())) {
					 Out.info("This is old model,then jump to submit activity.");
					 Intent intent = new Intent(instance, NewSubActivity.class);
					 // This path sends TYPE "14" plus the original item id and code, where the
					 // button paths send a category code instead.
					 intent.putExtra("TYPE", "14");
					 intent.putExtra("fuwuxiangmuid", order.getFuwuxiangmuid()+"");
					 intent.putExtra("fuwuxiangmucode", order.getCode()+"");
					 intent.putExtra("FUWURENYUAN_ID",
					 worker.getSerfuwurenyuanid() + ""); // 统一用String传递
					 intent.putExtra("FUWURENYUAN_NAME", worker.getMingcheng()
					 +""); // 统一用String传递
					 intent.putExtra("FLAG", "AGAIN");
					 startActivity(intent);
					 // Closing this screen together with the order detail and order list screens
					 // leaves the new submit screen with nothing behind it from the old order;
					 // both getInstance calls are expected to return a live activity.
					 finish();
					 OrderInfoActivity.getInstance().finish();
					OrderActivity.getInstance().finish();
				}

			}else{
				MToast.showToast(context, "数据异常");
				finish();
			}
	}

	@Override
	public void onClick(View v) {
		// Each service button follows the same pattern: check category, build the Intent, start
		// it, then close this screen and the two order screens.
		if (v == btnDay) {
			if (category.contains("XXBJ")) {
				// Only "XXBJ" goes to DaySerActivity; "CYYJ" goes to SerItemsActivity and the
				// other two codes to NewSubActivity.
				Intent intent = new Intent(instance, DaySerActivity.class);
				intent.putExtra("TYPE", "XXBJ");
				intent.putExtra("CODE", "XXBJ");
				intent.putExtra("FUWURENYUAN_ID",worker.getSerfuwurenyuanid() + ""); // 统一用String传递
				intent.putExtra("FUWURENYUAN_NAME", worker.getMingcheng() + ""); // 统一用String传递
				instance.startActivity(intent);
				instance.finish();
				OrderInfoActivity.getInstance().finish();
				OrderActivity.getInstance().finish();
			} else {
				AlertHelper.showToast(context, "该服务人员无法完成此类项目");
			}
		} else if (v == btnNew) {
			if (category.contains("XJKH")) {
				Intent intent = new Intent(instance, NewSubActivity.class);
				intent.putExtra("TYPE", "XJKH");
				intent.putExtra("CODE", "XJKH");
				intent.putExtra("FUWURENYUAN_ID",
						worker.getSerfuwurenyuanid() + ""); // 统一用String传递
				intent.putExtra("FUWURENYUAN_NAME", worker.getMingcheng() + ""); // 统一用String传递
				instance.startActivity(intent);
				instance.finish();
				OrderInfoActivity.getInstance().finish();
				OrderActivity.getInstance().finish();
			} else {
				AlertHelper.showToast(instance, "该服务人员无法完成此类项目");
			}
		} else if (v == btnGlass) {
			if (category.contains("CBLI")) {
				Intent intent = new Intent(instance, NewSubActivity.class);
				intent.putExtra("TYPE", "CBLI");
				intent.putExtra("CODE", "CBLI");
				intent.putExtra("FUWURENYUAN_ID",
						worker.getSerfuwurenyuanid() + "");
				intent.putExtra("FUWURENYUAN_NAME", worker.getMingcheng() + "");
				instance.startActivity(intent);
				instance.finish();
				OrderInfoActivity.getInstance().finish();
				OrderActivity.getInstance().finish();
			} else {
				AlertHelper.showToast(instance, "该服务人员无法完成此类项目");
			}
		} else if (v == btnWash) {
			if (category.contains("CYYJ")) {
				Intent intent = new Intent(instance, SerItemsActivity.class);
				intent.putExtra("TYPE", "CYYJ");
				intent.putExtra("CODE", "CYYJ");
				intent.putExtra("FUWURENYUAN_ID",
						worker.getSerfuwurenyuanid() + ""); // 统一用String传递
				intent.putExtra("FUWURENYUAN_NAME", worker.getMingcheng() + ""); // 统一用String传递
				instance.startActivity(intent);
				instance.finish();
				OrderInfoActivity.getInstance().finish();
				OrderActivity.getInstance().finish();
			} else {
				AlertHelper.showToast(instance, "该服务人员无法完成此类项目");
			}
		}else if(v==btnOver){
			// Unlike the service buttons, this closes only this screen and leaves the order
			// screens open.
			instance.finish();
		}
	}

}
