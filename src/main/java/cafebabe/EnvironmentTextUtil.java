/*
 * Builds the display text for an environment panel: room-card titles, current-value and range
 * texts, exception and offline-device hints, share-flag spans and dimension titles. Dimensions are
 * the integers 0, 1 and 2, and each one selects its own string resources: the air-quality or PM2.5
 * set, the temperature set and the humidity set. Strings come either from a Context's Resources or
 * from the ResourceStrings helpers. Full-house entities go to EnvironmentFormatter's full-house
 * methods and all other entities to its per-space methods. Bad input mostly yields an empty string
 * or span rather than an exception.
 */
package cafebabe;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.environment.entity.DimensionInfoEntity;
import com.huawei.smarthome.homeskill.environment.entity.EnvironmentEntity;
import com.huawei.smarthome.homeskill.environment.entity.FullEnvironmentEntity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.UnknownFormatConversionException;

/**
 * 环境面板中的文本构建工具
 */
public class EnvironmentTextUtil {
    /**
     * Log tag passed to AppLogger for this class's warnings and info messages.
     */
    public static final String TAG = "v04";

    /**
     * Maps dimensions 0 to 2 to their plain title resources. It is filled once in the static
     * block, and the capacity of 3 matches those entries. SparseIntArray.get returns 0 for a
     * dimension that is not in the map.
     */
    public static final SparseIntArray TITLE_RES_IDS = new SparseIntArray(3);
    /**
     * Alternate titles for the same three dimensions. setTitleText uses them when a dimension's
     * button state is 1 or 2.
     */
    public static final SparseIntArray SUB_TITLE_RES_IDS = new SparseIntArray(3);

    static {
        TITLE_RES_IDS.put(0, R.string.environment_air_quality);
        TITLE_RES_IDS.put(1, R.string.environment_temperature);
        TITLE_RES_IDS.put(2, R.string.environment_humidity);
        SUB_TITLE_RES_IDS.put(0, R.string.environment_air_quality_in);
        SUB_TITLE_RES_IDS.put(1, R.string.environment_temp_controlling2);
        SUB_TITLE_RES_IDS.put(2, R.string.environment_humidity_controlling2);
    }

    /**
     * 房间卡片/房间入口标题
     *
     * @param spaceNames 房间名称列表
     * @return 房间卡片标题
     */
    public static String connectWords(ArrayList<String> spaceNames) {
        // A null or empty list returns "" without touching any resources.
        if (spaceNames == null || spaceNames.isEmpty()) {
            return "";
        }
        // A single name is returned as it is, with no format string applied.
        if (spaceNames.size() == 1) {
            return spaceNames.get(0);
        }
        // At most three names are used, and the resource key carries the count. For example, five
        // names give count 3, the key "environment_rooms_status3" and the first three names as
        // format arguments; two names give "environment_rooms_status2".
        int count = Math.min(spaceNames.size(), 3);
        String strKey = "environment_rooms_status" + Math.min(3, spaceNames.size());
        int strId = ResourceStrings.getResourceIdByName(strKey);
        String result = "";
        try {
            String[] names = new String[count];
            String[] nameArray = spaceNames.toArray(new String[0]);
            // The array is sized exactly to count, so the number of format arguments matches the
            // variant chosen by the key.
            System.arraycopy(nameArray, 0, names, 0, count);
            result = ResourceStrings.getStringWithArgs(strId, names);
        } catch (Resources.NotFoundException | UnknownFormatConversionException exception) {
            AppLogger.warn(true, TAG, "connectWords : unknown state", spaceNames.size());
        }
        return result;
    }

    /**
     * 房间卡片/全屋卡片标题
     *
     * @param entity 数据模型
     * @return 卡片标题
     */
    public static String getEnvironmentDescription(EnvironmentEntity entity, boolean isOverview) {
        if (entity == null) {
            return "";
        }
        // A full-house entity gets the full-house status text, called with -1 as its second
        // argument. Every other entity gets the overview text, and isOverview is passed through.
        if (entity instanceof FullEnvironmentEntity) {
            return EnvironmentFormatter.buildFullHouseStatusText((FullEnvironmentEntity) entity, -1);
        }
        return EnvironmentFormatter.buildOverviewText(entity, isOverview);
    }

