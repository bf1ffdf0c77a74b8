/*
 * Robolectric tests for contact loading, number search and handling a picked contact, all run
 * against a registered phone table. Before each test the table is filled with three rows, one of
 * which has an empty number.
 */
package app.telephony;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactsReaderTest {
	/**
	 * This is the URI of the first inserted row, kept so the pick test can return it as the chosen
	 * contact.
	 */
	private Uri zhang;

	@Before
	public void insertContacts() {
		TableProvider.register(Phone.CONTENT_URI.getAuthority(), Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_ID, Phone.CONTACT_ID);
		zhang = insert("张三", "13900000001");
		// This row has an empty number; the load test expects it to be left out.
		insert("无号码", "");
		insert("李四", "13800000002");
	}

	private Uri insert(String name, String number) {
		ContentValues values = new ContentValues();
		values.put(Phone.DISPLAY_NAME, name);
		values.put(Phone.NUMBER, number);
		values.put(Phone.PHOTO_ID, 0);
		// Every row shares contact ID 1 and photo ID 0, so only name and number tell the rows
		// apart.
		values.put(Phone.CONTACT_ID, 1);
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		return resolver.insert(Phone.CONTENT_URI, values);
	}

	@Test
	public void loadsContactsWithANumber() {
		List<ContactInfo> contacts = new ContactsReader(RuntimeEnvironment.getApplication()).loadContacts();
		// Two of the three rows come back, so the row without a number is excluded. Insertion
		// order is kept, so the first inserted contact is first.
		assertEquals(2, contacts.size());
		assertEquals("张三", contacts.get(0).getName());
		assertEquals("13800000002", contacts.get(1).getPhone());
	}

	@Test
	public void searchMatchesPartOfTheNumber() {
		ContactsReader reader = new ContactsReader(RuntimeEnvironment.getApplication());
		// Contacts are loaded first because the search runs on what loadContacts read.
		reader.loadContacts();
		// "0000002" appears only in the second number, so one contact is expected.
		List<ContactInfo> contacts = reader.searchContacts("0000002");
		assertEquals(1, contacts.size());
		assertEquals("李四", contacts.get(0).getName());
	}

	@Test
	public void pickedContactReachesTheListener() {
		final ContactInfo[] picked = new ContactInfo[1];
		ContactPickHandler handler = new ContactPickHandler(RuntimeEnvironment.getApplication());
		handler.setListener(new ContactPickHandler.ContactPickListener() {
			public void onContactResolved(ContactInfo contact) { picked[0] = contact; }
		});
		// The intent carries the first row's URI as its data, as a contact picker result would.
		handler.handleActivityResult(5, android.app.Activity.RESULT_OK, new android.content.Intent().setData(zhang), 5);
		assertEquals("张三", picked[0].getName());
		assertEquals("13900000001", picked[0].getPhone());
	}
}
