/*
 * Handles the reply to a control mode label query. A non-empty label list is cached in shared
 * preferences as JSON together with the fetch time, then pushed into the MineViewModel. Empty,
 * failed or non-OK replies are only logged, so any earlier cached labels and the view model stay
 * as they were.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.mine.viewmodel.MineViewModel;
import com.huawei.hiscenario.service.bean.scene.ControlModeLabel;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * callback for control mode label.
 */
public final class ControlModeLabelCallback extends NetResultCallback<List<ControlModeLabel>> {

    public final MineViewModel viewModel;

    public ControlModeLabelCallback(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Throwable throwable) {
        FastLogger.error("Inquiry ControlModeLabel failed.");
    }

    @Override
    public void onNetResponse(Response<List<ControlModeLabel>> response) {
        if (response.isOK()) {
            List<ControlModeLabel> body = response.getBody();
            // A null body is treated as an empty list so the size checks below cannot throw.
            body = body == null ? new ArrayList<>() : response.getBody();
            FastLogger.info("ControlModeLabel data size:{}", body.size());
            if (body.size() > 0) {
                // Time and data are saved before the view model refresh, so the cache already
                // holds this list when the UI updates.
                SpUtils.saveFilterLabelTime(System.currentTimeMillis());
                SpUtils.saveFilterLabelData(GsonUtils.toJson(body));
                viewModel.refreshControlModeList(body);
            } else {
                FastLogger.error("ControlModeLabel data size is 0");
            }
        } else {
            FastLogger.error("Inquiry ControlModeLabel failed, code = {}, message={}", response.getCode(),
                    response.getMessage());
        }
    }
}
