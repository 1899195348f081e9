/*
 * Handles network events in an EventChainHandler chain by mapping six action strings to message
 * posts on the inherited handler. It returns false for a null event or an unrecognised action, and
 * true otherwise. Some actions also write the WIFI_CONNECT_STATUS internal storage key, reload
 * domains or stop plugin downloads. Message posts are skipped when the handler is null, but some
 * storage and logging work still runs.
 */
package cafebabe;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.remote.HiLinkWanStatusEntity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.model.WiFiAbfaOutputEntityModel;

import java.io.Serializable;

/**
 * Wifi事件处理类
 *
 */
public class WifiEventHandler extends EventChainHandler {
    public static final String TAG = WifiEventHandler.class.getSimpleName();

    public WifiEventHandler(BaseController.ControllerBuilder controllerBuilder) {
        super(controllerBuilder);
    }

    @Override
    public boolean handle(EventBus3.EventMessage event, Serializable serializable1,
        Serializable serializable2) {
        if (event == null) {
            return false;
        }
        // Actions are matched exactly as spelled, including "connecttion_changed".
        switch (event.getAction()) {
            case "wifi_changed":
                handleWifiChanged();
                break;
            case "connecttion_changed":
                onConnectionChanged();
                break;
            case "network_changed":
                onNetworkChanged();
                break;
            case "scantype_changed":
                handleScanTypeChanged();
                break;
            case "wan_Status":
                handleWanStatus(serializable1);
                break;
            case "wifi_abfa":
                handleWifiAbfa(serializable1);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * A null payload, a payload of another type, or a missing handler ends here silently.
     * Otherwise the model is posted as the obj of message 811.
     */
    public final void handleWifiAbfa(Serializable serializable) {
        if (serializable != null) {
            WiFiAbfaOutputEntityModel wiFiAbfaOutputEntityModel = null;
            if (serializable instanceof WiFiAbfaOutputEntityModel) {
                wiFiAbfaOutputEntityModel = (WiFiAbfaOutputEntityModel) serializable;
            }

            if (wiFiAbfaOutputEntityModel == null || this.handler == null) {
                return;
            }
            // The blocked MAC is masked before it reaches the log.
            LogUtil4.infoWithFile(true, TAG, "mac of wifi abfa ",
                SecurityUtils2.maskText(wiFiAbfaOutputEntityModel.getBlockMac()), ", time of wifi abfa = ",
                wiFiAbfaOutputEntityModel.getTime());

            this.handler.obtainMessage(811, wiFiAbfaOutputEntityModel).sendToTarget();
        }
    }

    public final void handleWanStatus(Serializable serializable) {
        if (serializable == null) {
            return;
        }
        // Payloads of other types are ignored. The connection status is stored before message 15
        // is posted.
        if (serializable instanceof HiLinkWanStatusEntity) {
            HiLinkWanStatusEntity hiLinkWanStatusEntity = (HiLinkWanStatusEntity) serializable;
            DataBaseApi.setInternalStorage("WIFI_CONNECT_STATUS", hiLinkWanStatusEntity.getConnStatus());
            Handler handler = this.handler;
            if (handler != null) {
                handler.sendEmptyMessage(15);
            }
            LogUtil4.infoWithFile(true, TAG, "Smart HILINK_MODULE_WAN_STATUS changed");
        }
    }

    public final void handleScanTypeChanged() {
        LogUtil4.infoWithFile(true, TAG, "Smart scanType change");
        // Message 9001 is posted only outside the global region.
        if (this.handler != null && !CustCommUtil.isGlobalRegion()) {
            this.handler.sendEmptyMessage(9001);
        }
    }

    private void onNetworkChanged() {
        LogUtil4.infoWithFile(true, TAG, "Smart Network changed");
        // Always stores "Connected", whatever the real state is, then posts 15 like
        // handleWanStatus. Logging is paused even when there is no handler.
        DataBaseApi.setInternalStorage("WIFI_CONNECT_STATUS", "Connected");
        Handler handler = this.handler;
        if (handler != null) {
            handler.sendEmptyMessage(15);
        }
        HivLogManager.getInstance().pauseHivLogging();
    }

    private void onConnectionChanged() {
        LogUtil4.infoWithFile(true, TAG, "Smart connection changed");
        if (this.handler == null) {
            return;
        }
        Message message = Message.obtain();
        message.what = 17;
        Bundle bundle = new Bundle();
        // The dialog flag is computed when the event arrives and travels with message 17 in its
        // data bundle.
        bundle.putBoolean("isEnableCustomDialog", viewBinder.checkInterceptDialog(false));
        message.setData(bundle);
        this.handler.sendMessage(message);
    }

    public final void handleWifiChanged() {
        LogUtil4.infoWithFile(true, TAG, "Tonly wifi changed !!! ");
        // The domain reloads run before the handler check, so they happen even without a handler.
        DomainLoader.loadDomainsFromGrsAndCloud();
        DomainLoader.loadKnowledgeDomainFromGrs();
        if (this.handler == null) {
            return;
        }
        // In the global region, 11 is posted at once. Elsewhere any pending 11 is removed and
        // reposted after 5000 ms, so a burst of changes at 0, 2 and 4 s yields one message at 9 s.
        if (CustCommUtil.isGlobalRegion()) {
            this.handler.sendEmptyMessage(11);
        } else {
            if (this.handler.hasMessages(11)) {
                this.handler.removeMessages(11);
            }
            this.handler.sendEmptyMessageDelayed(11, 5000L);
        }
        // Reached only when a handler exists, because the earlier return skips stopping the
        // downloads.
        PluginManager2.getInstance().stopAllPluginDownloads();
    }
}
