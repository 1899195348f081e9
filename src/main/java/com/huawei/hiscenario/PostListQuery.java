/*
 * Starts post-list requests and maps cloud error bodies to handler messages. queryPostList picks
 * an endpoint by tab, always asking for 20 posts after the cursor, and passes the reply to a
 * PostCardsCallback with loadMore and the handler. handleErrorResponse decodes the UTF-8 error
 * body and posts a message for it.
 */
package com.huawei.hiscenario;

import android.os.Handler;
import android.os.Message;

import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.features.ugc.UgcPostHandler;
import com.huawei.hiscenario.service.bean.scene.ErrorBody;
import com.huawei.hiscenario.service.bean.ugc.PostQueryReq;
import com.huawei.hiscenario.service.bean.ugc.ScenarioQueryPostListResp;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.Submit;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class PostListQuery {
    public static void queryPostList(String userId, int tab, String cursor, boolean loadMore, UgcPostHandler ugcPostHandler) {
        Submit<ScenarioQueryPostListResp> queryLatestPostList;
        // Tab 0 reads top posts, tab 1 latest posts, and tab 3 the user's posts without a status
        // filter; every other value, such as 2, reads the user's posts with postStatus 1.
        if (tab == 0) {
            queryLatestPostList = NetworkService.proxy().queryTopPostList(cursor, 20);
        } else if (tab != 1) {
            if (tab == 3) {
                queryLatestPostList = NetworkService.proxy().queryUserPostList(cursor, 20, PostQueryReq.builder()
                        .userId(userId)
                        .build());
            } else {
                queryLatestPostList = NetworkService.proxy().queryUserPostList(cursor, 20, PostQueryReq.builder()
                        .userId(userId).postStatus(1)
                        .build());
            }
        } else {
            queryLatestPostList = NetworkService.proxy().queryLatestPostList(cursor, 20);
        }
        queryLatestPostList.enqueue(new PostCardsCallback(loadMore, ugcPostHandler));
    }

    public static void handleErrorResponse(Handler handler, Response response) {
        try {
            ErrorBody errorBody = GsonUtils.fromJson(
                    new String(response.getErrorBody().bytes(), StandardCharsets.UTF_8), ErrorBody.class);
            // Only errcode 2004 is kept as the message what; any other code, e.g. 5001, becomes
            // 400, and obj is an empty string.
            Message.obtain(handler, errorBody.getErrcode() == 2004 ? errorBody.getErrcode() : 400, "").sendToTarget();
        } catch (GsonUtilException | IOException e) {
            FastLogger.error("The errorBody from cloud is invalid.");
        }
    }
}
