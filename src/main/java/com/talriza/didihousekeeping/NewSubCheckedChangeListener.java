/*
 * Restyles the service radio buttons as they are checked or unchecked. Once buttonsAdded is set,
 * it also copies the checked service's price and id to the order screen.
 */
package com.talriza.didihousekeeping;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;

class NewSubCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final NewSubActivity activity;

    NewSubCheckedChangeListener(NewSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton button, boolean checked) {

        // A checked button gets the checked background and white text, and an unchecked one goes
        // back to the normal background with red text.
        if (checked) {
            button.setBackgroundResource(R.drawable.bg_radio_checked);
            button.setTextColor(Color.WHITE);

            // While buttonsAdded is false, a check only changes how the button looks and leaves
            // the price and item id as they were.
            if (activity.buttonsAdded) {
                Serfuwuxiangmu service = (Serfuwuxiangmu) button.getTag();
                // If the price has a fraction, the cast to int drops it, so 49.9 is stored and
                // shown as 49.
                activity.shouldPay = (int) service.getDancijiage();

                activity.showPayAmount(activity.shouldPay + "");
                activity.itemId = service.getSerfuwuxiangmuid();
            }
        } else {
            button.setBackgroundResource(R.drawable.bg_radio_normal);
            button.setTextColor(Color.RED);
        }
    }
}
