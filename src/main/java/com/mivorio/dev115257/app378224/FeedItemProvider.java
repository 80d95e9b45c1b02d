/*
 * Keeps feed items in one SQLite table, items, in items.db, created on first open with an
 * autoincrement _id and text columns for feed name, title, link, date, thumbnail and media link.
 * Queries, inserts and deletes go straight to that table and ignore the Uri passed in. Inserts and
 * deletes notify CONTENT_URI, and each query's cursor watches that Uri, so loaders reload after
 * every change. Updates change nothing and report 0 rows.
 */
package com.mivorio.dev115257.app378224;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

// The store of feed items: RssService writes them, the content screens read them.
public final class FeedItemProvider extends ContentProvider
{
	static final Uri CONTENT_URI = Uri.parse("content://com.mivorio.dev115257.app378224.items/items");

	private SQLiteOpenHelper helper;

	@Override
	public boolean onCreate()
	{
		// SQLiteOpenHelper opens the database only on the first get call, so onCreate stays cheap.
		// Version 1 with an empty onUpgrade means a schema change needs a new version and an
		// upgrade step.
		helper = new SQLiteOpenHelper(getContext(), "items.db", null, 1)
		{
			@Override
			public void onCreate(SQLiteDatabase db)
			{
				db.execSQL("CREATE TABLE items (_id INTEGER PRIMARY KEY AUTOINCREMENT, feed_name TEXT, "
						+ "title TEXT, link TEXT, pubdate TEXT, thumb TEXT, media_link TEXT)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
			{
			}
		};
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
	{
		Cursor cursor = helper.getReadableDatabase().query("items", projection, selection, selectionArgs, null, null, sortOrder);
		cursor.setNotificationUri(getContext().getContentResolver(), CONTENT_URI);
		return cursor;
	}

	@Override
	public String getType(Uri uri)
	{
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values)
	{
		long id = helper.getWritableDatabase().insert("items", null, values);
		getContext().getContentResolver().notifyChange(CONTENT_URI, null);
		return ContentUris.withAppendedId(CONTENT_URI, id);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs)
	{
		int count = helper.getWritableDatabase().delete("items", selection, selectionArgs);
		getContext().getContentResolver().notifyChange(CONTENT_URI, null);
		return count;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
	{
		return 0;
	}
}
