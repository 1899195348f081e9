/*
 * Converts social account binding and subscription switch data between API response beans and
 * their database tables, and answers whether a user follows a given subscription. Subscribe and
 * switch lists are stored in the tables as JSON text written with fastjson and parsed back by
 * JsonUtils3.parseList, so data goes bean to table on save and table to bean on read. The account
 * open id, scope and union id are kept in internal storage: AES-encrypted when non-empty, and
 * stored as an empty string otherwise.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.operationtable.SocialBindManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.SocialBindTable;
import com.huawei.smarthome.common.db.dbtable.operationtable.SocialSwitchManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.SocialSwitchTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.entity.operation.SocialBindRspBean;
import com.huawei.smarthome.common.entity.entity.operation.WeChatSettingRspBean;

import java.util.ArrayList;
import java.util.List;

public class SocialAccountUtils {
    public static final String TAG = "cpb";

    /**
     * 判断该社交类型的订阅列表中，用户关注状态是否为已关注(1)
     *
     * @param socialType  social type, such as: wechat
     * @param subscribeId subscribe id
     * @return bindStatus is true or false
     */
    public static boolean isSubscribed(String socialType, int subscribeId) {
        Logger4.infoWithFile(true, TAG, "isSocialSubscribe socialType = ", socialType, "subscribeId = ", subscribeId);
        // Reads the bind table stored for this social type; with no stored row, the user counts as
        // not subscribed.
        SocialBindTable table = SocialBindManager.getTable(socialType);
        if (table == null) {
            Logger4.warnWithFile(true, TAG, "preloadWechatBindStatus table == null");
            return false;
        }
        SocialBindRspBean bean = toSocialBindRspBean(table);
        if (bean == null) {
            Logger4.warnWithFile(true, TAG, "preloadWechatBindStatus bean == null");
            return false;
        }

        // checkSubscribe then compares the stored social type and searches the parsed subscribe
        // list.
        return checkSubscribe(bean, socialType, subscribeId);
    }

    /**
     * Clears the stored wechat account profile.
     */
    public static void clearWeChatAccountProfile2() {
        Logger4.infoWithFile(true, TAG, "clearWeChatAccountProfile()");
        // Empty strings take the setters' empty branch, so plain empty text is stored in place of
        // encrypted values.
        setWeChatOpenId("");
        setWeChatScope("");
        setWeChatUnionId("");
    }

    /**
     * SocialBindRspBean to SocialBindTable
     *
     * @param bean SocialBindRspBean
     * @return SocialBindTable
     */
    public static SocialBindTable toSocialBindTable(SocialBindRspBean bean) {
        if (bean == null) {
            return null;
        }

        SocialBindTable table = new SocialBindTable();
        table.setSocialType(bean.getSocialType());
        table.setSocialOpenId(bean.getSocialOpenId());
        table.setNickName(bean.getNickName());
        table.setHeadImageUrl(bean.getHeadImageUrl());
        // A null subscribe list leaves the table column unset.
        List<SocialBindRspBean.SubscribeInfo> subscribeList = bean.getSubscribeList();
        if (subscribeList != null) {
            table.setSubscribeList(JSON.toJSONString(subscribeList));
        }

        return table;
    }

    /**
     * List of SocialBindRspBean to List of SocialBindTable
     *
     * @param apiResult List of SocialBindRspBean
     * @return List of SocialBindTable
     */
    public static List<SocialBindTable> toSocialBindTableList(List<SocialBindRspBean> apiResult) {
        // Always returns a new list, which is empty for null or empty input. Null entries are
        // skipped, so the result can be shorter than the input.
        List<SocialBindTable> socialBindTableList = new ArrayList<>(10);
        if (apiResult == null || apiResult.isEmpty()) {
            return socialBindTableList;
        }

        for (SocialBindRspBean rspBean : apiResult) {
            if (rspBean == null) {
                continue;
            }

            SocialBindTable table = toSocialBindTable(rspBean);
            if (table == null) {
                continue;
            }

            socialBindTableList.add(table);
        }

        return socialBindTableList;
    }

    /**
     * SocialBindTable to SocialBindRspBean
     *
     * @param table SocialBindTable
     * @return SocialBindRspBean
     */
    public static SocialBindRspBean toSocialBindRspBean(SocialBindTable table) {
        if (table == null) {
            return null;
        }

        SocialBindRspBean result = new SocialBindRspBean();
        result.setSocialType(table.getSocialType());
        result.setSocialOpenId(table.getSocialOpenId());
        result.setNickName(table.getNickName());
        result.setHeadImageUrl(table.getHeadImageUrl());
        // The JSON column is parsed back into SubscribeInfo objects; the other fields are copied
        // across directly.
        List<SocialBindRspBean.SubscribeInfo> subscribeList = JsonUtils3.parseList(table.getSubscribeList(),
                SocialBindRspBean.SubscribeInfo.class);
        result.setSubscribeList(subscribeList);

        return result;
    }

    /**
     * WeChatSettingRspBean to SocialSwitchTable
     *
     * @param bean WeChatSettingRspBean
     * @return SocialSwitchTable
     */
    public static SocialSwitchTable toSocialSwitchTable(WeChatSettingRspBean bean) {
        if (bean == null) {
            return null;
        }

        SocialSwitchTable table = new SocialSwitchTable();
        table.setSocialType(bean.getSocialType());
        List<WeChatSettingRspBean.SubscribeSwitch> switchList = bean.getSubscribeSwitchList();
        // As with bind tables, a null switch list leaves the column unset.
        if (switchList != null) {
            table.setSubscribeSwitchList(JSON.toJSONString(switchList));
        }

        return table;
    }

    /**
     * List of WeChatSettingRspBean to List of SocialSwitchTable
     *
     * @param apiResult List of WeChatSettingRspBean
     * @return List of SocialSwitchTable
     */
    public static List<SocialSwitchTable> toSocialSwitchTableList(List<WeChatSettingRspBean> apiResult) {
        // Same contract as toSocialBindTableList: never null, with null entries dropped.
        List<SocialSwitchTable> list = new ArrayList<>(10);
        if (apiResult == null || apiResult.isEmpty()) {
            return list;
        }

        for (WeChatSettingRspBean bean : apiResult) {
            if (bean == null) {
                continue;
            }

            SocialSwitchTable table = toSocialSwitchTable(bean);
            if (table == null) {
                continue;
            }

            list.add(table);
        }

        return list;
    }

    /**
     * get wechat openid from secret storage
     *
     * @return wechat openid
     */
    public static String getWeChatOpenId() {
        String cryptText = DataBaseApi.getInternalStorage("key_we_chat_open_id");
        // When aesDecrypt returns null, the stored text itself is returned, so a value that does
        // not decrypt is passed through instead of lost.
        String plainText = AesCryptUtils.aesDecrypt(cryptText);

        return plainText != null ? plainText : cryptText;
    }

    /**
     * get wechat scope
     *
     * @return wechat scope
     */
    public static String getWeChatScope() {
        String cryptText = DataBaseApi.getInternalStorage("key_we_chat_scope");
        // Same decrypt-or-fallback rule as getWeChatOpenId.
        String plainText = AesCryptUtils.aesDecrypt(cryptText);

        return plainText != null ? plainText : cryptText;
    }

    /**
     * get wechat union id from secret storage
     *
     * @return wechat union id
     */
    public static String getWeChatUnionId() {
        String cryptText = DataBaseApi.getInternalStorage("key_we_chat_union_id");
        // Same decrypt-or-fallback rule as getWeChatOpenId.
        String plainText = AesCryptUtils.aesDecrypt(cryptText);

        return plainText != null ? plainText : cryptText;
    }

    /**
     * SocialSwitchTable to WeChatSettingRspBean
     *
     * @param table SocialSwitchTable
     * @return WeChatSettingRspBean
     */
    public static WeChatSettingRspBean toWeChatSettingRspBean(SocialSwitchTable table) {
        if (table == null) {
            return null;
        }

        WeChatSettingRspBean result = new WeChatSettingRspBean();
        result.setSocialType(table.getSocialType());

        List<WeChatSettingRspBean.SubscribeSwitch> switchList = JsonUtils3.parseList(
                table.getSubscribeSwitchList(), WeChatSettingRspBean.SubscribeSwitch.class);
        result.setSubscribeSwitchList(switchList);

        return result;
    }

    /**
     * get SubscribeSwitch from social switch table
     *
     * @param socialType  social type
     * @param subscribeId subscribe id
     * @return WeChatSettingRspBean.SubscribeSwitch
     */
    public static WeChatSettingRspBean.SubscribeSwitch getSubscribeSwitch(String socialType, int subscribeId) {
        // -1 is treated as no subscribe id; with it, or with an empty social type, no lookup is
        // made.
        if (TextUtils.isEmpty(socialType) || subscribeId == -1) {
            return null;
        }

        SocialSwitchTable socialSwitchTable = SocialSwitchManager.getTable(socialType);
        // toWeChatSettingRspBean returns null when given a null table, which ends the search here.
        WeChatSettingRspBean bean = toWeChatSettingRspBean(socialSwitchTable);
        if (bean == null) {
            return null;
        }

        List<WeChatSettingRspBean.SubscribeSwitch> switchList = bean.getSubscribeSwitchList();
        if (switchList == null || switchList.isEmpty()) {
            return null;
        }

        // Returns the first switch whose id matches, skipping null entries; any later entry with
        // the same id is never reached.
        for (WeChatSettingRspBean.SubscribeSwitch subscribeSwitch : switchList) {
            if (subscribeSwitch == null) {
                continue;
            }

            if (subscribeSwitch.getSubscribeId() == subscribeId) {
                return subscribeSwitch;
            }
        }

        return null;
    }

    /**
     * 判断用户是否订阅功能
     *
     * @param bean        SocialBindRspBean
     * @param socialType  social type
     * @param subscribeId subscribe id
     * @return is subscribe
     */
    public static boolean checkSubscribe(SocialBindRspBean bean, String socialType, int subscribeId) {
        Logger4.infoWithFile(true, TAG, "isSocialSubscribe socialType = ", socialType, "subscribeId = ", subscribeId);
        // Rejects a null bean, an empty social type or the -1 id.
        if (bean == null || socialType.isEmpty() || subscribeId == -1) {
            Logger4.warnWithFile(true, TAG, "isSocialSubscribe param error");
            return false;
        }

        // The bean must belong to the requested social type; TextUtils.equals also treats two
        // nulls as equal.
        if (!TextUtils.equals(bean.getSocialType(), socialType)) {
            return false;
        }

        List<SocialBindRspBean.SubscribeInfo> subscribeList = bean.getSubscribeList();
        if (subscribeList == null || subscribeList.isEmpty()) {
            return false;
        }

        // Only the first non-null entry with the requested id decides, and only a subscribe value
        // of 1 counts. Example: entries {id 3, subscribe 0} then {id 3, subscribe 1}, checked for
        // id 3, give false.
        for (SocialBindRspBean.SubscribeInfo info : subscribeList) {
            if (info == null) {
                continue;
            }

            Logger4.infoWithFile(true, TAG, "isSocialSubscribe info = ", info);
            if (subscribeId != info.getSubscribeId()) {
                continue;
            }

            return info.getSubscribe() == 1;
        }

        return false;
    }

    /**
     * set wechat openid for save into secret storage
     *
     * @param openId wechat openid
     */
    public static void setWeChatOpenId(String openId) {
        // Null or empty ids store an empty string without encrypting it; getWeChatOpenId reads
        // either form.
        if (TextUtils.isEmpty(openId)) {
            DataBaseApi.setInternalStorage("key_we_chat_open_id", "");
        } else {
            DataBaseApi.setInternalStorage("key_we_chat_open_id", AesCryptUtils.aesEncrypt(openId));
        }
    }

    /**
     * set wechat scope for save into secret storage
     *
     * @param scope wechat scope
     */
    public static void setWeChatScope(String scope) {
        // Same empty-or-encrypted rule as setWeChatOpenId.
        if (TextUtils.isEmpty(scope)) {
            DataBaseApi.setInternalStorage("key_we_chat_scope", "");
        } else {
            DataBaseApi.setInternalStorage("key_we_chat_scope", AesCryptUtils.aesEncrypt(scope));
        }
    }

    /**
     * set wechat unionid for save into secret storage
     *
     * @param unionId wechat unionId
     */
    public static void setWeChatUnionId(String unionId) {
        // Same empty-or-encrypted rule as setWeChatOpenId.
        if (TextUtils.isEmpty(unionId)) {
            DataBaseApi.setInternalStorage("key_we_chat_union_id", "");
        } else {
            DataBaseApi.setInternalStorage("key_we_chat_union_id", AesCryptUtils.aesEncrypt(unionId));
        }
    }

    /**
     * save social bind to db.
     *
     * @param table SocialBindTable
     */
    public static void saveSocialBind(SocialBindTable table) {
        if (table == null) {
            return;
        }

        // Rows are keyed by social type, so a table without one is ignored.
        String socialType = table.getSocialType();
        if (TextUtils.isEmpty(socialType)) {
            return;
        }

        SocialBindTable socialBindTable = SocialBindManager.getTable(socialType);
        // Inserts when no row exists for this social type, otherwise updates the existing one.
        if (socialBindTable == null) {
            SocialBindManager.insert(table);
        } else {
            SocialBindManager.update(table);
        }
    }
}
