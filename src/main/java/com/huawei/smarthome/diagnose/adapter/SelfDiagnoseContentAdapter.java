/*
 * Lists the abnormal result items of one diagnosis section on the overview page, one row per
 * ResultItem showing a fault name and an advice text. DiagnoseHelper builds both texts from the
 * section title held by the adapter and the item. The adapter keeps the caller's list itself
 * rather than a copy.
 */
package com.huawei.smarthome.diagnose.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DiagnoseHelper;
import cafebabe.LogUtil;

import com.huawei.smarthome.diagnose.bean.ResultDataBean;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 诊断结果概览页异常item的Adapter
 *
 */
public class SelfDiagnoseContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String LOG_TAG = SelfDiagnoseContentAdapter.class.getSimpleName();

    /**
     * Stored by reference, so changes to the caller's list appear after the next notify; a null
     * list becomes an empty one.
     */
    public List<ResultDataBean.ResultItem> items;
    public Context context;
    public String title;

    /**
     * SelfDiagnoseContentAdapter初始化
     *
     * @param contextParam app的上下文
     * @param titleParam 标题
     * @param resultDataBeanList item
     */
    public SelfDiagnoseContentAdapter(Context contextParam, String titleParam,
        List<ResultDataBean.ResultItem> resultDataBeanList) {
        // With a null context, the constructor returns before setting any field.
        if (contextParam == null) {
            return;
        }
        context = contextParam;
        title = titleParam;
        if (resultDataBeanList == null) {
            items = new ArrayList<>(10);
        } else {
            items = resultDataBeanList;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Invalid positions and null items are logged and skipped, leaving the recycled holder's
        // previous text in place.
        if (position < 0 || items == null || position >= items.size()) {
            LogUtil.warnWithFile(true, LOG_TAG, "onBindViewHolder param error");
            return;
        }
        final ResultDataBean.ResultItem dataEntity = items.get(position);
        if (dataEntity == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "onBindViewHolder entity null");
            return;
        }
        // Only ContentViewHolder rows are filled, and every holder this adapter creates is of that
        // type.
        if (!(viewHolder instanceof ContentViewHolder)) {
            return;
        }
        ContentViewHolder holder = (ContentViewHolder) viewHolder;
        // The section title is passed with every item, so each row's texts can depend on the
        // section.
        List<String> strings = DiagnoseHelper.buildFaultAndAdviceTexts(title, dataEntity);
        // At least two texts are needed: the first is the fault name and the second is the advice.
        // If fewer come back, the holder's texts are cleared.
        if (strings.size() < 2) {
            ContentViewHolder.getFaultNameText(holder).setText("");
            ContentViewHolder.getAdviceText(holder).setText("");
            return;
        }
        String faultName = strings.get(0);
        String adviceContent = strings.get(1);
        ContentViewHolder.getFaultNameText(holder).setText(faultName);
        ContentViewHolder.getAdviceText(holder).setText(adviceContent);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every row, and viewType is ignored.
        View view = LayoutInflater.from(context).
            inflate(R.layout.diagnose_result_detail_content_item, parent, false);
        return new ContentViewHolder(view);
    }

    /**
     * 诊断结果概览页面Item的布局
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        public HwTextView faultNameText;
        public HwTextView adviceText;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            faultNameText = itemView.findViewById(R.id.fault_name);
            adviceText = itemView.findViewById(R.id.advice_content);
        }

        public static HwTextView getFaultNameText(ContentViewHolder holder) {
            return holder.faultNameText;
        }

        public static HwTextView getAdviceText(ContentViewHolder holder) {
            return holder.adviceText;
        }
    }
}
