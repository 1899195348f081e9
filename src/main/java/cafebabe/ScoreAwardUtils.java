/*
 * Turns award rows into display and click states, tracks which award categories changed, sizes
 * views on a column grid, and completes one scene-add task. buildCardState combines timeState,
 * totalExchangeState and userExchangeState into button, listener and text states.
 * setExchangeClickListener and updateExchangeButton then apply those states to views.
 * setAwardChangedFlags runs classifyAwardList twice over the shared static category lists, copying
 * each result out before the next run overwrites it, and stores one changed bit per category
 * through ScoreAwardHelper; setScoreAwardViewed clears a bit again. Grid widths come from
 * getGearLayoutSizes, which picks a column count and outer margin from getScreenType, while
 * requestSceneAdd hands fetched or cached tasks to completeMatchingTask.
 */
package cafebabe;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryTaskManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryTaskTable;
import com.huawei.smarthome.common.db.dbtable.operationtable.ScoreAwardTable;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.bean.CardStateBean;
import com.huawei.smarthome.score.bean.TaskInfoBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 积分商城工具类
 *
 */
public class ScoreAwardUtils {
    /**
     * Log tag used by every LogUtil call in this class.
     */
    public static final String TAG = "ava";

    public static HashMap<String, Bitmap> bitmapCache = CommonUtils2.newHashMap();

    /**
     * Id of the only task that completeMatchingTask looks for and publishes.
     */
    private static final String TASK_ID_SCENE_ADD = "gpy2l9ymu1r6z8cadye1";

    private static final int BIT_VALUE_ONE = 1;

    /**
     * Bit positions in the award changed flag. Bit 0 is cleared on each setAwardChangedFlags run,
     * bit 1 (RATIO_EXCHANGE) marks normal awards, and bits 2 to 7 mark the other categories
     * declared below.
     */
    private static final int INDEX_OF_FLAG = 0;

    private static final int FLAG_WITHOUT = 0;

    /**
     * Equals 1. Besides acting as a divisor, it serves as index 1 of the two-element arrays, as
     * the normal-award flag bit, as the one column subtracted in grid maths, and as the "stock
     * exhausted" value returned by totalExchangeState.
     */
    private final static int RATIO_EXCHANGE = 1;

    private static final int INDEX_OF_FLAG_CONSUME_MATERIAL = 2;

    private static final int INDEX_OF_FLAG_THIRD_PART = 3;

    private static final int INDEX_OF_FLAG_SMART_HOME = 4;

    private static final int INDEX_OF_FLAG_OTHER = 5;

    private static final int INDEX_OF_FLAG_PRODUCT_COUPON = 6;

    private static final int INDEX_OF_FLAG_CONSUME_COUPON = 7;

    /**
     * Screen types returned by getScreenType and matched again in getGearLayoutSizes to pick
     * columns and margins.
     */
    private static final String PTL = "pad_port";

    private static final String LAND = "pad_land";

    private static final String BIG_PHONE = "big_phone";

    private static final String NORMAL = "normal";

    /**
     * Column counts: 12 for landscape pads, 8 for portrait pads and 4 for both phone types.
     * COLUMN_6 sizes the dialog width.
     */
    private static final int COLUMN_12 = 12;

    private static final int COLUMN_8 = 8;

    private static final int COLUMN_6 = 6;

    private static final int COLUMN_4 = 4;

    /**
     * Outer grid margins in dp for phones; pads take theirs from LayoutSizeUtil by grid type.
     */
    private static final int MARGIN_BIG_PHONE = 20;

    private static final int MARGIN_NORMAL_PHONE = 12;

    private static final double TWO = 2.0;

    /**
     * In the discount progress formula, the time part is scaled to at most 80 percent and the
     * exchanged share of stock adds up to 20 percent.
     */
    private static final double PERCENTAGE_EQUIVALENT = 0.8;

    private static final double COUNT_WEIGHT = 0.2;

    private static final int TASK_STATUS_NORMAL = 0;

    private static final double FULL_PERCENTAGE = 100.0;

    /**
     * Internal storage key whose stored value "true" means no award was recorded; setIsAwardsOrNot
     * writes it and isLotteryNoAward reads it.
     */
    private static final String KEY_SCORE_EXCHANGE_LOTTERY_NO_AWARD = "key_score_exchange_lottery_no_award";

    /**
     * Values returned by contentTextState for the quantity text.
     */
    private static final int CONTENT_TEXT_STATE_BEFORE = 0;

    private static final int CONTENT_TEXT_STATE_IN_PROGRESS = 1;

    private static final int CONTENT_TEXT_STATE_EXPIRED = 2;

    private static final int CONTENT_TEXT_STATE_EXCEED_NUM = 3;

    private static final int CONTENT_TEXT_STATE_END = 4;

    /**
     * Listener states; setExchangeClickListener chooses the click behaviour from them.
     */
    private static final int LISTENER_STATE_BEFORE = 0;

    private static final int LISTENER_STATE_IN_PROGRESS = 1;

    private static final int LISTENER_STATE_EXPIRED = 2;

    private static final int LISTENER_STATE_REACH_LIMIT = 3;

    /**
     * Values of timeState; -1 is returned separately for a null award.
     */
    private static final int TIME_STATE_BEFORE = 0;

    private static final int TIME_STATE_IN_PROGRESS = 1;

    private static final int TIME_STATE_EXPIRED = 2;

    /**
     * Values of getAwardPeriodState, which returns -1 (not a named constant) for an award in
     * progress.
     */
    private static final int PERIOD_STATE_NOT_STARTED = 0;

    private static final int PERIOD_STATE_ENDED = 1;

    /**
     * totalExchangeState and userExchangeState both return 1 for exhausted stock or a user at the
     * limit.
     */
    private static final int LACK_OF_EXCHANGE_NUM = 1;

    private static final int USER_REACH_LIMIT = 1;

    /**
     * Button states, mapped to text, background and icon visibility in updateExchangeButton.
     */
    private static final int BUTTON_STATE_NORMAL = 0;

    private static final int BUTTON_STATE_GREY = 1;

    private static final int BUTTON_STATE_ALREADY_OBTAINED = 2;

    private static final int BUTTON_STATE_NOT_STARTED = 3;

    private static final String PRODUCT_COUPON = "ProductCoupon";

    private static final String CONSUME_COUPON = "ConsumeCoupon";

    private static final String DISCOUNT = "discount";

    private static final String PHYSICAL_GOODS_EXCHANGE_CLICK_LATER_ON_KEY = "physical_goods_exchange_click_later_on_key";

    private static final String LOTTERY_DRAW_COUNT_KEY = "lottery_draw_count_key";

    /**
     * Screen width breakpoints in dp: 840 and up is a landscape pad, 600 and up a portrait pad,
     * above 360 a big phone, else normal.
     */
    private static final int BASE_DP_840 = 840;

    private static final int BASE_DP_600 = 600;

    private static final int BASE_DP_360 = 360;

    private static final long MILLIS_PER_SECOND = 1000L;

    private static final long SECONDS_PER_HOUR = 3600L;

    private static final String SMART_HOME_WALLPAPER = "SmartHomeWallpaper";

    /**
     * 三方兑换码
     */
    private static final String THIRD_PART_EXCHANGE_CODE = "ThirdPartExchangeCode";

    /**
     * 消耗材料
     */
    private static final String CONSUME_MATERIAL = "ConsumeMaterial";

    /**
     * Internal storage key of the cached task JSON, read when the task request fails or returns no
     * data.
     */
    private static final String SCORE_TASK_KEY = "score_task_key";

    private static final int NUM_2 = 2;

    /**
     * Subtracted, in dp, from the computed top margin in setImageMarginTop.
     */
    private static final int STATUS_BAR_HEIGHT_56 = 56;

    /**
     * Fractions of the usable screen height at which setNoNetworkImgMarginTop centres the image.
     */
    private static final float LOTTERY_HALF_RATIO = 0.5f;

    private static final float CARD_HALF_RATIO = 0.4f;

