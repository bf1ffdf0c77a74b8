/*
 * Runs loading and dismissal requests for a base order dialog on the handler's looper. A show
 * message creates a new loading dialog and stores it on the order dialog, a hide message dismisses
 * that stored dialog, and a dismiss message closes the order dialog. Other message codes are
 * ignored.
 */
package app.order;

import android.os.Handler;
import android.os.Message;

import com.talriza.kit.utils.ui.ProgressDialogFactory;

class ProgressHandler extends Handler {
    final BaseOrderDialog dialog;

    ProgressHandler(BaseOrderDialog ref) {
        dialog = ref;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case BaseOrderDialog.MSG_SHOW_LOADING: {
                dialog.loadingDialog = ProgressDialogFactory.createLoadingDialog(dialog.context, "正在加载数据...", false, false);
                dialog.loadingDialog.show();
                break;
            }
            case BaseOrderDialog.MSG_HIDE_LOADING: {
                // Precondition: a show message was handled first, so loadingDialog refers to the
                // dialog on screen.
                dialog.loadingDialog.dismiss();
                break;
            }
            case BaseOrderDialog.MSG_DISMISS: {
                dialog.dismiss();
                break;
            }
        }
    }
}
