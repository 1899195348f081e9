/*
 * Helpers for WAN detection: turning a raw WAN status into a log line, mapping a detection result
 * to a DetectResultType scenario, and small predicates on access status and result types.
 * getDetectResultType does the real work, and the predicates test values of the same
 * DetectResultType enum it returns. All methods are static and keep no state.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.smarthome.hilink.guide.wandetect.WanDetectResult;
import com.huawei.smarthome.hilink.guide.wandetect.constant.DetectResultType;
import com.huawei.smarthome.hilink.guide.wandetect.constant.WanResult;

/**
 * 网络检测公共类
 */
public final class WanDetectUtil {
    public static final String TAG = "n8d";

    /**
     * 打印logString
     *
     * @param wanStatus WanStatus
     * @return string string
     */
    public static String toLogString(DetectWanStatusEntityModel wanStatus) {
        // Null input returns a fixed marker text instead of throwing, so callers can log without a
        // null check.
        StringBuilder sb = new StringBuilder(256);
        if (wanStatus == null) {
            return sb.append(" wanStatusEntityModel is null").toString();
        }
        return sb.append("accessType=").append(wanStatus.getAccessType())
            .append(" ,accessStatus=").append(wanStatus.getAccessStatus())
            .append(" ,searchStatus=").append(wanStatus.getSearchingStatus())
            .append(" ,httpStatus=").append(wanStatus.getHttpStatus())
            .append(" ,connType=").append(wanStatus.getConnectionType())
            .append(" ,wanResult=").append(WanResult.getWanResult(wanStatus.getWanResult()))
            .append(" ,errReason=").append(wanStatus.getErrReason())
            .append(" ,isConnected=").append(wanStatus.isConnected())
            .append(" ,ipv4=").append(wanStatus.isIpv4Enable())
            .append(" ,ipv4ConStatus=").append(wanStatus.getConnectionStatus())
            .append(" ,isIpv6=").append(wanStatus.isIpv6Enable())
            .append(" ,isIpv6ConStatus=").append(wanStatus.getIpv6ConnectionStatus())
            .append(" ,status=").append(wanStatus.getStatus())
            .append(" ,accessPortCount=").append(wanStatus.getAccessPortCount())
            .append(" ,accessUnknownPortCount=").append(wanStatus.getAccessUnknownPortCount()).toString();
    }

    /**
     * 获取网络检测类型
     *
     * @param detectResult detectResult
     * @param isConfigHttpFail isConfigHttpFail
     * @param isNeedUseOtherFailResultType isNeedUseOtherFailResultType
     * @return 网络场景
     */
    public static DetectResultType getDetectResultType(WanDetectResult detectResult, boolean isConfigHttpFail,
        boolean isNeedUseOtherFailResultType) {
        // Order matters: null gives UNKNOWN, and a down layer-2 link returns LAYER2DOWN at once,
        // skipping all later mapping even when connected.
        if (detectResult == null) {
            LogUtil.w(TAG, "checkGetDetectResultType fail, detectResult is null");
            return DetectResultType.UNKNOWN;
        }
        // 第二层链路断开
        if (detectResult.isCheckLayerDown()) {
            return DetectResultType.LAYER2DOWN;
        }

        // 检测出来的结果
        DetectResultType result = DetectResultType.UNKNOWN;
        // 根据WAN检测结果判断拨号方式
        WanResult wanResult = detectResult.getWanResult();
        // Both PPPOE_1 and PPP_AND_DHCP_4 count as PPPoE dialing, and isConfigHttpFail picks the
        // HTTP_FAIL or NO_HTTP_FAIL variant; any WanResult other than these and IP_2 leaves the
        // result UNKNOWN.
        if (wanResult == WanResult.PPPOE_1 || wanResult == WanResult.PPP_AND_DHCP_4) {
            // PPPOE拨号，按是否配置HTTP检测区分
            if (isConfigHttpFail) {
                result = DetectResultType.PPPOE_HTTP_FAIL;
            } else {
                result = DetectResultType.PPPOE_NO_HTTP_FAIL;
            }
        } else if (wanResult == WanResult.IP_2) {
            // IP方式，区分静态IP和DHCP
            if (detectResult.isWanTypeStatic()) {
                result = DetectResultType.STATIC_IP_FAIL;
            } else {
                result = DetectResultType.DHCP_HTTP_FAIL;
            }
        }
        // The fallback only fills a still-UNKNOWN result, and DHCP is checked before PPPoE, so if
        // both connect-type flags are true the DHCP type wins because the second check then sees a
        // non-UNKNOWN result.
        if (isNeedUseOtherFailResultType) {
            // 未识别时按实际连接类型判断
            if (result == DetectResultType.UNKNOWN && detectResult.isDhcpConnectType()) {
                result = DetectResultType.DHCP_HTTP_FAIL;
            }
            if (result == DetectResultType.UNKNOWN && detectResult.isPppoeConnectType()) {
                if (isConfigHttpFail) {
                    result = DetectResultType.PPPOE_HTTP_FAIL;
                } else {
                    result = DetectResultType.PPPOE_NO_HTTP_FAIL;
                }
            }
        }
        // Each type starts as a FAIL variant and is upgraded only when connected. Example: IP_2,
        // static WAN, connected and HTTP success gives STATIC_IP_FAIL then STATIC_IP_SUCCESS; with
        // HTTP failing it stays STATIC_IP_FAIL.
        if (detectResult.isConnected() && result != DetectResultType.UNKNOWN) {
            // 已连接
            boolean isHttpSuccess = detectResult.isHttpStatusSuccess();
            // PPPOE_NO_HTTP_FAIL becomes a success on connection alone without looking at HTTP
            // status; the other three upgrades also need isHttpStatusSuccess.
            if (result == DetectResultType.PPPOE_NO_HTTP_FAIL) {
                // WAN网成功
                result = DetectResultType.PPPOE_NO_HTTP_SUCCESS;
            } else if (isHttpSuccess && result == DetectResultType.PPPOE_HTTP_FAIL) {
                result = DetectResultType.PPPOE_HTTP_SUCCESS;
            } else if (isHttpSuccess && result == DetectResultType.DHCP_HTTP_FAIL) {
                result = DetectResultType.DHCP_HTTP_SUCCESS;
            } else if (isHttpSuccess && result == DetectResultType.STATIC_IP_FAIL) {
                result = DetectResultType.STATIC_IP_SUCCESS;
            }
        }
        return result;
    }

