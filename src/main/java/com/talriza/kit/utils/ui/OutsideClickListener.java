/*
 * Click handler for MAlertDialog that only shows a short toast saying a tap outside the window
 * closes it; it closes nothing itself.
 */
package com.talriza.kit.utils.ui;

import android.view.View;
import android.widget.Toast;

class OutsideClickListener implements View.OnClickListener {
    final MAlertDialog dialog;
    OutsideClickListener ( MAlertDialog dialog ) {
        this.dialog=dialog;
    }
    @Override
    public void onClick ( View v ) {
        Toast.makeText ( dialog.getApplicationContext ( ), "提示：点击窗口外部关闭窗口！", Toast.LENGTH_SHORT ).show ( );
    }
}
