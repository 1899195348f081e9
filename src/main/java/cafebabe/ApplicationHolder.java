/*
 * Caches the process Application in a static field and offers helpers built on it. getApplication
 * fills the cache by calling the static currentApplication method of android.app.ActivityThread
 * through reflection, and it finds that method with findMethod. getAppDataDir and isDebuggable
 * both go through getApplication.
 */
package cafebabe;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ApplicationHolder {
    public static final String TAG = ApplicationHolder.class.getSimpleName();

    public static Application application;

    /**
     * Holds the class monitor for the whole lookup, so concurrent first calls run a single
     * reflective lookup. While the lookup fails the field stays null, and the next call tries
     * again.
     */
    public static Application getApplication() {
        synchronized (ApplicationHolder.class) {
            if (application != null) {
                return application;
            }
            try {
                Method method = findMethod(Class.forName("android.app.ActivityThread"), "currentApplication");
                if (!EmptyCheckUtils.isEmptyObject(method)) {
                    // Invoked with a null receiver because the method is static. A result that is
                    // not an Application is ignored, and any reflective failure below is only
                    // logged, which leaves the field null.
                    Object currentApplication = method.invoke(null);
                    if (currentApplication != null) {
                        if (currentApplication instanceof Application) {
                            application = (Application) currentApplication;
                        }
                    }
                } else {
                    Log.e(TAG, "not found method");
                }
            } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException e) {
                Log.e(TAG, "ClassNotFoundException | IllegalAccessException | InvocationTargetException");
            }
            return application;
        }
    }

    public static String getAppDataDir() {
        Context context = getApplication();
        // Returns null rather than throwing when no Application could be found.
        if (context != null) {
            return context.getDataDir().getPath();
        }
        return null;
    }

    public static boolean isDebuggable() {
        ApplicationInfo applicationInfo = getApplication().getApplicationInfo();
        // True only when the application info exists and bit value 2 is set in its flags.
        if (applicationInfo == null || (applicationInfo.flags & 2) == 0) {
            return false;
        }
        return true;
    }

    /**
     * 先查找公有方法，找不到时沿父类链查找声明的方法
     */
    public static Method findMethod(Class clazz, String name, Class<?>... parameterTypes) {
        boolean found;
        Method method = null;
        try {
            method = clazz.getMethod(name, parameterTypes);
            Log.i(TAG, "method ok");
            found = true;
        } catch (NoSuchMethodException ex) {
            found = false;
            // Walks from the given class up through each superclass, so a non-public method
            // declared on a superclass is still found; after the last superclass misses, the
            // method returns null.
            while (clazz != null) {
                try {
                    method = clazz.getDeclaredMethod(name, parameterTypes);
                    found = true;
                    Log.i(TAG, "found method ok:" + name);
                    break;
                } catch (NoSuchMethodException e) {
                    Log.e(TAG, e.getMessage());
                    clazz = clazz.getSuperclass();
                }
            }
        }
        if (found) {
            return method;
        }
        return null;
    }
}
