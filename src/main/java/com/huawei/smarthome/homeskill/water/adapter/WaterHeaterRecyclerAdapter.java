/*
 * Shows one row per water heater in a RecyclerView, with a power control and a collapsible panel
 * that steps the target temperature up or down. Each bind reads the device's online status from
 * DeviceRepository and picks one of three looks: offline (dimmed, controls disabled), online but
 * switched off, or on with the step buttons bound. A step click marks the item as controlling,
 * disables both step buttons, sends the new target through DeviceControlManager and arms a
 * 5-second what=1 message on timeoutHandler that carries the device id. A successful result
 * cancels that message. A failure or the timeout shows a toast, clears the controlling flag and
 * redraws the list.
 */
package com.huawei.smarthome.homeskill.water.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CardDataManager;
import cafebabe.DeviceOnlineUtil;
import cafebabe.DeviceRepository;
import cafebabe.LogUtil;
import cafebabe.PicassoImageLoader;
import cafebabe.ResultCallback;
import cafebabe.ResultCallback14;
import cafebabe.ThreadPoolUtils;
import cafebabe.ToastUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.render.card.view.CoLottieAnimationView;
import com.huawei.smarthome.homeskill.water.model.WaterHeaterItem;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaterHeaterRecyclerAdapter extends RecyclerView.Adapter<WaterHeaterRecyclerAdapter.WaterHeaterViewHolder> {
    public static final String TAG = WaterHeaterRecyclerAdapter.class.getSimpleName();
    public Context context;
    /**
     * The constructor and setItemList store the given reference, so changes made to the list
     * elsewhere are seen here but only drawn after a notify call.
     */
    public List<WaterHeaterItem> itemList;
    /**
     * Built with the adapter, so under Handler's no-argument constructor it delivers messages on
     * the looper of the thread that constructs the adapter. Each arm first removes any pending
     * timeout for the same device id.
     */
    public TimeoutHandler timeoutHandler = new TimeoutHandler();

    /**
     * 构造热水器列表适配器
     *
     * @param context  Context
     * @param itemList List
     */
    public WaterHeaterRecyclerAdapter(Context context, List<WaterHeaterItem> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    /**
     * 获取指定位置的热水器
     *
     * @param position 位置
     * @return WaterHeaterItem
     */
    public WaterHeaterItem getItemEntity(int position) {
        LogUtil.log(true, TAG, "getItemEntity before position = " , position);
        // Returns null for a null or empty list or for a position at or past the end, which
        // onBindViewHolder treats as nothing to draw.
        if (itemList == null || itemList.isEmpty() || position >= itemList.size()) {
            return null;
        }
        return itemList.get(position);
    }

    /**
     * 清除控制中状态
     *
     * @param deviceId 设备id
     */
    public final void clearControlling(String deviceId) {
        // Every item whose id matches is reset, so duplicate entries for one device are all
        // cleared. TextUtils.equals also matches a null deviceId to a null item id.
        if (!StringUtil.isEmptyList(itemList)) {
            for (WaterHeaterItem item : itemList) {
                if (item == null) {
                    continue;
                }
                if (TextUtils.equals(deviceId, item.getDeviceId())) {
                    item.setIsControling(false);
                }
            }
        }
        // The whole list is redrawn even when nothing matched, so each row rebinds its step
        // buttons from its item's current flag.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WaterHeaterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_water_heater_layout, parent, false);
        return new WaterHeaterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WaterHeaterViewHolder holder, int position) {
        WaterHeaterItem item = getItemEntity(position);
        // When there is no item for the position, the holder keeps whatever it showed when it was
        // last bound.
        if (item == null) {
            return;
        }

        //只有一个热水器时默认展开温度设置
        if (itemList != null && itemList.size() == 1) {
            if (holder.temperatureLayout.getVisibility() == View.GONE) {
                holder.temperatureLayout.setVisibility(View.VISIBLE);
                holder.arrow.setImageResource(R.drawable.ic_new_arrow_up);
            }
        }

        PicassoImageLoader.setImageByUrl(holder.deviceIcon, item.getIcon());
        holder.deviceName.setText(item.getDeviceName());
        //设置默认值
        holder.temperatureValue.setText(item.getTemperature() + "");
        // Only the offline branch of updateItemState makes switchButton visible, so this icon is
        // seen only in the offline look.
        setPowerIcon(holder, item.isSwitchOn());
        // Listeners are created again on every bind and capture this holder and item, so a
        // recycled row acts on the item it was last bound to.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                //控制热水温度设置的展开和收起
                if (holder.temperatureLayout.getVisibility() == View.GONE) {
                    holder.temperatureLayout.setVisibility(View.VISIBLE);
                    holder.arrow.setImageResource(R.drawable.ic_new_arrow_up);
                } else {
                    holder.temperatureLayout.setVisibility(View.GONE);
                    holder.arrow.setImageResource(R.drawable.ic_new_arrow_down);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        holder.deviceIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                DeviceOnlineUtil.notifyDeviceRemove(item.getDeviceId());
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        // itemList is non-null here because getItemEntity returned an item. The divider is hidden
        // under the last row only.
        if (position == itemList.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        // The enabled, dimmed and controlling looks are chosen there from the live device entity,
        // after the static text and icons are set.
        updateItemState(holder, item);
    }

    public final void updateItemState(WaterHeaterViewHolder holder, WaterHeaterItem item) {
        // The online state comes from DeviceRepository, not from the item. With no entity for the
        // id, the method returns and the row keeps its previous alpha, visibility and
        // clickability.
        HiLinkDeviceEntity deviceEntity = DeviceRepository.getDeviceEntity(item.getDeviceId());
        if (deviceEntity == null) {
            return;
        }
        // Only the exact status string "offline" selects this branch. Any other status, including
        // null, counts as online.
        if (TextUtils.equals(deviceEntity.getStatus(), "offline")) {
            holder.leftIconContainer.setAlpha(0.4f);
            holder.deviceName.setAlpha(0.4f);
            holder.temperatureValue.setAlpha(0.4f);
            holder.temperatureLabel.setAlpha(0.4f);
            holder.statusText.setAlpha(0.4f);
            holder.switchButton.setAlpha(0.4f);

            // In the offline look the static switch icon replaces the Lottie control and the power
            // area stops taking clicks. The step buttons are dimmed further, to 0.2.
            holder.switchButton.setClickable(false);
            holder.switchButton.setVisibility(View.VISIBLE);
            holder.lottieAnimation.setVisibility(View.GONE);
            holder.lottieComplex.setClickable(false);
            holder.addButton.setClickable(false);
            holder.addButton.setAlpha(0.2f);
            holder.cutButton.setClickable(false);
            holder.cutButton.setAlpha(0.2f);
        } else {
            // When the heater is off, the power control stays bound so it can be turned on, while
            // setInactiveState disables the step buttons without binding them.
            if (!item.isSwitchOn()) {
                bindPowerButton(holder, item);
                setInactiveState(holder);
            } else {
                // When the heater is on, bindActiveState wires the step and power buttons first.
                // The resets below then restore full alpha and the Lottie control after any
                // offline or off look a recycled row had.
                bindActiveState(holder, item);
                holder.leftIconContainer.setAlpha(1f);
                holder.deviceName.setAlpha(1f);
                holder.temperatureValue.setAlpha(1f);
                holder.temperatureLabel.setAlpha(1f);
                holder.statusText.setAlpha(1f);
                holder.switchButton.setAlpha(1f);
                holder.switchButton.setVisibility(View.GONE);
                holder.lottieAnimation.setVisibility(View.VISIBLE);
                holder.lottieAnimation.setAlpha(1f);
                holder.lottieComplex.setVisibility(View.VISIBLE);
                holder.lottieAnimation.setAnimationResType(4);
                holder.lottieAnimation.setDeviceStatus(true);
                holder.controllingText.setVisibility(View.GONE);
            }
        }
    }

    public final void bindActiveState(WaterHeaterViewHolder holder, WaterHeaterItem item) {
        // For an idle item, hideControlling enables both buttons first so the bind calls below can
        // then apply the min/max limits.
        if (item.isControling()) {
            showControlling(holder);
        } else {
            hideControlling(holder);
        }
        bindIncreaseButton(holder, item);
        bindDecreaseButton(holder, item);
        // This is applied again after the binds because bindIncreaseButton and bindDecreaseButton
        // set an in-range button back to clickable at alpha 1.0, undoing the first
        // showControlling.
        if (item.isControling()) {
            showControlling(holder);
        }
        bindPowerButton(holder, item);
    }

    public final void bindIncreaseButton(WaterHeaterViewHolder holder, WaterHeaterItem item) {
        // The button is disabled when one more step would pass the maximum. With temperature 50,
        // step 5 and max 55, 55 is not above 55, so it works; at 55, 60 exceeds the max and the
        // button is dimmed to 0.2.
        if (item.getTemperature() + item.getStep() > item.getMaxTemperature()) {
            holder.addButton.setClickable(false);
            holder.addButton.setAlpha(0.2f);
        } else {
            holder.addButton.setClickable(true);
            holder.addButton.setAlpha(1.0f);
            // The listener passes this holder so the click can show the controlling look on the
            // same row.
            holder.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    increaseTemperatureOf(item, holder);
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        }
    }

    public final void bindDecreaseButton(WaterHeaterViewHolder holder, WaterHeaterItem item) {
        // This mirrors the increase check against the minimum. With min 35 and step 5, a
        // temperature of 40 gives 35 and is still allowed; at 35 the result is 30, which is below
        // the limit, so the button is disabled.
        if (item.getTemperature() - item.getStep() < item.getMinTemperature()) {
            holder.cutButton.setClickable(false);
            holder.cutButton.setAlpha(0.2f);
        } else {
            holder.cutButton.setClickable(true);
            holder.cutButton.setAlpha(1.0f);
            holder.cutButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    decreaseTemperatureOf(item, holder);
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        }
    }

    public final void bindPowerButton(WaterHeaterViewHolder holder, WaterHeaterItem item) {
        // The listener sits on lottieComplex; switchButton gets no click listener in this adapter.
        holder.lottieComplex.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Without a network the click only shows a toast and returns, so neither the
                // animation nor a command runs.
                if (!NetworkUtil.isNetworkAvailable()) {
                    ToastUtil.showResourceAsync(context,
                            R.string.homeskill_common_update_network_error, Toast.LENGTH_SHORT);
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }

                // The animation starts before the command is sent and does not depend on its
                // result.
                holder.lottieAnimation.playStartAnimation();
                // The direction comes from the item's switch state at click time: an on heater is
                // sent off, and an off heater is sent on.
                if (item.isSwitchOn()) {
                    closeHeater(item);
                } else {
                    openHeater(item);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Used for an online heater that is switched off. The temperature text is dimmed to 0.4, both
     * step buttons are disabled at 0.2, and the Lottie control is shown in its off state instead
     * of the static switch icon.
     */
    public final void setInactiveState(WaterHeaterViewHolder holder) {
        holder.temperatureValue.setAlpha(0.4f);
        holder.temperatureLabel.setAlpha(0.4f);
        holder.addButton.setClickable(false);
        holder.addButton.setAlpha(0.2f);
        holder.cutButton.setClickable(false);
        holder.cutButton.setAlpha(0.2f);
        holder.switchButton.setVisibility(View.GONE);
        holder.lottieAnimation.setVisibility(View.VISIBLE);
        holder.lottieAnimation.setAlpha(1.0f);
        holder.lottieComplex.setVisibility(View.VISIBLE);
        holder.lottieAnimation.setAnimationResType(4);
        holder.lottieAnimation.setDeviceStatus(false);
    }

    /**
     * This only changes views; callers set the item's controlling flag separately, and a later
     * rebind decides the look from that flag.
     */
    public final void showControlling(WaterHeaterViewHolder holder) {
        holder.addButton.setClickable(false);
        holder.addButton.setAlpha(0.2f);
        holder.cutButton.setClickable(false);
        holder.cutButton.setAlpha(0.2f);
        holder.controllingText.setVisibility(View.VISIBLE);
    }

    /**
     * Both step buttons are enabled unconditionally. The min/max limits come back only when the
     * buttons are bound again, as bindActiveState and the notifyDataSetChanged in failControl do.
     */
    public final void hideControlling(WaterHeaterViewHolder holder) {
        holder.addButton.setAlpha(1.0f);
        holder.cutButton.setAlpha(1.0f);
        holder.addButton.setClickable(true);
        holder.cutButton.setClickable(true);
        holder.controllingText.setVisibility(View.GONE);
    }

    public final void setPowerIcon(WaterHeaterViewHolder holder, boolean isOn) {
        if (isOn) {
            holder.switchButton.setImageDrawable(context.getDrawable(R.drawable.ic_btn_on));
        } else {
            holder.switchButton.setImageDrawable(context.getDrawable(R.drawable.ic_btn_off));
        }
    }

    /**
     * Sends switch with on = 0. The callback only logs, so nothing in this adapter updates
     * item.isSwitchOn or redraws from the result.
     */
    public final void closeHeater(WaterHeaterItem item) {
        Map<String, Object> params = new HashMap<>();
        params.put("on", 0);
        DeviceControlManager.getInstance().modifyDeviceProperty(item.getDeviceId(),
                "switch", null, params, new ResultCallback14() {
                    @Override
                    public void onResult(int errorCode, String msg, @Nullable Object data) {
                        LogUtil.log(true, TAG, "close heater errorCode : ", errorCode, " msg: ", msg);
                    }
                });
    }

    /**
     * Same request as closeHeater but with on = 1. The result is only logged.
     */
    public final void openHeater(WaterHeaterItem item) {
        Map<String, Object> params = new HashMap<>();
        params.put("on", 1);
        DeviceControlManager.getInstance().modifyDeviceProperty(item.getDeviceId(),
                "switch", null, params, new ResultCallback14() {
                    @Override
                    public void onResult(int errorCode, String msg, @Nullable Object data) {
                        LogUtil.log(true, TAG, "open heater errorCode : ", errorCode, " msg: ", msg);
                    }
                });
    }

    /**
     * The steps run in order: network check with a toast, a silent return when CardDataManager has
     * no card data, then arming the timeout, showing the controlling look, setting the flag and
     * sending the new target.
     */
    public final void increaseTemperatureOf(WaterHeaterItem item, WaterHeaterViewHolder holder) {
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.showResourceAsync(context, R.string.homeskill_common_update_network_error,
                    Toast.LENGTH_SHORT);
            return;
        }
        if (CardDataManager.getInstance().getCardData() == null) {
            return;
        }
        // Removing before sending replaces an older pending timeout for this device. The device id
        // in the message tells the handler which items to clear after 5000 ms.
        timeoutHandler.removeMessages(1, item.getDeviceId());
        timeoutHandler.sendMessageDelayed(timeoutHandler.obtainMessage(1,
                item.getDeviceId()), 5000L);
        showControlling(holder);
        item.setIsControling(true);
        // The target is the stored temperature plus one step, e.g. 45 + 5 = 50. The item's own
        // temperature is not changed here.
        int target = item.getTemperature() + item.getStep();

        Map<String, Object> params = new HashMap<>();
        params.put("target", target);
        DeviceControlManager.getInstance().modifyDeviceProperty(item.getDeviceId(),
                "temperature", null, params,
                (errorCode, msg, result) -> onTemperatureResult(item, holder, errorCode, msg, result));
    }

    /**
     * Same sequence as increaseTemperatureOf, but the target is lowered by one step, e.g. 45 - 5 =
     * 40. The result goes through onControlResult, which treats success and failure the same way
     * onTemperatureResult does.
     */
    public final void decreaseTemperatureOf(WaterHeaterItem item, WaterHeaterViewHolder holder) {
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.showResourceAsync(context, R.string.homeskill_common_update_network_error,
                    Toast.LENGTH_SHORT);
            return;
        }
        if (CardDataManager.getInstance().getCardData() == null) {
            return;
        }
        timeoutHandler.removeMessages(1, item.getDeviceId());
        timeoutHandler.sendMessageDelayed(timeoutHandler.obtainMessage(1,
                item.getDeviceId()), 5000L);
        showControlling(holder);
        item.setIsControling(true);
        int target = item.getTemperature() - item.getStep();
        Map<String, Object> params = new HashMap<>();
        params.put("target", target);
        DeviceControlManager.getInstance().modifyDeviceProperty(item.getDeviceId(),
                "temperature", null, params, new ResultCallback14() {
                    @Override
                    public void onResult(int errorCode, String msg, @Nullable Object data) {
                        LogUtil.log(true, TAG, "control temperature errorCode : ", errorCode, " msg: ", msg,
                                " target : ", target);
                        onControlResult(errorCode, item, holder);
                    }
                });
    }

    public final void onTemperatureResult(WaterHeaterItem item, WaterHeaterViewHolder holder,
                                     int errorCode, String msg, Object result) {
        LogUtil.log(true, TAG, "control temperature errorCode : ", errorCode, " msg: ", msg);
        // Any non-zero error code counts as a failure.
        if (errorCode == 0) {
            // Only this device's timeout is cancelled. On success the controlling flag stays set
            // here.
            timeoutHandler.removeMessages(1, item.getDeviceId());
        } else {
            postControlFail(item, holder);
        }
    }

    /**
     * Result handler for decreases. It runs failControl on the main thread directly rather than
     * through postControlFail.
     */
    public final void onControlResult(int errorCode, WaterHeaterItem item, WaterHeaterViewHolder holder) {
        if (errorCode == 0) {
            timeoutHandler.removeMessages(1, item.getDeviceId());
        } else {
            ThreadPoolUtils.runOnMainThread(() -> {
                failControl(holder, item);
            });
        }
    }

    /**
     * 在主线程处理控制失败
     */
    public final void postControlFail(WaterHeaterItem item, WaterHeaterViewHolder holder) {
        // Posting through ThreadPoolUtils.runOnMainThread keeps the view and adapter updates in
        // failControl on the main thread, whichever thread delivers the result.
        ThreadPoolUtils.runOnMainThread(() -> {
            failControl(holder, item);
        });
    }

    /**
     * A failure cancels this device's pending timeout, shows a toast, and clears the flag on this
     * item only before redrawing.
     */
    public final void failControl(WaterHeaterViewHolder holder, WaterHeaterItem item) {
        timeoutHandler.removeMessages(1, item.getDeviceId());
        ToastUtil.showResourceAsync(context, R.string.device_control_fail, Toast.LENGTH_SHORT);
        hideControlling(holder);
        item.setIsControling(false);
        // The flag is cleared before the redraw, so this row rebinds and its step buttons get
        // their min/max limits back after hideControlling enabled both.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (itemList == null) {
            return 0;
        }
        return itemList.size();
    }

    public void setItemList(List<WaterHeaterItem> list) {
        // Only the reference is swapped and no notify call is made, so the rows change only after
        // a later notify.
        itemList = list;
    }

    /**
     * Each row's views are looked up once by id, so binds and click handlers reuse the same
     * references.
     */
    public static class WaterHeaterViewHolder extends RecyclerView.ViewHolder {
        /**
         * item的左侧icon图标布局
         */
        public RelativeLayout leftIconContainer;
        /**
         * item的设备icon图标
         */
        public ImageView deviceIcon;
        /**
         * 设备名称
         */
        public TextView deviceName;
        /**
         * 开关按钮
         */
        public ImageView switchButton;
        /**
         * item文本
         */
        public TextView statusText;
        /**
         * item的整体布局
         */
        public LinearLayout container;
        /**
         * 箭头
         */
        public ImageView arrow;
        /**
         * 分隔线
         */
        public View line;

        /**
         * 提高温度
         */
        public LinearLayout addButton;
        /**
         * 温度控制布局
         */
        public HwAdvancedCardView temperatureLayout;
        /**
         * 降低温度
         */
        public LinearLayout cutButton;
        /**
         * 温度显示
         */
        public TextView temperatureValue;
        /**
         * 温度label
         */
        public TextView temperatureLabel;
        /**
         * 控制中文字
         */
        public TextView controllingText;
        /**
         * lottieAnimation
         */
        public CoLottieAnimationView lottieAnimation;
        /**
         * lottieAnimationComplex
         */
        public View lottieComplex;

        public WaterHeaterViewHolder(View itemView) {
            super(itemView);
            leftIconContainer = itemView.findViewById(R.id.item_container_left_icon);
            deviceIcon = itemView.findViewById(R.id.item_container_device_icon);
            deviceName = itemView.findViewById(R.id.item_container_device_name);
            switchButton = itemView.findViewById(R.id.item_container_switch_btn);
            statusText = itemView.findViewById(R.id.item_container_tv);
            container = itemView.findViewById(R.id.item_container_layout);
            arrow = itemView.findViewById(R.id.item_container_arrow);
            line = itemView.findViewById(R.id.item_container_line);

            temperatureLayout = itemView.findViewById(R.id.item_temperature_control_layout);
            addButton = itemView.findViewById(R.id.water_temperature_add);
            cutButton = itemView.findViewById(R.id.water_temperature_cut);
            temperatureValue = itemView.findViewById(R.id.water_temperature_value);
            temperatureLabel = itemView.findViewById(R.id.item_temperature_lable);
            controllingText = itemView.findViewById(R.id.water_temperature_controling_text);
            lottieComplex = itemView.findViewById(R.id.lottie_animation_view_complex);
            lottieAnimation = itemView.findViewById(R.id.co_lottie_animation_view);
        }
    }

    /**
     * 控制超时处理
     */
    public class TimeoutHandler extends Handler {
        /**
         * It is an inner class so it can use the adapter's context and clearControlling. The step
         * methods send only what = 1, and that is the only code handled here.
         */
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            if (msg.what == 1) {
                // The toast shows for any what=1 message, but items are cleared only when obj is a
                // String device id.
                ToastUtil.showResourceAsync(context, R.string.device_control_fail, Toast.LENGTH_SHORT);
                Object object = msg.obj;
                if (object instanceof String) {
                    LogUtil.log(true, TAG, "onMessageWhattimeout");
                    // Clears the flag on every item with that id and redraws the whole list.
                    clearControlling((String) object);
                }
            }
        }
    }
}
