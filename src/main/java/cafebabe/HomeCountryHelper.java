package cafebabe;

import android.content.Context;

/**
 * 归属地查询: the home country comes from the app store's service, which is not on this device, so
 * the task fails through its own error path.
 */
public final class HomeCountryHelper {
    private HomeCountryHelper() {
    }

    public static AccountTask<String> getHomeCountry(Context context, String autoBIChch, boolean alwaysgetservice) {
        CompletedTask<String> task = new CompletedTask<>();
        task.setException(new IllegalStateException("home country service not available"));
        return task;
    }
}
