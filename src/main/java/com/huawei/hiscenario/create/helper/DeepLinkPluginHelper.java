/*
 * Connects scenario dialogs to a device plugin's selection page. It builds a PluginJumpEntity from
 * a capability id string, opens the page through HiScenario.INSTANCE.getPluginJump(), and writes
 * the chosen name and value back when the callback fires. jumpSmartHomePlugin starts from a UIDlg
 * and, through setDlgParam, stores the choice on its deep-link item.
 * jumpSmartHomePluginFromBubbleClick starts from bubble DialogParams: it reads the previous value
 * from the action inputs by JSON path, rewrites that path in the callback, and hands a rebuilt
 * GenericParams to the dialog fragment. Both stop with a toast when AppUtils.isAiInstall() is
 * true, and stop quietly when the capability id cannot be split.
 */
package com.huawei.hiscenario.create.helper;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.DialogPageController;
import com.huawei.hiscenario.DialogResultListener;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.RecyclerViewHost;
import com.huawei.hiscenario.common.dialog.DialogFragmentStateListener;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIConfigDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDeepLink;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlgItem;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.BubbleBeanDeviceInfo;
import com.huawei.hiscenario.devices.bean.PluginJumpEntity;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.util.DeviceUtil;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.secure.android.common.util.SafeString;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class DeepLinkPluginHelper {
    /**
     * Marks a params key whose JSON path points into an action input. The segment after the
     * marker, taken with safeSplitStr at index 1, is used as the path.
     */
    protected static final String INPUT_WAY = "input.";

    /**
     * Scans the drawable items in order and returns the first non-empty hint. It returns null when
     * the dialog or its parent item is missing, or when no item has a hint. In the non-conflict
     * case this becomes the plugin entry's name.
     */
    public static String getActionDeepLinkSelectName(UIDlg uiDlg) {
        if (Objects.isNull(uiDlg)) {
            return null;
        }
        if (Objects.isNull(uiDlg.getParentItem())) {
            return null;
        }

        List<UIDlgItem> uiDlgItems = uiDlg.getDrawableItems();
        for (UIDlgItem uiListMetaInfo : uiDlgItems) {
            if (!StringUtils.isEmpty(uiListMetaInfo.getHint())) {
                return uiListMetaInfo.getHint();
            }
        }
        return null;
    }

    /**
     * Uses the same scan as the hint lookup but returns the first non-null value as a string. The
     * value and the hint can therefore come from different items.
     */
    public static String getActionDeepLinkSelectValue(UIDlg uiDlg) {
        if (Objects.isNull(uiDlg)) {
            return null;
        }
        if (Objects.isNull(uiDlg.getParentItem())) {
            return null;
        }

        List<UIDlgItem> uiDlgItems = uiDlg.getDrawableItems();
        for (UIListMetaInfo uiListMetaInfo : uiDlgItems) {
            if (uiListMetaInfo.getValue() != null) {
                return uiListMetaInfo.getValue().toString();
            }
        }
        return null;
    }

    /**
     * Returns the whole input list of the first action in which any input object resolves the
     * path, so later reads and writes work on every input of that action. It returns null when no
     * action matches.
     */
    private static List<JsonObject> getActionsInputs(List<ScenarioAction> actions, String value) {
        for (int i = 0; i < actions.size(); i++) {
            for (JsonObject object : actions.get(i).getInput()) {
                if (object != null && getValue(object, value) != null) {
                    return actions.get(i).getInput();
                }
            }
        }
        return null;
    }

    /**
     * Takes the text between the first "[" and the first "]" and returns what follows the pipe,
     * when there is exactly one pipe. For example, "k[dev|a_b_c_d]" yields "a_b_c_d". It returns
     * "" when either bracket is missing, when "]" comes first, or when there is no pipe or more
     * than one.
     */
    public static String getCapabilityId(String paramsKey) {
        if (paramsKey == null || paramsKey.isEmpty() || !paramsKey.contains("[") || !paramsKey.contains("]")) {
            return "";
        }
        int startIndex = paramsKey.indexOf("[");
        int endIndex = paramsKey.indexOf("]");
        if (startIndex >= endIndex) {
            return "";
        }
        String ids = SafeString.substring(paramsKey, startIndex + 1, endIndex);
        if (ids.contains("|")) {
            String[] idList = ids.split("\\|");
            return idList.length == 2 ? idList[1] : "";
        } else {
            return "";
        }
    }

    /**
     * When the value's text contains "+", the part before the first "+" is parsed as a JsonObject,
     * and the raw part is returned if parsing fails. For example,
     * "{\"name\":\"Cool\",\"value\":\"1\"}+Cool" gives a JsonObject. Values without "+" are
     * returned unchanged. Conflict handling expects a JsonObject here.
     */
    public static Object getEventDeepLinkSelectValue(UIDlg uiDlg) {
        if (Objects.isNull(uiDlg)) {
            return null;
        }
        if (Objects.isNull(uiDlg.getParentItem())) {
            return null;
        }

        List<UIDlgItem> uiDlgItems = uiDlg.getDrawableItems();
        for (UIListMetaInfo uiListMetaInfo : uiDlgItems) {
            if (uiListMetaInfo.getValue() != null) {
                if (uiListMetaInfo.getValue().toString().contains("+")) {
                    String[] valueAndName = uiListMetaInfo.getValue().toString().split("\\+");
                    try {
                        return GsonUtils.fromJson(valueAndName[0], JsonObject.class);
                    } catch (GsonUtilException e) {
                        return valueAndName[0];
                    }
                } else {
                    return uiListMetaInfo.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Returns the first non-null path value across the non-null input objects. It returns "" and
     * logs when the list is null or no object resolves the path.
     */
    private static String getInputValue(final List<JsonObject> input, final String value) {
        if (input == null) {
            FastLogger.error("input is null");
            return "";
        }
        String pathValue = null;
        for (JsonObject in : input) {
            if (in != null) {
                pathValue = getValue(in, value);
                if (pathValue != null) {
                    return pathValue;
                }
            }
        }
        FastLogger.error("path is error");
        return "";
    }

    /**
     * Splits on "_" and requires at least three parts. Without a conflict, sid and cid are the
     * third-to-last and second-to-last parts, so "a_b_c_d" gives sid "b" and cid "c". With a
     * conflict, the fourth part must be "sid/cid", so "a_b_c_s1/c1" gives "s1" and "c1". Too few
     * parts returns null after logging, and an empty id from getCapabilityId ends up here.
     */
    private static PluginJumpEntity getPluginJumpEntity(boolean isConflict, String capabilityId, String deviceId) {
        String[] capabilityIds = capabilityId.split("_");
        if (capabilityIds.length < 3) {
            FastLogger.error("Invalid capabilityId for jumpSmartHomePlugin, capabilityId = {}.", capabilityId);
            return null;
        }

        PluginJumpEntity pluginJumpEntity = new PluginJumpEntity();
        if (isConflict) {
            if (capabilityIds.length < 4 || capabilityIds[3].split("/").length < 2) {
                FastLogger.error("Invalid capabilityId for jumpSmartHomePlugin, capabilityId = {}.", capabilityId);
                return null;
            }
            String[] scIds = capabilityIds[3].split("/");
            String sid = scIds[0];
            String cid = scIds[1];
            pluginJumpEntity.setSid(sid);
            pluginJumpEntity.setCid(cid);
        } else {
            String sid = capabilityIds[capabilityIds.length - 3];
            String cid = capabilityIds[capabilityIds.length - 2];
            pluginJumpEntity.setSid(sid);
            pluginJumpEntity.setCid(cid);
        }
        pluginJumpEntity.setDeviceId(deviceId);
        return pluginJumpEntity;
    }

    /**
     * Reads the current value from the action input that holds the path after the input marker.
     * Keys that are empty or have no marker give "".
     */
    private static String getPreviousValue(DialogParams dialogParams) {
        String paramsKey = dialogParams.getBubbleBean().getParamsKey();
        if (!TextUtils.isEmpty(paramsKey) && paramsKey.contains(INPUT_WAY)) {
            String paramKey = StringUtils.safeSplitStr(paramsKey, INPUT_WAY, 1);
            return getInputValue(getActionsInputs(dialogParams.getActions(), paramKey), paramKey);
        } else {
            return "";
        }
    }

    /**
     * Before building the display text, writes the chosen value into the first input object where
     * the path exists. Keys with the input marker use the matching action's inputs, and other keys
     * use the params' own input. An empty key makes setValue refuse every object, so nothing is
     * written. The text replaces whatever follows the last "-" of the bubble description:
     * "Mode-Cool" with name "Heat" becomes "Mode-Heat", and a description without "-" becomes just
     * the name.
     */
    private static String getShowValue(DialogParams mDialogParams, String name, String value) {
        String paramsKey = mDialogParams.getBubbleBean().getParamsKey();
        List<JsonObject> input = null;
        if (TextUtils.isEmpty(paramsKey)) {
            paramsKey = "";
        } else if (paramsKey.contains(INPUT_WAY)) {
            paramsKey = StringUtils.safeSplitStr(paramsKey, INPUT_WAY, 1);
            input = getActionsInputs(mDialogParams.getActions(), paramsKey);
        } else {
            input = mDialogParams.getInput();
        }

        if (input != null) {
            for (JsonObject in : input) {
                if (in != null && setValue(in, value, paramsKey)) {
                    break;
                }
            }
        }
        String description = mDialogParams.getBubbleBean().getBubbleDescription();
        int lastIndex = description.lastIndexOf("-");
        if (lastIndex != -1) {
            description = SafeString.substring(description, 0, lastIndex + 1) + name;
        } else {
            description = name;
        }
        return description;
    }

    /**
     * Cuts the description just before the last occurrence of the name, dropping one more
     * character for the separator. "Mode-Cool" with name "Cool" has lastIndex 5 and gives
     * substring(0, 4), which is "Mode". If the name is not found, the description is kept whole.
     */
    private static String getTitle(DialogParams mDialogParams, String name) {
        String description = mDialogParams.getBubbleBean().getBubbleDescription();
        int lastIndex = description.lastIndexOf(name);
        if (lastIndex != -1) {
            description = SafeString.substring(description, 0, lastIndex - 1);
        }
        return description;
    }

    /**
     * Returns the text after the last "-", so "Mode-Cool" gives "Cool". A description without "-"
     * is returned whole.
     */
    private static String getTitleName(DialogParams mDialogParams) {
        String description = mDialogParams.getBubbleBean().getBubbleDescription();
        int lastLine = description.lastIndexOf("-");
        if (lastLine != -1) {
            description = SafeString.substring(description, lastLine + 1, description.length());
        }
        return description;
    }

    /**
     * Returns null when the path does not resolve in this object, otherwise the resolved value's
     * toString().
     */
    private static String getValue(JsonObject input, String paramKey) {
        JsonPath jsonPath = JsonPath.from(paramKey);
        if (jsonPath.getValue(input) == null) {
            return null;
        } else {
            return jsonPath.getValue(input).toString();
        }
    }

    /**
     * A dialog counts as deep-link when it has a parent item or no children, and at least one
     * drawable item has the DEEPLINK type.
     */
    public static boolean isDeepLinkDlg(UIDlg dlg) {
        if (Objects.isNull(dlg)) {
            return false;
        }
        if (!Objects.isNull(dlg.getParentItem()) || dlg.getChildren().isEmpty()) {
            return dlg.getDrawableItems().stream()
                .anyMatch(uiDlgItem -> uiDlgItem.getUiType() == UIListMetaInfo.UIType.DEEPLINK);
        }
        return false;
    }

    /**
     * The parent item's conflict type chooses both how sid and cid are parsed and whether the name
     * and value travel as a JSON object or as plain strings. The same flag is carried into the
     * callback so setDlgParam stores the choice in a matching form.
     */
    public static void jumpSmartHomePlugin(UIDlg uiDlg,
        String deviceId,
        DialogPageController dialogPageController,
        RecyclerViewHost recyclerViewHost) {
        if (AppUtils.isAiInstall()) {
            ToastHelper.showToast(R.string.hiscenario_soft_ware_not_support, 0);
            return;
        }
        List<UIDlgItem> uiDlgItem = uiDlg.getDrawableItems();

        // The capability id is the id of the first DEEPLINK item. The item updated later is the
        // first instance of UIDeepLink, which is looked up separately.
        String capabilityId = StreamX.stream(uiDlgItem)
            .filter(item -> item.getUiType() == UIListMetaInfo.UIType.DEEPLINK)
            .findFirst()
            .map(UIListMetaInfo::getId)
            .orElse(null);
        UIDeepLink uiDeepLink = FindBugs.cast(StreamX.stream(uiDlgItem)
            .filter(item -> item instanceof UIDeepLink)
            .findFirst()
            .orElse(null));

        boolean isConflict = !StringUtils.isEmpty(uiDlg.getParentItem().getConflictType());
        PluginJumpEntity pluginJumpEntity = getPluginJumpEntity(isConflict, capabilityId, deviceId);
        if (pluginJumpEntity == null) {
            return;
        }
        if (isConflict) {
            Object value = getEventDeepLinkSelectValue(uiDlg);
            try {
                // When the stored value was not a JsonObject, for example the raw string fallback,
                // the cast throws. The exception is caught, and name and value stay unset.
                JsonObject valueName = (JsonObject) value;
                pluginJumpEntity.setName(GsonUtils.getString(valueName, "name"));
                pluginJumpEntity.setValue(GsonUtils.getString(valueName, "value"));
            } catch (GsonUtilException | ClassCastException e) {
                FastLogger.error("GsonUtils value GsonUtilException :" + value);
            }
        } else {
            pluginJumpEntity.setValue(getActionDeepLinkSelectValue(uiDlg));
            pluginJumpEntity.setName(getActionDeepLinkSelectName(uiDlg));
        }
        pluginJumpEntity.setTitle(uiDlg.getTitleName());
        HiScenario.INSTANCE.getPluginJump()
            .jumpToDevicePluginChosePage(pluginJumpEntity, (type, data, jumpEntity) -> {
                // A result without a name is treated as no selection and leaves the dialog
                // untouched.
                if (Objects.isNull(jumpEntity) || TextUtils.isEmpty(jumpEntity.getName())) {
                    FastLogger.error("jumpSmartHomePlugin callBack error, jumpEntity: {}",
                        GsonUtils.toJson(jumpEntity));
                    return;
                }
                // The adapter is refreshed only when setDlgParam reports that a refresh is needed
                // and a host was given.
                if (!setDlgParam(dialogPageController, uiDeepLink, jumpEntity,isConflict) && recyclerViewHost != null) {
                    recyclerViewHost.getDialogAdapter().notifyDataSetChanged();
                }
            });
    }

    public static void jumpSmartHomePluginFromBubbleClick(DialogFragmentStateListener dialogFragmentStateListener, Fragment dialogFragment,
    DialogParams mDialogParams) {
        if (AppUtils.isAiInstall()) {
            ToastHelper.showToast(R.string.hiscenario_soft_ware_not_support, 0);
            return;
        }
        // The device id comes from the actions, and the capability id is always parsed in the
        // non-conflict layout.
        BubbleBeanDeviceInfo deviceForActions = DeviceUtil.getDeviceForActions(mDialogParams);
        String capabilityId = getCapabilityId(mDialogParams.getParamsKey());
        PluginJumpEntity pluginJumpEntity = getPluginJumpEntity(false, capabilityId, deviceForActions.getDeviceId());
        if (pluginJumpEntity == null) {
            return;
        }
        String value = getPreviousValue(mDialogParams);
        // The name is the text after the last "-" of the bubble description, and the title is the
        // text before it. The title depends on the name being set first.
        pluginJumpEntity.setName(getTitleName(mDialogParams));
        pluginJumpEntity.setValue(value);
        pluginJumpEntity.setTitle(getTitle(mDialogParams, pluginJumpEntity.getName()));

        HiScenario.INSTANCE.getPluginJump().jumpToDevicePluginChosePage(pluginJumpEntity, (type, data, jumpEntity) -> {
            if (Objects.isNull(jumpEntity) || TextUtils.isEmpty(jumpEntity.getName())) {
                return;
            }
            // This call also writes the new value into the action or params inputs. It must run
            // before the builder reads getActions() and getInput() so the rebuilt params carry the
            // change.
            String showValue = getShowValue(mDialogParams, jumpEntity.getName(), jumpEntity.getValue());
            GenericParams buildParams =
                    GenericParams.builder()
                            .position(mDialogParams.getPosition())
                            .index(mDialogParams.getIndex())
                            .actions(mDialogParams.getActions())
                            .flowParams(mDialogParams.getFlowParams())
                            .params(mDialogParams.getParams())
                            .input(mDialogParams.getInput())
                            .bubbleId(mDialogParams.getBubbleBean().getBubbleName())
                            .showVal(showValue)
                            .build();

            // The result is handed over through onParamsCancelled, and the fragment is dismissed
            // only when it implements DialogResultListener.
            if (dialogFragment instanceof DialogResultListener) {
                ((DialogResultListener) dialogFragment).onParamsCancelled(buildParams);
                if (dialogFragmentStateListener != null) {
                    dialogFragmentStateListener.onDismiss(dialogFragment);
                }
            }
        });

    }

    // Returns true when the dialog list does not need to be refreshed by the caller.
    private static boolean setDlgParam(DialogPageController dialogPageController, UIDeepLink uiDeepLink, PluginJumpEntity pluginJumpEntity,boolean isConflict) {
        // Only a UIConfigDlg with exactly one top-level item has the choice written into its
        // deep-link item. Any other dialog type returns false, so the caller refreshes the list.
        UIDlg currentDlg = dialogPageController.currentDlg;
        if (currentDlg instanceof UIConfigDlg) {
            int topLevelItemCount = FindBugs.<UIConfigDlg>cast(currentDlg).getTopLevelItemCount();
            if (topLevelItemCount == 1) {
                if (Objects.isNull(uiDeepLink)) {
                    return true;
                }
                uiDeepLink.setHint(pluginJumpEntity.getName());
                Object value;
                // A conflict choice is stored as a {"name","value"} object, the form that
                // jumpSmartHomePlugin later reads back with GsonUtils.getString. Otherwise the
                // value is stored, or the name when the value is empty.
                if(isConflict){
                    JsonObject param = new JsonObject();
                    param.addProperty("name", pluginJumpEntity.getName());
                    param.addProperty("value", pluginJumpEntity.getValue());
                    value = param;
                }else{
                    value = StringUtils.isEmpty(pluginJumpEntity.getValue()) ? pluginJumpEntity.getName() : pluginJumpEntity.getValue();
                }
                uiDeepLink.setValue(value);
                uiDeepLink.onItemChecked();
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false without writing when the key is empty or the path does not resolve in this
     * object. When the path resolves, the new value is written there, and also at the same path
     * with "~" appended when that path resolves too. The result tells getShowValue when to stop.
     */
    private static boolean setValue(JsonObject input, String newPathValue, String paramKey) {
        if (TextUtils.isEmpty(paramKey)) {
            FastLogger.error("set value no path");
            return false;
        }

        JsonPath jsonpathInput = JsonPath.from(paramKey);
        if (jsonpathInput.getValue(input) != null) {
            jsonpathInput.setValue(input, newPathValue);
            jsonpathInput = JsonPath.from(paramKey + "~");
            if (jsonpathInput.getValue(input) != null) {
                jsonpathInput.setValue(input, newPathValue);
            }
            return true;
        } else {
            return false;
        }
    }
}
