/*
 * Shows one row per device whose diagnose result is of the fault-device type. Each row holds the
 * device image, the device name and a nested list of that device's result items. The constructor
 * filters the input once through filterFaultBeans, so getItemCount, getItemViewType and
 * onBindViewHolder all read the same filtered list afterwards. Binding gives each row's nested
 * list a fresh vertical layout manager and a SelfDiagnoseContentAdapter, which receives the row's
 * product id and its remaining items.
 */
package com.huawei.smarthome.diagnose.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceImageHelper;
import cafebabe.LogUtil;

import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.diagnose.bean.ResultDataBean;
import com.huawei.smarthome.diagnose.bean.ViewType;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情告警内容recycleView适配器
 *
 */
public class SelfDiagnoseDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = SelfDiagnoseDetailAdapter.class.getSimpleName();
    /**
     * Holds only the beans kept by filterFaultBeans, or an empty list when the constructor got
     * null.
     */
    private List<ResultDataBean> resultList;
    private Context context;

    public SelfDiagnoseDetailAdapter(Context context, List<ResultDataBean> resultList) {
        if (context == null) {
            return;
        }
        this.context = context;
        if (resultList == null) {
            this.resultList = new ArrayList<>(10);
        } else {
            this.resultList = filterFaultBeans(resultList);
        }
    }

    /**
     * Builds a new list of fault-type beans but edits the beans themselves: each kept bean's item
     * list is replaced by one without null items or items whose level is the string "0", so
     * callers holding the same beans also see the shorter lists. Example: a fault bean with item
     * levels "0", "2" and "3" keeps two items. A null bean, a bean with null items or null type,
     * or a bean of any other type (such as DETAIL) is dropped.
     */
    private List<ResultDataBean> filterFaultBeans(List<ResultDataBean> resultList) {
        List<ResultDataBean> faultBeanList = new ArrayList<>(10);
        for (ResultDataBean bean : resultList) {
            // A fresh list per bean, so the items kept for one bean never leak into the next.
            List<ResultDataBean.ResultItem> faultItems = new ArrayList<>(10);
            if (bean == null || bean.getResultItems() == null ||
                bean.getDataType() == null || bean.getDataType() != ViewType.FAULT_DEVICES_LIST) {
                continue;
            }
            for (ResultDataBean.ResultItem item : bean.getResultItems()) {
                if (item == null || TextUtils.equals(item.getLevel(), "0")) {
                    continue;
                }
                faultItems.add(item);
            }
            bean.setResultItems(faultItems);
            faultBeanList.add(bean);
        }
        return faultBeanList;
    }

    @Override
    public int getItemCount() {
        return this.resultList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions and beans without a type fall back to view type 0. The value has
        // no effect on layout here, because onCreateViewHolder ignores it.
        if (position < 0 || position >= this.resultList.size()) {
            LogUtil.warn(true, TAG, "getItemViewType position error : ", position);
            return 0;
        }
        ResultDataBean entity = this.resultList.get(position);
        if (entity == null || entity.getDataType() == null) {
            LogUtil.warn(true, TAG, "getItemViewType entity null");
            return 0;
        }
        return entity.getDataType().getValue();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < 0 || this.resultList == null || position >= this.resultList.size()) {
            LogUtil.warn(true, TAG, "onBindViewHolder param error");
            return;
        }

        ResultDataBean entity = this.resultList.get(position);
        // Unlike getItemViewType, this check also rejects beans with null items, since the nested
        // adapter is built from them.
        if (entity == null || entity.getResultItems() == null) {
            LogUtil.warn(true, TAG, "onBindViewHolder entity null");
            return;
        }

        // Only DeviceViewHolder is ever created, so this check does not choose a layout; any other
        // holder is left unbound.
        if (holder instanceof DeviceViewHolder) {
            DeviceImageHelper.setImageByUrlDefault(((DeviceViewHolder)holder).getDeviceImage(),
                DeviceUriCommUtils.getOnlineDeviceUri(entity.getProductId(), entity.getDeviceId()));
            ((DeviceViewHolder)holder).getDeviceName().setText(entity.getDeviceName());
            // A new layout manager and adapter are made on every bind, so a recycled holder's
            // nested list is fully replaced by the current row's items.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            SelfDiagnoseContentAdapter adapter = new SelfDiagnoseContentAdapter(context, entity.getProductId(),
                entity.getResultItems());
            ((DeviceViewHolder)holder).getAdviceContent().setLayoutManager(manager);
            ((DeviceViewHolder)holder).getAdviceContent().setAdapter(adapter);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same layout, since the filtered list contains only fault-device
        // beans.
        View item = LayoutInflater.from(context)
            .inflate(R.layout.diagnose_result_detail_list_item, parent, false);
        return new DeviceViewHolder(item);
    }

    private static class DeviceViewHolder extends RecyclerView.ViewHolder {
        /**
         * 设备图片
         */
        private HwImageView deviceImage;

        /**
         * 设备名称
         */
        private HwTextView deviceName;

        /**
         * 建议内容列表
         */
        private HwRecyclerView adviceContent;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            deviceImage = itemView.findViewById(R.id.device_image);
            deviceName = itemView.findViewById(R.id.device_name);
            adviceContent = itemView.findViewById(R.id.result_advice_content);
        }

        public HwImageView getDeviceImage() {
            return deviceImage;
        }

        public HwTextView getDeviceName() {
            return deviceName;
        }

        public HwRecyclerView getAdviceContent() {
            return adviceContent;
        }
    }
}
