/*
 * Drives a two-level device list: each outer row shows a DeviceData title above an inner
 * HwRecyclerView, whose ChildAdapter lists that entry's child beans with an icon, a
 * "productId-name" label, a status and a buy hint. Tapping a child opens a web search screen keyed
 * by a help entry that DeviceListManager finds for the product id. When listType is "owned_list",
 * a tap is only recorded for analytics, and the buy hint and arrow are hidden. The inner adapters
 * read listType and context from the outer instance, so a change to listType shows only in rows
 * bound afterwards.
 */
package com.huawei.smarthome.laboratory.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceImageHelper;
import cafebabe.LogUtil;
import cafebabe.AppGlobals;
import cafebabe.StringUtil;
import cafebabe.ServerConfig;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.entity.DeviceData;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

/**
 * 嵌套列表的recycleAdapter
 *
 */
public class NestedRecycleAdapter extends RecyclerView.Adapter<NestedRecycleAdapter.ViewHolder> {
    public static final String TAG = "NestedRecycleAdapter";
    /**
     * Outer rows; null is accepted and gives zero rows. setDataList swaps this reference without
     * notifying the RecyclerView.
     */
    public List<DeviceData> dataList;
    public Context context;
    /**
     * Reassigned on every outer bind to the inner adapter of the holder being bound, so it only
     * ever refers to the row bound most recently.
     */
    public ChildAdapter adapter;
    // 列表分为"可购买"列表和"已拥有"列表，若为"owned_list"，点击无反应且隐藏跳转按钮
    public String listType;

