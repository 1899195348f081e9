/*
 * Builds one page of the media pager: it inflates a landscape-pad or a regular layout around a
 * PageRecyclerView and fills that grid on demand. Every constructor ends in the four-argument one,
 * which inflates and finds the recycler view, and the page-number constructor then tags the grid
 * with its page. refreshPageRecyclerView picks the grid size from the item count and installs a
 * new adapter whose callbacks go to the presenter. After a configuration change the existing
 * adapter is rebound.
 */
package com.huawei.smarthome.homeskill.security.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cafebabe.AppLogger;
import cafebabe.OutlineUtils;
import cafebabe.SecurityDevicePresenter;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.entity.SurfaceItemBean;

import java.util.List;

public class PageItemView extends FrameLayout {
    public static final String TAG = "PageItemView";

    public PageRecyclerView pageRecyclerView;

    /**
     * Set only by the page-number constructor; the other constructors leave it null, and
     * refreshPageRecyclerView passes it to the adapter and to the corner rounding.
     */
    public Context context;

    public PageItemView(Context context) {
        this(context, null);
    }

    public PageItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Chains through the two-argument constructor first, so the layout is inflated and
     * pageRecyclerView exists before the page number is set.
     */
    public PageItemView(Context context, int recyclerViewPage) {
        this(context, null);
        this.context = context;
        pageRecyclerView.setRecycleViewPage(recyclerViewPage);
    }

    /**
     * The layout is chosen once, at construction; a later rotation does not inflate again, and
     * onConfigurationChanged only rebinds the items.
     */
    public PageItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        if(DensityUtilsBase.isPadLandscape(context)) {
            LayoutInflater.from(context).inflate(R.layout.page_item_view_landscape, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.page_item_view, this);
        }
        initView();
    }

    public final void initView() {
        pageRecyclerView = findViewById(R.id.page_recyclerview);
    }

    /**
     * Returns after logging when the list or presenter is null. One item gives setPageSize(1, 0),
     * two give (2, 0), and any other count, including zero, gives (2, 1); each call builds a new
     * adapter and rounds the grid's corners with radius 24.
     */
    public void refreshPageRecyclerView(List<SurfaceItemBean> newSurfaceItemBeanList, SecurityDevicePresenter presenter, boolean isNoMediaDevice) {
        if (newSurfaceItemBeanList == null || presenter == null) {
            AppLogger.error(true, TAG, "refreshPageRecyclerView list or presenter is null");
            return;
        }
        int listSize = newSurfaceItemBeanList.size();
        if (listSize == 1) {
            pageRecyclerView.setPageSize(1, 0);
        } else if (listSize == 2) {
            pageRecyclerView.setPageSize(2, 0);
        } else {
            pageRecyclerView.setPageSize(2, 1);
        }

        pageRecyclerView.setItemMargin(6);
        PageRecyclerView.RecyclerViewAdapter recyclerViewAdapter =
                pageRecyclerView.new RecyclerViewAdapter(context, newSurfaceItemBeanList, isNoMediaDevice);
        // The adapter passes its callbacks to the presenter through a DeviceCallbackHandler.
        recyclerViewAdapter.setSecuritySkillCallback(new SecurityDevicePresenter.DeviceCallbackHandler(presenter));
        pageRecyclerView.setAdapter(recyclerViewAdapter);
        OutlineUtils.setRoundCorner(context, pageRecyclerView, 24);
    }

    public PageRecyclerView getPageRecyclerView() {
        return pageRecyclerView;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change the items are rebound if an adapter has been set.
        if (pageRecyclerView == null || pageRecyclerView.getAdapter() == null) {
            return;
        }
        pageRecyclerView.getAdapter().notifyDataSetChanged();
    }
}
