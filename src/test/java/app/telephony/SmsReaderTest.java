/*
 * Robolectric test that fills a registered SMS inbox table with two messages and checks that
 * SmsReader returns them newest first, with date and type as strings.
 */
package app.telephony;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.net.Uri;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmsReaderTest {

	@Test
	public void readsInboxNewestFirst() {
		Uri inbox = Uri.parse(SmsMessage.INBOX_URI);
		// The person column is registered but left empty by every insert below.
		TableProvider.register(inbox.getAuthority(), "address", "person", "body", "date", "type");
		insert(inbox, "10690001", "验证码 1234", 1000L);
		// The larger date, 2000, makes this the newest message, so it must come first.
		insert(inbox, "10690002", "验证码 5678", 2000L);

		List<SmsMessage> messages = new SmsReader(RuntimeEnvironment.getApplication(), inbox).readMessages();

		assertEquals(2, messages.size());
		assertEquals("10690002", messages.get(0).getAddress());
		assertEquals("验证码 5678", messages.get(0).getBody());
		// Dates and types come back as text, so the long 2000 reads as "2000" and type 1 as "1".
		assertEquals("2000", messages.get(0).getDate());
		assertEquals("1", messages.get(0).getType());
	}

	private void insert(Uri uri, String address, String body, long date) {
		ContentValues values = new ContentValues();
		values.put("address", address);
		values.put("body", body);
		values.put("date", date);
		values.put("type", 1);
		RuntimeEnvironment.getApplication().getContentResolver().insert(uri, values);
	}
}
