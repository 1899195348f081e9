/*
 * Wraps the app's home operations behind static methods that each answer through a
 * ResultCallback14 as (code, message, payload), where 0 is success, -1 is bad input or an
 * unexpected reply, -2 is a failure delivered with status 0, and -3 is a channel type other than 0
 * or 1. Each request method checks its arguments and often VerifyCodeHelper.getChannelType first,
 * then issues a CloudApiClient or AiLifeProxy call whose outcome is routed to public handle
 * methods. Successful writes are mirrored into HomeDataBaseApi under the user id stored as
 * "last_id", with DeviceLog, StatsReporter and sometimes EventBus3 events following. Timed-out
 * update, delete and list requests can be resent through HomeMessageController while retryTimes is
 * above zero.
 */
package cafebabe;

import android.content.Intent;
import android.text.TextUtils;

import cafebabe.EventBus.EventMessage;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.entity.entity.model.ContributionReq;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Manage the home.
 */
public class HomeManager2 {
    /**
     * Tag used for every log line in this class, including those written from the anonymous
     * request callbacks through getLogTag.
     */
    public static final String logTag = "ll5";

    /**
     * load home infos from database or cloud
     *
     * @param connectType identify whether get home info from database or cloud, 0 DB and 1 Cloud
     */
    public static void getAllHomes(int connectType, ResultCallback14 callback, int timeout) {
        // Always passes isRelate false, so homes loaded through this entry never post homes_added
        // or homes_deleted events.
        loadHomes(connectType, callback, timeout, false);
    }

    /**
     * Picks the source of the home list. With connectType 0 and a non-null table list the answer
     * comes straight from the local database. A null list, or any connectType other than 0, falls
     * through to the cloud path, so 1 is not the only value that reaches it. isRelate travels as
     * isCache into getHomeFromService and then as isCloud into handleGetAllHomeSuccess, where it
     * decides whether added and deleted homes are announced. A null callback makes the whole call
     * a silent no-op.
     */
    public static void loadHomes(int connectType, ResultCallback14 callback, int timeout, boolean isRelate) {
        if (callback == null) {
            return;
        }
        // Local home rows are keyed by this stored user id, so the database read returns only the
        // current user's homes.
        String userId = DataBaseApi.getInternalStorage("last_id");
        Logger4.infoWithFile(true, logTag, "getAllHome flag = ",connectType);
        if (connectType == 0) { // database
            // A non-null but empty list still counts as a database hit and reports zero homes
            // without asking the cloud.
            List<HomeInfoTable> homeInfoTable = DataBaseApi.getHomeInfo(userId);
            if (homeInfoTable != null) {
                Logger4.infoWithFile(true, logTag, "getAllHome from database");
                callback.onResult(0, "OK", HomeDataBaseApi.tablesToEntityList(homeInfoTable));
                return;
            }
        }
        // Only channel types 0 and 1 may go to the cloud; any other value is answered with -3 and
        // the operation name as payload.
        int channelType = VerifyCodeHelper.getChannelType();
        Logger4.infoWithFile(true, logTag, "getAllHome from cloud connectType ", channelType);
        if (channelType == 0 || channelType == 1) {
            getHomeFromService(callback, isRelate);
        } else {
            callback.onResult(-3, "Error", "getAllHome");
        }
    }

    /**
     * updateHomeV3
     */
    public static void updateHomeV3(String homeId, AiLifeHomeEntity aiLifeHomeEntity, ResultCallback14 callback, int retryTimes) {
        if (callback == null) {
            return;
        }
        // Missing id or entity is rejected with -1 before any channel check or network request is
        // made.
        if (TextUtils.isEmpty(homeId) || aiLifeHomeEntity == null) {
            callback.onResult(-1, "Error", "updateHomeV3");
            return;
        }
        int channelType = VerifyCodeHelper.getChannelType();
        // Same channel rule as loadHomes: anything but 0 or 1 ends with -3 and no request.
        if (channelType != 0 && channelType != 1) {
            callback.onResult(-3, "Error", "updateHomeV3");
            return;
        }
        // Read once before the asynchronous request, so the success handler writes into the rows
        // of the user who started the update even if "last_id" changes before the reply.
        final String lastId = DataBaseApi.getInternalStorage("last_id");
        CloudApiClient.getInstance()
                .updateHome(homeId, aiLifeHomeEntity, new RequestCallback2() {
                    @Override
                    public void onRequestSuccess(int statusCode, Object response) {
                        handleUpdateHomeSuccess(statusCode, aiLifeHomeEntity, lastId, homeId, callback);
                    }

                    @Override
                    public void onRequestFailure(int statusCode, Object response) {
                        handleUpdateHomeFailure(statusCode, retryTimes, homeId, aiLifeHomeEntity, callback);
                    }
                });
    }

    /**
     * Accepts 200 or 201. Rather than storing the submitted entity, it re-reads the stored row for
     * lastId and homeId, copies only the name across, writes that row back and returns the
     * refreshed stored entity. Any other field set on aiLifeHomeEntity is therefore not written
     * locally by this path.
     */
    public static void handleUpdateHomeSuccess(int statusCode, AiLifeHomeEntity aiLifeHomeEntity, String lastId, String homeId,
                                                ResultCallback14 callback) {
        if (statusCode == 201 || statusCode == 200) {
            HomeInfoTable homeInfoTable = HomeDataBaseApi.getHomeInfo(lastId, homeId);
            AiLifeHomeEntity entity = HomeDataBaseApi.tableToEntity(homeInfoTable);
            if (entity != null) {
                entity.setName(aiLifeHomeEntity.getName());
                // The table write happens before the callback and the homes_changed event, so
                // listeners reading the database see the new name.
                HomeDataBaseApi.updateHomeInfo(HomeDataBaseApi.entityToTable(lastId, entity));
                callback.onResult(0, "OK", entity);
                DeviceLog.logInfo(logTag, "msgno=", 5023L, "| updateHomeV3 success ");
                StatsReporter.reportAsync(5023L, 0L);
                EventMessage eventMessage = new EventMessage("homes_changed");
                EventBus3.post(eventMessage);
            }
        }
    }

