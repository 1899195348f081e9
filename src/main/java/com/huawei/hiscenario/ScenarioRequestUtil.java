/*
 * Collects scenario network helpers: reading error bodies, uploading card order, and fetching
 * scenario details with retries on errcode 4008. searchScenarioDetail starts searchDetailWithRetry
 * at count 0. Each 4008 reply schedules another request on the main looper after RETRY_DELAY with
 * count plus one, until count reaches MAX_RETRY_COUNT; then the 4008 response itself goes to the
 * success consumer. When contain is true, loading start and end events are published on
 * LifeCycleBus around the retries.
 */
package com.huawei.hiscenario;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.mine.utils.ScenarioUtil;
import com.huawei.hiscenario.repository.LiteResponse;
import com.huawei.hiscenario.service.bean.scene.ErrorBody;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioOrderReq;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hms.network.httpclient.Response;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class ScenarioRequestUtil {
    // 查询详情返回错误码4008时的最大重试次数与重试间隔(ms)
    private static final int MAX_RETRY_COUNT = 5;
    private static final int RETRY_DELAY = 2000;

    /**
     * Returns errcode -1 with an empty message whenever the error body cannot be read, is empty,
     * or fails to parse; a parsed body replaces that default entirely.
     */
    public static ErrorBody parseErrorBody(Response<?> response) {
        ErrorBody errorBody = new ErrorBody();
        errorBody.setErrcode(-1);
        errorBody.setMessage("");
        String body = null;
        try {
            // The raw error bytes are decoded as UTF-8 before JSON parsing.
            body = new String(response.getErrorBody().bytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            FastLogger.error("error parse fail ");
        }
        if (!TextUtils.isEmpty(body)) {
            try {
                errorBody = GsonUtils.fromJson(body, ErrorBody.class);
                FastLogger.error("error code {}, error msg {}", errorBody.getErrcode(), errorBody.getMessage());
            } catch (GsonUtilException e) {
                FastLogger.error("errorBody parse error");
            }
        }
        return errorBody;
    }

    /**
     * 查询场景详情，返回错误码4008时每隔2秒重试，最多重试5次
     *
     * @param successConsumer 回调函数
     */
    public static void searchScenarioDetail(String id, Consumer<LiteResponse<ScenarioDetail>> successConsumer,
            Consumer<Throwable> failConsumer) {
        searchDetailWithRetry(id, successConsumer, failConsumer, 0, true);
    }

    /**
     * Card ids are sent in list order; the tag argument goes into the request type while the tag
     * field gets a fixed value. The outcome is only logged.
     */
    public static void updateScenarioOrder(List<ScenarioBrief> scenarioList, String tag) {
        ScenarioOrderReq req = new ScenarioOrderReq();
        req.setName(ScenarioUtil.getScenarioCardIds(scenarioList));
        req.setTag("全部");
        req.setType(tag);
        NetworkService.proxy().updateOrders(req).enqueue(new NetResultCallback<Void>() {
            @Override
            public void onFailure(Throwable throwable) {
                FastLogger.error("Update order failed.");
            }

            @Override
            public void onNetResponse(Response<Void> response) {
                if (response.isOK()) {
                    FastLogger.info("Successfully reordered");
                } else {
                    FastLogger.error("Update order is not OK, responseCode = {}", response.getCode());
                }
            }
        });
    }

    /**
     * Worked count: a first call at 0 retries with 1, 2, 3, 4 and 5; at 5 the 4008 response is
     * delivered. That is six requests and five waits of 2000 ms, about ten seconds in all.
     */
    public static void searchDetailWithRetry(final String id, final Consumer<LiteResponse<ScenarioDetail>> successConsumer,
            final Consumer<Throwable> failConsumer, final int count, boolean contain) {
        FgcModel.instance().searchDetail(id).enqueue(new ScenarioDetailCallback(response -> {
            if (response.getErrorBody() != null && response.getErrorBody().getErrcode() == 4008) {
                if (count >= MAX_RETRY_COUNT) {
                    if (successConsumer != null) {
                        successConsumer.accept(response);
                    }
                    if (contain) {
                        LifeCycleBus.getInstance().publish("MINE_DETAIL_LOADING_END", null);
                    }
                } else {
                    // START is published only on the first 4008, so a reply that succeeds at once
                    // publishes END without a START.
                    if (contain && count == 0) {
                        LifeCycleBus.getInstance().publish("MINE_DETAIL_LOADING_START", null);
                    }
                    // Retries are posted to the main thread whatever thread delivered the reply.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> {
                        searchDetailWithRetry(id, successConsumer, failConsumer, count + 1, contain);
                    }, RETRY_DELAY);
                }
            } else {
                if (successConsumer != null) {
                    successConsumer.accept(response);
                }
                if (contain) {
                    LifeCycleBus.getInstance().publish("MINE_DETAIL_LOADING_END", null);
                }
            }
        }, failConsumer));
    }
}
