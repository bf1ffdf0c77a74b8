/*
 * Builds the service selector on the handler's thread from posted messages, each carrying a
 * RadioButton in obj with its Serfuwuxiangmu as the tag. A message with what 0 adds a button and
 * selects it if it is the first. A message with what 1 records the checked button's service.
 */
package com.talriza.didihousekeeping;

import android.os.Handler;
import android.os.Message;
import android.widget.RadioButton;

import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;

class NewSubRadioHandler extends Handler {
    final NewSubActivity activity;

    NewSubRadioHandler(NewSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                RadioButton button = (RadioButton) msg.obj;

                // Buttons are keyed by view id, so a button whose id is already in the map
                // replaces the earlier entry and the map size does not grow.
                activity.radioButtonMap.put(button.getId(), button);

                activity.serviceGroup.addView(button);
                Serfuwuxiangmu service = (Serfuwuxiangmu) button.getTag();

                // For example, the second distinct button brings the size to 2 and skips this
                // block. A button that repeats the only id keeps the size at 1, so it is checked
                // as well.
                if (activity.radioButtonMap.size() == 1) { // 默认选中了第一个RadioButton
                    activity.serviceGroup.check(button.getId());

                    if (service != null){
                        activity.lastSelection = service.getSerfuwuxiangmuid();
                    }
                    Serfuwuxiangmu serfuwu = (Serfuwuxiangmu) button.getTag();
                    // shouldPay is set before refreshPayAmount and showPayAmount, so both work
                    // from the new price.
                    activity.shouldPay = (int) serfuwu.getDancijiage();
                    activity.refreshPayAmount();
                    activity.showPayAmount(activity.shouldPay + "");
                }
                break;

            case 1:
                RadioButton checkedButton = (RadioButton) msg.obj;
                Serfuwuxiangmu checkedService = (Serfuwuxiangmu) checkedButton.getTag();
                // A button without a tag leaves the previous selectedService in place.
                if (checkedService != null) {
                    activity.selectedService = checkedService;
                }
                break;
        }
    }
}
