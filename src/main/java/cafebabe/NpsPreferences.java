/*
 * Persists a participation count, a first-use time, a question string and per-key on/off flags in
 * the private preferences file "nps_file". Each method checks its Context first: with a null
 * context the getters return 0, "" or false and the setters do nothing. Writes use commit, which
 * saves synchronously; its boolean result is ignored.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class NpsPreferences {

    public static int getParticipateTimes(Context context) {
        if (context == null) {
            return 0;
        }
        // Returns 0 until a count has been stored.
        return context.getSharedPreferences("nps_file", Context.MODE_PRIVATE).getInt("nps_participate_times", 0);
    }

    public static long getFirstUsedTime(Context context) {
        if (context == null) {
            return 0;
        }
        return context.getSharedPreferences("nps_file", Context.MODE_PRIVATE).getLong("nps_first_used_time", 0);
    }

    public static String getQuestion(Context context) {
        if (context == null) {
            return "";
        }
        return context.getSharedPreferences("nps_file", Context.MODE_PRIVATE).getString("nps_question", "");
    }

    public static void setQuestion(Context context, String question) {
        // A null or empty question is ignored, so this method cannot clear a stored question.
        if (context == null || TextUtils.isEmpty(question)) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("nps_file", Context.MODE_PRIVATE).edit();
        editor.putString("nps_question", question);
        editor.commit();
    }

    public static void setParticipateTimes(Context context, int times) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("nps_file", Context.MODE_PRIVATE).edit();
        editor.putInt("nps_participate_times", times);
        editor.commit();
    }

    public static void setFirstUsedTime(Context context, long time) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("nps_file", Context.MODE_PRIVATE).edit();
        editor.putLong("nps_first_used_time", time);
        editor.commit();
    }

    public static boolean isKeyEnabled(Context context, String key) {
        // An empty key counts as disabled.
        if (context == null || TextUtils.isEmpty(key)) {
            return false;
        }
        // A key never written reads as true. disableKey is the only writer here and always writes
        // false, so this class can move a key from enabled to disabled but not back.
        return context.getSharedPreferences("nps_file", Context.MODE_PRIVATE).getBoolean(key, true);
    }

    public static void disableKey(Context context, String key) {
        if (TextUtils.isEmpty(key) || context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("nps_file", Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, false);
        editor.commit();
    }
}
