/*
 * Converts award lists between JSON text and MyAwardEntity objects in both directions, and holds a
 * few helpers for award screens. Parsing runs parseMyAwardList, then parseAwardEntity, which reads
 * flat string fields through getJsonString and a coupon block. It then reads the nested exchange,
 * mailing and mailing_fillings data through parseAwardExchange, parseExchangeEntity,
 * parseMailEntity and parseFillingAttrs. Writing runs the mirror path, awardListToJson,
 * toAwardJson, putExchangeEntity and putFillingsEntity, with the same key names, so the parser can
 * read back what is written here. Malformed parts are logged and skipped rather than thrown, so
 * callers get partly filled entities instead of exceptions.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.entity.model.room.WallpaperItem;
import com.huawei.smarthome.common.entity.lottery.entity.CouponInfoEntity;
import com.huawei.smarthome.common.entity.lottery.entity.ExchangeEntity;
import com.huawei.smarthome.common.entity.lottery.entity.FillingsEntity;
import com.huawei.smarthome.common.entity.lottery.entity.MyAwardEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 奖品列表json解析工具类
 *
 */
public class MyAwardJsonUtil {
    public static final String TAG = "i27";

    /**
     * json转为奖品列表
     *
     * @param myAwardJson 奖品列表json
     * @return 奖品列表
     */
    public static List<MyAwardEntity> parseMyAwardList(String myAwardJson) {
        // Null and empty input give the shared immutable empty list, so callers must not add to
        // it; invalid JSON further down gives a new, mutable empty ArrayList instead.
        if (TextUtils.isEmpty(myAwardJson)) {
            LogUtil4.warnWithFile(true, TAG, "myAwardJson is empty");
            return Collections.emptyList();
        }
        List<MyAwardEntity> myAwardList = new ArrayList<>(16);

        JSONArray jsonArray;
        try {
            // The whole text must be a JSON array; a top-level object or malformed text ends
            // parsing here with nothing collected.
            jsonArray = new JSONArray(myAwardJson);
        } catch (JSONException e) {
            LogUtil4.errorWithFile(true, TAG, "json parse error");
            return myAwardList;
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            // Starts as null so that an element which is not an object (a string, number or nested
            // array) is logged and skipped without stopping the loop; for example, an array of
            // object, 5, object yields two awards.
            JSONObject jsonObject = null;
            try {
                jsonObject = jsonArray.getJSONObject(i);
            } catch (JSONException | IllegalStateException | ClassCastException | NumberFormatException e) {
                LogUtil4.errorWithFile(true, TAG, "getAwardEntityList exception");
            }

            if (jsonObject != null) {
                // parseAwardEntity needs a non-null object, which the check above guarantees.
                myAwardList.add(parseAwardEntity(jsonObject));
            }
        }

        return myAwardList;
    }

