package cafebabe;

import com.huawei.smarthome.activity.MainActivity;

import java.lang.ref.WeakReference;

/**
 * Keeps the home screen that shows the home state and refreshes it when that state changes.
 */
public class HomeStateManager {
    private static final HomeStateManager INSTANCE = new HomeStateManager();

    private WeakReference<MainActivity> activityRef = new WeakReference<>(null);

    private HomeStateManager() {
    }

    public static HomeStateManager getInstance() {
        return INSTANCE;
    }

    /**
     * 绑定首页
     *
     * @param activity 首页
     */
    public void attachActivity(MainActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * 在主线程刷新首页
     */
    public void refreshState() {
        MainActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(activity::refreshHomePage);
    }
}
