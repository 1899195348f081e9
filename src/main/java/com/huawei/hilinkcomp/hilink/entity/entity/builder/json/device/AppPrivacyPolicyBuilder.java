/*
 * Reads or posts the privacy policy at /api/app/privacypolicy, and both constructors apply
 * setMixGuideMbbRequest. The no-argument form builds a GET path carrying a normalized language
 * code and, when CommonUtil.isNeedGetCountryCode allows, an upper-case country code. The model
 * form keeps the bare path and, if handed an AppPrivacyPolicyRequestModel, posts its approval and
 * licence values through JsonParser.toMbbJson. Replies are always mapped onto a new
 * AppPrivacyPolicyResponseModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.ui.utils.LanguageUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppPrivacyPolicyRequestModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppPrivacyPolicyResponseModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 隐私政策接口
 *
 */
public class AppPrivacyPolicyBuilder extends BaseBuilder {
    private static final long serialVersionUID = 3833939937413279636L;

    private static final String LANG_PARAM = "?lang=";

    private static final String COUNTRY_PARAM = "&country=";

    private static final int MAP_DEFAULT_SIZE = 2;

    private static final String MAP_KEY_APPROVE = "Approve";

    private static final String MAP_KEY_LICENCE = "Liscence";

    /**
     * Null unless the model constructor receives an AppPrivacyPolicyRequestModel; while null,
     * makeRequestStream returns an empty string.
     */
    private AppPrivacyPolicyRequestModel mEntity = null;

    public AppPrivacyPolicyBuilder() {
        uri = "/api/app/privacypolicy";
        String privacyLanguage = CommonLibUtil.getMbbPipaPrivacyLanguage();
        // Falls back to "en_us" when no privacy language is set, or when LanguageUtil.isBoLanguage
        // holds outside the Chinese area.
        boolean isBoLanguage = !App.isChineseArea() && LanguageUtil.isBoLanguage();
        if (TextUtils.isEmpty(privacyLanguage) || isBoLanguage) {
            privacyLanguage = "en_us";
        } else {
            // Rewrites three codes before sending: "ko_ko" becomes "ko_kr", "in_id" becomes
            // "id_id" and "sv_sv" becomes "sv_se". Any other code passes through unchanged.
            if ("ko_ko".equals(privacyLanguage)) {
                privacyLanguage = "ko_kr";
            } else if ("in_id".equals(privacyLanguage)) {
                privacyLanguage = "id_id";
            } else if ("sv_sv".equals(privacyLanguage)) {
                privacyLanguage = "sv_se";
            }
        }
        uri = uri + LANG_PARAM + privacyLanguage;
        StringBuilder uriBuilder = new StringBuilder(uri);
        boolean isNeedCountry = CommonUtil.isNeedGetCountryCode();
        // Language "ko_ko" with region "de" gives "/api/app/privacypolicy?lang=ko_kr&country=DE";
        // Locale.ROOT makes the upper-casing independent of the device locale.
        if (isNeedCountry) {
            uriBuilder.append(COUNTRY_PARAM).append(CommonLibUtil.getMccRegion().toUpperCase(Locale.ROOT));
            uri = uriBuilder.toString();
        }
        setMixGuideMbbRequest();
    }

    public AppPrivacyPolicyBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/app/privacypolicy";
        if (baseEntityModel instanceof AppPrivacyPolicyRequestModel) {
            mEntity = (AppPrivacyPolicyRequestModel) baseEntityModel;
        }
        uri = "/api/app/privacypolicy";
        setMixGuideMbbRequest();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseJson) {
        AppPrivacyPolicyResponseModel entity = new AppPrivacyPolicyResponseModel();
        if (!TextUtils.isEmpty(responseJson)) {
            Parser.setEntityValue(JsonParser.loadJsonToMap(responseJson, "NFD"), entity);
        }
        return entity;
    }

    @Override
    public String makeRequestStream() {
        String requestJson = "";
        if (mEntity != null) {
            // Insertion order puts "Approve" before "Liscence" in the body.
            Map<String, Object> map = new LinkedHashMap<String, Object>(MAP_DEFAULT_SIZE);
            map.put(MAP_KEY_APPROVE, mEntity.getApprove());
            map.put(MAP_KEY_LICENCE, mEntity.getLicence());
            requestJson = JsonParser.toMbbJson(map).toString();
        }
        return requestJson;
    }
}
