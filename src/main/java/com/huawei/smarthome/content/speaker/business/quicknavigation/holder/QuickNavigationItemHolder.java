/*
 * Shows one shortcut and handles a tap on it. updateData binds the shortcut into the layout and
 * registers this holder as the click listener. A tap reads the bound shortcut back from the
 * binding. It builds a three-part name path (tab name, localized bar label, content name) and
 * hands the action URL to ReactNativeParsesUrlUtil for navigation. It then sends an analytics
 * report with the shortcut's id, name and a fixed type.
 */
package com.huawei.smarthome.content.speaker.business.quicknavigation.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.common.base.holder.ColumnBaseViewHolder;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.databinding.ItemQuickNavigationSubBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeParsesUrlUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QuickNavigationItemHolder 快捷配置单个item布局
 */
public class QuickNavigationItemHolder extends ColumnBaseViewHolder<ContentSimpleInfosBean, ItemQuickNavigationSubBinding>
        implements View.OnClickListener {
    private static final String TAG = QuickNavigationItemHolder.class.getSimpleName();

    /**
     * Sent as the type in every quick-bar report from this holder.
     */
    private static final String KEY_CONTENT_QUICK_BAR_TYPE = "1";

    /**
     * QuickNavigationItemHolder 构建
     *
     * @param context 上下文
     * @param itemView item根布局
     */
    public QuickNavigationItemHolder(Context context, View itemView) {
        super(context, itemView);
        // 设置图片显示为圆形
        UiUtils.viewOvalContent(getBinding().quickNavigationImg);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The holder has no nested list, so it returns null.
        return null;
    }

    @Override
    public void updateData(ContentSimpleInfosBean data, int position) {
        if (data == null) {
            // A null shortcut leaves the previous binding and click listener in place.
            return;
        }
        getBinding().setSimpleInfos(data);
        // Runs the pending bindings now, so the views show the new shortcut before the next frame.
        getBinding().executePendingBindings();
        getBinding().setItemClick(this);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // The shortcut comes from the binding, so a tap acts on whatever updateData bound last.
        ContentSimpleInfosBean bean = getBinding().getSimpleInfos();
        if (bean == null || bean.getActionExInfo() == null) {
            Log.warn(TAG, "onClick bean is null");
            // The click instrumentation runs on both exits, so a tap on an incomplete shortcut is
            // still counted.
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        final String[] mNames = new String[] {getTabName(), ResUtil.getInstance().getString(R.string.quick_navigation_bar),
            bean.getContentName()};
        String methodAction = bean.getActionExInfo().getActionUrl();
        parseAndJump(bean, mNames, methodAction);
        ViewClickInstrumentation.clickOnView(view);
    }

    private void parseAndJump(ContentSimpleInfosBean bean, String[] mNames, String levels) {
        // Navigation comes before the analytics report; the report still runs unless urlJump
        // throws.
        ReactNativeParsesUrlUtil.urlJump(levels, bean.getContentName(), "9", mNames);
        clickBiReport(bean);
    }

    private void clickBiReport(ContentSimpleInfosBean shortcut) {
        JSONObject biData = new JSONObject();
        // If any put fails, nothing is reported and the failure is only logged.
        try {
            biData.put("key_content_quick_bar_id", shortcut.getContentId());
            biData.put("key_content_quick_bar_name", shortcut.getContentName());
            biData.put("key_content_quick_bar_type", KEY_CONTENT_QUICK_BAR_TYPE);
            BiReportUtil.reportTypeQuickNavigationPress(biData);
        } catch (JSONException exception) {
            Log.error(TAG, "get biData json fail");
        }
    }
}
