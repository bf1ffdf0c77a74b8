/*
 * Loads phone contacts from the Contacts provider into ContactInfo objects. searchContacts and
 * loadContacts each start an asynchronous query on the phone-number table and return the shared
 * contacts list at once. ContactsQueryHandler later clears and refills that list on the calling
 * thread's Looper, decoding each contact's photo. No callback announces completion, so callers see
 * the results only by reading the list after the query has finished.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;

import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 读取联系人的对JAVA对象
 * 
 */
@SuppressLint("HandlerLeak")
public class ContactsReader {
	private static final int DEFAULT_TOKEN = 3;
	/**
	 * Filled asynchronously. Each completed query replaces what this list holds, and searchContacts
	 * and loadContacts both return the same list object.
	 */
	List<ContactInfo> contacts = new ArrayList<ContactInfo>();
	/**
	 * Column order is fixed and read by index both here and in ContactLookupHandler: 0 is the
	 * name, 1 the number, 2 the photo id and 3 the contact id.
	 */
	public static final String[] PROJECTION = {
			ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
			ContactsContract.CommonDataKinds.Phone.NUMBER,
			ContactsContract.CommonDataKinds.Phone.PHOTO_ID,
			ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
	};


	ContentResolver resolver = null;
	private Context context;

	public ContactsReader(Context context) {
		this.context = context;
		resolver = this.context.getContentResolver();
	}

	private class ContactsQueryHandler extends AsyncQueryHandler {
		public ContactsQueryHandler(ContentResolver cr) {
			super(cr);
		}

		@Override
		protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
			resolver = context.getContentResolver();
			contacts.clear();
			// On a fresh cursor, moveToNext moves to the first row, so this also rejects an empty
			// result, after which contacts stays empty.
			if (cursor == null || !cursor.moveToNext()) {
				Out.errorTagged("MContactsContent", "cursor is null");
				if (cursor != null) {
					cursor.close();
				}
			} else {
				do {
					// The phone table has one row per number, so a contact with two numbers yields
					// two ContactInfo entries.
					ContactInfo ci = new ContactInfo();
					String number = cursor.getString(1);
					ci.setPhone(number);
					// Rows without a number are skipped. Inside a do-while, continue jumps to the
					// moveToNext test, so the loop still advances.
					if (StringUtils.isEmpty(number)) {
						continue;
					}
					String name = cursor.getString(0);
					ci.setName(name);

					Out.debug(name);

					Long contactId = cursor.getLong(3);
					Long photoId = cursor.getLong(2);
					// The photo is fetched through the contact's own Uri, built from the contact
					// id. This happens only when the row names a photo id above 0.
					Uri uri = ContentUris.withAppendedId(
							ContactsContract.Contacts.CONTENT_URI, contactId);
					Bitmap photo = null;
					if (photoId > 0) {
						InputStream input = ContactsContract.Contacts
								.openContactPhotoInputStream(resolver, uri);
						photo = BitmapFactory.decodeStream(input);
						if (input != null) {
							try {
								input.close();
							} catch (IOException e) {
							}
						}
					}
					ci.setPhoto(photo);
					contacts.add(ci);
				} while (cursor.moveToNext());
				cursor.close();
			}
		}

		@Override
		protected void onInsertComplete(int token, Object cookie, Uri uri) {
			super.onInsertComplete(token, cookie, uri);
		}

		@Override
		protected void onUpdateComplete(int token, Object cookie, int result) {
			super.onUpdateComplete(token, cookie, result);
		}

		@Override
		protected void onDeleteComplete(int token, Object cookie, int result) {
			super.onDeleteComplete(token, cookie, result);
		}
	}

	public static final int TYPE_NONE = 0;
	public static final int TYPE_SINGLE = 1;
	public static final int TYPE_MULTI = 2;

	public List<ContactInfo> searchContacts(String number) {
		Uri rUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
		ContactsQueryHandler handler = new ContactsQueryHandler(resolver);
		// Substring match on the stored number: "555" becomes "%555%". Results come in the
		// provider's default order, since no sort order is given.
		handler.startQuery(0, null, rUri, PROJECTION,
				ContactsContract.CommonDataKinds.Phone.NUMBER + " LIKE ?",
				new String[] { "%" + number + "%" }, null);
		return contacts;
	}

	public List<ContactInfo> loadContacts() {
		Uri rUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
		ContactsQueryHandler handler = new ContactsQueryHandler(resolver);
		handler.startQuery(0, null, rUri, PROJECTION, null, null, null);
		return contacts;
	}
}
