/*
 * Moves points-store award data between server responses, local database rows kept by
 * ScoreAwardManager, and wallpaper display items. Saving runs saveScoreAwardInfo, then
 * saveGearInfoEntityList, then fillAwardTables with copyRecordToTable, and finally replaces the
 * stored rows. Exchange counts are fetched by queryExchangeNum in pages of 20 item ids. Each page
 * is chained through onExchangeNumResult, the results build up in the static awardList, and after
 * the last page saveExchangeNumData writes them onto the database rows. The activity code and view
 * flags are kept in DataBaseApi internal storage under fixed keys.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.operationtable.ScoreAwardManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.ScoreAwardTable;
import com.huawei.smarthome.common.entity.entity.model.room.WallpaperEntity;
import com.huawei.smarthome.common.entity.entity.model.room.WallpaperItem;
import com.huawei.smarthome.common.entity.lottery.entity.ExchangeActionInfoEntity;
import com.huawei.smarthome.common.entity.lottery.entity.ExchangeActivityInfoEntity;
import com.huawei.smarthome.common.entity.lottery.entity.GearInfoEntity;
import com.huawei.smarthome.common.entity.lottery.response.ExchangeNumResponse;
import com.huawei.smarthome.common.entity.lottery.response.ScoreAwardResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分奖品助手
 *
 */
public class ScoreAwardHelper {
    public static final String TAG = "ita";

    /**
     * Shared between calls. queryExchangeNum clears it, each successful page appends to it, and
     * saveExchangeNumData reads it by position against the database rows.
     */
    public static List<ScoreAwardTable> awardList = new ArrayList<>();

    public static WallpaperItem toWallpaperItem(ScoreAwardTable award) {
        WallpaperItem wallpaper = new WallpaperItem();
        // A null award yields an empty item rather than null.
        if (award == null) {
            return wallpaper;
        }
        // The type is 1 by default and becomes 2 when userExchangeState reports 1 for this award.
        wallpaper.setWallpaperType(1);
        final int userNumState = ScoreAwardUtils.userExchangeState(award);
        if (userNumState == 1) {
            wallpaper.setWallpaperType(2);
        }
        wallpaper.setAwardItemId(award.getAwardItemId());
        wallpaper.setWallpaperScoreCount(award.getAwardPrice());
        // The award's detail-URL field is parsed as JSON into a WallpaperEntity; if that gives
        // null, only the type, item id and score count are filled.
        WallpaperEntity wallpaperEntity = JsonUtils3
                .parseObjectOfClass(award.getAwardDetailUrl(), WallpaperEntity.class);
        if (wallpaperEntity != null) {
            wallpaper.setWallpaperId(wallpaperEntity.getId());
            // An empty wallpaper name falls back to the award name.
            if (TextUtils.isEmpty(wallpaperEntity.getName())) {
                wallpaper.setWallpaperName(award.getAwardName());
            } else {
                wallpaper.setWallpaperName(wallpaperEntity.getName());
            }
            wallpaper.setUrl(wallpaperEntity.getUrl());
            if (wallpaperEntity.getColor() != null) {
                wallpaper.setHomePageThemeColor(wallpaperEntity.getColor().getHomePageThemeColor());
                wallpaper.setWallpaperPageThemeColor(wallpaperEntity.getColor().getWallpaperPageThemeColor());
            }
            // A category id is set only when non-empty, and the same id is used to look up the
            // type name.
            if (!TextUtils.isEmpty(wallpaperEntity.getCategoryId())) {
                wallpaper.setWallpaperTypeId(wallpaperEntity.getCategoryId());
                wallpaper.setWallpaperTypeName(MyAwardJsonUtil.getWallpaperTypeName(wallpaperEntity.getCategoryId()));
            }
            wallpaper.setSpaceWallpaperSet(wallpaperEntity.getSpaceWallpaperSet());
        }
        return wallpaper;
    }

