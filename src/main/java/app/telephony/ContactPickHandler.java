/*
 * Turns the result of a contact-picker activity into a ContactInfo. The host activity forwards
 * onActivityResult to handleActivityResult, which starts an asynchronous lookup on the picked Uri.
 * ContactLookupHandler then fills contact and calls the listener, so setListener must be called
 * before the pick returns.
 */
package app.telephony;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.talriza.kit.utils.util.Out;

public class ContactPickHandler {
	Context context = null;

	public ContactPickHandler(Context context) {
		super();
		this.context = context;
	}

	ContactPickListener listener = null;
	/**
	 * One instance is reused for every pick, and each lookup overwrites its phone and name.
	 * getContact therefore always returns this same object.
	 */
	ContactInfo contact = new ContactInfo();

	public void handleActivityResult(int requestCode, int resultCode,
			Intent data, final int reqCode) {
		// reqCode is the code the caller launched the picker with. Other requests and cancelled
		// picks are ignored, and data must be non-null when the result is OK.
		if (requestCode == reqCode && resultCode == Activity.RESULT_OK) {
			Uri contactData = data.getData();
			Out.debugTagged("Uri", contactData + "");
			ContentResolver resolver = context.getContentResolver();
			ContactLookupHandler nHandler = new ContactLookupHandler(this,
					resolver);
			nHandler.startQuery(0, null, contactData,
					ContactsReader.PROJECTION, null, null, null);

		}
	}

	public ContactInfo getContact() {
		return contact;
	}

	public interface ContactPickListener {
		void onContactResolved(ContactInfo contact);
	}

	public ContactPickListener getListener() {
		return listener;
	}

	public void setListener(ContactPickListener listener) {
		this.listener = listener;
	}

}
