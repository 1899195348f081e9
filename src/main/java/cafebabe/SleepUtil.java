package cafebabe;

import com.huawei.smarthome.homeskill.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 睡眠卡片工具: the clock time of a sleep report and the picture of the cared person.
 */
public class SleepUtil {
    private SleepUtil() {
    }

    /**
     * 入睡时间，按本地时区显示为"HH:mm"
     *
     * @param sleepTime 毫秒时间戳
     * @return 时间文字
     */
    public static String formatSleepTime(long sleepTime) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(sleepTime));
    }

    /**
     * 被关爱人头像：设置过头像编号的使用睡眠图标，未设置（0及以下）的使用默认头像
     *
     * @param iconNo 头像编号
     * @return 图片资源
     */
    public static int getSleepIconRes(int iconNo) {
        if (iconNo <= 0) {
            return R.drawable.ic_mine_default_person_image;
        }
        return R.drawable.health_service_sleep_icon;
    }
}
