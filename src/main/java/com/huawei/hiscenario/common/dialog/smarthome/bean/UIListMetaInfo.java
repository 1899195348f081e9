/*
 * The base entity for rows in the smart-home dialog lists. It holds string metadata with plain
 * accessors. The nested UIType enum maps JSON ui-type strings to constants, and the int constants
 * serve as adapter view types. getItemType, onUpdateUI and onUpdateUIWrapper throw
 * UnsupportedOperationException, so any row that is actually shown needs a subclass that overrides
 * them. Click handling defaults to nothing: child clicks fall through to onClick, which is empty.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class UIListMetaInfo implements MultiItemEntity {
    /**
     * The fields are package-private, so classes in this package can set them directly or through
     * the setters below. They all start as null, except checked, which starts as false.
     */
    UIType uiType;

    String pathInGroup;

    String memberRole;

    String showName;

    String name;

    String version;

    /**
     * An untyped value, so readers must cast it to whatever type the row stores.
     */
    Object value;

    boolean checked;

    String id;

    String aliasName;

    String hint;

    String desc;

    String status;

    UIType latestUiType;

    String conflictType;

    String imgUrl;

    String house;

    String room;

    String packageName;

    String next;

    String protType;

    String uiResultSeparator;

    /**
     * This has no default rendering, and calling it on the base class always throws.
     */
    public void onUpdateUI(BaseViewHolder helper) {
        throw new UnsupportedOperationException();
    }

    /**
     * The ui types a row can declare. Each constant carries the same string in its SerializedName
     * annotation and in its value field, so Gson names and get() agree.
     */
    public enum UIType {
        /**
         * Gson reads and writes enum constants by these annotation names instead of the Java
         * constant names.
         */
        @SerializedName("more")
        MORE("more"),

        @SerializedName("radio")
        RADIO("radio"),

        @SerializedName("checkbox")
        CHECKBOX("checkbox"),

        @SerializedName("seekBar")
        SEEK_BAR("seekBar"),

        @SerializedName("color")
        COLOR("color"),

        @SerializedName("timePicker")
        TIME_PICKER("timePicker"),

        @SerializedName("timeLengthPicker")
        TIME_LENGTH_PICKER("timeLengthPicker"),

        @SerializedName("pm25")
        PM_25("pm25"),

        @SerializedName("temperaturePicker")
        TEMPERATURE_PICKER("temperaturePicker"),

        @SerializedName("radioGroup")
        RADIO_GROUP("radioGroup"),

        @SerializedName("datePicker")
        DATE_PICKER("datePicker"),

        @SerializedName("monthlyPicker")
        MONTHLY_PICKER("monthlyPicker"),

        @SerializedName("yearlyPicker")
        YEARLY_PICKER("yearlyPicker"),

        @SerializedName("conflictGroup")
        CONFLICT_GROUP("conflictGroup"),

        @SerializedName("switchButton")
        SWITCH_BUTTON("switchButton"),

        @SerializedName("startTimeMore")
        START_TIME_MORE("startTimeMore"),

        @SerializedName("endTimeMore")
        END_TIME_MORE("endTimeMore"),

        @SerializedName("timeMore")
        TIME_MORE("timeMore"),

        @SerializedName("weeklyPickerMore")
        WEEKLY_PICKER_MORE("weeklyPickerMore"),

        @SerializedName("skipHolidaySwitchButton")
        SKIP_HOLIDAY_SWITCH_BUTTON("skipHolidaySwitchButton"),

        @SerializedName("innerMore")
        INNER_MORE("innerMore"),

        @SerializedName("colorTemperaturePicker")
        COLOR_TEMPERATURE_PICKER("colorTemperaturePicker"),

        @SerializedName("editDialogMore")
        EDIT_DIALOG_MORE("editDialogMore"),

        @SerializedName("actionEnableCheckbox")
        ACTION_ENABLE_CHECKBOX("actionEnableCheckbox"),

        @SerializedName("eventRadioGroup")
        EVENT_RADIO_GROUP("eventRadioGroup"),

        @SerializedName("visitPositionMore")
        VISIT_POSITION_MORE("visitPositionMore"),

        @SerializedName("voiceMessageMore")
        VOICE_MESSAGE_MORE("voiceMessageMore"),

        @SerializedName("userListMore")
        USER_LIST_MORE("userListMore"),

        @SerializedName("radioAddMore")
        RADIO_ADD_MORE("radioAddMore"),

        @SerializedName("setSceneIdMore")
        SET_SCENE_ID_MORE("setSceneIdMore"),

        @SerializedName(value = "timePointView")
        TIME_POINT_VIEW("timePointView"),

        @SerializedName(value = "allDayRadio")
        ALL_DAY_RADIO("allDayRadio"),

        @SerializedName(value = "divider")
        DIVIDER("divider"),

        @SerializedName(value = "partTimeRadio")
        PART_TIME_RADIO("partTimeRadio"),

        @SerializedName(value = "timeRangeRadioGroup")
        TIME_RANGE_RADIO_GROUP("timeRangeRadioGroup"),

        @SerializedName(value = "lampPullView")
        LAMP_PULL_VIEW("lampPullView"),

        @SerializedName(value = "recursiveFillMore")
        RECURSIVE_FILL_MORE("recursiveFillMore"),

        @SerializedName(value = "radioWithImg")
        RADIO_WITH_IMG("radioWithImg"),

        @SerializedName(value = "checkboxWithImg")
        CHECKBOX_WITH_IMG("checkboxWithImg"),

        @SerializedName(value = "emptyDoorUser")
        EMPTY_DOOR_USER("emptyDoorUser"),

        @SerializedName(value = "groupTitle")
        GROUP_TITLE("groupTitle"),

        @SerializedName(value = "countRangePicker")
        COUNT_RANGE_PICKER("countRangePicker"),

        @SerializedName(value = "countRangeMore")
        COUNT_RANGE_MORE("countRangeMore"),

        @SerializedName(value = "emptySnapshot")
        EMPTY_SNAPSHOT("emptySnapshot"),

        @SerializedName(value = "radioExpand")
        RADIO_EXPAND("radioExpand"),

        @SerializedName(value = "hamburger")
        HAMBURGER("hamburger"),

        @SerializedName(value = "checkBoxGroup")
        CHECK_BOX_GROUP("checkBoxGroup"),

        @SerializedName(value = "radioBtnWithTittle")
        RADIO_BTN_WITH_TITTLE("radioBtnWithTittle"),

        @SerializedName(value = "callHiVoice")
        CALL_HI_VOICE("callHiVoice"),

        @SerializedName(value = "iotGwRuleRadio")
        IOT_GW_RULE_RADIO("iotGwRuleRadio"),

        @SerializedName(value = "iotGwRuleMore")
        IOT_GW_RULE_MORE("iotGwRuleMore"),

        @SerializedName(value = "inputTextBox")
        INPUT_TEXT_BOX("inputTextBox"),

        @SerializedName(value = "deeplink")
        DEEPLINK("deeplink"),

        @SerializedName(value = "multiAllDayRadio")
        MULTI_ALL_DAY_RADIO("multiAllDayRadio"),

        @SerializedName(value = "multiPartTimeRadio")
        MULTI_PART_TIME_RADIO("multiPartTimeRadio"),

        @SerializedName(value = "addPartTimer")
        ADD_PART_TIMER("addPartTimer"),

        @SerializedName(value = "deeplinkmore")
        DEEP_LINK_MORE("deeplinkmore"),

        @SerializedName(value = "none")
        NONE("none");

        /**
         * The ui-type string returned by get and toString and compared by match.
         */
        private final String value;

        UIType(String value) {
            this.value = value;
        }

        /**
         * Returns the first constant, in declaration order, whose value in lowercase equals
         * targetUiType exactly. The target itself is not lowercased, so "lamppullview" matches
         * LAMP_PULL_VIEW but "lampPullView" does not; an all-lowercase value such as "more"
         * matches as written. Unknown text and null both fall through to NONE.
         */
        public static UIType match(String targetUiType) {
            for (UIType uiType : UIType.values()) {
                // Locale.ENGLISH keeps the lowercasing the same on every device locale, for
                // example under Turkish rules for the letter I.
                if (uiType.get().toLowerCase(Locale.ENGLISH).equals(targetUiType)) {
                    return uiType;
                }
            }

            return NONE;
        }

        public String get() {
            return value;
        }

        /**
         * Printing a constant yields its ui-type string, such as "seekBar", rather than the Java
         * name SEEK_BAR.
         */
        @NonNull
        @Override
        public String toString() {
            return get();
        }
    }

    /**
     * The adapter view-type ids, numbered 0 to 37 with no gaps or repeats, and returned by
     * subclasses from getItemType; for example, UILampPullView returns LAMP_PULL_VIEW, which is
     * 15. Several names match UIType constants. Inside subclasses the bare name means this int,
     * and the enum constant has to be written with the UIType. prefix.
     */
    public static final int POPUP_ITEM = 0;

    public static final int RADIO_BUTTON = 1;

    public static final int CHECK_BOX = 2;

    public static final int TIME_PICKER = 3;

    public static final int COLOR_PICKER = 4;

    public static final int DURATION_PICKER = 5;

    public static final int TEMPERATURE_PICKER = 6;

    public static final int SEEK_BAR = 7;

    public static final int DATE_PICKER = 8;

    public static final int MONTHLY_PICKER = 9;

    public static final int YEARLY_PICKER = 10;

    public static final int SWITCH_BUTTON = 11;

    public static final int INNER_POPUP_ITEM = 12;

    public static final int COLOR_TEMPERATURE_PICKER = 13;

    public static final int ADD_MORE = 14;

    public static final int LAMP_PULL_VIEW = 15;

    public static final int TIME_POINT_VIEW = 16;

    public static final int DIVIDER_VIEW = 17;

    public static final int POPUP_ITEM_WITH_COLOR_DRAWABLE = 18;

    public static final int RADIO_BUTTON_WITH_IMG = 19;

    public static final int CHECK_BOX_WITH_IMG = 20;

    public static final int LOCK_EMPTY_USER = 21;

    public static final int COUNT_RANGE = 22;

    public static final int EMPTY_SNAPSHOT = 23;

    public static final int CHECK_BOX_GROUP = 24;

    public static final int TIME_SECOND_PICKER = 25;

    public static final int RADIO_BUTTON_WITH_HOUSE_TITTLE = 26;

    public static final int CALL_HI_VOICE_MORE_ITEM = 27;

    public static final int MULTI_TIME_RANGE_PICKER = 28;

    public static final int RANGE_DATE_PICKER = 29;

    public static final int COUNT_MINUTE_RANGE = 30;

    public static final int CUSTOM_SPORT_PARAMS_INPUT = 31;

    public static final int SUN_TIME_POINT_VIEW = 32;

    public static final int RANGE_MONTH_DATE_PICKER = 33;

    public static final int TIME_PICKER_FOR_HMS = 34;

    public static final int RADIO_BUTTON_WITH_HOUSE_NAME = 35;

    public static final int MORE_BUTTON_WITH_HOUSE_NAME = 36;

    public static final int INPUT_BOX_SEEK_BAR_VIEW = 37;

    /**
     * MultiItemEntity needs a view type per row, and the base class has none, so every shown row
     * must override this.
     */
    @Override
    public int getItemType() {
        throw new UnsupportedOperationException();
    }

    /**
     * This also throws on the base class, so subclasses that use a wrapper binding must supply
     * their own.
     */
    public void onUpdateUIWrapper(BaseViewHolder holder) {
        throw new UnsupportedOperationException();
    }

    /**
     * This does nothing by default. Subclasses override it to react to taps.
     */
    public void onClick() { }

    /**
     * Child clicks go to onClick by default, so a subclass that overrides only onClick handles
     * taps on both the row and its children.
     */
    public void onChildClick(@NonNull View childView) {
        onClick();
    }

    /**
     * The accessors below return and store values exactly as given, with no validation, and null
     * passes through.
     */
    public UIType getUiType() {
        return uiType;
    }

    public String getPathInGroup() {
        return pathInGroup;
    }

    public String getMemberRole() {
        return memberRole;
    }

    public String getShowName() {
        return showName;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getId() {
        return id;
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getHint() {
        return hint;
    }

    public String getDesc() {
        return desc;
    }

    public String getStatus() {
        return status;
    }

    public UIType getLatestUiType() {
        return latestUiType;
    }

    public String getConflictType() {
        return conflictType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getHouse() {
        return house;
    }

    public String getRoom() {
        return room;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getNext() {
        return next;
    }

    public String getProtType() {
        return protType;
    }

    public String getUiResultSeparator() {
        return uiResultSeparator;
    }

    public String getVersion() {
        return version;
    }

    /**
     * The setters replace the field with the argument as given, so a later setter call overwrites
     * an earlier direct assignment to the same field.
     */
    public void setUiType(UIType uiType) {
        this.uiType = uiType;
    }

    public void setPathInGroup(String pathInGroup) {
        this.pathInGroup = pathInGroup;
    }

    public void setMemberRole(String memberRole) {
        this.memberRole = memberRole;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLatestUiType(UIType latestUiType) {
        this.latestUiType = latestUiType;
    }

    public void setConflictType(String conflictType) {
        this.conflictType = conflictType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setProtType(String protType) {
        this.protType = protType;
    }

    public void setUiResultSeparator(String uiResultSeparator) {
        this.uiResultSeparator = uiResultSeparator;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Text display of a row is its name field, for example in adapters or logs.
     */
    @NonNull
    @Override
    public String toString() {
        return name;
    }
}
