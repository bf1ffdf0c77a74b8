package com.talriza.didihousekeeping.widgets;

/**
 * 密码框操作功能
 * 
 */
interface PasswordOperations {

	/**
	 * 设置密码输入类型
	 * 
	 * @param pwdType
	 */
	void setPasswordType(PasswordType pwdType);

	/**
	 * 清除密码框
	 */
	void clearPassword();

	/**
	 * 设置密码框内容
	 * 
	 * @param password
	 */
	void setPassword(String password);

	/**
	 * 获取密码框内容
	 */
	String getPassWord();

	/**
	 * 删除一位
	 */
	void onDeleteKey();

	/**
	 * 设置密码框可见性
	 * 
	 * @param visibility
	 */
	void setPasswordVisibility(boolean visibility);

	/**
	 * 设置密码框内容监听
	 * 
	 * @param listener
	 */
	void setOnPasswordChangedListener(GridPasswordView.OnPasswordChangedListener listener);

}
