/*
 * Drives a Wi-Fi connection attempt and prepares scan results for display. One RollingManager per
 * instance is shared by both pollers. startDialPolling runs a DialStatusPoller, whose callback or
 * timeout swaps in a StationInfoPoller, and station replies come back through dispatchStationInfo
 * to onStationInfoResponse. The caller's Handler receives 3 when the station is Connected, 5 for a
 * PSK error, and 4 for other failures or a station-info timeout. The rest converts scan items:
 * signal levels, normalized security modes, ordering with the connected network first, and copies
 * between scan item, display bean and dial request.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.rolling.RollingManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiDialRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiScanResultEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiStationInformationEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.pluginhome.WifiScanResultBean;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WifiScanManager {
    public static final String TAG = "ygd";
    public static volatile WifiScanManager sInstance;
    /**
     * Created in the constructor and shared by the dial and station-info pollers. Calls to
     * registerTask, start and stop on it are how the two phases hand over.
     */
    public RollingManager rollingManager = null;

    /**
     * Orders items by raw getWifiSignal, ascending, and treats a null on either side as equal. On
     * non-MBB equipment toSignalLevel gives higher levels to lower raw values, so this puts the
     * strongest networks first: raw 45 (level 5) sorts before raw 80 (level 1).
     */
    public static class SignalComparator implements Comparator<WifiScanResultEntityModel.WifiScanResultItem>, Serializable {
        private static final long serialVersionUID = -7773321505830852269L;

        public SignalComparator() {
        }

        @Override
        public int compare(WifiScanResultEntityModel.WifiScanResultItem wifiScanResultItem, WifiScanResultEntityModel.WifiScanResultItem wifiScanResultItem2) {
            if (wifiScanResultItem == null || wifiScanResultItem2 == null) {
                return 0;
            }
            if (wifiScanResultItem.getWifiSignal() < wifiScanResultItem2.getWifiSignal()) {
                return -1;
            }
            if (wifiScanResultItem.getWifiSignal() > wifiScanResultItem2.getWifiSignal()) {
                return 1;
            }
            return 0;
        }
    }

    /**
     * Maps a level from toSignalLevel to text. Levels 5 or more, 4, 3, 2 and 1 each pick their own
     * string resource, and 0 or any negative level falls to the weakest description.
     */
    public static String getSignalDescription(int level) {
        Context appContext = App.getAppContext();
        if (level >= 5) {
            return appContext.getString(R.string.IDS_plugin_offload_wifi_single_strong);
        }
        if (level == 4) {
            return appContext.getString(R.string.IDS_plugin_internet_wizard_wifi_signal_strong);
        }
        if (level == 3) {
            return appContext.getString(R.string.IDS_plugin_offload_wifi_single_middle);
        }
        if (level == 2) {
            return appContext.getString(R.string.IDS_plugin_internet_wizard_wifi_signal_middle);
        }
        if (level == 1) {
            return appContext.getString(R.string.IDS_plugin_offload_wifi_single_weak);
        }
        return appContext.getString(R.string.IDS_plugin_internet_wizard_wifi_signal_weaker);
    }

    /**
     * Returns null for a null item. On MBB equipment the security mode is returned unchanged.
     * Elsewhere an "Open" mode is refined by the encryption type: Open with WEP gives "WEP", Open
     * with NONE gives "NONE", and Open with any other type stays "Open".
     */
    public static String getAuthMode(WifiScanResultEntityModel.WifiScanResultItem wifiScanResultItem) {
        String wifiSecMode;
        if (wifiScanResultItem == null) {
            LogUtil.w(TAG, "bean is null in getAuthMode function.");
            return null;
        }
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
            wifiSecMode = wifiScanResultItem.getWifiSecMode();
        } else {
            wifiSecMode = wifiScanResultItem.getWifiSecMode();
            if ("Open".equals(wifiScanResultItem.getWifiSecMode())) {
                if ("NONE".equals(wifiScanResultItem.getEncryptionType())) {
                    wifiSecMode = "NONE";
                } else if ("WEP".equals(wifiScanResultItem.getEncryptionType())) {
                    wifiSecMode = "WEP";
                }
            }
        }
        return wifiSecMode;
    }

    /**
     * Creates the shared instance on first use; later calls return the same one.
     */
    public static WifiScanManager getInstance() {
        if (sInstance == null) {
            sInstance = new WifiScanManager();
        }
        return sInstance;
    }

    /**
     * The same Handler both schedules the task and receives result messages; ticks come every 1000
     * ms with maxCount 10.
     */
    public final RollingManager.RollingHandler newDialPoller(Handler handler) {
        return new DialStatusPoller(this, handler, 1000L, 10, handler);
    }

    /**
     * Station polling is slower: a 4000 ms period and maxCount 10, with one Handler for scheduling
     * and results.
     */
    public final RollingManager.RollingHandler newStationInfoPoller(Handler handler) {
        return new StationInfoPoller(this, handler, 4000L, 10, handler);
    }

    /**
     * Acts only on a WifiStationInformationEntityModel with errorCode 0 whose connState is
     * "Connected"; then it stops polling and sends 3. Any other reply is ignored, so polling goes
     * on until the poller times out.
     */
    public final void onStationInfoResponse(BaseEntityModel baseEntityModel, Handler handler) {
        if ((baseEntityModel instanceof WifiStationInformationEntityModel) && baseEntityModel.errorCode == 0) {
            WifiStationInformationEntityModel wifiStationInformationEntityModel = (WifiStationInformationEntityModel) baseEntityModel;
            if ("Connected".equals(wifiStationInformationEntityModel.getConnState())) {
                RollingManager rollingManager = this.rollingManager;
                if (rollingManager != null) {
                    rollingManager.stop();
                }
                if (handler != null) {
                    handler.sendEmptyMessage(3);
                }
            }
        }
    }

    /**
     * Sorts the list in place with SignalComparator, so the list must be modifiable, then moves
     * the first connected item to index 0. Example: raw signals [70 connected, 45, 60] sort to
     * [45, 60, 70] and become [70, 45, 60]. A null or empty list is returned as given, and a list
     * with no connected item comes back only sorted.
     */
    public List<WifiScanResultEntityModel.WifiScanResultItem> sortWithConnectedFirst(List<WifiScanResultEntityModel.WifiScanResultItem> list) {
        if (list == null || list.isEmpty()) {
            return list;
        }
        WifiScanResultEntityModel.WifiScanResultItem wifiScanResultItem = null;
        Collections.sort(list, new SignalComparator());
        // The loop leaves the first connected item in wifiScanResultItem. Reaching the last index
        // with a non-null, unconnected item returns early, and a null last element leaves
        // wifiScanResultItem null, so nothing is moved.
        for (int i = 0; i < list.size(); i++) {
            wifiScanResultItem = list.get(i);
            if (wifiScanResultItem != null) {
                if (wifiScanResultItem.isConnect()) {
                    break;
                }
                if (i == list.size() - 1) {
                    return list;
                }
            }
        }
        // Move the connected network to the front of the list.
        if (wifiScanResultItem != null && list.size() > 1) {
            list.remove(wifiScanResultItem);
            list.add(0, wifiScanResultItem);
        }
        return list;
    }

    /**
     * Registers a new DialStatusPoller and starts the shared manager; the pollers switch to
     * station-info polling on their own later. Does nothing if rollingManager is null.
     */
    public void startDialPolling(Handler handler) {
        RollingManager rollingManager = this.rollingManager;
        if (rollingManager != null) {
            rollingManager.registerTask(newDialPoller(handler));
            this.rollingManager.start();
        }
    }

    /**
     * Skips the dial phase and goes straight to station-info polling with the given Handler.
     */
    public void startStationInfoPolling(Handler handler) {
        RollingManager rollingManager = this.rollingManager;
        if (rollingManager != null) {
            rollingManager.registerTask(newStationInfoPoller(handler));
            this.rollingManager.start();
        }
    }

    /**
     * Stops the shared rolling manager, whichever phase it is running.
     */
    public void stopPolling() {
        RollingManager rollingManager = this.rollingManager;
        if (rollingManager != null) {
            rollingManager.stop();
        }
    }

    /**
     * Fills a display bean from a scan item; nothing happens if either is null. The signal is
     * converted with toSignalLevel and the security mode is normalized with getAuthMode, while the
     * raw mode is kept in originalWifiSecMode. The connect status is always set to 902.
     */
    public void copyScanItemToBean(WifiScanResultBean wifiScanResultBean, WifiScanResultEntityModel.WifiScanResultItem wifiScanResultItem) {
        if (wifiScanResultBean != null && wifiScanResultItem != null) {
            wifiScanResultBean.setWifiSsid(wifiScanResultItem.getWifiSsid());
            wifiScanResultBean.setWifiSignal(toSignalLevel(wifiScanResultItem.getWifiSignal()));
            wifiScanResultBean.setWifiAuthMode(wifiScanResultItem.getWifiAuthMode());
            wifiScanResultBean.setWifiSecMode(getAuthMode(wifiScanResultItem));
            wifiScanResultBean.setWifiConnectStatus(902);
            wifiScanResultBean.setWifiNeedCipher(wifiScanResultItem.getWifiNeedPassword());
            wifiScanResultBean.setProfileEnable(wifiScanResultItem.getProfileEnable());
            wifiScanResultBean.setIsConnect(wifiScanResultItem.isConnect());
            wifiScanResultBean.setWepEncyptionIndex(wifiScanResultItem.getWepEncyptionIndex());
            wifiScanResultBean.setEncryptionType(wifiScanResultItem.getEncryptionType());
            wifiScanResultBean.setWepEncyptionMode(wifiScanResultItem.getWepEncyptionMode());
            wifiScanResultBean.setWepKey(wifiScanResultItem.getWepKey());
            String wifiWisprPwd = wifiScanResultItem.getWifiWisprPwd();
            // A missing WISPr password is stored as an empty string rather than null.
            if (wifiWisprPwd == null) {
                wifiWisprPwd = "";
            }
            wifiScanResultBean.setWifiWisprCipher(wifiWisprPwd);
            wifiScanResultBean.setWifiWisprUser(wifiScanResultItem.getWifiWisprUser());
            wifiScanResultBean.setBssid(wifiScanResultItem.getBssid());
            wifiScanResultBean.setWifiId(wifiScanResultItem.getId());
            wifiScanResultBean.setSignalImg(wifiScanResultItem.getSignalImg());
            wifiScanResultBean.setChannel(wifiScanResultItem.getChannel());
            wifiScanResultBean.setIsActiveItem(wifiScanResultItem.isActiveItem());
            wifiScanResultBean.setWifiWisprEnable(wifiScanResultItem.getWifiWisprEnable());
            wifiScanResultBean.setBwControl(wifiScanResultItem.getBwControl());
            wifiScanResultBean.setAddManuel(wifiScanResultItem.getAddManuel());
            wifiScanResultBean.setOriginalWifiSecMode(wifiScanResultItem.getWifiSecMode());
        }
    }

    /**
     * Copies a bean into a dial request; nothing happens if either is null. The signal and
     * security mode copied are the converted values that copyScanItemToBean stored. The bean's
     * connect status and original security mode are not carried over.
     */
    public void copyBeanToDialModel(WifiDialRequestEntityModel wifiDialRequestEntityModel, WifiScanResultBean wifiScanResultBean) {
        if (wifiDialRequestEntityModel != null && wifiScanResultBean != null) {
            wifiDialRequestEntityModel.setWifiSsid(wifiScanResultBean.getWifiSsid());
            wifiDialRequestEntityModel.setWifiWisprPwd(wifiScanResultBean.getWifiWisprCipher());
            wifiDialRequestEntityModel.setEncryptionType(wifiScanResultBean.getEncryptionType());
            wifiDialRequestEntityModel.setWepEncyptionIndex(wifiScanResultBean.getWepEncyptionIndex());
            wifiDialRequestEntityModel.setWepKey(wifiScanResultBean.getWepKey());
            wifiDialRequestEntityModel.setWepEncyptionMode(wifiScanResultBean.getWepEncyptionMode());
            wifiDialRequestEntityModel.setWifiWisprUser(wifiScanResultBean.getWifiWisprUser());
            wifiDialRequestEntityModel.setBssId(wifiScanResultBean.getBssid());
            wifiDialRequestEntityModel.setId(wifiScanResultBean.getWifiId());
            wifiDialRequestEntityModel.setSignalImg(wifiScanResultBean.getSignalImg());
            wifiDialRequestEntityModel.setWifiSecMode(wifiScanResultBean.getWifiSecMode());
            wifiDialRequestEntityModel.setWifiAuthMode(wifiScanResultBean.getWifiAuthMode());
            wifiDialRequestEntityModel.setWifiNeedPassword(wifiScanResultBean.getWifiNeedCipher());
            wifiDialRequestEntityModel.setWifiSignal(wifiScanResultBean.getWifiSignal());
            wifiDialRequestEntityModel.setChannel(wifiScanResultBean.getChannel());
            wifiDialRequestEntityModel.setIsActiveItem(wifiScanResultBean.isActiveItem());
            wifiDialRequestEntityModel.setIsConnect(wifiScanResultBean.isConnect());
            wifiDialRequestEntityModel.setProfileEnable(wifiScanResultBean.getProfileEnable());
            wifiDialRequestEntityModel.setWifiWisprEnable(wifiScanResultBean.getWifiWisprEnable());
            wifiDialRequestEntityModel.setBwControl(wifiScanResultBean.getBwControl());
            wifiDialRequestEntityModel.setAddManuel(wifiScanResultBean.getAddManuel());
        }
    }

    /**
     * On MBB equipment the value already is the level. Otherwise lower raw values mean a stronger
     * signal: below 50 gives 5, 50 to 60 gives 4, 61 to 69 gives 3, 70 to 76 gives 2, 77 to 83
     * gives 1, and 84 or more gives 0. For example, 65 gives 3.
     */
    public int toSignalLevel(int signal) {
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
            return signal;
        }
        if (signal < 50) {
            return 5;
        }
        if (signal < 61) {
            return 4;
        }
        if (signal < 70) {
            return 3;
        }
        if (signal < 77) {
            return 2;
        }
        return signal < 84 ? 1 : 0;
    }

    /**
     * Lets pollers and callbacks reach the shared rolling manager; a null argument throws
     * NullPointerException.
     */
    public static RollingManager getRollingManager(WifiScanManager wifiScanManager) {
        return wifiScanManager.rollingManager;
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Builds a fresh StationInfoPoller on each call; the given Handler serves for both scheduling
     * and results.
     */
    public static RollingManager.RollingHandler getStationInfoPoller(WifiScanManager wifiScanManager, Handler handler) {
        return wifiScanManager.newStationInfoPoller(handler);
    }

    /**
     * Entry point for both station-info callbacks into onStationInfoResponse.
     */
    public static void dispatchStationInfo(WifiScanManager wifiScanManager, BaseEntityModel baseEntityModel, Handler handler) {
        wifiScanManager.onStationInfoResponse(baseEntityModel, handler);
    }

    /**
     * Each instance owns its own RollingManager, so pollers built from one instance never touch
     * another's.
     */
    public WifiScanManager() {
        this.rollingManager = new RollingManager();
    }
}
