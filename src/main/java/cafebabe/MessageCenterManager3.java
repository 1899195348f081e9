/*
 * Keeps the message center's local list and detail tables in step with the cloud: marking messages
 * read, deleting them, paging detail and list data, fetching post detail and sending feedback
 * actions. Each request method wraps a CloudApi2 call in a RequestCallback2 that calls the same
 * method again with retryCount - 1 while the status is 0 or -2 and retries remain. Otherwise it
 * hands the outcome to an on...Success or on...Failure handler. Success handlers write the tables,
 * post a "refresh_message" event, answer the ResultCallback14 and send a stats report. Paging
 * cursors and totals go to internal storage, and the static biReportEnabled flag, set just before
 * a detail response is handled, decides whether the detail BI report is sent.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.manager.MessageCenterDetailInfoTableManager;
import com.huawei.smarthome.common.db.manager.MessageCenterListInfoTableManager;
import com.huawei.smarthome.common.db.table.MessageCenterDetailInfoTable;
import com.huawei.smarthome.common.db.table.MessageCenterListInfoTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.MessageReadEntity;
import com.huawei.smarthome.common.entity.messagecenter.entity.MessageParam;
import com.huawei.smarthome.message.bean.MessageCenterDetailInfoBean;
import com.huawei.smarthome.message.bean.MessageCenterDetailInfoBiEntity;
import com.huawei.smarthome.message.bean.MessageCenterListBiEntity;
import com.huawei.smarthome.message.bean.MessageCenterListInfoBean;
import com.huawei.smarthome.message.bean.MessageCenterRequestBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息中心管理类
 *
 */
public class MessageCenterManager3 {
    /**
     * Log tag used by the Logger4 calls in this class.
     */
    public static final String TAG = "tm7";
    /**
     * Written by setBiReportEnabled when a detail response arrives and read only by
     * reportMessageDetailBi, so it holds the state of the most recent detail request.
     */
    public static boolean biReportEnabled;

