/*
 * Static helpers for the feedback screen, with no state kept between calls. They normalise the
 * time the user typed, derive the feedback type text for a request, and pick the device a feedback
 * refers to. reportFeedbackBi combines the resolved device and the formatted time into one
 * BiReportEventUtil.reportMineFeedback call.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.local.feedback.bean.FeedbackDevice;
import com.huawei.uikit.phone.hwedittext.widget.HwEditText;

import java.util.Date;
import java.util.List;

/**
 * 意见反馈工具类
 */
public class FeedbackUtil {
    public static final String TAG = "kd4";

    /**
     * 时间格式化
     *
     * @param hwEditText 时间
     * @return 格式化后的时间
     */
    public static String formatInputTime(HwEditText hwEditText) {
        // The result stays "" when the edit text or its text is null, so callers never get null
        // from this method.
        String formatTime = "";
        if (hwEditText != null && hwEditText.getText() != null) {
            String time = hwEditText.getText().toString();
            // Text that parses with the minute pattern is written out again with a seconds field,
            // so the report always uses the longer layout for valid input.
            Date date = DateUtil.parseDate("yyyy-MM-dd HH:mm", time);
            if (date == null) {
                // Text that does not parse is passed through unchanged rather than dropped, so
                // free-form input still reaches the report.
                formatTime = time;
            } else {
                formatTime = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", date);
            }
        }
        return formatTime;
    }

    /**
     * 根据下划线获取后半部分字符串
     *
     * @param feedbackType 反馈类型
     * @return 下划线后半部分字符串,无下划线返回原字符串
     */
    public static String getPartAfterUnderscore(String feedbackType) {
        String feedbackTypeUnderscore = feedbackType;
        // Null and empty input are returned as given, so a null type stays null.
        if (TextUtils.isEmpty(feedbackType)) {
            return feedbackTypeUnderscore;
        }
        // split drops trailing empty strings. For example, "_b" gives ["", "b"] and returns "b";
        // "a_" gives ["a"] of length 1, so "a_" comes back unchanged. For "a_b_c", only "b" is
        // kept and "c" is lost.
        String[] feedbackTypeSplit = feedbackType.split("_");
        if (feedbackTypeSplit.length > 1) {
            // 取下划线分割后的后半部分
            feedbackTypeUnderscore = feedbackTypeSplit[1];
        }
        return feedbackTypeUnderscore;
    }

    /**
     * 获取意见反馈类型请求数据中的feedback字段
     *
     * @param feedbackType      意见反馈类型
     * @param isDeviceFeedback  是否为普通设备意见反馈
     * @param isRuteFeedback    是否为Rute意见反馈
     * @param isIssueDevices    是否为常见问题反馈
     * @param context           上下文
     * @return 意见反馈类型
     */
    public static String getFeedbackTypeText(String feedbackType, boolean isDeviceFeedback, boolean isRuteFeedback,
                                             boolean isIssueDevices, Context context) {
        // Without a context no string resources can be read, so every flag is ignored and only the
        // part after the underscore is returned.
        if (context == null) {
            return getPartAfterUnderscore(feedbackType);
        }
        String feedback;
        // The flags are tested in order device, isRuteFeedback, issue devices, so when several are
        // true the first true one decides the text.
        if (isDeviceFeedback) {
            // 普通设备意见反馈
            feedback = getPartAfterUnderscore(feedbackType);
        } else if (isRuteFeedback) {
            // Rute意见反馈
            feedback = context.getResources().getString(R.string.rute);
        } else if (isIssueDevices) {
            // 常见问题反馈
            feedback = context.getResources().getString(R.string.feedback_issueitem_devices);
        } else {
            // 其他入口
            Logger4.warnWithFile(true, TAG, "reportBi mFeedbackType:", feedbackType);
            // The fallback gives the same value as the device branch; it differs only by the
            // warning log.
            feedback = getPartAfterUnderscore(feedbackType);
        }
        return feedback;
    }

    /**
     * 获取反馈设备对象
     *
     * @param aiLifeDeviceEntity 从设备详情跳转反馈传递的设备对象
     * @param feedbackDeviceList 从常见问题增加设备反馈传递的设备对象列表
     * @param feedbackDevicePosition 从常见问题增加设备反馈跳转传递的设备索引
     * @return 反馈的设备
     */
    @Nullable
    public static AiLifeDeviceEntity resolveFeedbackDevice(AiLifeDeviceEntity aiLifeDeviceEntity,
                                                           List<FeedbackDevice> feedbackDeviceList,
                                                           int feedbackDevicePosition) {
        AiLifeDeviceEntity processarDeviceEntity = aiLifeDeviceEntity;
        // The passed entity wins. The list is consulted only when that entity is null and the
        // position lies in 0..size-1, so an out-of-range or negative index yields null instead of
        // throwing.
        if (processarDeviceEntity == null && feedbackDeviceList != null
            && feedbackDeviceList.size() > feedbackDevicePosition && feedbackDevicePosition > -1) {
            // 从常见问题增加设备反馈跳转时从设备列表获取设备
            processarDeviceEntity = feedbackDeviceList.get(feedbackDevicePosition).getDevice();
        }
        return processarDeviceEntity;
    }

    /**
     * 意见反馈上报
     *
     * @param aiLifeDeviceEntity 从设备详情跳转反馈传递的设备对象
     * @param feedbackDeviceList 从常见问题增加设备反馈传递的设备对象列表
     * @param feedbackDevicePosition 从常见问题增加设备反馈跳转传递的设备索引
     * @param timeEditText 时间输入框
     * @param feedbackType 反馈类型
     */
    public static void reportFeedbackBi(AiLifeDeviceEntity aiLifeDeviceEntity, List<FeedbackDevice> feedbackDeviceList,
                                        int feedbackDevicePosition, HwEditText timeEditText, String feedbackType) {
        // The device may be null when neither source supplies one, and it is passed on to the
        // report as null.
        AiLifeDeviceEntity processarDeviceEntity = resolveFeedbackDevice(aiLifeDeviceEntity, feedbackDeviceList,
            feedbackDevicePosition);
        BiReportEventUtil.reportMineFeedback(feedbackType, formatInputTime(timeEditText),
            processarDeviceEntity);
    }
}
