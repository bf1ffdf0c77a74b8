/*
 * Carries one contact's details between the provider queries and callers. ContactsReader sets
 * phone, name and photo for each phone-number row. ContactLookupHandler sets phone and name on the
 * object a ContactPickHandler owns. Fields are plain state with no checks, so unset ones stay null
 * or 0.
 */
package app.telephony;

import android.graphics.Bitmap;

public class ContactInfo {

	// 电话号
	private String phone;
	// 显示名
	private String name;
	// 邮箱地址
	private String email;
	// 公司名
	private String company;
	// 备注信息
	private String remark;
	private long contactKey;// 联系人主键ID
	/**
	 * Set by ContactsReader only when the row has a photo id above 0; otherwise it is left null.
	 */
	private Bitmap photo;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public long getContactKey() {
		return contactKey;
	}

	public void setContactKey(long contactKey) {
		this.contactKey = contactKey;
	}

	public Bitmap getPhoto() {
		return photo;
	}

	public void setPhoto(Bitmap photo) {
		this.photo = photo;
	}

}
