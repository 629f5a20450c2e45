/*
 * Stand-in for a RecyclerView variant of the PullToRefresh library (2.1.1 has none), written for
 * this project from the app's calls: a PullToRefreshBase around an androidx RecyclerView, in the
 * way the library's PullToRefreshScrollView wraps a ScrollView.
 */
package com.handmark.pulltorefresh.library.extras.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

	public PullToRefreshRecyclerView(Context context) {
		super(context);
	}

	public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullToRefreshRecyclerView(Context context, Mode mode) {
		super(context, mode);
	}

	@Override
	public final Orientation getPullToRefreshScrollDirection() {
		return Orientation.VERTICAL;
	}

	/**
	 * The layout's attributes go to the RecyclerView, so an app:layoutManager there is honoured;
	 * without one the list is a vertical LinearLayoutManager, as the callers only set an adapter.
	 * The library has no id resource for a RecyclerView, so it gets a generated id.
	 */
	@Override
	protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
		RecyclerView recyclerView = new RecyclerView(context, attrs);
		if (recyclerView.getLayoutManager() == null) {
			recyclerView.setLayoutManager(new LinearLayoutManager(context));
		}
		recyclerView.setId(View.generateViewId());
		return recyclerView;
	}

	@Override
	protected boolean isReadyForPullStart() {
		return !getRefreshableView().canScrollVertically(-1);
	}

	@Override
	protected boolean isReadyForPullEnd() {
		return !getRefreshableView().canScrollVertically(1);
	}
}
