/*
 * Drives live playback for surface items, each carrying a device entity, a privacy status and a
 * LiveMediaPlayer. startPlay screens by privacy status. Status 0 goes straight to the play checks,
 * and 401 is reported back. Any other status first checks plugin support and online state, then
 * asks the plugin for a fresh status. startPlayAfterChecks rejects unavailable players, stale page
 * numbers and disallowed mobile networks, then prepares and plays on a thread pool. The shared
 * page number lets a page change cancel a start already in progress.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.security.entity.SurfaceItemBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class LivePlayerManager {
    /**
     * Guards creation of the singleton.
     */
    public static final Object LOCK = new Object();
    public static final String TAG = ("a" + "49");
    /**
     * Static and volatile, so the background prepare sees a page change; startPlay captures this
     * as pageNo and rechecks it after the async steps.
     */
    public static volatile int currentPageNo = 0;
    /**
     * Set by allowMobileNetwork. While it is true, startPlayAfterChecks no longer stops on a
     * mobile network.
     */
    public static AtomicBoolean mobileNetworkAllowed = new AtomicBoolean(false);
    public static volatile LivePlayerManager sLivePlayerManager = null;
    /**
     * Caches plugin packages whose security service was found available. Only positive answers are
     * cached, so an unsupported package is asked about again next time. Copy-on-write lets
     * contains and add run without extra locking.
     */
    public List<String> securityEnabledIds = new CopyOnWriteArrayList<>();

    public static void allowMobileNetwork() {
        mobileNetworkAllowed.set(true);
    }

    /**
     * Double-checked locking. The volatile field makes the instance created under LOCK visible to
     * other threads.
     */
    public static LivePlayerManager getInstance() {
        if (sLivePlayerManager == null) {
            synchronized (LOCK) {
                if (sLivePlayerManager == null) {
                    sLivePlayerManager = new LivePlayerManager();
                }
            }
        }
        return sLivePlayerManager;
    }

    public void resetPageNo() {
        setCurrentPageNo(0);
    }

    /**
     * Resets each valid item's player. Unlike stopPlayers, it leaves the page number unchanged, so
     * starts still pending for this page go on.
     */
    public void pausePlayers(List<SurfaceItemBean> list) {
        AppLogger.info(true, TAG, "forcePausePlayer in");
        if (StringUtil.isEmptyList(list)) {
            AppLogger.warn(true, TAG, "there is no device");
            return;
        }
        for (SurfaceItemBean surfaceItemBean : list) {
            // Items whose privacy status PluginSecurityUtils rejects are skipped with only a
            // warning.
            if (surfaceItemBean == null || !PluginSecurityUtils.isPrivacyStatusValid(surfaceItemBean.getPrivacyStatus())) {
                AppLogger.warn(true, TAG, "surfaceItemBean is null or status invalid");
            } else {
                LiveMediaPlayer liveMediaPlayer = surfaceItemBean.getLiveMediaPlayer();
                if (liveMediaPlayer != null) {
                    liveMediaPlayer.reset();
                }
            }
        }
    }

    public void stopPlayers(List<SurfaceItemBean> list) {
        AppLogger.info(true, TAG, "stopPlayer in");
        if (StringUtil.isEmptyList(list)) {
            AppLogger.warn(true, TAG, "there is no device");
            return;
        }
        for (SurfaceItemBean surfaceItemBean : list) {
            if (surfaceItemBean == null || !PluginSecurityUtils.isPrivacyStatusValid(surfaceItemBean.getPrivacyStatus())) {
                AppLogger.warn(true, TAG, "surfaceItemBean is null or status invalid");
            } else {
                LiveMediaPlayer liveMediaPlayer = surfaceItemBean.getLiveMediaPlayer();
                if (liveMediaPlayer != null) {
                    liveMediaPlayer.stopPlay();
                }
            }
        }
        // Setting 0 makes in-flight starts that captured any other page number give up at their
        // next page check. Starts that captured 0 are not stopped.
        resetPageNo();
    }

    public int getCurrentPageNo() {
        return currentPageNo;
    }

    public void setCurrentPageNo(int pageNo) {
        currentPageNo = pageNo;
    }

    /**
     * False for a null item, a null player, or a player not in its available state. Callers report
     * that last case as "playing".
     */
    public boolean isPlayable(SurfaceItemBean surfaceItemBean) {
        if (surfaceItemBean == null) {
            AppLogger.warn(true, TAG, "surfaceItemBean == null");
            return false;
        }
        LiveMediaPlayer liveMediaPlayer = surfaceItemBean.getLiveMediaPlayer();
        if (liveMediaPlayer == null) {
            AppLogger.warn(true, TAG, "liveMediaPlayer == null");
            return false;
        } else if (!liveMediaPlayer.isAvailableState()) {
            AppLogger.info(true, TAG, "has been prepared to play, directly return.");
            return false;
        } else {
            return true;
        }
    }

    /**
     * An empty package means no support. A cached package counts as supported without asking the
     * binder. Otherwise the binder decides, and a true answer is cached.
     */
    public final boolean checkAndRecordSupport(String pluginPackage, String pluginVersion, PluginMediaBinder pluginMediaBinder) {
        if (TextUtils.isEmpty(pluginPackage)) {
            return false;
        }
        if (this.securityEnabledIds.contains(pluginPackage)) {
            return true;
        }
        boolean isServiceAvailable = pluginMediaBinder.isServiceAvailable(pluginPackage, pluginVersion);
        if (isServiceAvailable) {
            this.securityEnabledIds.add(pluginPackage);
        }
        return isServiceAvailable;
    }

    public void startPlay(int pageNo, SurfaceItemBean surfaceItemBean, boolean needMobileCheck, EnvironmentViewCallback environmentViewCallback) {
        AppLogger.info(true, TAG, "startAllProcess in");
        if (surfaceItemBean == null || environmentViewCallback == null) {
            AppLogger.warn(true, TAG, "surfaceItemBean or callback is null");
            return;
        }
        AiLifeDeviceEntity deviceEntity = surfaceItemBean.getDeviceEntity();
        if (deviceEntity == null) {
            AppLogger.warn(true, TAG, "startAllProcess device is null");
            return;
        }
        int privacyStatus = surfaceItemBean.getPrivacyStatus();
        // Status 0 skips the plugin and online checks entirely.
        if (privacyStatus == 0) {
            startPlayAfterChecks(pageNo, surfaceItemBean, needMobileCheck, environmentViewCallback);
            return;
        } else if (privacyStatus == 401) {
            environmentViewCallback.onResult(surfaceItemBean.getPrivacyStatus(), "status invalid", null);
            return;
        } else {
            AppLogger.debug(true, TAG, "privacy status ", Integer.valueOf(surfaceItemBean.getPrivacyStatus()));
            String prodId = deviceEntity.getProdId();
            String pluginPackage = PluginManager2.getPluginDbConfig().getPackageName(prodId);
            String pluginVersion = PluginManager2.getPluginDbConfig().getPluginVersion(prodId);
            PluginMediaBinder pluginMediaBinder = new PluginMediaBinder();
            // The support check runs only when a plugin version is known, so an empty version goes
            // on to the online check. When the plugin is unsupported, the item's plugin status is
            // set before reporting.
            if (!TextUtils.isEmpty(pluginVersion) && !checkAndRecordSupport(pluginPackage, pluginVersion, pluginMediaBinder)) {
                AppLogger.warn(true, TAG, "current plugin is not support security, give some tips and return");
                PluginSecurityUtils.setPluginStatus(surfaceItemBean);
                environmentViewCallback.onResult(surfaceItemBean.getPrivacyStatus(), "low version", null);
                return;
            }
            // Only status 1 counts as online. Any other value is stored on the item and reported
            // as -10000.
            int deviceStatus = SwitchPropertyHelper.getDeviceStatus(deviceEntity, false);
            AppLogger.info(true, TAG, "device status ", Integer.valueOf(deviceStatus), " ", StringUtils3.maskText(deviceEntity.getDeviceId()));
            if (deviceStatus != 1) {
                surfaceItemBean.setStatus(deviceStatus);
                environmentViewCallback.onResult(-10000, "device not online", null);
                return;
            }
            // onDeviceStatus stores the plugin's answer as the item's privacy status, so a later
            // startPlay with that status skips these checks. pageNo and needMobileCheck travel
            // with the callback.
            pluginMediaBinder.getDeviceStatus(pluginPackage, pluginVersion, deviceEntity,
                    (errorCode, message, data) -> onDeviceStatus(surfaceItemBean, environmentViewCallback, pageNo, needMobileCheck, errorCode, message, data));
        }
    }

    /**
     * A null callback returns silently. Every later rejection reports through it.
     */
    public void startPlayAfterChecks(final int pageNo, SurfaceItemBean surfaceItemBean, boolean needMobileCheck, final EnvironmentViewCallback environmentViewCallback) {
        if (environmentViewCallback == null) {
            AppLogger.warn(true, TAG, "callback == null");
            return;
        }
        if (surfaceItemBean == null) {
            AppLogger.warn(true, TAG, "surfaceItemBean == null");
            environmentViewCallback.onResult(-1, "surfaceItemBean is null", null);
            return;
        }
        if (!isPlayable(surfaceItemBean)) {
            AppLogger.warn(true, TAG, "isContinueStartPlay = false, return");
            environmentViewCallback.onResult(-1, "playing", null);
            return;
        }
        // pageNo is the page the caller saw. A mismatch marks the item 9004 and reports -10000
        // before any background work starts.
        if (pageNo != getCurrentPageNo()) {
            AppLogger.warn(true, TAG, "current page has been changed pageNo = ", Integer.valueOf(pageNo), ", currentPage = ", Integer.valueOf(getCurrentPageNo()));
            surfaceItemBean.setStatus(9004);
            environmentViewCallback.onResult(-10000, "pause status", null);
            return;
        }
        // Blocks only when the caller asks for the check, mobile data is not allowed, and the
        // connection is mobile. The callback gets no result here; the bus event is the only
        // signal.
        if (needMobileCheck && !mobileNetworkAllowed.get() && NetworkUtil.isMobileNetwork(AppContextProvider.getAppContext())) {
            AppLogger.info(true, TAG, "mobile network not allowed");
            EventBus.publish(new EventBus.Event("network_not_allowed"));
            return;
        }
        // Preparing runs on the pool, off the calling thread, and the page number is checked again
        // after it.
        ThreadPoolUtil.execute(() -> runPrepareAndPlay(pageNo, surfaceItemBean, environmentViewCallback));
    }

    public final void onDeviceStatus(SurfaceItemBean surfaceItemBean, EnvironmentViewCallback environmentViewCallback, int pageNo, boolean needMobileCheck, int errorCode, String message, Object data) {
        AppLogger.info(true, TAG, "getDeviceStatus errCode = ", Integer.valueOf(errorCode));
        // The status is stored before branching, so a nonzero code stays on the item as well as
        // being reported.
        surfaceItemBean.setPrivacyStatus(errorCode);
        if (errorCode != 0) {
            environmentViewCallback.onResult(errorCode, "status invalid", null);
        } else {
            startPlayAfterChecks(pageNo, surfaceItemBean, needMobileCheck, environmentViewCallback);
        }
    }

    public final void runPrepareAndPlay(int pageNo, SurfaceItemBean surfaceItemBean, EnvironmentViewCallback environmentViewCallback) {
        prepareAndPlay(pageNo, surfaceItemBean, environmentViewCallback);
    }

    public final void prepareAndPlay(int pageNo, SurfaceItemBean surfaceItemBean, EnvironmentViewCallback environmentViewCallback) {
        LiveMediaPlayer liveMediaPlayer = surfaceItemBean.getLiveMediaPlayer();
        if (liveMediaPlayer == null) {
            AppLogger.warn(true, TAG, "liveMediaPlayer == null");
            environmentViewCallback.onResult(-1, "player is null", null);
            return;
        }
        if (liveMediaPlayer.startPlayback()) {
            // A second page check after preparing stops a player prepared for an old page from
            // starting. Example: a start captures pageNo 2, then stopPlayers sets 0 during
            // preparation. Since 2 != 0, the play state is reset and the item gets 9004.
            if (pageNo != getCurrentPageNo()) {
                AppLogger.warn(true, TAG, "current page has been changed pageNo = ", Integer.valueOf(pageNo), ", currentPage = ", Integer.valueOf(getCurrentPageNo()));
                surfaceItemBean.getLiveMediaPlayer().resetPlayState();
                surfaceItemBean.setStatus(9004);
                environmentViewCallback.onResult(-10000, "pause status", null);
                return;
            }
            liveMediaPlayer.onSurfaceReady();
            liveMediaPlayer.startPlay();
        } else {
            // A false from startPlayback is reported as a prepare timeout, with status 9001 and
            // result -10000.
            AppLogger.warn(true, TAG, "prepare failure, please retry.");
            surfaceItemBean.setStatus(9001);
            environmentViewCallback.onResult(-10000, "prepare timeout", null);
        }
    }
}
