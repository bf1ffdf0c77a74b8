/*
 * Shows every character of a field as the first character of maskChar while keeping the original
 * length. getTransformation returns a view over the live source, not a copied string.
 */
package com.talriza.didihousekeeping.widgets;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * 自定义转换字符
 * 
 */
public class MaskTransformationMethod extends PasswordTransformationMethod {

	String maskChar;

	public MaskTransformationMethod(String maskChar) {
		super();
		this.maskChar = maskChar;
	}

	@Override
	public CharSequence getTransformation(CharSequence source, View view) {
		return new MaskedCharSequence(source);
	}

	/**
	 * 每一位都显示为掩码字符的第一个字符
	 */
	private class MaskedCharSequence implements CharSequence {

		private CharSequence source;

		public MaskedCharSequence(CharSequence source) {
			this.source = source;
		}

		@Override
		public int length() {
			return source.length();
		}

		@Override
		public char charAt(int index) {
			// The index is ignored, so every position yields the same character. maskChar must be
			// non-empty.
			return maskChar.charAt(0);
		}

		@Override
		public CharSequence subSequence(int start, int end) {
			return new MaskedCharSequence(source.subSequence(start, end));
		}

	}

}
