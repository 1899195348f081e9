/*
 * Turns a skill intent, its target room ids and its payload into a JSON request, then runs it
 * through the AiLife proxy for the current home. executeSkill and executeIntent check their inputs
 * first. buildRequestJson then picks whole-home or room scope from the positions, collects
 * matching intent ids from the skill profiles through buildIntentIds and joins the room ids
 * through buildRoomIds. The proxy's result comes back through onSkillResult, which logs it and
 * forwards it to the caller's callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.homeskill.security.model.HttpBody;
import com.huawei.smarthome.homeskill.security.model.HttpParam;
import com.huawei.smarthome.homeskill.security.model.InputParm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * this is base HomeSkill class
 *
 */
public class HomeSkillExecutor extends HomeSkill {
    public static final String TAG = "dlb";

    public String instanceId;

    public List<DeviceGroup2> curtainList;

    /**
     * Does no null check on the callback; executeIntent reaches this only after rejecting a null
     * callback.
     */
    public static void onSkillResult(String curIntent, BaseCallback callback, int errorCode, String errorMsg, String data) {
        LogUtil.log(true, TAG, "execute skill errorCode : ", errorCode, " msg: ", errorMsg, "intent : ", curIntent);
        callback.onResult(errorCode, errorMsg, data);
    }

    public void executeIntent(String intentId, String intent, List<String> positions,
            HashMap<String, Object> intentData, final BaseCallback<String> callback) {
        final String curIntent = intent;
        if (callback == null) {
            return;
        }
        // An empty intent or intent id, or a null or empty data map, reports -1 without calling
        // the proxy.
        if (TextUtils.isEmpty(intent) || TextUtils.isEmpty(intentId)
                || intentData == null || intentData.isEmpty()) {
            callback.onResult(-1, "parameter invalid", "");
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            LogUtil.log(true, TAG, "aiLife proxy is empty");
            callback.onResult(-1, "aiLife proxy is empty", "");
            return;
        }
        LogUtil.log(true, TAG, "executeIntent ", intent);
        String intentStr = buildRequestJson(intentId, positions, intentData);
        // The current home id is read here and again inside buildRequestJson, so each reads
        // whatever HomeIdProvider returns at that moment.
        aiLifeProxy.executeSkillIntent(HomeIdProvider.getCurrentHomeId(), curIntent, intentStr,
            (int errorCode, String errMsg, String data) -> onSkillResult(curIntent, callback, errorCode, errMsg, data));
    }

    public void executeSkill(String intent, List<String> positions,
            HashMap<String, Object> intentData, final BaseCallback<String> callback) {
        // The intent doubles as the intent id: it is the proxy's intent argument and also the type
        // matched against the skill profiles.
        executeIntent(intent, intent, positions, intentData, callback);
    }

    public final String buildRequestJson(String intentId, List<String> positions,
            HashMap<String, Object> intentData) {
        String curHomeId = HomeIdProvider.getCurrentHomeId();
        HttpParam httpParam = new HttpParam();
        httpParam.setHomeId(curHomeId);
        HttpBody httpBody = new HttpBody();
        httpBody.setActionType("execute");
        httpBody.setData(intentData);
        List<SkillProfile> skillProfileList = getSkillProfile();
        if (skillProfileList == null) {
            skillProfileList = new ArrayList<>();
        }
        // Null or empty positions means whole-home control. Profiles with category home then match
        // regardless of room, and no room id is set on the body.
        boolean isWholeHomeControl = positions == null || positions.isEmpty() ? true : false;
        httpBody
                .setIntentId(buildIntentIds(skillProfileList, isWholeHomeControl, intentId, positions));
        if (!isWholeHomeControl) {
            httpBody.setRoomId(buildRoomIds(positions));
        }
        httpBody.setSkillServiceId(getHomeSkillId());
        httpBody.setIntentType(intentId);
        InputParm inputParm = new InputParm();
        inputParm.setHttpBody(httpBody);
        inputParm.setHttpParam(httpParam);
        return JsonUtil.toJsonString(inputParm);
    }

    public final String buildIntentIds(List<SkillProfile> skillProfileList, boolean isWholeHomeControl,
            String intent, List<String> positions) {
        StringBuilder intentIds = new StringBuilder();
        int listSize = skillProfileList.size();
        String category = isWholeHomeControl ? "home" : "room";
        for (int position = 0; position < listSize; position++) {
            SkillProfile skillProfile = skillProfileList.get(position);
            if (skillProfile == null) {
                continue;
            }
            boolean isEqualIntent = TextUtils.equals(skillProfile.getIntentType(), intent);
            boolean isEqualCategory = TextUtils.equals(skillProfile.getCategory(), category);
            if (!isEqualIntent || !isEqualCategory) {
                continue;
            }
            // Example: two profiles with intent type open and category room, for rooms r1 and r2
            // with intent ids a and b. Intent open with positions [r1] gives a; with positions
            // [r1, r2] it gives a,b.
            boolean isMatch = isWholeHomeControl || (!CollectionUtil.isListEmpty(positions)
                    && positions.contains(skillProfile.getRoomId()));
            if (!isMatch) {
                continue;
            }
            // The comma is added only between matched entries, so the result has no trailing comma.
            if (intentIds.length() > 0) {
                intentIds.append(",");
            }
            intentIds.append(skillProfile.getIntentId());
        }
        return intentIds.toString();
    }

    /**
     * Example: [r1, "", r2] gives r1,r2. Positions must be non-null; buildRequestJson calls this
     * only for room control, where the list is non-empty.
     */
    public final String buildRoomIds(List<String> positions) {
        StringBuilder roomIds = new StringBuilder();
        int listSize = positions.size();
        for (int itemIndex = 0; itemIndex < listSize; itemIndex++) {
            String roomId = positions.get(itemIndex);
            boolean isEmpty = TextUtils.isEmpty(roomId);
            if (isEmpty) {
                continue;
            }
            // Same as above: the comma is added only between non-empty room ids.
            if (roomIds.length() > 0) {
                roomIds.append(",");
            }
            roomIds.append(roomId);
        }
        return roomIds.toString();
    }

    public List<DeviceGroup2> getCurtainList() {
        return curtainList;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setCurtainList(List<DeviceGroup2> curtainList) {
        this.curtainList = curtainList;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }
}
