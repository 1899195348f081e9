/*
 * Answers plugin calls for a discovery feature: default topic selection, saving post drafts to a
 * local table, submitting posts, and searching or recommending topics from a community service.
 * Results go back through CallbackResponder on the given PluginCallback. Network results pass
 * through handleSuccess and handleFailure, which accept only a 200 String body and otherwise
 * report -1 "Error". A draft save updates an existing box, inserts while fewer than 99 are stored,
 * or force-inserts on request, and each successful save posts a refresh event.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.common.lib.utils.CollectionUtils;
import com.huawei.smarthome.common.db.dbtable.discovery.DiscoveryDraftBoxTableMgr;
import com.huawei.smarthome.common.db.dbtable.discovery.DraftBoxTableBean;
import com.huawei.smarthome.discovery.bean.CreateVoteReqBean;
import com.huawei.smarthome.discovery.bean.FeedContentBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.TopicsBean;
import com.huawei.smarthome.discovery.manager.postsubmit.PostSubmitManager;
import com.huawei.smarthome.discovery.manager.postsubmit.SubmitPostTask;

import java.util.List;

public class DiscoveryApiImpl implements SearchTopicApi {
    public static final String TAG = "ng3";

    @Override
    public void getSelectTopic(PluginCallback arkCallback) throws RemoteException {
        List<TopicsBean> defaultSelectTopic = DiscoveryUiUtil.getDefaultSelectTopic();
        Logger4.infoWithFile(true, TAG, "Arkui-X getSelectTopic size:", defaultSelectTopic.size());
        CallbackResponder.callbackOperationSuccess(arkCallback, JsonUtils3.serializeToJson(defaultSelectTopic));
    }

    @Override
    public void handleDraftBoxDataBase(String params, PluginCallback arkCallback) throws RemoteException {
        Logger4.infoWithFile(true, TAG, "Arkui-X handleDraftBoxDataBase start");
        // Expects JSON with a "data" string holding a FeedDataBean and an optional "handleName";
        // params that do not parse fail with -1.
        JSONObject jsonObject = JsonUtils3.parseJsonObject(params);
        if (jsonObject == null) {
            Logger4.infoWithFile(true, TAG, "Arkui-X handleDraftBoxDataBase ");
            CallbackResponder.callbackFailure(arkCallback, -1, "Error");
            return;
        }
        String data = JsonUtils3.getStringValue(jsonObject, "data");
        String handleName = JsonUtils3.getStringValue(jsonObject, "handleName");
        FeedDataBean feedDataBean = JsonUtils3.parseObjectOfClass(data, FeedDataBean.class);
        // A post id is required because it becomes the draft box id used for lookup and storage.
        if (feedDataBean == null || TextUtils.isEmpty(feedDataBean.getPostId())) {
            Logger4.warnWithFile(true, TAG, "Arkui-X handleDraftBoxDataBase feedDataBean postId is null");
            CallbackResponder.callbackFailure(arkCallback, -1, "Error");
            return;
        }
        FeedContentBean contentSnapBean = feedDataBean.getContentSnapBean();
        // The content snapshot and its type must be present because buildDraftBox reads the
        // description, type, thumbnail and media from it.
        if (contentSnapBean == null || TextUtils.isEmpty(contentSnapBean.getType())) {
            Logger4.warnWithFile(true, TAG, "Arkui-X handleDraftBoxDataBase content or type is null");
            CallbackResponder.callbackFailure(arkCallback, -1, "Error");
            return;
        }
        DraftBoxTableBean buildDraftBox = buildDraftBox(feedDataBean, contentSnapBean);
        // A row with the same box id is updated rather than duplicated, and updates are not
        // subject to the count limit.
        if (!CollectionUtils.isEmpty(DiscoveryDraftBoxTableMgr.getInstance().query(buildDraftBox.getBoxId()))) {
            Logger4.infoWithFile(true, TAG, "update draft");
            handleInsertResult(DiscoveryDraftBoxTableMgr.getInstance().updateDraft(buildDraftBox), arkCallback);
        } else if (DiscoveryDraftBoxTableMgr.getInstance().queryCount() < 99) {
            long insert = DiscoveryDraftBoxTableMgr.getInstance().insert(buildDraftBox);
            Logger4.infoWithFile(true, TAG, "insert result:", insert);
            handleInsertResult(insert, arkCallback);
        } else if (!TextUtils.equals("force", handleName)) {
            Logger4.infoWithFile(true, TAG, "max count");
            CallbackResponder.callbackFailure(arkCallback, 99, "Error");
        } else {
            // The forced path uses forceInsert, and its result is judged exactly like an ordinary
            // insert.
            handleInsertResult(DiscoveryDraftBoxTableMgr.getInstance().forceInsert(buildDraftBox), arkCallback);
        }
    }

    @Override
    public void submitPost(String params, PluginCallback arkCallback) throws RemoteException {
        // Submission is queued on TaskExecutor2 instead of running inline; the result reaches
        // arkCallback later from doSubmitPost.
        TaskExecutor2.execute(() -> doSubmitPost(params, arkCallback));
    }

    @Override
    public void getSearchTopicInfo(String params, PluginCallback arkCallback) throws RemoteException {
        // Params carry an optional "name", "cursor" and "pageNo"; a missing cursor becomes an
        // empty string and a missing pageNo becomes 1.
        JSONObject jsonObject = JsonUtils3.parseJsonObject(params);
        if (jsonObject == null) {
            CallbackResponder.callbackFailure(arkCallback, -1, "Error");
            return;
        }
        String name = jsonObject.getString("name");
        String cursor = jsonObject.getString("cursor");
        if (TextUtils.isEmpty(cursor)) {
            cursor = "";
        }
        int pageNo = jsonObject.containsKey("pageNo") ? JsonUtils3.getIntOrDefault(jsonObject, "pageNo", 1) : 1;
        // Without a name the hot topic list is paged by cursor; with a name an aggregated search
        // runs with the fixed argument 4 and pageNo, and the cursor goes unused.
        if (TextUtils.isEmpty(name)) {
            CommunityApi.getInstance().getTopics(cursor, "hot", new RequestCallback2() {
                @Override
                public void onRequestFailure(int code, Object data) {
                    DiscoveryApiImpl.this.handleFailure(code, data, "getSearchTopicInfo", arkCallback);
                }

                @Override
                public void onRequestSuccess(int code, Object data) {
                    DiscoveryApiImpl.this.handleSuccess(code, data, "getSearchTopicInfo", arkCallback);
                }
            });
        } else {
            CommunityApi.getInstance().aggregatorSearch(name, 4, pageNo, new RequestCallback2() {
                @Override
                public void onRequestFailure(int code, Object data) {
                    DiscoveryApiImpl.this.handleFailure(code, data, "getSearchTopicInfo", arkCallback);
                }

                @Override
                public void onRequestSuccess(int code, Object data) {
                    DiscoveryApiImpl.this.handleSuccess(code, data, "getSearchTopicInfo", arkCallback);
                }
            });
        }
    }

    @Override
    public void getRecommendTopicInfo(PluginCallback arkCallback) throws RemoteException {
        // Takes no params; the response body is relayed as is through handleSuccess.
        CommunityApi.getInstance().getRecommendTopics(new RequestCallback2() {
            @Override
            public void onRequestFailure(int code, Object data) {
                DiscoveryApiImpl.this.handleFailure(code, data, "getRecommendTopicInfo", arkCallback);
            }

            @Override
            public void onRequestSuccess(int code, Object data) {
                DiscoveryApiImpl.this.handleSuccess(code, data, "getRecommendTopicInfo", arkCallback);
            }
        });
    }

    /**
     * Parses params into an OriginPostRequest, submits it through PostSubmitManager and logs the
     * code and message. Error code 0 is reported as success, anything else as failure, both
     * carrying the message and result string. With a null callback the post is still submitted but
     * nothing is reported.
     */
    public static void doSubmitPost(String params, PluginCallback arkCallback) {
        Object[] objArr = new Object[4];
        objArr[0] = "submit post result code:";
        SubmitPostTask.OriginPostRequest originPostRequest = JsonUtils3.parseObjectOfClass(params, SubmitPostTask.OriginPostRequest.class);
        ApiResult<String> submitPost = PostSubmitManager.getInstance().submitOriginPost(originPostRequest);
        int errorCode = submitPost.getErrorCode();
        String message = submitPost.getMessage();
        objArr[1] = errorCode;
        objArr[2] = ", message:";
        objArr[3] = message;
        Logger4.infoWithFile(true, TAG, objArr);
        if (arkCallback != null) {
            String result = submitPost.getResult();
            if (errorCode == 0) {
                CallbackResponder.dispatchSuccess(arkCallback, errorCode, message, result);
            } else {
                CallbackResponder.dispatchFailure(arkCallback, errorCode, message, result);
            }
        }
    }

    /**
     * Copies the post id, title, description, type and thumbnail into a table row, stores topics,
     * images and videos as JSON strings, serializes vote info only when present, and stamps the
     * current time as the creation time.
     */
    public final DraftBoxTableBean buildDraftBox(FeedDataBean feedDataBean, FeedContentBean feedContentBean) {
        DraftBoxTableBean draftBoxTableBean = new DraftBoxTableBean();
        draftBoxTableBean.setBoxId(feedDataBean.getPostId());
        draftBoxTableBean.setPostTitle(feedDataBean.getTitle());
        draftBoxTableBean.setPostDesc(feedContentBean.getDescription());
        draftBoxTableBean.setPostType(feedContentBean.getType());
        draftBoxTableBean.setHeadIcon(feedContentBean.getThumbnailImage());
        draftBoxTableBean.setPostTopics(JsonUtils3.serializeToJson(feedDataBean.getTopicsBean()));
        draftBoxTableBean.setPostImagePaths(JsonUtils3.serializeToJson(feedContentBean.getOriginImages()));
        draftBoxTableBean.setPostVideoPath(JsonUtils3.serializeToJson(feedContentBean.getOriginVideos()));
        CreateVoteReqBean voteInfo = feedDataBean.getVoteInfo();
        if (voteInfo != null) {
            draftBoxTableBean.setVoteInfoStr(JsonUtils3.serializeToJson(voteInfo));
        }
        draftBoxTableBean.setCreateTime(System.currentTimeMillis());
        return draftBoxTableBean;
    }

    /**
     * Logs the status code and reports a fixed -1 "Error"; the server's code and data are not
     * passed to the caller.
     */
    public void handleFailure(int i, Object obj, String apiName, PluginCallback arkCallback) {
        Logger4.errorWithFile(true, TAG, "Arkui-X ", apiName, " getFailInfo statusCode:", i);
        CallbackResponder.callbackFailure(arkCallback, -1, "Error");
    }

    /**
     * Success from the service still needs status 200 and a String body; for example a 201, or a
     * non-String body, reports -1. A valid body's text is forwarded unchanged.
     */
    public void handleSuccess(int i, Object obj, String apiName, PluginCallback arkCallback) {
        Logger4.infoWithFile(true, TAG, "Arkui-X ", apiName, " getSuccessInfo statusCode:", i);
        if (i != 200) {
            CallbackResponder.callbackFailure(arkCallback, -1, "Error");
        } else if (!(obj instanceof String)) {
            CallbackResponder.callbackFailure(arkCallback, -1, "Error");
        } else {
            Logger4.infoWithFile(true, TAG, "Arkui-X ", apiName, " success info to:");
            CallbackResponder.callbackOperationSuccess(arkCallback, obj.toString());
        }
    }

    /**
     * Only negative results count as failure, so a result of 0 is treated as success; on success
     * "action_refresh_draft_box" is posted on EventBus3 before the callback receives "SUCCESS".
     */
    public final void handleInsertResult(long result, PluginCallback arkCallback) {
        Logger4.infoWithFile(true, TAG, "handleResult:", result);
        if (result < 0) {
            CallbackResponder.callbackFailure(arkCallback, -1, "Error");
            return;
        }
        EventBus3.post(new EventBus3.EventMessage("action_refresh_draft_box"));
        CallbackResponder.callbackOperationSuccess(arkCallback, "SUCCESS");
    }
}
