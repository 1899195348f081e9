/*
 * Static helpers that read and write a music-light scene's user selection and build the names and
 * lists the music-light screens show. The selection is the first JsonObject in the DialogParams
 * input list. It holds a lightModeConf object with the chosen lightModeId, and a targetEntity
 * object with a lightDeviceId array of device ids. Writers call checkAndFixInput first so that
 * getUserSelect returns the stored object rather than a detached empty one. Readers handle missing
 * params, input or keys by returning empty results. Other helpers convert DeviceInfo to LightInfo,
 * sort and filter ModeInfo lists, and split lights into rows.
 */
package com.huawei.hiscenario.features.musiclight.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.huawei.hiscenario.StringResourceUtils;
import com.huawei.hiscenario.StringBuilderUtil;
import com.huawei.hiscenario.StringResourceUtils2;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.util.DeviceInfoUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.features.musiclight.bean.LightInfo;
import com.huawei.hiscenario.features.musiclight.bean.LightModeInfo;
import com.huawei.hiscenario.service.bean.musiclight.ModeInfo;
import com.huawei.secure.android.common.util.SafeString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/**
 * MusicLightDataUtil
 *
 */
public class MusicLightDataUtil {
    public static final String LIGHT_DEVICE_ID = "lightDeviceId";

    public static final String LIGHT_MODE_ID = "lightModeId";

    public static final String LIGHT_MODE_CONF = "lightModeConf";

    public static final String TARGET_ENTITY = "targetEntity";

    /**
     * Cap on how many ids are taken from a comma-separated id string, both when building a display
     * name and when storing a default selection.
     */
    private static final int MAX_DEFAULT_LIGHTS = 4;

    private MusicLightDataUtil() {
        // do nothing
    }

    /**
     * Seeds an empty input with one empty JsonObject, so later writes through getUserSelect land
     * in the params. Existing input is kept as it is. dialogParams must be non-null.
     */
    public static void checkAndFixInput(DialogParams dialogParams) {
        if (CollectionUtils.isEmpty(dialogParams.getInput())) {
            JsonObject userSelect = new JsonObject();
            List<JsonObject> userSelectList = new ArrayList<>();
            userSelectList.add(userSelect);
            dialogParams.setInput(userSelectList);
        }
    }

    /**
     * Stores a new random UUID under "trail" on each call, so every call changes the selection's
     * content.
     */
    public static void addSometrail(DialogParams dialogParams) {
        checkAndFixInput(dialogParams);
        JsonObject userSelect = getUserSelect(dialogParams);
        String trail = UUID.randomUUID().toString();
        userSelect.addProperty("trail", trail);
    }

    /**
     * Copies name, type, id, icon and location; no other DeviceInfo field is carried over.
     */
    private static LightInfo device2Light(DeviceInfo deviceInfo) {
        LightInfo lightInfo = new LightInfo();
        lightInfo.setDevName(deviceInfo.getDeviceName());
        lightInfo.setDevType(deviceInfo.getDeviceType());
        lightInfo.setDevId(deviceInfo.getDeviceId());
        lightInfo.setIcon(deviceInfo.getDeviceIcon());
        lightInfo.setLocation(deviceInfo.getDeviceLocation());
        return lightInfo;
    }

    /**
     * Counts the non-default modes. Example: 5 modes with 2 defaults give 3.
     */
    public static int getCustomModeNum(List<ModeInfo> modeInfoList) {
        return modeInfoList.size()
            - (int) StreamX.stream(modeInfoList).filter(ModeInfo::isDefault).count();
    }

    /**
     * Returns "" for a null or empty list; otherwise it formats the device names in list order.
     */
    public static String getFormateLightName(List<LightInfo> originDeviceList, Context context) {
        if (CollectionUtils.isEmpty(originDeviceList)) {
            return "";
        }

        String[] lightNames = new String[originDeviceList.size()];
        for (int i = 0; i < lightNames.length; i++) {
            lightNames[i] = originDeviceList.get(i).getDevName();
        }

        return doGetFormattedLightName(lightNames, context);
    }

