/*
 * Holds alarm search hotword data parsed from a JSON string: a flat keyword list handed out in
 * rotation by getKeyWord, and per-tab names paired by index with lists of hotword beans.
 * refreshData clears all three lists and refills them from the "keywords" and "tabHotwords"
 * arrays. The getters return the held lists themselves, so a later refresh changes what earlier
 * callers see. One shared instance is created lazily.
 */
package com.huawei.smarthome.content.speaker.business.skill.manager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.business.skill.bean.ClockSearchHotwordBean;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 闹钟搜索热词管理类
 */
public class ClockSearchHotwordsManager {
    private static final String TAG = "ClockSearchManager";

    private static final String HOT_WORDS = "hotwords";

    private static final String TABLE_NAME = "tableName";

    private static final String KEY_WORDS = "keywords";

    private static final String TAB_HOTWORDS = "tabHotwords";

    private static final Object LOCK = new Object();

    /**
     * Volatile for the unlocked null check in getInstance.
     */
    private static volatile ClockSearchHotwordsManager sClockSearchHotwordsManager;

    private static final int INITIAL_CAPACITY_KEY_WORDS = 0;

    private static final int INITIAL_CAPACITY_TAB_NAMES = 5;

    private static final String EMPTY_STRING = "";

    /**
     * 关键词列表
     */
    private List<String> mKeywords;

    /**
     * 关键词索引
     */
    private int mIndexHotword = 0;

    private static final int HOT_WORD_START_INDEX = 0;

    private static final int ZERO_SIZE = 0;

    /**
     * 各个闹钟tab页必配的干扰热词tab页名称及热词
     */
    private List<String> mTableNames;

    /**
     * Entry i holds the hotwords of the tab named at mTableNames entry i. refreshData adds to both
     * lists together to keep them aligned.
     */
    private List<List<ClockSearchHotwordBean>> mHotwords;

    private ClockSearchHotwordsManager() {
        mKeywords = new ArrayList<>(INITIAL_CAPACITY_KEY_WORDS);
        mTableNames = new ArrayList<>(INITIAL_CAPACITY_TAB_NAMES);
        mHotwords = new ArrayList<>(INITIAL_CAPACITY_TAB_NAMES);
    }

    /**
     * 获取该类对象
     *
     * @return 单例类
     */
    public static ClockSearchHotwordsManager getInstance() {
        if (sClockSearchHotwordsManager == null) {
            synchronized (LOCK) {
                if (sClockSearchHotwordsManager == null) {
                    sClockSearchHotwordsManager = new ClockSearchHotwordsManager();
                }
            }
        }
        return sClockSearchHotwordsManager;
    }

    public List<List<ClockSearchHotwordBean>> getHotwords() {
        return mHotwords;
    }

    /**
     * Returns keywords in rotation. With three keywords, successive calls return indexes 0, 1, 2,
     * 0.
     */
    public String getKeyWord() {
        if (mKeywords == null || mKeywords.size() == ZERO_SIZE) {
            return EMPTY_STRING;
        }
        int index = mIndexHotword % mKeywords.size();
        // The counter is not reset by refreshData, so after a refresh the rotation continues from
        // the old count modulo the new size.
        mIndexHotword = mIndexHotword + 1;

        return mKeywords.get(index);
    }

    public List<String> getKeywords() {
        return mKeywords;
    }

    public List<String> getTableNames() {
        return mTableNames;
    }

    /**
     * 刷新热词数据
     *
     * @param jsonStr 热词数据
     */
    public void refreshData(String jsonStr) {
        try {
            // Clearing comes first, so null or unparsable input leaves all lists empty rather than
            // stale.
            mKeywords.clear();
            mTableNames.clear();
            mHotwords.clear();
            JSONObject jsonObject = JSON.parseObject(jsonStr);
            if (jsonObject == null) {
                return;
            }
            // 展位词数据处理
            JSONArray hotwordJsonArray = jsonObject.getJSONArray(KEY_WORDS);
            hotwordJsonArray = hotwordJsonArray == null ? new JSONArray() : hotwordJsonArray;
            // Non-string entries are dropped. A missing "keywords" or "tabHotwords" array is
            // treated as empty.
            for (Object obj : hotwordJsonArray) {
                if (!(obj instanceof String)) {
                    continue;
                }
                String hotword = (String) obj;
                mKeywords.add(hotword);
            }
            JSONArray hotwordsArray = jsonObject.getJSONArray(TAB_HOTWORDS);
            hotwordsArray = hotwordsArray == null ? new JSONArray() : hotwordsArray;
            for (Object obj : hotwordsArray) {
                if (!(obj instanceof JSONObject)) {
                    continue;
                }
                // A missing tableName adds null rather than skipping, so the name and hotword
                // lists stay index-aligned.
                String tableName = ((JSONObject) obj).getString(TABLE_NAME);
                mTableNames.add(tableName);
                JSONArray hotWordList = ((JSONObject) obj).getJSONArray(HOT_WORDS);
                // A tab without hotwords gets an empty list for the same alignment.
                mHotwords.add(hotWordList == null ? new ArrayList<ClockSearchHotwordBean>()
                    : hotWordList.toJavaList(ClockSearchHotwordBean.class));
            }
        } catch (JSONException exception) {
            // Lists keep whatever was added before the parse failed.
            Log.error(TAG, "failed to parse json data");
        }
    }
}
