package com.zaltatro.common;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the music service replies. An API parser returns the reply only when it reports success
 * (status 1), so callers can cache it; otherwise it returns null and callers pass on the fallback.
 */
public final class JsonResponseParser {
    private static final int STATUS_OK = 1;

    private JsonResponseParser() {
    }

    /**
     * The reply as a JSON object, or null when the text is empty or not a JSON object.
     */
    public static JSONObject parseJson(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The reply as it is, or, when it is not JSON, an object with status 0 and the raw text.
     */
    public static JSONObject parseFallback(String text) {
        JSONObject json = parseJson(text);
        if (json != null) {
            return json;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("status", 0);
            result.put("error", text == null ? "" : text);
        } catch (JSONException e) {
            return result;
        }
        return result;
    }

    private static JSONObject parseSuccess(String text) {
        JSONObject json = parseJson(text);
        if (json == null || json.optInt("status", 0) != STATUS_OK) {
            return null;
        }
        return json;
    }

    public static JSONObject parseLogin(String text) {
        return parseSuccess(text);
    }

    public static JSONObject parseUserInfo(String text) {
        return parseSuccess(text);
    }

    public static JSONObject parseLyric(String text) {
        return parseSuccess(text);
    }

    public static JSONObject parseLyricSearch(String text) {
        return parseSuccess(text);
    }

    public static JSONObject parseSongInfo(String text) {
        return parseSuccess(text);
    }

    public static JSONObject parseSongSearch(String text) {
        return parseSuccess(text);
    }

    public static JSONObject parseAlbumInfo(String text) {
        return parseSuccess(text);
    }

    public static JSONObject parseAlbumSearch(String text) {
        return parseSuccess(text);
    }

    public static JSONObject parseAlbumSongs(String text) {
        return parseSuccess(text);
    }

    public static JSONObject parseSpecialCategory(String text) {
        return parseSuccess(text);
    }

    public static JSONObject parseCategorySpecial(String text) {
        return parseSuccess(text);
    }

    public static JSONObject parseSpecialSearch(String text) {
        return parseSuccess(text);
    }

    public static JSONObject parseSpecialSongs(String text) {
        return parseSuccess(text);
    }

    public static JSONObject parseFmList(String text) {
        return parseSuccess(text);
    }

    public static JSONObject parseCloudList(String text) {
        return parseSuccess(text);
    }

    public static JSONObject parseCloudListAdd(String text) {
        return parseSuccess(text);
    }

    public static JSONObject parseCloudListDelete(String text) {
        return parseSuccess(text);
    }
}