    /**
     * Sizes in dp of the large and small no-network image.
     */
    private static final int WLAN160 = 160;

    private static final int WLAN120 = 120;

    /**
     * Internal storage key of the scene id passed to every LotteryTaskManager lookup.
     */
    private static final String SCENE_ID_KEY = "last_id";

    /**
     * 奖品的类型
     */
    private static final String TYPE_ONE = "1";

    private static final String TYPE_TWO = "2";

    private static final String FORMAT_ERROR = "format number fail";

    /**
     * 奖品类型集合
     */
    public static List<ScoreAwardTable> normalAwards = new ArrayList<>(10);

    public static List<ScoreAwardTable> consumeMaterialAwards = new ArrayList<>(10);

    public static List<ScoreAwardTable> thirdPartCodeAwards = new ArrayList<>(10);

    public static List<ScoreAwardTable> otherAwards = new ArrayList<>(10);

    public static List<ScoreAwardTable> smartHomeWallpaperAwards = new ArrayList<>(10);

    public static List<ScoreAwardTable> productCouponAwards = new ArrayList<>(10);

    public static List<ScoreAwardTable> consumeCouponAwards = new ArrayList<>(10);

    /**
     * 计算按钮状态和点击事件状态
     *
     * @param timeState 时间状态
     * @param totalState 总兑换状态
     * @param userState 用户兑换状态
     * @return {按钮状态, 点击事件状态}，参数非法时为空数组
     */
    public static int[] computeButtonAndListenerStates(int timeState, final int totalState, final int userState) {
        // Any -1 state, which comes from a null award, yields an empty array; buildCardState then
        // stops after storing the three base states.
        return timeState == -1 || totalState == -1 || userState == -1
            ? new int[0] : resolveButtonAndListenerStates(timeState, totalState, userState);
    }

    /**
     * 档位总数是否为0
     *
     * @param scoreAwardTable 档位信息
     * @return true: 总数为0或无法解析
     */
    public static boolean isGearSoldOut(ScoreAwardTable scoreAwardTable) {
        // A null row, a zero total or an unparseable total all count as sold out, so
        // removeSoldOutGears drops each of them.
        if (scoreAwardTable == null) {
            return true;
        }
        try {
            final int gearTotalNum =
                Integer.parseInt(scoreAwardTable.getGearTotalNum());
            return gearTotalNum == 0;
        } catch (NumberFormatException e) {
            LogUtil.error(true, TAG, FORMAT_ERROR);
        }
        return true;
    }

    /**
     * 是否记录了无奖品
     *
     * @return is true
     */
    public static boolean isLotteryNoAward() {
        // Only the exact string "true" counts; a missing or other stored value gives false.
        String noAward = DataBaseApi.getInternalStorage(KEY_SCORE_EXCHANGE_LOTTERY_NO_AWARD);
        return TextUtils.equals("true", noAward);
    }

    /**
     * 兑换物流实物-点击稍后领取
     *
     * @return is clicked
     */
    public static boolean isPhysicalGoodsClickLaterOn() {
        // Defaults to false when nothing was stored.
        return SharedPrefsHelper2.getBooleanOrDefault(
            AppGlobals.getAppContext(), PHYSICAL_GOODS_EXCHANGE_CLICK_LATER_ON_KEY, false);
    }

    /**
     * 保存兑换物流实物是否点击了稍后领取
     *
     * @param isClicked is clicked
     */
    public static void setIsClickPhysicalGoodsLaterOn(boolean isClicked) {
        SharedPrefsHelper2.putBoolean(
            AppGlobals.getAppContext(), PHYSICAL_GOODS_EXCHANGE_CLICK_LATER_ON_KEY, isClicked);
    }

    /**
     * 根据设备的产品id判断设备是否不支持，数据库中没有该设备时返回true
     *
     * @param deviceSn 设备id
     * @return true: 不支持
     */
    public static boolean isDeviceUnsupported(String deviceSn) {
        // A device missing from the database counts as unsupported; otherwise the answer is
        // DeviceManagerHelper.isHealthEcoDevice on its product id.
        DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(deviceSn);
        if (singleDevice == null) {
            LogUtil.warn(true, TAG, "get device from database empty");
            return true;
        }
        return DeviceManagerHelper.isHealthEcoDevice(singleDevice.getProductId());
    }

    /**
     * 计算两个时间相差的秒数
     *
     * @param startTime 被减时间
     * @param endTime 减去的时间
     * @return 秒数，参数为空时返回0
     */
    public static long getDateDiffSeconds(Date startTime, Date endTime) {
        if (startTime == null || endTime == null) {
            LogUtil.warn(true, TAG, "getDateDiff null params");
            return 0;
        }
        // Positive when startTime is later. Integer division truncates toward zero, so 1500 ms
        // gives 1 and -1500 ms gives -1.
        long diff = startTime.getTime() - endTime.getTime();
        return diff / MILLIS_PER_SECOND;
    }

    /**
     * 计算奖品卡片的状态
     *
     * @param scoreAwardTable 奖品信息
     * @return 卡片状态
     */
    public static CardStateBean buildCardState(ScoreAwardTable scoreAwardTable) {
        // The three base states are always stored; button, listener and text states and the
        // progress are filled only when all three are valid.
        CardStateBean cardStateBean = new CardStateBean();
        final int totalExchangeState = totalExchangeState(scoreAwardTable);
        cardStateBean.setTotalExchangeState(totalExchangeState);
        int userExchangeState = userExchangeState(scoreAwardTable);
        cardStateBean.setUserExchangeState(userExchangeState);
        int timeState = timeState(scoreAwardTable);
        cardStateBean.setTimeState(timeState);
        int[] ate = computeButtonAndListenerStates(timeState, totalExchangeState, userExchangeState);
        // Fewer than two entries means an invalid input state, and the remaining fields keep
        // CardStateBean's defaults.
        if (ate.length != NUM_2) {
            return cardStateBean;
        }
        final int buttonState = ate[0];
        // RATIO_EXCHANGE is 1 here, selecting the listener entry of the pair.
        int listenerState = ate[RATIO_EXCHANGE];
        int contentTextState = contentTextState(timeState, totalExchangeState);
        cardStateBean.setButtonState(buttonState);
        cardStateBean.setNumTextState(contentTextState);
        cardStateBean.setListenerState(listenerState);
        cardStateBean.setExchangeNumStr(exchangeProgress(scoreAwardTable));
        return cardStateBean;
    }

    /**
     * 计算数量文字的状态
     *
     * @param timeState 时间状态
     * @param totalExchangeState 总兑换状态
     * @return 数量文字状态
     */
    public static int contentTextState(int timeState, final int totalExchangeState) {
        int numTextState;
        // Example: in progress with total state 1 gives CONTENT_TEXT_STATE_EXCEED_NUM; expired
        // with total state 0 gives CONTENT_TEXT_STATE_EXPIRED; not started or -1 gives
        // CONTENT_TEXT_STATE_BEFORE regardless of stock.
        if (timeState == TIME_STATE_IN_PROGRESS) {
            if (totalExchangeState == LACK_OF_EXCHANGE_NUM) {
                numTextState = CONTENT_TEXT_STATE_EXCEED_NUM;
            } else {
                numTextState = CONTENT_TEXT_STATE_IN_PROGRESS;
            }
        } else if (timeState == TIME_STATE_EXPIRED) {
            if (totalExchangeState == LACK_OF_EXCHANGE_NUM) {
                numTextState = CONTENT_TEXT_STATE_END;
            } else {
                numTextState = CONTENT_TEXT_STATE_EXPIRED;
            }
        } else {
            numTextState = CONTENT_TEXT_STATE_BEFORE;
        }
        return numTextState;
    }

