package cafebabe;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Pages of the air cleaner that reach each other while open: each page is kept under its class
 * name until it is removed, so the main page and its smart switch page can find one another.
 */
public class ActivityStack2 {
    private static final ActivityStack2 INSTANCE = new ActivityStack2();

    private final Map<String, Activity> mActivities = new LinkedHashMap<>();

    private ActivityStack2() {
    }

    public static ActivityStack2 getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the page under the name, in place of any page kept under it before.
     *
     * @param name class name of the page
     * @param activity the page
     */
    public synchronized void pushActivity(String name, Activity activity) {
        if (name == null || activity == null) {
            return;
        }
        mActivities.put(name, activity);
    }

    /**
     * Finds the page kept under the name.
     *
     * @param name class name of the page
     * @return the page, or null
     */
    public synchronized Activity findActivity(String name) {
        return name == null ? null : mActivities.get(name);
    }

    /**
     * Drops the page kept under the name.
     *
     * @param name class name of the page
     */
    public synchronized void removeActivity(String name) {
        if (name != null) {
            mActivities.remove(name);
        }
    }

    /**
     * Drops every kept page.
     */
    public synchronized void clear() {
        mActivities.clear();
    }
}
