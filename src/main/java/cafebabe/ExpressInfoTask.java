/*
 * Fetches an express package list in the background and reports it through a callback.
 * doInBackground fills the endpoint device fields, reusing a persisted random id, and
 * buildQueryPayload adds one intent whose exclude states depend on type. fetchExpressInfoList then
 * queries page after page, writing the page number into the payload each round through fillPageNo.
 * Each response is unwrapped by findFirstTemplateItem and converted by parseExpressInfos and
 * convertPackageInfo, with formatTime reshaping timestamps. The total field is shared:
 * parseExpressInfos sets it, and the loop stops once the gathered count equals it or a page comes
 * back empty; the list is then sorted by status code and onPostExecute passes it on.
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
import com.huawei.iotplatform.appcommon.devicemanager.entity.ExpressInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ExpressInfoListResponseEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ExpressTraceEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.QueryExpressInfoPayLoadEntity;
import com.huawei.iotplatform.appcommon.devicemanager.enums.ExpressStateEnum;

import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * 包裹信息工具
 *
 */
public class ExpressInfoTask extends BaseTask {
    public static final String TAG = "itf";
    /**
     * Chooses the exclude states in addExcludeStates: 2 excludes only FINISH, 1 excludes nine
     * states (every listed one except FINISH), and any other value adds no exclusion.
     */
    public int type;
    public BaseCallback<List<ExpressInfoEntity>> callback;
    /**
     * Written by parseExpressInfos from each non-empty page and read by the paging loop; it starts
     * at 0 for a new task, and an empty page leaves the previous value in place.
     */
    public int total;

    public ExpressInfoTask(int type, BaseCallback<List<ExpressInfoEntity>> callback) {
        this.type = type;
        this.callback = callback;
    }

    /**
     * Each entry is a JSON string such as {"state":"FINISH"} wrapped in a Value; the two ifs test
     * the same field, so at most one branch adds entries.
     */
    private void addExcludeStates(List<QueryExpressInfoPayLoadEntity.Inquire.Intent.IntentAbility.Slots.ExcludeStates.Value> values) {
        if (type == 2) {
            values.add(new QueryExpressInfoPayLoadEntity.Inquire.Intent.IntentAbility.Slots.ExcludeStates.Value("{\"state\":\"FINISH\"}"));
        }
        if (type == 1) {
            values.add(new QueryExpressInfoPayLoadEntity.Inquire.Intent.IntentAbility.Slots.ExcludeStates.Value("{\"state\":\"ACCEPT\"}"));
            values.add(new QueryExpressInfoPayLoadEntity.Inquire.Intent.IntentAbility.Slots.ExcludeStates.Value("{\"state\":\"TRANSPORT\"}"));
            values.add(new QueryExpressInfoPayLoadEntity.Inquire.Intent.IntentAbility.Slots.ExcludeStates.Value("{\"state\":\"CONSIGN\"}"));
            values.add(new QueryExpressInfoPayLoadEntity.Inquire.Intent.IntentAbility.Slots.ExcludeStates.Value("{\"state\":\"OVERDUE\"}"));
            values.add(new QueryExpressInfoPayLoadEntity.Inquire.Intent.IntentAbility.Slots.ExcludeStates.Value("{\"state\":\"DELIVERING\"}"));
            values.add(new QueryExpressInfoPayLoadEntity.Inquire.Intent.IntentAbility.Slots.ExcludeStates.Value("{\"state\":\"AGENT\"}"));
            values.add(new QueryExpressInfoPayLoadEntity.Inquire.Intent.IntentAbility.Slots.ExcludeStates.Value("{\"state\":\"REJECT\"}"));
            values.add(new QueryExpressInfoPayLoadEntity.Inquire.Intent.IntentAbility.Slots.ExcludeStates.Value("{\"state\":\"FAILED\"}"));
            values.add(new QueryExpressInfoPayLoadEntity.Inquire.Intent.IntentAbility.Slots.ExcludeStates.Value("{\"state\":\"RETURN\"}"));
        }
    }