    /**
     * 计算兑换进度百分比
     *
     * @param scoreAwardTable 奖品信息
     * @return 百分比
     */
    public static double exchangeProgress(ScoreAwardTable scoreAwardTable) {
        if (scoreAwardTable == null) {
            return 0;
        }
        int totalExchangeNum = 0;
        int exchangeNum = 0;
        // A count that fails to parse stays 0. If both stay 0, they compare equal below and the
        // result is 100.
        try {
            totalExchangeNum =
                Integer.parseInt(scoreAwardTable.getGearTotalNum());
            exchangeNum =
                Integer.parseInt(scoreAwardTable.getGearExchangeNum());
        } catch (NumberFormatException e) {
            LogUtil.error(true, TAG, "setNumLeft invalid format");
        }
        // Equal counts, meaning all stock exchanged, report 100 regardless of time.
        if (exchangeNum == totalExchangeNum) {
            return FULL_PERCENTAGE;
        }
        double result = 0;
        Date start = DateUtils3.parseUtcTime(scoreAwardTable.getAwardStartTime());
        Date end = DateUtils3.parseUtcTime(scoreAwardTable.getAwardEndTime());
        // numerator is the seconds left until the end and denominator the length of the period.
        // numerator < denominator holds only once the start has passed.
        long numerator = getDateDiffSeconds(end, new Date(System.currentTimeMillis()));
        long denominator = getDateDiffSeconds(end, start);
        if (denominator > 0 && numerator < denominator && totalExchangeNum > 0) {
            String type = scoreAwardTable.getAwardType();
            String subType = scoreAwardTable.getSubAwardType();
            // Discount example: a 100 s period with 50 s left and 25 of 100 exchanged. atan((1 -
            // 0.5) * 2) = pi/4, times 0.8 * 2/pi gives 0.4; adding 25 * 0.2 / 100 = 0.05 and
            // multiplying by 100 gives 45. The arctangent term rises fast early and flattens as
            // elapsed time grows.
            if (TextUtils.equals(type, TYPE_TWO) && TextUtils.equals(subType, DISCOUNT)) {
                // 折扣类奖品：时间进度经反正切映射占80%，兑换数量占20%
                return (Math.atan((1.0 - numerator * 1.0 / denominator) * TWO) * PERCENTAGE_EQUIVALENT * (TWO / Math.PI)
                    + exchangeNum * COUNT_WEIGHT / (totalExchangeNum * 1.0)) * FULL_PERCENTAGE;
            } else {
                // Plain share of stock: 25 of 100 exchanged gives 25.0. Before the start, with a
                // zero-length period or with no stock, the result stays 0.
                result = FULL_PERCENTAGE * exchangeNum / (totalExchangeNum * (double) RATIO_EXCHANGE);
            }
        }
        return result;
    }

    /**
     * 计算奖品的时间状态
     *
     * @param model 奖品信息
     * @return -1:非法参数 0:未开始 1:进行中 2:已结束
     */
    public static int timeState(ScoreAwardTable model) {
        int timeState = TIME_STATE_BEFORE;
        if (model == null) {
            return -1;
        }
        Date start = DateUtils3.parseUtcTime(model.getAwardStartTime());
        Date end = DateUtils3.parseUtcTime(model.getAwardEndTime());
        long timeStartDiff = getDateDiffSeconds(start, new Date(System.currentTimeMillis()));
        long timeEndDiff = getDateDiffSeconds(end, new Date(System.currentTimeMillis()));
        // A reached start (diff <= 0) with the end still ahead gives in progress, and with the end
        // passed gives expired; a future start stays "before". If a date is null,
        // getDateDiffSeconds gives 0 for it, which counts as reached.
        if (timeStartDiff <= 0) {
            if (timeEndDiff > 0) {
                timeState = TIME_STATE_IN_PROGRESS;
            } else {
                timeState = TIME_STATE_EXPIRED;
            }
        }
        return timeState;
    }

    /**
     * 获取任务按钮的动作
     *
     * @param taskInfo 任务信息
     * @return 按钮的动作
     */
    public static String getButtonAction(TaskInfoBean taskInfo) {
        // A null task gives "". Otherwise the button JSON is parsed, serialized again, and its
        // "action" field is read.
        if (taskInfo == null) {
            return "";
        }
        String taskButtonStr = taskInfo.getButton();
        return FastJsonUtils2.getStringFromJsonString(
            FastJsonUtils2.parseJsonObject(taskButtonStr).toJSONString(), "action");
    }

    /**
     * 获得模版id
     *
     * @param string string
     * @return id
     */
    public static String parseTemplateId(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        int index = string.indexOf("templateId=");
        if (index < 0) {
            return "";
        }
        // 11 is the length of "templateId=", so leftIndex points at the first character of the
        // value. "page?templateId=abc&x=1" gives "abc", "page?templateId=abc" gives "abc", and a
        // string ending in "templateId=" gives "".
        int startIndex = 11;
        int leftIndex = index + startIndex;
        if (leftIndex <= 0 || leftIndex >= string.length()) {
            return "";
        }
        // The value runs up to the next '&', or to the end of the string if there is none.
        String templateIdChar = string.substring(leftIndex);
        int subEnd = templateIdChar.indexOf("&");
        if (subEnd < 0) {
            subEnd = templateIdChar.length();
        }
        // An empty value (subEnd 0) gives "".
        if (subEnd > 0 && subEnd <= templateIdChar.length()) {
            String templateId = templateIdChar.substring(0, subEnd);
            LogUtil.info(true, TAG, "getTemplateId ", templateId);
            return templateId;
        }
        return "";
    }

    /**
     * 置位
     *
     * @param inputValue 原值
     * @param bitNums 位
     * @return 新值
     */
    public static int setBit(int inputValue, int bitNums) {
        // Example: setBit(1, 2) gives 1 | 4 = 5.
        return inputValue | (BIT_VALUE_ONE << bitNums);
    }

    /**
     * 清位
     *
     * @param inputValue 原值
     * @param inx 位
     * @return 新值
     */
    public static int clearBit(int inputValue, int inx) {
        // Example: clearBit(5, 0) gives 5 & ~1 = 4.
        return inputValue & ~(BIT_VALUE_ONE << inx);
    }

    /**
     * 取位的值
     *
     * @param value 原值
     * @param inx 位
     * @return 0 或 1
     */
    public static int getBitValue(int value, int inx) {
        // Masks the bit, then shifts it down to position 0; getBitValue(5, 2) gives (5 & 4) >> 2 =
        // 1.
        return (value & BIT_VALUE_ONE << inx) >> inx;
    }

    /**
     * 判断积分奖品变化标志的某一位是否被置位
     *
     * @param inx 标志的位
     * @return TRUE : 已置位
     */
    public static boolean isScoreAwardFlagSet(int inx) {
        // The flag is read fresh from ScoreAwardHelper on each call, so a clear by
        // setScoreAwardViewed shows at once.
        int changedFlag = ScoreAwardHelper.getScoreAwardChangedFlag();
        return getBitValue(changedFlag, inx) > FLAG_WITHOUT;
    }

