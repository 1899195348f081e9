/*
 * Fills a diagnosis result header with app, board, build, chip, product, serial and mode details
 * for one detection type.
 */
package cafebabe;

import android.content.Context;
import android.os.Build;

import com.huawei.diagnosis.oal.android.PlatformDetector;

public class DiagnosisResultFactory {
    /**
     * 构建检测结果的头信息
     *
     * @param context 上下文
     * @param detectType 检测类型
     * @return 头信息
     */
    public static ResultHead buildResultHead(Context context, int detectType) {
        // Reuses the holder's header when one exists, so its fields are overwritten in place; a
        // newly created header is not stored in the holder here.
        ResultHead resultHead = ResultHeadHolder.getInstance().getResultHead();
        if (resultHead == null) {
            resultHead = new ResultHead();
        }
        // An empty version Optional leaves the app version null.
        resultHead.setAppVersion(
                PlatformDetector.getPackageVersionName(context)
                        .orElse(null));
        resultHead.setBoardName(PlatformDetector.getDeviceBoardName(context));
        resultHead.setBuildNumber(DeviceInfoUtils4.getSystemVersionEx());
        resultHead.setDetectType(DetectionTypes.getDetectionTypeName(detectType));
        resultHead.setPlatform(PlatformDetector.getChipType());
        resultHead.setProductName(Build.PRODUCT);
        resultHead.setRepairMode(String.valueOf(PlatformDetector.isRepairMode()));
        resultHead.setSnInfo(DeviceInfoUtils4.getSerialNumber(detectType));
        resultHead.setUiVersion(PlatformDetector.getSystemUiVersion());
        resultHead.setTestMode(UserUtil.getTestMode());
        // Total time is read from a newly constructed PluginTaskResult.
        resultHead.setTotalTime(String.valueOf(new PluginTaskResult().getTestTimes()));
        return resultHead;
    }
}