    /**
     * 构建奖品json对象
     *
     * @param awardInfo 奖品数据
     * @return json对象
     */
    public static JSONObject toAwardJson(MyAwardEntity awardInfo) {
        // Any JSONException from a put is caught once at the end, so a failure partway through
        // returns an object holding only the keys written before it.
        JSONObject awardObject = new JSONObject();
        try {
            // org.json drops a key when its value is null on put, so a null getter leaves the key
            // absent, and parseAwardEntity then reads it back as an empty string.
            awardObject.put("activity_name", awardInfo.getActivityName());
            awardObject.put("activity_code", awardInfo.getActivityCode());
            awardObject.put("action_id", awardInfo.getActionId());
            awardObject.put("award_id", awardInfo.getAwardId());
            awardObject.put("award_spec_id", awardInfo.getAwardSpecId());
            awardObject.put("award_item_id", awardInfo.getAwardItemId());
            awardObject.put("award_spec_detail_url", awardInfo.getAwardSpecDetailUrl());
            // exchange_code sits at the top level of the award object, not under "exchange", which
            // matches where parseAwardEntity reads it into the self-help entry.
            if (awardInfo.getExchange() != null && awardInfo.getExchange().getSelfHelp() != null) {
                awardObject.put("exchange_code", awardInfo.getExchange().getSelfHelp().getExchangeCode());
            }
            awardObject.put("award_type", awardInfo.getAwardType());
            awardObject.put("award_sub_type", awardInfo.getAwardSubType());
            awardObject.put("award_name", awardInfo.getAwardName());
            awardObject.put("award_description", awardInfo.getAwardDescription());
            awardObject.put("exchange_status", awardInfo.getExchangeStatus());
            awardObject.put("won_time", awardInfo.getWonTime());
            awardObject.put("exchange_time", awardInfo.getExchangeTime());
            awardObject.put("effective_start_time", awardInfo.getEffectiveStartTime());
            awardObject.put("effective_end_time", awardInfo.getEffectiveEndTime());
            // Only the first picture is written, flattened into pictureTitle and pictureUrl;
            // parseAwardEntity likewise rebuilds a one-element picture list from these two keys.
            if (awardInfo.getPictures() != null && !awardInfo.getPictures().isEmpty()) {
                MyAwardEntity.PictureInfoEntity pictureInfo = CommonUtils2.getOrNull(awardInfo.getPictures(), 0);
                if (pictureInfo != null) {
                    awardObject.put("pictureTitle", pictureInfo.getPictureTitle());
                    awardObject.put("pictureUrl", pictureInfo.getPictureUrl());
                }
            }

            // The coupon is written as a nested coupon_info object, and only when one is present,
            // so an award without a coupon has no coupon_info key.
            CouponInfoEntity couponInfoEntity = awardInfo.getCouponInfoEntity();
            if (couponInfoEntity != null) {
                JSONObject couponInfoObject = new JSONObject();
                couponInfoObject.put("couponCode", couponInfoEntity.getCouponCode());
                couponInfoObject.put("status", couponInfoEntity.getStatus());
                couponInfoObject.put("beginDate", couponInfoEntity.getBeginDate());
                couponInfoObject.put("endDate", couponInfoEntity.getEndDate());
                couponInfoObject.put("batchCode", couponInfoEntity.getBatchCode());
                awardObject.put("coupon_info", couponInfoObject);
            }

            // Runs inside the try because it may add the nested exchange object; it writes nothing
            // unless the exchange has mail data.
            putExchangeEntity(awardObject, awardInfo.getExchange());
        } catch (JSONException e) {
            LogUtil4.errorWithFile(true, TAG, "getAwardItem JSON put error");
        }

        return awardObject;
    }

    /**
     * 构建奖品数组
     *
     * @param myAwardEntities 卡包奖品列表
     * @return 奖品数组
     */
    public static String awardListToJson(CopyOnWriteArrayList<MyAwardEntity> myAwardEntities) {
        // Empty input gives the empty string rather than "[]", and parseMyAwardList in turn maps
        // that back to an empty list.
        if (myAwardEntities == null || myAwardEntities.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "myAwardEntities is empty");
            return "";
        }

