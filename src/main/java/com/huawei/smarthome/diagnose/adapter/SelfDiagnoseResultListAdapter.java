/*
 * Renders one nested section of the result page from a list of ResultDataBean, choosing a row
 * layout from each bean's type. Fault-device beans show the device together with its fault texts.
 * A DETAIL bean shows a details button, and every other type shows a plain device row. Fault texts
 * come from DiagnoseHelper, one line per result item. Tapping the details button opens
 * SelfDiagnoseDetailFragment with this adapter's whole list, so the list must be an ArrayList for
 * the data to reach the fragment. Dividers are hidden on the final device row of each section, and
 * where that row sits depends on whether a DETAIL entry ends the list.
 */
package com.huawei.smarthome.diagnose.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceImageHelper;
import cafebabe.DiagnoseHelper;
import cafebabe.LogUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.diagnose.bean.ResultDataBean;
import com.huawei.smarthome.diagnose.bean.ViewType;
import com.huawei.smarthome.diagnose.fragment.SelfDiagnoseDetailFragment;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 正常结果或危险结果内容的适配器
 *
 */
public class SelfDiagnoseResultListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = SelfDiagnoseResultListAdapter.class.getSimpleName();
    /**
     * Held by reference and passed as it is to the detail fragment. When the last entry is a
     * DETAIL bean, it becomes the button row.
     */
    private List<ResultDataBean> resultList;

    private Context context;

    public SelfDiagnoseResultListAdapter(Context context, List<ResultDataBean> resultList) {
        if (context == null) {
            return;
        }
        this.context = context;
        if (resultList == null) {
            this.resultList = new ArrayList<>(10);
        } else {
            this.resultList = resultList;
        }
    }

    /**
     * True only for the last index. An empty list makes size() - 1 equal -1, which no position
     * matches.
     */
    private boolean isLastPosition(int position) {
        if (this.resultList == null) {
            return false;
        }
        return position == this.resultList.size() - 1;
    }

    /**
     * Lists shorter than two never match. Example: three fault beans plus the DETAIL bean give
     * size 4, so position 2, the last device, returns true.
     */
    private boolean isSecondToLast(int position) {
        if (this.resultList == null || this.resultList.size() < 2) {
            return false;
        }
        return position == this.resultList.size() - 2;
    }

    @Override
    public int getItemCount() {
        return this.resultList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < 0 || position >= this.resultList.size()) {
            LogUtil.warn(true, TAG, "getItemViewType position error: ", position);
            return 0;
        }
        ResultDataBean entity = this.resultList.get(position);
        // The fallback 0 reaches onCreateViewHolder's final branch, unless 0 equals the DETAIL or
        // FAULT_DEVICES_LIST value.
        if (entity == null || entity.getDataType() == null) {
            LogUtil.warn(true, TAG, "getItemViewType entity is null");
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
        if (entity == null) {
            LogUtil.warn(true, TAG, "onBindViewHolder entity null");
            return;
        }

        if (holder instanceof FaultItemViewHolder) {
            DeviceImageHelper.setImageByUrlDefault(((FaultItemViewHolder)holder).getDeviceImage(),
                DeviceUriCommUtils.getOnlineDeviceUri(entity.getProductId(), entity.getDeviceId()));
            ((FaultItemViewHolder)holder).getDeviceName().setText(entity.getDeviceName());

            // Each item with a non-null fault id contributes one line, and trim() drops the line
            // separator left after the last line.
            String faultText = buildFaultText(entity);
            ((FaultItemViewHolder)holder).getFaultContent().setText(faultText.trim());

            // The divider is hidden on the last device row and shown on every other row, since
            // holders are recycled.
            ((FaultItemViewHolder)holder).getDivider()
                .setVisibility(isSecondToLast(position) ? View.GONE : View.VISIBLE);
        } else if (holder instanceof NormalItemViewHolder) {
            // Normal sections carry no DETAIL entry, so their last device is the last position;
            // that is why isLastPosition is used here.
            DeviceImageHelper.setImageByUrlDefault(((NormalItemViewHolder)holder).getDeviceImage(),
                DeviceUriCommUtils.getOnlineDeviceUri(entity.getProductId(), entity.getDeviceId()));
            ((NormalItemViewHolder)holder).getDeviceName().setText(entity.getDeviceName());

            ((NormalItemViewHolder)holder).getDivider()
                .setVisibility(isLastPosition(position) ? View.GONE : View.VISIBLE);
        } else if (holder instanceof DetailButtonViewHolder) {
            ((DetailButtonViewHolder)holder).getDetailButton().setText(R.string.self_test_details);
            ((DetailButtonViewHolder)holder).getDetailButton().setOnClickListener(view -> {
                showDetailFragment();
                ViewClickInstrumentation.clickOnView(view);
            });
        } else {
            LogUtil.warn(true, TAG, "onBindViewHolder unknown view holder type");
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // DETAIL and fault-device types get their own layouts. Anything else, including the
        // fallback 0 unless it matches one of them, gets the normal row.
        if (viewType == ViewType.DETAIL.getValue()) {
            View item = LayoutInflater.from(context)
                .inflate(R.layout.diagnose_result_detail_button, parent, false);
            return new DetailButtonViewHolder(item);
        } else if (viewType == ViewType.FAULT_DEVICES_LIST.getValue()) {
            View item = LayoutInflater.from(context)
                .inflate(R.layout.diagnose_result_item_fault, parent, false);
            return new FaultItemViewHolder(item);
        } else {
            View item = LayoutInflater.from(context)
                .inflate(R.layout.diagnose_result_normal_item, parent, false);
            return new NormalItemViewHolder(item);
        }
    }

    /**
     * For each item with a non-null fault id, asks DiagnoseHelper for that item's texts and keeps
     * only the first, followed by a line separator. Items whose helper result is empty add
     * nothing. Example: two items, the first giving texts [A, B] and the second giving [C],
     * produce "A", separator, "C", separator. A null bean yields the empty string.
     */
    private String buildFaultText(ResultDataBean resultDataBean) {
        StringBuilder builder = new StringBuilder();
        if (resultDataBean == null) {
            return builder.toString();
        }
        for (ResultDataBean.ResultItem resultItem : resultDataBean.getResultItems()) {
            if (resultItem == null || resultItem.getFaultId() == null) {
                continue;
            }
            List<String> faultTexts = DiagnoseHelper.buildFaultAndAdviceTexts(resultDataBean.getProductId(), resultItem);
            if (faultTexts.size() >= 1) {
                builder.append(faultTexts.get(0)).append(System.lineSeparator());
            }
        }
        return builder.toString();
    }

    private void showDetailFragment() {
        Fragment fragment = new SelfDiagnoseDetailFragment();
        Bundle bundle = new Bundle();
        // The whole list, DETAIL entry included, is passed under the key "result". A list that is
        // not an ArrayList leaves the bundle empty. SelfDiagnoseResultAdapter always passes an
        // ArrayList copy.
        if (this.resultList instanceof ArrayList) {
            bundle.putParcelableArrayList("result", (ArrayList<? extends Parcelable>)this.resultList);
        }
        fragment.setArguments(bundle);
        // Replaces whatever is in the diagnose_content container and adds the swap to the back
        // stack, so Back restores the previous content. Without a FragmentActivity context,
        // nothing is shown.
        if (context instanceof FragmentActivity) {
            ((FragmentActivity)context).getSupportFragmentManager().beginTransaction()
                .replace(R.id.diagnose_content, fragment, null)
                .addToBackStack(null)
                .commit();
        }
    }

    private static class DetailButtonViewHolder extends RecyclerView.ViewHolder {
        /**
         * 查看详情按钮
         */
        private HwButton detailButton;

        public DetailButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            detailButton = itemView.findViewById(R.id.detail_button);
        }

        public HwButton getDetailButton() {
            return detailButton;
        }
    }

    /**
     * Views of one fault-device row. The divider is the only view whose visibility the adapter
     * toggles, and it is set on every bind.
     */
    private static class FaultItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * 设备图片
         */
        private HwImageView deviceImage;

        /**
         * 设备名称
         */
        private HwTextView deviceName;

        /**
         * 该设备告警内容
         */
        private HwTextView faultContent;

        /**
         * 分割线
         */
        private View divider;

        public FaultItemViewHolder(@NonNull View itemView) {
            super(itemView);
            deviceImage = itemView.findViewById(R.id.device_image);
            deviceName = itemView.findViewById(R.id.device_name);
            faultContent = itemView.findViewById(R.id.fault_content);
            divider = itemView.findViewById(R.id.result_divide_line);
        }

        public HwImageView getDeviceImage() {
            return deviceImage;
        }

        public HwTextView getDeviceName() {
            return deviceName;
        }

        public HwTextView getFaultContent() {
            return faultContent;
        }

        public View getDivider() {
            return divider;
        }
    }

    private static class NormalItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * 设备图片
         */
        private HwImageView deviceImage;

        /**
         * 设备名称
         */
        private HwTextView deviceName;

        /**
         * 分割线
         */
        private View divider;

        public NormalItemViewHolder(@NonNull View itemView) {
            super(itemView);
            deviceImage = itemView.findViewById(R.id.device_image);
            deviceName = itemView.findViewById(R.id.device_name);
            divider = itemView.findViewById(R.id.result_divide_line);
        }

        public HwImageView getDeviceImage() {
            return deviceImage;
        }

        public HwTextView getDeviceName() {
            return deviceName;
        }

        public View getDivider() {
            return divider;
        }
    }
}