    /**
     * 获取环境通知
     *
     * @param min       当前最小值
     * @param max       当前最大值
     * @param dimension 当前维度
     * @return 通知
     */
    public static String getCurrentValueBrief(Context context, float min, float max, int dimension) {
        // With no context or no resources there is nothing to format, so the method returns "".
        if (context == null || context.getResources() == null) {
            return "";
        }
        // The PM2.5 ids are the defaults and stay in place for dimension 0. Dimensions 1 and 2
        // switch to the brief temperature or humidity ids, and any other dimension returns ""
        // before resources are read.
        int singleId = R.string.environment_pm25_current_value;
        int rangeId = R.string.environment_pm25_current_range;
        switch (dimension) {
            case 2:
                singleId = R.string.environment_humidity_current_value_brief;
                rangeId = R.string.environment_humidity_current_range_brief;
                break;
            case 1:
                singleId = R.string.environment_temperature_current_value_brief;
                rangeId = R.string.environment_temperature_current_range_brief;
                break;
            case 0:
                break;
            default:
                return "";
        }
        Resources resources = context.getResources();
        // When min and max compare equal through floatEquals, the single-value string gets one
        // argument; otherwise the range string gets min and then max. For example, 22 and 22 give
        // the single form, while 20 and 25 give the range form with both values formatted.
        if (EnvironmentFormatter.floatEquals(max, min)) {
            return resources.getString(singleId, EnvironmentFormatter.formatValue(min));
        }
        return resources.getString(rangeId, EnvironmentFormatter.formatValue(min), EnvironmentFormatter.formatValue(max));
    }

    /**
     * 获取单维度当前值
     *
     * @param entity       数据模型
     * @param dimensionVal 当前维度
     * @return 当前值文本
     */
    public static String getEnvironmentValueText(Context context, EnvironmentEntity entity,
                                                 int dimensionVal) {
        if (entity == null || context == null || context.getResources() == null) {
            AppLogger.warn(true, TAG, "getEnvironmentValueText : invalid parameters");
            return "";
        }
        // The info entity is read before the dimension is checked, but an unknown dimension still
        // returns "" in the final else branch.
        DimensionInfoEntity infoEntity = entity.getInfoEntityByDimension(dimensionVal);
        int singleId = R.string.environment_pm25_current_value;
        int rangeId = R.string.environment_pm25_current_range;
        int unKnownId = R.string.environment_pm25_unknown;
        // This branch assigns the same PM2.5 ids again, so dimension 0 behaves exactly like the
        // defaults.
        if (dimensionVal == 0) {
            singleId = R.string.environment_pm25_current_value;
            rangeId = R.string.environment_pm25_current_range;
            unKnownId = R.string.environment_pm25_unknown;
        } else if (dimensionVal == 1) {
            singleId = R.string.environment_temperature_current_value;
            rangeId = R.string.environment_temperature_current_range;
            unKnownId = R.string.environment_temperature_unknown;
        } else if (dimensionVal == 2) {
            singleId = R.string.environment_humidity_current_value;
            rangeId = R.string.environment_humidity_current_range;
            unKnownId = R.string.environment_humidity_unknown;
        } else {
            return "";
        }
        // A missing or unsupported dimension returns "". This differs from a supported dimension
        // without data, which gets the "unknown" text below.
        if (infoEntity == null || !infoEntity.isSupport()) {
            AppLogger.info(true, TAG, "getEnvironmentValueText : not support dimension");
            return "";
        }

        Resources resources = context.getResources();
        // The dimension is supported but has nothing to show, so the method returns that
        // dimension's "unknown" resource string instead of numbers.
        if (!infoEntity.isShowData()) {
            return resources.getString(unKnownId);
        }

        float min = infoEntity.getMin();
        float max = infoEntity.getMax();
        // Same rule as the brief variant: equal min and max give the single-value string, and
        // otherwise the min–max range string.
        if (EnvironmentFormatter.floatEquals(max, min)) {
            return resources.getString(singleId, EnvironmentFormatter.formatValue(min));
        }
        return resources.getString(rangeId, EnvironmentFormatter.formatValue(min), EnvironmentFormatter.formatValue(max));
    }