    /**
     * Marks messages as read in the cloud. A null callback returns before any request is made. On
     * failure the method calls itself with retryCount - 1, so retryCount 2 allows up to three
     * requests in all before onPutMessageStatusFailure answers.
     */
    public static void putMessageStatus(ArrayList<MessageReadEntity> messages, ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "putMessageStatus, callback is null");
            return;
        }
        RequestCallback2 requestCallback = new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                onPutMessageStatusSuccess(statusCode, messages, response, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                // A 0 status is turned into -2 so that it both qualifies for a retry and is the
                // code passed to the failure handler.
                if (statusCode == 0) {
                    statusCode = -2;
                }
                if (statusCode == -2 && retryCount > 0) {
                    putMessageStatus(messages, callback, retryCount - 1);
                    return;
                }
                onPutMessageStatusFailure(statusCode, response, callback);
            }
        };
        CloudApi2.getInstance().updateMessageStatus(messages, requestCallback);
    }

    /**
     * The response is turned into a String, or "" when null, so the callback always gets a String.
     * The failure status is reported under the same stats key that the success path reports with
     * 0.
     */
    public static <T> void onPutMessageStatusFailure(int statusCode, T response, ResultCallback14 callback) {
        String result = "";
        if (response != null) {
            result = response.toString();
            Logger4.warnWithFile(true, TAG, "onPutMessageStatusFailure, fail-response = ", result);
        }
        callback.onResult(statusCode, "Error", result);
        StatsReporter.reportAsync(5067L, statusCode);
    }

    /**
     * Only status 200 with a non-null body counts as success; any other status, or a null body,
     * goes to the callback as "Error" with the raw response and makes no table change.
     */
    public static <T> void onPutMessageStatusSuccess(int statusCode, ArrayList<MessageReadEntity> messages, T response,
                                                     ResultCallback14 callback) {
        if (statusCode == 200 && response != null) {
            MessageCenterListInfoTableManager listTableManager = new MessageCenterListInfoTableManager();
            // A null or empty list means every message is read: readAll is applied, and this
            // branch answers OK and returns without the stats report further down.
            if (messages == null || messages.isEmpty()) {
                listTableManager.readAll();
                EventBus3.post(new EventBus3.EventMessage("refresh_message"));
                callback.onResult(0, "OK", response);
                return;
            }
            // Null entries and entries with an empty type are skipped. An empty subId marks the
            // whole type read. Otherwise only the one sub row is marked read, and the type's
            // first-page unread total is then recomputed from all rows of that type.
            for (MessageReadEntity entity : messages) {
                if (entity == null) {
                    continue;
                }
                String type = entity.getType();
                if (TextUtils.isEmpty(type)) {
                    continue;
                }
                String subId = entity.getSubId();
                if (TextUtils.isEmpty(subId)) {
                    // 该消息类型下全量已读
                    listTableManager.readByType(type);
                    continue;
                }
                // 只将该子包裹消息置为已读
                listTableManager.read(listTableManager.getSingleTable(type, subId));
                // 更新一级消息未读
                updateUnreadCount(listTableManager.get(type), listTableManager, type);
            }
            EventBus3.post(new EventBus3.EventMessage("refresh_message"));
            callback.onResult(0, "OK", response);
            StatsReporter.reportAsync(5067L, 0L);
        } else {
            Logger4.warnWithFile(true, TAG, "fail statusCode= ", statusCode);
            callback.onResult(statusCode, "Error", response);
        }
    }

    /**
     * Sums getUnread over the given rows, skipping null rows, and writes the sum onto the type's
     * first-page row. For example, rows with 2, 0 and 3 unread give 5. A null list changes
     * nothing, while an empty list writes 0. Nothing is written when the type has no first-page
     * row.
     */
    public static void updateUnreadCount(List<MessageCenterListInfoTable> messageListTableList,
                                         MessageCenterListInfoTableManager manager, String type) {
        if (messageListTableList == null) {
            return;
        }
        int unreadCount = 0;
        for (MessageCenterListInfoTable table : messageListTableList) {
            if (table == null) {
                continue;
            }
            unreadCount += table.getUnread();
        }
        MessageCenterListInfoTable entity = manager.getFirstPageByType(type);
        if (entity != null) {
            entity.setUnread(unreadCount);
            manager.update(entity);
        }
    }

    /**
     * Deletes messages in the cloud with the same retry scheme as putMessageStatus. type, subId
     * and subIds are passed unchanged to onDeleteMessageInfoSuccess, which uses them to choose
     * what to remove locally.
     */
    public static void deleteMessageInfo(String type, String subId, List<String> subIds,
                                         ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "deleteMessageInfo, callback is null");
            return;
        }
        RequestCallback2 requestCallback = new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                onDeleteMessageInfoSuccess(statusCode, type, subId, subIds, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                if (statusCode == 0) {
                    statusCode = -2;
                }
                if (statusCode == -2 && retryCount > 0) {
                    deleteMessageInfo(type, subId, subIds, callback, retryCount - 1);
                    return;
                }
                onDeleteMessageInfoFailure(statusCode, response, callback);
            }
        };
        CloudApi2.getInstance().deleteMessages(type, subId, subIds, requestCallback);
    }

    /**
     * Same shape as the other failure handlers, with its own stats key.
     */
    public static <T> void onDeleteMessageInfoFailure(int statusCode, T response, ResultCallback14 callback) {
        String result = "";
        if (response != null) {
            result = response.toString();
            Logger4.warnWithFile(true, TAG, "onDeleteMessageInfoFailure, fail-response = ", result);
        }
        callback.onResult(statusCode, "Error", result);
        StatsReporter.reportAsync(5068L, statusCode);
    }

    /**
     * The branch is chosen by which arguments are set. An empty type clears both tables. A type
     * with empty subId and null subIds drops the whole type. A subId with null subIds drops that
     * one entry. A subId with subIds drops that batch of details. subIds without a subId is acted
     * on only for type "4". Any other combination changes no table but still answers OK.
     */
    public static void onDeleteMessageInfoSuccess(int statusCode, String type, String subId, List<String> subIds,
                                                  ResultCallback14 callback) {
        if (statusCode == 200) {
            MessageCenterListInfoTableManager listInfoTableManager = new MessageCenterListInfoTableManager();
            MessageCenterDetailInfoTableManager detailInfoTableManager = new MessageCenterDetailInfoTableManager();
            if (TextUtils.isEmpty(type)) {
                listInfoTableManager.delete();
                detailInfoTableManager.delete();
            } else if (TextUtils.isEmpty(subId) && subIds == null) {
                // 删除所有子消息，同时删除一级消息
                listInfoTableManager.delete(type);
                detailInfoTableManager.delete(type);
            } else if (!TextUtils.isEmpty(subId) && subIds == null) {
                // 只删除单个二级消息
                listInfoTableManager.delete(type, subId);
                detailInfoTableManager.delete(type, subId);
                // 需要更新type类型消息
                List<MessageCenterDetailInfoTable> detailList = detailInfoTableManager.get(type, subId);
                // The details of the entry are queried again after the delete; the parent unread
                // total is recomputed only when none are left.
                if (detailList == null || detailList.isEmpty()) {
                    updateUnreadCount(listInfoTableManager.get(type), listInfoTableManager, type);
                }
            } else if (!TextUtils.isEmpty(subId) && subIds != null) {
                // 删除单个二级消息的批量子消息
                deleteDetailsAndCleanList(listInfoTableManager, detailInfoTableManager, type, subId, subIds);
            } else if (TextUtils.equals(type, "4")) {
                // 一级批量删除
                listInfoTableManager.delete(type, subIds);
            }
            // Unlike the other refresh posts in this class, this event also carries the type.
            EventBus3.post(new EventBus3.EventMessage("refresh_message", type));
            callback.onResult(0, "OK", "");
            StatsReporter.reportAsync(5068L, 0L);
        } else {
            callback.onResult(statusCode, "Error", "");
        }
    }

    /**
     * The order matters: details are deleted first, so the two later queries see the state after
     * the delete. The list row for subId goes when its details are empty. The type-level entry
     * goes only when the type has no details at all (queried with a null subId) and no list rows
     * remain.
     */
    public static void deleteDetailsAndCleanList(MessageCenterListInfoTableManager listInfoTableManager,
                                                 MessageCenterDetailInfoTableManager detailInfoTableManager,
                                                 String type, String subId, List<String> subIds) {
        // 批量删除消息
        detailInfoTableManager.delete(type, subId, subIds);
        // 再次查询，子包裹二级消息为空时删除该二级消息
        List<MessageCenterDetailInfoTable> detailList = detailInfoTableManager.get(type, subId);
        if (detailList == null || detailList.isEmpty()) {
            listInfoTableManager.delete(type, subId);
        }
        // 该类型下所有消息清空需要删除一级消息
        List<MessageCenterDetailInfoTable> list = detailInfoTableManager.get(type, null);
        if (list == null || list.isEmpty()) {
            List<MessageCenterListInfoTable> listTables = listInfoTableManager.get(type);
            if (listTables == null || listTables.isEmpty()) {
                listInfoTableManager.delete(type);
            }
        }
    }

    /**
     * A null request bean, a null callback or an empty type returns after a log line, so the
     * callback is never called in those cases.
     */
    public static void getMessageDetailInfo(MessageCenterRequestBean messageCenterRequestBean,
                                            ResultCallback14 callback, int retryCount) {
        if (messageCenterRequestBean == null) {
            Logger4.errorWithFile(true, TAG, "getMessageDetailInfo, messageCenterRequestBean is null");
            return;
        }

        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "getMessageDetailInfo, callback is null");
            return;
        }

        final String type = messageCenterRequestBean.getType();
        final String subId = messageCenterRequestBean.getSubId();
        final String pageIndex = messageCenterRequestBean.getPageIndex();
        final int pageSize = messageCenterRequestBean.getPageSize();

        if (TextUtils.isEmpty(type)) {
            Logger4.errorWithFile(true, TAG, "getMessageDetailInfo, type is empty");
            return;
        }
        RequestCallback2 requestCallback = new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                // 第一次查询是刷新请求，其他都为上拉刷新不埋点
                setBiReportEnabled(TextUtils.isEmpty(pageIndex));
                onGetMessageDetailInfoSuccess(statusCode, messageCenterRequestBean, response, type, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                if (statusCode == 0) {
                    statusCode = -2;
                }
                if (statusCode == -2 && retryCount > 0) {
                    getMessageDetailInfo(messageCenterRequestBean, callback, retryCount - 1);
                    return;
                }
                onGetMessageDetailInfoFailure(statusCode, response, callback);
            }
        };
        CloudApi2.getInstance().getReadMessagesByType(type, subId, pageIndex, pageSize, requestCallback);
    }

    public static <T> void onGetMessageDetailInfoFailure(int statusCode, T response, ResultCallback14 callback) {
        String result = "";
        if (response != null) {
            result = response.toString();
            Logger4.warnWithFile(true, TAG, "onGetMessageDetailInfoFailure, fail-response = ", result);
        }
        callback.onResult(statusCode, "Error", result);
        StatsReporter.reportAsync(5066L, statusCode);
    }

    /**
     * Parses the "messages" array of a String response into detail beans. If parsing fails,
     * messageArray stays empty and object may be null, so the cursor is cleared and an empty list
     * is answered as OK. A non-empty list replaces the detail rows for the request's type and
     * subId and marks the matching list row read.
     */
    public static <T> void onGetMessageDetailInfoSuccess(int statusCode,
                                                         MessageCenterRequestBean messageCenterRequestBean,
                                                         T response, String type, ResultCallback14 callback) {
        if (messageCenterRequestBean == null) {
            Logger4.errorWithFile(true, TAG, "onGetMessageDetailInfoSuccess, messageCenterRequestBean is null");
            return;
        }
        if (statusCode == 200 && response != null) {
            StatsReporter.reportAsync(5066L, 0L);
            if (response instanceof String) {
                String result = (String) response;
                JSONArray messageArray = new JSONArray();
                JSONObject object = null;
                try {
                    object = new JSONObject(result);
                    messageArray = object.getJSONArray("messages");
                } catch (JSONException | NumberFormatException | ClassCastException
                    | IllegalStateException exp) {
                    Logger4.error(TAG, true, "parser json exception");
                }
                // Runs even when parsing failed; a null object clears the stored cursor.
                storeMessageDetailCursor(object);
                List<MessageCenterDetailInfoBean> detailInfoBeanList =
                    JsonUtil.parseList(messageArray.toString(), MessageCenterDetailInfoBean.class);
                // A null parse result is answered as "Error" with the raw response. An empty list
                // writes nothing but is still answered OK.
                if (detailInfoBeanList == null) {
                    callback.onResult(statusCode, "Error", response);
                    return;
                } else if (detailInfoBeanList.size() > 0) {
                    List<MessageCenterDetailInfoTable> messageDetailTable =
                        MessageCenterConverter.toDetailInfoTables(detailInfoBeanList, messageCenterRequestBean.getType());
                    MessageCenterDetailInfoTableManager detailTableManager = new MessageCenterDetailInfoTableManager();
                    detailTableManager.refresh(messageDetailTable, messageCenterRequestBean.getType(),
                        messageCenterRequestBean.getSubId());
                    MessageCenterListInfoTableManager listInfoTableManager = new MessageCenterListInfoTableManager();
                    MessageCenterListInfoTable table = listInfoTableManager
                        .getSingleTable(messageCenterRequestBean.getType(), messageCenterRequestBean.getSubId());
                    listInfoTableManager.read(table);
                    EventBus3.post(new EventBus3.EventMessage("refresh_message"));
                }
                callback.onResult(0, "OK", detailInfoBeanList);
                reportMessageDetailBi(type, detailInfoBeanList);
            } else {
                callback.onResult(statusCode, "Error", response);
            }
        } else {
            Logger4.warnWithFile(true, TAG, "fail statusCode= ", statusCode);
            callback.onResult(statusCode, "Error", response);
        }
    }

    /**
     * An empty type asks for every type in ALL_MESSAGE_TYPES, while the success handler still gets
     * the original, possibly empty, type. Success work runs off the main thread, and its answer
     * returns to the main thread through postResultToCallback. The failure handler calls the
     * callback directly.
     */
    public static void getMessageListInfo(final String type, final MessageParam messageParam,
                                          final ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "getMessageListInfo, callback is null");
            return;
        }

        final List<String> typeList = new ArrayList<>(10);
        if (TextUtils.isEmpty(type)) {
            typeList.addAll(MessageTypeConstants.ALL_MESSAGE_TYPES);
        } else {
            typeList.add(type);
        }

        RequestCallback2 requestCallback = new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                TaskExecutor2.runOffMainThread(
                    () -> onGetMessageListInfoSuccess(statusCode, messageParam, type, response, callback));
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                if (statusCode == 0) {
                    statusCode = -2;
                }
                if (statusCode == -2 && retryCount > 0) {
                    getMessageListInfo(type, messageParam, callback, retryCount - 1);
                    return;
                }
                onGetMessageListInfoFailure(statusCode, response, callback);
            }
        };
        CloudApi2.getInstance().getMessages(typeList, messageParam, requestCallback);
    }

    public static <T> void onGetMessageListInfoFailure(int statusCode, T response, ResultCallback14 callback) {
        String result = "";
        if (response != null) {
            result = response.toString();
            Logger4.warnWithFile(true, TAG, "fail-response = ", result);
        }
        callback.onResult(statusCode, "Error", result);
        // The list request reports its failure status under its own stats key.
        StatsReporter.reportAsync(5065L, statusCode);
    }

    public static <T> void onGetMessageListInfoSuccess(int statusCode, MessageParam messageParam, String type,
                                                       T response, ResultCallback14 callback) {
        // Status 200 with a non-null body leads to parsing only when the body is a String; any
        // other body type is answered as "Error".
        if (statusCode == 200 && response != null) {
            // 上报一级列表查询服务端的状态
            StatsReporter.reportAsync(5065L, 0L);
            if (response instanceof String) {
                parseMessageListResponse(messageParam, type, (String) response, callback);
            } else {
                postResultToCallback(callback, statusCode, "Error", response);
            }
        } else {
            Logger4.warnWithFile(true, TAG, "fail statusCode= ", statusCode);
            postResultToCallback(callback, statusCode, "Error", response);
        }
    }

    /**
     * A missing "messages" key yields an empty array through getJsonArrayOrEmpty. Malformed JSON
     * leaves object null, which clears the stored cursor and total. Non-empty results replace the
     * type's rows on the first page (empty pageIndex) and are appended on later pages. An empty
     * result writes nothing but is still answered OK with the empty list.
     */
    public static <T> void parseMessageListResponse(MessageParam messageParam, String type, String result,
                                                    ResultCallback14 callback) {
        JSONArray messageArray = new JSONArray();
        JSONObject object = null;
        try {
            object = new JSONObject(result);
            messageArray = SafeJsonUtil.getJsonArrayOrEmpty(object, "messages");
        } catch (JSONException | IllegalStateException | NumberFormatException
            | ClassCastException exp) {
            Logger4.errorWithFile(true, TAG, "parse json exception");
        }
        // The cursor and total are saved before the items are parsed, so they are updated even
        // when the page holds no usable items.
        storeMessageListCursor(object, messageParam.getReadOperation());
        List<MessageCenterListInfoBean> infoBeanList = parseMessageListArray(messageArray);
        if (infoBeanList.size() > 0) {
            List<MessageCenterListInfoTable> messageList =
                MessageCenterConverter.toListInfoTables(infoBeanList, type, messageParam.getReadOperation());
            MessageCenterListInfoTableManager listTableManager = new MessageCenterListInfoTableManager();
            if (TextUtils.isEmpty(messageParam.getPageIndex())) {
                listTableManager.refresh(messageList, type);
            } else {
                listTableManager.insert(messageList);
            }
            // With an empty type the rows span several types, so no single first-page unread total
            // is recomputed.
            if (!TextUtils.isEmpty(type)) {
                updateUnreadCount(listTableManager.get(type), listTableManager, type);
            }
            EventBus3.post(new EventBus3.EventMessage("refresh_message"));
        }
        postResultToCallback(callback, 0, "OK", infoBeanList);
        reportMessageListBi(type, infoBeanList);
    }

    /**
     * Unlike the other request methods, this one retries on 0 or -2 without rewriting the status,
     * so a final failure passes on the original code. An empty deviceId or a null callback returns
     * after a log line and makes no request.
     */
    public static void getMessagePostDetailInfo(final String deviceId,
                                                final String id, final ResultCallback14 callback, int retryCount) {
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.errorWithFile(true, TAG, "getMessagePostDetailInfo, type is empty");
            return;
        }

        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "getMessagePostDetailInfo, callback is null");
            return;
        }

        RequestCallback2 requestCallback = new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                Logger4.infoWithFile(true, TAG, "getMessagePostDetailInfo onRequestSuccess statusCode：", statusCode);
                dispatchSuccess(statusCode, response, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                Logger4.warnWithFile(true, TAG, "getMessagePostDetailInfo onRequestFailure statusCode：", statusCode, ",retryCount:", retryCount);
                if (statusCode == 0 || statusCode == -2) {
                    if (retryCount > 0) {
                        getMessagePostDetailInfo(deviceId, id, callback, retryCount - 1);
                        return;
                    }
                }
                dispatchPostDetailFailure(statusCode, response, callback);
            }
        };
        CloudApi2.getInstance().getPostPushMessages(deviceId, id, requestCallback);
    }

    /**
     * Maps status 200 with a non-null body to code 0 "OK"; any other outcome passes the status
     * through as "Error". The response is passed on unparsed either way.
     */
    public static void handleSuccessResponse(int statusCode, Object response, ResultCallback14 callback) {
        if (statusCode == 200 && response != null) {
            callback.onResult(0, "OK", response);
        } else {
            callback.onResult(statusCode, "Error", response);
        }
    }

    /**
     * Unlike the other failure handlers, this one sends no stats report.
     */
    public static void onGetMessagePostDetailInfoFailure(int statusCode, Object response,
                                                         ResultCallback14 callback) {
        String result = "";
        if (response != null) {
            result = response.toString();
            Logger4.warnWithFile(true, TAG, "getMessagePostDetailInfo fail msg:", result);
        }
        callback.onResult(statusCode, "Error", result);
    }

    /**
     * getString throws when a key is missing, and "total" is read first. A missing "total"
     * therefore also leaves cursor null, while a missing "cursor" keeps total. For example,
     * {"total":"3","cursor":"c1"} stores "c1" and "3", but {"cursor":"c1"} stores "" for both. An
     * operation of "1" always clears the total.
     */
    public static void storeMessageListCursor(JSONObject object, String operation) {
        String total = null;
        String cursor = null;
        if (object != null) {
            try {
                total = object.getString("total");
                cursor = object.getString("cursor");
            } catch (JSONException exp) {
                Logger4.errorWithFile(true, TAG, "parse cursor exception");
            }
        }
        if (cursor != null) {
            DataBaseApi.setInternalStorage("msg_list_index", cursor);
        } else {
            DataBaseApi.setInternalStorage("msg_list_index", "");
        }
        Logger4.infoWithFile(true, TAG, "storageMessageCursor unread total: ", total);
        if (total == null || TextUtils.equals(operation, "1")) {
            DataBaseApi.setInternalStorage("total", "");
        } else {
            DataBaseApi.setInternalStorage("total", total);
        }
    }

    /**
     * Stores the detail cursor under its own key, separate from the list cursor, and writes ""
     * when it is absent.
     */
    public static void storeMessageDetailCursor(JSONObject object) {
        String cursor = null;
        if (object != null) {
            try {
                cursor = object.getString("cursor");
            } catch (JSONException exp) {
                Logger4.errorWithFile(true, TAG, "parse cursor exception");
            }
        }
        if (cursor != null) {
            DataBaseApi.setInternalStorage("cursor_msg_center", cursor);
        } else {
            DataBaseApi.setInternalStorage("cursor_msg_center", "");
        }
    }

    /**
     * Invokes a device action through the cloud. Any success callback is answered as code 0 "OK",
     * whatever its status. Failures use the same retry scheme as the other methods, and no stats
     * report is sent.
     */
    public static void feedBackToCloud(final String deviceId, final String feedBackAction,
                                       final com.alibaba.fastjson.JSONObject actionBody, final ResultCallback14 callback,
                                       int retryCount) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "feedBackToCloud, callback is null");
            return;
        }
        CloudApi2.getInstance().invokeMethod(deviceId, feedBackAction, actionBody,
            new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object response) {
                    callback.onResult(0, "OK", response);
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    if (statusCode == 0) {
                        statusCode = -2;
                    }
                    if (statusCode == -2 && retryCount > 0) {
                        feedBackToCloud(deviceId, feedBackAction, actionBody, callback, retryCount - 1);
                        return;
                    }
                    callback.onResult(statusCode, "Error", response);
                }
            });
    }

    /**
     * Does nothing unless biReportEnabled is set. One read time is taken for the whole batch, so
     * every entity in a call shares it. Each non-null bean adds one entity with its own timestamp
     * as the create time. The list is sent as JSON with the flag set to false.
     */
    public static void reportMessageDetailBi(String type, List<MessageCenterDetailInfoBean> detailBeans) {
        if (!biReportEnabled) {
            return;
        }
        List<MessageCenterDetailInfoBiEntity> list = new ArrayList<>(8);
        long readMills = System.currentTimeMillis();
        for (MessageCenterDetailInfoBean bean : detailBeans) {
            if (bean == null) {
                continue;
            }
            MessageCenterDetailInfoBiEntity biEntity = new MessageCenterDetailInfoBiEntity();
            biEntity.setReadTime(Long.toString(readMills));
            biEntity.setType(type);
            biEntity.setCreateTime(Long.toString(bean.getTimestamp()));
            list.add(biEntity);
        }
        BiReportHelper.reportMsgType(type, JSON.toJSONString(list), false);
    }

    /**
     * Type "2" reports only the masked subIds as the list's toString form, for example "[a, b]",
     * with the flag set to true. Any other type builds one entity per bean, with its read count
     * taken from the local detail table, and reports the summed unread. For example, beans with 1
     * and 4 unread give "5".
     */
    public static void reportMessageListBi(String type, List<MessageCenterListInfoBean> listInfoBeans) {
        if (TextUtils.equals("2", type)) {
            List<String> list = new ArrayList<>(10);
            for (MessageCenterListInfoBean bean : listInfoBeans) {
                if (bean == null) {
                    continue;
                }
                list.add(SnAnonymizer.maskHashedId(bean.getSubId()));
            }
            BiReportHelper.reportMsgType(type, list.toString(), true);
        } else {
            int totalUnreadNum = 0;
            List<MessageCenterListBiEntity> list = new ArrayList<>(4);
            for (MessageCenterListInfoBean bean : listInfoBeans) {
                if (bean == null) {
                    continue;
                }
                MessageCenterListBiEntity biEntity = new MessageCenterListBiEntity();
                String messageType = bean.getType();
                int unRead = bean.getUnRead();
                totalUnreadNum += unRead;
                biEntity.setUnread(unRead);
                biEntity.setRead(MineDataBaseApi.getMessageDetailInfoSize(messageType, ""));
                biEntity.setCreateTime(Long.toString(bean.getTimeStamp()));
                biEntity.setName(bean.getName());
                biEntity.setType(messageType);
                list.add(biEntity);
            }
            BiReportHelper.reportMsgList(String.valueOf(totalUnreadNum), JSON.toJSONString(list));
        }
    }

    /**
     * Posts the callback to the main thread rather than calling it at once, so results parsed on a
     * background thread reach the caller on the main thread.
     */
    public static <T> void postResultToCallback(final ResultCallback14 callback,
                                                final int statusCode, final String result, final T response) {
        TaskExecutor2.postToMain(() -> deliverResult(callback, statusCode, result, response));
    }

    public static void deliverResult(ResultCallback14 callback,
                                     int statusCode, String result, Object response) {
        callback.onResult(statusCode, result, response);
    }

    /**
     * Returns an empty list, never null, for a null or empty array, so callers can call size() on
     * the result directly. Entries that are not JSON objects, or that have an empty type, are
     * skipped. Missing fields take optString's "" or optLong's and optInt's 0.
     */
    public static List<MessageCenterListInfoBean> parseMessageListArray(JSONArray arrayJson) {
        List<MessageCenterListInfoBean> messageList = new ArrayList<>(10);
        if (arrayJson == null || arrayJson.length() <= 0) {
            Logger4.errorWithFile(true, TAG, "analyzeJsonArray param is error");
            return messageList;
        }
        for (int index = 0; index < arrayJson.length(); index++) {
            MessageCenterListInfoBean message = new MessageCenterListInfoBean();
            JSONObject jsonItem = arrayJson.optJSONObject(index);
            if (jsonItem == null) {
                continue;
            }
            message.setType(jsonItem.optString("type"));
            if (TextUtils.isEmpty(message.getType())) {
                Logger4.errorWithFile(true, TAG, "Message type is null.");
                continue;
            }
            message.setSubId(jsonItem.optString("subId"));
            message.setMsgId(jsonItem.optLong("msgId"));
            message.setTimeStamp(jsonItem.optLong("timestamp"));
            message.setTitle(jsonItem.optString("title"));
            // body is set only when the key is present and not JSON null; otherwise the bean keeps
            // its own default.
            if (!jsonItem.isNull("body")) {
                message.setBody(jsonItem.optString("body"));
            }
            message.setName(jsonItem.optString("name"));
            message.setUnRead(jsonItem.optInt("unread"));
            message.setExtData(jsonItem.optString("extData"));
            messageList.add(message);
        }
        return messageList;
    }

    /**
     * These dispatch methods forward to the matching handlers; in this class only dispatchSuccess
     * and dispatchPostDetailFailure are called, both from getMessagePostDetailInfo.
     */
    public static void dispatchMessageListFailure(int statusCode, Object response, ResultCallback14 callback) {
        onGetMessageListInfoFailure(statusCode, response, callback);
    }

    public static void dispatchPutMessageSuccess(int statusCode, ArrayList messages, Object response,
                                                 ResultCallback14 callback) {
        onPutMessageStatusSuccess(statusCode, messages, response, callback);
    }

    public static void dispatchPutMessageFailure(int statusCode, Object response, ResultCallback14 callback) {
        onPutMessageStatusFailure(statusCode, response, callback);
    }

    public static void dispatchMessageListSuccess(int statusCode, MessageParam messageParam, String type,
                                                  Object response, ResultCallback14 callback) {
        onGetMessageListInfoSuccess(statusCode, messageParam, type, response, callback);
    }

    /**
     * Returns the value just assigned to the static flag.
     */
    public static boolean setBiReportEnabled(boolean enable) {
        return biReportEnabled = enable;
    }

    public static String getTag() {
        return TAG;
    }

    public static void dispatchMessageDetailFailure(int statusCode, Object response, ResultCallback14 callback) {
        onGetMessageDetailInfoFailure(statusCode, response, callback);
    }

    public static void dispatchMessageDetailSuccess(int statusCode, MessageCenterRequestBean messageCenterRequestBean,
                                                    Object response, String type, ResultCallback14 callback) {
        onGetMessageDetailInfoSuccess(statusCode, messageCenterRequestBean, response, type, callback);
    }

    public static void dispatchDeleteFailure(int statusCode, Object response, ResultCallback14 callback) {
        onDeleteMessageInfoFailure(statusCode, response, callback);
    }

    public static void dispatchDeleteSuccess(int statusCode, String type, String subId,
                                             List subIds, ResultCallback14 callback) {
        onDeleteMessageInfoSuccess(statusCode, type, subId, subIds, callback);
    }

    public static void dispatchPostDetailFailure(int statusCode, Object response, ResultCallback14 callback) {
        onGetMessagePostDetailInfoFailure(statusCode, response, callback);
    }

    public static void dispatchSuccess(int statusCode, Object response, ResultCallback14 callback) {
        handleSuccessResponse(statusCode, response, callback);
    }

}
