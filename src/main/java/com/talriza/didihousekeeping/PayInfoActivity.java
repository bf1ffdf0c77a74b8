/*
 * Read-only detail page for one Serdingdan record passed under PAYINFO. onCreate writes each field
 * into its TextView through text() and sends nothing to the server.
 */
package com.talriza.didihousekeeping;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.shared.UiUtil;

import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Serdingdan;

/**
 * 流水记录详情
 */
public class PayInfoActivity extends RootActivity {

    public static PayInfoActivity instance;
    FullTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payinfo);
        instance = this;
        titleBar = new FullTitleBar(this);
        titleBar.setTitle("流水详情");
        titleBar.setLeftClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        // PAYINFO is required: without it, order is null and the next line throws.
        Serdingdan order = (Serdingdan) getIntent().getSerializableExtra("PAYINFO");
        text(R.id.tv_paynum, order.getDingdanid());
        text(R.id.tv_payname, order.getBz());
        text(R.id.tv_paymoney, order.getJiage() + "元");
        text(R.id.tv_payway, order.getYouhuijia() + "元");
        // The order time is reformatted by UiUtil.formatJsonDate into year-month-day
        // hour:minute:second text.
        text(R.id.tv_date, UiUtil.formatJsonDate(order.getDingdantime(), "yyyy-MM-dd HH:mm:ss"));
        // State mapping: 0 shows 新订单, 1 shows 成功, and any other value shows 失败.
        text(R.id.tv_state, order.getState() == 0 ? "新订单" : order.getState() == 1 ? "成功" : "失败");
    }

    private void text(int id, String value) {
        ((TextView) findViewById(id)).setText(value);
    }
}
