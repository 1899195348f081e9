/*
 * Formats timestamps for posts and drafts. It inserts the DateTimeFormatter2 text for a
 * millisecond time into a localized string resource that depends on the purpose.
 */
package cafebabe;

import androidx.annotation.StringRes;

import com.huawei.smarthome.operation.R;

/**
 * 编辑帖子时间戳工具类
 *
 */
public class TimestampFormatter {
    /**
     * getDraftSaveTimestamp:获取草稿保存时间.
     *
     * @param timeMilli 时间毫秒
     * @return 格式化日期
     */
    public static String getDraftSaveTimestamp(long timeMilli) {
        return AppGlobals.getFormattedString(R.string.discovery_draft_box_save_timestamp,
                DateTimeFormatter2.format(timeMilli));
    }

    /**
     * 获取编辑帖子时间戳
     *
     * @param updateTime long
     * @return 格式化日期
     */
    public static String getPostEditTimestamp(long updateTime) {
        return AppGlobals.getFormattedString(getPostEditTimestampRes(updateTime), DateTimeFormatter2.format(updateTime));
    }

    public static String formatTimestamp(long timeMilli) {
        return DateTimeFormatter2.format(timeMilli);
    }

    @StringRes
    public static int getPostEditTimestampRes(long updateTime) {
        // Times that fall today or yesterday use the _1 variant of the edit-timestamp string, and
        // all other times use the plain one; getPostEditTimestamp fills the chosen string with the
        // same formatted time.
        return (DateTimeFormatter2.isToday(updateTime) || DateTimeFormatter2.isYesterday(updateTime))
                ? R.string.discovery_mine_post_edit_timestamp_1 : R.string.discovery_mine_post_edit_timestamp;
    }
}
