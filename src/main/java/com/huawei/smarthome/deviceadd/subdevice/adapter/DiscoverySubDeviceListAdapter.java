/*
 * Builds a grouped display list from discovered sub-devices and shows it in a RecyclerView with
 * check boxes that can be turned on or off. Each non-empty category gets a synthetic title row
 * followed by its devices. Devices whose category is an empty string go last with no title, and
 * devices with a null category are dropped. Title rows (view type 0) and device rows (view type 1)
 * inflate the same layout and differ only in which part is made visible. The check state lives on
 * the CloudDeviceItem objects. A user tap on a title box sets all devices of that category, and a
 * tap on a device box recomputes its title. Each such tap then rebinds every row and notifies the
 * DataChangeListener.
 */
package com.huawei.smarthome.deviceadd.subdevice.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CloudDeviceItem;
import cafebabe.ImageDisplayUtils;
import cafebabe.ImageLoader2;
import cafebabe.Logger4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import cafebabe.DeviceImageHelper;

/**
 * 非标发现多品类子设备列表数据适配器类
 *
 */
public class DiscoverySubDeviceListAdapter extends RecyclerView.Adapter<DiscoverySubDeviceListAdapter.DeviceViewHolder> {
    /**
     * Tag passed to every log call in this adapter.
     */
    private final static String LOG_TAG = DiscoverySubDeviceListAdapter.class.getSimpleName();

    /**
     * 用于保存展示的品类列表数据
     */
    private List<CloudDeviceItem> deviceList;

    /**
     * 扫描子设备选择设备的监听器
     */
    private ScanItemClickListener itemClickListener;

    /**
     * 是否显示选择框
     */
    private boolean showCheckBox;

    /**
     * Called after each user-driven check change, from either a title box or a device box; stays
     * null until setOnDataChangeListener receives a non-null listener.
     */
    private DataChangeListener dataChangeListener;

    /**
     * 构造函数
     *
     * @param discoveryList 发现到要展示的设备列表
     */
    public DiscoverySubDeviceListAdapter(List<CloudDeviceItem> discoveryList) {
        // The given list is not kept; a separate grouped list is built, so later changes to
        // discoveryList appear only after updateList.
        deviceList = buildDisplayList(discoveryList);
    }

    /**
     * 根据源数据构建带有品类分组标题的列表数据源
     *
     * @param data 原始列表数据
     * @return 用于列表展示的数据源
     */
    private List<CloudDeviceItem> buildDisplayList(List<CloudDeviceItem> data) {
        // An empty or null input yields an immutable empty list, so getItemCount returns 0.
        if (data == null || data.isEmpty()) {
            return Collections.emptyList();
        }
        // Groups come out in HashMap iteration order, which is not the order categories first
        // appear in the input, while devices inside a group keep their input order.
        HashMap<String, List<CloudDeviceItem>> mapList = groupByCategory(data);
        // Holds the group with the empty-string key; null keys cannot occur because
        // groupByCategory skips null categories.
        List<CloudDeviceItem> speakers = null;
        // Initial capacity is only a hint: the result holds every grouped device plus one title
        // per non-empty category.
        List<CloudDeviceItem> categories = new ArrayList<>(data.size());
        for (Map.Entry<String, List<CloudDeviceItem>> entry : mapList.entrySet()) {
            if (entry == null) {
                continue;
            }
            String mapKey = entry.getKey();
            if (TextUtils.isEmpty(mapKey)) {
                speakers = entry.getValue();
                continue;
            }
            // Synthetic row that carries only a name and the isTitle flag, so getItemViewType
            // returns 0 for it.
            CloudDeviceItem title = new CloudDeviceItem();
            title.setTitleName(mapKey);
            title.setIsTitle(true);
            categories.add(title);
            List<CloudDeviceItem> categoryItems = entry.getValue();
            if (categoryItems == null || categoryItems.isEmpty()) {
                continue;
            }
            categories.addAll(categoryItems);
            // The title starts checked only if every device in its group is checked; for example,
            // three devices with one unchecked give an unchecked title.
            boolean checked = true;
            for (CloudDeviceItem devices : categoryItems) {
                if (devices != null && !devices.isChecked()) {
                    checked = false;
                }
            }
            title.setCheck(checked);
        }
        // The empty-category group is appended after all titled groups and gets no title row, so a
        // title box never changes it.
        if (speakers != null) {
            categories.addAll(speakers);
        }
        return categories;
    }

