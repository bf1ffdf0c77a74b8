/*
 * Robolectric test that inserts two call-log rows through CallLogManager into a table registered
 * for the call-log authority, then checks that searching by part of a number finds only the
 * matching row with its type and formatted time.
 */
package app.telephony;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog.Calls;

import java.util.ArrayList;
import java.util.List;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallLogManagerTest {

	@Test
	public void insertedCallIsFoundByPartOfItsNumber() {
		// Calendar months are zero-based, so month index 4 appears as 05 in the expected "05-14
		// 10:05".
		long date = new GregorianCalendar(2014, 4, 14, 10, 5).getTimeInMillis();
		// The column list given here must cover every column the manager writes and reads.
		TableProvider.register(Calls.CONTENT_URI.getAuthority(), Calls.NUMBER, Calls.TYPE, Calls.DATE, Calls.NEW, Calls.CACHED_NAME);
		final List<Uri> inserted = new ArrayList<Uri>();
		final List<CallLogRecord> found = new ArrayList<CallLogRecord>();
		CallLogManager manager = new CallLogManager(RuntimeEnvironment.getApplication());
		manager.setListener(new CallLogManager.CallLogListener() {
			public void onQueried(int token, Object cookie, Cursor cursor, List<CallLogRecord> phones) { found.addAll(phones); }
			public void onInserted(int token, Object cookie, Uri uri) { inserted.add(uri); }
			public void onUpdated(int token, Object cookie, int result) { }
			public void onDeleted(int token, Object cookie, int result) { }
		});

		// Type 1 is Calls.INCOMING_TYPE, which the found record is checked against.
		manager.insertCall("13900000001", date, 1);
		manager.insertCall("13800000002", date, 1);
		manager.queryCalls();
		// The results of the full query are cleared, so only the number search is counted below.
		found.clear();
		// "0000001" is part of the first number only, since the second ends in 0000002.
		manager.queryCallsByNumber("0000001");

		// The assertions run right after the calls with no looper idling, so the listener
		// callbacks must already have been made.
		assertEquals(2, inserted.size());
		assertEquals(1, found.size());
		assertEquals("13900000001", found.get(0).getNumber());
		assertEquals(Calls.INCOMING_TYPE, found.get(0).getType());
		assertEquals("05-14 10:05", found.get(0).getDate());
	}
}