    /**
     * 获取环境异常通知文本
     *
     * @param spaceNamesStr 异常房间
     * @param dimension     异常维度
     * @return 环境异常通知
     */
    public static String getExceptionText(String spaceNamesStr, int dimension) {
        String tips;
        // Dimension 0 selects the air text and 1 the temperature text. Every other value,
        // including out-of-range ones, falls to the humidity text, and spaceNamesStr is passed on
        // unchecked.
        if (dimension == 0) {
            tips = ResourceStrings.getStringWithArgs(R.string.environment_air_exception, spaceNamesStr);
        } else if (dimension == 1) {
            tips = ResourceStrings.getStringWithArgs(R.string.environment_temp_exception, spaceNamesStr);
        } else {
            tips = ResourceStrings.getStringWithArgs(R.string.environment_humidity_exception, spaceNamesStr);
        }
        return tips;
    }

    /**
     * Collects device names for every space in module moduleId from HomeSkillManager, in space
     * order. Ids with no DeviceInfoManager record are skipped, and duplicate names are kept.
     */
    public static String getOfflineDeviceHint(ArrayList<String> spaceIds, int moduleId) {
        if (spaceIds == null || spaceIds.isEmpty()) {
            return  "";
        }
        List<String> nameList = new ArrayList<>(1);
        for (String spaceId : spaceIds) {
            for (String deviceId : HomeSkillManager.getInstance().getDeviceListForSpace(moduleId, spaceId)) {
                DeviceInfoTable deviceInfo = DeviceInfoManager.getDevice(deviceId);
                if (deviceInfo == null) {
                    continue;
                }
                nameList.add(deviceInfo.getDeviceName());
            }
        }
        String description;
        // One name uses offline1 and two names use offline2. Three or more use offline3 with only
        // the first three, so A, B, C, D gives A, B, C. No names uses offline1 with the generic
        // relative-device text. Every result is wrapped in parentheses.
        if (nameList.size() == 1) {
            description = ResourceStrings.getStringWithArgs(R.string.skill_device_offline1, nameList.get(0));
        } else if (nameList.size() == 2) {
            description = ResourceStrings.getStringWithArgs(R.string.skill_device_offline2, nameList.get(0), nameList.get(1));
        } else if (nameList.size() > 2) {
            description = ResourceStrings.getStringWithArgs(R.string.skill_device_offline3, nameList.get(0), nameList.get(1), nameList.get(2));
        } else {
            description = ResourceStrings.getStringWithArgs(R.string.skill_device_offline1, ResourceStrings.getAppContext().getString(R.string.environment_relative_device));
        }
        return "(" + description + ")";
    }

