/*
 * Six-cell password input. The first cell is the EditText from the layout, and the next five are
 * TextViews added in code, each taking an equal share of the width. Each character is kept in
 * passwordArr and mirrored into its cell, and getPassWord joins the non-null entries. Key, delete
 * and text listeners on the input cell, plus a click listener on the whole view, drive the edits,
 * and notifyTextChanged reports them to one OnPasswordChangedListener.
 */
package com.talriza.didihousekeeping.widgets;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;

/**
 * 六位格子密码框：第一格是输入框，其余格显示后续各位
 */
public class GridPasswordView extends LinearLayout implements PasswordOperations {

	/**
	 * One slot per cell, where null means empty. The array's length sets the maximum password
	 * length of 6.
	 */
	String[] passwordArr = new String[6];
	TextView[] textViews = new TextView[6];
	EditText inputView;
	PasswordOperations passwordOperations = this;
	private OnPasswordChangedListener listener;

	public GridPasswordView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		LayoutInflater.from(context).inflate(R.layout.gridpasswordview, this);
		inputView = (EditText) findViewById(R.id.inputView);
		// Cell 0 is the input itself, so setPassword and clearPassword also write the first
		// character into the EditText.
		textViews[0] = inputView;
		for (int i = 1; i < textViews.length; i++) {
			textViews[i] = new TextView(context);
			textViews[i].setGravity(Gravity.CENTER);
			addView(textViews[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
		((ImeDelBugFixedEditText) inputView).setDelKeyEventListener(new PasswordDelKeyListener(this));
		inputView.setOnKeyListener(new PasswordKeyListener(this));
		inputView.addTextChangedListener(new PasswordTextWatcher(this));
		setOnClickListener(new PasswordViewClickListener(this));
		// Starts masked, so every cell shows ● until visibility is turned on.
		setPasswordVisibility(false);
	}

	void notifyTextChanged() {
		if (listener != null) {
			String pwd = getPassWord();
			listener.onChanged(pwd);
			// onMaxLength fires only when all six slots are filled; e.g. "12345" triggers only
			// onChanged, while "123456" triggers both.
			if (pwd.length() == passwordArr.length)
				listener.onMaxLength(pwd);
		}
	}

	void requestInputFocus() {
		inputView.requestFocus();
	}

	@Override
	public void setPasswordType(PasswordType pwdType) {
		int type = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
		if (pwdType == PasswordType.TEXT)
			type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
		else if (pwdType == PasswordType.TEXTVISIBLE)
			type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
		else if (pwdType == PasswordType.TEXTWEB)
			type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD;
		// Applied to every cell, including the plain TextViews, so all six cells share one input
		// type.
		for (TextView tv : textViews)
			tv.setInputType(type);
	}

	@Override
	public void clearPassword() {
		for (int i = 0; i < passwordArr.length; i++) {
			passwordArr[i] = null;
			textViews[i].setText(null);
		}
	}

	@Override
	public void setPassword(String password) {
		clearPassword();
		if (password == null)
			return;
		char[] chars = password.toCharArray();
		// Characters past the sixth are dropped; e.g. "1234567" is stored as "123456".
		for (int i = 0; i < chars.length && i < passwordArr.length; i++) {
			passwordArr[i] = chars[i] + "";
			textViews[i].setText(passwordArr[i]);
		}
	}

	@Override
	public String getPassWord() {
		StringBuilder sb = new StringBuilder();
		// Null slots are skipped, so a gap in the middle closes up in the returned string.
		for (String s : passwordArr) {
			if (s != null)
				sb.append(s);
		}
		return sb.toString();
	}

	@Override
	public void onDeleteKey() {
		// A new PasswordDelKeyListener is created on each call, so the delete handling lives in
		// that class.
		new PasswordDelKeyListener(this).onDelKey();
	}

	@Override
	public void setPasswordVisibility(boolean visibility) {
		for (TextView tv : textViews)
			tv.setTransformationMethod(visibility ? null : new MaskTransformationMethod("●"));
	}

	@Override
	public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
		this.listener = listener;
	}

	public interface OnPasswordChangedListener {
		void onChanged(String psw);

		void onMaxLength(String psw);
	}
}
