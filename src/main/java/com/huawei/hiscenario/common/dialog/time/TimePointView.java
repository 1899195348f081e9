/*
 * Lets the user pick a fixed clock time, the sunrise or the sunset, each with its own pickers, and
 * lets a host read which option is checked and the sun times fetched for the current city. The
 * check handlers keep the options mutually exclusive through radioViews and uncheckOthers, and
 * pass each change to the host's OnItemCheckChangeListener. Sunrise and sunset start disabled and
 * are enabled only once LocationHelper gives a non-empty city and province; below OS API level 21
 * they are hidden. Checking a sun option with no stored time sends a weather-city-sunrise-sunset
 * inquiry and shows progressView; on a message with what 0 or 1, TimeDataHandler stores both
 * times, checks the matching option again and hides the progress. The offset pickers write their
 * positions into sunriseValue, sunriseUnit, sunsetValue and sunsetUnit.
 */
package com.huawei.hiscenario.common.dialog.time;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.dialog.view.HarmonyDividerView;
import com.huawei.hiscenario.common.safehandler.SafeHandler;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.DeviceInfoUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.TimeLocationInfo;
import com.huawei.hiscenario.create.helper.LocationHelper;
import com.huawei.hiscenario.create.view.TouchableChildrenFrameLayout;
import com.huawei.hiscenario.create.view.timepickerview.TimePickerView;
import com.huawei.hiscenario.service.bean.dialog.TimeData;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.InquirySlot;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.MultiClickUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;

import java.util.ArrayList;

/**
 * All fields are public; TimeDataHandler writes sunriseTime and sunsetTime directly through its
 * owner reference and reads the option views and progressView the same way.
 */
public class TimePointView extends RelativeLayout {
    public final SingleLineTextRadioBtnView specificTimeView;
    public final TimePickerView timePickerView;
    public final DoubleLineTextRadioBtnView sunsetView;
    public final DoubleLineTextRadioBtnView sunriseView;
    public final SingleLineTextMoreView moreView;
    public final HwAdvancedNumberPicker sunrisePicker;
    public final HwAdvancedNumberPicker sunriseUnitPicker;
    public final HwAdvancedNumberPicker sunsetPicker;
    public final HwAdvancedNumberPicker sunsetUnitPicker;
    public final LinearLayout sunrisePickerLayout;
    public final LinearLayout sunsetPickerLayout;
    public final View timeLineView;
    public final View sunLineView;
    /**
     * Overlay made visible while a sun-time inquiry is pending; TimeDataHandler hides it again
     * after every message it handles.
     */
    public final TouchableChildrenFrameLayout progressView;
    /**
     * The option checked most recently. It is set only when an option becomes checked and is never
     * cleared on uncheck, so it stays null until the first check and may still point at an option
     * that is now unchecked.
     */
    public RelativeLayout selectedTimeView;
    /**
     * Zero-length label set swapped into a unit picker while its option picker is at position 1,
     * so no offset label is shown.
     */
    public final String[] emptyValues = new String[0];
    /**
     * The value fields hold positions 1 to 3 in sunriseOptions or sunsetOptions, and the unit
     * fields positions 1 to 5 in rangeOptions. The defaults 2 and 3 must match the setValue calls
     * in initOptions, because these fields change only through the picker value-change listeners.
     */
    public int sunriseValue = 2;
    public int sunsetValue = 2;
    public int sunriseUnit = 3;
    public int sunsetUnit = 3;
    /**
     * Copied from LocationHelper by useCachedLocation. While the city or the province is null or
     * empty, checking a sun option shows a retry toast instead of sending a request.
     */
    public String currentCity;
    public String currentProvince;
    /**
     * Null until a sun-time result is handled. Each sun check handler skips its request once its
     * own time is non-null, and since TimeDataHandler stores both times from either result, a
     * sunset result also spares the later sunrise request.
     */
    public String sunriseTime;
    public String sunsetTime;
    public final HarmonyDividerView dividerView;
    public String[] sunriseOptions;
    /**
     * Five offset labels shared by both unit pickers, built for 15, 30 and 45 minutes and then 1
     * and 2 hours; unit position 3 is therefore the 45-minute entry.
     */
    public String[] rangeOptions;
    public OnItemCheckChangeListener itemCheckChangeListener;
    public OnMoreClickListener moreClickListener;
    /**
     * Options cleared by uncheckOthers. The sun views are added only on API level 21 and above, so
     * below that only specificTimeView is tracked.
     */
    public final ArrayList<RelativeLayout> radioViews = new ArrayList<>();
    /**
     * Set to null when the view is detached and rebuilt by either sun check handler before it
     * sends a request.
     */
    public TimeDataHandler timeDataHandler = new TimeDataHandler(this);
    public String[] sunsetOptions;
    /**
     * While false, the sun check handlers neither show nor hide the sun picker layouts, and a
     * missing location leaves the option checked after the toast.
     */
    public boolean showSunLayout = false;

