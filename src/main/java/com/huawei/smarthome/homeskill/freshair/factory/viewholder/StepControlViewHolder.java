/*
 * Binds one stepped device setting, such as a humidity or temperature target, to a card with a
 * title, a value and unit, minus and plus buttons and an on/off button. bindData looks up the
 * StepControlItem that DeviceControlManager holds under the list item's name, then picks the click
 * behaviour from the item's status. The plus and minus handlers change the holder's currentValue
 * by the item's step, store it through DeviceControlManager.updateItemValue, redraw the text and
 * send the new value as a device intent. The on/off button sends the item's turn-on or turn-off
 * intent with an empty parameter string, and every intent is skipped when DeviceControlManager has
 * no DeviceService.
 */
package com.huawei.smarthome.homeskill.freshair.factory.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cafebabe.ControlItem;
import cafebabe.DeviceControlManager.DeviceControlCallback;
import cafebabe.DeviceControlManager;
import cafebabe.DisabledClickListener;
import cafebabe.InactiveClickListener;
import cafebabe.ListItem;
import cafebabe.Logger;
import cafebabe.StepControlItem;
import cafebabe.StepListItem;
import cafebabe.ToastHelper;

import com.alibaba.fastjson.JSONObject;
import com.huawei.ailife.service.kit.service.DeviceService;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.freshair.factory.BaseViewHolder;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

/**
 * 设备卡片组件的viewholder
 */
public class StepControlViewHolder extends BaseViewHolder {
    private static final String TAG = StepControlViewHolder.class.getSimpleName();

    private TextView mTitle;
    private ImageView decreaseButton;
    private ImageView increaseButton;
    private TextView valueText;
    private HwAdvancedCardView switchButton;
    /**
     * Value shown and adjusted by this card; it is copied from the list item on each bind and then
     * changed locally by the plus and minus buttons, so it can differ from the list item until the
     * next bind.
     */
    private int currentValue;

    /**
     * 构造方法
     *
     * @param view 布局view
     */
    public StepControlViewHolder(View view) {
        super(view);
        mTitle = (TextView) view.findViewById(R.id.item_title);
        decreaseButton = (ImageView) view.findViewById(R.id.value_decrease);
        increaseButton = (ImageView) view.findViewById(R.id.value_increase);
        valueText = (TextView) view.findViewById(R.id.current_value);
        switchButton = (HwAdvancedCardView) view.findViewById(R.id.on_off_button);
    }

    /**
     * Returns without touching any view when the item is not a StepListItem or has no matching
     * StepControlItem, so a recycled card keeps whatever it showed before.
     */
    @Override
    public final void bindData(Context context, ListItem itemData) {
        if (!(itemData instanceof StepListItem)) {
            return;
        }
        StepListItem data = (StepListItem) itemData;
        DeviceControlManager controlManager = DeviceControlManager.getInstance();
        ControlItem controlItem = null;
        if (data != null) {
            controlItem = controlManager.controlItemMap.get(data.getName());
        }
        StepControlItem stepItem = controlItem instanceof StepControlItem ? (StepControlItem) controlItem : null;
        if (stepItem == null) {
            return;
        }
        mTitle.setText(stepItem.mTitle);
        currentValue = data.mCurrentValue;
        updateValueText(stepItem);
        // Starts from the off colour; only the on branch below repaints the switch with the on
        // colour.
        switchButton.setCardBackgroundColor(ContextCompat.getColor(context, R.color.fresh_air_button_off));
        // Status -1: the card is dimmed to half opacity and the whole card gets a
        // DisabledClickListener; the value buttons get no listener in this branch.
        if (data.mStatus == -1) {
            mItemView.setAlpha(0.5f);
            mItemView.setOnClickListener(new DisabledClickListener(this));
            return;
        }
        // Status 4 or 5: also dimmed, with an InactiveClickListener on the whole card.
        if (data.mStatus == 4 || data.mStatus == 5) {
            mItemView.setAlpha(0.5f);
            mItemView.setOnClickListener(new InactiveClickListener(this));
            return;
        }
        // Any status other than 1 and 2, for example 0 or 3, is treated as off: the card is fully
        // opaque and only the switch gets a listener, which turns the device on.
        if (data.mStatus != 1 && data.mStatus != 2) {
            mItemView.setAlpha(1f);
            switchButton.setOnClickListener(v -> turnOnDevice(stepItem));
            return;
        }
        // 开启状态：按钮显示为开启，并可调节数值
        mItemView.setAlpha(1.0f);
        switchButton.setCardBackgroundColor(ContextCompat.getColor(context, R.color.fresh_air_button_on));
        switchButton.setOnClickListener(v -> turnOffDevice(stepItem));
        // Value adjustment is wired only in this branch; the lambdas capture this holder and the
        // stepItem found above.
        decreaseButton.setOnClickListener(v -> decreaseValue(this, stepItem, context));
        increaseButton.setOnClickListener(v -> increaseValue(this, stepItem, context));
    }

