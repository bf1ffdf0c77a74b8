/*
 * Handles service radio buttons for the escort dialog on the handler's looper. Message 0 registers
 * a new button in radioButtons and adds it to the group. If the button's id equals the order's
 * fuwuxiangmuid, it is also checked and its item becomes the selection. Message 1 makes a button's
 * item the selection, and both cases recompute the price.
 */
package app.order;

import android.os.Handler;
import android.os.Message;
import android.widget.RadioButton;

import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;
import com.talriza.kit.utils.util.Out;

class ServiceHandler extends Handler {
    final ServiceEscortDialog dialog;

    ServiceHandler(ServiceEscortDialog ref) {
        dialog = ref;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0: {
                RadioButton rb = (RadioButton) msg.obj;
                dialog.radioButtons.put(rb.getId(), rb);
                dialog.typeGroup.addView(rb);

                Object tag = rb.getTag();

                // Ids are compared as text, so an order value of "12" matches a button whose id is
                // 12.
                if (tag != null
                        && dialog.serpaidan != null
                        && (rb.getId() + "").equals(dialog.serpaidan.getFuwuxiangmuid())) {
                    // Checking fires GroupCheckedListener, which posts message 1 for this same
                    // button, so the price is computed again.
                    dialog.typeGroup.check(rb.getId());
                    dialog.selectedItem = (Serfuwuxiangmu) tag;
                    dialog.updatePrice();
                }

                break;
            }
            case 1: {
                RadioButton rb = (RadioButton) msg.obj;
                Object tag = rb.getTag();

                // The tag holds the Serfuwuxiangmu set in addServiceItems.
                if (tag != null) {
                    dialog.selectedItem = (Serfuwuxiangmu) tag;
                    Out.debug("Serfuwuxiangmu->" + dialog.selectedItem.getCode());
                    dialog.updatePrice();
                }

                break;
            }
        }
    }
}