    /**
     * Each shorter constructor passes null attributes and zero style values down to the
     * four-argument constructor, where all setup happens.
     */
    public TimePointView(Context context)
    {
        this(context, null);
    }

    public TimePointView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public TimePointView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Releases location only on API level 21 and above, the same level at which the constructor
     * asked for it, and drops the handler reference.
     */
    @Override
    public final void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if (DeviceInfoUtils.getOsApiLevel() >= 21)
        {
            LocationHelper locationHelper = LocationHelper.INSTANCE;
            locationHelper.releaseLocation();
        }
        timeDataHandler = null;
    }

    public TimePointView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflating with this as parent attaches the layout's views directly to this view, which
        // is why findViewById works on both root and this.
        View root = LayoutInflater.from(context).inflate(R.layout.hiscenario_dialog_normalized_time_point_main_page, this);
        specificTimeView = root.findViewById(R.id.specificTimeView);
        timePickerView = root.findViewById(R.id.timePickerView);
        moreView = root.findViewById(R.id.more);
        sunsetView = root.findViewById(R.id.sunsetView);
        sunriseView = root.findViewById(R.id.sunriseView);
        timeLineView = root.findViewById(R.id.timeLine);
        sunLineView = root.findViewById(R.id.sunLine);
        sunrisePicker = findViewById(R.id.sunrise_picker_view);
        sunriseUnitPicker = findViewById(R.id.sunrise_picker_unit);
        sunsetPicker = findViewById(R.id.sunset_picker_view);
        sunsetUnitPicker = findViewById(R.id.sunset_picker_unit);
        sunrisePickerLayout = findViewById(R.id.sunrise_picker_layout);
        sunsetPickerLayout = findViewById(R.id.sunset_picker_layout);
        // The casts take the three option rows to sit in a LinearLayout. Only when
        // AppUtils.isFontScaleL returns true do they get margins: 16 dp above and below the
        // specific-time row and 16 dp below each sun row.
        LinearLayout.LayoutParams specificTimeViewLp = (LinearLayout.LayoutParams) FindBugs.cast(specificTimeView.getLayoutParams());
        LinearLayout.LayoutParams sunsetViewLp = (LinearLayout.LayoutParams) FindBugs.cast(sunsetView.getLayoutParams());
        LinearLayout.LayoutParams sunriseViewLp = (LinearLayout.LayoutParams) FindBugs.cast(sunriseView.getLayoutParams());
        if (AppUtils.isFontScaleL())
        {
            specificTimeViewLp.setMargins(0, SizeUtils.dp2px(16.0f), 0, SizeUtils.dp2px(16.0f));
            sunriseViewLp.setMargins(0, 0, 0, SizeUtils.dp2px(16.0f));
            sunsetViewLp.setMargins(0, 0, 0, SizeUtils.dp2px(16.0f));
        }
        dividerView = root.findViewById(R.id.harmonyDividerView);
        // Disabled before requestLocation so the sun options stay unusable unless
        // useCachedLocation finds a city and province, either now or later through the location
        // callback.
        setStatusOfSunsetNSunrise(false);
        radioViews.add(specificTimeView);
        if (DeviceInfoUtils.getOsApiLevel() >= 21)
        {
            radioViews.add(sunriseView);
            radioViews.add(sunsetView);
            // requestLocation also binds the sun check and picker listeners, so below API level 21
            // those listeners are never attached.
            requestLocation();
        }
        else
        {
            timeLineView.setVisibility(View.GONE);
            sunLineView.setVisibility(View.GONE);
            sunriseView.setVisibility(GONE);
            sunsetView.setVisibility(GONE);
        }
        // Sets picker labels, ranges and start positions; initListeners then wires the more entry
        // and the specific-time option.
        initOptions(context);
        initListeners();
        progressView = findViewById(R.id.progress_view);
    }

    private void setStatusOfSunsetNSunrise(boolean enabled)
    {
        if (sunriseView != null)
        {
            sunriseView.setEnabled(enabled);
        }
        if (sunsetView != null)
        {
            sunsetView.setEnabled(enabled);
        }
    }

    /**
     * With true, the view is cut down to the specific time alone: the sun options, their divider
     * line, the more entry and dividerView are hidden and the time picker is shown. False changes
     * nothing.
     */
    public void setNoRepeat(boolean noRepeat)
    {
        if (noRepeat)
        {
            View sunLine = findViewById(R.id.sunLine);
            sunLine.setVisibility(View.GONE);
            sunsetView.setVisibility(GONE);
            sunriseView.setVisibility(GONE);
            moreView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            timePickerView.setVisibility(View.VISIBLE);
            // The check is set while the listener from initListeners is still attached; only
            // afterwards is it replaced with onNoRepeatChecked.
            specificTimeView.setChecked(true);
            specificTimeView.setOnCheckedChangeListener((compoundButton, isChecked) -> onNoRepeatChecked(compoundButton, isChecked));
        }
    }

    /**
     * Unlike onSpecificTimeChecked, this keeps the picker visible and records specificTimeView as
     * selected even on uncheck, and touches neither the divider lines nor the other options.
     */
    private void onNoRepeatChecked(final CompoundButton buttonView, final boolean checked)
    {
        timePickerView.setVisibility(View.VISIBLE);
        selectedTimeView = specificTimeView;
        if (itemCheckChangeListener != null)
        {
            itemCheckChangeListener.onSpecificTimeCheckChange(checked);
        }
    }

    /**
     * The pickers are 1-based: option pickers run 1 to 3 and unit pickers 1 to 5, so a picker
     * value v shows label v - 1 of its array. Each starts at option 2 and unit 3, the same as the
     * field defaults.
     */
    public final void initOptions(Context context)
    {
        sunriseOptions = new String[]{
            context.getString(R.string.when_sunrise), context.getString(R.string.when_sunrise_before),
            context.getString(R.string.when_sunrise_after)
        };
        sunsetOptions = new String[]{
            context.getString(R.string.when_sunset), context.getString(R.string.when_sunset_before),
            context.getString(R.string.when_sunset_after)
        };
        // Each label comes from a plural resource, with the count used as the quantity and as the
        // first format argument and an empty string as the second argument.
        rangeOptions = new String[]{
            context.getResources().getQuantityString(R.plurals.hiscenario_sun_minute_range, 15, 15, ""),
            context.getResources().getQuantityString(R.plurals.hiscenario_sun_minute_range, 30, 30, ""),
            context.getResources().getQuantityString(R.plurals.hiscenario_sun_minute_range, 45, 45, ""),
            context.getResources().getQuantityString(R.plurals.hiscenario_sun_hour_range, 1, 1, ""),
            context.getResources().getQuantityString(R.plurals.hiscenario_sun_hour_range, 2, 2, "")
        };
        sunrisePicker.setDisplayedValues(sunriseOptions);
        sunrisePicker.setMinValue(1);
        sunrisePicker.setMaxValue(sunriseOptions.length);
        sunrisePicker.setValue(2);
        sunriseUnitPicker.setDisplayedValues(rangeOptions);
        sunriseUnitPicker.setMinValue(1);
        sunriseUnitPicker.setMaxValue(rangeOptions.length);
        sunriseUnitPicker.setValue(3);
        sunsetPicker.setDisplayedValues(sunsetOptions);
        sunsetPicker.setMinValue(1);
        sunsetPicker.setMaxValue(sunsetOptions.length);
        sunsetPicker.setValue(2);
        sunsetUnitPicker.setDisplayedValues(rangeOptions);
        sunsetUnitPicker.setMinValue(1);
        sunsetUnitPicker.setMaxValue(rangeOptions.length);
        sunsetUnitPicker.setValue(3);
    }

    /**
     * Only the more entry and the specific-time option are wired here; the sun options and all
     * four pickers get their listeners in bindPickerListeners.
     */
    public final void initListeners()
    {
        moreView.setOnClickListener(new MultiClickUtils.AntiShakeListener() {
            @Override
            public final void onEffectiveClick(View view)
            {
                // Clicks on the more entry go to the listener set by the host, if any.
                if (moreClickListener != null)
                {
                    moreClickListener.onMoreClick(view);
                }
            }
        });
        specificTimeView.setOnCheckedChangeListener((compoundButton, isChecked) -> onSpecificTimeChecked(compoundButton, isChecked));
    }

    /**
     * Shows the time picker and both divider lines while checked and hides them on uncheck. Below
     * API level 21 the sun line is left alone, since the constructor already hid it.
     */
    private void onSpecificTimeChecked(CompoundButton buttonView, boolean checked)
    {
        timeLineView.setVisibility(checked ? View.VISIBLE : View.GONE);
        if (DeviceInfoUtils.getOsApiLevel() >= 21)
        {
            sunLineView.setVisibility(checked ? View.VISIBLE : View.GONE);
        }
        timePickerView.setVisibility(checked ? View.VISIBLE : View.GONE);
        if (checked)
        {
            // Clears every other tracked option before recording this one as selected.
            uncheckOthers(specificTimeView);
            selectedTimeView = specificTimeView;
        }

        // The host hears unchecks as well as checks.
        if (itemCheckChangeListener != null)
        {
            itemCheckChangeListener.onSpecificTimeCheckChange(checked);
        }
    }

    private void onSunsetChecked(CompoundButton buttonView, boolean checked)
    {
        if (checked)
        {
            uncheckOthers(sunsetView);
            selectedTimeView = sunsetView;

            // A null or empty city or province means there is no usable location yet. The user
            // gets only a toast, plus, with showSunLayout, an uncheck and a hidden sunset picker.
            if ((currentCity == null || currentProvince == null || currentCity.isEmpty() || currentProvince.isEmpty()))
            {
                ToastHelper.showToast(R.string.retry_location);
                if (showSunLayout)
                {
                    sunsetView.setChecked(false);
                    sunsetPickerLayout.setVisibility(View.GONE);
                }
            }
            else
            {
                // The request is sent only while sunsetTime is null; once it is stored, the method
                // goes straight to the layout step.
                if (sunsetTime == null)
                {
                    if (timeDataHandler == null)
                    {
                        timeDataHandler = new TimeDataHandler(this);
                    }

                    // The inquiry carries two slots, both holding the same city value.
                    final ArrayList<InquirySlot> slots = new ArrayList<>();
                    final InquirySlot citySlot = InquirySlot.builder()
                        .value(currentCity)
                        .build();
                    final InquirySlot secondCitySlot = InquirySlot.builder()
                        .value(currentCity)
                        .build();
                    slots.add(citySlot);
                    slots.add(secondCitySlot);
                    final InquiryReq inquiryReq = InquiryReq.builder()
                        .intent("weather-city-sunrise-sunset")
                        .slots(slots)
                        .build();
                    // The callback gets this view and true, the flag used for sunset; the sunrise
                    // path passes false.
                    NetworkService.proxy().inquiryTimeBody(inquiryReq).enqueue(new InquiryCallback(this, true));
                    if (progressView != null)
                    {
                        progressView.setVisibility(View.VISIBLE);
                    }
                    // The option is unchecked while the request is pending. When TimeDataHandler
                    // handles a what 0 message it stores the times and checks the option again,
                    // and with sunsetTime then set this method skips the request.
                    sunsetView.setChecked(false);
                }

                // Shows only the sunset offset pickers, hiding the sunrise ones.
                if (showSunLayout)
                {
                    sunsetPickerLayout.setVisibility(View.VISIBLE);
                    sunrisePickerLayout.setVisibility(View.GONE);
                }
            }
        }

        if (itemCheckChangeListener != null)
        {
            itemCheckChangeListener.onSunsetCheckChange(checked);
        }
    }

    /**
     * Follows onSunsetChecked with sunriseTime, the false callback flag and the sunrise picker
     * layout; unlike the sunset path, the option stays checked while its request is pending.
     */
    private void onSunriseChecked(CompoundButton buttonView, boolean checked)
    {
        if (checked)
        {
            uncheckOthers(sunriseView);
            selectedTimeView = sunriseView;

            if (currentCity == null || currentProvince == null || currentCity.isEmpty() || currentProvince.isEmpty())
            {
                ToastHelper.showToast(R.string.retry_location);
                if (showSunLayout)
                {
                    sunriseView.setChecked(false);
                    sunrisePickerLayout.setVisibility(View.GONE);
                }
            }
            else
            {
                if (sunriseTime == null)
                {
                    if (timeDataHandler == null)
                    {
                        timeDataHandler = new TimeDataHandler(this);
                    }

                    final ArrayList<InquirySlot> slots = new ArrayList<>();
                    final InquirySlot citySlot = InquirySlot.builder()
                        .value(currentCity)
                        .build();
                    final InquirySlot secondCitySlot = InquirySlot.builder()
                        .value(currentCity)
                        .build();
                    slots.add(citySlot);
                    slots.add(secondCitySlot);
                    final InquiryReq inquiryReq = InquiryReq.builder()
                        .intent("weather-city-sunrise-sunset")
                        .slots(slots)
                        .build();
                    NetworkService.proxy().inquiryTimeBody(inquiryReq).enqueue(new InquiryCallback(this, false));
                    if (progressView != null)
                    {
                        progressView.setVisibility(View.VISIBLE);
                    }
                }

                if (showSunLayout)
                {
                    sunrisePickerLayout.setVisibility(View.VISIBLE);
                    sunsetPickerLayout.setVisibility(View.GONE);
                }
            }
        }

        if (itemCheckChangeListener != null)
        {
            itemCheckChangeListener.onSunriseCheckChange(checked);
        }
    }

    private void onSunriseValueChanged(HwAdvancedNumberPicker picker, int oldVal, int newVal)
    {
        // The first option is the exact sunrise time, which has no offset range.
        if (newVal == 1)
        {
            sunriseUnitPicker.setDisplayedValues(emptyValues);
        }
        else
        {
            sunriseUnitPicker.setDisplayedValues(rangeOptions);
        }
        // Requests a new layout after the label swap so the unit column is measured again with or
        // without labels.
        sunriseUnitPicker.requestLayout();
        // The unit field is left as it was, so sunriseUnit keeps its last position even while the
        // exact-time option hides the offset labels.
        sunriseValue = newVal;
    }

    private void onSunsetValueChanged(HwAdvancedNumberPicker picker, int oldVal, int newVal)
    {
        // The first option is the exact sunset time, which has no offset range.
        if (newVal == 1)
        {
            sunsetUnitPicker.setDisplayedValues(emptyValues);
        }
        else
        {
            sunsetUnitPicker.setDisplayedValues(rangeOptions);
        }
        // As with sunrise, sunsetUnit keeps its last position while position 1 hides the offset
        // labels.
        sunsetUnitPicker.requestLayout();
        sunsetValue = newVal;
    }

    /**
     * Position into rangeOptions, from 1 for 15 minutes up to 5 for 2 hours.
     */
    private void onSunriseUnitChanged(HwAdvancedNumberPicker picker, int oldVal, int newVal)
    {
        sunriseUnit = newVal;
    }

    private void onSunsetUnitChanged(HwAdvancedNumberPicker picker, int oldVal, int newVal)
    {
        sunsetUnit = newVal;
    }

    /**
     * Listeners are bound before the location check, so the sun options respond once enabled,
     * whether the location is cached now or comes later. With no cached city and province,
     * LocationHelper is asked for the current location and useCachedLocation runs again as its
     * callback, enabling the sun options if that result is usable.
     */
    public final void requestLocation()
    {
        bindPickerListeners();
        if (useCachedLocation())
        {
            return;
        }
        LocationHelper locationHelper = LocationHelper.INSTANCE;
        locationHelper.getCurrentLocation(this::useCachedLocation);
    }

    /**
     * Within this class it runs only through requestLocation, and so only on API level 21 and
     * above.
     */
    public final void bindPickerListeners()
    {
        sunriseView.setOnCheckedChangeListener((compoundButton, isChecked) -> onSunriseChecked(compoundButton, isChecked));
        sunsetView.setOnCheckedChangeListener((compoundButton, isChecked) -> onSunsetChecked(compoundButton, isChecked));
        sunrisePicker.setOnValueChangedListener((picker, oldVal, newVal) -> onSunriseValueChanged(picker, oldVal, newVal));
        sunsetPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onSunsetValueChanged(picker, oldVal, newVal));
        sunriseUnitPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onSunriseUnitChanged(picker, oldVal, newVal));
        sunsetUnitPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onSunsetUnitChanged(picker, oldVal, newVal));
    }

    /**
     * Returns true and enables both sun options only when LocationHelper is initialised and holds
     * a non-empty city and a non-empty province. Otherwise it leaves currentCity, currentProvince
     * and the enabled state as they were and returns false.
     */
    public final boolean useCachedLocation()
    {
        LocationHelper locationHelper = LocationHelper.INSTANCE;
        if (locationHelper.isInit() && !TextUtils.isEmpty(locationHelper.getCurrentCity()) && !TextUtils.isEmpty(locationHelper.getCurrentProvince()))
        {
            currentCity = locationHelper.getCurrentCity();
            currentProvince = locationHelper.getCurrentProvince();
            setStatusOfSunsetNSunrise(true);
            return true;
        }
        return false;
    }

    public void setOnItemCheckChangeListener(OnItemCheckChangeListener onItemCheckChangeListener)
    {
        this.itemCheckChangeListener = onItemCheckChangeListener;
    }

    public void setOnMoreClickListener(OnMoreClickListener listener)
    {
        this.moreClickListener = listener;
    }

    public void setTimeChangeListener(TimePickerView.TimeChangeListener listener)
    {
        if (timePickerView != null)
        {
            timePickerView.setTimeChangeListener(listener);
        }
    }

    public SingleLineTextMoreView getMoreView()
    {
        return moreView;
    }

    public SingleLineTextRadioBtnView getSpecificTimeView()
    {
        return specificTimeView;
    }

    public TimePickerView getTimePickerView()
    {
        return timePickerView;
    }

    public DoubleLineTextRadioBtnView getSunsetView()
    {
        return sunsetView;
    }

    public DoubleLineTextRadioBtnView getSunriseView()
    {
        return sunriseView;
    }

    public String getCurrentCity()
    {
        return currentCity;
    }

    public String getCurrentProvince()
    {
        return currentProvince;
    }

    /**
     * Compares by reference, so only the given view keeps its check; tracked entries of any other
     * view type are skipped. A view that is not in radioViews leaves every tracked option
     * unchecked.
     */
    public final void uncheckOthers(RelativeLayout currentChecked)
    {
        for (RelativeLayout radioView : radioViews)
        {
            if (radioView != currentChecked)
            {
                if (radioView instanceof SingleLineTextRadioBtnView)
                {
                    ((SingleLineTextRadioBtnView) FindBugs.nonNullCast(radioView)).setChecked(false);
                }
                else if (radioView instanceof DoubleLineTextRadioBtnView)
                {
                    ((DoubleLineTextRadioBtnView) FindBugs.nonNullCast(radioView)).setChecked(false);
                }
            }
        }
    }

    public View getSelectedTimeView()
    {
        return selectedTimeView;
    }

    public interface OnMoreClickListener
    {
        void onMoreClick(View view);
    }

    /**
     * Each method is called for unchecks as well as checks.
     */
    public interface OnItemCheckChangeListener
    {
        void onSpecificTimeCheckChange(boolean isChecked);

        void onSunriseCheckChange(boolean isChecked);

        void onSunsetCheckChange(boolean isChecked);
    }

    /**
     * Keys come from the TimeLocationInfo.Type names. A time not yet fetched is stored as JSON
     * null, because Gson's addProperty turns a null string into JsonNull.
     */
    public JsonObject getInnerResult()
    {
        JsonObject result = new JsonObject();
        result.addProperty(TimeLocationInfo.Type.SUNRISE.getName(), sunriseTime);
        result.addProperty(TimeLocationInfo.Type.SUNSET.getName(), sunsetTime);
        return result;
    }

    public String getSunriseTime()
    {
        return sunriseTime;
    }

    public String getSunsetTime()
    {
        return sunsetTime;
    }

    /**
     * Only the sun check handlers read this flag, so it has to be set before the user checks a sun
     * option to affect the picker layouts.
     */
    public void setShowSunLayout(boolean show)
    {
        showSunLayout = show;
    }

    /**
     * Holds its owner directly and writes the owner's public time fields; as a SafeHandler it
     * receives its messages through handleMessageSafely.
     */
    public static final class TimeDataHandler extends SafeHandler
    {
        public final TimePointView owner;

        public TimeDataHandler(TimePointView owner)
        {
            this.owner = owner;
        }

        @Override
        public final void handleMessageSafely(@NonNull Message msg)
        {
            // 0: result for the sunset request, 1: result for the sunrise request.
            if (msg.what == 0)
            {
                TimeData timeData = FindBugs.cast(msg.obj);
                // Both times are stored from either result, so the other sun option can later skip
                // its own request.
                owner.sunriseTime = timeData.getSunrise();
                owner.sunsetTime = timeData.getSunset();
                if (owner.sunsetView != null)
                {
                    owner.sunsetView.setChecked(true);
                }
            }
            else if (msg.what == 1)
            {
                TimeData timeData = FindBugs.cast(msg.obj);
                owner.sunriseTime = timeData.getSunrise();
                owner.sunsetTime = timeData.getSunset();
                if (owner.sunriseView != null)
                {
                    owner.sunriseView.setChecked(true);
                }
            }
            else
            {
                // Any other what value is treated as a failed request: no times are stored and no
                // option is checked again.
                ToastHelper.showToast(R.string.hiscenario_network_not_ready);
            }
            // The progress overlay is hidden after every message, whether it carried a result or a
            // failure.
            if (owner.progressView != null)
            {
                owner.progressView.setVisibility(View.GONE);
            }
        }
    }
}
