/*
 * Edits a time point that is either a specific clock time or a sunrise/sunset choice with
 * province, city, time unit and offset, all kept in the JsonObject array that the dialog window
 * supplies. loadData fetches that array. onUpdateUI binds the SunriseTimePointView once and seeds
 * it through setInitValue. getResult, which saveData also uses, copies the view's current result
 * back into the array before returning it. Slot 0 holds the location object under "defaultValue"
 * plus the view's inner result under "defaultValue~", slot 1 holds the time value and slot 2 the
 * offset. loadData must run before onUpdateUI, getResult or canDlgBeConfirmed, since they all
 * index the array.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.dialog.time.SunriseTimePointView;
import com.huawei.hiscenario.common.dialog.time.TimePointView;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.TimeLocationInfo;

public class UITimePointOffsetView extends UIDlgItem {
    public static final String DEFAULT_VALUE = "defaultValue";
    public static final String TYPE = "type";
    public static final String CITY = "city";
    public static final String PROVINCE = "province";
    public static final String TIME_UNIT = "timeUnit";
    public static final String TIME_OFFSET = "timeOffset";
    public static final String INNER_DEFAULT_VALUE = "defaultValue~";
    public static final String TIME = "time";
    /**
     * Null until onUpdateUI binds it; every reader checks for null and then falls back to the
     * stored values.
     */
    SunriseTimePointView mTimePointView;
    /**
     * Loaded by loadData and edited in place; this class reads indexes 0 to 2, so the array needs
     * at least three entries.
     */
    JsonObject[] mValues;
    /**
     * Latest time reported by the view's listener; when it is non-null, setInitValue uses it
     * instead of the stored time.
     */
    String mTimeValue;

    public UITimePointOffsetView(UIDlg dlg) {
        super(dlg);
    }

    @Override
    public int getItemType() {
        // Fixed item type, distinct from the 16 returned by UITimePointView.
        return 32;
    }

    @Override
    public void loadData() {
        mValues = getDlgWnd().onLoadTimePointData();
    }

    @Override
    public void saveData() {
        UIWriteBack uiWriteBack = new UIWriteBack();
        // Display text and value both come from the bound view; getResult also syncs mValues
        // before the array is handed back.
        uiWriteBack.showValue = getUIResult();
        uiWriteBack.value = getResult();
        getDlgWnd().onSaveTimePointData(uiWriteBack);
    }

    @Override
    public JsonObject[] getResult() {
        // Syncs the view into mValues first; before binding, the loaded values are returned
        // unchanged.
        updateValues();
        return mValues;
    }

    @Override
    public String getUIResult() {
        return mTimePointView == null ? "" : mTimePointView.getUIResult();
    }

    @Override
    public void onUpdateUI(BaseViewHolder baseViewHolder) {
        // Binding and listener setup happen only once; later calls do nothing, whatever holder
        // they pass.
        if (mTimePointView == null) {
            mTimePointView = baseViewHolder.getView(R.id.time_point_main_page);
            // Seeds the view from the stored values before the listeners below are attached.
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
            // Keeps the chosen time so that setInitValue can reuse it.
            mTimePointView.setTimeChangeListener(time -> mTimeValue = time);
        }
    }

    /**
     * Nothing is restored or saved here; the item's values come only from loadData.
     */
    @Override
    public void loadState(JsonObject state) throws GsonUtilException {
    }

    @Override
    public void saveState(JsonObject state) throws GsonUtilException {
    }

    @Override
    public boolean canDlgBeConfirmed() {
        // Before binding, the stored data decides. An empty type means specific-time mode, which
        // can be confirmed only with a non-empty stored time (type "" and time "" gives false).
        // Any sun type can be confirmed.
        if (mTimePointView == null) {
            String type = mValues[0].getAsJsonObject(DEFAULT_VALUE).get(TYPE).getAsString();
            if (type.isEmpty()) {
                return !mValues[1].get(DEFAULT_VALUE).getAsString().isEmpty();
            }
            return true;
        }
        // After binding, the dialog can be confirmed when sunset or sunrise is checked, or when
        // the specific-time radio button exists and is checked.
        boolean isVisible = mTimePointView.sunsetView.isChecked() || mTimePointView.sunriseView.isChecked();
        if (!isVisible) {
            CompoundButton checkBox = mTimePointView.specificTimeView.radioButton;
            isVisible = checkBox != null && checkBox.isChecked();
        }
        // With nothing checked, the stored location is reset to empty strings and unit 0, and the
        // stored time is cleared.
        if (!isVisible) {
            setLocation("", "", "", 0, "");
            mValues[1].addProperty(DEFAULT_VALUE, "");
        }
        return isVisible;
    }

    private void setInitValue() {
        // Requires slot 0 to hold a "defaultValue" object with a "type" entry; the type selects
        // which branch seeds the view.
        String type = mValues[0].getAsJsonObject(DEFAULT_VALUE).get(TYPE).getAsString();
        TimeLocationInfo metrics = new TimeLocationInfo();
        if (type.isEmpty()) {
            if (mTimeValue == null) {
                mTimeValue = mValues[1].get(DEFAULT_VALUE).getAsString();
            }
            // An empty time returns before setMetrics, so the view is left unseeded.
            if (mTimeValue.isEmpty()) {
                metrics.setType(TimeLocationInfo.Type.TIME);
                return;
            }
            metrics.setType(TimeLocationInfo.Type.TIME);
            metrics.setTimeValue(mTimeValue);
        } else {
            // Only an exact match of the sunset name gives SUNSET; any other non-empty type gives
            // SUNRISE.
            metrics.setType(!type.equals(TimeLocationInfo.Type.SUNSET.getName())
                    ? TimeLocationInfo.Type.SUNRISE : TimeLocationInfo.Type.SUNSET);
            if (mValues[0].has(INNER_DEFAULT_VALUE)) {
                metrics.setInnerValue(mValues[0].getAsJsonObject(INNER_DEFAULT_VALUE));
            }
            if (mValues[0].has(DEFAULT_VALUE)) {
                JsonObject location = mValues[0].getAsJsonObject(DEFAULT_VALUE);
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
            // Unit and offset are optional; when a key is missing, the metrics keep their own
            // defaults.
            if (mValues[0].getAsJsonObject(DEFAULT_VALUE).has(TIME_UNIT)) {
                metrics.setTimeUnit(mValues[0].getAsJsonObject(DEFAULT_VALUE).get(TIME_UNIT).getAsInt());
            }
            if (mValues[0].getAsJsonObject(DEFAULT_VALUE).has(TIME_OFFSET)) {
                metrics.setTimeOffset(mValues[0].getAsJsonObject(DEFAULT_VALUE).get(TIME_OFFSET).getAsString());
            }
        }
        mTimePointView.setMetrics(metrics);
    }

    private void updateValues() {
        if (mTimePointView != null) {
            TimeLocationInfo info = mTimePointView.getResult();
            // A specific time writes an empty location. A sun type copies province, city, type
            // name, unit and offset, and stores the view's inner result under "defaultValue~".
            if (info.getType() == TimeLocationInfo.Type.TIME) {
                setLocation("", "", "", 0, "");
            } else {
                setLocation(info.getProvince(), info.getCity(), info.getType().getName(),
                        info.getTimeUnit(), info.getTimeOffset());
                mValues[0].add(INNER_DEFAULT_VALUE, mTimePointView.getInnerResult());
            }
            mValues[1].addProperty(DEFAULT_VALUE, info.getTimeValue());
            // The offset is mirrored into slot 2, with "0" written when the offset is null or
            // empty.
            if (!TextUtils.isEmpty(info.getTimeOffset())) {
                mValues[2].addProperty(DEFAULT_VALUE, info.getTimeOffset());
            } else {
                mValues[2].addProperty(DEFAULT_VALUE, "0");
            }
        }
    }

    /**
     * Builds a fresh location object and replaces the old one, so all five keys are rewritten on
     * each call.
     */
    private void setLocation(String province, String city, String type, int timeUnit, String timeOffset) {
        JsonObject location = new JsonObject();
        location.addProperty(PROVINCE, province);
        location.addProperty(CITY, city);
        location.addProperty(TYPE, type);
        location.addProperty(TIME_UNIT, timeUnit);
        location.addProperty(TIME_OFFSET, timeOffset);
        mValues[0].add(DEFAULT_VALUE, location);
    }
}
