/*
 * Binds at most four quick-access items into fixed-width cards for a discovery-page RecyclerView.
 * The constructor trims the incoming list to its first four entries. onCreateViewHolder inflates
 * each card and sets its width from DiscoveryUiUtil.calcItemWidth, and onBindViewHolder loads the
 * circular icon, sets the title and attaches a click listener. A click goes through
 * handleItemClick, which drops throttled clicks, navigates through DiscoveryNavigator and reports
 * the click with the column given to the constructor.
 */
package com.huawei.smarthome.discovery.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CommonUtils;
import cafebabe.DiscoveryBiReporter;
import cafebabe.DiscoveryNavigator;
import cafebabe.DiscoveryUiUtil;
import cafebabe.LogUtil;
import cafebabe.PicassoImageLoader;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.discovery.bean.QuickAccessItemDataBean;
import com.huawei.smarthome.discovery.holder.DiscoveryQuickAccessEntryHolder;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页快捷直达服务入口适配器
 *
 */
public class DiscoveryQuickAccessEntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String LOG_TAG = "DiscoveryQuickAccessEntryAdapter";
    // 最大展示快捷直达卡的个数
    private static final int MAX_QUICK_ACCESS_NUM = 4;
    // 需要展示的数据列表
    public List<QuickAccessItemDataBean> mDataList;
    /**
     * Reporting position used by every click listener bound here and by every navigation report.
     */
    public String mColumn;
    /**
     * Stays null when the constructor got a null context; handleItemClick then skips navigation.
     */
    public Context mContext;

    /**
     * 快捷直达服务入口适配器的构造函数
     *
     * @param context 当前上下文
     * @param dataList 列表数据
     * @param column 当前上报位置信息
     */
    public DiscoveryQuickAccessEntryAdapter(Context context, List<QuickAccessItemDataBean> dataList, String column) {
        // With a null context no field is set, so mDataList stays null and getItemCount returns 0.
        if (context == null) {
            return;
        }
        this.mColumn = column;
        this.mContext = context;
        if (dataList == null) {
            mDataList = new ArrayList<>();
        } else {
            // A list of six items becomes subList(0, 4), items 0 to 3; subList is a view backed by
            // the caller's list, not a copy. Lists of four or fewer are kept as the same object.
            if (!CommonUtils.isListEmpty(dataList) && dataList.size() > MAX_QUICK_ACCESS_NUM) {
                mDataList = dataList.subList(0, MAX_QUICK_ACCESS_NUM);
            } else {
                mDataList = dataList;
            }
        }
    }

    /**
     * Every exit path calls ViewClickInstrumentation.clickOnView with the tapped view, so the
     * analytics click is recorded even when the click is throttled or the context is missing.
     */
    @HAInstrumented
    public final void handleItemClick(QuickAccessItemDataBean data, String column, View view) {
        if (Throttle.isThrottled()) {
            LogUtil.warnWithFile(true, LOG_TAG, "item fast click");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (mContext == null) {
            LogUtil.infoWithFile(true, LOG_TAG, "setQuickAccessClickListener mContext is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Navigation uses the column captured by the listener and the report uses mColumn;
        // onBindViewHolder passes mColumn, so both are the same for bound cards.
        DiscoveryNavigator.handleQuickAccessItem(data, mContext, column);
        reportItemClick(data);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * data must be non-null because getCategoryName is called directly; setItemClickListener only
     * wires clicks for non-null items.
     */
    public final void reportItemClick(QuickAccessItemDataBean data) {
        DiscoveryBiReporter.reportNavigation(mColumn, data.getCategoryName(), "1");
    }

    public final void setItemClickListener(View view, @Nullable QuickAccessItemDataBean data, @Nullable String column) {
        if (data == null) {
            return;
        }
        // The lambda captures this item, so rebinding a recycled view replaces the listener with
        // one for its new item.
        view.setOnClickListener((v) -> handleItemClick(data, column,v));
    }

    public List<QuickAccessItemDataBean> getDataList() {
        return mDataList;
    }

    @Override
    public int getItemCount() {
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Empty lists and out-of-range positions leave the view exactly as it was.
        if (mDataList == null || mDataList.isEmpty() || position >= mDataList.size() || position < 0) {
            return;
        }
        if (!(holder instanceof DiscoveryQuickAccessEntryHolder)) {
            return;
        }
        DiscoveryQuickAccessEntryHolder singleHolder = (DiscoveryQuickAccessEntryHolder) holder;
        QuickAccessItemDataBean itemDataBean = mDataList.get(position);
        // An item without an icon gets the default background, an empty title and no click
        // listener, so the recycled view's previous title and tap target do not remain.
        if (itemDataBean == null || TextUtils.isEmpty(itemDataBean.getIcon())) {
            singleHolder.getBackground().setBackgroundResource(R.drawable.quick_access_default);
            singleHolder.getTitle().setText("");
            singleHolder.itemView.setOnClickListener(null);
            return;
        }
        // The icon URL is loaded and cropped to a circle, and the default drawable is shown while
        // it loads and if loading fails.
        PicassoImageLoader.setCropCircleImageViewByUrl(singleHolder.getCardBg(),
                itemDataBean.getIcon(),
                R.drawable.quick_access_default,
                R.drawable.quick_access_default);
        singleHolder.getTitle().setText(itemDataBean.getCategoryName());
        singleHolder.itemView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        setItemClickListener(singleHolder.itemView, itemDataBean, mColumn);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.discovery_smarthome_fragment_single_holder, parent, false);
        // Without a data list or context, the card keeps the width from its layout file.
        if (mDataList == null || mContext == null) {
            return new DiscoveryQuickAccessEntryHolder(view);
        }
        int width = DiscoveryUiUtil.calcItemWidth(mContext);
        if (view != null) {
            view.getLayoutParams().width = width;
        }
        return new DiscoveryQuickAccessEntryHolder(view);
    }
}