    /**
     * Joins the first two names at most, with a comma; a single name is returned alone, and an
     * empty array gives "". With three or more names, the joined pair and the total count go into
     * the hiscenario_light_num plural string. Example: names A, B and C give "A,B" formatted with
     * the count 3.
     */
    private static String doGetFormattedLightName(String[] lightNames, Context context) {
        StringBuilder lightNameOrigin;
        lightNameOrigin = new StringBuilder();
        int lightNumbers = Math.min(lightNames.length, 2);
        for (int i = 0; i < lightNumbers; i++) {
            lightNameOrigin.append(lightNames[i]);
            if (i != lightNumbers - 1) {
                lightNameOrigin.append(",");
            }
        }

        String lightName = lightNameOrigin.toString();

        // More than two lights: format the first two names together with the total count
        if (lightNames.length > 2) {
            int lightNumberTmp = lightNames.length;
            lightName =
                context
                    .getResources()
                    .getQuantityString(
                        R.plurals.hiscenario_light_num, lightNumberTmp, lightName, lightNumberTmp);
        }
        return lightName;
    }

    public static String getShowName4Lights(String lightIdsOrigin, Context context) {
        if (TextUtils.isEmpty(lightIdsOrigin)) {
            return "";
        }
        // The pieces of the id string are passed to the name formatter, cut to four. Example:
        // "a,b,c,d,e" becomes a, b, c and d, so the plural string receives "a,b" and the count 4.
        String[] lightIds = lightIdsOrigin.split(",");
        String[] realDevIds = lightIds.length > MAX_DEFAULT_LIGHTS ? Arrays.copyOf(lightIds, MAX_DEFAULT_LIGHTS)
                : lightIds;
        String lightName = doGetFormattedLightName(realDevIds, context);

        // The empty mode name makes getShowName use the generic specific-mode string.
        return getShowName(lightName, "", context);
    }

    /**
     * The result is lightName, then the rhythm-with-music string, then the mode label in
     * parentheses. A non-empty mode name is combined with the music_light_model resource; an empty
     * or null one is replaced by the specific-mode string.
     */
    public static String getShowName(String lightName, String modeName, Context context) {
        String modeNameS = modeName;
        if (TextUtils.isEmpty(modeName)) {
            modeNameS = context.getString(R.string.music_light_specific_mode);
        } else {
            StringBuilder modeNameBuilder = StringBuilderUtil.newBuilder(modeName);
            modeNameS = StringResourceUtils2.appendResourceString(context,
                R.string.music_light_model, modeNameBuilder);
        }

        return new StringBuilder(lightName)
            .append(context.getString(R.string.music_light_rhythm_with_music))
            .append("(")
            .append(modeNameS)
            .append(")")
            .toString();
    }

    /**
     * With null params or an empty input this returns a new detached JsonObject, so changes made
     * to it are lost. Callers that write must run checkAndFixInput first.
     */
    public static JsonObject getUserSelect(DialogParams dialogParams) {
        JsonObject userSelect =
            dialogParams == null || CollectionUtils.isEmpty(dialogParams.getInput())
                ? new JsonObject()
                : dialogParams.getInput().get(0);
        return userSelect;
    }

    /**
     * Looks up lightModeConf.lightModeId in the selection and returns the name of the matching
     * mode. If several modes match, the last one wins. The result is null when the id is missing
     * or matches no mode.
     */
    public static String getSelectModeName(List<ModeInfo> originModeList, DialogParams dialogParams) {
        AtomicReference<String> modeNameA = new AtomicReference<>();

        OptionalX.ofNullable(getUserSelect(dialogParams))
            .map(jsonObject -> jsonObject.getAsJsonObject(LIGHT_MODE_CONF))
            .map(jsonObject -> jsonObject.get(LIGHT_MODE_ID))
            .map(JsonElement::getAsString)
            .ifPresent(
                modeId -> {
                    for (ModeInfo modeInfo : originModeList) {
                        if (Objects.equals(modeInfo.getId(), modeId)) {
                            modeNameA.set(modeInfo.getName());
                        }
                    }
                });

        return modeNameA.get();
    }

    /**
     * A null LightModeInfo gives a new empty list. Modes whose id equals the stored lightModeId
     * are marked as applied; the applied flag is never cleared on the other modes here.
     */
    public static List<ModeInfo> getModeData(
        LightModeInfo lightModeInfo, DialogParams dialogParams) {
        List<ModeInfo> customModeList = new ArrayList<>();
        List<ModeInfo> modes =
            OptionalX.ofNullable(lightModeInfo)
                .map(LightModeInfo::getModeList)
                .orElse(customModeList);

        OptionalX.ofNullable(getUserSelect(dialogParams))
            .map(jsonObject -> jsonObject.getAsJsonObject(LIGHT_MODE_CONF))
            .map(jsonObject -> jsonObject.get(LIGHT_MODE_ID))
            .map(JsonElement::getAsString)
            .ifPresent(
                modeId -> {
                    for (ModeInfo modeInfo : modes) {
                        if (Objects.equals(modeInfo.getId(), modeId)) {
                            modeInfo.setApplied(true);
                        }
                    }
                });
        return modes;
    }

