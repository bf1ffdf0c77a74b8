/*
 * When the escort dialog's radio selection changes, looks up the checked button by id and posts it
 * to the dialog's handler as message 1, which selects its item.
 */
package app.order;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talriza.kit.utils.util.Out;

class GroupCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final ServiceEscortDialog dialog;

    GroupCheckedListener(ServiceEscortDialog ref) {
        dialog = ref;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        Out.info("onCheckedChanged:" + i);
        RadioButton rb = dialog.radioButtons.get(i);

        // A missing entry, such as id -1 when the group's check is cleared, posts nothing.
        if (rb != null) {
            dialog.radioHandler.obtainMessage(1, rb).sendToTarget();
        }
    }
}
