/*
 * Feeds a list or grid of diagnosable devices, showing each one as a name, an icon and an optional
 * checkbox, and records which devices are checked by writing a flag into each data item. The
 * constructor fixes one of two setups. In the display setup, the mode string decides whether the
 * list is cut to the collapsed count and whether checkboxes appear. In the selection setup, only
 * online devices that support auto diagnosis can be checked. getView inflates or reuses a row and
 * caches its child views in a ViewHolder, then bindViewHolder sets content and listeners; every
 * check change passes through applyCheckedState.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.diagnose.bean.DisplayDeviceInfoData;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备诊断页面的设备列表的adapter
 */
public class DeviceDiagnoseAdapter extends BaseAdapter {
    public static final String TAG = "ua2";
    /**
     * 数据源
     */
    public List<DisplayDeviceInfoData> mData = new ArrayList<>(10);
    public Context mContext;
    /**
     * 展开或是收起
     */
    public String mMode = "collapse";
    /**
     * 是否是选择设备页面使用
     */
    public boolean mIsSelectMode;

    /**
     * 展开或收起的模式
     */
    private interface MODE {
        /**
         * These are the two mode values the adapter recognises; any other mode string still shows
         * the full list and makes checkboxes visible.
         */
        String EXPAND = "see_more";
        String COLLAPSE = "collapse";
    }

    /**
     * 选择监听
     */
    public SelectionListener mSelectionListener;

    /**
     * 监听器
     */
    public interface SelectionListener {
        /**
         * 选项变化
         */
        void onSelectionChanged();
    }

    /**
     * 构造函数
     *
     * @param context context
     * @param mode    Expand Mode
     * @param data    设备信息，可为空
     */
    public DeviceDiagnoseAdapter(Context context, String mode, List<DisplayDeviceInfoData> data) {
        // This constructor leaves the adapter in the display setup with no selection listener. The
        // contents of data are copied into the adapter's own list, so later adds or removes on the
        // caller's list do not show here, while the item objects themselves are shared.
        this.mContext = context;
        this.mMode = mode;
        if (data != null) {
            mData.clear();
            mData.addAll(data);
        }
    }

    /**
     * 构造函数
     *
     * @param context           context
     * @param selectionListener selectionListener
     * @param data              设备信息，可为空
     */
    public DeviceDiagnoseAdapter(Context context, SelectionListener selectionListener,
        List<DisplayDeviceInfoData> data) {
        // In the selection setup mMode keeps its default "collapse", so getCount caps the rows at
        // the collapsed count unless setMode is called; checkboxes always show.
        this.mContext = context;
        this.mSelectionListener = selectionListener;
        this.mIsSelectMode = true;
        if (data != null) {
            mData.clear();
            mData.addAll(data);
        }
    }

    /**
     * 获取设备列表个数
     *
     * @return 设备列表个数
     */
    public int getDataCount() {
        return mData.size();
    }

    /**
     * 折叠设备个数，展示几个设备
     *
     * @return 折叠设备个数
     */
    public final int getCollapsedCount() {
        // This is the row limit in collapse mode and the threshold that isCollapsible compares
        // against.
        return 12;
    }

    @Override
    public int getCount() {
        // Example: with 20 devices, collapse mode returns 12, so only the first 12 rows are built;
        // "see_more" or any other mode returns 20. With 5 devices, every mode returns 5.
        if (TextUtils.equals(mMode, MODE.COLLAPSE)) {
            if (mData.size() <= getCollapsedCount()) {
                return mData.size();
            } else {
                return getCollapsedCount();
            }
        } else {
            return mData.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions yield null instead of throwing.
        if (position < 0 || mData.size() <= position) {
            return null;
        }
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A position outside the list returns the passed-in view unchanged and unbound.
        if (position < 0 || position >= mData.size()) {
            Logger.warnWithFile(true, TAG, "getView param error");
            return convertView;
        }
        ViewHolder cacheHolder;
        View view = convertView;
        // Inflating with attachToRoot false lets the AdapterView attach the row itself, and the
        // holder is stored as the tag so recycled rows skip findViewById.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.diagnose_detail_gird_single_layout, parent, false);
            cacheHolder = new ViewHolder();
            cacheHolder.rootView = view.findViewById(R.id.gird_single_root);
            cacheHolder.nameView = view.findViewById(R.id.gird_single_name);
            cacheHolder.imageView = view.findViewById(R.id.gird_single_image);
            cacheHolder.checkBox = view.findViewById(R.id.gird_single_checkbox);
            view.setTag(cacheHolder);
        } else {
            Object object = view.getTag();
            if (!(object instanceof ViewHolder)) {
                Logger.warnWithFile(true, TAG, "getView object instanceof error");
                return null;
            }
            cacheHolder = (ViewHolder) object;
        }
        if (cacheHolder == null) {
            Logger.warnWithFile(true, TAG, "getView holder null");
            return null;
        }

        DisplayDeviceInfoData data = mData.get(position);
        if (data == null) {
            Logger.warnWithFile(true, TAG, "getView holder null");
            return null;
        }
        bindViewHolder(cacheHolder, data);
        return view;
    }