    /**
     * Reloads the device data through SceneFragmentHelper before filtering it. When that data is
     * empty, the light list of lightModeInfo is left unchanged.
     */
    public static void fillLightInfo(LightModeInfo lightModeInfo, String devTypes) {
        // Keep only devices whose type is listed in devTypes
        SceneFragmentHelper.initDeviceInfo(null);
        List<DeviceInfo> lightDevices = SceneFragmentHelper.getDataDeviceList();

        if (CollectionUtils.isEmpty(lightDevices)) {
            return;
        }
        ArrayList<LightInfo> lightInfos = new ArrayList<>();

        for (DeviceInfo deviceInfo : lightDevices) {
            // contains is a substring test on the whole devTypes string, so for example a devTypes
            // of "a,b" accepts the type "a".
            if (!devTypes.contains(deviceInfo.getDeviceType())) {
                continue;
            }
            lightInfos.add(device2Light(deviceInfo));
        }

        lightModeInfo.setLightList(lightInfos);
    }

    /**
     * Removes only the first mode with the given id; a null or empty list means nothing is done.
     */
    public static void removeItem(String modeId, List<ModeInfo> modes) {
        if (CollectionUtils.isEmpty(modes)) {
            return;
        }
        for (Iterator<ModeInfo> iter = modes.iterator(); iter.hasNext(); ) {
            ModeInfo modeInfo = iter.next();
            if (Objects.equals(modeId, modeInfo.getId())) {
                iter.remove();
                break;
            }
        }
    }

    /**
     * Returns the lights from originLightList whose ids are not in selectLightIds. Lights are
     * keyed by id, so of several lights with the same id only the last is kept, and the result
     * follows HashMap order rather than list order. Empty or null input gives an empty list.
     */
    public static List<LightInfo> getRemovedLights(
        List<LightInfo> originLightList, JsonArray selectLightIds) {
        List<LightInfo> removedLights = new ArrayList<>();
        if (CollectionUtils.isEmpty(originLightList) || selectLightIds == null) {
            return removedLights;
        }

        Map<String, LightInfo> lightMap = new HashMap<>();
        for (LightInfo light : originLightList) {
            lightMap.put(light.getDevId(), light);
        }

        for (JsonElement devId : selectLightIds) {
            lightMap.remove(devId.getAsString());
        }

        removedLights.addAll(lightMap.values());

        return removedLights;
    }

    /**
     * Puts non-default modes before default ones. Within the same group an applied mode goes
     * first, and otherwise modes are ordered by name with compareTo.
     */
    public static void sortModeInfos(List<ModeInfo> modeInfoList) {
        Collections.sort(
            modeInfoList,
            (p1, p2) -> {
                if (p1.isDefault() == p2.isDefault()) {
                    if (p1.isApplied()) {
                        return -1;
                    } else if (p2.isApplied()) {
                        return 1;
                    } else {
                        return p1.getName().compareTo(p2.getName());
                    }
                } else {
                    // Example: a default mode and a custom mode always put the custom mode first,
                    // whatever their applied state or names.
                    return p1.isDefault() ? 1 : -1;
                }
            });
    }

    /**
     * Exact, case-sensitive match of the name against each mode; newModeItemName must be non-null.
     */
    public static boolean isModeNameDuplicated(
        String newModeItemName, List<ModeInfo> customModeInfoList) {
        return StreamX.stream(customModeInfoList).anyMatch(modeInfo -> newModeItemName.equals(modeInfo.getName()));
    }

    /**
     * Takes the text between the first '(' and the first ')' of the bubble's onlyTypeCategory.
     * Returns "" when the params, the bubble or the category is null.
     */
    public static String getDevTypes(DialogParams dialogParams) {
        return OptionalX.ofNullable(dialogParams)
            .map(DialogParams::getBubbleBean)
            .map(BubbleBean::getOnlyTypeCategory)
            .map(
                onlyTypeCategory ->
                    SafeString.substring(
                        onlyTypeCategory,
                        onlyTypeCategory.indexOf('(') + 1,
                        onlyTypeCategory.indexOf(')')))
            .orElse("");
    }

