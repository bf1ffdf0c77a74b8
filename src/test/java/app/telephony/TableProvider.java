/*
 * Backs a content authority with one in-memory SQLite table named t, so that resolver calls in
 * Robolectric tests reach real rows. register builds the table from the given column names and
 * hands the provider to the shadow resolver. After that, query, insert, update and delete on that
 * authority all work on t. Only query reads a numeric last path segment as a row id; update and
 * delete go by the selection alone.
 */
package app.telephony;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.robolectric.shadows.ShadowContentResolver;

/** A one-table SQLite provider registered under an authority, standing in for the phone's own providers. */
class TableProvider extends ContentProvider {
	/**
	 * Set only by register, so a provider built any other way has no database.
	 */
	private SQLiteDatabase db;

	static void register(String authority, String... columns) {
		TableProvider provider = new TableProvider();
		// create(null) opens a memory-only database, so the rows last only as long as this
		// provider.
		provider.db = SQLiteDatabase.create(null);
		// _id comes first and autoincrements, and each given column is double-quoted and untyped.
		// For example, register("x", "a", "b") runs CREATE TABLE t (_id INTEGER PRIMARY KEY
		// AUTOINCREMENT, "a", "b").
		StringBuilder sql = new StringBuilder("CREATE TABLE t (_id INTEGER PRIMARY KEY AUTOINCREMENT");
		for (String column : columns) sql.append(", \"").append(column).append("\"");
		provider.db.execSQL(sql.append(")").toString());
		ShadowContentResolver.registerProviderInternal(authority, provider);
	}

	/**
	 * True when the last segment is all digits, as in ".../t/42", and false for ".../t".
	 */
	private static boolean hasId(Uri uri) {
		return uri.getLastPathSegment().matches("\\d+");
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
		// An id URI overrides any selection passed in, so a query on ".../5" with selection "x=1"
		// still returns row 5 only.
		if (hasId(uri)) return db.query("t", projection, "_id=?", new String[] {uri.getLastPathSegment()}, null, null, sortOrder);
		return db.query("t", projection, selection, args, null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// insert gives the new row id, or -1 when the insert fails, and that number becomes the
		// last segment of the returned URI; query reads it back as an id URI.
		return ContentUris.withAppendedId(uri, db.insert("t", null, values));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return db.update("t", values, selection, args);
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return db.delete("t", selection, args);
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
