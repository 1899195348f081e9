/*
 * Edits a time point that is either a specific clock time or a sunrise/sunset choice with province
 * and city, stored in the JsonObject array from the dialog window. It follows the same flow as
 * UITimePointOffsetView, but uses a CompactTimePointView and has no time unit or offset. loadData
 * fetches the array, and onUpdateUI binds the view once and seeds it via setInitValue. getResult,
 * which saveData uses, writes the view's state back before returning the array. Slot 0 carries the
 * location object under "defaultValue" and the inner result under "defaultValue~", and slot 1 the
 * time value; loadData must come first because the other methods index the array.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.dialog.time.CompactTimePointView;
import com.huawei.hiscenario.common.dialog.time.TimePointView;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.TimeLocationInfo;

public class UITimePointView extends UIDlgItem {
    public static final String DEFAULT_VALUE = "defaultValue";
    public static final String TYPE = "type";
    public static final String CITY = "city";
    public static final String PROVINCE = "province";
    public static final String INNER_DEFAULT_VALUE = "defaultValue~";
    public static final String TIME = "time";
    /**
     * Bound once in onUpdateUI; while it is null, canDlgBeConfirmed and getUIResult use their
     * fallbacks.
     */
    CompactTimePointView mTimePointView;
    /**
     * Edited in place; only indexes 0 and 1 are read or written.
     */
    JsonObject[] mValues;
    /**
     * Set by the view's time listener and preferred over the stored time by setInitValue.
     */
    String mTimeValue;

    public UITimePointView(UIDlg dlg) {
        super(dlg);
    }

    @Override
    public int getItemType() {
        return 16;
    }

    @Override
    public void loadData() {
        mValues = getDlgWnd().onLoadTimePointData();
    }

    @Override
    public void saveData() {
        UIWriteBack uiWriteBack = new UIWriteBack();
        uiWriteBack.showValue = getUIResult();
        uiWriteBack.value = getResult();
        getDlgWnd().onSaveTimePointData(uiWriteBack);
    }

    @Override
    public JsonObject[] getResult() {
        // Syncs the view into mValues first; while unbound, the loaded values come back unchanged.
        updateValues();
        return mValues;
    }

    @Override
    public String getUIResult() {
        return mTimePointView == null ? "" : mTimePointView.getUIResult();
    }

    @Override
    public void onUpdateUI(BaseViewHolder baseViewHolder) {
        // Setup runs only on the first bind.
        if (mTimePointView == null) {
            mTimePointView = baseViewHolder.getView(R.id.time_point_main_page);
            setInitValue();
            // A check change on any of the three options refreshes the confirm button.
            mTimePointView.setOnItemCheckChangeListener(new TimePointView.OnItemCheckChangeListener() {
                @Override
                public void onSunriseCheckChange(boolean isSelected) {
                    updateConfirmButton();
                }

                @Override
                public void onSunsetCheckChange(boolean isSelected) {
                    updateConfirmButton();
                }

                @Override
                public void onSpecificTimeCheckChange(boolean isSelected) {
                    updateConfirmButton();
                }
            });
            mTimePointView.setTimeChangeListener(time -> mTimeValue = time);
        }
    }

    @Override
    public void loadState(JsonObject state) throws GsonUtilException {
    }

    @Override
    public void saveState(JsonObject state) throws GsonUtilException {
    }

    @Override
    public boolean canDlgBeConfirmed() {
        if (mTimePointView == null) {
            // While unbound, an empty stored type means specific-time mode, which can be confirmed
            // only when the stored time is non-empty; any sun type can be confirmed.
            String type = mValues[0].getAsJsonObject(DEFAULT_VALUE).get(TYPE).getAsString();
            if (type.isEmpty()) {
                return !mValues[1].get(DEFAULT_VALUE).getAsString().isEmpty();
            }
            return true;
        }
        // Once bound, the dialog can be confirmed if sunset, sunrise or an existing specific-time
        // radio button is checked; otherwise the stored location and time are cleared.
        boolean isVisible = mTimePointView.sunsetView.isChecked() || mTimePointView.sunriseView.isChecked();
        if (!isVisible) {
            CompoundButton checkBox = mTimePointView.specificTimeView.radioButton;
            isVisible = checkBox != null && checkBox.isChecked();
        }
        if (!isVisible) {
            setLocation("", "", "");
            mValues[1].addProperty(DEFAULT_VALUE, "");
        }
        return isVisible;
    }

    private void setInitValue() {
        String type = mValues[0].getAsJsonObject(DEFAULT_VALUE).get(TYPE).getAsString();
        TimeLocationInfo metrics = new TimeLocationInfo();
        if (type.isEmpty()) {
            if (mTimeValue == null) {
                mTimeValue = mValues[1].get(DEFAULT_VALUE).getAsString();
            }
            // An empty time returns before setMetrics, so the view is not seeded.
            if (mTimeValue.isEmpty()) {
                metrics.setType(TimeLocationInfo.Type.TIME);
                return;
            }
            metrics.setType(TimeLocationInfo.Type.TIME);
            metrics.setTimeValue(mTimeValue);
        } else {
            // Only the exact sunset name maps to SUNSET; every other non-empty type maps to
            // SUNRISE.
            metrics.setType(!type.equals(TimeLocationInfo.Type.SUNSET.getName())
                    ? TimeLocationInfo.Type.SUNRISE : TimeLocationInfo.Type.SUNSET);
            if (mValues[0].has(INNER_DEFAULT_VALUE)) {
                metrics.setInnerValue(mValues[0].getAsJsonObject(INNER_DEFAULT_VALUE));
            }
            if (mValues[0].has(DEFAULT_VALUE)) {
                JsonObject location = mValues[0].getAsJsonObject(DEFAULT_VALUE);
                // Province and city are each optional; a missing key leaves the metrics' default.
                if (location.has(PROVINCE)) {
                    metrics.setProvince(location.get(PROVINCE).getAsString());
                }
                if (location.has(CITY)) {
                    metrics.setCity(location.get(CITY).getAsString());
                }
            }
            if (mValues[1].has(DEFAULT_VALUE)) {
                metrics.setTimeValue(mValues[1].get(DEFAULT_VALUE).getAsString());
            }
        }
        mTimePointView.setMetrics(metrics);
    }

    private void updateValues() {
        if (mTimePointView != null) {
            TimeLocationInfo info = mTimePointView.getResult();
            // A specific time writes an empty location; a sun type writes province, city and type
            // name plus the inner result.
            if (info.getType() == TimeLocationInfo.Type.TIME) {
                setLocation("", "", "");
            } else {
                setLocation(info.getProvince(), info.getCity(), info.getType().getName());
                mValues[0].add(INNER_DEFAULT_VALUE, mTimePointView.getInnerResult());
            }
            // The view's time value is written in both modes.
            mValues[1].addProperty(DEFAULT_VALUE, info.getTimeValue());
        }
    }

    /**
     * Replaces the whole location object, so all three keys are set on every call.
     */
    private void setLocation(String province, String city, String type) {
        JsonObject location = new JsonObject();
        location.addProperty(PROVINCE, province);
        location.addProperty(CITY, city);
        location.addProperty(TYPE, type);
        mValues[0].add(DEFAULT_VALUE, location);
    }
}
