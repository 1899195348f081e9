/*
 * Keeps one session string and an ordered token list in static fields shared across the process.
 * setToken splits a "#"-joined string and appends each part, and getToken returns the first token
 * or "" when there is none.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 会话与令牌存储
 *
 */
public class SessionStore {
    public static String session = "";
    /**
     * Duplicates are allowed.
     */
    public static ArrayList<String> tokens = new ArrayList<>();

    public static void addToken(String newToken) {
        tokens.add(newToken);
    }

    public static void clearTokens() {
        tokens.clear();
    }

    public static boolean hasToken(String tmp) {
        return tokens.contains(tmp);
    }

    /**
     * An index outside the list is ignored.
     */
    public static void removeToken(int notUseToken) {
        if (notUseToken < 0 || notUseToken >= tokens.size()) {
            return;
        }
        tokens.remove(notUseToken);
    }

    public static String getSession() {
        return session;
    }

    public static String getToken() {
        ArrayList arrayList = new ArrayList(10);
        arrayList.addAll(tokens);
        return !arrayList.isEmpty() ? (String) arrayList.get(0) : "";
    }

    public static void setSession(String newSession) {
        session = newSession;
    }

    public static void setToken(String newToken) {
        if (TextUtils.isEmpty(newToken)) {
            return;
        }
        // For example, "a##b" adds "a", "" and "b"; trailing empty parts are dropped by split.
        String[] strArr = newToken.split("#");
        for (int i = 0; i < strArr.length; i++) {
            addToken(strArr[i]);
        }
    }
}