    /**
     * Pages from 0 upward, reusing one payload and replacing only its page number; any failed or
     * unparsable response returns at once with no data, dropping pages already gathered, while
     * success returns code 0 and the sorted list.
     */
    public final SyncResult<List<ExpressInfoEntity>> fetchExpressInfoList(QueryExpressInfoPayLoadEntity entity) {
        ArrayList<ExpressInfoEntity> foldList = new ArrayList<>();
        // 递增参数
        int requestCount = 0;
        // 需要循环
        while (true) {
            Log.info(true, TAG, "SyncCloudApi.GetExpressInfoListTask start requestCount=", requestCount);
            // A fresh map each round holds only the current page number, e.g. pageNo "2" on the
            // third query.
            HashMap<String, String> hashMap = new HashMap<>();
            // 设置分页查询参数
            hashMap.put("pageNo", String.valueOf(requestCount));
            // Must run before the payload is converted to JSON on the next line, or the query
            // would carry the previous page number.
            fillPageNo(entity, hashMap);
            // 查询快递信息
            SyncResult<String> queryResult = CloudApiClient.queryHagAbilities(FastJsonUtils2.toJsonObject(entity));
            // A query failure passes the client's own code and message through unchanged.
            if (!queryResult.isSuccess()) {
                Log.warn(true, TAG, "SyncCloudApi.GetExpressInfoListTask code = ", queryResult.getCode(),
                        "msg=", queryResult.getMsg());
                // 查询失败，停止查询
                return new SyncResult<>(queryResult.getCode(), queryResult.getMsg(), null);
            }
            // 转换结果信息
            Map<String, Object> jsonObject = JsonUtil.parseObject(queryResult.getData(), Map.class);
            // The response must be a non-empty JSON object with a non-null result member; anything
            // else is reported as code -1 with the query's message.
            if (jsonObject == null || jsonObject.isEmpty() || jsonObject.get("result") == null) {
                Log.warn(true, TAG, "SyncCloudApi.GetExpressInfoListTask code = ", queryResult.getCode(),
                        "msg=", queryResult.getMsg());
                // 结果为空，停止查询
                return new SyncResult<>(-1, queryResult.getMsg(), null);
            }
            Object obj = jsonObject.get("result");
            // The result member is turned back into a string with String.valueOf and parsed a
            // second time into the typed entity; a null parse also ends with -1.
            ExpressInfoListResponseEntity responseEntity = JsonUtil.parseObject(String.valueOf(obj),
                    ExpressInfoListResponseEntity.class);

            Log.info(true, TAG, "SyncCloudApi.GetExpressInfoListTask code = ", queryResult.getCode(),
                    "msg=", queryResult.getMsg());
            if (responseEntity == null) {
                Log.warn(true, TAG, "SyncCloudApi.GetExpressInfoListTask code = ", queryResult.getCode(),
                        "msg=", queryResult.getMsg());
                // 查询为空，结束
                return new SyncResult<>(-1, queryResult.getMsg(), null);
            }
            // 解析查询结果
            List<ExpressInfoEntity> pageList = parseExpressInfos(responseEntity);
            // An empty page (no first template item or no package list) is the normal end of
            // paging and keeps everything gathered so far.
            if (CompatUtil.isEmpty(pageList)) {
                Log.info(true, TAG, "SyncCloudApi.GetExpressInfoListTask last end");
                break;
            }
            Log.info(true, TAG, "SyncCloudApi.GetExpressInfoListTask end requestCount=", requestCount);
            // Counted only after a non-empty page, so the next query asks for the following page.
            requestCount++;
            foldList.addAll(pageList);
            // Exact equality with the latest total: e.g. total 25 with pages of 10, 10 and 5 stops
            // after the third query without a fourth; if the count skips past total, paging goes
            // on until an empty page arrives.
            if (total == foldList.size()) {
                Log.info(true, TAG, "SyncCloudApi.GetExpressInfoListTask last end");
                break;
            }
        }

        // Sorted ascending by numeric status code; a stream sort on a list is stable, so packages
        // with the same status keep their page order.
        List<ExpressInfoEntity> sList = foldList.stream().sorted(Comparator.comparingInt(ExpressInfoEntity::getExpressStatus)).collect(Collectors.toList());
        // Code 0 is also returned when the very first page is empty, with an empty list.
        return new SyncResult<>(0, "success", sList);
    }

