/*
 * A gear picker built on the base device dialog. The base constructor calls createContentView,
 * which inflates a single vertical wheel and keeps a reference to it. setupWheel then fills the
 * wheel with a NumericRangeAdapter and hooks up the buttons. The gear field follows the wheel's
 * selection, and confirm hands that value to the listener.
 */
package com.huawei.app.devicecontrol.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import cafebabe.NumericRangeAdapter;
import cafebabe.WheelScrollListener;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;

/**
 * 档位时间Dialog
 */
public class DeviceControlGearDialog extends BaseDeviceControlDialog implements
        View.OnClickListener {
    /**
     * Starts at the first value of the default range and follows the wheel, a range change and
     * setGear.
     */
    public int gear;

    public GearDialogButtonListener gearDialogButtonListener;

    /**
     * This field is assigned in createContentView during the super constructor. It has no
     * initializer, so that value survives until setupWheel uses it.
     */
    public VerticalWheelView wheelView;

    public NumericRangeAdapter wheelAdapter;


    public DeviceControlGearDialog(Context context) {
        super(context);
        // This runs after super(), so wheelView and both base buttons already exist when the wheel
        // and listeners are set up.
        setupWheel(context);
    }

    @Override
    public View createContentView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_single_wheelview, null);

        wheelView = contentView.findViewById(R.id.layout_wheel_view_single);
        return contentView;
    }

    public final void setupWheel(Context context) {
        wheelAdapter = new NumericRangeAdapter(1, 6);
        wheelView.setWheelAdapter(wheelAdapter);
        gear = wheelAdapter.valueAt(0);
        wheelView.setScaleUnit(context.getString(R.string.oven_gear_unit));
        wheelView.setNormalItemsTextSize(15);
        wheelView.setSelectedItemTextSize(20);
        wheelView.setAdditionalItemHeight(22f);

        wheelView.setVerticalWheelChangedListeners(new WheelScrollListener() {
            @Override
            public void onWheelChanged(VerticalWheelView wheel, int oldIndex, int currentIndex) {

                // Each scroll maps the new index back to a value through the adapter that is
                // current at the time, which keeps gear in sync after a range change.
                gear = wheelAdapter.valueAt(currentIndex);
            }
        });
        cancelButton.setOnClickListener(this);

        confirmButton.setOnClickListener(this);
    }

    /**
     * Swapping the range keeps gear if the new range contains it, and otherwise selects the first
     * value.
     */
    public void setWheelRange(int firstValue, int lastValue) {
        wheelAdapter = new NumericRangeAdapter(firstValue, lastValue);
        wheelView.setWheelAdapter(wheelAdapter);
        // indexOf gives a negative result when the old gear is not in the new range, and Math.max
        // turns that into index 0, the first value.
        int index = Math.max(wheelAdapter.indexOf(gear), 0);
        wheelView.setCurrScrollItem(index);
        gear = wheelAdapter.valueAt(index);
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        // Neither branch dismisses the dialog. The listener decides, and without a listener a
        // click only reaches the analytics call.
        if (view == cancelButton && gearDialogButtonListener != null) {
            gearDialogButtonListener.onDecrease(cancelButton);
        } else if (view == confirmButton && gearDialogButtonListener != null) {
            gearDialogButtonListener.onConfirm((Button) view, gear);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    public void setGear(int gear) {
        // A value outside the current range is ignored, and both gear and the wheel keep their
        // current state.
        int gearIndex = wheelAdapter.indexOf(gear);
        if (gearIndex >= 0) {
            this.gear = gear;
            wheelView.setCurrScrollItem(gearIndex);
        }
    }

    public void setGearDialogButtonListener(GearDialogButtonListener listener) {
        gearDialogButtonListener = listener;
    }

    public interface GearDialogButtonListener {
        void onDecrease(Button button);

        void onConfirm(Button button, int gear);
    }

}