        JSONArray jsonArray = new JSONArray();
        for (MyAwardEntity myAward : myAwardEntities) {
            // Null elements are skipped, so the array can be shorter than the input list.
            if (myAward == null) {
                continue;
            }
            JSONObject awardItem = toAwardJson(myAward);
            jsonArray.put(awardItem);
        }
        return jsonArray.toString();
    }

    /**
     * 获取壁纸名称
     *
     * @param wallpaperTypeId 壁纸类型id
     * @return 壁纸名称
     */
    public static String getWallpaperTypeName(String wallpaperTypeId) {
        // An empty id returns "" without touching the wallpaper manager.
        if (TextUtils.isEmpty(wallpaperTypeId)) {
            return "";
        }

        // Linear search of the preset wallpaper items: the first item whose type id equals the
        // argument wins, and no match yields the empty string.
        List<WallpaperItem> wallpaperItems = WallpaperManager.getInstance().getPresetWallpaperItemList();
        for (WallpaperItem wallpaperItem : wallpaperItems) {
            if (wallpaperItem == null) {
                continue;
            }
            if (TextUtils.equals(wallpaperItem.getWallpaperTypeId(), wallpaperTypeId)) {
                return wallpaperItem.getWallpaperTypeName();
            }
        }
        return "";
    }

    /**
     * 设置兑换实体
     *
     * @param jsonObject 兑换json数据
     * @param exchange   兑换信息
     */
    public static void parseExchangeEntity(JSONObject jsonObject, ExchangeEntity exchange) {
        if (jsonObject == null || exchange == null) {
            LogUtil4.warnWithFile(true, TAG, "getExchangeEntity param error");
            return;
        }

        // Only the mailing block is read; any other key in the exchange object is ignored, and the
        // exchange's self-help entry is left as it was.
        if (jsonObject.has("mailing")) {
            JSONObject mailEntityObject = null;
            try {
                mailEntityObject = jsonObject.getJSONObject("mailing");
            } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException e) {
                LogUtil4.errorWithFile(true, TAG, "mailEntityObject get error");
            }

            if (mailEntityObject != null) {
                ExchangeEntity.MailEntity mailEntity = new ExchangeEntity.MailEntity();
                parseMailEntity(mailEntityObject, mailEntity);
                // A fresh MailEntity replaces whatever mail the exchange held; when mailing is not
                // an object, the old mail stays.
                exchange.setMail(mailEntity);
            }
        }
    }

    /**
     * 构建奖品兑换信息
     *
     * @param jsonObject 奖品json数据
     * @param awardEntity 奖品数据
     */
    public static void parseAwardExchange(JSONObject jsonObject, MyAwardEntity awardEntity) {
        if (jsonObject == null || awardEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "getExchangeEntityObject param error");
            return;
        }

        // Exchange details are read only for awards whose exchange_status, already parsed into the
        // entity, is exactly "is_exchange"; for any other status, an exchange block in the JSON is
        // ignored.
        if (jsonObject.has("exchange") && TextUtils.equals(awardEntity.getExchangeStatus(), "is_exchange")) {
            JSONObject exchangeEntityObject = null;
            try {
                exchangeEntityObject = jsonObject.getJSONObject("exchange");
            } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException e) {
                LogUtil4.errorWithFile(true, TAG, "exchangeEntityObject get error");
            }

            if (exchangeEntityObject != null) {
                // Reusing the award's current exchange keeps the fields already set on it; a new
                // ExchangeEntity is made only when the award has none.
                ExchangeEntity exchangeEntity = awardEntity.getExchange() != null
                        ? awardEntity.getExchange() : new ExchangeEntity();
                parseExchangeEntity(exchangeEntityObject, exchangeEntity);
                // This adds mail data to the exchange (keeping its self-help exchange code) that
                // parseAwardEntity set earlier.
                awardEntity.setExchange(exchangeEntity);
            }
        }
    }

    /**
     * 设置填表属性
     *
     * @param jsonArray 属性json数组
     * @param fillings  填表对象
     */
    public static void parseFillingAttrs(JSONArray jsonArray, FillingsEntity fillings) {
        if (jsonArray == null || fillings == null) {
            LogUtil4.warnWithFile(true, TAG, "getFillingsEntity param error");
            return;
        }

        // A new list is always built and set, so any earlier attribute list on fillings is
        // replaced, even by an empty one when the array is empty.
        List<FillingsEntity.FillingAttrEntity> fillingAttrList = new ArrayList<>(16);
        for (int i = 0; i < jsonArray.length(); i++) {
            FillingsEntity.FillingAttrEntity fillingAttrInfo = new FillingsEntity.FillingAttrEntity();
            // Each attribute reads both attr_key and attr_value. If either is missing, or the
            // element is not an object, the entry is still added below with only the fields set
            // before the failure, so the list length always equals the array length.
            try {
                JSONObject fillingAttrInfoItems = jsonArray.getJSONObject(i);
                fillingAttrInfo.setAttrKey(fillingAttrInfoItems.getString("attr_key"));
                fillingAttrInfo.setAttrValue(fillingAttrInfoItems.getString("attr_value"));
            } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException e) {
                LogUtil4.errorWithFile(true, TAG, "fillingAttrEntity get error");
            }
            fillingAttrList.add(fillingAttrInfo);
        }
        fillings.setFillingAttrList(fillingAttrList);
    }

    /**
     * 获取json字符串值
     *
     * @param key 键
     * @param jsonObject json对象
     *
     * @return 值
     */
    public static String getJsonString(String key, JSONObject jsonObject) {
        String value = "";
        // An empty key, a null object and an absent key all return the empty string without
        // logging, so callers never get null from these early exits.
        if (TextUtils.isEmpty(key) || jsonObject == null || !jsonObject.has(key)) {
            return value;
        }

        try {
            // A lookup failure is logged and leaves the empty default in place.
            value = jsonObject.getString(key);
        } catch (JSONException e) {
            LogUtil4.errorWithFile(true, TAG, "getJsonValue error");
        }
        return value;
    }

    /**
     * 设置邮寄实体
     *
     * @param jsonObject 邮寄json数据
     * @param mail 邮寄对象
     */
    public static void parseMailEntity(JSONObject jsonObject, ExchangeEntity.MailEntity mail) {
        if (jsonObject == null || mail == null) {
            LogUtil4.warnWithFile(true, TAG, "getMailEntity param error");
            return;
        }

        // Attributes are taken only from a non-empty mailing_fillings array; when the array is
        // absent or empty, the mail's fillings are left unchanged.
        if (jsonObject.has("mailing_fillings")) {
            JSONArray mailingFillings = SafeJsonUtil.getJsonArrayOrEmpty(jsonObject, "mailing_fillings");
            if (mailingFillings != null && mailingFillings.length() > 0) {
                FillingsEntity mailFillings = new FillingsEntity();
                parseFillingAttrs(mailingFillings, mailFillings);
                mail.setMailFillings(mailFillings);
            }
        }
    }

    /**
     * 构造奖品信息
     *
     * @param jsonObject 奖品json数据
     * @return 奖品信息
     */
    public static MyAwardEntity parseAwardEntity(JSONObject jsonObject) {
        // jsonObject must not be null: getJsonString tolerates null, but the coupon_info check
        // below calls has on it directly.
        MyAwardEntity myAwardEntity = new MyAwardEntity();

        myAwardEntity.setActivityName(getJsonString("activity_name", jsonObject));
        myAwardEntity.setActivityCode(getJsonString("activity_code", jsonObject));
        myAwardEntity.setActionId(getJsonString("action_id", jsonObject));
        myAwardEntity.setAwardId(getJsonString("award_id", jsonObject));
        myAwardEntity.setAwardSpecId(getJsonString("award_spec_id", jsonObject));
        myAwardEntity.setAwardItemId(getJsonString("award_item_id", jsonObject));

        // The exchange holding the exchange_code is always created first. parseAwardExchange may
        // later add mail data to it when the award has been exchanged.
        ExchangeEntity exchangeEntity = new ExchangeEntity();
        ExchangeEntity.SelfHelpEntity selfHelpEntity = new ExchangeEntity.SelfHelpEntity();
        selfHelpEntity.setExchangeCode(getJsonString("exchange_code", jsonObject));
        exchangeEntity.setSelfHelp(selfHelpEntity);
        myAwardEntity.setExchange(exchangeEntity);

        myAwardEntity.setAwardSpecDetailUrl(getJsonString("award_spec_detail_url", jsonObject));
        myAwardEntity.setAwardType(getJsonString("award_type", jsonObject));
        myAwardEntity.setAwardSubType(getJsonString("award_sub_type", jsonObject));
        myAwardEntity.setAwardName(getJsonString("award_name", jsonObject));
        myAwardEntity.setAwardDescription(getJsonString("award_description", jsonObject));
        myAwardEntity.setExchangeStatus(getJsonString("exchange_status", jsonObject));
        myAwardEntity.setWonTime(getJsonString("won_time", jsonObject));
        myAwardEntity.setExchangeTime(getJsonString("exchange_time", jsonObject));
        myAwardEntity.setEffectiveStartTime(getJsonString("effective_start_time", jsonObject));
        myAwardEntity.setEffectiveEndTime(getJsonString("effective_end_time", jsonObject));
        // A picture entry is always created, even when both keys are missing, which gives a
        // one-element list holding empty strings; toAwardJson then writes those empty strings
        // back.
        MyAwardEntity.PictureInfoEntity pictureInfoEntity = new MyAwardEntity.PictureInfoEntity();
        pictureInfoEntity.setPictureTitle(getJsonString("pictureTitle", jsonObject));
        pictureInfoEntity.setPictureUrl(getJsonString("pictureUrl", jsonObject));
        List<MyAwardEntity.PictureInfoEntity> pictureInfoList = new ArrayList<>(16);
        pictureInfoList.add(pictureInfoEntity);
        myAwardEntity.setPictures(pictureInfoList);

        // A coupon_info value that is not an object is logged and leaves the coupon unset.
        if (jsonObject.has("coupon_info")) {
            JSONObject couponInfoObject = null;
            try {
                couponInfoObject = jsonObject.getJSONObject("coupon_info");
            } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException e) {
                LogUtil4.errorWithFile(true, TAG, "couponInfoObject get error");
            }

            if (couponInfoObject != null) {
                CouponInfoEntity couponInfoEntity = new CouponInfoEntity();
                couponInfoEntity.setCouponCode(getJsonString("couponCode", couponInfoObject));
                couponInfoEntity.setStatus(getJsonString("status", couponInfoObject));
                couponInfoEntity.setBeginDate(getJsonString("beginDate", couponInfoObject));
                couponInfoEntity.setEndDate(getJsonString("endDate", couponInfoObject));
                couponInfoEntity.setBatchCode(getJsonString("batchCode", couponInfoObject));
                myAwardEntity.setCouponInfoEntity(couponInfoEntity);
            }
        }

        // Called last so that it sees the exchange status and the self-help exchange already set
        // on the entity. Called earlier, it would skip mail parsing because the status is still
        // unset, or its mail would be lost when the self-help exchange replaced the entity's
        // exchange.
        parseAwardExchange(jsonObject, myAwardEntity);

        return myAwardEntity;
    }

    /**
     * 判断是否过期
     *
     * @param effectiveEndTime 过期时间
     * @return true 过期 false 未过期
     */
    public static boolean isExpired(String effectiveEndTime) {
        // Empty text counts as not expired.
        if (TextUtils.isEmpty(effectiveEndTime)) {
            return false;
        }
        // The time is expected as "yyyy-MM-dd HH:mm:ss" followed by a "+" offset. Text without a
        // "+" counts as not expired, and the part after the first "+" is dropped before parsing.
        int index = effectiveEndTime.indexOf("+");
        if (index == -1) {
            return false;
        }

        Date date = DateUtils3.parseDate("yyyy-MM-dd HH:mm:ss", effectiveEndTime.substring(0, index));
        // Text before the "+" that does not parse counts as expired, unlike missing text or a
        // missing "+" above.
        if (date == null) {
            return true;
        }
        // Expired only when the current time is strictly after the parsed end time; an equal time
        // counts as not expired.
        return System.currentTimeMillis() > date.getTime();
    }

    /**
     * 特性是否开启
     *
     * @return true 开启 false 没有开启
     */
    public static boolean isFeatureEnabled() {
        // Either check enables the feature; the model check runs only when the device-type check
        // is false.
        return DeviceTypeUtil.isSupportedDevice() || LayoutSizeUtil.isModelM2011J18C();
    }

    /**
     * 构建兑换信息
     *
     * @param jsonObject 奖品json数据
     * @param exchange   兑换信息
     */
    public static void putExchangeEntity(JSONObject jsonObject, ExchangeEntity exchange) {
        if (exchange == null || jsonObject == null) {
            LogUtil4.warnWithFile(true, TAG, "setExchangeEntity param error");
            return;
        }

        JSONObject exchangeObject = new JSONObject();
        ExchangeEntity.MailEntity mailEntity = exchange.getMail();
        // Without mail data nothing is written, so no exchange key appears and the empty
        // exchangeObject above is discarded.
        if (mailEntity == null) {
            return;
        }
        JSONObject mailingObject = new JSONObject();
        FillingsEntity mailFillings = mailEntity.getMailFillings();
        try {
            // Absent or empty fillings still leave an empty mailing object, so the output then
            // carries an exchange object holding an empty mailing object.
            putFillingsEntity(mailingObject, mailFillings);

            exchangeObject.put("mailing", mailingObject);
            // The parser reads this block back only when the award's exchange_status is
            // "is_exchange".
            jsonObject.put("exchange", exchangeObject);
        } catch (JSONException e) {
            LogUtil4.errorWithFile(true, TAG, "setExchangeEntity JSON put error");
        }
    }

    /**
     * 构建填表信息
     *
     * @param fillingsObject 邮寄json数据
     * @param fillings   填表信息
     */
    public static void putFillingsEntity(JSONObject fillingsObject, FillingsEntity fillings) throws JSONException {
        // JSONException is passed to the caller rather than caught here; putExchangeEntity catches
        // and logs it.
        if (fillingsObject == null || fillings == null) {
            LogUtil4.warnWithFile(true, TAG, "setFillingsEntity param error");
            return;
        }

        JSONArray fillingAttrArray = new JSONArray();
        List<FillingsEntity.FillingAttrEntity> fillingAttrList = fillings.getFillingAttrList();
        // mailing_fillings is added only for a non-empty list, and null entries are skipped, so
        // three attributes with one null give a two-element array.
        if (fillingAttrList == null || fillingAttrList.isEmpty()) {
            return;
        }
        for (FillingsEntity.FillingAttrEntity fillingAttr : fillingAttrList) {
            if (fillingAttr == null) {
                continue;
            }
            JSONObject fillingAttrObject = new JSONObject();
            fillingAttrObject.put("attr_key", fillingAttr.getAttrKey());
            fillingAttrObject.put("attr_value", fillingAttr.getAttrValue());
            fillingAttrArray.put(fillingAttrObject);
        }
        fillingsObject.put("mailing_fillings", fillingAttrArray);
    }
}
