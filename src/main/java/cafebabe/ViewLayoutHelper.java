/*
 * Wires click and event tracking into views. initTracking sends tracked events to the analytics
 * manager. Events from ClickTracker get a masked user id first; React Native events pass through
 * unchanged. The safeRegister methods add a one-shot global layout listener. At the next layout it
 * hooks the view tree for click tracking, then removes itself. An IllegalStateException from
 * adding or removing is only logged. setTagForPrivacyInfoView marks a view by storing -999 under
 * one of two tag keys.
 */
package cafebabe;

import android.app.Application;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.content.speaker.core.eventtracking.EventTrackingAgent;
import com.huawei.smarthome.content.speaker.core.eventtracking.callback.ReactNativeOnEventCallback;

import java.util.LinkedHashMap;

public class ViewLayoutHelper {
    public static final Object LOCK = new Object();
    public static final String TAG = "a" + "44";
    public static volatile ViewLayoutHelper sViewLayoutHelper = null;

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Locks on every call, so first creation and all later reads are serialized on LOCK.
     */
    public static ViewLayoutHelper getInstance() {
        ViewLayoutHelper viewLayoutHelper;
        synchronized (LOCK) {
            if (sViewLayoutHelper == null) {
                sViewLayoutHelper = new ViewLayoutHelper();
            }
            viewLayoutHelper = sViewLayoutHelper;
        }
        return viewLayoutHelper;
    }

    public static void initTracking(Application application) {
        ClickTracker.init(application, new TrackingEventListener());
        EventTrackingAgent.initReactNativeEventTracking(new ReactNativeTrackingListener());
    }

    public static class TrackingEventListener implements EventListener2 {
        @Override
        public void onEvent(String str, LinkedHashMap<String, String> linkedHashMap) {
            // The stored last_id value is added under key_user_id only after masking. A null map
            // skips this step and is forwarded as is.
            if (linkedHashMap != null) {
                linkedHashMap.put("key_user_id", Sha256Utils.maskHashedId(DataBaseApi.getInternalStorage("last_id")));
            }
            BiAnalyticsManager.getInstance(AppGlobals.getAppContext()).onEvent(str, linkedHashMap);
        }
    }

    public static class ReactNativeTrackingListener implements ReactNativeOnEventCallback {
        @Override // com.huawei.smarthome.content.speaker.core.eventtracking.callback.ReactNativeOnEventCallback
        public void onEvent(String str, LinkedHashMap<String, String> linkedHashMap) {
            // Unlike the click listener, this one adds no user id.
            BiAnalyticsManager.getInstance(AppGlobals.getAppContext()).onEvent(str, linkedHashMap);
        }
    }

    public static void setTagForPrivacyInfoView(View view) {
        if (view == null) {
            return;
        }
        // An empty first slot gets the marker. A first slot that already holds -999 means the view
        // is already marked, so nothing changes.
        Object tag = view.getTag(Integer.MAX_VALUE);
        if (tag == null) {
            view.setTag(Integer.MAX_VALUE, -999);
        } else if (!(tag instanceof Integer) || ((Integer) tag).intValue() != -999) {
            // Fall back to the second tag slot when the first one is already taken
            if (view.getTag(2147483646) == null) {
                view.setTag(2147483646, -999);
            } else {
                Log.w(TAG, "setPrivacyInfoTag fail");
            }
        }
    }

    public void safeRegisterDialog(Dialog dialog) {
        // A window is required because the listener goes on its decor view. An
        // IllegalStateException from adding the listener is logged and swallowed.
        if (dialog != null && dialog.getWindow() != null) {
            try {
                registerDialogLayoutListener(dialog);
            } catch (IllegalStateException unused) {
                Log.e(TAG, "Add on global layout listener fail.");
            }
        }
    }

    public static void registerDialogLayoutListener(final Dialog dialog) {
        // Hooks the decor view tree at the first global layout, then removes itself so later
        // layouts do not hook again. The observer is fetched again at removal because the one used
        // at add time may no longer be alive.
        dialog.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
            public void onGlobalLayout() {
                try {
                    ClickTracker.hookViewTree(dialog.getWindow().getDecorView());
                    dialog.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } catch (IllegalStateException unused) {
                    Log.e(ViewLayoutHelper.getLogTag(), "Remove on global layout listener fail.");
                }
            }
        });
    }

    public void safeRegisterPopup(PopupWindow popupWindow) {
        if (popupWindow != null) {
            // A popup with no content view is ignored.
            View contentView = popupWindow.getContentView();
            if (contentView != null) {
                try {
                    registerLayoutListener(contentView);
                } catch (IllegalStateException unused) {
                    Log.e(TAG, "Add on global layout listener fail.");
                }
            }
        }
    }

    public void safeRegisterView(View view) {
        if (view != null) {
            try {
                registerLayoutListener(view);
            } catch (IllegalStateException unused) {
                Log.e(TAG, "Add on global layout listener fail.");
            }
        }
    }

    public final void registerLayoutListener(final View view) {
        // Same one-shot pattern as the dialog version, applied to the given view itself.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
            public void onGlobalLayout() {
                try {
                    ClickTracker.hookViewTree(view);
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } catch (IllegalStateException unused) {
                    Log.e(ViewLayoutHelper.getLogTag(), "Remove on global layout listener fail.");
                }
            }
        });
    }

    public void reportTabClick(View view, String str) {
        // Passes the view and label straight to ClickTracker.
        ClickTracker.trackViewContent(view, str);
    }
}
