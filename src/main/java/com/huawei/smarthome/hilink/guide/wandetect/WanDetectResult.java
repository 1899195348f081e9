/*
 * Wraps one WAN detection snapshot: the default WAN info model and the detection status model
 * given to the constructor, plus an error reason parsed once from the status model. The query
 * methods read those two models and answer false, -1 or NULL_0 when the status model is null.
 * Callers attach the result type, the main-router SSID model and the flags afterwards through
 * setters. It is Serializable, so the held models are serialized along with it.
 */
package com.huawei.smarthome.hilink.guide.wandetect;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.WanDetectUtil;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MainRouterSsidModel;
import com.huawei.smarthome.hilink.guide.wandetect.constant.DetectResultType;
import com.huawei.smarthome.hilink.guide.wandetect.constant.WanErrReason;
import com.huawei.smarthome.hilink.guide.wandetect.constant.WanResult;

import java.io.Serializable;

/**
 * 联网方式检测结果类
 *
 */
public class WanDetectResult implements Serializable {
    /**
     * A fixed serial version keeps stored instances readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1621236663563385751L;
    @Nullable
    private final DetectWanStatusEntityModel wanStatusModel;
    @Nullable
    private final DefaultWanInfoEntityModel wanInfoModel;
    @NonNull
    private final WanErrReason wanErrReason;
    private boolean isRetryCountOutFinish;
    private boolean mIsCanHiLinkToMainRouter = false;
    @Nullable private MainRouterSsidModel mMainRouterSsidModel;
    /**
     * Null until setDetectResultType is called, because the constructor does not derive it from
     * the models.
     */
    private DetectResultType detectResultType;

    public WanDetectResult(@Nullable DefaultWanInfoEntityModel wanInfoModel,
        @Nullable DetectWanStatusEntityModel wanStatusModel) {
        this.wanInfoModel = wanInfoModel;
        this.wanStatusModel = wanStatusModel;
        // A null status model passes null to getWanErrReason, which maps empty input to OTHER.
        this.wanErrReason = WanErrReason.getWanErrReason(wanStatusModel != null ? wanStatusModel.getErrReason() : null);
    }

    public DetectResultType getDetectResultType() {
        return detectResultType;
    }

    public int getHttpStatus() {
        // -1 marks a missing status model. Otherwise this is the raw code from the model, where
        // only 2 counts as success in isHttpStatusSuccess.
        return wanStatusModel == null ? -1 : wanStatusModel.getHttpStatus();
    }

    @Nullable
    public MainRouterSsidModel getMainRouterSsidModel() {
        return mMainRouterSsidModel;
    }

    public WanErrReason getWanErrReason() {
        return wanErrReason;
    }

    public DefaultWanInfoEntityModel getWanInfoModel() {
        return wanInfoModel;
    }

    public WanResult getWanResult() {
        // The model's result string is matched without regard to case. A null model, or an empty
        // or unknown string, gives NULL_0.
        return wanStatusModel != null
            ? WanResult.getWanResult(wanStatusModel.getWanResult()) : WanResult.NULL_0;
    }

    public DetectWanStatusEntityModel getWanStatusModel() {
        return wanStatusModel;
    }

    public boolean hasWanResult() {
        // True for PPPOE_1, PPP_AND_DHCP_4 or IP_2, and false for NULL_0 and DETECTING_3.
        return isPppoeWanResult() || isDhcpWanResult();
    }

    /**
     * 0个未明设备
     *
     * @return boolean
     */
    public boolean isAccessPortCountZero() {
        // A count of zero or below counts as zero, but a null model gives false.
        return wanStatusModel != null && wanStatusModel.getAccessUnknownPortCount() <= 0;
    }

    public boolean isAccessStatusDown() {
        // The match ignores case, so "down" also counts. A null model or any other status makes
        // both this method and isAccessStatusUp false.
        return wanStatusModel != null && "Down".equalsIgnoreCase(wanStatusModel.getAccessStatus());
    }

    public boolean isAccessStatusUp() {
        return wanStatusModel != null && "Up".equalsIgnoreCase(wanStatusModel.getAccessStatus());
    }

    public boolean isCanHiLinkToMainRouter() {
        return mIsCanHiLinkToMainRouter;
    }

    /**
     * 二层是否断开
     *
     * @return boolean
     */
    public boolean isCheckLayerDown() {
        return WanDetectUtil.isAccessDown(wanStatusModel);
    }

    public boolean isConnectType(String connectType) {
        // A null or empty argument returns false before any comparison. The argument is the
        // receiver of equalsIgnoreCase, so a null connection type in the model only yields false.
        return wanStatusModel != null && !TextUtils.isEmpty(connectType) && connectType
            .equalsIgnoreCase(wanStatusModel.getConnectionType());
    }

    public boolean isConnected() {
        return wanStatusModel != null && wanStatusModel.isConnected();
    }

    public boolean isDhcpConnectType() {
        // DHCP is recognised by the connection type string "IP_Routed".
        return isConnectType("IP_Routed");
    }

    public boolean isDhcpWanResult() {
        return getWanResult() == WanResult.IP_2;
    }

    public boolean isErrReasonType(WanErrReason wanErrReason) {
        // Comparing by identity is enough because each enum constant is a single instance.
        return this.wanErrReason == wanErrReason;
    }

    public boolean isHttpStatusFail() {
        // Also true when the status model is null, because isHttpStatusSuccess then returns false.
        return !isHttpStatusSuccess();
    }

    public boolean isHttpStatusSuccess() {
        // Only status code 2 counts as success, so -1 and every other code count as failure.
        return wanStatusModel != null && wanStatusModel.getHttpStatus() == 2;
    }

    public boolean isPppoeConnectType() {
        return isConnectType("PPP_Routed");
    }

    public boolean isPppoeWanResult() {
        WanResult wanResult = getWanResult();
        // A combined PPP-and-DHCP result counts as PPPoE here, while isDhcpWanResult stays false
        // for it.
        return wanResult == WanResult.PPPOE_1 || wanResult == WanResult.PPP_AND_DHCP_4;
    }

    public boolean isSearchStatusFinish() {
        // Unlike the access status checks, this comparison is case-sensitive: only exactly
        // "Finished" matches.
        return wanStatusModel != null && "Finished".equals(wanStatusModel.getSearchingStatus());
    }

    public boolean isWanTypeStatic() {
        // Reads the WAN info model, not the status model, and gives false when that model is null.
        return wanInfoModel != null && "Static".equalsIgnoreCase(wanInfoModel.getWanType());
    }

    public void setCanHiLinkToMainRouter(boolean canHiLinkToMainRouter) {
        mIsCanHiLinkToMainRouter = canHiLinkToMainRouter;
    }

    public void setDetectResultType(DetectResultType detectResultType) {
        this.detectResultType = detectResultType;
    }

    public void setMainRouterSsidModel(MainRouterSsidModel mainRouterSsidModel) {
        this.mMainRouterSsidModel = mainRouterSsidModel;
    }

    public void setRetryCountOutFinish(boolean retryCountOutFinish) {
        isRetryCountOutFinish = retryCountOutFinish;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(256);
        // The WAN info model, the SSID model and the retry flag are not logged. The status model
        // is rendered through WanDetectUtil.toLogString.
        sb.append("resultType=").append(detectResultType)
            .append(" ,errReason=").append(wanErrReason)
            .append(" ,isCanHiLinkToMainRouter=").append(mIsCanHiLinkToMainRouter)
            .append(" ,wanStatusModel{").append(WanDetectUtil.toLogString(wanStatusModel)).append("}");
        return sb.toString();
    }
}
