/*
 * Filters theme rules, stores them as a JSON string in the default shared preferences, and decides
 * from stored rules whether the gray theme applies now. setThemeInfoTable writes under the
 * grayRulesNew key, while isMatchedGray reads the grayRules key, so the two methods use different
 * entries. Each getInstance call returns a new object, and no state is kept in fields.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.text.TextUtils;

import cafebabe.LogUtil4;
import cafebabe.SharedPrefsHelper2;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * 主题灰度规则管理
 */
public class ThemeInfoTableManager {
    private static final String TAG = "ThemeInfoTableManager";

    private static final String GRAY_RULES = "grayRules";

    private static final String GRAY_RULES_NEW = "grayRulesNew";

    private static final int GRAY_FLAG = 1;

    private static final int NORMAL_FLAG = 0;

    /**
     * Only this many incoming rules are examined. Later ones are ignored without validation.
     */
    private static final int RULES_LIMIT = 10;

    public static ThemeInfoTableManager getInstance() {
        return new ThemeInfoTableManager();
    }

    /**
     * 保存新的灰度规则，不对外显示ui
     *
     * @param tables 灰度规则实体列表
     * @return false 如果灰度规则列表为null，true 保存成功
     */
    public boolean setThemeInfoTable(List<ThemeInfoTable> tables) {
        if (tables == null) {
            LogUtil4.warnWithFile(true, TAG, " setThemeInfoTable() tables invalid");
            return false;
        }
        LogUtil4.infoWithFile(true, TAG, "cloud row rules number:", tables.size());
        List<ThemeInfoTable> rulesCopy;
        // subList is a view of the caller's list. For example, with 15 rules only the first 10 are
        // checked.
        if (tables.size() > RULES_LIMIT) {
            rulesCopy = tables.subList(0, RULES_LIMIT);
        } else {
            rulesCopy = tables;
        }
        List<ThemeInfoTable> validRules = new ArrayList<>(RULES_LIMIT);
        for (ThemeInfoTable rule : rulesCopy) {
            // Null or invalid rules are skipped silently. An all-invalid input still saves an
            // empty JSON array and returns true.
            if (rule == null || !isValidValues(rule)) {
                continue;
            }
            validRules.add(rule);
        }
        LogUtil4.infoWithFile(true, TAG, "valid gray rules number:", validRules.size());
        String themes = JSON.toJSON(validRules).toString();
        SharedPrefsHelper2.putDefaultString(GRAY_RULES_NEW, themes);
        return true;
    }

    /**
     * A rule is kept only if it has a non-empty id, a theme of 0 or 1, and an end time still in
     * the future. The start time is not checked, so rules that begin later are saved too.
     */
    private boolean isValidValues(ThemeInfoTable tableItem) {
        return !TextUtils.isEmpty(tableItem.getId())
                && (tableItem.getTheme() == GRAY_FLAG || tableItem.getTheme() == NORMAL_FLAG)
                && System.currentTimeMillis() < tableItem.getEndTime();
    }

    /**
     * 获取已保存的灰度规则是否匹配，判断标志GRAY_FLAG ，默认false
     *
     * @return false, 本地无缓存规则，无合适的规则，解析为普通ui
     */
    public boolean isMatchedGray() {
        String rules = SharedPrefsHelper2.getStringFromDefaultPrefs(GRAY_RULES);
        if (TextUtils.isEmpty(rules)) {
            LogUtil4.warnWithFile(true, TAG, "saved gray rules string invalid");
            return false;
        }
        List<ThemeInfoTable> items = JSON.parseArray(rules, ThemeInfoTable.class);
        if (items == null || items.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "saved gray rules invalid");
            return false;
        }
        LogUtil4.infoWithFile(true, TAG, "saved gray rules number:", items.size());
        long currentTime = System.currentTimeMillis();
        for (ThemeInfoTable item : items) {
            // A rule is in force when start <= now < end. For example, with start 100 and end 200
            // it matches at 100 and at 199 but not at 200.
            if (item == null
                    || currentTime < item.getStartTime()
                    || currentTime >= item.getEndTime()) {
                continue;
            }
            // The first rule in force decides the result: gray returns true and normal returns
            // false. A rule in force with any other theme is passed over.
            if (GRAY_FLAG == item.getTheme()) {
                LogUtil4.infoWithFile(true, TAG, "match gray rules");
                return true;
            } else if (item.getTheme() == NORMAL_FLAG) {
                LogUtil4.infoWithFile(true, TAG, "match normal rules");
                return false;
            }
        }
        LogUtil4.infoWithFile(true, TAG, "no rules matched");
        return false;
    }
}
