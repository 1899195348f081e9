/*
 * Holds one process-wide instance that tracks activities and prepares networking: init takes the
 * app context, sets up the user cookie store and HttpManager with it, then passes the system
 * locale to WebApis.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.zhixuan.network.HttpManager;
import com.huawei.zhixuan.vmalldata.network.api.WebApis;

import java.util.LinkedList;
import java.util.List;

public class AppManager2 {
    public static volatile AppManager2 instance;
    public static final Object lock = new Object();
    /**
     * add keeps duplicates and remove takes out only the first equal entry; neither takes a lock.
     */
    public List<Activity> activities = new LinkedList<>();

    public final void initLocale() {
        WebApis.setLocale(LanguageUtil.getSystemLocale());
    }

    public static AppManager2 getInstance() {
        // The volatile field and the second check under the lock keep two threads from each
        // building an instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppManager2();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void init() {
        Context context = AppGlobals.getAppContext();
        UserCookieStore.getInstance(context);
        HttpManager.init(context);
        initLocale();
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