    /**
     * The parameter hides the static awardList. A null list returns an empty list; null entries
     * and awards other than type "2" with sub type "SmartHomeWallpaper" are skipped.
     */
    public static ArrayList<WallpaperItem> toWallpaperItems(ArrayList<ScoreAwardTable> awardList) {
        if (awardList == null) {
            return new ArrayList<>();
        }
        ArrayList<WallpaperItem> wallpapers = new ArrayList<>(10);
        for (ScoreAwardTable award : awardList) {
            if (award == null) {
                continue;
            }
            if (TextUtils.equals(award.getAwardType(), "2")
                    && TextUtils.equals(award.getSubAwardType(), "SmartHomeWallpaper")) {
                WallpaperItem wallpaper = toWallpaperItem(award);
                wallpapers.add(wallpaper);
            }
        }
        return wallpapers;
    }

    /**
     * 保存兑换次数相关数据
     *
     * @param activityCode 活动码
     * @param resultInterface 回调
     */
    public static void saveExchangeNumData(String activityCode, final ResultCallback14 resultInterface) {
        ArrayList<ScoreAwardTable> awardInfoList = getAllScoreAwardByActivityCode(activityCode);
        // Rows are paired by index with awardList, so both lists must be the same length and in
        // the same order. For example, 25 stored rows against 24 fetched entries fails with -1 and
        // nothing is written.
        if (awardInfoList == null || awardInfoList.size() != awardList.size()) {
            if (resultInterface != null) {
                resultInterface.onResult(-1, "saveExchangeNumData size mismatch", null);
            }
            return;
        }
        for (int i = 0; i < awardInfoList.size(); i++) {
            ScoreAwardTable award = awardInfoList.get(i);
            ScoreAwardTable awardNum = awardList.get(i);
            // If either entry of a pair is null, that row keeps its old counts while the other
            // pairs are still updated.
            if (award == null || awardNum == null) {
                continue;
            }
            // Only the user, gear-total and gear-exchanged counts are copied; every other column
            // keeps its stored value.
            award.setUserExchangeNum(awardNum.getUserExchangeNum());
            award.setGearTotalNum(awardNum.getGearTotalNum());
            award.setGearExchangeNum(awardNum.getGearExchangeNum());
        }
        ScoreAwardManager scoreAwardManager = new ScoreAwardManager();

        // 返回更新是否成功的数据
        boolean flag = scoreAwardManager.batchUpdateNumByItemId(awardInfoList);
        Logger4.info(true, TAG, "saveExchangeNumData update result:", flag);
        // The callback reports 0 on a successful batch update and -1 when the update fails.
        if (resultInterface != null) {
            // The callback receives 0 with "OK" on success, otherwise -1 with a reason, and result
            // is always null here.
            if (flag) {
                resultInterface.onResult(0, "OK", null);
            } else {
                resultInterface.onResult(-1, "saveExchangeNumData update failed", null);
            }
        }
    }

    /**
     * 查询用户兑换状态.
     *
     * @param activityCode    活动码
     * @param resultInterface 回调函数
     */
    public static void queryExchangeNum(String activityCode, final ResultCallback14 resultInterface) {
        // Cleared first so counts from an earlier query are not mixed into this one.
        awardList.clear();
        List<String> itemIdList =
                ScoreTaskHelper.getAwardItemIds(getAllScoreAwardByActivityCode(activityCode));
        // With no item ids the method returns without calling resultInterface.
        if (itemIdList.size() == 0) {
            Logger4.warn(true, TAG, "empty itemIdList");
            return;
        }
        // 每页查询20个itemId
        int pageSize = itemIdList.size() / 20;
        if (itemIdList.size() % 20 != 0) {
            pageSize++;
        }
        // Only page 0 is requested here; each later page is requested from the previous page's
        // callback, so the requests run one after another.
        queryExchangeNumPage(activityCode, resultInterface, itemIdList, 0, pageSize);
    }

