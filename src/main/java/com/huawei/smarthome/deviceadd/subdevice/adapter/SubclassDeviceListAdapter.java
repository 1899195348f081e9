/*
 * Shows a flat list of scanned sub-devices as rows, each with an icon, a name and a divider. A tap
 * on a row passes its CloudDeviceItem to the registered SubclassItemClickListener. The list is
 * used as given, with no grouping and no check boxes. updateList swaps the reference and redraws
 * every row. Each bind first goes through isBindValid, which logs and skips the row when the
 * holder, its views or the position are unusable.
 */
package com.huawei.smarthome.deviceadd.subdevice.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CloudDeviceItem;
import cafebabe.ImageDisplayUtils;
import cafebabe.ImageLoader2;
import cafebabe.Logger4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.List;
import cafebabe.DeviceImageHelper;

/**
 * 扫描到的子设备列表数据适配器类
 *
 */
public class SubclassDeviceListAdapter extends RecyclerView.Adapter<SubclassDeviceListAdapter.SubclassViewHolder> {
    private final static String LOG_TAG = SubclassDeviceListAdapter.class.getSimpleName();

    /**
     * 用于保存展示的列表数据
     */
    private List<CloudDeviceItem> deviceList;

    /**
     * 扫描子设备点击的监听器
     */
    private SubclassItemClickListener itemClickListener;

    /**
     * 构造函数
     *
     * @param subclassList 扫描到要展示的列表
     */
    public SubclassDeviceListAdapter(List<CloudDeviceItem> subclassList) {
        // The list is held by reference, not copied; a null list gives zero rows until updateList
        // is called.
        deviceList = subclassList;
    }

    /**
     * 刷新列表展示数据
     *
     * @param subclassList 扫描到要展示的列表
     */
    public void updateList(List<CloudDeviceItem> subclassList) {
        // A null list is ignored and the current rows stay; an empty list clears them.
        if (subclassList == null) {
            return;
        }
        deviceList = subclassList;
        // A full refresh, since the new list may differ in length and content.
        notifyDataSetChanged();
    }

    @Override
    public SubclassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // When parent is null, no view is inflated and null is returned.
        if (parent == null) {
            Logger4.warnWithFile(true, LOG_TAG, "parent is null");
            return null;
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.layout_scan_subclass_device_list, parent, false);
        return new SubclassViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SubclassViewHolder subclassListHolder, int position) {
        if (isBindValid(subclassListHolder, position)) {
            // 数据填取
            CloudDeviceItem scanSubclassItem = deviceList.get(position);
            // A null entry is skipped, so the holder keeps whatever it showed before.
            if (scanSubclassItem == null) {
                return;
            }
            // An image URL is loaded together with the default drawable; without a URL the default
            // drawable is set directly.
            if (!TextUtils.isEmpty(scanSubclassItem.getImageUrl())) {
                ImageLoader2.setImageByUrl(subclassListHolder.getIcon(), scanSubclassItem.getImageUrl(),
                    R.drawable.device_img_default);
            } else {
                DeviceImageHelper.setImageById(subclassListHolder.getIcon(), R.drawable.device_img_default);
            }
            subclassListHolder.getNameView().setText(scanSubclassItem.getDeviceName());

            // The click listener is replaced on each bind so it refers to the item now at this
            // position.
            subclassListHolder.itemView.setOnClickListener(view -> handleItemClick(scanSubclassItem, view));

            // Only the last row hides its divider; for example, with 3 rows, position 2 shows no
            // line.
            if (position == getItemCount() - 1) {
                subclassListHolder.getLine().setVisibility(View.GONE);
            } else {
                subclassListHolder.getLine().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 处理设备点击事件
     *
     * @param scanSubclassItem 设备数据
     * @param view 设备点击对应的view
     */
    @HAInstrumented
    private void handleItemClick(CloudDeviceItem scanSubclassItem, final View view) {
        itemClickListener.onItemClick(scanSubclassItem);
        // The click is recorded by the instrumentation call after the listener returns.
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 数据绑定的条件判断
     *
     * @param subclassListHolder 设备视图保持者
     * @param position 当前设备列表滑到的位置
     * @return 是否满足数据绑定条件
     */
    private boolean isBindValid(SubclassViewHolder subclassListHolder, int position) {
        // Checks run in order and the first failure logs a warning and returns false; the
        // list-emptiness check comes before the range check.
        if (subclassListHolder == null) {
            Logger4.warnWithFile(true, LOG_TAG, "subclassListHolder is null");
            return false;
        }
        if (subclassListHolder.getIcon() == null) {
            Logger4.warnWithFile(true, LOG_TAG, "mDeviceImage is null");
            return false;
        }
        if (subclassListHolder.itemView == null) {
            Logger4.warnWithFile(true, LOG_TAG, "itemView is null");
            return false;
        }
        if (subclassListHolder.getLine() == null) {
            Logger4.warnWithFile(true, LOG_TAG, "mLine is null");
            return false;
        }
        if (subclassListHolder.getNameView() == null) {
            Logger4.warnWithFile(true, LOG_TAG, "mDeviceName is null");
            return false;
        }
        if (deviceList == null || deviceList.isEmpty()) {
            Logger4.warnWithFile(true, LOG_TAG, "mScanSubclassDeviceList is null");
            return false;
        }
        if (position < 0 || position >= getItemCount()) {
            Logger4.warnWithFile(true, LOG_TAG, "position out of range");
            return false;
        }
        return true;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (deviceList == null) ? 0 : deviceList.size();
    }

    /**
     * 设置扫码添加子设备设备点击事件监听
     *
     * @param itemClickListener 设备点击事件监听
     */
    public void setScanSubclassDeviceListItemClickListener(SubclassItemClickListener itemClickListener) {
        // A null argument is ignored, so an existing listener is kept.
        if (itemClickListener != null) {
            this.itemClickListener = itemClickListener;
        }
    }

    /**
     * 设备列表项视图定义
     *
     */
    public class SubclassViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;

        private TextView deviceName;

        private View line;

        /**
         * Any id missing from the layout leaves its field null, which isBindValid then rejects.
         */
        public SubclassViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.layout_scan_subclass_device_icon);
            deviceName = view.findViewById(R.id.layout_scan_subclass_device_name);
            line = view.findViewById(R.id.layout_scan_subclass_device_line);
        }

        public ImageView getIcon() {
            return icon;
        }

        public TextView getNameView() {
            return deviceName;
        }

        public View getLine() {
            return line;
        }
    }

    /**
     * 扫码添加子设备设备点击事件监听定义
     *
     */
    public interface SubclassItemClickListener {
        /**
         * 设备点击事件触发
         *
         * @param scanSubclassItem 选中设备数据
         */
        void onItemClick(CloudDeviceItem scanSubclassItem);
    }
}
