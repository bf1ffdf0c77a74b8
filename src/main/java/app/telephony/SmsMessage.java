/*
 * Holds one SMS as text fields and names the content URIs of the SMS provider's sent, inbox and
 * draft folders and its root. A caller can parse one of these into the Uri that SmsReader takes.
 * Every field is a String as read from the cursor, so date holds the raw column value rather than
 * a formatted date.
 */
package app.telephony;

public class SmsMessage {
	public final static String SENT_URI = "content://sms/sent";// 已发
	public final static String INBOX_URI = "content://sms/inbox";// 收件箱
	public final static String DRAFT_URI = "content://sms/draft";// 草稿箱
	public final static String BASE_URI ="content://sms/";//全部
	
	
	private String person;// 联系人
	private String date;// 日期
	private String address;// 电话号码
	private String body;// 短信内容
	private String type;// 短信类型
	private String threadId;// 线程号
	private String serviceCenter;// 短信服务中心


	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getPerson() {
		return person;
	}

	public void setPerson(String person) {
		this.person = person;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getThreadId() {
		return threadId;
	}

	public void setThreadId(String threadId) {
		this.threadId = threadId;
	}

	public String getServiceCenter() {
		return serviceCenter;
	}

	public void setServiceCenter(String serviceCenter) {
		this.serviceCenter = serviceCenter;
	}

}