    /**
     * 查询用户兑换状态按页.
     *
     * @param activityCode    活动码。
     * @param resultInterface 回调函数。
     * @param itemIdList 要查询的奖品codeList。
     * @param page 查询的页码。
     * @param size 总页数。
     */
    public static void queryExchangeNumPage(
            String activityCode, final ResultCallback14 resultInterface, List<String> itemIdList, int page,
            int size) {
        List<String> itemIdSubList;
        int totalSize = itemIdList.size();
        // For 45 ids, page 0 takes [0, 20) because 45 > 20, and page 2 takes [40, 45) because 45
        // is not above 60. When the total is an exact multiple of 20, the else branch covers the
        // same full range.
        if (totalSize > (page + 1) * 20) {
            itemIdSubList = itemIdList.subList(page * 20, (page + 1) * 20);
        } else {
            itemIdSubList = itemIdList.subList(page * 20, itemIdList.size());
        }

        // The callback carries the page number and page count, so the response knows whether to
        // fetch more or to save.
        ScoreExchangeManager.getInstance().queryScoreExchangeNum(activityCode,
                ScoreTaskHelper.toNonNullArray(itemIdSubList),
                createExchangeCallback(activityCode, resultInterface, itemIdList, page, size));
    }

    @NonNull
    public static ResultCallback14 createExchangeCallback(String activityCode,
        final ResultCallback14 resultInterface, List<String> itemIdList, int page, int size) {
        // The lambda captures the paging arguments so that onExchangeNumResult receives them
        // together with the server reply.
        return (retCode, retDesc, result) -> onExchangeNumResult(page, size, activityCode,
            resultInterface, itemIdList, retCode, retDesc, result);
    }

    public static void onExchangeNumResult(int page, int size, String activityCode, final ResultCallback14 resultInterface,
        List itemIdList, int retCode, String retDesc, Object result) {
        // A page counts as successful only with retCode 0 and a String result. Anything else ends
        // the chain with -1, and counts from earlier pages stay in awardList until the next query
        // clears them.
        if (retCode == 0 && result instanceof String) {
            ExchangeNumResponse exchangeNumResponse = JsonUtils3.parseObjectOfClass(result.toString(),
                    ExchangeNumResponse.class);
            List<ScoreAwardTable> localTables =
                    ScoreTaskHelper.buildAwardTables(exchangeNumResponse);
            // Pages are appended in request order, which keeps awardList in the same order as the
            // item ids.
            awardList.addAll(localTables);
            // With 3 pages, pages 0 and 1 request the next page, and page 2 moves on to saving.
            if ((page + 1) < size) {
                queryExchangeNumPage(activityCode, resultInterface, itemIdList, (page + 1), size);
            } else {
                saveExchangeNumData(activityCode, resultInterface);
            }
        } else {
            if (resultInterface != null) {
                resultInterface.onResult(-1, "queryScoreExchangeNum failed", null);
            }
            Logger4.info(true, TAG, "queryScoreExchangeNum error: ", retCode);
        }
    }

    /**
     * 保存活动奖品、档位等信息到数据库
     *
     * @param activityCode    活动码
     * @param scoreAwardResponse 返回活动信息
     */
    public static void saveScoreAwardInfo(String activityCode, ScoreAwardResponse scoreAwardResponse) {
        // Each check below logs and returns without touching the database, so the stored awards
        // stay as they were.
        if (scoreAwardResponse == null) {
            Logger4.warn(true, TAG, "saveScoreAwardInfo() scoreAwardResponse == null");
            return;
        }
        ExchangeActivityInfoEntity exchangeActivityInfoEntity =
                scoreAwardResponse.getExchangeActivityInfoEntity();
        if (exchangeActivityInfoEntity == null
                || exchangeActivityInfoEntity.getExchangeActionInfoEntities() == null
                || exchangeActivityInfoEntity.getExchangeActionInfoEntities().size() < 1) {
            Logger4.warn(true, TAG, "exchangeActivityInfoEntity format error");
            return;
        }
        // Only the first action is examined, and it must be of type "Gift".
        ExchangeActionInfoEntity exchangeActionInfoEntity =
                exchangeActivityInfoEntity.getExchangeActionInfoEntities().get(0);
        if (exchangeActionInfoEntity == null
                || !TextUtils.equals(exchangeActionInfoEntity.getActionType(), "Gift")) {
            Logger4.warn(true, TAG, "action type not gift so return");
            return;
        }
        ExchangeActionInfoEntity.GiftInfoEntity giftInfoEntity =
                exchangeActionInfoEntity.getGearInfo();
        if (giftInfoEntity == null) {
            Logger4.warn(true, TAG, "giftInfoEntity == null");
            return;
        }
        Logger4.info(true, TAG, "saveScoreAwardInfo ");
        saveGearInfoEntityList(activityCode, giftInfoEntity.getGearInfoEntities());
    }

