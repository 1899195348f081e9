/*
 * Keeps the given Android context in a public field and shares one static logger across all
 * instances; it has no further behavior.
 */
package com.huawei.faulttreeengine.database;

import android.content.Context;

import java.util.logging.Logger;

public class CommandRuleDbHelper {
    public static final Logger logger = Logger.getLogger("CommandRuleDbHelper");
    public Context context;

    public CommandRuleDbHelper(Context context) {
        this.context = context;
    }
}