    /**
     * Decides between reporting and resending. A status of 0 becomes -2, and only -2 with
     * retryTimes above zero is resent. Example: status 0 with retryTimes 2 logs and resends
     * without a stats report; status 0 with retryTimes 0, or status 500 with any count, reports at
     * once to the callback and stats.
     */
    public static void handleUpdateHomeFailure(int statusCode, int retryTimes, String homeId,
                                                AiLifeHomeEntity aiLifeHomeEntity, ResultCallback14 callback) {
        int errorCode = statusCode == 0 ? -2 : statusCode;
        if (errorCode != -2 || retryTimes <= 0) {
            callback.onResult(errorCode, "Error", "updateHome");
            DeviceLog.logErrorCode(logTag, errorCode, "msgno=", 5023L, "| request= failed ," +
                    "updateHome failed.");
            StatsReporter.reportAsync(5023L, errorCode);
        } else {
            DeviceLog.logErrorCode(logTag, errorCode, "msgno=", 5023L, "| request=failed , " +
                    "updateHome failed.timeout retry");
            // The -2 stats report on the resend path is sent only when retryTimes is exactly 1. A
            // resend with a larger count only writes a log line.
            if (retryTimes == 1) {
                StatsReporter.reportAsync(5023L, -2L);
            }
            // The resend goes to HomeMessageController with the unchanged retryTimes, so how the
            // count moves toward zero is up to that controller.
            HomeMessageController.getInstance().sendEntityMessage(homeId, aiLifeHomeEntity, callback, retryTimes);
        }
    }