    /**
     * 保存活动奖品、档位等信息到数据库
     *
     * @param activityCode        活动码
     * @param gearInfoEntityList 活动信息表
     */
    public static void saveGearInfoEntityList(String activityCode, List<GearInfoEntity> gearInfoEntityList) {
        // A null or empty gear list leaves the stored rows untouched.
        if (gearInfoEntityList == null || gearInfoEntityList.size() == 0) {
            Logger4.error(true, TAG, "saveGearInfoEntityList() gearInfoEntityList == null || gearInfoEntityList.size() == 0");
            return;
        }
        ArrayList<ScoreAwardTable> localTables = new ArrayList<>(10);
        ScoreAwardManager scoreAwardManager = new ScoreAwardManager();
        fillAwardTables(activityCode, gearInfoEntityList, localTables, scoreAwardManager);

        // The collected rows replace the stored award list, and this call is made even when
        // fillAwardTables added nothing.
        scoreAwardManager.deleteAndSetScoreAwardList(localTables);
    }

    public static void fillAwardTables(
            String activityCode, List<GearInfoEntity> gearInfoEntityList,
            List<ScoreAwardTable> localTables, ScoreAwardManager scoreAwardManager) {
        // 只取第一档位的奖品
        GearInfoEntity gearInfoEntity = gearInfoEntityList.get(0);
        // A first gear that is null or has no award records returns before anything is added.
        if (gearInfoEntity == null
                || gearInfoEntity.getAwardRecordList() == null
                || gearInfoEntity.getAwardRecordList().size() < 1) {
            return;
        }
        List<GearInfoEntity.AwardRecord> awardRecordList = gearInfoEntity.getAwardRecordList();
        if (awardRecordList == null) {
            return;
        }
        if (awardRecordList.isEmpty()) {
            scoreAwardManager.delete();
            return;
        }
        // A null record, or one without a usable first picture, returns from the whole method, so
        // only the rows built before it are kept and later records are dropped.
        for (GearInfoEntity.AwardRecord awardRecord : awardRecordList) {
            ScoreAwardTable scoreAward = new ScoreAwardTable();
            scoreAward.setActivityCode(activityCode);
            if (awardRecord == null) {
                return;
            }
            // The server record is changed in place: type "2" with sub type "ConsumeMaterial" is
            // stored as "ConsumeCoupon".
            if (TextUtils.equals(awardRecord.getAwardType(), "2")
                    && TextUtils.equals(awardRecord.getAwardSubType(), "ConsumeMaterial")) {
                awardRecord.setAwardSubType("ConsumeCoupon");
            }
            copyRecordToTable(scoreAward, awardRecord);
            if (awardRecord.getPictures() == null || awardRecord.getPictures().size() < 1) {
                return;
            }
            GearInfoEntity.Picture picture = awardRecord.getPictures().get(0);
            if (picture == null) {
                return;
            }
            // Only the first picture's title and URL are stored, and the row is added only once
            // they are set.
            scoreAward.setAwardPictureTitle(picture.getPictureTitle());
            scoreAward.setAwardPictureUrl(picture.getPictureUrl());

            localTables.add(scoreAward);
        }
    }