    /**
     * Reads targetEntity.lightDeviceId in its stored order; a missing object or array gives an
     * empty list.
     */
    public static List<String> getSelectLightIds(DialogParams dialogParams) {
        List<String> lightIds = new ArrayList<>();

        JsonArray lightIdArray =
            OptionalX.ofNullable(getUserSelect(dialogParams))
                .map(userSelect -> userSelect.getAsJsonObject(TARGET_ENTITY))
                .map(bubbleJson -> bubbleJson.getAsJsonArray(LIGHT_DEVICE_ID))
                .orElse(null);
        if (lightIdArray == null) {
            return lightIds;
        }

        for (JsonElement idElement : lightIdArray) {
            lightIds.add(idElement.getAsString());
        }

        return lightIds;
    }

    /**
     * Joins the ids with commas; no ids gives "".
     */
    public static String getSelectLightIdsStr(DialogParams dialogParams) {
        return TextUtils.join(",", getSelectLightIds(dialogParams));
    }

    public static List<LightInfo> getUserSelectLights(LightModeInfo lightModeinfo, DialogParams dialogParams) {
        return getspecLights(lightModeinfo, dialogParams, true);
    }

    public static List<LightInfo> getUserUnselectLights(LightModeInfo lightModeinfo, DialogParams dialogParams) {
        return getspecLights(lightModeinfo, dialogParams, false);
    }

    /**
     * Both modes read the same lightDeviceId array. When that array is missing, both return an
     * empty list, so then no light counts as unselected either. Selected lights follow the stored
     * id order, and ids not found in the light list are skipped. Unselected lights follow the
     * light list order.
     */
    private static List<LightInfo> getspecLights(LightModeInfo lightModeinfo,
        DialogParams dialogParams,
        boolean selected) {
        List<LightInfo> lightInfos = new ArrayList<>();

        if (lightModeinfo == null) {
            return lightInfos;
        }
        if (CollectionUtils.isEmpty(lightModeinfo.getLightList())) {
            return lightInfos;
        }

        JsonArray selectedLightIds =
            OptionalX.ofNullable(getUserSelect(dialogParams))
                .map(userSelect -> userSelect.getAsJsonObject(TARGET_ENTITY))
                .map(bubbleJson -> bubbleJson.getAsJsonArray(LIGHT_DEVICE_ID))
                .orElse(null);
        if (selectedLightIds == null) {
            return lightInfos;
        }

        if (selected) {
            Map<String, LightInfo> lightIdMap = new HashMap<>();

            for (LightInfo lightInfo : lightModeinfo.getLightList()) {
                lightIdMap.put(lightInfo.getDevId(), lightInfo);
            }

            for (JsonElement lightId : selectedLightIds) {
                String tmpLightId = lightId.getAsString();

                if (lightIdMap.get(tmpLightId) == null) {
                    continue;
                }
                lightInfos.add(lightIdMap.get(tmpLightId));
            }
        } else {
            Set<String> selectedLightSet = new HashSet<>();

            for (JsonElement lightId : selectedLightIds) {
                selectedLightSet.add(lightId.getAsString());
            }

            for (LightInfo lightInfo : lightModeinfo.getLightList()) {
                if (!selectedLightSet.contains(lightInfo.getDevId())) {
                    lightInfos.add(lightInfo);
                }
            }
        }

        return lightInfos;
    }

    /**
     * Splits lights into rows of spanCount, in order, with the last row holding the remainder.
     * Example: five lights with spanCount 2 give rows of 2, 2 and 1. An empty list gives no rows.
     */
    public static List<List<LightInfo>> getLightBatchData(List<LightInfo> itemsList,
        int spanCount) {
        List<List<LightInfo>> batchsList = new ArrayList<>();
        List<LightInfo> currentList = new ArrayList<>();

        for (LightInfo lightInfo : itemsList) {
            currentList.add(lightInfo);
            if (currentList.size() == spanCount) {
                batchsList.add(currentList);
                currentList = new ArrayList<>();
            }
        }

        if (CollectionUtils.isNotEmpty(currentList)) {
            batchsList.add(currentList);
        }
        return batchsList;
    }

