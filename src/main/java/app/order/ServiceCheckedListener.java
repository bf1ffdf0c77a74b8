/*
 * Restyles a service radio button whenever its checked state changes. Checked buttons get the
 * checked background and white text, unchecked ones the normal background and red text.
 */
package app.order;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.talriza.didihousekeeping.R;

class ServiceCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ServiceEscortDialog dialog;

    ServiceCheckedListener(ServiceEscortDialog ref) {
        dialog = ref;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            compoundButton.setBackgroundResource(R.drawable.bg_radio_checked);
            compoundButton.setTextColor(Color.WHITE);
        } else {
            compoundButton.setBackgroundResource(R.drawable.bg_radio_normal);
            compoundButton.setTextColor(Color.RED);
        }
    }
}