    public NestedRecycleAdapter(List<DeviceData> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The ViewHolder constructor, called just below, sets this same title strip's background
        // again with emui_color_subbg, so that is the colour shown.
        View view = LayoutInflater.from(context).inflate(R.layout.devicelist_item_parent, parent, false);
        int colorId = ContextCompat.getColor(context, R.color.laboratory_main_bg);
        view.findViewById(R.id.title_ll).setBackgroundColor(colorId);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (dataList == null || dataList.size() <= position) {
            return;
        }
        holder.subHeaderTitle.setText(dataList.get(position).getTitle());
        adapter = null;
        // A recycled outer holder already carries a ChildAdapter; it is reused with the new row's
        // children instead of building a new layout manager and adapter.
        if (holder.childRecyclerView.getAdapter() instanceof ChildAdapter) {
            adapter = (ChildAdapter) holder.childRecyclerView.getAdapter();
        }
        if (adapter == null) {
            LinearLayoutManager linearLayout = new LinearLayoutManager(context);
            holder.childRecyclerView.setLayoutManager(linearLayout);
            List<DeviceData.ChildBean> beans = dataList.get(position).getChildBeanList();
            holder.childRecyclerView.setAdapter(new ChildAdapter(beans, position));
        } else {
            adapter.setData(dataList.get(position).getChildBeanList());
            // A full rebind is needed because the whole child list reference was replaced.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * openSearchActivity 跳转WEB搜索页面
     *
     * @param keyWord 设备关键字
     */
    public final void openSearchActivity(String keyWord) {
        // A null or empty product id stops here, and so does a keyword for which no help entry
        // exists.
        if (TextUtils.isEmpty(keyWord)) {
            return;
        }
        MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(keyWord);
        if (mainHelpEntity == null) {
            return;
        }
        String deviceNameSpreading = mainHelpEntity.getDeviceNameSpreading();
        Intent intent = new Intent();
        // The target activity is named by class inside the package of context, so this class has
        // no compile-time link to it.
        intent.setClassName(context, "com.huawei.zhixuan.sapplibrary.ui.activity.SearchActivity");
        intent.putExtra("web_url", ServerConfig.getInstance().getVmallSearchUrl());
        String dateFmt = context.getResources().getString(R.string.hint_search_key);
        // The keyword extra is added only when the spreading name is non-empty and differs from
        // the hint_search_key text held in dateFmt; otherwise the search page opens with no preset
        // keyword.
        if (!TextUtils.isEmpty(deviceNameSpreading) && !deviceNameSpreading.equals(dateFmt)) {
            intent.putExtra("curKeyWord", deviceNameSpreading);
        }
        // Starting needs an Activity context; with any other context the prepared intent is
        // dropped.
        if (!(context instanceof Activity)) {
            return;
        }
        // A missing search activity is logged, not rethrown, and the zero-duration transition
        // override after this block still runs either way.
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil.error(true, TAG, "activity not found");
        }
        ((Activity) context).overridePendingTransition(0, 0);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setDataList(List<DeviceData> dataList) {
        this.dataList = dataList;
    }

    /**
     * 设置列表视图
     * @param listType 列表视图，为"owned_list"时表示已拥有列表
     */
    public void setListType(String listType) {
        this.listType = listType;
    }

    public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.ChildViewHolder> {
        public List<DeviceData.ChildBean> childBeans;
        public int parentPosition;

        public ChildAdapter(List<DeviceData.ChildBean> childBeans, int parentPosition) {
            this.childBeans = childBeans;
            this.parentPosition = parentPosition;
        }

        @Override
        public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            if (context != null) {
                view = LayoutInflater.from(context).inflate(R.layout.devicelist_item_child, null);
            }
            return new ChildViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ChildViewHolder holder, int position) {
            // Each guard logs a warning and leaves the row unbound instead of throwing.
            if (holder == null || position <= -1 || childBeans == null) {
                LogUtil.warn(true, TAG, "onBindViewHolder: Parameter error");
                return;
            }
            if (childBeans.isEmpty() || position > childBeans.size() - 1) {
                LogUtil.warn(true, TAG, "onBindViewHolder: out of bounds array");
                return;
            }
            final DeviceData.ChildBean childBean = childBeans.get(position);
            if (childBean == null) {
                LogUtil.warn(true, TAG, "onBindViewHolder: childBean is null");
                return;
            }
            // The icon URL is built from the product id. An empty URL shows the default image and
            // the bind continues.
            String iconUrl = DeviceImageHelper.getIconUrl(childBean.getProductId(), null, "iconB.png");
            if (TextUtils.isEmpty(iconUrl)) {
                LogUtil.warn(true, TAG, "onBindViewHolder: url is empty.");
                holder.icon.setImageResource(R.drawable.device_img_default);
            } else {
                DeviceImageHelper.setImageWithDefault(holder.icon, iconUrl, R.drawable.device_img_default);
            }
            String productId = childBean.getProductId();
            String text1 = childBean.getDeviceName();
            // Label example: product id "A1" with name "Lamp" gives "A1-Lamp"; an empty product id
            // leaves the name alone.
            if (!TextUtils.isEmpty(productId)) {
                text1 = productId + "-" + text1;
            }
            holder.text1.setText(text1);
            String text2 = childBean.getStatus();
            holder.text2.setText(text2);
            holder.textRight.setText(R.string.laboratory_to_buy);
            // The listener is replaced on every bind and checks listType when tapped, not when
            // bound.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    if (StringUtil.isEqual(listType,"owned_list")){
                        ViewClickInstrumentation.clickOnView(view);
                        return;
                    }
                    openSearchActivity(childBean.getProductId());
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
            // 若是已拥有列表，隐藏跳转按钮
            if (StringUtil.isEqual(listType,"owned_list")){
                holder.textRight.setVisibility(View.GONE);
                holder.arrow.setVisibility(View.GONE);
            }
            // The divider is hidden only under the last child so the group ends without a trailing
            // line; it is shown again for other positions because holders are recycled.
            if (position == childBeans.size() - 1) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return childBeans == null ? 0 : childBeans.size();
        }

        /**
         * setData 设置数组子项
         *
         * @param childBeans 需要更新的子项
         */
        public void setData(List<DeviceData.ChildBean> childBeans) {
            this.childBeans = childBeans;
        }

        public class ChildViewHolder extends RecyclerView.ViewHolder {
            public ImageView icon;
            public TextView text1;
            public TextView text2;
            public TextView textRight;
            public ImageView arrow;
            public View line;
            public View rootView;

            public ChildViewHolder(View itemView) {
                super(itemView);
                if (itemView == null) {
                    return;
                }
                icon = itemView.findViewById(R.id.hwlistpattern_icon);
                text1 = itemView.findViewById(R.id.hwlistpattern_text1);
                text2 = itemView.findViewById(R.id.hwlistpattern_text2);
                textRight = itemView.findViewById(R.id.hwlistpattern_text_right);
                arrow = itemView.findViewById(R.id.hwlistpattern_arrow);
                line = itemView.findViewById(R.id.line);
                rootView = itemView;
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout titleLayout;
        public TextView subHeaderTitle;
        public HwRecyclerView childRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleLayout = itemView.findViewById(R.id.title_ll);
            subHeaderTitle = itemView.findViewById(R.id.sub_header_title);
            childRecyclerView = itemView.findViewById(R.id.rcv_child);
            int subBg = AppGlobals.getColor(R.color.emui_color_subbg);
            titleLayout.setBackgroundColor(subBg);
        }
    }
}
