package app.order;

import android.view.View;

class CancelClickListener2 implements View.OnClickListener {
    final ServiceEscortDialog dialog;

    CancelClickListener2(ServiceEscortDialog ref) {
        dialog = ref;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
