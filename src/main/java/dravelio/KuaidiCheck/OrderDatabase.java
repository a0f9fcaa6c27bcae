/*
 * SQLite store of queried orders in one orders table. Each query saves or refreshes a row matched
 * by courier code and number, a successful query stores the raw answer and its state, and the
 * history list reads rows newest first. Callers create a helper, call one or two methods and close
 * it.
 */
package dravelio.KuaidiCheck;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** 本地运单记录：每次查询的快递公司、单号、备注，以及最近一次查询成功的进度 */
final class OrderDatabase extends SQLiteOpenHelper {
	static final String TABLE = "orders";
	/**
	 * Selection for single-row operations; args supplies the id.
	 */
	static final String BY_ID = "_id=?";
	OrderDatabase(Context context) {
		// Version 1 with an empty onUpgrade: the schema is defined only in onCreate.
		super(context, "kuaidi.db", null, 1);
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
		// progress is the API answer exactly as received; time is in milliseconds.
		db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ " com_name TEXT, com_code TEXT, number TEXT, note TEXT DEFAULT '',"
				+ " progress TEXT, state INTEGER DEFAULT 0, time INTEGER)");
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	/** Newest first; limit is an SQL LIMIT such as "0,20". */
	Cursor queryRecords(String limit) {
		// A re-query updates time, so the most recently queried order comes first, and _id breaks
		// ties.
		return getReadableDatabase().query(TABLE, null, null, null, null, null,
				"time DESC, _id DESC", limit);
	}
	/** The named columns of row id, or null when there is no such row. */
	private String[] row(int id, String... columns) {
		// Values are read as strings whatever the column type.
		Cursor c = getReadableDatabase().query(TABLE, columns, BY_ID, args(id), null, null, null);
		try {
			if (!c.moveToFirst())
				return null;
			String[] values = new String[columns.length];
			for (int i = 0; i < values.length; i++)
				values[i] = c.getString(i);
			return values;
		} finally {
			c.close();
		}
	}
	private static String[] args(int id) {
		return new String[] { String.valueOf(id) };
	}
	String getNote(int id) {
		String[] note = row(id, "note");
		// A missing row and a NULL note both give an empty string.
		return note == null || note[0] == null ? "" : note[0];
	}
	String getRemark(int id) {
		return getNote(id);
	}
	/** {courier name, number, note, courier code}, or null when there is no such row. */
	String[] getOrder(int id) {
		return row(id, "com_name", "number", "note", "com_code");
	}
	/** null when no query of this order has succeeded yet. */
	String getProgress(int id) {
		String[] progress = row(id, "progress");
		// progress stays null until saveProgress runs, because saveOrder never sets it.
		return progress == null ? null : progress[0];
	}
	/**
	 * Reuses the row with the same courier code and number (a new non-empty note replaces the
	 * old one, and the row moves to the top), else inserts one. Returns the row's id.
	 */
	int saveOrder(String comName, String comCode, String number, String note) {
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("com_name", comName);
		values.put("time", System.currentTimeMillis());
		// An empty note is left out, so an update keeps the old note and a new row gets the column
		// default ''.
		if (note != null && note.length() > 0)
			values.put("note", note);
		String[] key = { comCode, number };
		// Matched by code and number, not by name; the first match is reused.
		Cursor c = db.query(TABLE, new String[] { "_id" }, "com_code=? AND number=?", key,
				null, null, null);
		try {
			if (c.moveToFirst()) {
				int id = c.getInt(0);
				// The update rewrites name, time and perhaps note, which moves a re-queried order
				// to the top of queryRecords.
				db.update(TABLE, values, BY_ID, args(id));
				return id;
			}
		} finally {
			c.close();
		}
		values.put("com_code", comCode);
		values.put("number", number);
		// insert returns -1 on failure, and the cast keeps it as -1.
		return (int) db.insert(TABLE, null, values);
	}
	void updateNote(int id, String note) {
		ContentValues values = new ContentValues();
		values.put("note", note);
		getWritableDatabase().update(TABLE, values, BY_ID, args(id));
	}
	void saveProgress(int id, String progress, int state) {
		ContentValues values = new ContentValues();
		values.put("progress", progress);
		values.put("state", state);
		getWritableDatabase().update(TABLE, values, BY_ID, args(id));
	}
	void deleteByNumber(String number) {
		// Deletes the rows of every courier that share this number.
		getWritableDatabase().delete(TABLE, "number=?", new String[] { number });
	}
	void clearAll() {
		// Removes all rows; AUTOINCREMENT keeps their ids from being reused.
		getWritableDatabase().delete(TABLE, null, null);
	}
}
