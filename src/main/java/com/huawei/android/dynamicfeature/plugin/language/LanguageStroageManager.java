/*
 * Gives each owner name its own folder tree, splitlanguage/<name> under the app's files folder,
 * with one shared manager per name.
 */
package com.huawei.android.dynamicfeature.plugin.language;

import android.content.Context;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Where the language packs of one owner live inside the app's files: the verified packs that get loaded.
 */
public class LanguageStroageManager {
    private static final Map<String, LanguageStroageManager> MANAGERS = new ConcurrentHashMap<>();

    private final File rootDir;

    private LanguageStroageManager(Context context, String name) {
        rootDir = new File(new File(context.getFilesDir(), "splitlanguage"), name);
    }

    public static LanguageStroageManager getInstance(Context context, String name) {
        // A manager is built only for a new name; the context passed with an already known name is
        // ignored.
        return MANAGERS.computeIfAbsent(name, key -> new LanguageStroageManager(context.getApplicationContext(), key));
    }

    public File getVerifiedSplitsDir() {
        File dir = new File(rootDir, "verified-splits");
        // A failed mkdirs is only logged and the folder is returned anyway; listFiles on it then
        // gives null.
        if (!dir.exists() && !dir.mkdirs()) {
            com.huawei.android.dynamicfeature.plugin.language.utils.Logger.e("LanguageStroageManager",
                "mkdirs failed: " + dir);
        }
        return dir;
    }
}
