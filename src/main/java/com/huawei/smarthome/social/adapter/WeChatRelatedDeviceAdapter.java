/*
 * Feeds a RecyclerView with one title row followed by one checkbox row for each product id in the
 * subscribe switch's all-products list. A product's checkbox is shown checked when its id is
 * absent from the forbidden-products list. When a listener is set, toggling a checkbox edits that
 * forbidden list in place on the shared switch object and passes the same object to the listener.
 * The isOpenPush flag enables or disables each checkbox row as it is bound, and the first and last
 * product rows get rounded top and bottom corners.
 */
package com.huawei.smarthome.social.adapter;

import cafebabe.ImageLoader;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LogUtil;
import cafebabe.ImageLoader2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.entity.operation.WeChatSettingRspBean;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.social.view.DeviceCheckboxItemView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 适配器-刷新页面
 *
 */
public class WeChatRelatedDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = WeChatRelatedDeviceAdapter.class.getSimpleName();
    /**
     * Read only while a checkbox row is bound, so a change through setIsOpenPush reaches rows only
     * on their next bind.
     */
    private boolean isOpenPush = true;
    @NonNull
    private Context context;
    /**
     * Shared mutable state: onBindViewHolder reads it, updateForbiddenProduct edits its forbidden
     * list, and the listener receives this same instance.
     */
    private WeChatSettingRspBean.SubscribeSwitch subscribeSwitch;
    private OnDevicePushChangeListener changeListener;

    // 消息类型，标题还是checkbox
    public enum MsgType {
        TITLE_TYPE_MSG(0),
        CHECKBOX_TYPE_MSG(1);

        private final int mMsgTypeValue;

        MsgType(int msgTypeValue) {
            mMsgTypeValue = msgTypeValue;
        }

        public int getMsgTypeValue() {
            return mMsgTypeValue;
        }
    }

    /**
     * Called after the forbidden list has already been updated for the toggled product.
     */
    public interface OnDevicePushChangeListener {
        /**
         * on changedDevicesChange
         *
         * @param subscribeSwitch subscribeSwitch
         */
        void onChangedDevicesChange(WeChatSettingRspBean.SubscribeSwitch subscribeSwitch);
    }

    public static class CheckboxViewHolder extends RecyclerView.ViewHolder {
        private DeviceCheckboxItemView checkboxItemView;

        CheckboxViewHolder(@NonNull View itemView) {
            super(itemView);
            checkboxItemView = itemView.findViewById(R.id.item_wechat_push_msg);
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.push_msg_title);
        }
    }

    /**
     * 构造函数
     *
     * @param context       上下文
     * @param subscribeSwitch 消息推送初始信息
     */
    public WeChatRelatedDeviceAdapter(@NonNull Context context, WeChatSettingRspBean.SubscribeSwitch subscribeSwitch) {
        this.context = Objects.requireNonNull(context);
        this.subscribeSwitch = subscribeSwitch;
    }

    private void bindCheckbox(@NonNull CheckboxViewHolder viewHolder, final String productId,
        final boolean isChecked) {
        if (Objects.isNull(viewHolder)) {
            return;
        }

        // The old listener is detached before setChecked so that restoring a recycled row's state
        // does not fire the previous row's callback and edit the forbidden list for the wrong
        // product.
        viewHolder.checkboxItemView.setOnCheckedChangeListener(null);
        viewHolder.checkboxItemView.setPushMsgTitleViewEnabled(isOpenPush);
        viewHolder.checkboxItemView.setCheckboxEnabled(isOpenPush);
        viewHolder.checkboxItemView.setChecked(isChecked);
        viewHolder.checkboxItemView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isPush) {
                LogUtil.i(true, TAG, " onCheckedChanged productId = ", productId, " isChecked = ", isPush);
                if (Objects.isNull(buttonView)) {
                    ViewClickInstrumentation.clickOnView(buttonView);
                    return;
                }
                // With no listener registered, a toggle changes only the checkbox on screen and
                // the forbidden list stays untouched.
                if (Objects.nonNull(changeListener)) {
                    updateForbiddenProduct(subscribeSwitch, productId, isPush);
                    changeListener.onChangedDevicesChange(subscribeSwitch);
                }
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
    }

    /**
     * Checking removes one occurrence of the id, and unchecking appends it only if absent, so no
     * duplicates are added. A null list is replaced by a new one that is written back through
     * setForbiddenProducts. A null switch or an empty id changes nothing.
     */
    private void updateForbiddenProduct(WeChatSettingRspBean.SubscribeSwitch subscribeSwitchData,
        final String productId, final boolean isChecked) {
        if (Objects.isNull(subscribeSwitchData) || TextUtils.isEmpty(productId)) {
            return;
        }
        List<String> forbiddenProducts = subscribeSwitchData.getForbiddenProducts();
        if (Objects.isNull(forbiddenProducts)) {
            forbiddenProducts = new ArrayList<>(10);
        }
        if (isChecked) {
            forbiddenProducts.remove(productId);
        } else {
            if (!forbiddenProducts.contains(productId)) {
                forbiddenProducts.add(productId);
            }
        }
        subscribeSwitchData.setForbiddenProducts(forbiddenProducts);
    }

    /**
     * 设置圆角
     *
     * @param viewHolder viewHolder
     * @param position 当前位置
     */
    private void updateItemCorners(@NonNull CheckboxViewHolder viewHolder, int position) {
        if (Objects.isNull(viewHolder)) {
            return;
        }
        // Both flags are cleared first because holders are recycled, and a row that was once first
        // or last would otherwise keep its rounded corners.
        viewHolder.checkboxItemView.setIsUpdateTopRoundRect(false);
        viewHolder.checkboxItemView.setIsUpdateBottomRoundRect(false);
        int listSize = this.getItemCount();
        // 如果当前位置是最后一个设备，则底部设为圆角，并去掉分割线
        if (position == listSize - 1) {
            viewHolder.checkboxItemView.setDividerVisibility(false);
            viewHolder.checkboxItemView.setIsUpdateBottomRoundRect(true);
        } else {
            viewHolder.checkboxItemView.setDividerVisibility(true);
        }
        // 如果当前位置是第一个设备，则顶部设置圆角
        if (position == 1) {
            viewHolder.checkboxItemView.setIsUpdateTopRoundRect(true);
        }
    }

    @Override
    public int getItemCount() {
        if (Objects.isNull(subscribeSwitch)) {
            return 0;
        }
        List<String> allProducts = subscribeSwitch.getAllProducts();
        // The count is the products plus one title row. A null switch or null list gives 0, so not
        // even the title shows, while an empty list gives 1, the title alone.
        return Objects.isNull(allProducts) ? 0 : allProducts.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a title; every other position is a checkbox row.
        int viewType = position == 0 ? MsgType.TITLE_TYPE_MSG.getMsgTypeValue() :
            MsgType.CHECKBOX_TYPE_MSG.getMsgTypeValue();
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof TitleViewHolder) {
            ((TitleViewHolder) viewHolder).titleView.setText(R.string.message_setting_push_devices);
            return;
        }

        if (Objects.isNull(subscribeSwitch)) {
            return;
        }

        List<String> allProducts = subscribeSwitch.getAllProducts();
        if (Objects.isNull(allProducts)) {
            return;
        }
        // Shifts past the title row, so position 1 maps to index 0; positions out of range are
        // logged and skipped.
        int productPosition = position - 1;
        if (productPosition < 0 || productPosition >= allProducts.size()) {
            LogUtil.w(true, TAG, "productPosition = ", productPosition);
            return;
        }
        String productId = allProducts.get(productPosition);
        String deviceName = DeviceInfoUtils.getDeviceNameByProductId(productId);
        String iconUrl = ImageLoader2.getDeviceIconUrlByRegion(productId, null, "iconB.png");
        List<String> forbiddenProducts = subscribeSwitch.getForbiddenProducts();
        // A null forbidden list is treated as empty, so every product shows as checked.
        if (Objects.isNull(forbiddenProducts)) {
            forbiddenProducts = new ArrayList<>(10);
        }
        if (viewHolder instanceof CheckboxViewHolder) {
            CheckboxViewHolder checkboxViewHolder = (CheckboxViewHolder) viewHolder;
            checkboxViewHolder.checkboxItemView.setDeviceName(deviceName);
            ImageLoader.setImageWithDefault(checkboxViewHolder.checkboxItemView.getDeviceIcon(), iconUrl,
                com.huawei.smarthome.deviceadd.ui.R.drawable.device_img_default);
            // Checked means push is on for the product, that is, its id is not in the forbidden
            // list.
            bindCheckbox(checkboxViewHolder, productId, !forbiddenProducts.contains(productId));
            updateItemCorners(checkboxViewHolder, position);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == MsgType.TITLE_TYPE_MSG.getMsgTypeValue()) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.wechat_title_push_msg_list_item, parent, false);
            return new TitleViewHolder(view);
        } else if (viewType == MsgType.CHECKBOX_TYPE_MSG.getMsgTypeValue()) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.wechat_comm_push_msg_list_item, parent, false);
            return new CheckboxViewHolder(view);
        } else {
            return null;
        }
    }

    /**
     * 设置设备是否开启推送的回调接口
     *
     * @param listener listener
     */
    public void setChangedDevicePushStatusListener(OnDevicePushChangeListener listener) {
        changeListener = listener;
    }

    /**
     * Nothing is notified here; bound rows show the new value only after the caller refreshes the
     * adapter.
     */
    public void setIsOpenPush(boolean isOpen) {
        this.isOpenPush = isOpen;
    }

    /**
     * Replaces the shared object without notifying; later toggles edit and report the new
     * instance.
     */
    public void setSubscribeSwitch(WeChatSettingRspBean.SubscribeSwitch subscribeSwitchData) {
        this.subscribeSwitch = subscribeSwitchData;
    }
}
