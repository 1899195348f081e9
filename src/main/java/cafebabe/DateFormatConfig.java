package cafebabe;

import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间格式化配置接口 <br>
 */
public interface DateFormatConfig {
    /**
     * 获取时间格式
     *
     * @return 格式
     */
    String getPattern();

    /**
     * 获取时区
     *
     * @return 时区
     */
    TimeZone getTimeZone();

    /**
     * 获取地区信息
     *
     * @return 地区
     */
    Locale getLocale();
}