    /**
     * 设备实体分类
     *
     * @param versionList 设备列表
     * @return 分类结果
     */
    private HashMap<String, List<CloudDeviceItem>> groupByCategory(List<CloudDeviceItem> versionList) {
        // Null items and items with a null category are skipped here, so they never reach the
        // display list.
        HashMap<String, List<CloudDeviceItem>> mapList = new HashMap<>();
        for (CloudDeviceItem version : versionList) {
            if (version == null || version.getCategory() == null) {
                continue;
            }
            String key = version.getCategory();
            List<CloudDeviceItem> versions = mapList.get(key);
            if (versions == null) {
                versions = new ArrayList<>();
                mapList.put(key, versions);
            }
            versions.add(version);
        }
        return mapList;
    }

    /**
     * 刷新列表展示数据
     *
     * @param discoveryList 发现到要展示的设备列表
     */
    public void updateList(List<CloudDeviceItem> discoveryList) {
        // A null list leaves the current rows unchanged, while an empty list clears them.
        if (discoveryList == null) {
            return;
        }
        deviceList = buildDisplayList(discoveryList);
        // A full refresh is needed because the rebuilt list can differ in length and order.
        notifyDataSetChanged();
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Title and device rows share this layout; the bind methods decide which part of it is
        // visible.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.layout_scan_batch_subclass_device_list, parent, false);
        return new DeviceViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // Only title items give type 0; null entries fall to type 1 and are routed to
        // bindDeviceItem, which returns early for them.
        if (deviceList.get(position) != null && deviceList.get(position).isTitle()) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder deviceHolder, int position) {
        // Uses the view type fixed when the holder was created; a null holder goes to
        // bindDeviceItem, where isBindValid rejects it.
        if (deviceHolder != null && deviceHolder.getItemViewType() == 0) {
            bindCategoryItem(deviceHolder, position);
        } else {
            bindDeviceItem(deviceHolder, position);
        }
    }

