/*
 * Reads a country code from a content provider and caches it in a static field. getCountryCode
 * returns the cached value if it is not blank. Otherwise it runs loadCountryCode on a
 * communication thread and waits up to 4 seconds for a latch that the task counts down. It then
 * returns whatever the field holds, which is still the old value after a timeout.
 */
package cafebabe;

import android.content.Context;
import android.database.SQLException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class SiteInfoHelper {
    public static String countryCode = "";

    public static void loadCountryCode(Context context) {
        ErrorLogger.info("SiteInfoHelper", "getAppCountryCode");
        try {
            QueryCursor cursor = ContentQueryWrapper.query(context, "content://smart_provider/siteinfostate", null);
            try {
                // Only the first row is read. With no rows the field keeps its previous value.
                if (cursor.moveToNext()) {
                    countryCode = cursor.getString(cursor.getColumnIndex("countryCode"));
                }
            } catch (Throwable th) {
                // Closes the cursor on failure and attaches any close error as suppressed before
                // rethrowing, as try-with-resources would.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            cursor.close();
        } catch (SQLException unused) {
            ErrorLogger.error("SiteInfoHelper", "the cursor has problem.");
        }
    }

    public static String getCountryCode(Context context) {
        // A null context returns the cached value even when it is blank.
        if (context == null || !StringUtils4.isBlank(countryCode)) {
            return countryCode;
        }
        CountDownLatch countDownLatch = new CountDownLatch(1);
        ThreadPoolManager.getInstance().executeCommunicationTask(() -> loadCountryCodeAndCountDown(context, countDownLatch));
        try {
            // The await result is ignored, so a timeout and a completed load are handled the same
            // way.
            countDownLatch.await(4000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException unused) {
            ErrorLogger.error("SiteInfoHelper", "InterruptedException");
        }
        return countryCode;
    }

    public static void loadCountryCodeAndCountDown(Context context, CountDownLatch countDownLatch) {
        loadCountryCode(context);
        // Counting down after the load makes the new value visible to a caller whose await returns
        // because of this countdown.
        countDownLatch.countDown();
    }
}
