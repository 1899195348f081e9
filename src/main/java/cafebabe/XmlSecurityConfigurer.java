/*
 * Applies parser settings to a DocumentBuilderFactory using feature and attribute names read from
 * app configuration. It turns off the two external-entity features, turns on the
 * doctype-declaration feature and sets the entity-expansion-limit attribute to 200. Any name that
 * reads back empty is skipped, leaving that setting at the factory default.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * xml 安全配置
 *
 */
public class XmlSecurityConfigurer {
    public static final String TAG = "dkd";

    /**
     * 禁用外部实体
     *
     * @param factory 解析XML对象
     * @param context 上下文对象
     */
    public static void applySecureFeatures(DocumentBuilderFactory factory, Context context) {
        // With a null context no configuration can be read, so nothing is applied and the factory
        // keeps all its defaults.
        if (context == null) {
            LogWrapper.error(TAG, "context is null, stop setFeature.");
            return;
        }
        String allowExternGeneralEntityUrl =
                UrlConfigReader.getUrl(context, "externalGeneralEntitiesUrl");
        String allowExternParamEntityUrl =
                UrlConfigReader.getUrl(context, "externalParameterEntitiesUrl");
        String disAllowDoctypeDeclUrl =
                UrlConfigReader.getUrl(context, "disallowDoctypeDeclUrl");
        String expansionLimitUrl =
                UrlConfigReader.getUrl(context, "entityExpansionLimitUrl");
        // Each setting has its own try block, so a name the factory rejects is logged and the
        // remaining settings are still tried. The attribute call fails with
        // IllegalArgumentException rather than ParserConfigurationException, which is why its
        // catch differs.
        try {
            if (!TextUtils.isEmpty(allowExternGeneralEntityUrl)) {
                factory.setFeature(allowExternGeneralEntityUrl, false);
            }
        } catch (ParserConfigurationException parserConfigurationException) {
            LogWrapper.error(TAG, "occur parser configuration error.");
        }
        try {
            if (!TextUtils.isEmpty(allowExternParamEntityUrl)) {
                factory.setFeature(allowExternParamEntityUrl, false);
            }
        } catch (ParserConfigurationException parserConfigurationException) {
            LogWrapper.error(TAG, "occur parser configuration error.");
        }
        try {
            if (!TextUtils.isEmpty(disAllowDoctypeDeclUrl)) {
                factory.setFeature(disAllowDoctypeDeclUrl, true);
            }
        } catch (ParserConfigurationException parserConfigurationException) {
            LogWrapper.error(TAG, "occur parser configuration error.");
        }
        try {
            if (!TextUtils.isEmpty(expansionLimitUrl)) {
                factory.setAttribute(expansionLimitUrl, 200);
            }
        } catch (IllegalArgumentException illegalArgumentException) {
            LogWrapper.error(TAG, "occur illegal argument error.");
        }
    }
}
