/*
 * Wraps the result of a scenario detail request in a LiteResponse and passes it to
 * successConsumer. An OK response carries the body, while a non-OK response carries the parsed
 * error body and no body. Both go to the same consumer, so callers must check which of the two is
 * set. A transport failure goes to failureConsumer as the Throwable, followed by a
 * MINE_DETAIL_LOADING_END event on LifeCycleBus; the response path never publishes that event.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.repository.LiteResponse;
import com.huawei.hiscenario.service.bean.scene.ErrorBody;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

/**
 * Callback of the scenario detail query.
 */
public final class ScenarioDetailCallback extends NetResultCallback<ScenarioDetail> {
    public final Consumer<LiteResponse<ScenarioDetail>> successConsumer;
    /**
     * Raw Consumer that receives the Throwable passed to onFailure.
     */
    public final Consumer failureConsumer;

    public ScenarioDetailCallback(final Consumer<LiteResponse<ScenarioDetail>> successConsumer1,
        final Consumer failureConsumer1) {
        successConsumer = successConsumer1;
        failureConsumer = failureConsumer1;
    }

    @Override
    public void onFailure(final Throwable throwable) {
        // Either consumer may be null; the loading-end event is published whether or not a
        // consumer is present.
        if (failureConsumer != null) {
            failureConsumer.accept(throwable);
        }
        LifeCycleBus.getInstance().publish("MINE_DETAIL_LOADING_END", null);
    }

    @Override
    public void onNetResponse(final Response<ScenarioDetail> response) {
        if (response.isOK()) {
            if (successConsumer != null) {
                LiteResponse<ScenarioDetail> scenarioDetailResponse = new LiteResponse<>();
                scenarioDetailResponse.setCode(response.getCode());
                scenarioDetailResponse.setMessage(response.getMessage());
                scenarioDetailResponse.setBody(response.getBody());
                successConsumer.accept(scenarioDetailResponse);
            }
            // Returning here means the logging and error-body path below runs only for non-OK
            // responses.
            return;
        }

        FastLogger.error("inquiryScenarioDetailNoRetry is not ok, responseCode{}", response.getCode());
        ErrorBody errorBody = ScenarioRequestUtil.parseErrorBody(response);
        FastLogger.error("errorcode {}, errormsg {} ", errorBody.getErrcode(), errorBody.getMessage());
        // Error results also go to successConsumer, with the code, the message and errorBody set,
        // but no body.
        if (successConsumer != null) {
            LiteResponse<ScenarioDetail> scenarioDetailResponse = new LiteResponse<>();
            scenarioDetailResponse.setCode(response.getCode());
            scenarioDetailResponse.setMessage(response.getMessage());
            scenarioDetailResponse.setErrorBody(errorBody);
            successConsumer.accept(scenarioDetailResponse);
        }
    }
}
