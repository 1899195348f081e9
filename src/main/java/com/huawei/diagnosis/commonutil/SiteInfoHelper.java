/*
 * Looks up a country code from a content provider once, at construction, and keeps it for
 * getCountryCode.
 */
package com.huawei.diagnosis.commonutil;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;

import cafebabe.LogUtil7;

public class SiteInfoHelper {
    public String countryCode;
    public Context context;

    public SiteInfoHelper(Context context) {
        this.context = context;
        countryCode = queryCountryCode();
    }

    public final String queryCountryCode() {
        if (context == null) {
            LogUtil7.debug("SiteInfoHelper", "context is null.");
            return "";
        }
        Uri uri = Uri.parse("content://smart_provider/siteinfostate");
        String countryCode = "";
        Cursor cursor = null;
        try {
            // Every row is read and the last row's countryCode wins; langCode and serverAddress
            // are read but discarded.
            cursor = this.context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    countryCode = cursor.getString(cursor.getColumnIndex("countryCode"));
                    cursor.getString(cursor.getColumnIndex("langCode"));
                    cursor.getString(cursor.getColumnIndex("serverAddress"));
                }
            }
        } catch (SQLException e) {
            LogUtil7.debug("SiteInfoHelper", "the cursor has problem.");
        } catch (NullPointerException e) {
            LogUtil7.debug("SiteInfoHelper", "NullPointerException");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
