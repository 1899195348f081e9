/*
 * Runs a background cloud query for the device's phone number list and hands the result to a
 * callback. doInBackground fills a query payload with a persisted device id and app and OS
 * versions and calls CloudApiClient.queryHagAbilities. It then parses the "result" field of the
 * reply into a response entity. extractPhoneNumbers walks that entity's nested lists, taking the
 * first element at each level, and onPostExecute passes code, message and numbers to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.PhoneNoListResponseEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.QueryPhoneNoListPayLoadEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

public class PhoneNumberTask extends BaseTask {
    public static final String TAG = PhoneNumberTask.class.getSimpleName();

    public BaseCallback<List<String>> callback;

    public PhoneNumberTask(BaseCallback<List<String>> callback) {
        this.callback = callback;
    }

    @Override
    public void onPostExecute(Object result) {
        // The cast is unchecked, so a result of another type fails with ClassCastException inside
        // notifyResult.
        notifyResult((SyncResult<List<String>>) result);
    }

    @Override
    public SyncResult<List<String>> doInBackground() {
        Log.info(true, TAG, "GetPhoneListTask start");
        // 设置入参payload
        QueryPhoneNoListPayLoadEntity payload = new QueryPhoneNoListPayLoadEntity();
        QueryPhoneNoListPayLoadEntity.Endpoint endpoint = payload.getEndpoint();
        // The id is stored under "express_uid", so it is generated once and reused on later runs.
        String defaultUUid = SharedPreferencesUtil.getString("express_uid", "");
        if (TextUtils.isEmpty(defaultUUid)) {
            UUID uuid = UUID.randomUUID();
            SharedPreferencesUtil.setString("express_uid", String.valueOf(uuid));
            endpoint.getDevice().setDeviceId(String.valueOf(uuid));
        } else {
            endpoint.getDevice().setDeviceId(defaultUUid);
        }
        endpoint.getDevice().setDeviceType(12);
        endpoint.getDevice().setPrdVer(String.valueOf(PackageUtil.getAppVersionCode(AppContextHolder4.getAppContext())));
        endpoint.getDevice().setSysVer("HarmonyOS_" + PackageUtil.getHarmonyOsVersion());
        endpoint.getDevice().setOhosVersion(PackageUtil.getHarmonyOsVersion());
        endpoint.getDevice().setOhosApiVersion(PackageUtil.getHarmonyOsApiVersion());
        List<QueryPhoneNoListPayLoadEntity.Inquire.Intent> intents = payload.getInquire().getIntents();
        QueryPhoneNoListPayLoadEntity.Inquire.Intent intent = new QueryPhoneNoListPayLoadEntity.Inquire.Intent();
        QueryPhoneNoListPayLoadEntity.Inquire.Intent.IntentAbility intentAbility
                = new QueryPhoneNoListPayLoadEntity.Inquire.Intent.IntentAbility();
        // The query carries one intent with one freshly built ability.
        intent.getIntentAbilities().add(intentAbility);
        intents.add(intent);
        // 调用能力API
        SyncResult<String> syncResult = CloudApiClient.queryHagAbilities(JsonUtil.toJsonObject(payload));
        // On a failed call, the cloud code and message are passed on with null data.
        if (!syncResult.isSuccess()) {
            Log.warn(true, TAG, "SyncCloudApi.GetPhoneListTask code = ", syncResult.getCode(), "msg=", syncResult.getMsg());
            return new SyncResult(syncResult.getCode(), syncResult.getMsg(), null);
        }
        Map<String, Object> resultMap = JsonUtil.parseObject(syncResult.getData(), Map.class);
        // A reply that parses to nothing or lacks "result" is reported with code -1 and the cloud
        // message.
        if (resultMap == null || resultMap.isEmpty() || resultMap.get("result") == null) {
            Log.warn(true, TAG, "SyncCloudApi.GetPhoneListTask code = ", syncResult.getCode(), "msg=", syncResult.getMsg());
            return new SyncResult(-1, syncResult.getMsg(), null);
        }
        // 解析获取到的手机号数据
        PhoneNoListResponseEntity responseEntity = JsonUtil.parseObject(String.valueOf(resultMap.get("result")), PhoneNoListResponseEntity.class);
        Log.info(true, TAG, "SyncCloudApi.GetPhoneListTask code = ", syncResult.getCode(), "msg=", syncResult.getMsg());
        // The data is never null here; it may be an empty list.
        return new SyncResult(syncResult.getCode(), syncResult.getMsg(), extractPhoneNumbers(responseEntity));
    }

    /**
     * Only the first result intent, ability, command and item are looked at, and any further
     * elements are ignored. Any missing or empty level yields an empty mutable list.
     */
    public final List<String> extractPhoneNumbers(PhoneNoListResponseEntity responseEntity) {
        List<String> mPhoneNumberList = new ArrayList<>();
        if (responseEntity == null) {
            return mPhoneNumberList;
        }
        List<PhoneNoListResponseEntity.ResultIntent> resultIntents = responseEntity.getResultIntents();
        if (CompatUtil.isNullOrEmpty(resultIntents)) {
            return mPhoneNumberList;
        }
        PhoneNoListResponseEntity.ResultIntent resultIntent = resultIntents.get(0);
        List<PhoneNoListResponseEntity.ResultIntent.Ability> abilities = resultIntent.getAbilities();
        if (CompatUtil.isNullOrEmpty(abilities)) {
            return mPhoneNumberList;
        }
        PhoneNoListResponseEntity.ResultIntent.Ability ability = abilities.get(0);
        List<PhoneNoListResponseEntity.ResultIntent.Ability.Command> commands = ability.getCommands();
        if (CompatUtil.isNullOrEmpty(commands)) {
            return mPhoneNumberList;
        }
        PhoneNoListResponseEntity.ResultIntent.Ability.Command command = commands.get(0);
        PhoneNoListResponseEntity.ResultIntent.Ability.Command.Body body = command.getBody();
        if (body == null) {
            return mPhoneNumberList;
        }
        PhoneNoListResponseEntity.ResultIntent.Ability.Command.Body.TemplateContent templateContent = body.getTemplateContent();
        if (templateContent == null) {
            return mPhoneNumberList;
        }
        List<PhoneNoListResponseEntity.ResultIntent.Ability.Command.Body.TemplateContent.Item> items = templateContent.getItems();
        if (CompatUtil.isNullOrEmpty(items)) {
            return mPhoneNumberList;
        }
        PhoneNoListResponseEntity.ResultIntent.Ability.Command.Body.TemplateContent.Item item = items.get(0);
        // 获取到手机号列表
        List<PhoneNoListResponseEntity.ResultIntent.Ability.Command.Body.TemplateContent.Item.PhoneNo> phoneNos = item.getPhoneNoList();
        if (phoneNos == null || phoneNos.isEmpty()) {
            return mPhoneNumberList;
        }
        // Numbers keep their order, and a null phone number comes through as a null element.
        return phoneNos.stream().map(o -> o.getPhoneNo()).collect(Collectors.toList());
    }

    public void notifyResult(SyncResult<List<String>> result) {
        // With no callback or a null result, nothing is delivered.
        if (callback == null || result == null) {
            return;
        }
        callback.onResult(result.getCode(), result.getMsg(), result.getData());
    }
}
