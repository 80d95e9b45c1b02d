/*
 * Sets up analytics tracking, then fills a GridView through a DashboardGridAdapter and adds a
 * GridColumnLayoutListener to the grid's global layout. A tap looks up the class name at the same
 * index of the activity_000_classes array and starts that activity by explicit class name. The
 * adapter is kept in a field so that configuration changes can refresh its resources and onDestroy
 * can recycle it.
 */
package com.mivorio.dev115257.app378224;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The launcher screen: a grid of buttons, each opening the screen whose class name stands at the
 * same position in activity_000_classes.
 */
public final class Dashboard_000 extends SherlockActivity implements ClassNamesProvider, AdapterView.OnItemClickListener
{
	private DashboardGridAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		AnalyticsHelper.initTracking(this);
		setContentView(R.layout.mivorio_dashboard);
		GridView gridview = (GridView) findViewById(R.id.gridview);
		adapter = new DashboardGridAdapter(this);
		gridview.setAdapter(adapter);
		gridview.setOnItemClickListener(this);
		gridview.getViewTreeObserver().addOnGlobalLayoutListener(new GridColumnLayoutListener(this));
		AdFallbackController.dispatchActivityCreate(this);
	}

	public String[] getClassNamesArray(Context ctx)
	{
		return ctx.getResources().getStringArray(R.array.activity_000_classes);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Intent intent = new Intent();
		// The array is read again on each click. A position past its end throws
		// ArrayIndexOutOfBoundsException, so the grid must not hold more items than the array has
		// names. For example, position 2 starts the class named third in the array.
		intent.setClassName(this, getClassNamesArray(this)[position]);
		startActivity(intent);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		adapter.updateResources(this);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		AnalyticsHelper.reportActivityStart(this, "Dashboard_000");
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		AdFallbackController.dispatchActivityResume(this);
	}

	@Override
	protected void onPause()
	{
		AdFallbackController.dispatchActivityPause(this);
		super.onPause();
	}

	@Override
	protected void onStop()
	{
		AnalyticsHelper.reportActivityStop(this);
		super.onStop();
	}

	@Override
	protected void onDestroy()
	{
		adapter.recycle();
		super.onDestroy();
	}
}
