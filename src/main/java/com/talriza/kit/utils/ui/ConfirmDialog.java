/*
 * Yes/no dialog built on DialogManager. Either constructor stores the listener, builds the Dialog
 * through inherited helpers, then looks up its title, content and two buttons. Confirm passes the
 * inherited mode and the current content text to the listener and then dismisses. Cancel only
 * dismisses.
 */
package com.talriza.kit.utils.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.talriza.kit.R;
import com.talriza.kit.utils.ui.wheelview.DialogManager;

public class ConfirmDialog extends DialogManager {
    Context ownContext;
    public Button confirmButton;
    public Button cancelButton;
    TextView contentView;
    TextView titleView;
    Dialog ownDialog;
    OnResultListener listener;

    /**
     * Builds the dialog from the given dialogId through the inherited createDialog; that layout
     * must contain the same four view ids that initViews looks up.
     */
    public ConfirmDialog(Context context, OnResultListener listener, int dialogId) {
        super(context);
        ownContext = context;
        this.listener = listener;
        ownDialog = createDialog(context, dialogId);
        initViews();
    }

    public ConfirmDialog(Context context, OnResultListener listener) {
        super(context);
        ownContext = context;
        this.listener = listener;
        // Uses the kit's own dialog layout and style.
        ownDialog = createDialogWithStyle(context, R.layout.baseui_mdialog, R.style.MDialogStyle);
        initViews();
    }


    /**
     * Must run after ownDialog exists. Dialog.findViewById returns null for an id that is not in
     * the layout, so both button ids have to be present or wiring their listeners fails.
     */
    protected void initViews() {
        confirmButton = (Button) ownDialog.findViewById(R.id.btn_sure);
        cancelButton = (Button) ownDialog.findViewById(R.id.btn_cancel);
        contentView = (TextView) ownDialog.findViewById(R.id.tv_data);
        titleView = (TextView) ownDialog.findViewById(R.id.tv_title);
        confirmButton.setOnClickListener(new ConfirmClickListener ( this ));
        cancelButton.setOnClickListener(new CancelClickListener ( this ));
    }

    public void setConfirmBackground(int resourceId) {
        confirmButton.setBackgroundResource(resourceId);
    }

    public void setCancelBackground(int resourceId) {
        cancelButton.setBackgroundResource(resourceId);
    }

    /**
     * Gives both buttons the same background resource.
     */
    public void setButtonsBackground(int resourceId) {
        setConfirmBackground(resourceId);
        setCancelBackground(resourceId);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public String getTitleText() {
        return titleView.getText().toString();
    }

    public String getContentText() {
        return contentView.getText().toString();
    }

    /**
     * Reads the text at click time, so whatever setContent last set is what the listener receives.
     * The listener must be non-null.
     */
    public void confirm() {
        listener.onResult(getMode(), getContentText());
        dismissDialog();
    }

    @Override
    public void showDialog() {
        // Acts on ownDialog, the dialog built in the constructor.
        ownDialog.show();
    }

    @Override
    public void dismissDialog() {
        ownDialog.dismiss();
    }


}
