/*
 * Static shared state; the weak reference lets the held activity be garbage-collected.
 */
package cafebabe;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ActivityHolder {
    public static WeakReference<Activity> currentActivity;

    public static int activeCount;

    public static StartEndDataStore sharedCallback;
}
