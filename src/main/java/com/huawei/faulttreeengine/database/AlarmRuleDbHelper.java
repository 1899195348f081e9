/*
 * Stores the given Android context in a public field beside a class-wide logger; it defines no
 * other behavior.
 */
package com.huawei.faulttreeengine.database;

import android.content.Context;

import java.util.logging.Logger;

public class AlarmRuleDbHelper {
    public static final Logger logger = Logger.getLogger("AlarmRuleDbUtil");
    public Context context;

    public AlarmRuleDbHelper(Context context) {
        this.context = context;
    }
}
