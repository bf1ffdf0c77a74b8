/*
 * Top-up entry screen with two routes. The online row opens VipActivity with type vip. The pay-now
 * button checks the typed amount and opens RechargeActivity with it as MONEY. One onClick serves
 * both views and tells them apart by view id.
 */
package com.talriza.didihousekeeping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.kit.utils.ui.AlertHelper;

/**
 * 选择充值金额或会员卡，转入充值
 */
public class PayItemActivity extends RootActivity implements View.OnClickListener {

    public static PayItemActivity instance;
    FullTitleBar titleBar;
    EditText moneyEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        instance = this;
        titleBar = new FullTitleBar(this);
        titleBar.setTitle("充值");
        titleBar.leftText.setOnClickListener(new PayItemCloseListener(this));
        moneyEdit = (EditText) findViewById(R.id.et_pay);
        findViewById(R.id.btn_pay_now).setOnClickListener(this);
        findViewById(R.id.rl_online).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view other than rl_online is handled as the pay-now button.
        if (v.getId() == R.id.rl_online) {
            Intent intent = new Intent(this, VipActivity.class);
            intent.putExtra("type", "vip");
            startActivity(intent);
            return;
        }
        String money = moneyEdit.getText().toString().trim();
        // Amounts that parse to zero or less, such as 0 or -5, are rejected with a toast.
        if (MApplication.parseFloatSafe(money) <= 0) {
            AlertHelper.showToast(this, "请输入充值金额");
            return;
        }
        Intent intent = new Intent(this, RechargeActivity.class);
        // The trimmed text is forwarded rather than the parsed float, so RechargeActivity sends
        // exactly what was typed, for example "50.00".
        intent.putExtra("MONEY", money);
        startActivity(intent);
    }
}