    /**
     * 判断两个列表是否是相同的
     *
     * @param oldValue 老值
     * @param newValue 新值
     * @return TRUE : 不同
     */
    public static boolean isAwardListChanged(List<ScoreAwardTable> oldValue, List<ScoreAwardTable> newValue) {
        // Null lists count as unchanged.
        if (oldValue == null || newValue == null) {
            return false;
        }
        // An empty new list never counts as a change, even when the old list had entries.
        if (newValue.isEmpty()) {
            return false;
        }
        // A size difference is a change. Equal sizes are compared index by index on
        // awardSpecialId, so a reordering counts, while a pair with a null on either side is
        // skipped.
        if (oldValue.size() != newValue.size()) {
            return true;
        } else {
            for (int i = 0; i < oldValue.size(); i++) {
                ScoreAwardTable removeItem = oldValue.get(i);
                ScoreAwardTable insertItem = newValue.get(i);
                if (removeItem == null || insertItem == null) {
                    continue;
                }
                if (!TextUtils.equals(removeItem.getAwardSpecialId(), insertItem.getAwardSpecialId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断奖品已经停止兑换
     *
     * @param item 兑换奖品信息
     * @return TRUE: 停止兑换
     */
    public static boolean isAwardEnded(ScoreAwardTable item) {
        // A null item counts as ended.
        if (item == null) {
            return true;
        }
        Date startTime = DateUtils3.parseUtcTime(item.getAwardStartTime());
        Date endTime = DateUtils3.parseUtcTime(item.getAwardEndTime());
        return getAwardPeriodState(startTime, endTime) == PERIOD_STATE_ENDED;
    }

    /**
     * 判断当前时间所处的区间
     *
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return 0:未开始 1:已结束 -1:进行中
     */
    public static int getAwardPeriodState(Date startTime, Date endTime) {
        // A start after now means not started and an end before now means ended. -1 covers the
        // span between, including the exact start and end instants.
        Date applyDate = new Date();
        if (startTime.after(applyDate)) {
            return PERIOD_STATE_NOT_STARTED;
        } else if (endTime.before(applyDate)) {
            return PERIOD_STATE_ENDED;
        } else {
            return -1;
        }
    }

    /**
     * 距奖品开始是否不足一小时
     *
     * @param item 兑换奖品
     * @return TRUE : 不足一小时
     */
    public static boolean isAwardStartingSoon(ScoreAwardTable item) {
        if (item == null) {
            return false;
        } else {
            Date startTime = DateUtils3.parseUtcTime(item.getAwardStartTime());
            // A start already in the past gives a negative diff and so true. Example: 1800 s ahead
            // gives true, 7200 s ahead gives false.
            long DIFF_TIME = getDateDiffSeconds(startTime, new Date(System.currentTimeMillis()));
            return DIFF_TIME < SECONDS_PER_HOUR;
        }
    }

    /**
     * 获取用户兑换的状态
     *
     * @param scoreAwardTable 奖品信息
     * @return -1:非法参数 0: 未达上限 1: 已达上限
     */
    public static int userExchangeState(ScoreAwardTable scoreAwardTable) {
        int exchangeState = 0;
        int userMaxNum = 0;
        if (scoreAwardTable == null) {
            return -1;
        }
        try {
            userMaxNum =
                Integer.parseInt(scoreAwardTable.getUserMaxNum());
            final int userExchangeNum =
                Integer.parseInt(scoreAwardTable.getUserExchangeNum());
            // A userMaxNum of -1 means no per-user limit; otherwise the user is at the limit once
            // their count reaches the maximum. If either value fails to parse, the state stays 0.
            if (userExchangeNum < userMaxNum || userMaxNum == -1) {
                exchangeState = 0;
            } else {
                exchangeState = USER_REACH_LIMIT;
            }
        } catch (NumberFormatException e) {
            LogUtil.error(true, TAG, "getUserNumState error");
        }
        return exchangeState;
    }

    /**
     * 设置两个列表的flag
     *
     * @param oldValue 老值
     * @param newValue 新值
     */
    public static void setAwardChangedFlags(List<ScoreAwardTable> oldValue, List<ScoreAwardTable> newValue) {
        if (oldValue == null || newValue == null) {
            return;
        }
        List<ScoreAwardTable> oldNormalAwards = new ArrayList<>(10);
        List<ScoreAwardTable> oldConsumeMaterialAwards = new ArrayList<>(10);
        List<ScoreAwardTable> oldThirdPartCodeAwards = new ArrayList<>(10);
        List<ScoreAwardTable> oldSmartHomeWallpaperAwards = new ArrayList<>(10);
        List<ScoreAwardTable> oldOtherAwards = new ArrayList<>(10);
        List<ScoreAwardTable> oldProductCouponAwards = new ArrayList<>(10);
        List<ScoreAwardTable> oldConsumeCouponAwards = new ArrayList<>(10);
        // classifyAwardList overwrites the shared static lists, so each result is copied into
        // local lists before the next call. After this method, the static lists hold the
        // classification of newValue.
        classifyAwardList(oldValue);
        fillNormalAwardLists(oldNormalAwards, oldConsumeMaterialAwards, oldThirdPartCodeAwards,
            oldSmartHomeWallpaperAwards, oldOtherAwards);
        fillCouponAwardLists(oldProductCouponAwards, oldConsumeCouponAwards);
        List<ScoreAwardTable> newNormalAwards = new ArrayList<>(10);
        List<ScoreAwardTable> newConsumeMaterialAwards = new ArrayList<>(10);
        List<ScoreAwardTable> newThirdPartCodeAwards = new ArrayList<>(10);
        List<ScoreAwardTable> newSmartHomeWallpaperAwards = new ArrayList<>(10);
        List<ScoreAwardTable> newOtherAwards = new ArrayList<>(10);
        List<ScoreAwardTable> newProductCouponAwards = new ArrayList<>(10);
        List<ScoreAwardTable> newConsumeCouponAwards = new ArrayList<>(10);
        classifyAwardList(newValue);
        fillNormalAwardLists(newNormalAwards, newConsumeMaterialAwards, newThirdPartCodeAwards,
            newSmartHomeWallpaperAwards, newOtherAwards);
        fillCouponAwardLists(newProductCouponAwards, newConsumeCouponAwards);
        // Bit 0 is cleared, and a category bit is set when that category's lists differ. Bits set
        // by an earlier call stay set until setScoreAwardViewed clears them.
        int flag = ScoreAwardHelper.getScoreAwardChangedFlag();
        flag = clearBit(flag, INDEX_OF_FLAG);
        if (isAwardListChanged(oldNormalAwards, newNormalAwards)) {
            flag = setBit(flag, RATIO_EXCHANGE);
        }
        if (isAwardListChanged(oldConsumeMaterialAwards, newConsumeMaterialAwards)) {
            flag = setBit(flag, INDEX_OF_FLAG_CONSUME_MATERIAL);
        }
        if (isAwardListChanged(oldThirdPartCodeAwards, newThirdPartCodeAwards)) {
            flag = setBit(flag, INDEX_OF_FLAG_THIRD_PART);
        }
        if (isAwardListChanged(oldSmartHomeWallpaperAwards, newSmartHomeWallpaperAwards)) {
            flag = setBit(flag, INDEX_OF_FLAG_SMART_HOME);
        }
        if (isAwardListChanged(oldOtherAwards, newOtherAwards)) {
            flag = setBit(flag, INDEX_OF_FLAG_OTHER);
        }
        if (isAwardListChanged(oldProductCouponAwards, newProductCouponAwards)) {
            flag = setBit(flag, INDEX_OF_FLAG_PRODUCT_COUPON);
        }
        if (isAwardListChanged(oldConsumeCouponAwards, newConsumeCouponAwards)) {
            flag = setBit(flag, INDEX_OF_FLAG_CONSUME_COUPON);
        }
        ScoreAwardHelper.setScoreAwardChangedFlag(flag);
    }

    /**
     * 把分类结果复制到传入的列表
     */
    public static void fillNormalAwardLists(List<ScoreAwardTable> normalAwards, List<ScoreAwardTable> consumeMaterialAwards,
        List<ScoreAwardTable> thirdPartCodeAwards, List<ScoreAwardTable> smartHomeWallpaperAwards,
        List<ScoreAwardTable> otherAwards) {
        // Appends without clearing the targets; setAwardChangedFlags passes freshly created lists.
        normalAwards.addAll(ScoreAwardUtils.normalAwards);
        consumeMaterialAwards.addAll(ScoreAwardUtils.consumeMaterialAwards);
        thirdPartCodeAwards.addAll(ScoreAwardUtils.thirdPartCodeAwards);
        smartHomeWallpaperAwards.addAll(ScoreAwardUtils.smartHomeWallpaperAwards);
        otherAwards.addAll(ScoreAwardUtils.otherAwards);
    }

    /**
     * 把优惠券分类结果复制到传入的列表
     */
    public static void fillCouponAwardLists(List<ScoreAwardTable> productCouponAwards, List<ScoreAwardTable> consumeCouponAwards) {
        // Same copy pattern for the two coupon lists.
        productCouponAwards.addAll(ScoreAwardUtils.productCouponAwards);
        consumeCouponAwards.addAll(ScoreAwardUtils.consumeCouponAwards);
    }

    private static void fillSubScoreAwardList(String type, String subType, ScoreAwardTable item) {
        // Type "1" splits into consume-material and normal. Type "2" splits into wallpaper,
        // third-party code, product coupon and consume coupon, with any other sub type going to
        // otherAwards. Other types add nothing.
        if (TextUtils.equals(type, TYPE_ONE)) {
            if (TextUtils.equals(subType, CONSUME_MATERIAL)) {
                consumeMaterialAwards.add(item);
            } else {
                normalAwards.add(item);
            }
        } else if (TextUtils.equals(type, TYPE_TWO)) {
            if (TextUtils.equals(subType, SMART_HOME_WALLPAPER)) {
                smartHomeWallpaperAwards.add(item);
            } else if (TextUtils.equals(subType, THIRD_PART_EXCHANGE_CODE)) {
                thirdPartCodeAwards.add(item);
            } else if (TextUtils.equals(subType, PRODUCT_COUPON)) {
                productCouponAwards.add(item);
            } else if (TextUtils.equals(subType, CONSUME_COUPON)) {
                consumeCouponAwards.add(item);
            } else {
                otherAwards.add(item);
            }
        }
    }

    /**
     * 按类型把未结束的奖品分到各个列表中
     *
     * @param newValue 奖品列表
     */
    public static void classifyAwardList(List<ScoreAwardTable> newValue) {
        // All seven static lists are cleared first, so only items from this call remain. Null and
        // ended items are dropped.
        clearAwardLists();
        for (ScoreAwardTable aNewValue : newValue) {
            if (aNewValue == null || isAwardEnded(aNewValue)) {
                continue;
            }
            final String type = aNewValue.getAwardType();
            final String subType = aNewValue.getSubAwardType();
            if (TextUtils.equals(type, TYPE_ONE) || TextUtils.equals(type, TYPE_TWO)) {
                fillSubScoreAwardList(type, subType, aNewValue);
            } else {
                LogUtil.warn(true, TAG, "fillSubScoreAwardList invalid type");
            }
        }
    }

    /**
     * 清空各个分类列表
     */
    public static void clearAwardLists() {
        normalAwards.clear();
        consumeMaterialAwards.clear();
        thirdPartCodeAwards.clear();
        smartHomeWallpaperAwards.clear();
        otherAwards.clear();
        productCouponAwards.clear();
        consumeCouponAwards.clear();
    }

    /**
     * 复制文本到剪贴板并提示
     *
     * @param context 上下文对象
     * @param text 要复制的文本
     * @param toastText 提示文字
     */
    public static void copyTextToClipboard(Context context, String text, String toastText) {
        // Nothing is copied when the context is null or the text or toast text is empty.
        if (context == null || TextUtils.isEmpty(text) || TextUtils.isEmpty(toastText)) {
            LogUtil.warn(true, TAG, "copyTextToClipboard param error");
            return;
        }
        ClipData clipData = ClipData.newPlainText(null, text);
        // The toast shows only after the clip was set. A SecurityException from the clipboard
        // skips it, and a service that is not a ClipboardManager does nothing.
        if (context.getSystemService(Context.CLIPBOARD_SERVICE) instanceof ClipboardManager) {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            try {
                clipboardManager.setPrimaryClip(clipData);
            } catch (SecurityException e) {
                LogUtil.error(true, TAG, "copyTextToPrimaryClip not allowed");
                return;
            }
            ToastUtil.showShortToast(context, toastText);
        }
    }

    /**
     * 移除总数为0的档位
     *
     * @param awardList 奖品列表
     */
    public static void removeSoldOutGears(List<ScoreAwardTable> awardList) {
        if (awardList == null || awardList.size() == 0) {
            return;
        }
        // Removal goes through the iterator so the list can shrink during the loop. Null entries
        // are kept, and rows with unparseable totals are removed because isGearSoldOut treats them
        // as sold out.
        Iterator<ScoreAwardTable> awardTableIterator = awardList.iterator();
        while (awardTableIterator.hasNext()) {
            ScoreAwardTable awardTable = awardTableIterator.next();
            if (awardTable == null) {
                continue;
            }
            if (isGearSoldOut(awardTable)) {
                awardTableIterator.remove();
            }
        }
    }

    /**
     * 设置对话框的位置信息
     *
     * @param window window
     * @param context 上下文对象
     */
    public static void setDialogWindowLayout(Window window, Context context) {
        if (window == null) {
            return;
        }
        if (context == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Below 600 dp the dialog stays MATCH_PARENT. From 600 dp it spans six grid columns of
        // type 0 plus one gutter on each side, converted from dp to pixels.
        final int screenWidth = LayoutSizeUtil.getScreenWidthDp(context);
        int spacing = LayoutSizeUtil.getGutter(0);
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        if (screenWidth >= BASE_DP_840) {
            float middleMargin = getGearMargin(context, COLUMN_6, 0);
            width = LayoutSizeUtil.dipToPixel(context, middleMargin + (spacing * NUM_2));
        } else if (screenWidth >= BASE_DP_600) {
            float middleMargin = getGearMargin(context, COLUMN_6, 0);
            width = LayoutSizeUtil.dipToPixel(context, middleMargin + (spacing * NUM_2));
        }
        // The bottom-centre gravity is set both on the window and in the attributes written back
        // below.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams == null) {
            return;
        }
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.width = width;
        // setAttributes may throw IllegalArgumentException; here it is only logged, and the window
        // keeps its previous attributes.
        try {
            window.setAttributes(layoutParams);
        } catch (IllegalArgumentException e) {
            LogUtil.warn(true, TAG, "not attached to window manager");
        }
    }

    /**
     * 设置控件的宽度
     *
     * @param view view
     * @param context 上下文对象
     * @param spacing 间距
     */
    public static void setViewWidth(View view, Context context, int spacing) {
        if (view == null) {
            return;
        }
        if (context == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        if (LayoutSizeUtil.getDisplay(context) == null) {
            return;
        }
        // From 600 dp the width uses four columns of grid type 0, and below that four columns of
        // grid type 1. spacing, in dp, is added before conversion to pixels.
        final int screenWidth = LayoutSizeUtil.getScreenWidthDp(context);
        if (screenWidth >= BASE_DP_840) {
            float margin = getGearMargin(context, COLUMN_4, 0);
            layoutParams.width = LayoutSizeUtil.dipToPixel(context, margin + spacing);
        } else if (screenWidth >= BASE_DP_600) {
            float margin = getGearMargin(context, COLUMN_4, 0);
            layoutParams.width = LayoutSizeUtil.dipToPixel(context, margin + spacing);
        } else {
            float margin = getGearMargin(context, COLUMN_4, 1);
            layoutParams.width = LayoutSizeUtil.dipToPixel(context, margin + spacing);
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * 获取手机屏幕sizeType
     *
     * @param context 上下文对象
     * @return normal big_phone pad_land pad_port
     */
    public static String getScreenType(Context context) {
        if (context == null) {
            return "";
        }
        String sizeType;
        final int screenWidth = LayoutSizeUtil.getScreenWidthDp(context);
        // Example: 900 dp gives pad_land, 700 dp gives pad_port, 411 dp gives big_phone, and 360
        // dp or less gives normal.
        if (screenWidth >= BASE_DP_840) {
            sizeType = LAND;
        } else if (screenWidth >= BASE_DP_600) {
            sizeType = PTL;
        } else if (screenWidth > BASE_DP_360) {
            sizeType = BIG_PHONE;
        } else {
            sizeType = NORMAL;
        }
        return sizeType;
    }

    /**
     * 计算占用指定列数时的宽度
     *
     * @param context 上下文对象
     * @param number 列数
     * @param type 栅格类型
     * @return 宽度
     */
    public static float getGearMargin(Context context, int number, int type) {
        if (context == null) {
            return 0;
        }
        if (number <= 0) {
            return 0;
        }
        // Columns 0 to number-1 give the left and right outer margins, and the screen width minus
        // both is the span of those columns. Example on a 360 dp normal phone with a 12 dp gutter:
        // number 2 gives 360 - 12 - 186 = 162, that is two 75 dp columns and one gutter.
        float[] numbers = getGearLayoutSizes(context, 0, number - RATIO_EXCHANGE, type);
        // A zero margin on either side is treated as a failed layout, and the width becomes 0.
        if (numbers.length < NUM_2 || numbers[0] == 0 || numbers[RATIO_EXCHANGE] == 0) {
            return 0;
        }
        return LayoutSizeUtil.getScreenWidthDp(context) - numbers[0] - numbers[RATIO_EXCHANGE];
    }

    /**
     * 计算档位卡片的像素宽度
     *
     * @param currentCard 卡片
     * @param context 上下文对象
     * @param spacing 额外宽度
     * @param size 列数
     * @param gratePadding 间距个数
     * @return 像素宽度
     */
    public static int getGearWidthPx(View currentCard, Context context, int spacing, int size, int gratePadding) {
        if (currentCard == null) {
            return 0;
        }
        if (context == null) {
            return 0;
        }
        if (LayoutSizeUtil.getDisplay(context) == null) {
            return 0;
        }
        // The result is the column span plus spacing plus gratePadding gutters, all in dp,
        // converted to pixels. From 600 dp grid type 0 is used; below that, type 1.
        final int screenWidth = LayoutSizeUtil.getScreenWidthDp(context);
        float margin = 0;
        if (screenWidth >= BASE_DP_840) {
            int padding = LayoutSizeUtil.getGutter(0);
            margin = getGearMargin(context, size, 0);
            return LayoutSizeUtil.dipToPixel(context, margin + spacing + padding * gratePadding);
        } else if (screenWidth >= BASE_DP_600) {
            int padding = LayoutSizeUtil.getGutter(0);
            margin = getGearMargin(context, size, 0);
            return LayoutSizeUtil.dipToPixel(context, margin + spacing + padding * gratePadding);
        }
        int padding = LayoutSizeUtil.getGutter(1);
        margin = getGearMargin(context, size, 1);
        return LayoutSizeUtil.dipToPixel(context, margin + spacing + padding * gratePadding);
    }

    /**
     * 获取所有档位兑换的状态
     *
     * @param scoreAwardTable 数量信息
     * @return -1:非法参数 0: 未达上限 -- 1: 兑换结束
     */
    public static int totalExchangeState(ScoreAwardTable scoreAwardTable) {
        if (scoreAwardTable == null) {
            return -1;
        }
        int totalExchangeNum = 0;
        int exchangeNum = 0;
        // A parse failure leaves a count at 0, and any total of 0 or less reports 0 (not
        // exhausted).
        try {
            totalExchangeNum =
                Integer.parseInt(scoreAwardTable.getGearTotalNum());
            exchangeNum =
                Integer.parseInt(scoreAwardTable.getGearExchangeNum());
        } catch (NumberFormatException e) {
            LogUtil.error(true, TAG, "setNumLeft invalid format");
        }
        int gearNumLeft = totalExchangeNum - exchangeNum;
        if (totalExchangeNum <= 0) {
            return 0;
        }
        int totalExchangeState;
        // Exactly zero left reports 1, and any other difference, including more exchanged than the
        // total, reports 0. Example: total 10 with 10 exchanged gives 1; with 7 exchanged, 0.
        if (gearNumLeft != 0) {
            totalExchangeState = 0;
        } else {
            totalExchangeState = RATIO_EXCHANGE;
        }
        return totalExchangeState;
    }

    private static int[] resolveButtonAndListenerStates(int timeState, final int totalExchangeState,
        final int userExchangeState) {
        int buttonState = BUTTON_STATE_NORMAL;
        int listenerState;
        // Once the total stock is exhausted, the button is grey, or "already obtained" if this
        // user hit their limit. Before the start it shows as not started, with a not-started listener.
        if (totalExchangeState == LACK_OF_EXCHANGE_NUM) {
            if (timeState == TIME_STATE_IN_PROGRESS) {
                if (userExchangeState == USER_REACH_LIMIT) {
                    buttonState = BUTTON_STATE_ALREADY_OBTAINED;
                } else {
                    buttonState = BUTTON_STATE_GREY;
                }
                listenerState = LISTENER_STATE_REACH_LIMIT;
            } else if (timeState == TIME_STATE_EXPIRED) {
                if (userExchangeState == USER_REACH_LIMIT) {
                    buttonState = BUTTON_STATE_ALREADY_OBTAINED;
                } else {
                    buttonState = BUTTON_STATE_GREY;
                }
                listenerState = LISTENER_STATE_EXPIRED;
            } else {
                // Stock is exhausted but the award has not started yet. The button shows as not
                // started and clicks show the not-started hint.
                buttonState = BUTTON_STATE_NOT_STARTED;
                listenerState = LISTENER_STATE_BEFORE;
            }
        } else {
            // With stock left, the award shows as not started before its start. While in progress,
            // the user's limit decides between already obtained and normal. After the end the
            // button is grey or already obtained, with the expired listener.
            if (timeState == TIME_STATE_BEFORE) {
                buttonState = BUTTON_STATE_NOT_STARTED;
                listenerState = LISTENER_STATE_BEFORE;
            } else if (timeState == TIME_STATE_IN_PROGRESS) {
                if (userExchangeState == USER_REACH_LIMIT) {
                    buttonState = BUTTON_STATE_ALREADY_OBTAINED;
                    listenerState = LISTENER_STATE_REACH_LIMIT;
                } else {
                    buttonState = BUTTON_STATE_NORMAL;
                    listenerState = LISTENER_STATE_IN_PROGRESS;
                }
            } else {
                if (userExchangeState == USER_REACH_LIMIT) {
                    buttonState = BUTTON_STATE_ALREADY_OBTAINED;
                } else {
                    buttonState = BUTTON_STATE_GREY;
                }
                listenerState = LISTENER_STATE_EXPIRED;
            }
        }
        return new int[]{buttonState, listenerState};
    }

    /**
     * 获取抽奖次数
     *
     * @return 数量整形
     */
    public static int getLotteryDrawCount() {
        // Defaults to 0 when nothing was stored.
        return SharedPrefsHelper2.getInt(
            AppGlobals.getAppContext(), LOTTERY_DRAW_COUNT_KEY, 0);
    }

    /**
     * 设置图片的上边距
     *
     * @param ratio 屏幕高度的百分比
     * @param errorResId 图片的高度
     * @param errorResView 图片控件
     */
    public static void setImageMarginTop(float ratio, int errorResId, ImageView errorResView) {
        // Callers here pass a pixel height as errorResId, for example dipToPx(160). Nothing
        // changes when the screen height is below the status bar height.
        int screenHeight = ScreenUtils.getScreenHeight();
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        if (screenHeight < statusBarHeight) {
            return;
        }
        ViewGroup.LayoutParams notNetImgLayoutParams = errorResView.getLayoutParams();
        if (notNetImgLayoutParams == null) {
            return;
        }
        ViewGroup.MarginLayoutParams notNetImgMarginLayoutParams;
        if (notNetImgLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            notNetImgMarginLayoutParams = (ViewGroup.MarginLayoutParams) notNetImgLayoutParams;
        } else {
            // If the params are not MarginLayoutParams, a new copy is made. The params are
            // applied to the view after the margin is set.
            notNetImgMarginLayoutParams = new ViewGroup.MarginLayoutParams(notNetImgLayoutParams);
        }
        // Places the image centre at ratio of the usable height, less 56 dp. Example: a 2000 px
        // screen, 100 px status bar, ratio 0.4 and 240 px image give 760 - 120 - dipToPx(56).
        notNetImgMarginLayoutParams.topMargin = (int) (ratio * (ScreenUtils.getScreenHeight() - ScreenUtils.getStatusBarHeight()))
        - errorResId / NUM_2 - LayoutSizeUtil.dipToPx(STATUS_BAR_HEIGHT_56);
        errorResView.setLayoutParams(notNetImgMarginLayoutParams);
    }

    /**
     * 保存是否无奖品的标记
     *
     * @param recordNoAward 是否无奖品
     */
    public static void setIsAwardsOrNot(String recordNoAward) {
        // Empty values are logged and ignored, so an earlier stored value stays in place.
        LogUtil.info(true, TAG, recordNoAward);
        if (TextUtils.isEmpty(recordNoAward)) {
            return;
        }
        DataBaseApi.setInternalStorage(
            KEY_SCORE_EXCHANGE_LOTTERY_NO_AWARD, recordNoAward);
    }

    /**
     * 设置无网络图片及其上边距
     *
     * @param imageView 无网络图片控件
     */
    public static void setNoNetworkImgMarginTop(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // A pad with either screen side of at least 600 dp gets the 160 dp image, centred at half
        // height in landscape and at 0.4 otherwise. In every other case the current drawable is
        // kept, and the margin is computed for a 120 dp image at 0.4.
        boolean backgroundSize = LayoutSizeUtil.isPadDevice();
        boolean size240 = ScreenUtils.getScreenWidth() >= LayoutSizeUtil.dipToPx(BASE_DP_600)
            || ScreenUtils.getScreenHeight() >= LayoutSizeUtil.dipToPx(BASE_DP_600);
        if (backgroundSize && size240) {
            imageView.setImageResource(R.drawable.ic_wlan160);
            if (LayoutSizeUtil.isLandscape(AppGlobals.getAppContext())) {
                setImageMarginTop(LOTTERY_HALF_RATIO, LayoutSizeUtil.dipToPx(WLAN160), imageView);
            } else {
                setImageMarginTop(CARD_HALF_RATIO, LayoutSizeUtil.dipToPx(WLAN160), imageView);
            }
        } else {
            setImageMarginTop(CARD_HALF_RATIO, LayoutSizeUtil.dipToPx(WLAN120), imageView);
        }
    }

    /**
     * 清除积分奖品变化标志的某一位
     *
     * @param inx 标志的位
     */
    public static void setScoreAwardViewed(int inx) {
        // Counterpart of setAwardChangedFlags: marks one category as seen by clearing its bit in
        // the stored flag.
        int changedFlag = ScoreAwardHelper.getScoreAwardChangedFlag();
        changedFlag = clearBit(changedFlag, inx);
        ScoreAwardHelper.setScoreAwardChangedFlag(changedFlag);
    }

    /**
     * 按栅格计算起止列的左右边距
     *
     * @param context 上下文对象
     * @param startPosition 起始列
     * @param endPosition 结束列
     * @param shape 栅格类型
     * @return {左边距, 右边距}
     */
    public static float[] getGearLayoutSizes(Context context, int startPosition, int endPosition, int shape) {
        // Invalid column ranges, a null context or a zero gutter give {0, 0}, which getGearMargin
        // treats as failure.
        if (startPosition < 0 || endPosition < 0 || startPosition > endPosition) {
            return new float[]{0, 0};
        }
        if (context == null) {
            return new float[]{0, 0};
        }
        String screenType = getScreenType(context);
        if (StringUtils5.isEmpty(screenType)) {
            return new float[]{0, 0};
        }
        int spacing = LayoutSizeUtil.getGutter(shape);
        if (spacing == 0) {
            return new float[]{0, 0};
        }
        int cardColumnCount = 0;
        int margin = 0;
        if (StringUtils5.equalsNullSafe(LAND, screenType)) {
            margin = LayoutSizeUtil.getPadLandMargin(shape);
            cardColumnCount = COLUMN_12;
        } else if (StringUtils5.equalsNullSafe(PTL, screenType)) {
            margin = LayoutSizeUtil.getPadPortMargin(shape);
            cardColumnCount = COLUMN_8;
        } else if (StringUtils5.equalsNullSafe(BIG_PHONE, screenType)) {
            margin = MARGIN_BIG_PHONE;
            cardColumnCount = COLUMN_4;
        } else if (StringUtils5.equalsNullSafe(NORMAL, screenType)) {
            margin = MARGIN_NORMAL_PHONE;
            cardColumnCount = COLUMN_4;
        } else {
            return new float[]{0, 0};
        }
        // Columns past the grid's count also give {0, 0}. For example, endPosition 7 on an
        // 8-column grid is accepted, but 8 is not.
        if (cardColumnCount == 0 || startPosition >= cardColumnCount || endPosition >= cardColumnCount) {
            return new float[]{0, 0};
        }
        // contentWidth is the width minus both margins and the gutters between columns, and
        // cardWidth is one column plus one gutter. Example: on a 360 dp normal phone with a 12 dp
        // gutter, content is 360 - 24 - 36 = 300 and card is 75 + 12 = 87; columns 0 to 3 give
        // left 12 and right 87 * 0 + 12 = 12.
        float width = LayoutSizeUtil.getScreenWidthDp(context);
        float contentWidth = (width - margin * NUM_2 - (cardColumnCount - RATIO_EXCHANGE) * spacing);
        float cardWidth = contentWidth / cardColumnCount + spacing;
        float leftMargin = cardWidth * startPosition + margin;
        float rightMargin = cardWidth * (cardColumnCount - endPosition - RATIO_EXCHANGE) + margin;

        return new float[]{leftMargin, rightMargin};
    }

    /**
     * 计算档位的水平边距
     *
     * @param context 上下文对象
     * @param px 需要减去的值
     * @return 像素值
     */
    public static float getGearHorizontalMargin(Context context, int px) {
        if (context == null) {
            return 0;
        }
        float[] numbers;
        // Start column 0 makes the left value equal to the grid's outer margin. px is subtracted
        // from that dp value before dipToPx converts it, so a {0, 0} result gives dipToPx(-px).
        final int screenWidth = LayoutSizeUtil.getScreenWidthDp(context);
        if (screenWidth >= BASE_DP_840) {
            numbers = getGearLayoutSizes(context, 0, 7, 0);
        } else if (screenWidth >= BASE_DP_600) {
            numbers = getGearLayoutSizes(context, 0, 5, 0);
        } else {
            numbers = getGearLayoutSizes(context, 0, 3, RATIO_EXCHANGE);
        }
        return LayoutSizeUtil.dipToPx(numbers[0] - px);
    }

    /**
     * 获取兑换丢开奖的标题名称
     *
     * @param taskId 任务id
     * @return 兑换丢开奖的标题名称
     */
    public static String getLotteryTaskName(String taskId) {
        // Looks the task up under the scene id stored at "last_id"; an unknown task gives "".
        LotteryTaskManager lotteryTaskManager = new LotteryTaskManager();
        LotteryTaskTable lotteryTaskTable = lotteryTaskManager.getTask(
            DataBaseApi.getInternalStorage(ScoreAwardUtils.SCENE_ID_KEY), taskId);
        if (lotteryTaskTable != null) {
            return lotteryTaskTable.getTaskName();
        }
        return "";
    }

    /**
     * 获取兑换丢开奖任务当前状态
     *
     * @param taskId 任务id
     * @return TaskStatus
     */
    public static int getLotteryTaskStatus(String taskId) {
        // Uses the same scene id lookup and returns the status from LotteryTaskManager unchanged.
        LotteryTaskManager lotteryTaskManager = new LotteryTaskManager();
        return lotteryTaskManager.getTaskStatus(DataBaseApi.getInternalStorage(ScoreAwardUtils.SCENE_ID_KEY), taskId);
    }

    /**
     * 判断任务今天是否已完成
     *
     * @param taskId 任务id
     * @return true: 已完成
     */
    public static boolean isTodayCompleteTask(String taskId) {
        LotteryTaskManager lotteryTaskManager = new LotteryTaskManager();
        LotteryTaskTable lotteryTaskTable = lotteryTaskManager.getTask(
            DataBaseApi.getInternalStorage(ScoreAwardUtils.SCENE_ID_KEY), taskId);
        if (lotteryTaskTable == null) {
            LogUtil.warn(true, TAG, "isTodayCompleteTask table is null");
            return false;
        }
        long lastTimestamp = lotteryTaskTable.getLastTimestamp();
        LogUtil.info(true, TAG, "taskId = ", SensitiveDataUtil.maskData(taskId), " taskName=",
            lotteryTaskTable.getTaskName(), " taskStatus = ", lotteryTaskTable.getStatus(),
            " lastTimestamp=", lastTimestamp);
        // Task type 0 counts as done once any timestamp above 0 was stored, and type 1 only when
        // that timestamp falls today. Other types and missing tasks are not done.
        if (lotteryTaskTable.getTaskType() == 0 && lastTimestamp > 0L) {
            return true;
        }
        if (lotteryTaskTable.getTaskType() == 1) {
            return DateUtils3.isToday(lastTimestamp);
        }
        return false;
    }

    /**
     * 设置兑换按钮点击事件
     *
     * @param scoreAwardTable 奖品信息
     * @param activity activity
     * @param button 按钮控件
     * @param fromHomeManage 传给兑换处理的标记
     * @param deviceSn 设备Sn
     */
    public static void setExchangeClickListener(ScoreAwardTable scoreAwardTable, Activity activity, LinearLayout button,
        boolean fromHomeManage, String deviceSn) {
        if (scoreAwardTable == null) {
            return;
        }
        if (activity == null) {
            return;
        }
        if (button == null) {
            return;
        }
        // The same state computation drives updateExchangeButton, so the listener and the button
        // agree for the same row.
        CardStateBean cardState = buildCardState(scoreAwardTable);
        ScoreAwardExchanger exchanger =
            new ScoreAwardExchanger(activity, scoreAwardTable, fromHomeManage, deviceSn);
        // The exchanger is built before the switch, and disableSuccessDialog is called on it
        // before it can be attached.
        exchanger.disableSuccessDialog();

        // Only the in-progress state lets a click start an exchange. The other states show a toast
        // and report the click to ViewClickInstrumentation, and an unknown state leaves any
        // earlier listener on the button.
        switch (cardState.getListenerState()) {
            case LISTENER_STATE_BEFORE:
                button.setOnClickListener(v -> {
                    ToastUtil.showShortToastText(
                        AppGlobals.getString3(R.string.score_toast_activity_not_started));
                    ViewClickInstrumentation.clickOnView(v);
                });
                break;
            case LISTENER_STATE_IN_PROGRESS:
                button.setOnClickListener(exchanger);
                break;
            case LISTENER_STATE_EXPIRED:
                button.setOnClickListener(v -> {
                    ToastUtil.showShortToastText(
                        AppGlobals.getString3(R.string.score_toast_activity_is_over));
                    ViewClickInstrumentation.clickOnView(v);
                });
                break;
            case LISTENER_STATE_REACH_LIMIT:
                button.setOnClickListener(v -> {
                    ToastUtil.showShortToastText(
                        AppGlobals.getString3(R.string.score_exchange_reach_limit));
                    ViewClickInstrumentation.clickOnView(v);
                });
                break;
            default:
                LogUtil.warn(true, TAG, "unknown ListenerState: ", cardState.getListenerState());
        }
    }

    /**
     * 请求任务信息，并完成与模板id匹配的任务
     *
     * @param position 模板id
     */
    public static void requestSceneAdd(String position) {
        ScoreTaskManager taskManager = ScoreTaskManager.getInstance();
        // The callback passes the request result and the captured template id to
        // completeMatchingTask.
        taskManager.getTaskInfo(SubsystemConstants.copyTaskIds(), new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String error, @Nullable Object data) {
                LogUtil.info(true, TAG, "onSceneAdded: errorCode=", errorCode);
                completeMatchingTask(errorCode, data, position);
            }
        });
    }

    /**
     * 在任务列表中找到与模板id匹配的任务并完成
     *
     * @param errorCode 请求结果码
     * @param data 请求结果
     * @param position 模板id
     */
    public static void completeMatchingTask(int errorCode, @Nullable Object data, final String position) {
        List<TaskInfoBean> taskInfoBeans;
        // A failed request, or null data, falls back to the task JSON cached under score_task_key.
        if (errorCode == 0 && data != null) {
            taskInfoBeans = ScoreTaskHelper.parseTaskInfos(data.toString(), false);
        } else {
            // 请求失败，通过缓存进行逻辑判断
            String tasksString = DataBaseApi.getInternalStorage(SCORE_TASK_KEY);
            taskInfoBeans = ScoreTaskHelper.parseTaskInfos(tasksString, false);
        }
        // Only tasks with TASK_ID_SCENE_ADD whose button action carries a templateId equal to
        // position qualify, and the first of these decides. A status other than 0 ends the method
        // without publishing; status 0 publishes the join once and stops.
        for (TaskInfoBean taskInfoBean : taskInfoBeans) {
            if (taskInfoBean == null || !TextUtils.equals(taskInfoBean.getTaskId(), TASK_ID_SCENE_ADD)) {
                continue;
            }
            final String templateId = parseTemplateId(getButtonAction(taskInfoBean));
            if (!TextUtils.equals(templateId, position)) {
                continue;
            }
            final int taskStatus = taskInfoBean.getStatus();
            if (taskStatus != TASK_STATUS_NORMAL) {
                return;
            }
            ScoreServiceHelper.publishJoinTask(TASK_ID_SCENE_ADD);
            break;
        }
    }

    /**
     * 设置兑换按钮的样式
     *
     * @param scoreAwardTable 奖品信息
     * @param exchangeTextView 按钮的名称
     * @param exchangeButton 按钮的样式
     * @param currencyImageView 积分图标
     */
    public static void updateExchangeButton(ScoreAwardTable scoreAwardTable, TextView exchangeTextView,
        LinearLayout exchangeButton, ImageView currencyImageView) {
        if (scoreAwardTable == null) {
            return;
        }
        if (exchangeTextView == null) {
            return;
        }
        if (exchangeButton == null) {
            return;
        }
        if (currencyImageView == null) {
            return;
        }
        // Only the button state from buildCardState is used here. The price text is the award
        // price, a space, and the exchange label.
        CardStateBean cardState = buildCardState(scoreAwardTable);
        String priceText = scoreAwardTable.getAwardPrice() + " " + AppGlobals.getString3(R.string.score_exchange);
        switch (cardState.getButtonState()) {
            // The normal, grey, not-started and unknown states show the price with the currency
            // icon and differ only in background. The already-obtained state replaces the text and
            // ends with the icon hidden.
            case BUTTON_STATE_NORMAL:
                exchangeTextView.setText(priceText);
                exchangeButton.setBackgroundResource(R.drawable.shape_exchange_big_button_bg);
                currencyImageView.setVisibility(View.VISIBLE);
                break;
            case BUTTON_STATE_GREY:
                exchangeTextView.setText(priceText);
                exchangeButton.setBackgroundResource(R.drawable.shape_score_exchange_big_button_grey);
                currencyImageView.setVisibility(View.VISIBLE);
                break;
            case BUTTON_STATE_ALREADY_OBTAINED:
                exchangeTextView.setText(AppGlobals.getString3(R.string.lottery_already_exchange));
                exchangeButton.setBackgroundResource(R.drawable.shape_score_exchange_big_button_grey);
                currencyImageView.setVisibility(View.VISIBLE);
                currencyImageView.setVisibility(View.GONE);
                break;
            case BUTTON_STATE_NOT_STARTED:
                exchangeTextView.setText(priceText);
                exchangeButton.setBackgroundResource(R.drawable.shape_exchange_light_orange_big_button_bg);
                currencyImageView.setVisibility(View.VISIBLE);
                break;
            default:
                exchangeTextView.setText(priceText);
                exchangeButton.setBackgroundResource(R.drawable.shape_score_exchange_big_button_grey);
                currencyImageView.setVisibility(View.VISIBLE);
                LogUtil.warn(true, TAG, "unknown buttonState: ", cardState.getButtonState());
        }
    }

    /**
     * 获取奖品的时间状态（0:未开始 1:进行中 2:已结束）对应的数量文字状态
     *
     * @param timeState 时间状态
     * @param totalExchangeState 总兑换状态
     * @return 数量文字状态
     */
    public static int getContentTextState(int timeState, int totalExchangeState) {
        // Delegates unchanged to contentTextState.
        return contentTextState(timeState, totalExchangeState);
    }
}
