/*
 * The four input types passed to PasswordOperations.setPasswordType.
 */
package com.talriza.didihousekeeping.widgets;

/**
 * 密码键盘显示明文和密文开关类型
 */
public enum PasswordType {
	NUMBER, TEXT, TEXTVISIBLE, TEXTWEB
}
