/*
 * Registers a vehicle data event as a cockpit task. It reads a JSON signal and the previously
 * registered task id from the request intent, then builds a task whose condition is that the data
 * key equals the given value. It creates the task through CockpitDataManager, activates it,
 * deletes the old task and writes the new task id into the response intent. Each step runs only if
 * the one before returned a body with code 0; otherwise the method logs and returns without
 * putting a task id into the response. Remote and JSON parse exceptions are caught and logged.
 */
package com.huawei.hiscenario.backend.util.vehicle.dte;

import android.app.Service;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.gson.SafeGson;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hmsauto.intelligence.appmanager.cockpitdata.CockpitDataManager;
import com.huawei.hmsauto.intelligence.appmanager.cockpitdata.cockpitdata.CockpitData;
import com.huawei.hmsauto.intelligence.appmanager.cockpitdata.condition.Condition;
import com.huawei.hmsauto.intelligence.appmanager.cockpitdata.condition.Conditions;
import com.huawei.hmsauto.intelligence.appmanager.cockpitdata.condition.Operators;
import com.huawei.hmsauto.intelligence.appmanager.cockpitdata.task.Task;
import com.huawei.hmsauto.intelligence.appmanager.cockpitdata.task.Tasks;
import com.huawei.hmsauto.intelligence.exception.DteRemoteException;
import com.huawei.secure.android.common.intent.SafeIntent;

/**
 * Register dte event
 *
 */
public class RegisterDteEvent {
    /**
     * Request extra holding the JSON signal, with a "setKey" string and a "setValue" element.
     */
    private static final String REGISTER_DTE_EVENT_SIGNAL = "register_dte_event_signal";
    /**
     * The same key is used to read the previous task id from the request and to write the new one
     * into the response, so the caller can pass back what it last received.
     */
    private static final String REGISTER_DTE_EVENT_TASK_ID_KEY = "Register_Dte_Event_taskId";

    public static void registerDteEvent(Service service, SafeIntent requestIntent, Intent response) {

        try {
            String registeredTaskId =
                    requestIntent.getStringExtra(REGISTER_DTE_EVENT_TASK_ID_KEY);
            String dataJson = requestIntent.getStringExtra(REGISTER_DTE_EVENT_SIGNAL);
            FastLogger.info("DteEvent register dte  from duLo edit page json {} , last " +
                    "registeredTaskId {} ", dataJson, registeredTaskId);
            JsonObject jsonObject = GsonUtils.fromJson(dataJson, JsonObject.class);
            // A missing or non-string "setKey" becomes an empty key rather than stopping
            // registration.
            String key = SafeGson.getAsString(jsonObject.get("setKey")).orElse("");
            JsonElement value = jsonObject.get("setValue");
            // 车控接口注册
            CockpitData cockpitData = new CockpitData(key, new Operators[]{Operators.EQ});
            // The condition is true when the cockpit data for the key equals the raw JSON value,
            // so a number or a string in "setValue" is compared as given.
            Condition condition = Conditions.build().eq(cockpitData, value).getCondition();
            Task task = Tasks.build().when(condition).create();

            // 调用车控接口createTask
            String taskResponse = CockpitDataManager.getInstance(service).createTask(task);
            JsonObject jsonResult = GsonUtils.fromJson(taskResponse, JsonObject.class);
            // The reply must carry both "code" and "data"; with either missing there is no task id
            // to activate.
            if (jsonResult == null || jsonResult.get("code") == null || jsonResult.get("data") == null) {
                FastLogger.info("DteEvent register, dte createTask callback is error ");
                return;
            }
            int code = jsonResult.get("code").getAsInt();
            if (code != 0) {
                FastLogger.error("DteEvent register createTask , failed code {} ", code);
                return;
            }
            // On success "data" holds the new task id as a string.
            String taskId = jsonResult.get("data").getAsString();
            FastLogger.info("DteEvent register, taskId {} ", SecurityUtils.fuzzyData(taskId));
            // createTask成功, 激活任务activeTask
            if (!TextUtils.isEmpty(taskId)) {
                String activeResponse = CockpitDataManager.getInstance(service).activeTask(taskId);
                FastLogger.info(" DteEvent register dte activeTask is result {} ", activeResponse);
                JsonObject jsonResponse = GsonUtils.fromJson(activeResponse, JsonObject.class);
                // 调用车控激活任务接口失败
                if (jsonResponse == null || jsonResponse.get("data") == null || jsonResponse.get("code") == null) {
                    FastLogger.info("DteEvent register dte activeTask callback is error ");
                    return;
                }
                int callbackResultCode = jsonResponse.get("code").getAsInt();
                // 调用车控激活任务接口成功，但是返回的结果码非0
                if (callbackResultCode != 0) {
                    return;
                }
                // Past this point the new task is active, so the old one can be removed without a
                // gap.
                FastLogger.info("DteEvent register dte activeTask callback is success ");
                // activeTask成功, 删除之前创建的task
                if (!TextUtils.isEmpty(registeredTaskId)) {
                    // 调用车控接口deleteTask
                    String result = CockpitDataManager.getInstance(service).deleteTask(registeredTaskId);
                    FastLogger.info("DteEvent unregister, delete old task, deleteTask {} response " +
                            " {}  ", SecurityUtils.fuzzyData(registeredTaskId), result);
                }
                //保存本次taskId
                response.putExtra(REGISTER_DTE_EVENT_TASK_ID_KEY, taskId);
            }
        } catch (DteRemoteException | GsonUtilException e) {
            // The error is logged but not rethrown, so the caller sees only an absent task id in
            // the response.
            FastLogger.error("createTask or activeTask, DteRemoteException, GsonUtilException");
        }
    }
}
