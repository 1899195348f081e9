/*
 * Tracks which content tab is current, as an index plus a deep-link flag on one shared instance,
 * and turns that into the table id and name that BiReportUtil adds to tab-related events. The
 * index picks a row from a five-row table, or from a two-row table when the current device list
 * reports robots. The deep-link flag replaces both id and name with "deepLink" until the next tab
 * selection.
 */
package com.huawei.smarthome.content.speaker.core.businessintelligence;

import static com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportKeyConstants.BI_AUDIO;
import static com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportKeyConstants.BI_CHILDREN;
import static com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportKeyConstants.BI_MUSIC;
import static com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportKeyConstants.BI_RECOMMEND;
import static com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportKeyConstants.BI_SKILL;
import static com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportKeyConstants.KEY_CONTENT_TABLE_ID;
import static com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportKeyConstants.KEY_CONTENT_TABLE_NAME;

import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class BiTabInfo {
    private static final String TAG = "BiTabInfo";

    private static final String DEEP_LINK = "deepLink";

    /**
     * Each row is {table id, display name}, and mTabIndex selects the row.
     */
    private static final String[][] TABLE_INFO = {{"content_recommend", BI_RECOMMEND},
        {"content_music", BI_MUSIC}, {"content_audio", BI_AUDIO},
        {"content_kids", BI_CHILDREN}, {"skill", BI_SKILL}};

    private static final String[][] ROBOT_TABLE_INFO = {{"content_music", BI_MUSIC}, {"content_audio", BI_AUDIO}};

    /**
     * Set by setDeepLinkFlag and cleared by each setTabIndexAndResetFlag call.
     */
    private boolean isDeepLinkJump = false;

    private int mTabIndex = 0;

    private static final BiTabInfo INSTANCE = new BiTabInfo();

    public static BiTabInfo getInstance() {
        return INSTANCE;
    }

    public void addTabInfo(JSONObject jsonObject) {
        // This bounds check uses the five-row table even for robots. An index such as 3 passes
        // here, but getTableId and getTableName then return "un know" from their own checks
        // against the two-row table.
        if (jsonObject == null || mTabIndex < 0 || mTabIndex >= TABLE_INFO.length) {
            Log.warn(TAG, new Object[]{"addTabInfo jsonObject is null or index out of bounds"});
            return;
        }
        try {
            jsonObject.put(KEY_CONTENT_TABLE_ID, getTableId());
            jsonObject.put(KEY_CONTENT_TABLE_NAME, getTableName());
        } catch (JSONException exception) {
            Log.error(TAG, new Object[]{"addTabInfo exception"});
        }
    }

    public String getTableId() {
        String[][] curTabInfo = TABLE_INFO;
        // For robots, index 1 gives content_audio; otherwise index 1 gives content_music.
        if (DeviceListSingleton.getInstance().isRobots()) {
            curTabInfo = ROBOT_TABLE_INFO;
        }
        if (mTabIndex < 0 || mTabIndex >= curTabInfo.length) {
            Log.warn(TAG, new Object[]{"getTableId index out of bounds"});
            return "un know";
        }
        // An in-range index is still required even when the deep-link value is returned.
        return isDeepLinkJump ? DEEP_LINK : curTabInfo[mTabIndex][0];
    }

    public String getTableName() {
        String[][] curTabInfo = TABLE_INFO;
        if (DeviceListSingleton.getInstance().isRobots()) {
            curTabInfo = ROBOT_TABLE_INFO;
        }
        if (mTabIndex < 0 || mTabIndex >= curTabInfo.length) {
            Log.warn(TAG, new Object[]{"getTableName index out of bounds"});
            return "un know";
        }
        return isDeepLinkJump ? DEEP_LINK : curTabInfo[mTabIndex][1];
    }

    public void setDeepLinkFlag(boolean isDeepLinkJump) {
        this.isDeepLinkJump = isDeepLinkJump;
    }

    /**
     * Choosing a tab ends any deep-link state, so later events report the table at this index.
     */
    public void setTabIndexAndResetFlag(int targetPosition) {
        mTabIndex = targetPosition;
        isDeepLinkJump = false;
    }
}
