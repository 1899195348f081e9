package com.huawei.smarthome.host.dto;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import cafebabe.AccessTokenHelper;
import cafebabe.JsonBean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.host.codec.AesCbcFieldCodec;

/**
 * LoginInfo dto class
 *
 */
public class LoginInfoDto extends JsonBean {
    /**
     * Access token.
     */
    public String accessToken;

    /**
     * Access token origin
     */
    public String accessTokenOrigin;

    /**
     * Uid
     */
    public String uid;

    /**
     * Uid origin
     */
    public String uidOrigin;

    /**
     * Display name.
     */
    public String displayName;

    /**
     * Photo url.
     */
    public String photoUrl;

    /**
     * FromHmsLoginInfoTable
     *
     * @param table table
     */
    @NonNull
    public static LoginInfoDto fromTable(HmsLoginInfoTable table) {
        // A null table gives a dto with every field null, never a null dto.
        LoginInfoDto dto = new LoginInfoDto();
        if (table == null) {
            return dto;
        }
        dto.accessToken = table.getAccessToken();
        // The origin fields take the same raw table values; only the non-origin getters are
        // written through AesCbcFieldCodec, so the JSON carries each value both encoded and as
        // stored.
        dto.accessTokenOrigin = table.getAccessToken();
        dto.uid = table.getUid();
        dto.uidOrigin = table.getUid();
        dto.displayName = table.getDisplayName();
        dto.photoUrl = table.getPhotoUrl();
        return dto;
    }

    /**
     * getAccessToken
     *
     * @return accessToken
     */
    @JSONField(name = "mAccessToken", serializeUsing = AesCbcFieldCodec.class)
    @Keep
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * getAccessTokenOrigin
     *
     * @return accessTokenOrigin
     */
    @JSONField(name = "mAccessTokenOrigin")
    @Keep
    public String getAccessTokenOrigin() {
        return accessTokenOrigin;
    }

    /**
     * getDisplayName
     *
     * @return displayName
     */
    @JSONField(name = "mDisplayName")
    @Keep
    public String getDisplayName() {
        return displayName;
    }

    /**
     * getPhotoUrl
     *
     * @return photoUrl
     */
    @JSONField(name = "mPhotoUrl")
    @Keep
    public String getPhotoUrl() {
        return photoUrl;
    }

    /**
     * getUid
     *
     * @return uid
     */
    @JSONField(name = "mUid", serializeUsing = AesCbcFieldCodec.class)
    @Keep
    public String getUid() {
        return uid;
    }

    /**
     * getUidOrigin
     *
     * @return uidOrigin
     */
    @JSONField(name = "mUidOrigin")
    @Keep
    public String getUidOrigin() {
        return uidOrigin;
    }

    /**
     * The login info as plugins of older versions read it: the JSON encrypted like their other
     * legacy extras.
     *
     * @return legacy login info
     */
    @NonNull
    public String toLegacyString() {
        String legacy = AccessTokenHelper.encrypt(toJson());
        return legacy == null ? "" : legacy;
    }
}
