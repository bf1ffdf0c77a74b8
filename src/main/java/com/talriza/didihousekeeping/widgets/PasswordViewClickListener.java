/*
 * Click handler for GridPasswordView items: any click, whichever view was tapped, calls
 * requestInputFocus on the password view.
 */
package com.talriza.didihousekeeping.widgets;

import android.view.View;

/**
 * {@link GridPasswordView}视图item点击监听器
 * 
 */
class PasswordViewClickListener implements View.OnClickListener {

    final GridPasswordView passwordView;

    PasswordViewClickListener(GridPasswordView passwordView) {
        this.passwordView = passwordView;
    }

    @Override
    public void onClick(View v) {

    	//获取当前焦点
		passwordView.requestInputFocus();

	}

}
