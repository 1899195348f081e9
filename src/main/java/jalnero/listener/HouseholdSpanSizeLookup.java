/*
 * Tells the grid how many spans each position takes: the trailing nearby-household row from
 * HouseholdAdapter takes the activity's spanCount, and every household card takes 1. Until the
 * activity's adapter exists, every position takes 1.
 */
package jalnero.listener;

import androidx.recyclerview.widget.GridLayoutManager;

import com.huawei.smarthome.jalnero.activity.SearchHouseHoldActivity;

import jalnero.adapter.HouseholdAdapter;

/**
 * Lets the trailing "nearby household" item span the whole grid row.
 */
public final class HouseholdSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final SearchHouseHoldActivity activity;

    public HouseholdSpanSizeLookup(final SearchHouseHoldActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // Read on every call, so an adapter assigned after this lookup was created is still used.
        HouseholdAdapter householdAdapter = this.activity.resultAdapter;
        if (householdAdapter == null) {
            return 1;
        }
        if (householdAdapter.getItemViewType(position) == HouseholdAdapter.NEARBY_DIFF_INFO) {
            // Returns the activity's spanCount, so the row fills the grid width when that value
            // matches the layout manager's span count.
            return this.activity.spanCount;
        }
        return 1;
    }
}
