/*
 * Static helpers for a home index screen: they size views from the screen's column grid, fill in
 * device names, build highlighted rich text, assemble detail request bodies, work out weekly
 * report date ranges and decide whether usage sections have data to show. The weekly date helpers
 * read the current hour in getServerTimeZone, and request timestamps are converted in that same
 * zone. The two resource-based text builders format the focus text into a localized string and
 * pass the result to buildHighlightSpannable, which styles the first place that text appears. The
 * emptiness checks prune null and zero entries from the lists they read while summing them. Apart
 * from the constants, no state is kept between calls.
 */
package cafebabe;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.smarthome.homeskill.index.entity.IndexDetailRequestBody;
import com.huawei.smarthome.homeskill.index.entity.IndexDetailUserUsageInfoEntity;
import com.huawei.smarthome.homeskill.index.entity.IndexDevCtrlDetailsBean;
import com.huawei.smarthome.homeskill.index.entity.IndexDevOnlineDetailsBean;
import com.huawei.smarthome.homeskill.index.entity.IndexReportEntity;
import com.huawei.smarthome.homeskill.index.entity.IndexRuleTriggerDetailsBean;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

/**
 * Holds only static members and no instance state, so every method can be called directly from any
 * screen code.
 */
public class HomeIndexUtils {
    /**
     * 日期 2018.3.26
     */
    public static final CalendarDate EARLIEST_SUPPORT_DATE = CalendarDate.of(2018, 3, 26);

    /**
     * 日期 2021.9.11
     */
    public static final CalendarDate WEEKLY_FEATURE_DATE = CalendarDate.of(2021, 9, 11);

    /**
     * 设备在线时长显示日期
     */
    public static final CalendarDate DEVICE_ONLINE_DISPLAY_DATE = CalendarDate.of(2021, 10, 15);

    public static final String TAG = HomeIndexUtils.class.getSimpleName();

    /**
     * 根据屏幕宽度和栅格列数获取View的宽度值(转换成px)
     *
     * @param view      view
     * @param mContext  context
     * @param marginPx  两边距总和
     * @param colSpan   colSpan
     * @param space     同行相邻列间距个数
     * @return 目标尺寸,使用px单位
     */
    public static int getGridViewWidthPx(View view, Context mContext, int marginPx, int colSpan, int space) {
        // A null view or context yields a width of 0, and so does missing real display metrics, so
        // callers get 0 rather than an exception.
        if (view == null || mContext == null) {
            return 0;
        }
        if (DensityUtils.getRealMetrics(mContext) == null) {
            return 0;
        }
        // Screens 600 or wider use grid mode 0 for both the gutter and the column width, and
        // narrower screens use mode 1. The sum margin + space × gutter + column width is converted
        // once by dipToPx, so marginPx enters that sum as a dp value. For example, margin 24, one
        // gap of gutter 12 and a column width of 100 give 136, which is then converted to px.
        if (DensityUtils.getScreenWidth(mContext) >= 600) {
            int gutter = DensityUtils.getGutterByMode(0);
            float colWidth = DensityUtils.getViewWidthByGrid(mContext, colSpan, 0);
            return DensityUtilsBase.dipToPx(mContext, marginPx + space * gutter + colWidth);
        } else {
            int gutter = DensityUtils.getGutterByMode(1);
            float colWidth = DensityUtils.getViewWidthByGrid(mContext, colSpan, 1);
            return DensityUtilsBase.dipToPx(mContext, marginPx + space * gutter + colWidth);
        }
    }

