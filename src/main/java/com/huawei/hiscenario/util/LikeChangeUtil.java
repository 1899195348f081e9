/*
 * Sends a like or unlike request for a scenario. When the request succeeds, it refreshes the like
 * state on screen and reports the click to analytics. likeStatusChange chooses the operation from
 * isLike: false sends "unlike" and returns true, and true sends "like" and returns false. It
 * returns at once, without waiting for the network. requestForUserOperation enqueues the call, and
 * its callback passes a result string and a response code to biOperLogClick.
 */
package com.huawei.hiscenario.util;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.discovery.CoolPlayActivity;
import com.huawei.hiscenario.MusicLightMarker;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hms.network.httpclient.Response;

public class LikeChangeUtil {
    /**
     * Only "like" operations are reported, and unlike results are dropped here. responseCode is
     * "-1" when the request failed before any response arrived.
     */
    private static void biOperLogClick(String responseCode, String result, String oprType, long resourceId, String name) {
        if ("like".equals(oprType)) {
            // 推荐场景页面点击，点击用户行为上报
            String contentJsonStr = BiUtils.getContentCoolPlayJson(String.valueOf(resourceId), name);
            BiUtils.getHiScenarioClick("click_coolplay_like_scenario",
                    "page_discover_coolplay_scenario",
                    BiUtils.getTraceId(),
                    contentJsonStr,
                    result,
                    responseCode,
                    "");
        }
    }

    /**
     * 点赞状态切换
     * @param resourceId 场景id
     * @param name 场景名
     * @param secondaryId 二级资源id
     * @param isLike 是否点赞
     * @param likeClickListener 点击点赞数映射关系接口
     */
    public static boolean likeStatusChange(long resourceId, String name, long secondaryId, boolean isLike, MusicLightMarker likeClickListener) {
        // The return value depends on isLike alone and is the same whether or not a request was
        // sent. For example, resourceId -1 with isLike false sends nothing and still returns true.
        if (!isLike) {
            if (resourceId != -1) {
                requestForUserOperation(resourceId, name, secondaryId, "unlike",likeClickListener);
            }
            return true;
        } else {
            if (resourceId != -1) {
                requestForUserOperation(resourceId, name, secondaryId, "like",likeClickListener);
            }
            return false;
        }
    }

    /**
     * 点赞请求
     * @param resourceId 场景id
     * @param name 场景名
     * @param secondaryId 二级资源id
     * @param oprType 操作类型
     * @param likeClickListener 点击点赞数映射关系接口
     */
    private static void requestForUserOperation(long resourceId, String name, long secondaryId, String oprType,MusicLightMarker likeClickListener) {
        // Runs asynchronously. On a successful response the callback casts likeClickListener to
        // CoolPlayActivity, so the marker passed in must be one.
        NetworkService.proxy().userOperation(resourceId, secondaryId, oprType)
                .enqueue(new NetResultCallback<Void>() {
                    @Override
                    public void onNetResponse(Response<Void> response) {
                        // A response that is not OK is reported as "fail" with its code. Only OK
                        // responses refresh the screen.
                        if (response.isOK()) {
                            FastLogger.info("the likes is Ok!");
                            // 刷新点赞信息的函数
                            ((CoolPlayActivity)likeClickListener).refreshLikeState();
                            // 点赞点击用户行为上报
                            biOperLogClick(String.valueOf(response.getCode()), "succ",
                                    oprType, resourceId, name);
                        } else {
                            FastLogger.info("the response is not Ok, responseCode = {}", response.getCode());
                            // 点赞点击用户行为上报
                            biOperLogClick(String.valueOf(response.getCode()), "fail",
                                    oprType, resourceId, name);
                        }
                    }

                    // A transport failure has no response code, so "-1" is reported.
                    @Override
                    public void onFailure(Throwable throwable) {
                        FastLogger.info("the result is error, and please try it again!");
                        // 点赞点击用户行为上报
                        biOperLogClick("-1", "fail",
                                oprType, resourceId, name);
                    }
                });
    }

}