    /**
     * Fills the endpoint device fields, builds the query intent and runs the paged fetch
     * synchronously, returning its result.
     */
    @Override
    public SyncResult<List<ExpressInfoEntity>> doInBackground() {
        Log.info(true, TAG, "GetExpressInfoListTask start");
        QueryExpressInfoPayLoadEntity entity = new QueryExpressInfoPayLoadEntity();
        QueryExpressInfoPayLoadEntity.Endpoint endpoint = entity.getEndpoint();
        // The stored id is reused as the device id on every later run, so later queries carry the
        // same id.
        String uid = SharedPreferencesUtil.getString("express_uid", "");
        // 如果是空的，则表示第一次使用，生成一个uid，并持久化
        if (TextUtils.isEmpty(uid)) {
            // 生成uid
            UUID uuid = UUID.randomUUID();
            SharedPreferencesUtil.setString("express_uid", String.valueOf(uuid));
            endpoint.getDevice().setDeviceId(String.valueOf(uuid));
        } else {
            endpoint.getDevice().setDeviceId(uid);
        }
        endpoint.getDevice().setDeviceType(12);
        endpoint.getDevice().setPrdVer(String.valueOf(PackageUtil.getAppVersionCode(AppContextHolder4.getAppContext())));
        // sysVer is the HarmonyOS version with a "HarmonyOS_" prefix, while ohosVersion carries
        // the bare version string.
        endpoint.getDevice().setSysVer("HarmonyOS_" + PackageUtil.getHarmonyOsVersion());
        endpoint.getDevice().setOhosVersion(PackageUtil.getHarmonyOsVersion());
        endpoint.getDevice().setOhosApiVersion(PackageUtil.getHarmonyOsApiVersion());
        // Must come before fetchExpressInfoList: fillPageNo returns silently when there is no
        // first intent or pageNo value, so without this no page number would ever be written.
        buildQueryPayload(entity);
        return fetchExpressInfoList(entity);
    }

    /**
     * Copies one package entry field by field; it requires vendorLogo and its small image to be
     * non-null, turns the state text into a numeric code through ExpressStateEnum, and passes
     * every time through formatTime, so blank or unreadable times become empty strings.
     */
    public final ExpressInfoEntity convertPackageInfo(ExpressInfoListResponseEntity.ResultIntent.Ability.Command.Body.TemplateContent.Item.PackageInfo packageInfo) {
        ExpressInfoEntity expressInfo = new ExpressInfoEntity();
        expressInfo.setPhoneNum(packageInfo.getPhoneNo());
        expressInfo.setTrackingNum(packageInfo.getTrackingNo());
        expressInfo.setExpressMessage(packageInfo.getOperateMessage());
        expressInfo.setExpressIconUrl(packageInfo.getVendorLogo().getSmall().getUrl());
        expressInfo.setExpressStatus(ExpressStateEnum.getCodeByString(packageInfo.getState()));
        expressInfo.setExpressName(packageInfo.getVendorName());
        expressInfo.setExpressSign(packageInfo.getVendor());
        expressInfo.setExpressCode(packageInfo.getGetCode());
        expressInfo.setAddress(packageInfo.getAddress());
        expressInfo.setExpressTime(formatTime(packageInfo.getOperateTime()));
        List<ExpressInfoListResponseEntity.ResultIntent.Ability.Command.Body.TemplateContent.Item.PackageInfo.TrackingDetail> trackingDetails = packageInfo.getTrackingDetails();
        // The trace list is set only when details exist; otherwise the entity's trace keeps its
        // default rather than an empty list.
        if (trackingDetails != null && !trackingDetails.isEmpty()) {
            List<ExpressTraceEntity> traces = new ArrayList<>();
            // Traces keep the order of the tracking details as received.
            for (int i = 0; i < trackingDetails.size(); i++) {
                ExpressTraceEntity trace = new ExpressTraceEntity();
                trace.setExpressTime(formatTime(trackingDetails.get(i).getTime()));
                trace.setExpressMessage(trackingDetails.get(i).getContext());
                traces.add(trace);
            }
            expressInfo.setExpressTrace(traces);
        }
        return expressInfo;
    }

