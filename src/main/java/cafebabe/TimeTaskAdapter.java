/*
 * Presents the timer entries of one device as list rows, each built from the TimerEntity's timer
 * list. getView wraps every row in a SliderView with either a normal or a multi-switch layout,
 * chosen by how many params paramInfo holds. The bind methods fill the rows with text derived from
 * the week mask, the start and end times and the enable flag. For three fixed product IDs the row
 * is prefixed with a switch name, taken from the device services in the constructor or from a
 * string resource. A recommendation tag is read from shared preferences keyed by device ID, and
 * toggles and delete clicks are forwarded to the TimeTaskCallback given to setCallback.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.time.TimerListActivity;
import com.huawei.app.devicecontrol.view.SliderView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.entity.model.device.TimeTaskParamInfo;
import com.huawei.smarthome.common.entity.entity.model.device.TimeTaskSwitchParam;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.ui.view.NewSwitchButton;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

public class TimeTaskAdapter extends BaseAdapter {
    private static final String TAG = "sgc";

    /**
     * Used to create the SliderView, read string resources, and look up shared preferences and dp
     * sizes.
     */
    private Context context;

    /**
     * Produced from context by TypeConverter.castTo; getView inflates the row layouts with it, and
     * the repeat and time text builders read their strings through it.
     */
    private TimerListActivity listActivity;

    /**
     * Supplies the rows; getCount and getItem read its timer list on every call, and setTimeEntity
     * replaces it.
     */
    private TimerEntity timeEntity;

    /**
     * A param list with more than one entry switches every row to the multi-switch layout;
     * getParamName and the holders' onCheckedChanged also index into this list.
     */
    private TimeTaskParamInfo paramInfo;

    private AiLifeDeviceEntity device;

    /**
     * Stays null when the device has no device info, and then isSonoffDevice returns false.
     */
    private String productId;

    /**
     * Filled from the matching service's "name" in the constructor, or filled lazily with a string
     * resource when the row is first bound; switch2Name and switch3Name follow the same rule.
     */
    private String switch1Name;

    private String switch2Name;

    private String switch3Name;

    /**
     * Receives switch and delete events from the row holders; may be null, in which case those
     * events are only reported to instrumentation.
     */
    private TimeTaskCallback callback;

    /**
     * The device must be non-null because it is dereferenced at once. Switch names are collected
     * only for the product IDs matched by isSonoffDevice.
     */
    public TimeTaskAdapter(Context context, AiLifeDeviceEntity device, TimerEntity timeEntity, TimeTaskParamInfo paramInfo) {
        this.context = context;
        this.listActivity = TypeConverter.castTo(context, TimerListActivity.class);
        this.timeEntity = timeEntity;
        this.paramInfo = paramInfo;
        this.device = device;
        if (this.device.getDeviceInfo() != null) {
            this.productId = this.device.getDeviceInfo().getProductId();
        }
        if (isSonoffDevice()) {
            List<ServiceEntity> serviceInfos = this.device.getServices();
            if (serviceInfos == null || serviceInfos.isEmpty()) {
                // Returning early leaves all three switch names null, so the bind methods fall
                // back to string resources.
                return;
            }
            for (ServiceEntity service : serviceInfos) {
                if (service == null || service.getDataMap() == null) {
                    continue;
                }
                // String.valueOf turns a non-string "name" value into text. A service with no
                // "name" entry keeps the name unset.
                Object name = service.getDataMap().get("name");
                if (name == null) {
                    continue;
                }
                String switchName = String.valueOf(name);
                // If several services share one of these IDs, the later one in the list overwrites
                // the name.
                if (TextUtils.equals(service.getServiceId(), "switch1")) {
                    this.switch1Name = switchName;
                } else if (TextUtils.equals(service.getServiceId(), "switch2")) {
                    this.switch2Name = switchName;
                } else if (TextUtils.equals(service.getServiceId(), "switch3")) {
                    this.switch3Name = switchName;
                } else {
                    // Services with any other ID are only logged.
                    LogUtil.warnWithFile(true, TAG, "TimeTaskAdapter is not sonoff switch");
                }
            }
        }
    }

    /**
     * 是否为sonoff switch产品
     *
     * @return true如果是sonoff switch产品
     */
    private boolean isSonoffDevice() {
        // TextUtils.equals treats a null productId as unequal to every literal, so a device
        // without device info is never matched.
        return TextUtils.equals(this.productId, "113G")
            || TextUtils.equals(this.productId, "123R")
            || TextUtils.equals(this.productId, "123S");
    }

    @Override
    public int getCount() {
        // A null entity, a null timer list or an empty timer list all give 0 rows, and each of
        // these cases is logged.
        if (this.timeEntity != null && this.timeEntity.getTimer() != null && !this.timeEntity.getTimer().isEmpty()) {
            return this.timeEntity.getTimer().size();
        }
        LogUtil.warnWithFile(true, TAG, "getCount mTimeEntity or mTimeEntity.getTimer() error");
        return 0;
    }

    @Override
    public DeviceTimeDelayValueEntity getItem(int position) {
        if (this.timeEntity != null && this.timeEntity.getTimer() != null) {
            // The bounds check goes through getCount, so an empty list rejects every position and
            // returns null.
            if (position >= getCount() || position < 0) {
                return null;
            }
            return this.timeEntity.getTimer().get(position);
        } else {
            LogUtil.warnWithFile(true, TAG, "getItem mTimeEntity or mTimeEntity.getTimer() error");
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so ids are stable only while the list order
        // stays the same.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The result does not depend on position, so all rows share one type: 2 (multi-switch
        // layout) when paramInfo has more than one param, and 1 (normal layout) otherwise.
        if (this.paramInfo != null && this.paramInfo.getParamList() != null && this.paramInfo.getParamList().size() > 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each row is a SliderView whose content is the inflated item layout, with view_content as
        // the part that slides left to reveal the delete area.
        SliderView sliderView = new SliderView(this.context);
        sliderView.setItemLayout(R.layout.layout_time_item_merge);
        sliderView.setLeftContent(R.id.view_content);
        sliderView.setHolderWidth(72);

        int itemViewType = getItemViewType(position);
        BaseViewHolder viewHolder;
        if (itemViewType == 1) {
            View normalView = View.inflate(this.listActivity, R.layout.layout_time_item_normal, null);
            sliderView.setContentView(normalView);
            viewHolder = new NormalViewHolder(sliderView, position);
        } else {
            View switchView = View.inflate(this.listActivity, R.layout.layout_time_item_switch, null);
            sliderView.setContentView(switchView);
            viewHolder = new SwitchViewHolder(sliderView, position);
        }
        // The holder is stored as the tag so it stays reachable from the row view.
        sliderView.setTag(viewHolder);

        DeviceTimeDelayValueEntity timeEntity = getItem(position);
        // The entity is attached before binding, even when it is null, so the holder's callbacks
        // always pass on whatever getItem returned for this position.
        BaseViewHolder.bindEntity(viewHolder, timeEntity);
        // A null entity leaves the freshly inflated views at their layout defaults.
        if (timeEntity != null) {
            if (itemViewType == 1) {
                if (viewHolder instanceof NormalViewHolder) {
                    bindNormalHolder((NormalViewHolder) viewHolder, timeEntity);
                }
            } else {
                if (viewHolder instanceof SwitchViewHolder) {
                    bindSwitchHolder((SwitchViewHolder) viewHolder, timeEntity);
                }
            }
        }
        // Each new row starts in its unscrolled state, with the delete area hidden.
        sliderView.resetScroll();
        return sliderView;
    }

    /**
     * 绑定正常定时任务的视图
     */
    private void bindNormalHolder(NormalViewHolder holder, DeviceTimeDelayValueEntity timeEntity) {
        // For the matched products the repeat text is prefixed with the switch that the timer's
        // sid names. A sid other than switch1, switch2 or switch3 is logged, and its repeat text
        // is left unset.
        if (isSonoffDevice()) {
            if (timeEntity == null) {
                return;
            }
            String sId = timeEntity.getSid();
            if (sId == null) {
                return;
            }
            switch (sId) {
                case "switch1":
                    bindSwitch1Holder(holder, timeEntity);
                    break;
                case "switch2":
                    // The resource name is cached in the field, so later rows reuse it.
                    if (TextUtils.isEmpty(this.switch2Name)) {
                        this.switch2Name = context.getString(R.string.switch_two);
                    }
                    // For example, a switch2Name of "Hall" and a weekday mask give "Hall|"
                    // followed by the weekday string.
                    NormalViewHolder.peekRepeatView(holder).setText(
                            StringUtils.concat(this.switch2Name, "|", getRepeatText(timeEntity)));
                    break;
                case "switch3":
                    if (TextUtils.isEmpty(this.switch3Name)) {
                        this.switch3Name = context.getString(R.string.switch_three);
                    }
                    NormalViewHolder.peekRepeatView(holder).setText(
                            StringUtils.concat(this.switch3Name, "|", getRepeatText(timeEntity)));
                    break;
                default:
                    LogUtil.warn(TAG, "bindNormalHolder error branch");
                    break;
            }
        } else {
            NormalViewHolder.peekRepeatView(holder).setText(getRepeatText(timeEntity));
        }
        // The time, enable state and recommendation are bound for every product.
        NormalViewHolder.peekTimeView(holder).setText(getTimeRangeText(timeEntity));
        NormalViewHolder.peekSwitchButton(holder).setChecked(isEnabled(timeEntity));
        // The listener is attached only after setChecked, so setting the initial state does not
        // fire onCheckedChanged and does not reach the callback.
        NormalViewHolder.peekSwitchButton(holder).setOnCheckedChangeListener(holder);
        bindTimerRecommend(holder, timeEntity);
    }

    /**
     * 绑定后台标记的定时推荐
     */
    private void bindTimerRecommend(NormalViewHolder holder, DeviceTimeDelayValueEntity timeEntity) {
        // The preference key is the device ID followed by "|timerID"; for a device ID of "d1" the
        // key is "d1|timerID".
        StringBuilder builder = new StringBuilder(20);
        builder.append(this.device.getDeviceId());
        builder.append("|");
        builder.append("timerID");
        String timerIds = SharedPrefsHelper.getString(this.context, builder.toString(), "");
        // With no stored value, any recommendation views stay hidden.
        if (TextUtils.isEmpty(timerIds)) {
            hideRecommendTag(holder);
            return;
        }
        if (timeEntity == null) {
            LogUtil.warnWithFile(true, TAG, "timeEntity is null");
            return;
        }
        Integer timeId = timeEntity.getId();
        // The stored JSON is expected to hold a "timerID" array of objects, each carrying "id",
        // "sceneID" and "newTag".
        JSONObject timerIdObj = FastJsonUtils.parseJsonObject(timerIds);
        JSONArray timerArray = FastJsonUtils.getJsonArrayNonNull(timerIdObj, "timerID");
        if (timerArray == null || timerArray.isEmpty()) {
            hideRecommendTag(holder);
            return;
        }
        try {
            // Entries that are not JSON objects are skipped. The first entry whose id equals this
            // timer's id decides the tag.
            for (Object obj : timerArray) {
                JSONObject itemObject = TypeConverter.castTo(obj, JSONObject.class);
                if (itemObject == null) {
                    continue;
                }
                if (timeId.intValue() == itemObject.getInteger("id").intValue()) {
                    showRecommendTag(holder, itemObject);
                    return;
                }
            }
        } catch (NoSuchElementException exception) {
            LogUtil.errorWithFile(true, TAG, "Error in data parsing");
            hideRecommendTag(holder);
            return;
        }
        // No entry matched this timer, so both tag views are hidden.
        hideRecommendTag(holder);
    }

    /**
     * 显示后台标记的定时推荐
     */
    private void showRecommendTag(NormalViewHolder holder, JSONObject object) {
        // sceneID indexes the recommend string array. An index at or past the array's end sets no
        // text and leaves the recommend view's visibility unchanged.
        int sceneId = object.getInteger("sceneID");
        int isNew = object.getInteger("newTag");
        String[] strArrays = context.getResources().getStringArray(R.array.recommed_101v);
        if (sceneId < strArrays.length) {
            NormalViewHolder.peekRecommendView(holder).setText(strArrays[sceneId]);
            NormalViewHolder.peekRecommendView(holder).setVisibility(View.VISIBLE);
        }
        // A newTag of 0 shows the new badge, and any other value hides it.
        if (isNew == 0) {
            NormalViewHolder.peekNewTagView(holder).setVisibility(View.VISIBLE);
        } else {
            NormalViewHolder.peekNewTagView(holder).setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏后台标记的定时推荐
     */
    private void hideRecommendTag(NormalViewHolder holder) {
        NormalViewHolder.peekRecommendView(holder).setVisibility(View.GONE);
        NormalViewHolder.peekNewTagView(holder).setVisibility(View.GONE);
    }

    /**
     * 绑定开关1定时项视图
     *
     * @param holder NormalViewHolder
     * @param timeEntity DeviceTimeDelayValueEntity
     */
    private void bindSwitch1Holder(NormalViewHolder holder, DeviceTimeDelayValueEntity timeEntity) {
        // The default label depends on the product: "113G" gets the sonoff_switch string and the
        // other products get switch_one.
        if (TextUtils.isEmpty(this.switch1Name)) {
            if ("113G".equals(this.productId)) {
                this.switch1Name = context.getString(R.string.sonoff_switch);
            } else {
                this.switch1Name = context.getString(R.string.switch_one);
            }
        }
        // The result has the form name + "|" + repeat text, the same form used for switch2 and
        // switch3.
        NormalViewHolder.peekRepeatView(holder).setText(
                StringUtils.concat(this.switch1Name, "|", getRepeatText(timeEntity)));
    }

    /**
     * 绑定多路开关定时任务的视图
     */
    private void bindSwitchHolder(SwitchViewHolder holder, DeviceTimeDelayValueEntity timeEntity) {
        // In the multi-switch layout the repeat text has no name prefix; the switch name goes in
        // its own view instead.
        SwitchViewHolder.peekTimeView(holder).setText(getTimeRangeText(timeEntity));
        SwitchViewHolder.peekRepeatView(holder).setText(getRepeatText(timeEntity));
        SwitchViewHolder.peekSwitchButton(holder).setChecked(isEnabled(timeEntity));
        // The name comes from the param entry that matches both the timer's sid and its para
        // value.
        if (timeEntity != null) {
            SwitchViewHolder.peekSwitchNameView(holder).setText(
                    getParamName(timeEntity.getSid(), timeEntity.getPara()));
        }
    }

    /**
     * 获取重复信息文本
     */
    private String getRepeatText(DeviceTimeDelayValueEntity timeEntity) {
        if (timeEntity == null) {
            return "";
        }
        // week is a bitmask in which bit i selects weekStr[i]. A null mask gives an empty string.
        Integer week = timeEntity.getWeek();
        String[] weekStr = listActivity.getResources().getStringArray(R.array.device_timer_custom_repeat_list);
        StringBuilder builder = new StringBuilder(20);
        if (week == null) {
            return builder.toString();
        }
        // Four masks have fixed strings: 0 (no bits set), 127 (bits 0–6), 31 (bits 0–4) and 96
        // (bits 5 and 6).
        if (week == 0) {
            return listActivity.getString(R.string.IDS_time_setting_do_once);
        } else if (week == 127) {
            return listActivity.getResources().getString(R.string.hw_every_day);
        } else if (week == 31) {
            return listActivity.getResources().getString(R.string.hw_weekday);
        } else if (week == 96) {
            return listActivity.getResources().getString(R.string.IDS_plugin_parent_control_time_model_weekend);
        } else {
            LogUtil.warnWithFile(true, TAG, "week =", week);
            // The loop runs up to the highest set bit, capped at the array length. For example,
            // week 5 is binary 101, so len is 3 and the text is weekStr[0] + " " + weekStr[2].
            int len = Integer.toBinaryString(week).length();
            if (len > weekStr.length) {
                len = weekStr.length;
            }
            if (len <= 0) {
                return builder.toString();
            }
            for (int index = 0; index < len; index++) {
                if ((week & (1 << index)) > 0) {
                    builder.append(weekStr[index]);
                    // No space is added after index len - 1, which is always the highest set bit
                    // unless the cap cut len short.
                    if (index != len - 1) {
                        builder.append(" ");
                    }
                }
            }
        }
        return builder.toString();
    }

    /**
     * 获取开始结束时间文本
     */
    private String getTimeRangeText(DeviceTimeDelayValueEntity timeEntity) {
        if (timeEntity == null) {
            LogUtil.warnWithFile(true, TAG, "timeEntity == null");
            return "";
        }
        String start = timeEntity.getStart();
        String end = timeEntity.getEnd();
        // Both times are parsed before the null check. The null check only decides which wording
        // builder is used.
        int[] startValue = DateTimeFormatter2.parseHourMinuteToLocal(start);
        int[] endValue = DateTimeFormatter2.parseHourMinuteToLocal(end);
        // If either time is missing, the open/close wording is used; if both are present, the
        // open2/close2 wording is used.
        if (start == null || end == null) {
            return buildStartEndText(startValue, endValue);
        } else {
            return buildTimeRangeText(startValue, endValue);
        }
    }

    /**
     * Each part is written only when its parsed array holds at least an hour and a minute, and " -
     * " is added only when a start part was already written. For example, {7,5} and {22,30} give
     * the start string with "07:05" plus the open string, then " - ", then the end string with
     * "22:30" plus the close string.
     */
    private String buildStartEndText(int[] startValue, int[] endValue) {
        StringBuilder builder = new StringBuilder(20);
        if (startValue.length >= 2) {
            builder.append(this.listActivity.getString(R.string.time_task_list_start,
                    String.format(Locale.ENGLISH, "%02d", startValue[0]) + ":" + String.format(Locale.ENGLISH, "%02d",
                            startValue[1])));
            // Locale.ENGLISH keeps the zero-padded digits ASCII whatever the device locale.
            builder.append(" ").append(this.listActivity.getString(R.string.device_control_open));
        }
        if (endValue.length >= 2) {
            if (builder.length() > 0) {
                builder.append(" - ");
            }
            builder.append(this.listActivity.getString(R.string.time_task_list_end,
                    String.format(Locale.ENGLISH, "%02d", endValue[0]) + ":" + String.format(Locale.ENGLISH, "%02d",
                            endValue[1])));
            builder.append(" ").append(this.listActivity.getString(R.string.device_control_close));
        }
        return builder.toString();
    }

    /**
     * Has the same structure as buildStartEndText, but uses the open2 and close2 suffixes.
     */
    private String buildTimeRangeText(int[] startValue, int[] endValue) {
        StringBuilder builder = new StringBuilder(20);
        if (startValue.length >= 2) {
            builder.append(this.listActivity.getString(R.string.time_task_list_start,
                    String.format(Locale.ENGLISH, "%02d", startValue[0]) + ":" + String.format(Locale.ENGLISH, "%02d",
                            startValue[1])));
            builder.append(" ").append(this.listActivity.getString(R.string.device_control_open2));
        }
        if (endValue.length >= 2) {
            // Both branches append the same end text; the only difference is whether the " - "
            // separator comes first, which happens only when a start part exists.
            if (builder.length() > 0) {
                builder.append(" - ");
                builder.append(this.listActivity.getString(R.string.time_task_list_end,
                        String.format(Locale.ENGLISH, "%02d", endValue[0]) + ":" + String.format(Locale.ENGLISH,
                                "%02d", endValue[1])));
                builder.append(" ").append(this.listActivity.getString(R.string.device_control_close2));
            } else {
                builder.append(this.listActivity.getString(R.string.time_task_list_end,
                        String.format(Locale.ENGLISH, "%02d", endValue[0]) + ":" + String.format(Locale.ENGLISH,
                                "%02d", endValue[1])));
                builder.append(" ").append(this.listActivity.getString(R.string.device_control_close2));
            }
        }
        return builder.toString();
    }

    /**
     * 是否开启
     */
    private boolean isEnabled(DeviceTimeDelayValueEntity timeEntity) {
        if (timeEntity == null) {
            LogUtil.warnWithFile(true, TAG, "timeEntity == null");
            return false;
        }
        // Any nonzero enable value counts as on.
        return timeEntity.getEnable() != 0;
    }

    /**
     * 获取开关名称
     */
    private String getParamName(String serviceId, String param) {
        // Names are looked up only when there are at least two params, which is the same condition
        // that selects the multi-switch layout.
        if (this.paramInfo == null || this.paramInfo.getParamList() == null
                || this.paramInfo.getParamList().size() <= 1) {
            return "";
        }
        // The first non-null param whose serviceId and param both match is used. When nothing
        // matches, the name view gets an empty string.
        for (TimeTaskSwitchParam switchParam : this.paramInfo.getParamList()) {
            if (switchParam == null) {
                continue;
            }
            if (!TextUtils.equals(serviceId, switchParam.getServiceId())) {
                continue;
            }
            if (TextUtils.equals(param, switchParam.getParam())) {
                return switchParam.getParamName();
            }
        }
        return "";
    }

    /**
     * Can be set at any time; the holders read the field when an event fires, not when they are
     * created.
     */
    public void setCallback(TimeTaskCallback callback) {
        this.callback = callback;
    }

    /**
     * Replaces the row source. getCount and getItem read the new value on their next call.
     */
    public void setTimeEntity(TimerEntity timeEntity) {
        this.timeEntity = timeEntity;
    }

    /**
     * Implemented by the list's owner to act on row deletes and switch toggles.
     */
    public interface TimeTaskCallback {
        void onDeleteClicked(DeviceTimeDelayValueEntity timeEntity);

        void onSwitchChanged(DeviceTimeDelayValueEntity timeEntity, TimeTaskSwitchParam switchParam, int postion,
                             boolean isChecked);
    }

    /**
     * Holds the row's bound entity and its position, and serves as both the switch-change and the
     * click listener for that row.
     */
    private abstract class BaseViewHolder implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
        private DeviceTimeDelayValueEntity entity;

        protected int position;

        public BaseViewHolder(int position) {
            this.position = position;
        }

        private static void bindEntity(BaseViewHolder holder, DeviceTimeDelayValueEntity timeEntity) {
            holder.entity = timeEntity;
        }

        @Override
        @HAInstrumented
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The row position is used as the index into paramInfo's list. When the list has no
            // element at that index, null is passed as the param.
            if (callback != null) {
                if (paramInfo != null && paramInfo.getParamList() != null
                        && paramInfo.getParamList().size() > this.position) {
                    callback.onSwitchChanged(entity, paramInfo.getParamList().get(this.position), this.position,
                            isChecked);
                } else {
                    callback.onSwitchChanged(entity, null, this.position, isChecked);
                }
            }
            // The toggle is reported to instrumentation after the callback runs, whether or not a
            // callback is set.
            ViewClickInstrumentation.clickOnView(buttonView);
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            if (view == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // Only the delete area triggers the callback. Clicks from the two switch IDs or any
            // other view are only reported to instrumentation.
            if (view.getId() == R.id.time_normal_item_switch_button) {
            } else if (view.getId() == R.id.time_switch_item_switch_button) {
            } else if (view.getId() == R.id.delete) {
                if (callback != null) {
                    callback.onDeleteClicked(this.entity);
                }
            } else {
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * Looks up the normal row's views once, so bindNormalHolder and the recommendation methods can
     * set them through the static peek accessors.
     */
    private class NormalViewHolder extends BaseViewHolder {
        private TextView repeatView;

        private TextView timeView;

        private HwSwitch switchButton;

        private TextView recommendView;

        private ImageView newTagView;

        public NormalViewHolder(View view, int position) {
            super(position);
            this.timeView = view.findViewById(R.id.time_normal_item_time);
            this.repeatView = view.findViewById(R.id.time_normal_item_repeat);
            this.switchButton = view.findViewById(R.id.time_normal_item_switch_button);
            this.recommendView = view.findViewById(R.id.recommed_info);
            this.newTagView = view.findViewById(R.id.tv_new);
            FrameLayout deleteButton = view.findViewById(R.id.delete);
            // The holder itself handles delete clicks, forwarding them with its bound entity.
            deleteButton.setOnClickListener(this);

            LinearLayout deleteLayout = view.findViewById(R.id.time_delete_layout);
            View divideLine = view.findViewById(R.id.time_item_divider);
            // The first and last rows get a 68dp height for the row and the delete area, and only
            // the last row hides its divider. For example, with 3 rows, positions 0 and 2 are tall
            // and only position 2 has no divider; a single row gets both.
            int positionOffset = position + 1;
            if (positionOffset == getCount() || position == 0) {
                LinearLayout linearLayout = view.findViewById(R.id.layout_time_item_normal_line);
                linearLayout.getLayoutParams().height = LayoutSizeUtil.dpToPxFor(TimeTaskAdapter.this.context, 68.0f);
                deleteLayout.getLayoutParams().height = LayoutSizeUtil.dpToPxFor(TimeTaskAdapter.this.context, 68.0f);
                if (getCount() == positionOffset) {
                    divideLine.setVisibility(View.GONE);
                }
            }
        }

        /**
         * These static accessors give the outer adapter's bind methods access to the holder's
         * views.
         */
        public static TextView peekTimeView(NormalViewHolder holder) {
            return holder.getTimeView();
        }

        public static TextView peekRepeatView(NormalViewHolder holder) {
            return holder.getRepeatView();
        }

        public static HwSwitch peekSwitchButton(NormalViewHolder holder) {
            return holder.getSwitchView();
        }

        public static TextView peekRecommendView(NormalViewHolder holder) {
            return holder.getRecommendView();
        }

        public static ImageView peekNewTagView(NormalViewHolder holder) {
            return holder.getNewTagView();
        }

        public final ImageView getNewTagView() {
            return this.newTagView;
        }

        public final TextView getRecommendView() {
            return this.recommendView;
        }

        public final TextView getRepeatView() {
            return this.repeatView;
        }

        public final HwSwitch getSwitchView() {
            return this.switchButton;
        }

        public final TextView getTimeView() {
            return this.timeView;
        }
    }

    /**
     * Looks up the multi-switch row's views, including the switch name view filled from
     * getParamName.
     */
    private class SwitchViewHolder extends BaseViewHolder {
        private TextView switchNameView;

        private TextView timeView;

        private TextView repeatView;

        private NewSwitchButton switchButton;

        public SwitchViewHolder(View view, int position) {
            super(position);
            this.switchNameView = view.findViewById(R.id.time_switch_item_switch);
            this.timeView = view.findViewById(R.id.time_switch_item_time);
            this.repeatView = view.findViewById(R.id.time_switch_item_repeat);
            this.switchButton = view.findViewById(R.id.time_switch_item_switch_button);
            // The holder listens to its switch from construction, unlike the normal row, where the
            // listener is attached after the initial state is set.
            this.switchButton.setCheckedChangeListener(this);
            FrameLayout deleteButton = view.findViewById(R.id.delete);
            deleteButton.setOnClickListener(this);

            LinearLayout deleteLayout = view.findViewById(R.id.time_delete_layout);
            View divideLine = view.findViewById(R.id.time_item_divider);
            // Applies the same first-row and last-row sizing and divider rule as NormalViewHolder.
            int positionOffset = position + 1;
            if (positionOffset == getCount() || position == 0) {
                LinearLayout linearLayout = view.findViewById(R.id.layout_time_item_switch_line);
                linearLayout.getLayoutParams().height = LayoutSizeUtil.dpToPxFor(TimeTaskAdapter.this.context, 68.0f);
                deleteLayout.getLayoutParams().height = LayoutSizeUtil.dpToPxFor(TimeTaskAdapter.this.context, 68.0f);
                if (getCount() == positionOffset) {
                    divideLine.setVisibility(View.GONE);
                }
            }
        }

        /**
         * These static accessors let bindSwitchHolder set the holder's views.
         */
        public static TextView peekSwitchNameView(SwitchViewHolder holder) {
            return holder.getSwitchNameView();
        }

        public static TextView peekTimeView(SwitchViewHolder holder) {
            return holder.getTimeView();
        }

        public static TextView peekRepeatView(SwitchViewHolder holder) {
            return holder.getRepeatView();
        }

        public static NewSwitchButton peekSwitchButton(SwitchViewHolder holder) {
            return holder.getSwitchButton();
        }

        private TextView getRepeatView() {
            return this.repeatView;
        }

        private TextView getTimeView() {
            return this.timeView;
        }

        public final NewSwitchButton getSwitchButton() {
            return this.switchButton;
        }

        public final TextView getSwitchNameView() {
            return this.switchNameView;
        }
    }
}