    /**
     * 获取设备名称
     *
     * @param deviceName 原来处理的设备名称
     * @param productId  设备类型
     * @return 处理后的设备名称
     */
    public static String getDeviceName(String deviceName, String productId) {
        // A non-empty name is returned unchanged. The common name looked up by productId is used
        // only when no name was supplied.
        if (!TextUtils.isEmpty(deviceName)) {
            return deviceName;
        }
        if (TextUtils.isEmpty(productId)) {
            AppLogger.warn(true, TAG, "getDeviceNameByProductId productId empty");
            return "";
        }
        // Without a device URI no lookup is possible, so an empty string is returned, the same
        // result as for an empty productId.
        DeviceUri deviceUri = DeviceManager2.getInstance().getDeviceUri();
        if (deviceUri == null) {
            AppLogger.warn(true, TAG, "getDeviceNameByProductId deviceUri is null");
            return "";
        }
        String commDeviceName = deviceUri.getCommonDeviceName(productId);
        AppLogger.info(true, TAG, "getDeviceNameByProductId commDeviceName : ",
                DataMasker.maskLegacy(commDeviceName));
        return commDeviceName;
    }

    /**
     * 获取空数据对象
     * @param imageRes       图片资源Id
     * @param emptyViewDesc  描述信息
     * @return 空使用时长数据
     */
    public static IndexReportEntity buildEmptyReportEntity(int imageRes, String emptyViewDesc) {
        // Builds a placeholder entity that carries only the image, the description and the type
        // code 1001.
        IndexReportEntity entity = new IndexReportEntity();
        entity.setImageResourceId(imageRes);
        entity.setEmptyItemDescription(emptyViewDesc);
        entity.setType(1001);
        return entity;
    }

