/*
 * Binds an enumerated fresh-air control: the item's name selects an EnumControlItem in
 * DeviceControlManager's controlItemMap, whose title and option descriptions fill the title and
 * spinner. The item's state then sets the card's opacity, color and click listener. The static
 * send methods pass the control's on or off intent to the DeviceService with a callback bound to
 * the manager.
 */
package com.huawei.smarthome.homeskill.freshair.factory.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AppContext;
import cafebabe.ButtonClickListener;
import cafebabe.ControlItem;
import cafebabe.DeviceControlManager.DeviceControlCallback;
import cafebabe.DeviceControlManager;
import cafebabe.DisabledClickListener;
import cafebabe.EnumControlData;
import cafebabe.EnumControlItem;
import cafebabe.InactiveClickListener;
import cafebabe.ListItem;
import cafebabe.PowerOnClickListener;
import cafebabe.ToastHelper;

import com.huawei.ailife.service.kit.service.DeviceService;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.freshair.factory.BaseViewHolder;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.phone.hwspinner.widget.HwSpinner;

import java.util.ArrayList;
import java.util.List;

public class EnumControlViewHolder extends BaseViewHolder {
    /**
     * Card acting as the on/off button; its color and click listener depend on the item state.
     */
    private HwAdvancedCardView cardView;

    private TextView mTitle;

    private HwSpinner spinner;

    public EnumControlViewHolder(View itemView) {
        super(itemView);
        mTitle = itemView.findViewById(R.id.item_title);
        spinner = itemView.findViewById(R.id.enum_value_spinner);
        cardView = itemView.findViewById(R.id.on_off_button);
    }

    @Override
    public final void bindData(Context context, ListItem item) {
        ControlItem controlItem;
        if (!(item instanceof EnumControlData)) {
            return;
        }
        EnumControlData enumControlData = (EnumControlData) item;
        DeviceControlManager controlManager = DeviceControlManager.getInstance();
        if (enumControlData == null) {
            controlItem = null;
        } else {
            controlItem = controlManager.controlItemMap.get(enumControlData.getName());
        }
        // A name that maps to no entry, or to a control that is not an EnumControlItem, leaves the
        // holder unbound.
        EnumControlItem enumControlItem = (controlItem instanceof EnumControlItem)
                ? (EnumControlItem) controlItem : null;
        if (enumControlItem == null) {
            return;
        }
        mTitle.setText(enumControlItem.mTitle);
        // Each bind starts in the off color, so only states 1 and 2 switch the card to the on
        // color.
        cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.fresh_air_button_off));
        HwSpinner spinner = this.spinner;
        List<EnumControlItem.EnumOption> enumOptions = enumControlItem.options;
        if (enumOptions != null) {
            // Null options are skipped, so the spinner lists only descriptions that exist.
            List<String> options = new ArrayList<>(enumOptions.size());
            for (EnumControlItem.EnumOption option : enumOptions) {
                if (option != null) {
                    options.add(option.mDescription);
                }
            }
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(itemView.getContext(),
                    R.layout.hwspinner_item, options);
            spinnerAdapter.setDropDownViewResource(R.layout.hwspinner_dropdown_item);
            spinner.setOverScrollMode(View.OVER_SCROLL_NEVER);
            spinner.setAdapter(spinnerAdapter);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                // Each bind creates a new listener, so the flag starts true again and the first
                // callback after every bind is ignored.
                private boolean mIsInitialSelection = true;

                @Override
                public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The first callback after binding comes from layout, not from the user.
                    if (mIsInitialSelection) {
                        mIsInitialSelection = false;
                        return;
                    }
                    EnumControlItem.EnumOption option = enumOptions.get(position);
                    // A later selection shows a short toast through the application context.
                    ToastHelper.showToast(AppContext.getAppContext(), "仅支持演示", 0);
                }

                @Override
                public final void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
        // State picks the look: -1 dims to half opacity with DisabledClickListener on the item, 4
        // or 5 dims with InactiveClickListener, 1 or 2 keeps full opacity with the on color and
        // PowerOnClickListener on the card, and any other value keeps full opacity with
        // ButtonClickListener. For example, state 2 gives alpha 1, the on color and a power-on
        // listener.
        int controlItemState = enumControlData.state;
        if (controlItemState == -1) {
            mItemView.setAlpha(0.5f);
            mItemView.setOnClickListener(new DisabledClickListener(this));
        } else if (controlItemState == 4 || enumControlData.state == 5) {
            mItemView.setAlpha(0.5f);
            mItemView.setOnClickListener(new InactiveClickListener(this));
        } else if (controlItemState == 1 || enumControlData.state == 2) {
            mItemView.setAlpha(1f);
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.fresh_air_button_on));
            cardView.setOnClickListener(new PowerOnClickListener(this, enumControlItem));
        } else {
            mItemView.setAlpha(1f);
            cardView.setOnClickListener(new ButtonClickListener(this, enumControlItem));
        }
    }

    /**
     * Sends the control's onIntent with an empty second argument; when DeviceControlManager has no
     * DeviceService the call does nothing.
     */
    public static void sendOnCommand(EnumControlItem item) {
        String intent = item.onIntent;
        DeviceControlManager controlManager = DeviceControlManager.getInstance();
        DeviceService deviceService = DeviceControlManager.getDeviceService();
        if (deviceService != null) {
            deviceService.executeDeviceIntent(intent, "", new DeviceControlCallback(controlManager));
        }
    }

    /**
     * Same as sendOnCommand, but with offIntent.
     */
    public static void sendOffCommand(EnumControlItem item) {
        String intent = item.offIntent;
        DeviceControlManager controlManager = DeviceControlManager.getInstance();
        DeviceService deviceService = DeviceControlManager.getDeviceService();
        if (deviceService != null) {
            deviceService.executeDeviceIntent(intent, "", new DeviceControlCallback(controlManager));
        }
    }
}