    /**
     * accessStatus is down
     *
     * @param wanStatus WanStatus
     * @return accessStatus is down
     */
    public static boolean isAccessDown(DetectWanStatusEntityModel wanStatus) {
        // Matching ignores case, so "down" and "DOWN" both count; a null model or any other status
        // gives false here and in isAccessUp, so both can be false at once.
        return wanStatus != null && "Down".equalsIgnoreCase(wanStatus.getAccessStatus());
    }

    /**
     * accessStatus is up
     *
     * @param wanStatus WanStatus
     * @return accessStatus is up
     */
    public static boolean isAccessUp(DetectWanStatusEntityModel wanStatus) {
        return wanStatus != null && "Up".equalsIgnoreCase(wanStatus.getAccessStatus());
    }

    /**
     * 是否为DHCP_HTTP_FAIL
     *
     * @param detectResultType 检测结果
     * @param isCurrentPage 是否为当前页面
     * @return true DHCP_HTTP_FAIL
     */
    public static boolean isDhcpHttpFailWithFlag(DetectResultType detectResultType, boolean isCurrentPage) {
        // Only DHCP_HTTP_FAIL together with a true flag passes; the flag alone or any other type
        // gives false.
        return detectResultType == DetectResultType.DHCP_HTTP_FAIL && isCurrentPage;
    }

    /**
     * 是否为DHCP,HTTP连通
     *
     * @param detectResultType 拨号检测结果
     * @return true 为DHCP,HTTP连通，false 为其他情况
     */
    public static boolean isDhcpHttpSuccess(DetectResultType detectResultType) {
        return detectResultType == DetectResultType.DHCP_HTTP_SUCCESS;
    }

    /**
     * 获取拨号方式检测
     *
     * @param resultType resultType
     * @return 是PPPOE检测方式
     */
    public static boolean isPppoeDetectType(DetectResultType resultType) {
        // Delegates straight to the enum's own static check.
        return DetectResultType.isPppoeDetectType(resultType);
    }

    /**
     * DHCP模式 成功或者失败
     *
     * @param detectResultType detectResultType
     * @param isCurrentPage isCurrentPage
     * @return true为DHCP成功，或DHCP失败且isCurrentPage为true
     */
    public static boolean isDhcpFailOrSuccess(DetectResultType detectResultType, boolean isCurrentPage) {
        // True for DHCP_HTTP_SUCCESS whatever isCurrentPage is, or for DHCP_HTTP_FAIL only when
        // isCurrentPage is true.
        return isDhcpHttpSuccess(detectResultType) || isDhcpHttpFailWithFlag(detectResultType, isCurrentPage);
    }
}