    /**
     * Joins the value and unit with no separator, for example 26 and "%" give "26%".
     */
    private void updateValueText(StepControlItem stepItem) {
        String valueWithUnit = currentValue + stepItem.mUnit;
        valueText.setText(valueWithUnit);
    }

    /**
     * Puts the value under a key chosen by the intent name, for example
     * environment_intent_adjust_humidity with 45 gives the parameter {"humidity":45}.
     */
    private static void sendStepIntent(String intentName, int value) {
        JSONObject json = new JSONObject();
        if (TextUtils.equals(intentName, "environment_intent_adjust_humidity")) {
            json.put("humidity", value);
        } else if (TextUtils.equals(intentName, "environment_intent_adjust_temperature")) {
            json.put("temperature", value);
        } else {
            Object[] objects = new Object[] {"unknown step intent"};
            if (Logger.sLogger == null) {
                Logger.logFallback(objects);
            }
        }
        DeviceControlManager controlManager = DeviceControlManager.getInstance();
        String param = json.toJSONString();
        DeviceService deviceService = DeviceControlManager.getDeviceService();
        // Without a service nothing is sent; the callback is built around the shared
        // DeviceControlManager instance.
        if (deviceService != null) {
            deviceService.executeDeviceIntent(intentName, param, new DeviceControlCallback(controlManager));
        }
    }

    /**
     * Refuses with a toast once the value is at or below mMin; otherwise steps down by mStep, for
     * example 22 with step 1 and min 16 becomes 21. The new value is then stored under the item's
     * name, shown on the card and sent through the item's step intent, in that order.
     */
    public static void decreaseValue(StepControlViewHolder holder, StepControlItem stepItem, Context context) {
        if (holder.currentValue <= stepItem.mMin) {
            ToastHelper.showToast(context, "不能再减了", Toast.LENGTH_SHORT);
            return;
        }
        holder.currentValue -= stepItem.mStep;
        DeviceControlManager.getInstance();
        DeviceControlManager.updateItemValue(stepItem.mName, holder.currentValue);
        holder.updateValueText(stepItem);
        sendStepIntent(stepItem.mStepIntent, holder.currentValue);
    }

    /**
     * Sends the item's turn-on intent with an empty parameter string and does not change any view
     * itself.
     */
    public static void turnOnDevice(StepControlItem stepItem) {
        String intentName = stepItem.mTurnOnIntent;
        DeviceControlManager controlManager = DeviceControlManager.getInstance();
        DeviceService deviceService = DeviceControlManager.getDeviceService();
        if (deviceService != null) {
            deviceService.executeDeviceIntent(intentName, "", new DeviceControlCallback(controlManager));
        }
    }

    /**
     * Mirror of decreaseValue: refused with a toast at or above mMax, otherwise stepped up, for
     * example 29 with step 1 and max 30 becomes 30, and the next press shows the toast.
     */
    public static void increaseValue(StepControlViewHolder holder, StepControlItem stepItem, Context context) {
        if (holder.currentValue >= stepItem.mMax) {
            ToastHelper.showToast(context, "不能再增了", Toast.LENGTH_SHORT);
            return;
        }
        holder.currentValue += stepItem.mStep;
        DeviceControlManager.getInstance();
        DeviceControlManager.updateItemValue(stepItem.mName, holder.currentValue);
        holder.updateValueText(stepItem);
        sendStepIntent(stepItem.mStepIntent, holder.currentValue);
    }

    /**
     * Counterpart of turnOnDevice, sending the item's turn-off intent instead.
     */
    public static void turnOffDevice(StepControlItem stepItem) {
        String intentName = stepItem.mTurnOffIntent;
        DeviceControlManager controlManager = DeviceControlManager.getInstance();
        DeviceService deviceService = DeviceControlManager.getDeviceService();
        if (deviceService != null) {
            deviceService.executeDeviceIntent(intentName, "", new DeviceControlCallback(controlManager));
        }
    }
}
