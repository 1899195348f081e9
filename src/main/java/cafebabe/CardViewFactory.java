/*
 * Chooses and builds the card holder for a home-level skill service or for a room. Home cards turn
 * a service-type string into one of ten holder classes. Room cards depend on the room's skill list
 * from DeviceListManager2: how many skills it has, whether an environment skill has a readable
 * value, whether it carries an air-device intent, and whether its devices include one outside
 * DeviceCodes.secondaryCodes. These checks choose between a device card, a small RoomInfoSkill
 * card and a RoomSkillCardFactory card.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CardViewFactory {
    /**
     * Intent types that isEnvironmentValid accepts. Each of them also needs a case in
     * isProfileValueValid, whose default branch rejects any other type.
     */
    public static final List<String> ENVIRONMENT_INTENTS = Arrays.asList("pm25", "luminance", "temperature", "humidity");
    /**
     * Keys of a skill's intent map that make hasNoAirIntents return false; the map's values are
     * never read.
     */
    public static final List<String> airIntents = Arrays.asList("switch_air_purifier", "switch_air_conditioner", "environment_intent_open_air_conditioner", "environment_intent_open_air_purifier");
    /**
     * Log tag for every Logger3 call in this class.
     */
    public static final String tag = "ly0";

    /**
     * Maps the type string to a code, then the code to a new holder, so a new type needs a case in
     * both switches. Matching is exact and case-sensitive: "Light" gives 4 and a
     * LightShadeCardFactory, while "light" gives -1. Null comes back for a null context, an empty
     * type, or any type outside the ten listed. Every other call builds a fresh holder.
     */
    public static CardHolder createHouseCardHolder(Context context, String skillServiceType) {
        CardHolder cardHolder = null;
        if (context != null && !TextUtils.isEmpty(skillServiceType)) {
            Logger3.info(true, tag, "getHouseCardHolder skillServiceType = ", skillServiceType);
            int cardType;
            switch (skillServiceType) {
                case "MeeTime":
                    cardType = 0;
                    break;
                case "Network":
                    cardType = 1;
                    break;
                case "Scenario":
                    cardType = 2;
                    break;
                case "Index":
                    cardType = 3;
                    break;
                case "Light":
                    cardType = 4;
                    break;
                case "Water":
                    cardType = 5;
                    break;
                case "Subsystem_energy":
                    cardType = 6;
                    break;
                case "SecurityProtect":
                    cardType = 7;
                    break;
                case "OfflineAwareness":
                    cardType = 8;
                    break;
                case "Environment":
                    cardType = 9;
                    break;
                default:
                    cardType = -1;
                    break;
            }
            switch (cardType) {
                case 0:
                    cardHolder = new MeeTimeSkillCard(context, skillServiceType);
                    break;
                case 1:
                    cardHolder = new RouterNetworkCard(context, skillServiceType);
                    break;
                case 2:
                    cardHolder = new ScenarioSkill(context, skillServiceType);
                    break;
                case 3:
                    cardHolder = new LifeIndexCardPresenter(context, skillServiceType);
                    break;
                case 4:
                    cardHolder = new LightShadeCardFactory(context, skillServiceType);
                    break;
                case 5:
                    cardHolder = new WaterCardPresenter(context, skillServiceType);
                    break;
                case 6:
                    cardHolder = new EnergySavingSkillCardHolder(context, skillServiceType);
                    break;
                case 7:
                    cardHolder = new SecurityCardProvider(context, skillServiceType);
                    break;
                case 8:
                    cardHolder = new OfflineAwarenessSkill(context, skillServiceType);
                    break;
                case 9:
                    cardHolder = new EnvironmentSkillCardCreator(context, skillServiceType);
                    break;
                default:
                    break;
            }
        }
        return cardHolder;
    }

    /**
     * Returns null only for an empty roomId or a room that DeviceListManager2 does not know; every
     * other path returns a holder. A null or empty skill list gives a DeviceCardProvider. Exactly
     * two skills go to createSpaceCardHolderForTwoServices, and three or more give a
     * RoomSkillCardFactory. The context is passed on without a check.
     */
    public static CardHolder createRoomCardHolder(Context context, String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            return null;
        }
        RoomEntity2 roomSkillInfo = DeviceListManager2.getInstance().getRoomSpace(roomId);
        if (roomSkillInfo == null) {
            return null;
        }
        List<? extends HomeSkillExecutor> roomSkillList = roomSkillInfo.getRoomSkillList();
        if (roomSkillList != null && !roomSkillList.isEmpty()) {
            // With one skill, a null entry or an environment skill with no readable value falls
            // back to a device card. An environment skill that lacks an air intent or a non-small
            // device gets the small RoomInfoSkill card, and so does any KitchenProtect skill.
            // Every other single skill fails the size-two test and reaches the
            // RoomSkillCardFactory at the end.
            if (roomSkillList.size() == 1) {
                HomeSkillExecutor skill = roomSkillList.get(0);
                if (skill == null) {
                    Logger3.info(true, tag, "getRoomCardHolder: skill is null, create no skill card, ", PrivacyMaskUtil.maskSensitive(roomId));
                    return new DeviceCardProvider(context, roomId);
                }
                if (TextUtils.equals(skill.getType(), "Environment")) {
                    if (!isEnvironmentValid(skill)) {
                        Logger3.info(true, tag, "getRoomCardHolder: environment data invalid, create no skill card, ", PrivacyMaskUtil.maskSensitive(roomId));
                        return new DeviceCardProvider(context, roomId);
                    }
                    // Example: an environment skill with a valid temperature, the intent key
                    // "switch_air_purifier" and two devices makes hasNoAirIntents false and
                    // hasNonSmallDevice true. This test then fails, the KitchenProtect test fails
                    // too, and the room gets a RoomSkillCardFactory.
                    if (hasNoAirIntents(skill) || !hasNonSmallDevice(skill)) {
                        Logger3.info(true, tag, "getRoomCardHolder: create Environment small skill card, ", PrivacyMaskUtil.maskSensitive(roomId));
                        return new RoomInfoSkill(context, roomId);
                    }
                }
                if (TextUtils.equals(skill.getType(), "KitchenProtect")) {
                    Logger3.info(true, tag, "getRoomCardHolder: create Kitchen small skill card, ", PrivacyMaskUtil.maskSensitive(roomId));
                    return new RoomInfoSkill(context, roomId);
                }
            }
            if (roomSkillList.size() == 2) {
                return createSpaceCardHolderForTwoServices(roomSkillList, context, roomId);
            }
            return new RoomSkillCardFactory(context, roomId);
        }
        Logger3.info(true, tag, "getRoomCardHolder: create no skill card, ", PrivacyMaskUtil.maskSensitive(roomId));
        return new DeviceCardProvider(context, roomId);
    }

    /**
     * Looks for one KitchenProtect and one Environment skill, skipping null entries; if a type
     * appears twice, the later entry wins. Only that pair can give the small RoomInfoSkill card,
     * which happens unless the environment skill has an air intent and a non-small device. The
     * environment reading is not validated here. Any other pair, such as two environment skills,
     * gets a RoomSkillCardFactory.
     */
    public static CardHolder createSpaceCardHolderForTwoServices(List<? extends HomeSkillExecutor> skills, Context context, String roomId) {
        HomeSkillExecutor kitchenSkill = null;
        HomeSkillExecutor environmentSkill = null;
        for (HomeSkillExecutor skill : skills) {
            if (skill == null) {
                continue;
            }
            if (TextUtils.equals(skill.getType(), "KitchenProtect")) {
                kitchenSkill = skill;
            }
            if (TextUtils.equals(skill.getType(), "Environment")) {
                environmentSkill = skill;
            }
        }
        if (kitchenSkill != null && environmentSkill != null) {
            if (!hasNoAirIntents(environmentSkill) && hasNonSmallDevice(environmentSkill)) {
                Logger3.info(true, tag, "getSpaceCardHolderWhenTwoService: create large skill card, ", PrivacyMaskUtil.maskSensitive(roomId));
                return new RoomSkillCardFactory(context, roomId);
            }
            Logger3.info(true, tag, "getSpaceCardHolderWhenTwoService: create small skill card, ", PrivacyMaskUtil.maskSensitive(roomId));
            return new RoomInfoSkill(context, roomId);
        }
        Logger3.info(true, tag, "getSpaceCardHolderWhenTwoService: no kitchen or environment, ", PrivacyMaskUtil.maskSensitive(roomId));
        return new RoomSkillCardFactory(context, roomId);
    }

    /**
     * A missing or unreadable key yields the MIN_VALUE default passed in, and that value marks the
     * profile invalid; a stored reading equal to it is treated as missing too. pm25 reads an int
     * from "current", temperature and humidity read a float from "current", and luminance reads an
     * int from "level". The intent type must be non-null, because a switch on a null String throws
     * NullPointerException.
     */
    public static boolean isProfileValueValid(HomeSkill.SkillProfile skillProfile) {
        String intentType = skillProfile.getIntentType();
        switch (intentType) {
            case "pm25":
                return FastJsonUtils2.getIntFromJsonString(skillProfile.getData(), "current", Integer.MIN_VALUE) != Integer.MIN_VALUE;
            case "temperature":
            case "humidity":
                return !EnvironmentFormatter.floatEquals(FastJsonUtils2.getFloatFromJsonString(skillProfile.getData(), "current", Float.MIN_VALUE), Float.MIN_VALUE);
            case "luminance":
                return JsonUtil.getInt(skillProfile.getData(), "level", Integer.MIN_VALUE) != Integer.MIN_VALUE;
            default:
                return false;
        }
    }

    /**
     * Returns true as soon as one non-null profile has a listed intent type and a readable value.
     * For example, with [humidity without "current", pm25 with current 35], it returns true on the
     * second profile. An empty list returns false without logging; only the path after the loop
     * logs.
     */
    public static boolean isEnvironmentValid(HomeSkillExecutor homeSkillExecutor) {
        List<HomeSkill.SkillProfile> skillProfile = homeSkillExecutor.getSkillProfile();
        if (CompatUtil.isEmpty(skillProfile)) {
            return false;
        }
        for (HomeSkill.SkillProfile profile : skillProfile) {
            if (profile != null) {
                String intentType = profile.getIntentType();
                if (!TextUtils.isEmpty(intentType) && ENVIRONMENT_INTENTS.contains(intentType) && isProfileValueValid(profile)) {
                    return true;
                }
            }
        }
        Logger3.info(true, tag, "isEnvironmentValid: false");
        return false;
    }

    /**
     * A null or empty intent map counts as having no air intent.
     */
    public static boolean hasNoAirIntents(HomeSkillExecutor homeSkillExecutor) {
        Map<String, List<String>> skillIntents = homeSkillExecutor.getSkillIntents();
        if (skillIntents == null || skillIntents.isEmpty()) {
            return true;
        }
        for (String intentName : skillIntents.keySet()) {
            if (!TextUtils.isEmpty(intentName) && airIntents.contains(intentName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null or empty list gives false. Any list with more than one device
     * counts as non-small without a lookup. A single device counts only when it is found in the
     * device table, has a product id, and that id is not in DeviceCodes.secondaryCodes.
     */
    public static boolean hasNonSmallDevice(HomeSkillExecutor homeSkillExecutor) {
        List<String> devices = homeSkillExecutor.getDevices();
        boolean result = false;
        if (devices == null || devices.isEmpty()) {
            return false;
        }
        if (devices.size() > 1) {
            return true;
        }
        DeviceInfoTable device = DeviceInfoManager.getDevice(devices.get(0));
        if (device == null) {
            return false;
        }
        String productId = device.getProductId();
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        if (!DeviceCodes.secondaryCodes.contains(productId)) {
            result = true;
        }
        return result;
    }
}
