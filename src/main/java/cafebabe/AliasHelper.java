/*
 * Manages the voice-alias flow for rooms and devices: it opens the add, modify and delete dialogs,
 * checks typed aliases, and launches the alias screens. A dialog's builder is captured by its
 * button and show listeners. When the dialog shows, setupAliasEditText wires the builder's text
 * field. On confirm, the text is read back, checked by checkAliasValid, which calls
 * matchesNamePattern and then checkAliasDuplicate, and only then handed to AliasRequestManager.
 * Duplicate checks and home filtering read stored devices and rooms through getAiLifeDevices and
 * getRoomCloudEntities. The launch methods share the static showAliasFlag and route every start
 * through startActivityWithFlags or startActivityFromContext.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.RoomCloudEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.homecommon.ui.view.CustomNewDialog;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.render.room.activity.AliasSetActivity;
import com.huawei.smarthome.homeskill.render.room.activity.AliasShowActivity;
import com.huawei.smarthome.homeskill.render.room.activity.AllOwnerHomeActivity;
import com.huawei.smarthome.homeskill.render.room.activity.ItemAliasActivity;
import com.huawei.smarthome.homeskill.render.room.bean.EditAliasBean;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public class AliasHelper {
    /**
     * Log tag passed to every AppLogger call in this class.
     */
    public static final String TAG = "wr";

    public static final Pattern ALIAS_NAME_PATTERN = Pattern.compile("[0-9a-zA-Z\u4e00-\u9fa5]+");

    /**
     * Shared static state: startAliasSetFromContext sets it to false and startAliasSetActivity
     * sets it to true, so it records which of the two launch paths ran last.
     */
    public static boolean showAliasFlag = false;

    /**
     * Positive-button handler of the add dialog; the alias is checked and sent first, and the
     * click is reported to analytics afterwards.
     */
    @HAInstrumented
    public static void onAddConfirmClick(Activity activity, EditAliasBean data, CustomNewDialog.Builder builder, EnvironmentViewCallback environmentViewCallback, DialogInterface dialog, int which) {
        confirmAddAlias(activity, data, builder, dialog, environmentViewCallback);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Negative-button handler of the add dialog: closes it without reading the text field.
     */
    @HAInstrumented
    public static void onAddCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Runs once the add dialog is visible; the empty content leaves the field blank and the OK
     * button disabled.
     */
    public static void onAddDialogShow(Activity activity, CustomNewDialog.Builder builder, EditAliasBean data, DialogInterface dialogInterface) {
        setupAliasEditText(activity, builder, data.getType(), "");
    }

    /**
     * Runs once the modify dialog is visible; the field is prefilled with the alias being edited,
     * so OK starts out enabled.
     */
    public static void onModifyDialogShow(Activity activity, CustomNewDialog.Builder builder, EditAliasBean data, String curAliasName, DialogInterface dialogInterface) {
        setupAliasEditText(activity, builder, data.getType(), curAliasName);
    }

    @HAInstrumented
    public static void onModifyConfirmClick(Activity activity, EditAliasBean data, CustomNewDialog.Builder builder, EnvironmentViewCallback environmentViewCallback, DialogInterface dialog, int which) {
        confirmModifyAlias(activity, data, builder, dialog, environmentViewCallback);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    public static void onModifyCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Cancel listener of the delete dialog; it only logs, and the dialog helper owns the
     * dismissal.
     */
    public static void onDismissClick(View view) {
        AppLogger.info(true, TAG, "dismiss dialog");
    }

    /**
     * The field is made focusable in both touch and non-touch modes before requestFocus, because
     * the keyboard is only requested for a focused view; if the system service is not an
     * InputMethodManager, the field is focused but no keyboard is shown.
     */
    public static void focusAndShowKeyboard(EditText editText, Activity activity) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        Object service = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (service instanceof InputMethodManager) {
            InputMethodManager inlm = (InputMethodManager) service;
            inlm.showSoftInput(editText, 0);
        }
    }

    /**
     * Reads the dialog's text field and, when the alias passes checkAliasValid, closes the dialog
     * before sending the add request. On failure the dialog stays open so the user can correct the
     * text; a missing field or text does nothing.
     */
    public static void confirmAddAlias(Activity activity, EditAliasBean data, CustomNewDialog.Builder builder, DialogInterface dialog, EnvironmentViewCallback environmentViewCallback) {
        EditText editText = builder.getEditText();
        if (editText != null && editText.getText() != null) {
            String newAliasName = editText.getText().toString();
            if (checkAliasValid(newAliasName, data, builder)) {
                dialog.dismiss();
                AliasRequestManager.addAlias(activity, data, newAliasName, environmentViewCallback);
            }
            return;
        }
    }

    /**
     * Same as confirmAddAlias but for editing; the modify request is sent before the dialog is
     * dismissed, and the index stored by showModifyAliasDialog in data tells which alias is
     * replaced.
     */
    public static void confirmModifyAlias(Activity activity, EditAliasBean data, CustomNewDialog.Builder builder, DialogInterface dialog, EnvironmentViewCallback environmentViewCallback) {
        EditText editText = builder.getEditText();
        if (editText != null && editText.getText() != null) {
            String newAliasName = editText.getText().toString();
            if (checkAliasValid(newAliasName, data, builder)) {
                AliasRequestManager.modifyAlias(activity, data, newAliasName, environmentViewCallback);
                dialog.dismiss();
            }
            return;
        }
    }

    /**
     * Returns true only when every check passes. Empty text fails silently, since the OK button is
     * disabled then anyway. A pattern failure shows an inline error on the dialog. A duplicate
     * shows a toast raised inside checkAliasDuplicate.
     */
    public static boolean checkAliasValid(String newAliasName, EditAliasBean data, CustomNewDialog.Builder builder) {
        if (TextUtils.isEmpty(newAliasName)) {
            return false;
        }
        if (!matchesNamePattern(newAliasName)) {
            builder.showError(R.string.alias_check_rule);
            return false;
        }
        return !checkAliasDuplicate(data, newAliasName);
    }

    /**
     * Returns true when the alias is already used, showing one toast for the first clash found.
     * The order of checks is the bean's own alias list, then, for a device alias, every alias of
     * every eligible device in the home, or, for a room alias, each room's name and aliases. All
     * comparisons ignore case, so "Lamp" clashes with "lamp". Any other type only checks the
     * bean's own list.
     */
    public static boolean checkAliasDuplicate(EditAliasBean data, String newAliasName) {
        List<String> aliasNames = data.getAliasNames();
        if (aliasNames != null && containsAlias(aliasNames, newAliasName)) {
            ToastUtil.showToastById(R.string.alias_check_includ);
            return true;
        }
        // The device list is filtered by getAiLifeDevices, so excluded and stereo devices never
        // cause a clash.
        if (isDeviceAlias(data.getType())) {
            List<AiLifeDeviceEntity> aiLifeDeviceEntities = getAiLifeDevices(data.getHomeId());
            if (aiLifeDeviceEntities == null || aiLifeDeviceEntities.isEmpty()) {
                return false;
            }
            Iterator<AiLifeDeviceEntity> iterator = aiLifeDeviceEntities.iterator();
            while (iterator.hasNext()) {
                AiLifeDeviceEntity deviceEntity = iterator.next();
                if (deviceEntity == null) {
                    continue;
                }
                List<String> deviceAlias = deviceEntity.getDeviceAliasNames();
                if (deviceAlias != null && !deviceAlias.isEmpty() && containsAlias(deviceAlias, newAliasName)) {
                    ToastUtil.showToastById(R.string.alias_check_devices);
                    return true;
                }
            }
            return false;
        }
        // Room names are compared as well as room aliases, so an alias cannot equal any room's
        // name in the same home.
        if (isRoomAlias(data.getType())) {
            List<com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity> roomCloudEntities =
                    getRoomCloudEntities(data.getHomeId());
            if (roomCloudEntities == null || roomCloudEntities.isEmpty()) {
                return false;
            }
            Iterator<com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity> iterator =
                    roomCloudEntities.iterator();
            while (iterator.hasNext()) {
                RoomCloudEntity roomCloudEntity = iterator.next();
                if (roomCloudEntity == null) {
                    continue;
                }
                if (roomCloudEntity.getName().equalsIgnoreCase(newAliasName)) {
                    ToastUtil.showToastById(R.string.check_rooms_name);
                    return true;
                }
                List<String> aliases = roomCloudEntity.getAliasNames();
                if (aliases != null && !aliases.isEmpty() && containsAlias(aliases, newAliasName)) {
                    ToastUtil.showToastById(R.string.alias_check_rooms);
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Case-insensitive membership test. Empty entries in the list are skipped, and a null or empty
     * list or an empty alias always gives false.
     */
    public static boolean containsAlias(List<String> aliasNames, String newAliasName) {
        if (aliasNames != null && !aliasNames.isEmpty() && !TextUtils.isEmpty(newAliasName)) {
            for (String value : aliasNames) {
                if (!TextUtils.isEmpty(value) && value.equalsIgnoreCase(newAliasName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Loads the stored devices of the given home for the id kept under "last_id" and removes, in
     * place, every device that takes no part in alias setting: completely excluded devices,
     * excluded entities and stereo speakers. A null or empty result becomes a new empty list, so
     * callers can test isEmpty without a null check.
     */
    public static List<AiLifeDeviceEntity> getAiLifeDevices(String homeId) {
        String deviceId = DataBaseApi.getInternalStorage("last_id");
        List<AiLifeDeviceEntity> aiLifeDeviceEntityList =
                DeviceEntityManager.toDeviceEntities(DataBaseApi.getDeviceInfo(deviceId, homeId, 0));
        List<AiLifeDeviceEntity> aiLifeDeviceEntities;
        if (aiLifeDeviceEntityList != null && !aiLifeDeviceEntityList.isEmpty()) {
            aiLifeDeviceEntities = aiLifeDeviceEntityList;
            Iterator<AiLifeDeviceEntity> iterator = aiLifeDeviceEntities.iterator();
            while (iterator.hasNext()) {
                AiLifeDeviceEntity entity = iterator.next();
                if (DeviceUtil2.isCompletelyExcluded(entity) || DeviceEntityManager.isExcludedEntity(entity)
                        || SpeakerStereoUtil.isStereoDevice(entity)) {
                    // 过滤不参与别名设置的设备
                    iterator.remove();
                }
            }
        } else {
            aiLifeDeviceEntities = CollectionUtil.newEmptyArrayList();
        }
        return aiLifeDeviceEntities;
    }

    /**
     * Returns the member homes in which the user's extended role is exactly "admin". For a device
     * or room alias type, it also drops homes that have no eligible devices or rooms, so the
     * picker lists only homes where an alias can be set. Entries are removed from the list
     * returned by HomeDataBaseApi, and a null or empty list becomes a new empty one.
     */
    public static List<HomeInfoTable> getAdminMemberHomes(String type) {
        List<HomeInfoTable> homeInfoTables = HomeDataBaseApi.getMultiHomeMemberHomeInfo();
        if (homeInfoTables == null || homeInfoTables.isEmpty()) {
            return CollectionUtil.newEmptyArrayList();
        }
        Iterator<HomeInfoTable> iterator = homeInfoTables.iterator();
        while (iterator.hasNext()) {
            HomeInfoTable homeInfo = iterator.next();
            // Null entries are skipped but not removed, so they stay in the returned list.
            if (homeInfo == null) {
                continue;
            }
            if (!TextUtils.equals(homeInfo.getExtendRole(), "admin")) {
                iterator.remove();
                continue;
            }
            if (isDeviceAlias(type)) {
                List<AiLifeDeviceEntity> devices = getAiLifeDevices(homeInfo.getHomeId());
                if (devices == null || devices.isEmpty()) {
                    iterator.remove();
                }
            }
            if (isRoomAlias(type)) {
                List<com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity> rooms =
                        getRoomCloudEntities(homeInfo.getHomeId());
                if (rooms == null || rooms.isEmpty()) {
                    iterator.remove();
                }
            }
        }
        return homeInfoTables;
    }

    /**
     * Same filtering as getAdminMemberHomes but over the homes the user owns, so no role check is
     * needed.
     */
    public static List<HomeInfoTable> getOwnerHomes(String type) {
        List<HomeInfoTable> homeInfoTables = HomeDataBaseApi.getOwnerHomeInfo();
        if (homeInfoTables == null || homeInfoTables.isEmpty()) {
            return CollectionUtil.newEmptyArrayList();
        }
        Iterator<HomeInfoTable> iterator = homeInfoTables.iterator();
        while (iterator.hasNext()) {
            HomeInfoTable homeInfo = iterator.next();
            if (homeInfo == null) {
                continue;
            }
            if (isDeviceAlias(type)) {
                List<AiLifeDeviceEntity> devices = getAiLifeDevices(homeInfo.getHomeId());
                if (devices == null || devices.isEmpty()) {
                    iterator.remove();
                }
            }
            if (isRoomAlias(type)) {
                List<com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity> rooms =
                        getRoomCloudEntities(homeInfo.getHomeId());
                if (rooms == null || rooms.isEmpty()) {
                    iterator.remove();
                }
            }
        }
        return homeInfoTables;
    }

    /**
     * Loads the stored rooms of a home and removes those whose room id is 0 before conversion, so
     * that id never reaches a caller as a real room. A null or empty source gives a new empty
     * list.
     */
    public static List<com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity> getRoomCloudEntities(String homeId) {
        List<com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity> emptyRooms;
        String deviceId = DataBaseApi.getInternalStorage("last_id");
        List<RoomInfoTable> sourceList = DataBaseApiBase.getRooms(deviceId, homeId);
        if (sourceList != null && !sourceList.isEmpty()) {
            List<RoomInfoTable> deviceEntities = sourceList;
            Iterator<RoomInfoTable> iterator = deviceEntities.iterator();
            while (iterator.hasNext()) {
                RoomInfoTable temp = iterator.next();
                if (temp != null && temp.getRoomId() == 0L) {
                    iterator.remove();
                }
            }
            emptyRooms = RoomInfoHelper.toRoomEntities(sourceList);
        } else {
            emptyRooms = CollectionUtil.newEmptyArrayList();
        }
        return emptyRooms;
    }

    /**
     * Guards the regex against empty text; a null input also returns false here instead of
     * reaching the matcher.
     */
    public static boolean matchesNamePattern(String newAliasName) {
        if (TextUtils.isEmpty(newAliasName)) {
            return false;
        }
        return ALIAS_NAME_PATTERN.matcher(newAliasName).matches();
    }

    /**
     * TextUtils.equals is null-safe, so a bean with no type is neither a device nor a room alias.
     */
    public static boolean isDeviceAlias(String type) {
        return TextUtils.equals("device_alias", type);
    }

    public static boolean isRoomAlias(String type) {
        return TextUtils.equals("room_alias", type);
    }

    /**
     * Refreshes the bean's alias list from the stored room, looked up by home and room id, or from
     * the stored device, looked up by device id. For any other type, or when the entity is not
     * found, the bean keeps whatever list it already had.
     */
    public static void initAliasNames(EditAliasBean editAliasBean) {
        if (isRoomAlias(editAliasBean.getType())) {
            RoomCloudEntity roomInfo = RoomInfoHelper.getRoomEntity(editAliasBean.getHomeId(), editAliasBean.getRoomId());
            if (roomInfo == null) {
                AppLogger.warn(true, TAG, "initData room entity is null");
                return;
            }
            editAliasBean.setAliasNames(roomInfo.getAliasNames());
        } else if (isDeviceAlias(editAliasBean.getType())) {
            HiLinkDeviceEntity deviceEntity = DeviceEntityManager.getDeviceEntity(editAliasBean.getDeviceId());
            if (deviceEntity == null) {
                AppLogger.warn(true, TAG, "initData device entity is null");
                return;
            }
            editAliasBean.setAliasNames(deviceEntity.getDeviceAliasNames());
        }
    }

    /**
     * Opens the alias settings screen with a fresh bean of type "set_alias". Only a Context is
     * needed here, so the start skips the activity transition that startActivityWithFlags applies.
     */
    public static void startAliasSetFromContext(Context context) {
        if (context == null) {
            AppLogger.warn(true, TAG, "startAliasSetActivity params is null");
            return;
        }
        Intent aliasSetIntent = new Intent();
        EditAliasBean bean = new EditAliasBean();
        bean.setType("set_alias");
        aliasSetIntent.setClass(context, AliasSetActivity.class);
        showAliasFlag = false;
        aliasSetIntent.putExtra("bean", bean);
        startActivityFromContext(context, aliasSetIntent);
    }

    /**
     * The bean's contents choose the screen: a bean that already has aliases goes to
     * AliasShowActivity, and an empty or null list goes to AliasSetActivity.
     */
    public static void startAliasSetActivity(Activity activity, EditAliasBean editAliasBean) {
        if (activity == null || editAliasBean == null) {
            AppLogger.warn(true, TAG, "startAliasSetActivity params is null");
            return;
        }
        Intent aliasSetIntent = new Intent();
        Class<?> clazz = AliasSetActivity.class;
        if (editAliasBean.getAliasNames() != null && !editAliasBean.getAliasNames().isEmpty()) {
            clazz = AliasShowActivity.class;
        }
        aliasSetIntent.setClassName(activity, clazz.getName());
        showAliasFlag = true;
        aliasSetIntent.putExtra("bean", editAliasBean);
        startActivityWithFlags(activity, aliasSetIntent);
    }

    /**
     * initAliasNames runs before the launch so the show screen receives the current stored aliases
     * rather than whatever the caller's bean held.
     */
    public static void startAliasShowActivity(Activity activity, EditAliasBean editAliasBean) {
        if (activity == null || editAliasBean == null) {
            AppLogger.warn(true, TAG, "startAliasShowActivity params is null");
            return;
        }
        Intent aliasShowIntent = new Intent(activity, AliasShowActivity.class);
        initAliasNames(editAliasBean);
        aliasShowIntent.putExtra("bean", editAliasBean);
        startActivityWithFlags(activity, aliasShowIntent);
    }

    /**
     * The alias type is passed through the intent's type field, not as an extra, so the home list
     * screen can read it from there.
     */
    public static void startAllOwnerHomeActivity(Activity activity, String type) {
        if (activity == null) {
            AppLogger.warn(true, TAG, "startAliasShowActivity context is null");
            return;
        }
        Intent allOwnerHomeIntent = new Intent(activity, AllOwnerHomeActivity.class);
        allOwnerHomeIntent.setType(type);
        startActivityWithFlags(activity, allOwnerHomeIntent);
    }

    /**
     * As in startAliasShowActivity, the alias list is reloaded from storage before the bean is
     * attached.
     */
    public static void startItemAliasActivity(Activity activity, EditAliasBean editAliasBean) {
        if (activity == null || editAliasBean == null) {
            AppLogger.warn(true, TAG, "startAliasSetActivity params is null");
            return;
        }
        Intent aliasSetIntent = new Intent(activity, ItemAliasActivity.class);

        initAliasNames(editAliasBean);
        aliasSetIntent.putExtra("bean", editAliasBean);
        startActivityWithFlags(activity, aliasSetIntent);
    }

    /**
     * Builds a vertical layout manager whose list never scrolls on its own, for use inside a
     * scrolling page. It returns null when the context is null, so callers must check before
     * passing it to a RecyclerView.
     */
    public static LinearLayoutManager setViewWindowNoScroll(Context context) {
        if (context == null) {
            AppLogger.warn(true, TAG, "setViewWindowNoScroll context is null");
            return null;
        }
        LinearLayoutManager manager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        return manager;
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK, lets the analytics hook see the intent, starts it and applies
     * the open animation. Only ActivityNotFoundException is caught and logged; any other failure
     * propagates to the caller.
     */
    public static void startActivityWithFlags(Activity activity, Intent intent) {
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
        } catch (ActivityNotFoundException exception) {
            AppLogger.error(true, TAG, "start activity exception");
        }
    }

    /**
     * Context variant of startActivityWithFlags; NEW_TASK is needed because a non-activity Context
     * cannot start an activity inside an existing task.
     */
    public static void startActivityFromContext(Context context, Intent intent) {
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            AppLogger.error(true, TAG, "start activity exception");
        }
    }

    /**
     * Runs on the main thread after 100 ms rather than at once, so focusing and the keyboard
     * request happen after the show callback that invokes this method has returned.
     */
    public static void focusEditTextDelayed(final Activity activity, final EditText editText) {
        TaskExecutor2.postToMainDelayed(() -> focusAndShowKeyboard(editText, activity), 100L);
    }

    /**
     * Shows the entry view only when the bean already holds at least one alias; otherwise GONE
     * removes it from the layout.
     */
    public static void setAliasEntryVisibility(View view, EditAliasBean editAliasBean) {
        if (view == null || editAliasBean == null) {
            AppLogger.warn(true, TAG, "startAliasShowActivity params is null");
            return;
        }
        if (editAliasBean.getAliasNames() != null && !editAliasBean.getAliasNames().isEmpty()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Caps the field at 18 for room aliases and 48 for others, checked first against the character
     * count. When exceeded, the UTF-8 byte length is computed, the last character is dropped if
     * that is still over the cap, the cursor is moved to the end, and an error is shown. Example:
     * a 19th ASCII letter in a room alias gives length 19 and 19 bytes, so the text is cut back to
     * 18 characters.
     */
    public static void limitInputLength(CustomNewDialog.Builder builder, EditText editText, String type) {
        final int maxBytes = isRoomAlias(type)
                ? 18
                : 48;
        String text = editText.getText().toString();
        if (text.length() <= maxBytes) {
            return;
        }
        // 超出上限时去掉最后输入的一个字，并提示用户
        Charset charset = StandardCharsets.UTF_8;
        byte[] byteData = text.getBytes(charset);
        String tempName = new String(byteData, charset);
        int tempLength = tempName.getBytes(charset).length;
        if (tempLength > maxBytes) {
            tempName = tempName.substring(0, tempName.length() - 1);
        }
        // setText fires the TextWatcher again, so this method runs once more on the shortened text
        // and returns early when it is within the cap.
        editText.setText(tempName);
        Editable editable = editText.getText();
        // Without this the cursor would jump to the start after setText, and the next typed
        // character would be inserted at the front.
        Selection.setSelection(editable, editable.length());
        builder.showError(R.string.modify_device_name_max_word_limit_exceeded);
    }

    /**
     * Prepares the dialog's field: it sets the hint, fills in the existing alias when editing, and
     * sets the OK button from whether there is text. It then watches every change to keep OK and
     * the length cap current, and finally focuses the field with a delayed keyboard. A builder
     * without a field leaves the dialog untouched.
     */
    public static void setupAliasEditText(Activity activity, CustomNewDialog.Builder builder, String type, String content) {
        final EditText editText = builder.getEditText();
        if (editText == null) {
            return;
        }
        editText.setHint(R.string.input_alias);
        if (!TextUtils.isEmpty(content)) {
            editText.setText(content);
            StringUtils3.setEditTextSelection(editText, 300);
        }
        // 输入框为空时确定按钮不可用
        builder.setOkBtnStatus(!TextUtils.isEmpty(content));
        // Only onTextChanged does any work; the other two callbacks just log.
        editText.addTextChangedListener(new TextWatcher() {

            /**
             * 输入框内容改变后的回调。
             *
             * @param editable editable
             */
            @Override
            public void afterTextChanged(Editable editable) {
                AppLogger.debug(TAG, "afterTextChanged");
            }

            /**
             * 输入框内容改变前的回调。
             *
             * @param charSequence charSequence
             * @param start start
             * @param count count
             * @param after after
             */
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                AppLogger.debug(TAG, "beforeTextChanged");
            }

            /**
             * 输入框内容改变时的回调。
             *
             * @param charSequence charSequence
             * @param start start
             * @param before before
             * @param count count
             */
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // OK is re-enabled or disabled on every change, so clearing the field disables
                // confirmation before checkAliasValid is ever reached.
                builder.setOkBtnStatus(!TextUtils.isEmpty(charSequence));
                limitInputLength(builder, editText, type);
            }
        });
        focusEditTextDelayed(activity, editText);
    }

    /**
     * Up to 9 aliases the count view stays fully opaque and false is returned. From the 10th on it
     * is dimmed to 0.4 alpha, a toast is optionally shown, and true is returned. For example, a
     * count of 10 gives alpha 0.4 and true.
     */
    public static boolean updateAliasCountView(int aliasCount, View countTextView, boolean isShowToast) {
        // 当别名的个数超过9个的时候需要变淡
        if (aliasCount <= 9) {
            countTextView.setAlpha(1f);
            return false;
        }
        countTextView.setAlpha(0.4f);
        if (isShowToast) {
            ToastUtil.showToast(ResourceStrings.getStringById(R.string.alias_num_tips));
        }
        return true;
    }

    /**
     * All three arguments are required; the builder is final because the confirm and show
     * listeners capture it to reach the same text field later. The window width is set after show,
     * once the dialog has a window.
     */
    public static void showAddAliasDialog(final Activity activity,
                                          final EditAliasBean data,
                                          final EnvironmentViewCallback environmentViewCallback) {
        if (activity == null || data == null || environmentViewCallback == null) {
            AppLogger.warn(true, TAG, "showAddAliasDialog params is null");
            return;
        }
        // Any type other than a room alias, including none, gets the device title.
        String title = isRoomAlias(data.getType())
                ? ResourceStrings.getStringById(R.string.room_alias)
                : ResourceStrings.getStringById(R.string.device_alias);
        final CustomNewDialog.Builder builder = new CustomNewDialog.Builder(activity);
        CustomNewDialog modifyDialog = builder.setTitle(title)
                .setNegativeButton((dialog, which) -> onAddCancelClick(dialog, which))
                .setPositiveButton((dialog, which) -> onAddConfirmClick(activity, data, builder, environmentViewCallback, dialog, which))
                .create();
        modifyDialog.setOnShowListener(dialogInterface -> onAddDialogShow(activity, builder, data, dialogInterface));
        modifyDialog.show();
        DensityUtils2.setWindowDefaultWidth(modifyDialog.getWindow(), activity);
    }


    /**
     * Opens the edit dialog for the alias at index, which must be within the bean's list;
     * out-of-range or empty input returns without a dialog. The index is stored in the bean so the
     * modify request can find the alias to replace.
     */
    public static void showModifyAliasDialog(Activity activity,
                                             EditAliasBean data,
                                             int index,
                                             EnvironmentViewCallback environmentViewCallback) {
        if (activity == null || data == null || environmentViewCallback == null) {
            AppLogger.warn(true, TAG, "showModifyAliasDialog params is null");
            return;
        }
        List<String> aliasNames = data.getAliasNames();
        if (aliasNames == null || aliasNames.isEmpty()) {
            AppLogger.warn(true, TAG, "showModifyAliasDialog aliasNames is null or empty");
            return;
        }
        if (index < 0 || index >= aliasNames.size()) {
            return;
        }
        try {
            String curAliasName = aliasNames.get(index);
            data.setIndex(index);
            String title = isRoomAlias(data.getType())
                    ? ResourceStrings.getStringById(R.string.room_alias)
                    : ResourceStrings.getStringById(R.string.device_alias);
            final CustomNewDialog.Builder builder = new CustomNewDialog.Builder(activity);
            CustomNewDialog modifyDialog = builder.setTitle(title)
                    .setNegativeButton((dialog, which) -> onModifyCancelClick(dialog, which))
                    .setPositiveButton((dialog, which) -> onModifyConfirmClick(activity, data, builder, environmentViewCallback, dialog, which))
                    .create();
            modifyDialog.setOnShowListener(dialogInterface -> onModifyDialogShow(activity, builder, data, curAliasName, dialogInterface));
            modifyDialog.show();
            DensityUtils2.setWindowDefaultWidth(modifyDialog.getWindow(), activity);
        } catch (IndexOutOfBoundsException e) {
            AppLogger.error(true, TAG, "showModifyAliasDialog IndexOutOfBoundsException");
        }
    }

    /**
     * Asks for confirmation before deleting an alias. The caller's listener runs on OK, and cancel
     * only logs. The dialog is shown only when the activity is a FragmentActivity; otherwise the
     * call does nothing visible.
     */
    public static void showDelAliasDialog(final Activity activity, DialogInfo2.OkButtonListener listener) {
        if (activity == null || listener == null) {
            AppLogger.warn(true, TAG, "showDelAliasDialog params is null");
            return;
        }
        String title =  ResourceStrings.getStringById(R.string.delete_alias);
        DialogInfo2 dialogInfo = new DialogInfo2(null, title);
        dialogInfo.setOkText(ResourceStrings.getStringById(R.string.scenemgr_ui_sdk_delete_rule_ok));
        // The destructive OK action is shown in the functional red, and cancel in blue.
        dialogInfo.setOkTextColor(ContextCompat.getColor(activity, R.color.smarthome_emui_functional_red));
        dialogInfo.setCancelText(ResourceStrings.getStringById(R.string.scenemgr_ui_sdk_delete_rule_cancel));
        dialogInfo.setNegativeTextColor(ContextCompat.getColor(activity, R.color.smarthome_functional_blue));
        dialogInfo.setButtonListeners(listener, view -> onDismissClick(view));
        if (activity instanceof FragmentActivity) {
            DialogHelper.showCommonDialog((FragmentActivity) activity, dialogInfo);
        }
    }


    /**
     * A vertical list layout that does not scroll by itself, for lists nested in a scrolling page.
     */
    public static androidx.recyclerview.widget.LinearLayoutManager createNoScrollLayoutManager(Activity activity) {
        // Unlike setViewWindowNoScroll, there is no null check, and the orientation is left at
        // LinearLayoutManager's default, which is vertical.
        return new androidx.recyclerview.widget.LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }
}
