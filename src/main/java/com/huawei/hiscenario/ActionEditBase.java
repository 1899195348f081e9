/*
 * Holds the editing state of one device action dialog: device identity, the action JSON, title
 * view, on/off capability, control type and title prefix. It also extracts back-fill paths from
 * "${...}" title bubbles, where isFirstMatch picks the first or the last bubble in a title; here
 * it is always the first.
 */
package com.huawei.hiscenario;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.secure.android.common.util.SafeString;

public class ActionEditBase {
    public JsonObject dataInfo;

    public JsonObject instance;

    public String devId;

    public String devName;

    /**
     * Device type.
     */
    public String devType;

    /**
     * Product ID.
     */
    public String prodId;

    public DualTitleView titleView;

    public UIListMetaInfo.UIType uiType;

    public boolean titleReady;

    public String onOffCapabilityId;

    public String controlType;

    public String actionTitlePrefix;

    /**
     * Non-final, so a subclass can switch every bubble search in this class and in
     * ActionTitleEditor from the first "${" to the last.
     */
    public boolean isFirstMatch() {
        return true;
    }

    /**
     * Takes the chosen "${" and the first '}' after it, then returns the text before the first ':'
     * between them. Example: "Set ${input.level:ui.x=50}" gives "input.level". A null title, no
     * "${", no closing '}' or an empty first segment logs an error and returns null.
     */
    public static String extractBackfillPath(String title, boolean isFirstMatch) {
        String content;
        String ret = null;
        String[] extract;
        String errorMsg = null;
        int begin = -1;
        if (title == null) {
            errorMsg = "No title for action";
        }

        if (errorMsg == null) {
            if (isFirstMatch) {
                begin = title.indexOf("${");
            } else {
                begin = title.lastIndexOf("${");
            }
            if (begin < 0) {
                errorMsg = "${ not found in title";
            }
        }

        if (errorMsg == null) {
            int end = title.indexOf('}', begin + 2);
            if (end < 0) {
                errorMsg = "} not found in title";
            } else {
                content = SafeString.substring(title, begin + 2, end);
                extract = content.split(":");
                if (extract.length <= 0 || extract[0].isEmpty()) {
                    errorMsg = "No back-fill path in title";
                } else {
                    ret = extract[0];
                }
            }
        }

        if (errorMsg != null) {
            FastLogger.error(errorMsg);
            return null;
        } else {
            return ret;
        }
    }
}
