// Stand-in for the maker's settings extension: per-user secure settings read through the plain Settings.Secure of
// this process's user.
package com.huawei.android.provider;

import android.content.ContentResolver;
import android.provider.Settings;

public class SettingsEx {
    public static final class Secure {
        private Secure() {
        }

        public static String getStringForUser(ContentResolver resolver, String name, int userId) {
            return Settings.Secure.getString(resolver, name);
        }

        public static int getIntForUser(ContentResolver resolver, String name, int def, int userId) {
            return Settings.Secure.getInt(resolver, name, def);
        }
    }
}
