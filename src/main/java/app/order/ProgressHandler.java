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
            case 2: {
                dialog.loadingDialog = ProgressDialogFactory.createLoadingDialog(dialog.context, "正在加载数据...", false, false);
                dialog.loadingDialog.show();
                break;
            }
            case 3: {
                dialog.loadingDialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
        }
    }
}
