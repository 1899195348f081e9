package cafebabe;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.bridge.Arguments;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * State of the music React Native page shared across its activity instances: the activity
 * delegate (a plain one, DisabledReactActivityDelegate, until a preloaded one is set), whether the
 * React context is up, the scenes waiting for it and the screen configuration sent to JS.
 */
public class ReactNativeManager {
    public static final String TAG = "ReactNativeManager";

    private static final ReactNativeManager INSTANCE = new ReactNativeManager();

    public volatile boolean isInitialized = false;

    public volatile boolean isDestroyed = false;

    public volatile boolean isFinished = false;

    public BaseReactActivityDelegate delegate = new DisabledReactActivityDelegate();

    public ConfigurationWrapper configurationWrapper;

    /**
     * Scenes started in JS so far.
     */
    public final List<String> sceneRecords = new CopyOnWriteArrayList<>();

    /**
     * Start-scene extras (SceneName, Params) waiting for the React context.
     */
    public final List<Bundle> pendingScenes = new CopyOnWriteArrayList<>();

    private WeakReference<Activity> matchedActivityRef = new WeakReference<>(null);

    private ReactNativeManager() {
    }

    public static ReactNativeManager getInstance() {
        return INSTANCE;
    }

    /**
     * The activity that holds a preloaded React instance, or null when nothing was preloaded.
     */
    public Activity getMatchedActivity() {
        return matchedActivityRef.get();
    }

    public void setMatchedActivity(Activity activity) {
        matchedActivityRef = new WeakReference<>(activity);
    }

    public void addPendingScene(String sceneName, Bundle params) {
        Bundle extras = new Bundle();
        extras.putString("SceneName", sceneName);
        extras.putBundle("Params", params);
        pendingScenes.add(extras);
    }

    /**
     * The React context is up: the waiting scenes are started in JS, in the order they came.
     */
    public void onReactContextInitialized() {
        isInitialized = true;
        List<Bundle> waitingScenes = new ArrayList<>(pendingScenes);
        for (Bundle extras : waitingScenes) {
            extras.putBundle("commonProperty", new Bundle());
            try {
                RNEventEmitterManager.getInstance().push("startScene", Arguments.fromBundle(extras));
                sceneRecords.add(String.valueOf(extras.getString("SceneName")));
            } catch (IllegalArgumentException e) {
                LogUtil.error(true, TAG, "not support param type");
            }
        }
        pendingScenes.removeAll(waitingScenes);
    }
}
