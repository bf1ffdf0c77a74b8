/*
 * Reads the SMS messages under one content Uri into SmsMessage objects, synchronously on the
 * calling thread, newest first.
 */
package app.telephony;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class SmsReader {

	private Context context;
	private Uri uri;
	/**
	 * This list is not cleared between calls, so each readMessages call appends its rows after any
	 * earlier results.
	 */
	List<SmsMessage> messages = new ArrayList<SmsMessage>();

	public SmsReader(Context context, Uri uri) {
		super();
		this.context = context;
		this.uri = uri;
	}

	public List<SmsMessage> readMessages() {
		String[] projection = new String[] { "_id", "address", "person",
				"body", "date", "type" };
		Cursor cursor = context.getContentResolver().query(this.uri,
				projection, null, null, "date desc");
		// A null cursor leaves the list as it was and returns it unchanged.
		if (cursor == null) {
			return messages;
		}
		// Columns are looked up by name once, before the loop, and only these five are copied into
		// each message.
		int nameColumn = cursor.getColumnIndex("person");
		int phoneNumberColumn = cursor.getColumnIndex("address");
		int smsbodyColumn = cursor.getColumnIndex("body");
		int dateColumn = cursor.getColumnIndex("date");
		int typeColumn = cursor.getColumnIndex("type");
		if (cursor != null) {
			while (cursor.moveToNext()) {
				SmsMessage sms = new SmsMessage();
				sms.setPerson(cursor.getString(nameColumn));
				sms.setDate(cursor.getString(dateColumn));
				sms.setAddress(cursor.getString(phoneNumberColumn));
				sms.setBody(cursor.getString(smsbodyColumn));
				sms.setType(cursor.getString(typeColumn));
				messages.add(sms);
			}
			cursor.close();
		}
		return messages;
	}
}