    public static String getDeviceDisplayName(String ownerId, String originName) {
        String deviceName = originName;
        // An empty original name is replaced by the no_select_name string before the share check.
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = ResourceStrings.getStringById(R.string.no_select_name);
        }
        if (TextUtils.isEmpty(ownerId)) {
            return deviceName;
        }
        // An owner id that starts with the home-type value marks a shared device, and the result
        // gets " (" plus the share text plus ")". For example, Lamp becomes "Lamp (share text)".
        if (ownerId.startsWith(HomeSkillManager.getInstance().getHomeType())) {
            String share = ResourceStrings.getStringById(R.string.share);
            return deviceName + " (" + share + ")";
        }
        return deviceName;
    }

    /**
     * 获取房间卡片名称文字（带分享标识）
     *
     * @param context context
     * @param entity  数据实体
     * @return spannable string
     */
    public static SpannableString getSpaceNameSpannable(Context context, EnvironmentEntity entity) {
        // A null entity gives an empty span instead of reading its id and name.
        if (entity == null) {
            return new SpannableString("");
        }
        return getSpaceNameSpannableByIds(context, entity.getSpaceId(), entity.getSpaceName());
    }

    /**
     * 构建房间卡片名称文字（带分享标识）
     *
     * @param context   context
     * @param spaceId   房间id
     * @param spaceName 房间名字
     * @return spannable string
     */
    public static SpannableString getSpaceNameSpannableByIds(Context context, String spaceId, String spaceName) {
        // The id and the name must both be non-empty, because the id decides the share flag and
        // the name is the visible text.
        if (TextUtils.isEmpty(spaceId) || TextUtils.isEmpty(spaceName)) {
            return new SpannableString("");
        }
        // The same home-type prefix test as for devices: a matching space id gets the share-flag
        // drawable appended, and any other id gets plain text.
        if (spaceId.startsWith(HomeSkillManager.getInstance().getHomeType())) {
            return createShareFlagSpan(context, spaceName, R.drawable.home_share_flag);
        }
        return new SpannableString(spaceName);
    }

    /**
     * 获取标题，标题有两种格式：带arg和不带arg
     *
     * @param sparseArray 服务资源ID映射
     * @param dimension   维度
     * @param arg         参数
     * @return 最终标题
     */
    public static String getTitleText(SparseIntArray sparseArray, int dimension, String arg) {
        String title = "";
        if (sparseArray == null) {
            return title;
        }
        // A dimension missing from the given map yields id 0 from SparseIntArray.get.
        int titleId = sparseArray.get(dimension);
        try {
            // A non-empty arg is formatted into the title; otherwise the plain string is read. A
            // missing resource, a bad conversion or a missing argument is logged and returns "".
            if (!TextUtils.isEmpty(arg)) {
                title = ResourceStrings.getStringWithArgs(titleId, arg);
            } else {
                title = ResourceStrings.getStringById(titleId);
            }
        } catch (Resources.NotFoundException | UnknownFormatConversionException | MissingFormatArgumentException exception) {
            AppLogger.warn(true, TAG, "unknown state: ", titleId);
        }
        return title;
    }

    public static SpannableString createShareFlagSpan(Context context, String source, int resId) {
        // A null context or empty source returns an empty span, because the image span needs the
        // context and a name to follow.
        if (context == null || TextUtils.isEmpty(source)) {
            return new SpannableString("");
        }
        // 在末尾追加的空格位置上放置分享标识图片
        CenteredImageSpan span = new CenteredImageSpan(context, resId, 0);
        // Two spaces are appended, and only the last one is covered by the image span, so the
        // first space separates the name from the icon. For example, "Bedroom" becomes "Bedroom  "
        // with length 9, and the span covers index 8 to 9.
        String target = source + "  ";
        SpannableString result = new SpannableString(target);
        result.setSpan(span, target.length() - 1, target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    /**
     * 是否是中文字符串
     *
     * @param string 要判断的字符串
     * @return 结果
     */
    public static boolean isChineseText(String string) {
        if (TextUtils.isEmpty(string)) {
            return false;
        }
        // String.matches must match the whole input, so this is true only for a string of exactly
        // one character in U+4E00–U+9FA5. "中" returns true, while "中文" and "a中" return false.
        String pattern = "[\u4E00-\u9FA5]$";
        return string.matches(pattern);
    }

    /**
     * 绑定按钮状态
     *
     * @param entity     数据实体
     * @param button     环境按钮
     * @param statusView 状态icon
     * @param callback   回调
     */
    public static void bindButtonState(EnvironmentEntity entity, HwButton button,
                                       ImageView statusView, EnvironmentViewCallback callback) {
        // statusView is not checked here and is handed to the formatter as it is.
        if (entity == null || button == null || callback == null) {
            return;
        }

        // Full-house entities get the full-house button update, and any other entity gets the
        // per-space update. Both share the same button, icon and callback.
        if (entity instanceof FullEnvironmentEntity) {
            EnvironmentFormatter.updateFullHouseButton((FullEnvironmentEntity) entity, button, statusView, callback);
        } else {
            EnvironmentFormatter.updateSpaceButton(entity, button, statusView, callback);
        }
    }

    /**
     * 根据按钮状态显示维度标题
     *
     * @param view      标题
     * @param entity    数据实体
     * @param dimension 维度
     */
    public static void setTitleText(TextView view, EnvironmentEntity entity, int dimension) {
        if (view == null) {
            return;
        }
        SparseIntArray titleResIds;
        if (entity != null) {
            // Button state 1 or 2 selects the alternate titles. Any other state, or a null entity,
            // uses the plain titles.
            int btnState = entity.getBtnState(dimension);
            boolean isSub = btnState == 1
                    || btnState == 2;
            titleResIds = isSub ? SUB_TITLE_RES_IDS : TITLE_RES_IDS;
        } else {
            titleResIds = TITLE_RES_IDS;
        }
        // The resource id for the dimension is set directly on the view, and an unmapped dimension
        // gives id 0.
        view.setText(titleResIds.get(dimension));
    }

}
