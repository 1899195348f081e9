/*
 * Names the cloud setting intent holding the privacy feedback page URL and the dotted key to read
 * it.
 */
package com.huawei.hiscenario.util.cloudconfig;

public class CloudPrivacyFeedbackSettings extends CloudSettingBase {
    public static final String PRIVACY_FEEDBACK_HTML_URL_KEY = "privacyFeedbackHtmlUrl.privacyFeedbackHtmlUrl";

    @Override
    public String getCloudSettingIntent() {
        return "privacyFeedbackHtmlUrl";
    }
}
