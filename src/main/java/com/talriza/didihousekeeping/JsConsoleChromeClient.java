package com.talriza.didihousekeeping;

import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.dialog.SingleButtonOrderDialog;
import app.shared.JsBridgeMessage;

import com.talriza.didihousekeeping.base.MApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

class JsConsoleChromeClient extends WebChromeClient {

	final ChouJiangActivity activity;

	JsConsoleChromeClient(
			ChouJiangActivity choujiangactivity) {
		super();
		activity = choujiangactivity;
	}

	@Override
	public boolean onConsoleMessage(
			ConsoleMessage consolemessage) {

		
		// Stays null if decoding fails, so the dialog then receives null content text.
		String s1 = null;
		
		String s = consolemessage.message();

		JsBridgeMessage bridgeMessage = new JsBridgeMessage("msjsinterface://");
		if (bridgeMessage.parse(s)) {
			String command = bridgeMessage.getCommand();
			// Set for every parsed bridge message before the command is checked, including
			// commands that match neither branch.
			MApplication.getInstance().setCurrentAddressDetail("1");
			if("msg".equalsIgnoreCase(command)){
				System.out.println("===msg==");
				String msg = bridgeMessage.getParam("msg");
				System.out.println("msg:"+msg);
				try {
					
					s1 = URLDecoder.decode(msg, "UTF-8");
					
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				
				SingleButtonOrderDialog singleButtonOrderDialog = new SingleButtonOrderDialog(activity.mContext);
				singleButtonOrderDialog.setContentText(s1);
				singleButtonOrderDialog.setRightText("");
				// The left button is hidden, so the user sees only the right button.
				singleButtonOrderDialog.leftButton.setVisibility(View.GONE);
				singleButtonOrderDialog.rightButton.setOnClickListener(new OwnerFinishClickListener(this));
				singleButtonOrderDialog.show();
				
				
				
			}else if("luck".equalsIgnoreCase(command)){
				System.out.println("===luck==");
				String msg = bridgeMessage.getParam("msg");
				System.out.println("msg:"+msg);
				String qId = bridgeMessage.getParam("id");
				try {
					
					s1 = URLDecoder.decode(msg, "UTF-8");
					
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				System.out.println("quanId:"+qId);
				
				
				
				SingleButtonOrderDialog singleButtonOrderDialog = new SingleButtonOrderDialog(activity.mContext);
				
				singleButtonOrderDialog.setLeftText("");
				singleButtonOrderDialog.setRightText("");
				singleButtonOrderDialog.setContentText(s1);

				singleButtonOrderDialog.leftButton.setOnClickListener(new BackFinishClickListener(this));
				singleButtonOrderDialog.rightButton.setOnClickListener(new ChouJiangShareClickListener(this,qId));
				singleButtonOrderDialog.show();
				
			}
		}
		// Returning true marks every console message as handled, whether or not it parsed as a
		// bridge command.
		return true;
	}

	@Override
	public void onReceivedTitle(WebView webview, String s) {
		super.onReceivedTitle(webview, s);
	}

	@Override
	public void onProgressChanged(WebView webview, int i) {
		super.onProgressChanged(webview, i);
	}

	@Override
	public boolean onJsAlert(
			WebView webview, String s,
			String s1, JsResult jsresult) {
		return super.onJsAlert(webview, s, s1, jsresult);
	}
}