    /**
     * 设置品类分组标题
     *
     * @param deviceHolder 设备视图保持者
     * @param position 当前设备列表滑到的位置
     */
    private void bindCategoryItem(DeviceViewHolder deviceHolder, int position) {
        if (position < 0 || position >= deviceList.size()) {
            return;
        }
        CloudDeviceItem categoryItem = deviceList.get(position);
        if (categoryItem == null) {
            return;
        }
        // Hides the device part of the shared layout and shows the title part.
        deviceHolder.getCategoryContainer().setVisibility(View.GONE);
        deviceHolder.getCategoryLayout().setVisibility(View.VISIBLE);
        deviceHolder.getCategoryNameView().setText(categoryItem.getTitleName());
        if (showCheckBox) {
            deviceHolder.getCategoryCheckBox().setVisibility(View.VISIBLE);
            // setChecked runs while the listener from an earlier bind may still be attached; that
            // listener fires but is ignored because the box is not pressed.
            deviceHolder.getCategoryCheckBox().setChecked(categoryItem.isChecked());
            deviceHolder.getCategoryCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                @HAInstrumented
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    updateCheckState(buttonView, isChecked, categoryItem);
                    ViewClickInstrumentation.clickOnView(buttonView);
                }
            });
        } else {
            deviceHolder.getCategoryCheckBox().setVisibility(View.GONE);
        }
    }

    /**
     * 品类选择框被点击时，同步该品类下所有设备的选中状态
     *
     * @param buttonView 选择框对应的view
     * @param isChecked 选择框是否选中
     * @param categoryItem 品类标题数据
     */
    private void updateCheckState(CompoundButton buttonView, boolean isChecked, CloudDeviceItem categoryItem) {
        // Only a user touch passes this check, so the programmatic setChecked during rebinding
        // cannot cascade again.
        if (buttonView == null || !buttonView.isPressed()) {
            return;
        }
        categoryItem.setCheck(isChecked);
        // Devices are matched by comparing their category with the title's name; each matching
        // device takes the title's new state.
        for (CloudDeviceItem devices : deviceList) {
            if (devices != null && TextUtils.equals(devices.getCategory(), categoryItem.getTitleName())) {
                devices.setCheck(isChecked);
            }
        }
        // Rebinds every row so the device boxes show the cascaded state.
        notifyDataSetChanged();
        if (dataChangeListener != null) {
            dataChangeListener.onDataChanged();
        }
    }

    /**
     * 设置设备数据
     *
     * @param deviceHolder 设备视图保持者
     * @param position 当前设备列表滑到的位置
     */
    private void bindDeviceItem(DeviceViewHolder deviceHolder, int position) {
        // isBindValid rejects a null holder, missing child views and out-of-range positions before
        // any view is touched.
        if (isBindValid(deviceHolder, position)) {
            // 数据填取
            CloudDeviceItem scanSubclassItem = deviceList.get(position);
            if (scanSubclassItem == null) {
                return;
            }

            // 设备图标显示
            if (!TextUtils.isEmpty(scanSubclassItem.getImageUrl())) {
                // An image URL is loaded together with the default drawable; without a URL the
                // default drawable is set directly.
                ImageLoader2.setImageByUrl(deviceHolder.getDeviceImage(), scanSubclassItem.getImageUrl(),
                    R.drawable.device_img_default);
            } else {
                DeviceImageHelper.setImageById(deviceHolder.getDeviceImage(), R.drawable.device_img_default);
            }
            deviceHolder.getDeviceNameView().setText(scanSubclassItem.getDeviceName());

            // The description row shows the item's MAC string and collapses with GONE when it is
            // empty.
            String categoryName = scanSubclassItem.getMac();
            if (!TextUtils.isEmpty(categoryName)) {
                deviceHolder.getDeviceDescriptionView().setVisibility(View.VISIBLE);
                deviceHolder.getDeviceDescriptionView().setText(categoryName);
            } else {
                deviceHolder.getDeviceDescriptionView().setVisibility(View.GONE);
            }

            // The click listener is replaced on each bind so that it refers to the item now at
            // this position.
            deviceHolder.itemView.setOnClickListener(view -> handleItemClick(scanSubclassItem, view));

            // 多选按钮是否显示
            if (showCheckBox) {
                deviceHolder.getItemCheckBox().setVisibility(View.VISIBLE);
                // As with the title box, setChecked may trigger the old listener, which
                // onItemCheckChanged filters out with isPressed.
                deviceHolder.getItemCheckBox().setChecked(scanSubclassItem.isChecked());
                deviceHolder.getItemCheckBox().setOnCheckedChangeListener((buttonView, isChecked) ->
                    onItemCheckChanged(scanSubclassItem, buttonView, isChecked));
            } else {
                deviceHolder.getItemCheckBox().setVisibility(View.GONE);
            }

            // Only the last row hides its divider; for example, with 5 rows, position 4 shows no
            // line.
            if (position == getItemCount() - 1) {
                deviceHolder.getLine().setVisibility(View.GONE);
            } else {
                deviceHolder.getLine().setVisibility(View.VISIBLE);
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
        // The listener is optional here, and the click is recorded by the instrumentation call
        // whether or not one is set.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(scanSubclassItem);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 处理选择框点击事件
     *
     * @param scanSubclassItem 设备数据
     * @param buttonView 选择框对应的view
     * @param isChecked 选择框是否选中
     */
    @HAInstrumented
    private void onItemCheckChanged(CloudDeviceItem scanSubclassItem, CompoundButton buttonView, boolean isChecked) {
        // Only a pressed box changes the model; both branches still report the view to the
        // instrumentation call.
        if (buttonView != null && buttonView.isPressed()) {
            updateCategoryCheck(isChecked, scanSubclassItem);
            ViewClickInstrumentation.clickOnView(buttonView);
        } else {
            ViewClickInstrumentation.clickOnView(buttonView);
        }
    }

    /**
     * 设备选中状态变化后，仅当同品类设备都选中时才选中品类标题
     *
     * @param isChecked 选择框是否选中
     * @param scanSubclassItem 设备数据
     */
    private void updateCategoryCheck(boolean isChecked, CloudDeviceItem scanSubclassItem) {
        CloudDeviceItem groupItem = null;
        // Set before the scan so the tapped device itself counts as matching isChecked.
        scanSubclassItem.setCheck(isChecked);
        // Stays true only if every non-title device in the same category already has the state
        // isChecked.
        boolean isCategorySame = true;
        for (CloudDeviceItem item : deviceList) {
            if (item != null && item.isTitle()
                && TextUtils.equals(item.getTitleName(), scanSubclassItem.getCategory())) {
                groupItem = item;
            } else if (item != null && TextUtils.equals(item.getCategory(), scanSubclassItem.getCategory())
                && item.isChecked() != isChecked) {
                isCategorySame = false;
            } else {
                Logger4.infoWithFile(true, LOG_TAG, "onItemChange no change");
            }
        }
        if (groupItem != null) {
            // Example: a category of three with two checked; checking the third leaves all equal,
            // so the title becomes checked, while unchecking any device always unchecks the title.
            // Empty-category devices have no title, so groupItem stays null for them.
            groupItem.setCheck(isCategorySame && isChecked);
        }
        notifyDataSetChanged();
        if (dataChangeListener != null) {
            dataChangeListener.onDataChanged();
        }
    }

    /**
     * 数据绑定的条件判断
     *
     * @param deviceHolder 设备视图保持者
     * @param position 当前设备列表滑到的位置
     * @return 是否满足数据绑定条件
     */
    private boolean isBindValid(DeviceViewHolder deviceHolder, int position) {
        // Each failed check logs and returns false, and bindDeviceItem then leaves the holder
        // unbound.
        if (deviceHolder == null) {
            Logger4.errorWithFile(true, LOG_TAG, "holder is null");
            return false;
        }
        if (deviceHolder.getDeviceImage() == null) {
            Logger4.errorWithFile(true, LOG_TAG, "mDeviceImage is null");
            return false;
        }
        if (deviceHolder.itemView == null) {
            Logger4.errorWithFile(true, LOG_TAG, "itemView is null");
            return false;
        }
        if (deviceHolder.getLine() == null) {
            Logger4.errorWithFile(true, LOG_TAG, "mLine is null");
            return false;
        }
        if (deviceHolder.getDeviceNameView() == null) {
            Logger4.errorWithFile(true, LOG_TAG, "mDeviceName is null");
            return false;
        }
        // An empty list gives a count of 0, so this range check already fails before the emptiness
        // check below.
        if (position < 0 || position >= getItemCount()) {
            Logger4.errorWithFile(true, LOG_TAG, "position out of range");
            return false;
        }
        if (deviceList == null || deviceList.isEmpty()) {
            Logger4.errorWithFile(true, LOG_TAG, "mScanSubclassDeviceList is null");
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
    public void setScanSubclassDeviceListItemClickListener(ScanItemClickListener itemClickListener) {
        // A null argument is ignored, so an existing listener cannot be cleared this way.
        if (itemClickListener != null) {
            this.itemClickListener = itemClickListener;
        }
    }

    public boolean isShowCheckBox() {
        return showCheckBox;
    }

    /**
     * The flag is read only while binding, so rows already on screen change only after they are
     * rebound.
     */
    public void setIsShowCheckBox(boolean isShowCheckBox) {
        showCheckBox = isShowCheckBox;
    }

    public void setOnDataChangeListener(DataChangeListener dataChangeListener) {
        // A null argument is ignored, so an existing listener is kept.
        if (dataChangeListener != null) {
            this.dataChangeListener = dataChangeListener;
        }
    }

    /**
     * 设备列表项视图定义
     *
     */
    public class DeviceViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout categoryContainer;

        private ImageView icon;

        private TextView deviceName;

        private TextView deviceDescription;

        private CheckBox itemCheck;

        private View line;

        private RelativeLayout categoryLayout;

        private TextView categoryName;

        private CheckBox categoryCheck;

        /**
         * Any id missing from the layout leaves its field null; isBindValid checks the device
         * image, name and line views.
         */
        public DeviceViewHolder(View view) {
            super(view);
            categoryContainer = view.findViewById(R.id.layout_scan_batch_subclass_device_container);
            icon = view.findViewById(R.id.layout_scan_batch_subclass_device_icon);
            deviceName = view.findViewById(R.id.layout_scan_batch_subclass_device_name);
            deviceDescription = view.findViewById(R.id.layout_scan_batch_subclass_device_description);
            line = view.findViewById(R.id.layout_scan_batch_subclass_device_line);
            categoryLayout = view.findViewById(R.id.layout_scan_batch_subclass_device_category);
            categoryName = view.findViewById(R.id.layout_scan_batch_subclass_device_category_name);
            categoryCheck = view.findViewById(R.id.layout_scan_batch_subclass_device_category_check);
            itemCheck = view.findViewById(R.id.layout_scan_batch_subclass_device_check);
        }

        public RelativeLayout getCategoryContainer() {
            return categoryContainer;
        }

        public TextView getCategoryNameView() {
            return categoryName;
        }

        public CheckBox getCategoryCheckBox() {
            return categoryCheck;
        }

        public RelativeLayout getCategoryLayout() {
            return categoryLayout;
        }

        public ImageView getDeviceImage() {
            return icon;
        }

        public TextView getDeviceNameView() {
            return deviceName;
        }

        public TextView getDeviceDescriptionView() {
            return deviceDescription;
        }

        public CheckBox getItemCheckBox() {
            return itemCheck;
        }

        public View getLine() {
            return line;
        }
    }

    /**
     * 扫码添加子设备设备点击事件监听定义
     *
     */
    public interface ScanItemClickListener {
        /**
         * 设备点击事件触发
         *
         * @param scanSubclassItem 选中设备数据
         */
        void onItemClick(CloudDeviceItem scanSubclassItem);
    }

    /**
     * 选中状态变化监听定义
     *
     */
    public interface DataChangeListener {
        /**
         * Called after a user changes a title or device check box and the model has been updated.
         */
        void onDataChanged();
    }
}
