/*
 * Fetches traffic incident details through one shared client instance. query hands the detail ID
 * and language code to the instance held in Holder. That instance builds an invocation context for
 * the road-details API, attaches both values as query parameters and runs the request through the
 * log-push proxy. The response body is parsed from its raw bytes into a model whose fields are
 * copied into an IncidentDetail, wrapped in a Result with the response code and message. Caught
 * failures are not rethrown; they yield a Result with nothing set.
 */
package com.huawei.hms.maps.adv.model.incidentdetail;

import com.google.gson.JsonSyntaxException;
import com.huawei.hms.maps.adv.model.Result;
import com.huawei.hms.maps.adv.model.incidentdetail.dto.Detail;
import com.huawei.hms.maps.adv.model.incidentdetail.dto.IncidentDetail;
import com.huawei.hms.maps.adv.model.incidentdetail.dto.TrafficIncidentDetail;
import com.huawei.hms.maps.foundation.client.BaseAbstractRequestClient;
import com.huawei.hms.maps.foundation.client.ClientAccessException;
import com.huawei.hms.maps.foundation.client.InvocationContext;
import com.huawei.hms.maps.foundation.consts.ApiInfoConsts;
import com.huawei.hms.maps.foundation.consts.CommonErrorCodes;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * Introduce trafficIncidentDetail's client
 * </pre>
 */
public class IncidentDetailClient extends BaseAbstractRequestClient<Result<IncidentDetail>> {
    /**
     * The constructor is private so that only Holder creates the instance.
     */
    private IncidentDetailClient() {
    }


    /**
     * Both arguments are passed on to the shared instance unchanged.
     */
    public static Result<IncidentDetail> query(String detailId, String languageCode) {
        return IncidentDetailClient.getInstance().incidentDetailInfo(detailId, languageCode);
    }

    @Override
    public String getLogTag() {
        return "IncidentDetailClient";
    }

    /**
     * 获取交通事件详情
     *
     * @param detailId 事件详情ID
     * @param languageCode 语言代码
     * @return 交通事件详情结果
     */
    public Result<IncidentDetail> incidentDetailInfo(String detailId, String languageCode) {
        InvocationContext<Result<IncidentDetail>> context = new InvocationContext<Result<IncidentDetail>>(
                ApiInfoConsts.GET_ROAD_DETAILS, null);
        context.addRequestQueryParam("detailId", detailId);
        context.addRequestQueryParam("languageCode", languageCode);
        // The lambda defers the actual send so that the proxy wraps it, and the proxy's return
        // value is what the caller receives.
        return createClientLogPushProxy(context).call(() -> {
            return requestIncidentDetail(context);
        });
    }

    private Result<IncidentDetail> requestIncidentDetail(InvocationContext<Result<IncidentDetail>> context) {
        Result<IncidentDetail> result = new Result<>();
        IncidentDetail incidentDetail = new IncidentDetail();
        try {
            Response pbResult = send(context);
            TrafficIncidentDetail.IncidentDetailModel incidentDetailModel =
                    TrafficIncidentDetail.IncidentDetailModel.parseFrom(((ResponseBody) pbResult.getBody()).bytes());
            incidentDetail.setIncidentId((incidentDetailModel.getIncidentId()));
            incidentDetail.setSituationTime(incidentDetailModel.getSituationTime());
            // With an empty list setDeatils is never called, so that field keeps its default.
            if (incidentDetailModel.getDeatilsList().size() > 0) {
                List<TrafficIncidentDetail.DetailModel> details = incidentDetailModel.getDeatilsList();
                List<Detail> deatilList = new ArrayList<>();
                for (int i = 0; i < details.size(); i++) {
                    Detail detail = new Detail();
                    detail.setDescription(details.get(i).getDescription());
                    detail.setLangCode(details.get(i).getLangCode());
                    deatilList.add(detail);
                }
                incidentDetail.setDeatils(deatilList);
            }
            // These setters run only after a successful parse; on any caught error the Result is
            // returned without a code, message or result object.
            result.setResultCode(String.valueOf(pbResult.getCode()));
            result.setErrorMsg(pbResult.getMessage());

            result.setResult(incidentDetail);
            return result;
        } catch (ClientAccessException e) {
            // A shield error returns the empty Result without logging; other access errors are
            // logged and then reach the same empty return below.
            if (e.getErrorCode().equalsCode(CommonErrorCodes.SHIELD_EXCEPTION.getCode())) {
                return result;
            }
            LogM.e(getLogTag(), e.getMessage(), true);
        } catch (JsonSyntaxException | IOException e) {
            LogM.e(getLogTag(), e.getMessage(), true);
        }
        return result;
    }

    private static IncidentDetailClient getInstance() {
        return IncidentDetailClient.Holder.getInstance();
    }

    /**
     * The instance is created when Holder is first initialized, and JVM class initialization makes
     * that creation lazy and happen once.
     */
    public static class Holder {
        private Holder() {
        }

        private static final IncidentDetailClient instance = new IncidentDetailClient();

        public static IncidentDetailClient getInstance() {
            return instance;
        }
    }

}
