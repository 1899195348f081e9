/*
 * Builds cloud push-rule requests for device alarms. A rule template JSON is read from assets and
 * parsed into a RuleInfo. It is then filled with the home id as author, a name of at most 32
 * characters, a status, device conditions, and push actions carrying an intent URI and content
 * template. buildChangeRule also adds target limits and a version description. createOrUpdateRule
 * hands a finished RuleInfoEntity to CloudDeviceService, and the builder keeps no per-rule state,
 * since each build parses a fresh template.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.rule.ContentTemplate;
import com.huawei.hilink.framework.kit.entity.rule.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.LimitInfo;
import com.huawei.hilink.framework.kit.entity.rule.ParameterJsonObject;
import com.huawei.hilink.framework.kit.entity.rule.PushInfo;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.PluginAlarmInfoEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.Action;
import com.huawei.smarthome.common.entity.entity.model.rule.Condition;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleInfo;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.devicecontrolh5.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 创建推送规则
 *
 */
public class RuleInfoBuilder {
    public static final Object LOCK = new Object();
    public static final String TAG = RuleInfoBuilder.class.getSimpleName();
    /**
     * Created lazily by getInstance; being volatile lets the unlocked first check see a fully
     * constructed object.
     */
    public static volatile RuleInfoBuilder instance;

