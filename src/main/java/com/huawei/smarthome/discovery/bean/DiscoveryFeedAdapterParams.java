/*
 * Bundles what a feed list item needs when it is bound: its view holder, column, position, the
 * owning adapter, an Android Context, a background resource id, whether the feed is the user's
 * own, and the id of the author whose page shows it. It has no JSON mapping and does no work
 * itself; it only carries these values together as one object. Because it holds the Context and
 * the adapter, both stay reachable for as long as this object does.
 */
package com.huawei.smarthome.discovery.bean;

import android.content.Context;

import com.huawei.smarthome.discovery.adapter.DiscoveryFeedRecyclerAdapter;
import com.huawei.smarthome.discovery.view.holder.DiscoveryFeedItemHolder;

/**
 * 发现页信息流适配器参数
 *
 */
public class DiscoveryFeedAdapterParams {
    private DiscoveryFeedItemHolder mItemHolder;

    private String mColumn;

    private int mPosition;

    private DiscoveryFeedRecyclerAdapter mAdapter;

    private Context mContext;

    private int mBackgroundResId;

    private boolean mIsSelfUserFeed;

    private String mAuthorPageAuthorId;

    /**
     * Starts with the own-feed flag false and the author id as an empty string rather than null;
     * the other references stay null and the background id stays 0.
     */
    public DiscoveryFeedAdapterParams() {
        mIsSelfUserFeed = false;
        mAuthorPageAuthorId = "";
    }

    /**
     * Sets the same defaults as the empty constructor for the flag and author id; the background
     * resource id stays 0 because this form does not take it.
     */
    public DiscoveryFeedAdapterParams(DiscoveryFeedItemHolder itemHolder, String column, int position,
        DiscoveryFeedRecyclerAdapter adapter, Context context) {
        mIsSelfUserFeed = false;
        mAuthorPageAuthorId = "";
        mItemHolder = itemHolder;
        mColumn = column;
        mPosition = position;
        mAdapter = adapter;
        mContext = context;
    }

    /**
     * Sets every field from its arguments, so pageAuthorId is null here if the caller passes null,
     * unlike with the other two constructors.
     */
    public DiscoveryFeedAdapterParams(DiscoveryFeedItemHolder itemHolder, String column, int position,
                                      DiscoveryFeedRecyclerAdapter adapter, Context context, int backgroundId,
                                      boolean isSelfUserFeed, String pageAuthorId) {
        mItemHolder = itemHolder;
        mColumn = column;
        mPosition = position;
        mAdapter = adapter;
        mContext = context;
        mBackgroundResId = backgroundId;
        mIsSelfUserFeed = isSelfUserFeed;
        mAuthorPageAuthorId = pageAuthorId;
    }

    public DiscoveryFeedRecyclerAdapter getAdapter() {
        return mAdapter;
    }

    public String getAuthorPageAuthorId() {
        return mAuthorPageAuthorId;
    }

    public int getBackgroundResId() {
        return mBackgroundResId;
    }

    public String getColumn() {
        return mColumn;
    }

    public Context getContext() {
        return mContext;
    }

    public DiscoveryFeedItemHolder getItemHolder() {
        return mItemHolder;
    }

    public int getPosition() {
        return mPosition;
    }

    public boolean isSelfUserFeed() {
        return mIsSelfUserFeed;
    }

    public void setAdapter(DiscoveryFeedRecyclerAdapter adapter) {
        mAdapter = adapter;
    }

    public void setAuthorPageAuthorId(String authorPageAuthorId) {
        mAuthorPageAuthorId = authorPageAuthorId;
    }

    public void setBackgroundResId(int backgroundResId) {
        mBackgroundResId = backgroundResId;
    }

    public void setColumn(String column) {
        mColumn = column;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void setItemHolder(DiscoveryFeedItemHolder itemHolder) {
        mItemHolder = itemHolder;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public void setSelfUserFeed(boolean selfUserFeed) {
        mIsSelfUserFeed = selfUserFeed;
    }
}
