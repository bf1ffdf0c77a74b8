/*
 * Completes a contact pick by reading the first row of the lookup started by ContactPickHandler,
 * copying name and number into that handler's shared contact, and notifying its listener. Columns
 * are read by position, so the query must use ContactsReader.PROJECTION, where 0 is the name and 1
 * the number.
 */
package app.telephony;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;

import com.talriza.kit.utils.util.Out;

/**
 * 内部处理类
 * 
 */
class ContactLookupHandler extends AsyncQueryHandler {
	final ContactPickHandler owner;

	ContactLookupHandler(ContactPickHandler owner, ContentResolver cr) {
		super(cr);
		this.owner = owner;
	}

	@Override
	protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
		// A null or empty result is only logged. The listener is not called, and contact keeps its
		// earlier values.
		if (cursor == null || !cursor.moveToFirst()) {
			Out.errorTagged("SqlHelper", "cursor is null");
			if (cursor != null) {
				cursor.close();
			}
		} else {
			String phone = cursor.getString(1);
			owner.contact.setPhone(phone);
			String name = cursor.getString(0);
			owner.contact.setName(name);
			if (owner.listener != null) {
				owner.listener.onContactResolved(owner.contact);
			}
			cursor.close();
		}
		super.onQueryComplete(token, cookie, cursor);
	}
}