    /**
     * 获取RuleInfoBuilder实例
     *
     * @return RuleInfoBuilder实例
     */
    public static RuleInfoBuilder getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RuleInfoBuilder();
                }
            }
        }
        return instance;
    }

    /**
     * 构建to云测请求体，更新或创建推送规则
     *
     * @param ruleInfoEntity 构建推送规则的请求体
     * @param callBack       接口回调
     */
    public void createOrUpdateRule(RuleInfoEntity ruleInfoEntity, ResultCallback14 callBack) {
        // Without a callback the request is dropped unreported; a null rule is reported as code -1
        // with "Error".
        if (callBack == null) {
            Logger4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        if (ruleInfoEntity == null) {
            Logger4.warnWithFile(true, TAG, "ruleInfoEntity is null");
            callBack.onResult(-1, "Error", "");
            return;
        }
        // An empty rule id selects addRule; any other id selects updateRule.
        if (TextUtils.isEmpty(ruleInfoEntity.getRuleId())) {
            Logger4.infoWithFile(true, TAG, "create PushRule");
            CloudDeviceService.getInstance().addRule(ruleInfoEntity, callBack);
        } else {
            Logger4.infoWithFile(true, TAG, "update PushRule");
            CloudDeviceService.getInstance().updateRule(ruleInfoEntity, callBack);
        }
    }

    /**
     * Uses the Chinese title when the language is Chinese, otherwise the default title. An empty
     * path or chosen title returns without touching pushInfo or action. pushInfo.getClickAction()
     * must be non-null, which buildChangeRule checks before calling. Target OS, brand, device type
     * and member limits are copied into a new LimitInfo.
     */
    public final void fillPushInfo(AiLifeDeviceEntity aiLifeDeviceEntity, Action action, PushInfo pushInfo,
        PluginAlarmInfoEntity entity) {
        boolean isChina = LanguageUtil.isChinaLanguage();
        String attributePath = entity.getPath();
        String title = isChina ? entity.getTitleZh() : entity.getTitle();
        if (TextUtils.isEmpty(attributePath) || TextUtils.isEmpty(title)) {
            return;
        }
        fillIntent(aiLifeDeviceEntity, attributePath, pushInfo.getClickAction().getParameter());
        ContentTemplate contentTemplate = buildContentTemplate(title);
        pushInfo.setContentTemplate(contentTemplate);
        LimitInfo limitInfo = new LimitInfo();
        limitInfo.setTargetOs(entity.getTargetOs());
        limitInfo.setTargetDeviceBrand(entity.getTargetDeviceBrand());
        limitInfo.setTargetDeviceType(entity.getTargetDeviceType());
        limitInfo.setToMember(entity.getToMember());
        pushInfo.setLimitInfo(limitInfo);
        action.setPushInfo(pushInfo);
    }

    /**
     * 构建云测请求体
     *
     * @param status           当前需要将规则修改成的状态
     * @param aiLifeDeviceInfo 用户的设备信息实体类
     * @param attributePath    状态属性
     * @param title            推送title
     * @return 构建请求体
     */
    public RuleInfo buildRuleWithStatus(String status, AiLifeDeviceEntity aiLifeDeviceInfo, String attributePath,
        String title) {
        boolean isEmpty = aiLifeDeviceInfo == null || TextUtils.isEmpty(aiLifeDeviceInfo.getDeviceId());
        // Any empty input returns null instead of a partly built rule.
        if (TextUtils.isEmpty(status) || isEmpty || TextUtils.isEmpty(attributePath)
            || TextUtils.isEmpty(title)) {
            Logger4.warnWithFile(true, TAG, "some parameters is empty");
            return null;
        }
        // A fresh template is parsed on each call, so returned rules never share objects.
        RuleInfo ruleInfo = createRuleInfo();
        if (ruleInfo == null) {
            Logger4.warnWithFile(true, TAG, "ruleInfo is null");
            return null;
        }
        ruleInfo.setAuthor(aiLifeDeviceInfo.getHomeId());
        ruleInfo.setName(buildRuleName(attributePath, aiLifeDeviceInfo.getDeviceId()));
        ruleInfo.setStatus(status);

        List<Condition> conditionList = ruleInfo.getConditions();
        // A template with no conditions is rejected rather than sent without any.
        if (conditionList == null || conditionList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "conditionList is null or empty");
            return null;
        }
        for (Condition condition : conditionList) {
            if (condition == null) {
                continue;
            }

            DeviceInfoEntity deviceInfo = condition.getDeviceInfo();
            // One condition without device info abandons the whole rule, even after earlier
            // conditions were filled.
            if (deviceInfo == null) {
                return null;
            }

            fillCondition(aiLifeDeviceInfo, condition, deviceInfo, attributePath);
        }

        List<Action> actionList = ruleInfo.getActions();
        if (actionList == null || actionList.isEmpty()) {
            return null;
        }
        for (Action action : actionList) {
            if (action == null) {
                continue;
            }

            PushInfo pushInfo = action.getPushInfo();
            // An action lacking a push info, click action or parameter object likewise abandons
            // the whole rule.
            if (pushInfo == null || pushInfo.getClickAction() == null
                    || pushInfo.getClickAction().getParameter() == null) {
                return null;
            }

            // The raw attributePath, including any "=value" suffix, goes into the intent, while
            // fillCondition strips that suffix for the condition.
            fillIntent(aiLifeDeviceInfo, attributePath, pushInfo.getClickAction().getParameter());

            ContentTemplate contentTemplate = buildContentTemplate(title);
            pushInfo.setContentTemplate(contentTemplate);
            action.setPushInfo(pushInfo);
        }
        return ruleInfo;
    }

    /**
     * 构建需要修改规则的请求体
     *
     * @param changeRuleStatus     当前需要将规则修改成的状态
     * @param aiLifeDeviceEntity   用户的设备信息实体类
     * @param pluginAlarmInfoEntity 插件定义的实体类
     * @return 构建请求体
     */
    public RuleInfo buildChangeRule(String changeRuleStatus, AiLifeDeviceEntity aiLifeDeviceEntity,
        PluginAlarmInfoEntity pluginAlarmInfoEntity) {
        // Every failure below returns this empty RuleInfo rather than null, unlike
        // buildRuleWithStatus.
        RuleInfo ruleInfo = new RuleInfo();
        if (TextUtils.isEmpty(changeRuleStatus) || aiLifeDeviceEntity == null || pluginAlarmInfoEntity == null
            || TextUtils.isEmpty(aiLifeDeviceEntity.getDeviceId())) {
            Logger4.warnWithFile(true, TAG, "changeRuleStatus or entity or deviceId is empty or null");
            return ruleInfo;
        }
        String alarmTitle = LanguageUtil.isChinaLanguage() ? pluginAlarmInfoEntity.getTitleZh()
            : pluginAlarmInfoEntity.getTitle();
        // Checking path and title here means the empty check inside fillPushInfo never skips an
        // action in this method.
        if (TextUtils.isEmpty(pluginAlarmInfoEntity.getPath()) || TextUtils.isEmpty(alarmTitle)) {
            Logger4.warnWithFile(true, TAG, "path or title is empty");
            return ruleInfo;
        }

        RuleInfo changeRuleInfo = createRuleInfo();
        if (changeRuleInfo == null) {
            Logger4.warnWithFile(true, TAG, "ruleInfo is null");
            return ruleInfo;
        }
        changeRuleInfo.setAuthor(aiLifeDeviceEntity.getHomeId());
        changeRuleInfo.setName(buildRuleName(pluginAlarmInfoEntity.getPath(), aiLifeDeviceEntity.getDeviceId()));
        changeRuleInfo.setStatus(changeRuleStatus);

        List<Condition> conditionList = changeRuleInfo.getConditions();
        if (conditionList == null || conditionList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "conditionList is null or empty");
            return ruleInfo;
        }
        for (Condition condition : conditionList) {
            if (condition == null) {
                continue;
            }

            DeviceInfoEntity deviceInfo = condition.getDeviceInfo();
            if (deviceInfo == null) {
                return ruleInfo;
            }

            fillCondition(aiLifeDeviceEntity, condition, deviceInfo, pluginAlarmInfoEntity.getPath());
        }

        List<Action> actionList = changeRuleInfo.getActions();
        if (actionList == null || actionList.isEmpty()) {
            return ruleInfo;
        }

        for (Action action : actionList) {
            if (action == null) {
                continue;
            }

            PushInfo pushInfo = action.getPushInfo();
            if (pushInfo == null || pushInfo.getClickAction() == null
                    || pushInfo.getClickAction().getParameter() == null) {
                return ruleInfo;
            }
            fillPushInfo(aiLifeDeviceEntity, action, pushInfo, pluginAlarmInfoEntity);
        }
        // The plugin alarm version is stored as text in the description field.
        changeRuleInfo.setDescription(String.valueOf(pluginAlarmInfoEntity.getVersion()));

        return changeRuleInfo;
    }

    public final RuleInfo createRuleInfo() {
        String ruleString = getRuleStringFromAssets();
        // An empty or missing asset gives null. Otherwise the parser's result is returned as is,
        // and both builders check it for null.
        if (TextUtils.isEmpty(ruleString)) {
            Logger4.warnWithFile(true, TAG, "ruleString is empty");
            return null;
        }
        return JsonUtils3.parseObjectOfClass(ruleString, RuleInfo.class);
    }

    /**
     * 创建规则名称
     *
     * @param path     设备path
     * @param deviceId 设备id
     * @return 规则名称
     */
    public String buildRuleName(String path, String deviceId) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(deviceId)) {
            return "";
        }
        // A path of 32 or more characters is returned whole, not cut, and the device id is left
        // out.
        if (path.length() >= 32) {
            return path;
        }
        StringBuilder ruleNameSb = new StringBuilder(64);
        ruleNameSb.append(path);
        ruleNameSb.append(deviceId);
        // Longer joins are cut to 32 characters. Path "a/b" with id "dev123" gives "a/bdev123". A
        // 20-character path with a 20-character id keeps the path plus the first 12 id characters.
        if (ruleNameSb.length() > 32) {
            return ruleNameSb.substring(0, 32);
        } else {
            return ruleNameSb.toString();
        }
    }

    /**
     * 构建推送内容模板
     *
     * @param subtitle 二级标题
     * @return 标准推送消息模板
     */
    public final ContentTemplate buildContentTemplate(String subtitle) {
        ContentTemplate contentTemplate = new ContentTemplate();
        // The body is a fixed localized string resource, and only the title varies per alarm.
        contentTemplate.setContent(AppGlobals.getAppContext().getString(R.string.push_content_text));
        contentTemplate.setTitle(subtitle);
        return contentTemplate;
    }

    /**
     * 从assets中获取规则json字符串
     *
     * @return 从assets中获取规则json字符串
     */
    public String getRuleStringFromAssets() {
        Context context = AppGlobals.getAppContext();
        // A null application context yields null, which createRuleInfo treats as a missing
        // template.
        if (context == null) {
            return null;
        }
        String ruleString = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("camera_alarm_message.json");
            // available() is only an estimate, so the stream is read in chunks until its end.
            int streamAvailable = inputStream.available();
            byte[] buffer;
            // The buffer matches available() when that is between 1 and 40960 bytes, otherwise it
            // is 40960 bytes. Its size only affects chunking, since the loop reads until -1.
            if (streamAvailable > 0 && streamAvailable <= 1024 * 40) {
                buffer = new byte[streamAvailable];
            } else {
                buffer = new byte[1024 * 40];
            }
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            int readSize;
            while ((readSize = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, readSize);
            }
            // An empty asset leaves the result null. On an IOException the bytes read so far are
            // discarded and null is returned.
            if (outputStream.size() > 0) {
                ruleString = new String(outputStream.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException exp) {
            Logger4.errorWithFile(true, TAG, "getRuleString failed,caused by exception.");
        } finally {
            // Closing in finally releases the stream after both a successful read and a failed
            // one.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                Logger4.errorWithFile(true, TAG, "IO Stream close exception.");
            }
        }
        return ruleString;
    }

    public final void fillIntent(AiLifeDeviceEntity aiLifeDeviceEntity, String attributePath,
        ParameterJsonObject parameterJsonObject) {
        String intentStr = "intent://app.example/?type=push&action=";
        StringBuilder sb = new StringBuilder(intentStr);

        String pluginAction = "com.huawei.smarthome.plugin.communicate.HostRemoteControlService";
        sb.append(pluginAction);
        // Old-profile camera products keep the $alarmID$ placeholder, and others get $alarmId$.
        // Only the placeholder changes: the parameter name alarmID is the same in both forms.
        if (PluginApi.getCameraDeviceListWithOldProfile().contains(aiLifeDeviceEntity.getProdId())) {
            sb.append("&para=deviceId&deviceId={deviceId}&para=messageType&messageType={messageType}"
                    + "&para=alarmID&alarmID=$alarmID$");
        } else {
            String oldAlarmId = "$alarmID$";
            String newAlarmId = "$alarmId$";
            sb.append("&para=deviceId&deviceId={deviceId}&para=messageType&messageType={messageType}"
                    + "&para=alarmID&alarmID=$alarmID$".replace(oldAlarmId, newAlarmId));
        }
        String intentStrend = "#Intent;scheme=hilink;end";
        sb.append(intentStrend);
        // messageType is the last path segment, so "a/b/motion" gives "motion" and "a/temp=30"
        // gives "temp=30". A path made only of slashes splits to an empty array, so the whole path
        // is used.
        String[] pathIdSplits = attributePath.split("/");
        String messageType = "";
        if (pathIdSplits.length > 0) {
            messageType = pathIdSplits[pathIdSplits.length - 1];
        } else {
            messageType = attributePath;
        }

        // The device id must be non-null here because String.replace rejects a null replacement;
        // both builders check it before reaching this point.
        String intent = sb.toString().replace("{deviceId}", aiLifeDeviceEntity.getDeviceId())
                .replace("{messageType}", messageType);
        parameterJsonObject.setIntent(intent);

        String appName = "com.huawei.smarthome";
        String oldAppName = "com.huawei.hmos.ailife";
        // Both package names are sent as one comma-separated value.
        parameterJsonObject.setAppPackageName(appName + "," + oldAppName);
    }

    public final void fillCondition(AiLifeDeviceEntity aiLifeDeviceEntity, Condition condition,
        DeviceInfoEntity deviceInfo, String path) {
        // 添加字段（若path存在条件符号，该字段则为条件符号对应的系数，则value填该系数）
        int index = path.indexOf("=");
        // Example: in "x/temp=30" the '=' is at index 6, so the device path becomes "x/temp" and
        // the condition value "30". The first '=' splits, so "a=b=c" gives path "a" and value
        // "b=c". A trailing '=' as in "x/temp=" fails the length test, so the whole path, '='
        // included, is stored and the template value stays.
        if (index > -1 && (index + 1) < path.length()) {
            // 取正确的路径以及他的对应系数
            String fixPath = path.substring(0, index);
            String fixValue = path.substring(index + 1);
            if (!TextUtils.isEmpty(fixValue)) {
                condition.setValue(fixValue);
            }
            deviceInfo.setPath(fixPath);
        } else {
            deviceInfo.setPath(path);
        }

        // 设备型号
        deviceInfo.setDeviceType(aiLifeDeviceEntity.getDeviceType());
        // 设备Id
        deviceInfo.setDeviceId(aiLifeDeviceEntity.getDeviceId());
    }
}