    /**
     * Follows the first element at each level (result intent, ability, command, body, template
     * content, item) and returns null as soon as any level is null or empty; later elements at
     * every level are ignored.
     */
    public final ExpressInfoListResponseEntity.ResultIntent.Ability.Command.Body.TemplateContent.Item findFirstTemplateItem(ExpressInfoListResponseEntity entity) {
        if (entity == null) {
            return null;
        }
        List<ExpressInfoListResponseEntity.ResultIntent> resultIntents = entity.getResultIntents();
        if (CompatUtil.isEmpty(resultIntents)) {
            return null;
        }
        ExpressInfoListResponseEntity.ResultIntent resultIntent = resultIntents.get(0);
        if (resultIntent == null) {
            return null;
        }
        List<ExpressInfoListResponseEntity.ResultIntent.Ability> abilities = resultIntent.getAbilities();
        if (CompatUtil.isEmpty(abilities)) {
            return null;
        }
        ExpressInfoListResponseEntity.ResultIntent.Ability ability = abilities.get(0);
        if (ability == null) {
            return null;
        }
        List<ExpressInfoListResponseEntity.ResultIntent.Ability.Command> commands = ability.getCommands();
        if (CompatUtil.isEmpty(commands)) {
            return null;
        }
        ExpressInfoListResponseEntity.ResultIntent.Ability.Command command = commands.get(0);
        if (command == null) {
            return null;
        }
        ExpressInfoListResponseEntity.ResultIntent.Ability.Command.Body body = command.getBody();
        if (body == null) {
            return null;
        }
        ExpressInfoListResponseEntity.ResultIntent.Ability.Command.Body.TemplateContent templateContent = body.getTemplateContent();
        if (templateContent == null) {
            return null;
        }
        List<ExpressInfoListResponseEntity.ResultIntent.Ability.Command.Body.TemplateContent.Item> items = templateContent.getItems();
        if (CompatUtil.isEmpty(items)) {
            return null;
        }
        return items.get(0);
    }