    /**
     * deleteHome
     */
    public static void deleteHome(String homeId, ResultCallback14 callback, int retryTimes) {
        if (callback == null) {
            return;
        }
        // An empty id fails with -1 before the channel check.
        if (TextUtils.isEmpty(homeId)) {
            callback.onResult(-1, "Error", "deleteHome");
            return;
        }
        int channelType = VerifyCodeHelper.getChannelType();
        if (channelType != 0 && channelType != 1) {
            callback.onResult(-3, "Error", "deleteHome");
            return;
        }
        // Captured before the request, so the local row removed on success belongs to the user
        // current at call time.
        final String lastId = DataBaseApi.getInternalStorage("last_id");
        // The reply to this cloud request decides the deletion: the success handler removes the
        // local row, and the failure handler may resend.
        CloudApiClient.getInstance().getHomeInfo(homeId, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                handleDeleteHomeSuccess(statusCode, homeId, lastId, callback);
            }

            @Override
            public void onRequestFailure(int statusCode, Object response) {
                handleDeleteHomeFailure(statusCode, retryTimes, homeId, callback);
            }
        });
    }

    /**
     * Both 200 and 201 count as success. Any other status that still arrives as a success is
     * reported to the caller as -1, while the real status goes only to the log and stats; for
     * example, 204 gives callback code -1 and stats code 204.
     */
    public static void handleDeleteHomeSuccess(int statusCode, String homeId, String lastId, ResultCallback14 callback) {
        if (statusCode == 201 || statusCode == 200) {
            // The local row is dropped before the callback fires, so a caller reading the database
            // from its callback no longer finds the home.
            HomeDataBaseApi.deleteHomeInfo(lastId, homeId);
            callback.onResult(0, "OK", "deleteHome");
            DeviceLog.logInfo(logTag, "msgno=", 5022L, "| deleteHome success ");
            StatsReporter.reportAsync(5022L, 0L);
        } else {
            callback.onResult(-1, "Error", "deleteHome");
            DeviceLog.logErrorCode(logTag, statusCode, "msgno=", 5022L, "| request|statusCode= ok|failed , deleteHome failed");
            StatsReporter.reportAsync(5022L, statusCode);
        }
    }

    /**
     * Same rule as handleUpdateHomeFailure. A status of 0 becomes -2, and -2 with retryTimes above
     * zero is resent. Here the resend carries only the home id through sendStringMessage.
     */
    public static void handleDeleteHomeFailure(int statusCode, int retryTimes, String homeId, ResultCallback14 callback) {
        int errorCode = statusCode == 0 ? -2 : statusCode;
        if (errorCode != -2 || retryTimes <= 0) {
            callback.onResult(errorCode, "Error", "deleteHome");
            DeviceLog.logErrorCode(logTag, errorCode, "msgno=", 5022L, "| request= failed , deleteHome failed.");
            StatsReporter.reportAsync(5022L, errorCode);
        } else {
            DeviceLog.logErrorCode(logTag, errorCode, "msgno=", 5022L, "| request= failed , deleteHome failed. " +
                    "timeout retry");
            if (retryTimes == 1) {
                StatsReporter.reportAsync(5022L, -2L);
            }
            // Stats are reported on this path only when retryTimes is 1; otherwise the resend is
            // only logged.
            HomeMessageController.getInstance().sendStringMessage(homeId, callback, retryTimes);
        }
    }

    /**
     * createHome
     */
    public static void createHome(final AiLifeHomeEntity aiLifeHomeEntity, final ResultCallback14 callback, final int retryTimes) {
        if (callback == null) {
            return;
        }
        // A null entity is rejected with -1 before any network work.
        if (aiLifeHomeEntity == null) {
            callback.onResult(-1, "Error", "createHome");
            return;
        }
        int channelType = VerifyCodeHelper.getChannelType();
        if (channelType != 0 && channelType != 1) {
            callback.onResult(-3, "Error", "createHome");
            return;
        }
        // Captured before posting, so the created home is stored under the user who made the
        // request.
        final String lastId = DataBaseApi.getInternalStorage("last_id");
        CloudApiClient.getInstance()
                .postHomes(aiLifeHomeEntity, new RequestCallback2() {
                    @Override
                    public void onRequestSuccess(int statusCode, Object response) {
                        handleCreateHomeSuccess(statusCode, response, lastId, callback);
                    }

                    @Override
                    public void onRequestFailure(int statusCode, Object response) {
                        // Creation failures go straight to the caller; this path has no resend.
                        handleCreateHomeFailure(statusCode, callback);
                    }
                });
    }

    /**
     * Maps a zero status to -2 and passes every other status through unchanged. The same value
     * reaches the callback, the log and stats.
     */
    public static void handleCreateHomeFailure(int statusCode, ResultCallback14 callback) {
        int errorCode = statusCode == 0 ? -2 : statusCode;
        callback.onResult(errorCode, "Error", "createHome");
        DeviceLog.logErrorCode(logTag, errorCode, "msgno=", 5008L, "| request=failed , createHome failed. ");
        StatsReporter.reportAsync(5008L, errorCode);
    }

    /**
     * Only status 201 with a String body is a success; a 200 reply is treated as an error here,
     * unlike update and delete. The body is parsed into an AiLifeHomeEntity. If parsing yields
     * null, the caller gets -1 and a warning is logged, without a stats report.
     */
    public static <T> void handleCreateHomeSuccess(int statusCode, T response, String lastId, ResultCallback14 callback) {
        if (statusCode == 201 && response instanceof String) {
            AiLifeHomeEntity entity = JsonUtils3.parseObjectOfClass((String) response, AiLifeHomeEntity.class);
            if (entity != null) {
                // When the reply carries no summary, one is created with member number "1". The
                // stored row then always has a summary for the new home.
                if (entity.getSummary() == null) {
                    HomeInfoEntity.Summary summary = new HomeInfoEntity.Summary();
                    summary.setMemberNum("1");
                    entity.setSummary(summary);
                }
                // The parsed entity is written to the local table before the caller sees it in the
                // callback.
                HomeDataBaseApi.updateHomeInfo(HomeDataBaseApi.entityToTable(lastId, entity));
                callback.onResult(0, "OK", entity);
                DeviceLog.logInfo(logTag, "msgno=", 5008L, "| createHome success ");
                StatsReporter.reportAsync(5008L, 0L);
            } else {
                Logger4.warnWithFile(true, logTag, "no result");
                callback.onResult(-1, "Error", "createHome");
            }
        } else {
            // A non-201 status or a non-String body reaches the caller as -1, while the actual
            // status goes to the log and stats.
            callback.onResult(-1, "Error", "createHome");
            DeviceLog.logErrorCode(logTag, statusCode, "msgno=", 5008L, "| request|statusCode= ok|failed ," +
                    " createHome failed.");
            StatsReporter.reportAsync(5008L, statusCode);
        }
    }

    /**
     * mergeHome
     */
    public static void mergeHomes(String fromHomeId, String toHomeId, ResultCallback14 callback, int timeout) {
        if (callback == null) {
            return;
        }
        // Both ids must be non-empty; otherwise the caller gets -1 and no request is made.
        if (TextUtils.isEmpty(fromHomeId) || TextUtils.isEmpty(toHomeId)) {
            callback.onResult(-1, "Error", "mergeHomes");
            return;
        }
        int channelType = VerifyCodeHelper.getChannelType();
        if (channelType == 0 || channelType == 1) {
            // The request body is a JSON object of the form {"from": fromHomeId, "to": toHomeId}.
            JSONObject homeInfo = new JSONObject();
            homeInfo.put("from", fromHomeId);
            homeInfo.put("to", toHomeId);
            CloudApiClient.getInstance()
                    .postMergedHomes(homeInfo, new RequestCallback2() {
                        @Override
                        public void onRequestSuccess(int statusCode, Object response) {
                            handleMergeSuccess(statusCode, fromHomeId, toHomeId, callback);
                        }

                        @Override
                        public void onRequestFailure(int statusCode, Object response) {
                            handleMergeFailure(statusCode, callback);
                        }
                    });
        } else {
            callback.onResult(-3, "Error", "mergeHomes");
        }
    }

    /**
     * Only 200 counts as success; even 201 yields -1. On success the local tables are rewritten by
     * updateAfterMerge, device_size_changed is posted, and only then does the callback get code 0
     * with a null payload.
     */
    public static void handleMergeSuccess(int statusCode, String fromHomeId, String toHomeId, ResultCallback14 callback) {
        if (statusCode == 200) {
            HomeDataBaseApi.updateAfterMerge(fromHomeId, toHomeId);
            EventBus3.post(new EventMessage("device_size_changed"));
            callback.onResult(0, "OK", null);
        } else {
            callback.onResult(-1, "Error", "mergeHomes");
        }
    }

    /**
     * Merge failures are never resent: status 0 becomes -2, and any other status is passed through
     * to the caller.
     */
    public static void handleMergeFailure(int statusCode, ResultCallback14 callback) {
        int errorCode = statusCode == 0 ? -2 : statusCode;
        callback.onResult(errorCode, "Error", "mergeHomes");
    }

    /**
     * splitHomes
     */
    public static void splitHomes(String fromHomeId, String toHomeId, ResultCallback14 callback, int timeout) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(fromHomeId) || TextUtils.isEmpty(toHomeId)) {
            callback.onResult(-1, "Error", "splitHomes");
            return;
        }
        int channelType = VerifyCodeHelper.getChannelType();
        if (channelType == 0 || channelType == 1) {
            // The cloud request is keyed by toHomeId alone; fromHomeId is used only afterwards for
            // the local update in handleSplitSuccess.
            CloudApiClient.getInstance().getMergedHome(toHomeId, new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object response) {
                    handleSplitSuccess(statusCode, fromHomeId, toHomeId, callback);
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    handleSplitFailure(statusCode, callback);
                }
            });
        } else {
            callback.onResult(-3, "Error", "splitHomes");
        }
    }

    /**
     * Mirror of handleMergeSuccess: only 200 succeeds, then updateAfterSplit runs, then
     * device_size_changed is posted, and the callback gets a null payload.
     */
    public static void handleSplitSuccess(int statusCode, String fromHomeId, String toHomeId, ResultCallback14 callback) {
        if (statusCode == 200) {
            HomeDataBaseApi.updateAfterSplit(fromHomeId, toHomeId);
            EventBus3.post(new EventMessage("device_size_changed"));
            callback.onResult(0, "OK", null);
        } else {
            callback.onResult(-1, "Error", "splitHomes");
        }
    }

    /**
     * Split failures are not retried; a zero status becomes -2 and anything else passes through.
     */
    public static void handleSplitFailure(int statusCode, ResultCallback14 callback) {
        int errorCode = statusCode == 0 ? -2 : statusCode;
        callback.onResult(errorCode, "Error", "splitHomes");
    }

    /**
     * getHomeName
     *
     * @param homeId home id
     */
    public static void getHomeName(boolean isFromCloud, String homeId, ResultCallback14 callback, int retryTimes) {
        if (callback == null) {
            return;
        }
        Logger4.infoWithFile(true, logTag, "getHomeName isFromCloud = ", isFromCloud);
        // The two branches differ only in connectType. false tries the database first and falls
        // back to the cloud when no table exists; true goes to the cloud. retryTimes is forwarded
        // as getAllHomes' timeout argument, and both branches funnel into findHomeName.
        if (!isFromCloud) {
            getAllHomes(0, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String msg, Object homeEntityList) {
                    findHomeName(homeId, callback, errorCode, homeEntityList);
                }
            }, retryTimes);
        } else {
            getAllHomes(1, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String msg, Object homeEntityList) {
                    findHomeName(homeId, callback, errorCode, homeEntityList);
                }
            }, retryTimes);
        }
    }

    /**
     * Looks up one name in a home list. After checking its inputs it converts the payload with
     * JsonUtil2.convertToList and returns the name of the first entity whose id equals homeId.
     * Example: list [{homeId "a", name "Kitchen"}] with homeId "a" gives (0, "OK", "Kitchen"),
     * while homeId "b" gives (-1, "Error", ""). A nonzero errCode is reported as -1, so the
     * original error code is not passed on.
     */
    public static void findHomeName(String homeId, ResultCallback14 callback, int errCode, Object homeEntityList) {
        if (TextUtils.isEmpty(homeId)
                || callback == null
                || homeEntityList == null) {
            // Invalid input is only logged; no callback is made in this case.
            Logger4.warnWithFile(true, logTag, "parameter invalid");
        } else {
            if (errCode == 0) {
                List<AiLifeHomeEntity> homeInfoEntities = JsonUtil2.convertToList(homeEntityList, AiLifeHomeEntity.class);
                if (homeInfoEntities == null) {
                    return;
                }
                for (HomeInfoEntity entity : homeInfoEntities) {
                    // equals is called on the checked non-empty homeId, so entities with a null id
                    // simply fail to match.
                    if (entity != null && homeId.equals(entity.getHomeId())) {
                        callback.onResult(0, "OK", entity.getName());
                        return;
                    }
                }
                callback.onResult(-1, "Error", "");
            } else {
                callback.onResult(-1, "Error", "");
            }
        }
    }

    /**
     * get home infos
     */
    public static void getHomeFromService(final ResultCallback14 callback, final boolean isCache) {
        // The proxy comes from AppGlobals; when it is absent, the caller gets -1 with message
        // "proxy is null" and a null payload.
        AiLifeProxy mAiLifeProxy = AppGlobals.getAiLifeProxy();
        if (mAiLifeProxy == null) {
            Logger4.warnWithFile(true, logTag, "getHomeFromService proxy is null.");
            callback.onResult(-1, "proxy is null", null);
            return;
        }
        BaseCallback<List<HomeInfoEntity>> homeInfoEntityBaseCallback = new BaseCallback<List<HomeInfoEntity>>() {
            @Override
            public void onResult(int resultCode, String msg, List<HomeInfoEntity> result) {
                handleHomeServiceResult(resultCode, result, callback, isCache);
            }
        };
        // The agent-role flag from AppGlobals is passed with the request, and the reply comes back
        // through handleHomeServiceResult.
        mAiLifeProxy.getHomesForAgent(AppGlobals.isAgentRoleStatic(), homeInfoEntityBaseCallback);
    }

    /**
     * Moves the rest of the work into a TaskExecutor2 task, so conversion, database writes and the
     * callback run there rather than inside the proxy's callback.
     */
    public static void handleHomeServiceResult(final int resultCode, final List<HomeInfoEntity> entities, final ResultCallback14 callback, final boolean isCloud) {
        TaskExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                Logger4.infoWithFile(true, logTag, "get home result");
                if (resultCode != 0) {
                    // retryTimes is fixed at 0 here and resultCode is nonzero, so
                    // handleGetAllHomeFailure always reports immediately from this call site and
                    // never resends.
                    handleGetAllHomeFailure(resultCode, 0, callback);
                } else {
                    convertHomeEntities(entities, resultCode, callback, isCloud);
                }
            }
        });
    }

    /**
     * Copies each HomeInfoEntity into a new AiLifeHomeEntity with CommonLibUtil.copyObjectToTarget
     * and silently drops any entity whose copy reports failure. A null or empty input still takes
     * the success path with an empty list, so the local home table is replaced by nothing. The two
     * branches differ only in the extra log line.
     */
    public static void convertHomeEntities(List<HomeInfoEntity> entities, int resultCode, ResultCallback14 callback, boolean isCloud) {
        List<AiLifeHomeEntity> allHomeLists = new ArrayList<>();
        if (entities != null && !entities.isEmpty()) {
            for (HomeInfoEntity homeInfoEntity : entities) {
                AiLifeHomeEntity aiLifeHomeEntity = new AiLifeHomeEntity();
                boolean isSuccess = CommonLibUtil.copyObjectToTarget(homeInfoEntity, aiLifeHomeEntity);
                if (isSuccess) {
                    allHomeLists.add(aiLifeHomeEntity);
                }
            }
            handleGetAllHomeSuccess(resultCode, allHomeLists, callback, isCloud);
        } else {
            Logger4.infoWithFile(true, logTag, "get home result success.");
            handleGetAllHomeSuccess(resultCode, allHomeLists, callback, isCloud);
        }
    }

    /**
     * Same retry rule as update and delete, except that the resend path also reports stats every
     * time, not only when retryTimes is 1. The resend carries only the callback and the count.
     */
    public static void handleGetAllHomeFailure(int statusCode, int retryTimes, ResultCallback14 callback) {
        int errorCode = statusCode == 0 ? -2 : statusCode;
        if (errorCode != -2 || retryTimes <= 0) {
            callback.onResult(errorCode, "Error", "getAllHome");
            DeviceLog.logErrorCode(logTag, errorCode, "msgno=", 5007L, "| request=failed ," +
                    "get AllHome failed.");
            StatsReporter.reportAsync(5007L, errorCode);
        } else {
            DeviceLog.logErrorCode(logTag, errorCode, "msgno=", 5007L, "| request=failed ,get AllHome failed. retry");
            StatsReporter.reportAsync(5007L, errorCode);
            HomeMessageController.getInstance().sendRequest(callback, retryTimes);
        }
    }

    /**
     * Stores and returns the fetched homes. With the multiHome feature enabled, every home is
     * stored as given and changes may be announced. Otherwise the list is reordered by
     * arrangeHomes and only that result is stored and returned. Either way the success log and
     * stats follow the callback.
     */
    public static void handleGetAllHomeSuccess(int statusCode, List<AiLifeHomeEntity> homeInfoEntities, ResultCallback14 callback, boolean isCloud) {
        Logger4.infoWithFile(true, logTag, "----getAllHome onRequestSuccess statusCode = ",statusCode);
        // convertHomeEntities always passes a fresh list, so this branch only fires for other
        // callers passing null.
        if (homeInfoEntities == null) {
            callback.onResult(-1, "Error", "getAllHome");
            DeviceLog.logErrorCode(logTag, statusCode, "msgno=", 5007L, "| request|statusCode= ok|failed " +
                    ", get AllHome failed.");
            StatsReporter.reportAsync(5007L, statusCode);
            return;
        }
        Logger4.infoWithFile(true, logTag, "homeInfoEntities.size = ",homeInfoEntities.size());
        // The user id is read here when the reply is handled, not captured when the request was
        // issued.
        String uid = DataBaseApi.getInternalStorage("last_id");
        if (CustCommUtil.isFeatureEnabled("multiHome")) {
            // The previous tables must be read before setHomeInfo replaces them; reading after
            // would make the old and new sets equal and notifyHomeChanges would post nothing.
            List<HomeInfoTable> oldTables = HomeDataBaseApi.getHomeInfo();
            List<HomeInfoTable> newTables = HomeDataBaseApi.homeInfoToTableList(uid, homeInfoEntities);
            HomeDataBaseApi.setHomeInfo(uid, newTables);
            callback.onResult(0, "OK", homeInfoEntities);
            // Change events are posted only after the callback, and only when the load came from a
            // caller that asked for related updates.
            if (isCloud) {
                notifyHomeChanges(uid, oldTables, newTables);
            }
        } else {
            List<AiLifeHomeEntity> unOwnerHmList = new ArrayList<AiLifeHomeEntity>();
            List<AiLifeHomeEntity> ownerHmList = new ArrayList<AiLifeHomeEntity>();
            String homeId = MineDataBaseApi.getTrueOwnerHomeId();
            // iterator.remove changes the caller's list in place. After the loop homeInfoEntities
            // holds only the non-owner homes, in their original order, and arrangeHomes appends
            // them after the chosen owner home.
            Iterator<AiLifeHomeEntity> iterator = homeInfoEntities.iterator();
            while (iterator.hasNext()) {
                AiLifeHomeEntity homeInfoEntity = iterator.next();
                if (TextUtils.equals(homeInfoEntity.getRole(), "owner")) {
                    ownerHmList.add(homeInfoEntity);
                    iterator.remove();
                }
            }
            // Example: homes [A member, B owner, C owner, D member] with true owner id C give
            // ownerHmList [B, C] and remaining [A, D]. arrangeHomes then produces [C, A, D], and B
            // is left out.
            arrangeHomes(homeInfoEntities, unOwnerHmList, ownerHmList, homeId);
            // The list stored and returned is unOwnerHmList, which despite its name holds the
            // arranged result with at most one owner home at its front.
            HomeDataBaseApi.setHomeInfo(uid, HomeDataBaseApi.homeInfoToTableList(uid, unOwnerHmList));
            callback.onResult(0, "OK", unOwnerHmList);
        }
        DeviceLog.logInfo(logTag, "msgno=", 5007L, "| get AllHome success ");
        StatsReporter.reportAsync(5007L, 0L);
    }

    /**
     * Posts events for the home ids removed from and added to the local tables.
     */
    public static void notifyHomeChanges(String uid, List<HomeInfoTable> localTables, List<HomeInfoTable> cloudTables) {
        // Collects the non-empty home ids on each side, skipping null tables and empty ids, so
        // blank rows never appear in an event.
        ArrayList<String> localHomeIds = new ArrayList<String>();
        ArrayList<String> cloudHomeIds = new ArrayList<String>();
        if (!CollectionUtil.isListEmpty(localTables)) {
            for (HomeInfoTable localTable : localTables) {
                if (localTable != null && !TextUtils.isEmpty(localTable.getHomeId())) {
                    localHomeIds.add(localTable.getHomeId());
                }
            }
        }
        if (!CollectionUtil.isListEmpty(cloudTables)) {
            for (HomeInfoTable cloudTable : cloudTables) {
                if (cloudTable != null && !TextUtils.isEmpty(cloudTable.getHomeId())) {
                    cloudHomeIds.add(cloudTable.getHomeId());
                }
            }
        }
        // The copy keeps the full cloud id set before cloudHomeIds is reduced, so the next step
        // removes every cloud id from the local ids. Example: local [h1, h2] and cloud [h2, h3]
        // give homes_added [h3] and homes_deleted [h1].
        List<String> addHomes = new ArrayList<String>(cloudHomeIds);
        cloudHomeIds.removeAll(localHomeIds);
        localHomeIds.removeAll(addHomes);
        Logger4.infoWithFile(true, logTag, "relate update new home size ", cloudHomeIds.size(), " old homes ", localHomeIds.size());
        if (!CollectionUtil.isListEmpty(localHomeIds)) {
            Intent intent = new Intent();
            // The id list rides in the intent under "entity_key"; the added list uses the same key
            // in its own event.
            intent.putExtra("entity_key", localHomeIds);
            EventBus3.post(new EventMessage("homes_deleted", intent));
        }

        if (!CollectionUtil.isListEmpty(cloudHomeIds)) {
            Intent intent = new Intent();
            intent.putExtra("entity_key", cloudHomeIds);
            EventBus3.post(new EventMessage("homes_added", intent));
        }
    }

    /**
     * Builds the final order in unOwnerHmList. With zero or one owner home, the owners come first
     * and then the rest, e.g. [B] and [A, D] give [B, A, D]. With several owners and a known owner
     * id, the matching owner is placed first by placeHomesAfterOwner. With several owners and no
     * id, the first owner is used. In the multi-owner cases only one owner home is kept.
     */
    public static void arrangeHomes(List<AiLifeHomeEntity> allHmList, List<AiLifeHomeEntity> unOwnerHmList,
                                     List<AiLifeHomeEntity> ownerHmList, String homeId) {
        if (ownerHmList.size() <= 1) {
            unOwnerHmList.addAll(ownerHmList);
            unOwnerHmList.addAll(allHmList);
        } else if (!TextUtils.isEmpty(homeId)) {
            placeHomesAfterOwner(allHmList, unOwnerHmList, ownerHmList, homeId);
        } else {
            unOwnerHmList.add(ownerHmList.get(0));
            unOwnerHmList.addAll(allHmList);
        }
    }

    /**
     * Reached only when ownerHmList has more than one entry, so get(0) below cannot be out of
     * range. The first owner home whose id equals ownerId leads, followed by the non-owner homes;
     * when none matches, the first owner home in list order leads instead.
     */
    public static void placeHomesAfterOwner(List<AiLifeHomeEntity> allHmList, List<AiLifeHomeEntity> unOwnerHm,
                                             List<AiLifeHomeEntity> ownerHmList, String ownerId) {
        for (AiLifeHomeEntity home : ownerHmList) {
            if (home != null && TextUtils.equals(home.getHomeId(), ownerId)) {
                unOwnerHm.add(home);
                unOwnerHm.addAll(allHmList);
                return;
            }
        }
        unOwnerHm.add(ownerHmList.get(0));
        unOwnerHm.addAll(allHmList);
    }

    /**
     * control subsystem scenes
     *
     * @param homeId     home id
     * @param deviceType sub system device type
     * @param state      target state
     * @param callback   the result callback
     */
    public static void controlHomeSubSystem(String homeId, String deviceType, String state, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, logTag, "controlHomeSubSystem callback is null");
            return;
        }
        // All three strings must be non-empty; otherwise the caller gets -1 with "params error"
        // and no request is sent.
        if (TextUtils.isEmpty(homeId)
                || TextUtils.isEmpty(deviceType)
                || TextUtils.isEmpty(state)) {
            Logger4.warnWithFile(true, logTag, "controlHomeSubSystem params error");
            callback.onResult(-1, "params error", "");
            return;
        }
        Logger4.infoWithFile(true, logTag, "controlHomeSystem begin");
        RequestCallback2 sendCallback = new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object data) {
                Logger4.infoWithFile(true, getLogTag(), "controlHomeSystem failed ", errorCode);
                callback.onResult(errorCode, "", "");
            }

            @Override
            public void onRequestSuccess(int statusCode, Object data) {
                Logger4.infoWithFile(true, getLogTag(), "controlHomeSystem success ", statusCode);
                // A 200 reply with a String body is parsed, and the body's own errorCode field
                // becomes the result code, defaulting to -1. Example: a body of {"errorCode":0}
                // gives 0, while a body without that field gives -1.
                if (statusCode == 200 && (data instanceof String)) {
                    JSONObject jsonObject = JsonUtils3.parseJsonObject((String) data);
                    int errorCode = JsonUtils3.getIntOrDefault(jsonObject, "errorCode", -1);
                    callback.onResult(errorCode, "response success", "");
                } else {
                    // Any other status, or a non-String body, is passed to the caller as the raw
                    // HTTP status with an empty payload.
                    callback.onResult(statusCode, "", "");
                }
            }
        };
        CloudApiClient.getInstance().sendSubsystemCommand(homeId, deviceType, state, sendCallback);
    }

    /**
     * get home system id instances
     *
     * @param homeId                   home id
     * @param featureId                feature id list
     * @param isIncludeRoomInformation is include room information
     * @param callback                 the result callback
     */
    public static void getHomeSystem(String homeId, List<String> featureId, boolean isIncludeRoomInformation, ResultCallback14 callback) {
        // No argument checks are made; homeId, featureId and the room flag go to the cloud as
        // given.
        if (callback == null) {
            Logger4.warnWithFile(true, logTag, "getHomeSystem callback is null");
            return;
        }
        Logger4.infoWithFile(true, logTag, "getHomeSystem begin");
        RequestCallback2 sendCallback = new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object data) {
                Logger4.infoWithFile(true, getLogTag(), "getHomeSystem failed", errorCode);
                // Failures always report -1 regardless of the received code, but the response data
                // is still passed on for the caller to inspect.
                callback.onResult(-1, "", data);
            }

            @Override
            public void onRequestSuccess(int statusCode, Object data) {
                Logger4.infoWithFile(true, getLogTag(), "getHomeSystem success", statusCode);
                // Only 200 is translated to 0; other statuses give -1, while the data is forwarded
                // in both cases.
                if (200 == statusCode) {
                    callback.onResult(0, "ok", data);
                } else {
                    callback.onResult(-1, "", data);
                }
            }
        };
        CloudApiClient.getInstance().getSubsystemInstancesWithRoomFlag(homeId, featureId, isIncludeRoomInformation, sendCallback);
    }

    /**
     * get home overview layout
     *
     * @param homeId   home id
     * @param callback the result callback
     */
    public static void getHomeOverviewLayout(String homeId, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, logTag, "getHomeOverviewLayout callback is null");
            return;
        }
        Logger4.infoWithFile(true, logTag, "getHomeOverviewLayout begin");
        RequestCallback2 sendCallback = new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object data) {
                Logger4.warnWithFile(true, getLogTag(), "getHomeOverviewLayout failed statusCode: ", errorCode);
                callback.onResult(-1, "Error", data);
            }

            @Override
            public void onRequestSuccess(int statusCode, Object data) {
                Logger4.infoWithFile(true, getLogTag(), "getHomeOverviewLayout success", statusCode);
                // Only status 200 yields 0 with the layout data; any other status, or a failure,
                // gives -1 and still forwards whatever data arrived.
                if (200 == statusCode) {
                    callback.onResult(0, "ok", data);
                } else {
                    callback.onResult(-1, "Error", data);
                }
            }
        };
        CloudApiClient.getInstance().getHomeLayout(homeId, sendCallback);
    }

    /**
     * get subsystem statistics
     *
     * @param homeId         home id
     * @param subSystem      subSystem
     * @param statisticsType statisticsType
     * @param callback       callback
     */
    public static void getSubsystemStatistics(String homeId, String subSystem, String statisticsType, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, logTag, "getSubsystemStatistics callback is null");
            return;
        }
        // All three strings must be non-empty; otherwise the caller gets -1 with "params error".
        if (TextUtils.isEmpty(homeId)
                || TextUtils.isEmpty(subSystem)
                || TextUtils.isEmpty(statisticsType)) {
            Logger4.warnWithFile(true, logTag, "getSubsystemStatistics params error");
            callback.onResult(-1, "params error", "");
            return;
        }

        RequestCallback2 sendCallback = new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object data) {
                Logger4.infoWithFile(true, getLogTag(), "getSubsystemStatistics failed ", errorCode);
                callback.onResult(errorCode, "", "");
            }

            @Override
            public void onRequestSuccess(int statusCode, Object data) {
                Logger4.infoWithFile(true, getLogTag(), "getSubsystemStatistics success ", statusCode);
                // Success needs both status 200 and a String body; otherwise the raw status is
                // returned with an empty payload, so a 200 with a non-String body reaches the
                // caller as code 200.
                if (statusCode == 200 && (data instanceof String)) {
                    callback.onResult(0, "response success", data);
                } else {
                    callback.onResult(statusCode, "", "");
                }
            }
        };

        CloudApiClient.getInstance().getSubSystemStatistics(homeId, subSystem, statisticsType, sendCallback);
    }


    /**
     * get home rooms
     *
     * @param homeId   home id
     * @param callback callback
     */
    public static void getRooms(String homeId, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, logTag, "getRooms callback is null");
            return;
        }
        // Only the home id is checked; an empty id gives -1 with "params error" before any
        // request.
        if (TextUtils.isEmpty(homeId)) {
            Logger4.warnWithFile(true, logTag, "getRooms params error");
            callback.onResult(-1, "params error", "");
            return;
        }
        RequestCallback2 sendCallback = new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object data) {
                Logger4.infoWithFile(true, getLogTag(), "getRooms failed ", errorCode);
                callback.onResult(errorCode, "", "");
            }

            @Override
            public void onRequestSuccess(int statusCode, Object data) {
                Logger4.infoWithFile(true, getLogTag(), "getRooms success ", statusCode);
                // Same rule as the statistics call: 200 with a String body becomes 0 with that
                // body, and anything else returns the raw status and an empty payload.
                if (statusCode == 200 && (data instanceof String)) {
                    callback.onResult(0, "response success", data);
                } else {
                    callback.onResult(statusCode, "", "");
                }
            }
        };

        CloudApiClient.getInstance().getHomeRooms(homeId, sendCallback);
    }

    /**
     * get home devices
     *
     * @param homeId   home id
     * @param callback callback
     */
    public static void getDevices(String homeId, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, logTag, "getDevices callback is null");
            return;
        }
        // Rejects an empty home id with -1 and "params error", so CloudApiClient is never called
        // without an id.
        if (TextUtils.isEmpty(homeId)) {
            Logger4.warnWithFile(true, logTag, "getDevices params error");
            callback.onResult(-1, "params error", "");
            return;
        }
        RequestCallback2 sendCallback = new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object data) {
                Logger4.infoWithFile(true, getLogTag(), "getDevices failed ", errorCode);
                callback.onResult(errorCode, "", "");
            }

            @Override
            public void onRequestSuccess(int statusCode, Object data) {
                Logger4.infoWithFile(true, getLogTag(), "getDevices success ", statusCode);
                // Device data is forwarded only as a String under status 200; other replies carry
                // only their status code.
                if (statusCode == 200 && (data instanceof String)) {
                    callback.onResult(0, "response success", data);
                } else {
                    callback.onResult(statusCode, "", "");
                }
            }
        };

        CloudApiClient.getInstance().getHomeDevices(homeId, sendCallback);
    }

    /**
     * get energy cost statistics
     *
     * @param homeId         home id
     * @param subSystem      subSystem
     * @param statisticsType statisticsType
     * @param callback       callback
     */
    public static void getEnergyCostStatistics(String homeId, String subSystem, String statisticsType, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, logTag, "getEnergyCostStatistics callback is null");
            return;
        }
        // Same three-string check as getSubsystemStatistics; any empty value gives -1 with "params
        // error".
        if (TextUtils.isEmpty(homeId)
                || TextUtils.isEmpty(subSystem)
                || TextUtils.isEmpty(statisticsType)) {
            Logger4.warnWithFile(true, logTag, "getEnergyCostStatistics params error");
            callback.onResult(-1, "params error", "");
            return;
        }

        RequestCallback2 sendCallback = new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object data) {
                Logger4.infoWithFile(true, getLogTag(), "getEnergyCostStatistics failed ", errorCode);
                callback.onResult(errorCode, "", "");
            }

            @Override
            public void onRequestSuccess(int statusCode, Object data) {
                Logger4.infoWithFile(true, getLogTag(), "getEnergyCostStatistics success ", statusCode);
                // A 200 reply with a String body gives 0 and the body; any other reply gives its
                // raw status and an empty payload.
                if (statusCode == 200 && (data instanceof String)) {
                    callback.onResult(0, "response success", data);
                } else {
                    callback.onResult(statusCode, "", "");
                }
            }
        };

        CloudApiClient.getInstance().getEnergyCostStatistics(homeId, subSystem, statisticsType, sendCallback);
    }

    /**
     * get energy global statistics
     *
     * @param energyReq energy statistics
     * @param callback  callback
     */
    public static void getEnergyContribution(ContributionReq energyReq, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, logTag, "getEnergyContribution callback is null");
            return;
        }
        // Only a null request object is rejected; its fields are not checked here.
        if (energyReq == null) {
            Logger4.warnWithFile(true, logTag, "getEnergyContribution params error");
            callback.onResult(-1, "params error", "");
            return;
        }

        RequestCallback2 sendCallback = new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object data) {
                Logger4.infoWithFile(true, getLogTag(), "getEnergyContribution failed ", errorCode);
                callback.onResult(errorCode, "", "");
            }

            @Override
            public void onRequestSuccess(int statusCode, Object data) {
                Logger4.infoWithFile(true, getLogTag(), "getEnergyContribution success ", statusCode);
                // Success uses the message "getEnergyContribution success" instead of the
                // "response success" used by the other statistics calls; the result codes follow
                // the same rule.
                if (statusCode == 200 && (data instanceof String)) {
                    callback.onResult(0, "getEnergyContribution success", data);
                } else {
                    callback.onResult(statusCode, "", "");
                }
            }
        };

        CloudApiClient.getInstance().postGlobalStatistics(energyReq, sendCallback);
    }

    /**
     * Gives the anonymous request callbacks the same log tag as the enclosing class.
     */
    public static String getLogTag() {
        return logTag;
    }
}