    /**
     * 绑定页面展示元素
     *
     * @param holder ViewHolder
     * @param data   DisplayDeviceInfoData
     */
    public final void bindViewHolder(ViewHolder holder, DisplayDeviceInfoData data) {
        /**
         * 设置名称
         */
        holder.nameView.setText(data.getDeviceName());
        // The icon URI is normally built from the item's product id. When that id equals the
        // literal, the stored record for the same device id is looked up, and if its type equals
        // the same literal, the record's product id is used instead.
        String productId = data.getProductId();
        if ("001".equals(productId)) {
            DeviceInfoTable deviceInfoTable = DeviceInfoManager.getDevice(data.getDeviceId());
            if (deviceInfoTable != null && "001".equals(deviceInfoTable.getDeviceType())) {
                productId = deviceInfoTable.getProductId();
            }
        }
        DeviceImageHelper.setImageByUrlDefault(holder.imageView,
            DeviceUriCommUtils.getOnlineDeviceUri(productId, data.getDeviceId()));
        // The checkbox shows in the selection setup, or in the display setup when the mode is
        // neither known value. Its state is reset from the item on every bind because the row may
        // be recycled from another device.
        if (mIsSelectMode || (!TextUtils.equals(mMode, MODE.COLLAPSE) && !TextUtils.equals(mMode, MODE.EXPAND))) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setChecked(data.getIsCheckBoxSelect());
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        // The selection setup dims rows by whether the device can be selected; the display setup
        // dims rows that are unchecked.
        if (mIsSelectMode) {
            bindAutoDiagnoseState(holder, data);
        } else {
            applyAlphaState(holder, data.getIsCheckBoxSelect());
        }
        // The isPressed check ignores changes made by setChecked in code, such as the one during
        // rebinding above, so only a user press writes back to the item. Listeners are replaced on
        // each bind so they close over the current holder and item.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView != null && buttonView.isPressed()) {
                    applyCheckedState(holder, data, isChecked);
                }
            }
        });
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the row toggles the item only while its checkbox is shown,
                // and the new value is the inverse of the item's stored flag.
                if (holder.checkBox.getVisibility() == View.VISIBLE) {
                    boolean isChecked = !data.getIsCheckBoxSelect();
                    applyCheckedState(holder, data, isChecked);
                }
            }
        });
    }

    /**
     * 修改设备勾选状态
     *
     * @param holder    ViewHolder
     * @param data      设备数据对象
     * @param isChecked 勾选状态
     */
    public final void applyCheckedState(ViewHolder holder, DisplayDeviceInfoData data, boolean isChecked) {
        // The item flag is written before the listener runs, so a listener calling
        // getSelectDataList already sees the new state.
        data.setIsCheckBoxSelect(isChecked);
        holder.checkBox.setChecked(isChecked);
        // In the selection setup, alpha reflects selectability rather than the check, so it is
        // left alone here.
        if (!mIsSelectMode) {
            applyAlphaState(holder, isChecked);
        }
        if (mSelectionListener != null) {
            mSelectionListener.onSelectionChanged();
        }
    }

    /**
     * 根据设备是否在线并支持自动诊断修改设备view的可点击状态，否则设备View 都不可点击
     *
     * @param holder ViewHolder
     * @param data   DisplayDeviceInfoData
     */
    public final void bindAutoDiagnoseState(ViewHolder holder, DisplayDeviceInfoData data) {
        // Example: an online device without auto diagnosis gets enableSelect false, so its name,
        // icon and checkbox are drawn at 0.4 alpha and taps on it are blocked.
        final boolean enableSelect = data.isOnline() && data.isSupportAutoDiagnose();
        applyAlphaState(holder, enableSelect);
        holder.checkBox.setAlpha(enableSelect ? 1.0f : 0.4f);
        // The checkbox and the row share one listener instance, so both block taps the same way.
        final View.OnTouchListener touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return handleTouchBlocked(event, enableSelect, data);
            }
        };
        holder.checkBox.setOnTouchListener(touchListener);
        holder.rootView.setOnTouchListener(touchListener);
    }

    /**
     * 不可选择时屏蔽点击，添加提示
     *
     * @param event            被处理的event.
     * @param enableSelect     是否可点击
     * @param displayDeviceInfoData 设备View 数据对象
     * @return 是否被处理
     */
    public final boolean handleTouchBlocked(MotionEvent event, boolean enableSelect,
        DisplayDeviceInfoData displayDeviceInfoData) {
        if (event == null) {
            return false;
        }
        // Only the down event of a non-selectable device is consumed, so the view's own touch
        // handling never sees the press. The offline message takes precedence: an offline device
        // gets it even when it also lacks auto diagnosis.
        if (event.getAction() == MotionEvent.ACTION_DOWN & !enableSelect) {
            if (!displayDeviceInfoData.isOnline()) {
                ToastUtil.showShortToastById4ApplicationContext(R.string.diagnose_device_offline);
            } else {
                ToastUtil.showShortToastById4ApplicationContext(R.string.diagnose_device_not_support);
            }
            return true;
        }
        return false;
    }

    /**
     * 根据状态设置透明度
     *
     * @param holder    {@link ViewHolder}
     * @param isEnabled enabled state.
     */
    public final void applyAlphaState(ViewHolder holder, boolean isEnabled) {
        // This uses the same 0.4 dim level as the checkbox in bindAutoDiagnoseState.
        holder.imageView.setAlpha(isEnabled ? 1.0f : 0.4f);
        holder.nameView.setAlpha(isEnabled ? 1.0f : 0.4f);
    }

    /**
     * 获取列表是否是可折叠的
     *
     * @return true:列表可折叠
     */
    public boolean isCollapsible() {
        // Example: 13 devices against a count of 12 gives true, while exactly 12 gives false.
        return mData.size() > getCollapsedCount();
    }

    public void setMode(String mode) {
        // notifyDataSetChanged makes the view ask getCount again, so rows beyond the collapsed
        // count appear or disappear.
        this.mMode = mode;
        notifyDataSetChanged();
    }

    /**
     * 获取所有的数据
     *
     * @return 所有的数据列表
     */
    public List<DisplayDeviceInfoData> getAllDataList() {
        // This returns the adapter's own list, not a copy; changes made through it only show after
        // notifyDataSetChanged.
        return mData;
    }

    /**
     * 获取选中的数据
     *
     * @return 返回选中的数据列表
     */
    public List<DisplayDeviceInfoData> getSelectDataList() {
        // The loop walks every item, including those beyond the collapsed count that are not
        // displayed, and skips null entries.
        List<DisplayDeviceInfoData> selectData = new ArrayList<>(10);
        for (DisplayDeviceInfoData item : mData) {
            if (item == null) {
                continue;
            }
            if (item.getIsCheckBoxSelect()) {
                selectData.add(item);
            }
        }
        return selectData;
    }

    /**
     * 全选或者取消全选
     *
     * @param isSelect true为全选，false为取消全选
     */
    public void setSelectAll(boolean isSelect) {
        for (DisplayDeviceInfoData item : mData) {
            if (item == null) {
                continue;
            }
            // Offline or unsupported devices keep their flag, which matches the rule
            // bindAutoDiagnoseState uses to block taps. The selection listener is not called here;
            // notifyDataSetChanged only makes visible rows rebind their checkboxes.
            if (!item.isOnline() || !item.isSupportAutoDiagnose()) {
                continue;
            }
            item.setIsCheckBoxSelect(isSelect);
        }
        notifyDataSetChanged();
    }

    /**
     * 缓存view holder
     */
    public static class ViewHolder {
        /**
         * These are the cached child views of one row, filled once when the row is inflated.
         */
        public View rootView;
        public HwTextView nameView;
        public HwImageView imageView;
        public HwCheckBox checkBox;
    }
}