    /**
     * Reads a yyyyMMddHHmmss string, moves it 8 hours later and prints yyyy-MM-dd HH:mm, dropping
     * seconds; e.g. a reading of 20:30:15 comes out as 04:30 on the next calendar day. Null, empty
     * or unparsable input gives an empty string.
     */
    public final String formatTime(String timeOrigin) {
        if (TextUtils.isEmpty(timeOrigin)) {
            return "";
        }
        try {
            // Parsing needs all fourteen digits; a shorter or longer string throws
            // DateTimeException, which is caught below.
            DateTimeFormatter date = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
            LocalDateTime dateTime = LocalDateTime.parse(timeOrigin, date);
            // plusHours rolls the day, month and year over as needed.
            dateTime = dateTime.plusHours(8);
            DateTimeFormatter targetDate = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
            return targetDate.format(dateTime);

        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "processTime IllegalArgumentException");
        } catch (DateTimeException e) {
            Log.error(true, TAG, "processTime DateTimeException");
        }
        return "";
    }

    /**
     * Unchecked cast: a non-SyncResult argument throws ClassCastException, while null passes
     * through and is dropped by notifyCallback.
     */
    @Override
    public void onPostExecute(Object o) {
        notifyCallback((SyncResult<List<ExpressInfoEntity>>) o);
    }

    /**
     * A null callback or a null result means nothing is reported; otherwise code, message and data
     * are forwarded unchanged.
     */
    public void notifyCallback(SyncResult<List<ExpressInfoEntity>> dataResult) {
        if (callback == null || dataResult == null) {
            return;
        }
        callback.onResult(dataResult.getCode(), dataResult.getMsg(), dataResult.getData());
    }

    /**
     * Writes the map's JSON string into the real field of the first pageNo value under the first
     * intent and ability; if any step on that path is missing, it returns without changing
     * anything.
     */
    public final void fillPageNo(QueryExpressInfoPayLoadEntity entity, HashMap<String, String> hashMap) {
        QueryExpressInfoPayLoadEntity.Inquire inquire = entity.getInquire();
        if (inquire == null) {
            return;
        }
        List<QueryExpressInfoPayLoadEntity.Inquire.Intent> intents = inquire.getIntents();
        if (CompatUtil.isEmpty(intents)) {
            return;
        }
        QueryExpressInfoPayLoadEntity.Inquire.Intent intent = intents.get(0);
        if (intent == null) {
            return;
        }
        List<QueryExpressInfoPayLoadEntity.Inquire.Intent.IntentAbility> intentAbilities = intent.getIntentAbilities();
        if (CompatUtil.isEmpty(intentAbilities)) {
            return;
        }
        QueryExpressInfoPayLoadEntity.Inquire.Intent.IntentAbility intentAbility = intentAbilities.get(0);
        if (intentAbility == null) {
            return;
        }
        QueryExpressInfoPayLoadEntity.Inquire.Intent.IntentAbility.Slots slots = intentAbility.getSlots();
        if (slots == null) {
            return;
        }
        QueryExpressInfoPayLoadEntity.Inquire.Intent.IntentAbility.Slots.PageNo pageNo = slots.getPageNo();
        if (pageNo == null) {
            return;
        }
        List<QueryExpressInfoPayLoadEntity.Inquire.Intent.IntentAbility.Slots.PageNo.Value> pageNoValues = pageNo.getValues();
        if (CompatUtil.isEmpty(pageNoValues)) {
            return;
        }
        QueryExpressInfoPayLoadEntity.Inquire.Intent.IntentAbility.Slots.PageNo.Value pageNoValue = pageNoValues.get(0);
        if (pageNoValue == null) {
            return;
        }
        pageNoValue.setReal(JsonUtil.getJsonString(hashMap));
    }

    /**
     * Returns an immutable empty list when there is no first template item or no packages; total
     * is updated only on the non-empty path, before each package is converted in order.
     */
    public final List<ExpressInfoEntity> parseExpressInfos(ExpressInfoListResponseEntity responseEntity) {

        ExpressInfoListResponseEntity.ResultIntent.Ability.Command.Body.TemplateContent.Item templateItem = findFirstTemplateItem(responseEntity);
        if(templateItem==null) {
            return Collections.emptyList();
        }
        List<ExpressInfoListResponseEntity.ResultIntent.Ability.Command.Body.TemplateContent.Item.PackageInfo> packageInfoList = templateItem.getPackageInfoList();
        if (packageInfoList == null || packageInfoList.isEmpty()) {
            return Collections.emptyList();
        }
        total = templateItem.getTotal();
        return packageInfoList.stream().map(this::convertPackageInfo).collect(Collectors.toList());
    }

    /**
     * Appends one intent holding one ability, so a second call would add a second intent that
     * fillPageNo never touches; exclusions come from type, and the limit and pageNo slots each get
     * one default value.
     */
    public final void buildQueryPayload(QueryExpressInfoPayLoadEntity entity) {
        final QueryExpressInfoPayLoadEntity.Inquire.Intent.IntentAbility intentAbility = new QueryExpressInfoPayLoadEntity.Inquire.Intent.IntentAbility();
        final QueryExpressInfoPayLoadEntity.Inquire.Intent.IntentAbility.Slots slots = intentAbility.getSlots();

        addExcludeStates(slots.getExcludeStates().getValues());

        slots.getLimit().getValues().add(new QueryExpressInfoPayLoadEntity.Inquire.Intent.IntentAbility.Slots.Limit.Value());
        // This default value is the one fillPageNo overwrites with the page number before each
        // query.
        slots.getPageNo().getValues().add(new QueryExpressInfoPayLoadEntity.Inquire.Intent.IntentAbility.Slots.PageNo.Value());
        final List<QueryExpressInfoPayLoadEntity.Inquire.Intent> intents = entity.getInquire().getIntents();
        final QueryExpressInfoPayLoadEntity.Inquire.Intent intent = new QueryExpressInfoPayLoadEntity.Inquire.Intent();
        intent.getIntentAbilities().add(intentAbility);
        intents.add(intent);
    }
}