    /**
     * When no mode matches, this also returns 0, the same as a match at the first index.
     */
    public static int getIdxOfMode(List<ModeInfo> modeInfoList, String modeId) {
        for (int i = 0; i < modeInfoList.size(); i++) {
            if (Objects.equals(modeInfoList.get(i).getId(), modeId)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Creates lightModeConf when it is missing and overwrites its lightModeId with the given
     * string.
     */
    public static void updateSelectMode(DialogParams dialogParams, String modeInfo) {
        checkAndFixInput(dialogParams);
        JsonObject userSelect = getUserSelect(dialogParams);
        JsonObject lightModeConf = userSelect.getAsJsonObject(LIGHT_MODE_CONF);
        if (lightModeConf == null) {
            lightModeConf = new JsonObject();
            userSelect.add(LIGHT_MODE_CONF, lightModeConf);
        }
        lightModeConf.addProperty(LIGHT_MODE_ID, modeInfo);
    }

    /**
     * There is no checkAndFixInput call here. With null params or an empty input, the removal acts
     * on a detached object and changes nothing.
     */
    public static void removeSelectMode(DialogParams dialogParams) {
        JsonObject userSelect = getUserSelect(dialogParams);
        userSelect.remove(LIGHT_MODE_CONF);
    }

    /**
     * Replaces the whole lightDeviceId array under targetEntity, creating targetEntity if it is
     * missing. Gson stores the array by reference, so later edits to that array show up in the
     * selection.
     */
    private static void doUpdateSelectLights(JsonObject userSelect, JsonArray selectedLightIds) {
        JsonObject lightModeConf = userSelect.getAsJsonObject(TARGET_ENTITY);
        if (lightModeConf == null) {
            lightModeConf = new JsonObject();
            userSelect.add(TARGET_ENTITY, lightModeConf);
        }
        lightModeConf.add(LIGHT_DEVICE_ID, selectedLightIds);
    }

    public static void updateSelectLights(DialogParams dialogParams, JsonArray selectedLightIds) {
        checkAndFixInput(dialogParams);
        doUpdateSelectLights(getUserSelect(dialogParams), selectedLightIds);
    }

    /**
     * Does nothing when the input or the id string is empty. Otherwise it stores at most the first
     * four ids; for example "a,b,c,d,e" keeps a through d.
     */
    public static void setSelectLights(List<JsonObject> input, String devIds) {
        if (CollectionUtils.isEmpty(input) || TextUtils.isEmpty(devIds)) {
            return;
        }
        String[] lightIds = devIds.split(",");

        // At most four devices
        JsonArray lightIdsArray = new JsonArray();
        int lightNum = 0;
        for (String str : lightIds) {
            lightIdsArray.add(str);
            lightNum++;
            if (lightNum == MAX_DEFAULT_LIGHTS) {
                break;
            }
        }
        doUpdateSelectLights(input.get(0), lightIdsArray);
    }

    /**
     * Copies the ids into a new JsonArray in list order and replaces the stored selection with it.
     * selectIds must be non-null.
     */
    public static void setSelectLightIds(DialogParams dialogParams, List<String> selectIds) {
        JsonArray jsonArray = new JsonArray();
        for (String id : selectIds) {
            jsonArray.add(id);
        }
        MusicLightDataUtil.updateSelectLights(dialogParams, jsonArray);
    }

    /**
     * Removes the device id from the stored array in place. When the selection or the id is
     * missing, nothing changes.
     */
    public static void removeSelectLight(DialogParams dialogParams, LightInfo delLight) {
        OptionalX.ofNullable(getUserSelect(dialogParams))
            .map(userSelect -> userSelect.getAsJsonObject(TARGET_ENTITY))
            .map(bubbleJson -> bubbleJson.getAsJsonArray(LIGHT_DEVICE_ID))
            .ifPresent(idArray -> idArray.remove(new JsonPrimitive(delLight.getDevId())));
    }

    /**
     * Builds the purchase display name from the app context's string resources. When the
     * manufacturer check in DeviceInfoUtils returns true, it gives the light string, the rhythm
     * string and the mode in parentheses. Otherwise it also puts the purchase tip after the light
     * string, with "(" and ")" passed as separators.
     */
    public static String getPurchaseName() {
        Context context = AppContext.getContext();
        if (DeviceInfoUtils.isManufacturedByHonor()) {
            StringBuilder nameBuilder =
                new StringBuilder().append(context.getString(R.string.music_light_specific_light));
            return StringResourceUtils.appendResString(context,
                R.string.music_light_rhythm_with_music, nameBuilder, "(")
                .append(context.getString(R.string.music_light_specific_mode)).append(")").toString();
        }
        StringBuilder nameBuilder = new StringBuilder();
        StringBuilder lightBuilder = StringResourceUtils.appendResString(context,
            R.string.music_light_specific_light, nameBuilder, "(");
        StringBuilder tipsBuilder = StringResourceUtils.appendResString(context,
            R.string.hiscenario_purchase_tips, lightBuilder, ")");
        return StringResourceUtils.appendResString(context,
            R.string.music_light_rhythm_with_music, tipsBuilder, "(")
            .append(context.getString(R.string.music_light_specific_mode)).append(")").toString();
    }
}