    /**
     * Copies the plain fields first, then pulls extra values out of two JSON strings. Each parse
     * has its own try block, so a failure in one leaves only its own columns unset.
     */
    public static void copyRecordToTable(
            ScoreAwardTable scoreAward, GearInfoEntity.AwardRecord awardRecord) {
        scoreAward.setAwardSpecialId(awardRecord.getAwardSpecId());
        scoreAward.setAwardItemId(awardRecord.getAwardItemId());
        scoreAward.setAwardType(awardRecord.getAwardType());
        scoreAward.setSubAwardType(awardRecord.getAwardSubType());
        scoreAward.setAwardName(awardRecord.getAwardName());
        scoreAward.setAwardDetailUrl(awardRecord.getAwardDetailUrl());
        scoreAward.setCouponEffectiveStartTime(awardRecord.getEffectiveStartTime());
        scoreAward.setCouponEffectiveEndTime(awardRecord.getEffectiveEndTime());
        scoreAward.setFaceValue(awardRecord.getFaceValue());
        scoreAward.setAwardDescription(awardRecord.getAwardDescription());
        try {
            JSONObject expandInfoObject = JSON.parseObject(awardRecord.getExpandInfo());
            if (expandInfoObject != null) {
                // String.valueOf turns a missing key into the string "null", not a null value.
                scoreAward.setUserMaxNum(String.valueOf(expandInfoObject.get("userMaxNum")));
            }
        } catch (JSONException e) {
            Logger4.error(true, TAG, "Syntax expandInfo failed: json exception");
        } catch (NumberFormatException e) {
            Logger4.error(true, TAG, "Syntax expandInfo failed: number format exception");
        }
        try {
            // 将积分奖品的介绍中的信息单独拿出来
            JSONObject awardDescriptionObject =
                    JSON.parseObject(awardRecord.getAwardDescription());
            if (awardDescriptionObject != null) {
                scoreAward.setAwardPrice(String.valueOf(awardDescriptionObject.get("price")));
                scoreAward.setAwardStartTime(String.valueOf(awardDescriptionObject.get("startTime")));
                scoreAward.setAwardEndTime(String.valueOf(awardDescriptionObject.get("endTime")));
                scoreAward.setAwardRelatedProd(String.valueOf(awardDescriptionObject.get("relatedProd")));
                scoreAward.setAwardRelatedProdName(String.valueOf(awardDescriptionObject.get("relatedProdName")));
            }
        } catch (JSONException e) {
            Logger4.error(true, TAG, "Syntax awardDescriptionObject failed: json exception");
        } catch (NumberFormatException e) {
            Logger4.error(true, TAG, "Syntax awardDescriptionObject failed: number format exception");
        }
    }

    /**
     * 查询本地数据库中的奖品信息
     *
     * @param activityCode 活动码
     * @return 在数据库中查询到的奖品列表
     */
    public static ArrayList<ScoreAwardTable> getAllScoreAwardByActivityCode(String activityCode) {
        // An empty activity code returns an empty list without querying the database.
        if (TextUtils.isEmpty(activityCode)) {
            return new ArrayList<>();
        }
        ScoreAwardManager scoreAwardManager = new ScoreAwardManager();
        return scoreAwardManager.getAllScoreAwardByActivityCode(activityCode);
    }

    /**
     * 根据奖品id获取需要的积分数量
     *
     * @param awardItemId 奖品id
     * @return 需要的积分数量
     */
    public static String getAwardPrice(String awardItemId) {
        if (TextUtils.isEmpty(awardItemId)) {
            return "";
        }
        // The activity code comes from internal storage; "" is returned whenever it, the rows or a
        // match is missing.
        String activityCode = getExchangeActivityCode();
        if (TextUtils.isEmpty(activityCode)) {
            Logger4.warn(true, TAG, "activityCode is empty ");
            return "";
        }
        List<ScoreAwardTable> scoreAwardTables = getAllScoreAwardByActivityCode(activityCode);
        if (scoreAwardTables == null || scoreAwardTables.isEmpty()) {
            return "";
        }
        for (ScoreAwardTable scoreAwardTable : scoreAwardTables) {
            if (scoreAwardTable == null) {
                continue;
            }
            // The argument is compared with each row's awardSpecialId, and the first match
            // supplies the price.
            if (TextUtils.equals(scoreAwardTable.getAwardSpecialId(), awardItemId)) {
                return scoreAwardTable.getAwardPrice();
            }
        }
        return "";
    }

