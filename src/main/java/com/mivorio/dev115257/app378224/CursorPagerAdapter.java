/*
 * Pages fragments over a database cursor whose rows carry an "_id" column. A null cursor leaves
 * the adapter empty: getCount returns 0 and getItem returns null. instantiateItem moves the cursor
 * to the page's row and records the returned page object against that row's id, and destroyItem
 * drops the record, so objectToId holds only live pages. getItemPosition looks the recorded id up
 * in idToPosition. getItem, getItemId and instantiateItem all reposition the one shared cursor, so
 * its position after a call is that call's row.
 */
package com.mivorio.dev115257.app378224;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.HashMap;

public abstract class CursorPagerAdapter extends FragmentPagerAdapter
{
	protected Context context;
	protected Cursor cursor;
	protected boolean cursorValid;
	protected int idColumn;
	protected HashMap objectToId;
	protected SparseIntArray idToPosition;

	public CursorPagerAdapter(Context context,FragmentManager fm, Cursor cursor)
	{
		super(fm);
		this.objectToId = new HashMap();
		boolean cur = cursor != null;
		this.cursor = cursor;
		this.cursorValid = cur;
		this.context = context;
		// Resolved once here. getColumnIndexOrThrow throws IllegalArgumentException when the
		// cursor has no "_id" column. The -1 is kept only for a null cursor, and every reader
		// checks cursorValid before using it.
		this.idColumn = (cur ? cursor.getColumnIndexOrThrow("_id") : -1);
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		// Dropping the entry keeps the map from holding destroyed pages, so getItemPosition
		// reports them as POSITION_NONE.
		objectToId.remove(object);
		super.destroyItem(container, position, object);
	}

	@Override
	public int getCount()
	{
		return this.cursorValid ? this.cursor.getCount() : 0;
	}

	@Override
	public Fragment getItem(int position)
	{
		if (!this.cursorValid)
		{
			return null;
		}
		this.cursor.moveToPosition(position);
		return createFragment(this.cursor);
	}

	@Override
	public long getItemId(int position)
	{
		// The row id is read as an int and widened to long. If the cursor is invalid or the move
		// fails, the superclass id for the position is used.
		return ((this.cursorValid) && (this.cursor.moveToPosition(position))) ?
					this.cursor.getInt(this.idColumn) 
					: super.getItemId(position);
	}

	@Override
	public int getItemPosition(Object object)
	{
		Integer id = (Integer) this.objectToId.get(object);
		// Unmapped objects, or a null idToPosition, make the pager remove and recreate the page.
		return ((id != null) && (this.idToPosition != null)) ? 
				this.idToPosition.get(id.intValue(), POSITION_NONE) 
				: POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		if (!this.cursorValid)
		{
			throw new IllegalStateException("this should only be called when the cursor is valid");
		}

		// moveToPosition returns false for a position outside the cursor's rows, for example 5 on
		// a 3-row cursor.
		if (!this.cursor.moveToPosition(position))
		{
			throw new IllegalStateException("couldn't move cursor to position " + position);
		}

		int id = this.cursor.getInt(this.idColumn);
		Object item = super.instantiateItem(container, position);
		// Keyed by the page object so getItemPosition can find its row id later. A second put for
		// the same object replaces the earlier id.
		this.objectToId.put(item, Integer.valueOf(id));
		return item;
	}

	/**
	 * getItem calls this with the cursor already moved to the page's row.
	 */
	protected abstract Fragment createFragment(Cursor cursor);
}