    /**
     * 富化文本(单次使用)
     *
     * @param completeRecommendContent 完整文本
     * @param highlightContent         高亮内容
     * @param fontType                 字体类型
     * @param textSize                 文本大小
     * @param textColor                文本颜色
     * @return 返回处理后的Spannable
     */
    @NonNull
    public static SpannableString buildHighlightSpannable(String completeRecommendContent, String highlightContent,
        String fontType, int textSize, int textColor) {
        // If any of the three strings is empty, the result is an empty spannable with no spans.
        if (TextUtils.isEmpty(completeRecommendContent)
            || TextUtils.isEmpty(highlightContent)
            || TextUtils.isEmpty(fontType)) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(completeRecommendContent);
        // Only the first occurrence is highlighted. For "Used 5 days" with highlight "5", start is
        // 5 and end is 6. If the highlight is absent, the full text comes back with no styling.
        int start = completeRecommendContent.indexOf(highlightContent);
        if (start < 0) {
            AppLogger.error(true, TAG, "Did not find this focusText");
            return spannableString;
        }

        int end = start + highlightContent.length();
        // All three spans cover the same [start, end) range. With the EXCLUSIVE_EXCLUSIVE flag,
        // text inserted at either edge does not pick up the style. AbsoluteSizeSpan(int) reads
        // textSize as pixels, which is why the resource-based callers pass it through dipToPx
        // first.
        spannableString.setSpan(new TypefaceSpan(fontType),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(textColor),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(textSize),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 获取复数id对应的的富文本。例如：'share_devices_name $plurals{x-name,day, day} '
     *
     * @param highLightString 富文本需要的数据对象
     * @param context         Context
     * @return 富化后的SpannableString
     */
    public static SpannableString getPluralsSpannableString(HighlightText highLightString, Context context) {
        if (highLightString == null) {
            AppLogger.warn(true, TAG, "highLightString is null");
            return new SpannableString("");
        }
        // The count only picks the plural form. It stays 0 when the focus text is empty or not an
        // integer, so "12" selects the form for 12 while "abc" selects the form for 0.
        int count = 0;
        if (!TextUtils.isEmpty(highLightString.getFocusText())) {
            try {
                count = Integer.parseInt(highLightString.getFocusText());
            } catch (NumberFormatException e) {
                AppLogger.error(true, TAG, "getWeeklySpannableString NumberFormatException");
            }
        }
        // Without a context the focus text is returned alone and unstyled, because no resources
        // can be read.
        if (context == null) {
            AppLogger.warn(true, TAG, "getSpannableStringByPluralsId context null");
            return new SpannableString(highLightString.getFocusText());
        }
        // The focus text is both the quantity format argument and the highlight target, so the
        // formatted string contains it and buildHighlightSpannable can find it.
        String completeTextString = context.getResources().getQuantityString(highLightString.getTextResId(),
                count, highLightString.getFocusText());
        return buildHighlightSpannable(completeTextString, highLightString.getFocusText(),
                context.getString(highLightString.getFontResId()),
                DensityUtilsBase.dipToPx(context, highLightString.getTextSizeDp()),
                ContextCompat.getColor(context, highLightString.getColorResId()));
    }

    /**
     * 获取字符串id对应的的富文本。例如：'share_devices_name $string{x-name, day}'
     *
     * @param highLightString 富文本需要的数据对象
     * @param context         Context
     * @return 富化后的SpannableString
     */
    public static SpannableString getStringResSpannableString(HighlightText highLightString, Context context) {
        // Needs both arguments, and unlike the plural variant it returns empty text when only the
        // context is null.
        if (highLightString == null || context == null) {
            AppLogger.warn(true, TAG, "getSpannableStringByStringId context null");
            return new SpannableString("");
        }
        String completeTextString = context.getString(highLightString.getTextResId(), highLightString.getFocusText());
        return buildHighlightSpannable(completeTextString, highLightString.getFocusText(),
                context.getString(highLightString.getFontResId()),
                DensityUtilsBase.dipToPx(context, highLightString.getTextSizeDp()),
                ContextCompat.getColor(context, highLightString.getColorResId()));
    }

    /**
     * 包装请求体中的公共参数(有动态变化的参数，如时间，创建新对象返回)
     *
     * @param dateRange 请求的日期范围, 如果为null则使用默认范围.
     * @return 重新包装的请求体
     */
    public static IndexDetailRequestBody buildDetailRequestBody(CalendarDate.DateRange dateRange) {
        // A new body is built on every call because the start and end times depend on the current
        // date.
        IndexDetailRequestBody requestBody = new IndexDetailRequestBody();
        // A null range falls back to today's range.
        CalendarDate.DateRange finalDateRange = OptionalUtils.getOrSupply(dateRange, CalendarDate.DateRange::ofToday);
        requestBody.setStartTime(finalDateRange.getStartDate().toMillis(getServerTimeZone()));
        // The end time is taken from the day after the range's end date, so a range covering only
        // today spans from today's timestamp to tomorrow's.
        requestBody.setEndTime(finalDateRange.getEndDate().plusDays(1).toMillis(getServerTimeZone()));
        // Requests the first page with three items per page.
        requestBody.setPageSize(3);
        requestBody.setPageNo(1);
        // The time zone field is set to the fixed text GMT+8, separately from the TimeZone object
        // used for the millisecond values above.
        requestBody.setTimeZone("GMT+8");
        requestBody.setCurrentHomeId(HomeIdProvider.getCurrentHomeId());
        requestBody.setDeviceIdList(DeviceListManager2.getInstance().getAllDeviceIds());
        return requestBody;
    }

    /**
     * 获取周报更新的参考日期
     * 规则：服务器时区06:00之前取前一天.
     *
     * @return 周报更新日期
     */
    @NonNull
    public static CalendarDate getDateForWeeklyUpdated() {
        // Before 06:00 server time, the reference date is the previous day. At 05:30 on some day
        // the result is the day before, and at 06:00 it is that day itself.
        Calendar calendar = Calendar.getInstance(getServerTimeZone());
        if (calendar.get(Calendar.HOUR_OF_DAY) < 6) {
            return CalendarDate.fromCalendar(calendar).plusDays(-1);
        } else {
            return CalendarDate.fromCalendar(calendar);
        }
    }

    /**
     * 获取最新已更新的本地服务器的时区一周周报参考日期
     *
     * @return 最新更新周报参考日期
     */
    @NonNull
    public static CalendarDate.DateRange getDateRangeForLatestWeekly() {
        // Steps back one week from the reference date and returns the full first-to-last span of
        // that earlier week.
        CalendarDate date = getDateForWeeklyUpdated().plusWeeks(-1);
        return CalendarDate.DateRange.of(date.getFirstDateOfWeek(), date.getLastDateOfWeek());
    }

    /**
     * 获取正在更新的本地服务器的时区一周周报时间范围
     *
     * @return 正在更新周报时间范围
     */
    @NonNull
    public static CalendarDate.DateRange getDateRangeForWeeklyUpdated() {
        // Ends at the day before the reference date and starts at the first day of that day's
        // week. If the reference date is the first day of its week, the day before falls in the
        // previous week, so the range is the whole previous week.
        CalendarDate date = getDateForWeeklyUpdated().plusDays(-1);
        return CalendarDate.DateRange.of(date.getFirstDateOfWeek(), date);
    }

    /**
     * 返回服务器的时区对象
     *
     * @return Timezone 服务器的时区
     */
    @NonNull
    public static TimeZone getServerTimeZone() {
        // Weekly reference dates and request timestamps both use this fixed zone ID, so they do
        // not follow the device's own zone.
        return TimeZone.getTimeZone("Asia/Shanghai");
    }

    /**
     * 判断设备控制使用时长数据是否为空
     *
     * @param entry 当前首页展示的数据
     * @return boolean true或false
     */
    public static boolean isDevCtrlUsageEmpty(IndexDetailUserUsageInfoEntity entry) {
        // A null entry, a null list or an empty list all count as empty.
        if (entry == null) {
            AppLogger.info(true, TAG, "isShowDevCtrlUsageEmptyDataView entry null");
            return true;
        }
        List<IndexDevCtrlDetailsBean> devCtrlDetails = entry.getDevCtrlDetails();
        if (devCtrlDetails == null || devCtrlDetails.isEmpty()) {
            AppLogger.info(true, TAG, "isShowDevCtrlUsageEmptyDataView RuleTriggerDetails empty");
            return true;
        }
        // Iterator.remove drops null and zero-count beans from the list returned by
        // getDevCtrlDetails during the loop, without a ConcurrentModificationException. Zero
        // entries still add 0 to the sum.
        Iterator<IndexDevCtrlDetailsBean> iterator = devCtrlDetails.iterator();
        int sum = 0;
        while (iterator.hasNext()) {
            IndexDevCtrlDetailsBean temp = iterator.next();
            if (temp == null) {
                iterator.remove();
                continue;
            }
            int nums = temp.getNums();
            if (nums == 0) {
                iterator.remove();
            }
            sum += nums;
        }
        // Counts of [0, null, 0] empty the list and give a sum of 0, so the result is true. Counts
        // of [0, 3] leave [3] and give false.
        if (sum == 0) {
            AppLogger.info(true, TAG, "isShowDevCtrlUsageEmptyDataView sum is zero");
            return true;
        }
        return false;
    }

    /**
     * 判断设备在线时长数据是否为空
     *
     * @param entry 当前首页展示的数据
     * @return boolean true或false
     */
    public static boolean isDevOnlineEmpty(IndexDetailUserUsageInfoEntity entry) {
        if (entry == null) {
            AppLogger.info(true, TAG, "isShowDevCtrlUsageEmptyDataView entry null");
            return true;
        }
        // Follows the same pruning and summing as the control check, but reads getTimes from the
        // online beans.
        List<IndexDevOnlineDetailsBean> devOnlineDetails = entry.getDevOnlineDetails();
        if (devOnlineDetails == null || devOnlineDetails.isEmpty()) {
            AppLogger.info(true, TAG, "isShowDevCtrlUsageEmptyDataView RuleTriggerDetails empty");
            return true;
        }
        Iterator<IndexDevOnlineDetailsBean> iterator = devOnlineDetails.iterator();
        int sum = 0;
        while (iterator.hasNext()) {
            IndexDevOnlineDetailsBean temp = iterator.next();
            if (temp == null) {
                iterator.remove();
                continue;
            }
            int nums = temp.getTimes();
            if (nums == 0) {
                iterator.remove();
            }
            sum += nums;
        }
        // The section is empty only when every remaining online time is zero.
        if (sum == 0) {
            AppLogger.info(true, TAG, "isShowDevOnlineEmptyDataView sum is zero");
            return true;
        }
        return false;
    }

    /**
     * 判断设备在线时长，使用时长是否显示（2021.10.15起）
     *
     * @param now 当前日期
     * @return 是否显示在线时长，是否显示使用时长。二者始终同时显示
     */
    public static boolean isDeviceOnlineShown(CalendarDate now) {
        // A null date counts as not shown. The comparison is inclusive, so
        // DEVICE_ONLINE_DISPLAY_DATE itself already shows the online and usage durations.
        if (now == null) {
            AppLogger.warn(true, TAG, "isShowDeviceOnline param error");
            return false;
        }
        return now.compareTo(DEVICE_ONLINE_DISPLAY_DATE) >= 0;
    }

    /**
     * 判断规则触发数据是否为空
     *
     * @param entry 当前首页展示的数据
     * @return boolean true或false
     */
    public static boolean isRuleTriggerEmpty(IndexDetailUserUsageInfoEntity entry) {
        if (entry == null) {
            AppLogger.info(true, TAG, "isShowRuleTriggerEmptyDataView entry null");
            return true;
        }
        // Same null and empty rules as the other checks, applied to the rule trigger list.
        List<IndexRuleTriggerDetailsBean> ruleTriggerDetails = entry.getRuleTriggerDetails();
        if (ruleTriggerDetails == null || ruleTriggerDetails.isEmpty()) {
            AppLogger.info(true, TAG, "isShowRuleTriggerEmptyDataView RuleTriggerDetails empty");
            return true;
        }
        // Prunes null and zero-count trigger beans while summing, just as isDevCtrlUsageEmpty
        // does.
        Iterator<IndexRuleTriggerDetailsBean> iterator = ruleTriggerDetails.iterator();
        int sum = 0;
        while (iterator.hasNext()) {
            IndexRuleTriggerDetailsBean temp = iterator.next();
            if (temp == null) {
                iterator.remove();
                continue;
            }
            int nums = temp.getNums();
            if (nums == 0) {
                iterator.remove();
            }
            sum += nums;
        }
        if (sum == 0) {
            AppLogger.info(true, TAG, "isShowRuleTriggerEmptyDataView sum is zero");
            return true;
        }
        return false;
    }

    /**
     * 判断当前用户是否显示过智能生活天数说明
     *
     * @return true: 已显示过；false：未显示过或本地没存储
     */
    public static boolean isSmartLivingDaysAboutShown() {
        // A missing or empty stored value means the explanation was never shown. Only the exact
        // value "has_been_shown" returns true.
        final String isShown = SharedPrefs.getInternalStorage2("show_index_smart_living_days_about");
        if (TextUtils.isEmpty(isShown)) {
            AppLogger.warn(true, TAG, "isShownIndexSmartLivingDaysAbout isShown empty");
            return false;
        }
        return "has_been_shown".equals(isShown);
    }

    /**
     * 设置view的margin
     *
     * @param view   view
     * @param left   left
     * @param top    top
     * @param right  right
     * @param bottom bottom
     */
    public static void setViewMargins(View view, int left, int top, int right, int bottom) {
        // A null view is logged and ignored.
        if (view == null) {
            AppLogger.warn(true, TAG, "setMargins param error");
            return;
        }
        // Margins are applied only when the layout params support margins; otherwise nothing
        // happens. requestLayout is needed because changing the params object alone does not
        // trigger a new layout pass.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            marginParams.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * 设置控件内边距，控件为空时不处理
     */
    public static void setViewPadding(View view, int left, int top, int right, int bottom) {
        // A null view is ignored silently. The values go straight to View.setPadding, so they are
        // pixels.
        if (view == null) {
            return;
        }
        view.setPadding(left, top, right, bottom);
    }
}