    /**
     * 查询本地数据库中的奖品信息
     *
     * @param itemId 奖品id
     * @return 本地查询到的奖品
     */
    public static ScoreAwardTable getScoreAwardByItemId(String itemId) {
        ScoreAwardManager scoreAwardManager = new ScoreAwardManager();
        // The search covers the stored awards of every activity, not one activity code.
        List<ScoreAwardTable> awardList = scoreAwardManager.getAllScoreAward();
        for (ScoreAwardTable award : awardList) {
            if (award == null) {
                continue;
            }
            if (TextUtils.equals(itemId, award.getAwardItemId())) {
                return award;
            }
        }
        // With no match, an empty new table object is returned instead of null.
        return new ScoreAwardTable();
    }

    /**
     * 查询本地数据库中的活动码.
     *
     * @return 本地活动码
     */
    public static String getExchangeActivityCode() {
        String code = DataBaseApi.getInternalStorage("exchange_activity_code_key");
        // A missing stored value is normalised to "".
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        return code;
    }

    /**
     * 设置本地数据库的积分商城活动code
     *
     * @param code 活动码
     */
    public static void setExchangeActivityCode(String code) {
        DataBaseApi.setInternalStorage("exchange_activity_code_key", code);
    }

    /**
     * 获取积分奖品变更标志
     *
     * @return 积分奖品变更标志
     */
    public static int getScoreAwardChangedFlag() {
        // A missing value gives 0, and so does unparsable text: "1" gives 1, while "abc" is logged
        // and gives 0.
        int isNewScore = 0;
        try {
            String result = DataBaseApi.getInternalStorage("exchange_award_view_flag");
            if (TextUtils.isEmpty(result)) {
                return 0;
            }
            isNewScore = Integer.parseInt(result);
        } catch (NumberFormatException e) {
            Logger4.logError(TAG, "getScoreAwardChangedFlag parseInt error");
        }
        return isNewScore;
    }

    /**
     * 设置积分奖品变更标志
     *
     * @param value 标志值
     */
    public static void setScoreAwardChangedFlag(int value) {
        // Stored as a decimal string, which getScoreAwardChangedFlag parses back.
        DataBaseApi.setInternalStorage("exchange_award_view_flag", value + "");
    }

    /**
     * 设置积分礼包领取标志
     *
     * @param flag 积分礼包领取标志
     */
    public static void setScoreGiftClaimFlag(long flag) {
        // The long is stored as its decimal string under its own key.
        DataBaseApi.setInternalStorage("score_gift_claim_flag", flag + "");
    }

    /**
     * 查询数据库中的奖品信息
     *
     * @param activityCode 活动码
     * @return 壁纸奖品列表
     */
    public static ArrayList<ScoreAwardTable> getWallpaperAwards(String activityCode) {
        // Uses the same type "2" and "SmartHomeWallpaper" filter as toWallpaperItems but returns
        // the raw rows; an empty code or a null database result gives an empty list.
        if (TextUtils.isEmpty(activityCode)) {
            return new ArrayList<>();
        }
        ScoreAwardManager scoreAwardManager = new ScoreAwardManager();
        ArrayList<ScoreAwardTable> awardList = scoreAwardManager
                .getAllScoreAwardByActivityCode(activityCode);
        ArrayList<ScoreAwardTable> wallpapers = new ArrayList<>(10);
        if (awardList == null) {
            return new ArrayList<>();
        }
        for (ScoreAwardTable award : awardList) {
            if (award == null) {
                continue;
            }
            if (TextUtils.equals(award.getAwardType(), "2")
                    && TextUtils.equals(award.getSubAwardType(), "SmartHomeWallpaper")) {
                wallpapers.add(award);
            }
        }
        return wallpapers;
    }
}
