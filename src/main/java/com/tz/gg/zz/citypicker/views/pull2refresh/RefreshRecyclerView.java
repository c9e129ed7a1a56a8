/*
 * Builds a SwipeRefreshLayout around a RecyclerView in code, both filling this frame, and passes
 * the layout manager and adapter through to the inner list. The item click listener is kept here
 * and copied into the adapter, so it reaches the adapter whichever of setAdapter and
 * setOnItemClickListener is called first.
 */
package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import core.widget.city.picker.lib.view.recycler.ExtraBagConfig;

/** A list in a pull-to-refresh layout ([refreshLayout]); its adapter keeps header views above the rows. */
public class RefreshRecyclerView extends FrameLayout {
    public final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private ExtraBagConfig adapter;
    private View.OnClickListener onItemClickListener;

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public ExtraBagConfig getAdapter() {
        return adapter;
    }

    public void setAdapter(ExtraBagConfig adapter) {
        this.adapter = adapter;
        // Copies the stored listener, which may still be null, so a listener set before any
        // adapter still takes effect.
        adapter.onItemClickListener = onItemClickListener;
        recyclerView.setAdapter(adapter);
    }

    /** [listener] gets the clicked row's view. */
    public void setOnItemClickListener(View.OnClickListener listener) {
        onItemClickListener = listener;
        // With no adapter yet, the listener is only stored; setAdapter passes it on later.
        if (adapter != null) {
            adapter.onItemClickListener = listener;
            // Rebinds every row, so rows already on screen are bound again after the listener
            // changes.
            adapter.notifyDataSetChanged();
        }
    }
}
