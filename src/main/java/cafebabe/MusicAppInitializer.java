/*
 * Runs one-time setup of the music module from an Android context. It stores the context, installs
 * the playback helper, starts the domain manager with updateUrls as its callback, and loads common
 * data from resources. A volatile flag, checked before and inside LOCK, stops the setup from
 * running twice. The attach flag and the native library loader are set up by their own separate
 * calls.
 */
package cafebabe;

import android.content.Context;

import com.facebook.soloader.SoLoader;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.domain.DomainsConfig;
import com.huawei.smarthome.content.music.domain.DomainsManager;

/**
 * 音乐初始化
 */
public class MusicAppInitializer {
    public static final String TAG = "rs5";
    /**
     * 是否初始化过aar
     */
    public static volatile boolean initialized;

    /**
     * 是否attach
     */
    public static boolean attached;

    public static Context context;

    public static final Object LOCK = new Object();

    /**
     * 初始化aar
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        if (initialized) {
            return;
        }
        synchronized (LOCK) {
            if (initialized) {
                return;
            }
            // A null context returns before initialized is set, so a later call with a real
            // context can still run the setup.
            if (context == null) {
                LogUtil6.warn(TAG, "init context is null");
                return;
            }
            LogUtil6.info(TAG, "init aar app");
            MusicAppInitializer.context = context;
            ContentPlaybackUtils.setCurrentContentPlaybackHelper(new MusicContentPlaybackHelper());

            // The domain manager gets updateUrls as its callback, and each config passed to it has
            // its URLs stored in ConfigStore.
            DomainsManager.getInstance().init(context, MusicAppInitializer::updateUrls);
            String[] commonDataArray = context.getResources().getStringArray(R.array.homesound_commonData);
            ConfigStore.getInstance().initCommonData(commonDataArray);
            // The flag is set last, so an exception in any earlier step leaves it false and a
            // later call tries the whole setup again.
            initialized = true;
        }
    }

    /**
     * 初始化soLoader
     *
     * @param context 上下文
     */
    public static void initSoLoader(Context context) {
        SoLoader.init(context, false);
    }

    /**
     * 是否attach
     *
     * @return boolean attach
     */
    public static boolean isAttached() {
        return attached;
    }

    public static void updateUrls(DomainsConfig config) {
        ConfigStore.getInstance().setDomainData(config.getUrls());
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 设置isAttach
     *
     * @param isAttach 设置
     */
    public static void setIsAttach(boolean isAttach) {
        MusicAppInitializer.attached = isAttach;
    }
}
