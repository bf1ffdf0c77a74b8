/*
 * Reads and edits the device call log through the CallLog provider without blocking the caller.
 * Each public operation builds a fresh CallLogQueryHandler and starts an asynchronous query,
 * insert, update or delete. The result arrives later in that handler's callbacks: queries refill
 * the shared records list, and every completion is forwarded to the single registered
 * CallLogListener. Query methods therefore return records at once, before it is refilled, so
 * callers should read fresh data in onQueried. Each handler is built on the calling thread, which
 * needs a Looper, and its callbacks run there.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog.Calls;
import android.telephony.TelephonyManager;

import com.talriza.kit.utils.util.Out;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@SuppressLint("HandlerLeak")
public class CallLogManager {
    public Context context;

    public CallLogManager(Context context) {
        this.context = context;
    }
    /**
     * Shared by every query of this instance. Each completed query replaces what it holds, and
     * queryCalls and queryCallsByNumber both return this same list object.
     */
    List<CallLogRecord> records = new ArrayList<CallLogRecord>();
    /**
     * At most one listener is held. When it is null, completions are dropped and query cursors are
     * closed by the handler instead of handed out.
     */
    private CallLogListener listener;

    /**
     * Each method relays the matching AsyncQueryHandler completion with the token and cookie given
     * when the operation started, which in this class are always 1 and null.
     */
    public interface CallLogListener {
        /**
         * The cursor is still open and positioned after its last row, and the listener becomes
         * responsible for closing it. phones is the shared records list, not a copy.
         */
        public void onQueried(int token, Object cookie, Cursor cursor, List<CallLogRecord> phones);

        public void onInserted(int token, Object cookie, Uri uri);

        public void onUpdated(int token, Object cookie, int result);

        public void onDeleted(int token, Object cookie, int result);
    }

    public static String getPhoneNumber(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getLine1Number();
    }

    private class CallLogQueryHandler extends AsyncQueryHandler {
        public CallLogQueryHandler(ContentResolver cr) {
            super(cr);
        }

        @Override
        protected void onQueryComplete(int token, Object cookie, android.database.Cursor cursor) {

            // An empty result is only logged. The listener is not called and records stays
            // empty.
            records.clear();
            // moveToFirst fails on a cursor with no rows, so both a null result and a zero-row
            // result take the else branch.
            if(cursor != null && cursor.moveToFirst()){

                do {
                    int inumberIndex = cursor.getColumnIndex(Calls.NUMBER);
                    int typeIndex = cursor.getColumnIndex(Calls.TYPE);
                    String number = cursor.getString(inumberIndex);
                    int typeId = cursor.getInt(typeIndex);
                    CallLogRecord record = new CallLogRecord();

                    Out.infoTagged("CALL","typeIndex :"+typeIndex);
                    // Only type values 1, 2 and 3 are copied. Any other value leaves the record's
                    // type at int's default of 0 and is only logged.
                    switch (typeId){
                        case 1:
                            record.setType(1);
                            break;
                        case 2:
                            record.setType(2);
                            break;
                        case 3:
                            record.setType(3);
                            break;
                        default:
                            Out.infoTagged("CALL","defalut");
                            break;
                    }

                    record.setNumber(number);
                    String name = cursor.getString(cursor.getColumnIndex(android.provider.CallLog.Calls.CACHED_NAME));
                    record.setName(name);

                    // Uses a 24-hour clock with no year: a call at 15:05 on 3
                    // March becomes "03-03 15:05".
                    String date = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(cursor.getLong(cursor.getColumnIndex(android.provider.CallLog.Calls.DATE))));
                    record.setDate(date );
                    records.add(record);
                } while (cursor.moveToNext());

                // With a listener, the cursor stays open and ownership passes to it. Without one,
                // it is closed here, since nothing else holds it.
                if (listener != null) {
                    listener.onQueried(token, cookie, cursor, records);
                } else {
                    cursor.close();
                }
                super.onQueryComplete(token, cookie, cursor);
            }else{
                Out.errorTagged("通话记录","目前没有通话记录");
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        @Override
        protected void onInsertComplete(int token, Object cookie, Uri uri) {
            if (listener != null) {
                listener.onInserted(token, cookie, uri);
            }
            super.onInsertComplete(token, cookie, uri);
        }

        @Override
        protected void onUpdateComplete(int token, Object cookie, int result) {
            if (listener != null) {
                listener.onUpdated(token, cookie, result);
            }
            super.onUpdateComplete(token, cookie, result);
        }

        @Override
        protected void onDeleteComplete(int token, Object cookie, int result) {
            if (listener != null) {
                listener.onDeleted(token, cookie, result);
            }
            super.onDeleteComplete(token, cookie, result);
        }
    }

    public void deleteCalls(String[] params) {
        ContentResolver resolver = context.getContentResolver();
        CallLogQueryHandler handler = new CallLogQueryHandler(resolver);
        // params fills the single ? in the selection, so it must hold exactly one number. Every
        // row whose number equals it exactly is deleted, and onDeleted receives the count.
        handler.startDelete(1, null, Calls.CONTENT_URI, Calls.NUMBER+"=?", params);
    }

    /**
     * Rewrites every row whose number equals params[0] with the given number, date and new flag,
     * and forces each to the incoming type. The matched number and the written number can
     * therefore differ.
     */
    public void updateCalls(String number,long date,int isnew,String[] params) {

        ContentValues values = new ContentValues();
        values.put(Calls.TYPE, Calls.INCOMING_TYPE);
        values.put(Calls.NUMBER, number);
        values.put(Calls.DATE, date);
        values.put(Calls.NEW, isnew);

        ContentResolver resolver = context.getContentResolver();
        CallLogQueryHandler handler = new CallLogQueryHandler(resolver);
        handler.startUpdate(1, null, Calls.CONTENT_URI, values, Calls.NUMBER+"=?", params);
    }

    /**
     * Adds one row, always of incoming type, with date in epoch milliseconds as the DATE column
     * holds it. onInserted then receives the new row's Uri.
     */
    public void insertCall(String number,long date,int isnew) {
        ContentValues values = new ContentValues();
        values.put(Calls.TYPE, Calls.INCOMING_TYPE);
        values.put(Calls.NUMBER, number);
        values.put(Calls.DATE, date);
        values.put(Calls.NEW, isnew);


        ContentResolver resolver = context.getContentResolver();
        CallLogQueryHandler handler = new CallLogQueryHandler(resolver);
        handler.startInsert(1, null, Calls.CONTENT_URI, values);

    }

    /**
     * Starts an unfiltered query in the provider's default sort order and returns records at once.
     * The list still holds the previous result, or nothing, until onQueryComplete refills it.
     */
    public List<CallLogRecord> queryCalls() {
        ContentResolver resolver = context.getContentResolver();
        CallLogQueryHandler handler = new CallLogQueryHandler(resolver);
        handler.startQuery(1, null, Calls.CONTENT_URI, null, null,
                null,Calls.DEFAULT_SORT_ORDER);
        return records;
    }

    public List<CallLogRecord> queryCallsByNumber(String number) {
        ContentResolver resolver = context.getContentResolver();
        CallLogQueryHandler handler = new CallLogQueryHandler(resolver);
        // Substring match: a number of "123" becomes "%123%" and matches "0123456". A % or _
        // inside number also acts as a wildcard.
        handler.startQuery(1, null, Calls.CONTENT_URI, null,   "number LIKE ?",
                new String[]{"%"+number+"%"},Calls.DEFAULT_SORT_ORDER);
        return records;
    }

    /**
     * After this, later completions reach no listener, and query cursors are closed by the
     * handler.
     */
    public void clearListener() {
        this.listener = null;
    }

    public void setListener(CallLogListener listener) {
        this.listener = listener;
    }

}
