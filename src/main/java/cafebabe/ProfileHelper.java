/*
 * Gives the whole app one ProfileHelper holding one ProfileClient, and runs caller-supplied
 * functions against that client.
 */
package cafebabe;

import android.content.Context;

import com.huawei.profile.client.profile.ProfileClient;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Holds the one device-profile client of the app and runs profile calls with it. Without a
 * context there is no helper (null), which callers check.
 */
public class ProfileHelper {
    public static final String TAG = "ProfileHelper";
    public static final Object LOCK = new Object();
    public static volatile ProfileHelper instance;
    public final ProfileClient profileClient = new ProfileClient();

    /**
     * The context is only checked for null and is never stored, so every non-null context yields
     * the same instance.
     */
    public static ProfileHelper getInstance(Context context) {
        if (context == null) {
            LogUtil.warn(true, TAG, "getInstance context is null");
            return null;
        }
        // Double-checked locking: the volatile field and the second check under LOCK ensure that
        // only one helper is created when several threads race here.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ProfileHelper();
                }
            }
        }
        return instance;
    }

    /**
     * These methods apply the caller's function to the shared client on the caller's thread and
     * pass back whatever it returns, without catching its exceptions.
     */
    public void runWithClient(Consumer<ProfileClient> action) {
        action.accept(profileClient);
    }

    public <T> T queryWithClient(Function<ProfileClient, T> query) {
        return query.apply(profileClient);
    }

    public <T> List<T> queryListWithClient(Function<ProfileClient, List<T>> query) {
        return query.apply(profileClient);
    }
}
