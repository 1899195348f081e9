/*
 * Builds CoAP requests for speaker and device onboarding and hands them to CoapRequestManager,
 * CoapRequestSender2 or discovery singletons, with each reply delivered through an EntityCallback2
 * or BaseCallback. Most request methods return after logging when their callback is null. Six
 * session and identify-code methods instead answer null through the callback when their entity,
 * packet or IP address is invalid. Instance state is only the SPEKE version read by
 * spekeHandshake, plus one soft-AP CoapServer and its started flag, which
 * startSoftApDiscoverServer and stopCoapServer pair up. Session replies pass through static or
 * instance filters before reaching the caller.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeBundle;
import com.huawei.iotplatform.appcommon.homebase.R;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapDiscoverSoftApDeviceBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapIdentifyAdvancedCodeBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapIdentifyCodeBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapLocalDeviceDiscoverBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapQueryDeviceBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapRegisterBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapReportSetupResultBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapSessionInterfaceBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapSpeakerInfoBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapSpekeBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.common.SecuritySessionManager;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDeviceInfoEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDeviceReport;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapIdentifyCodeEntity;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapPacket;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSessionInterfaceEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSessionResponseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.SpeakerEntityModel;

import java.util.ArrayList;

import org.eclipse.californium.core.CoapServer;

public class SpeakerCoapClient {
    public static final String TAG = "e5e";
    /**
     * Set when startSoftApDiscoverServer creates a server and nulled only if that start fails;
     * stopCoapServer destroys it but keeps the reference.
     */
    public CoapServer coapServer;
    /**
     * Zero by default. spekeHandshake switches the builder to its version-two URI only when this
     * equals 1, so any other value keeps the builder's default URI.
     */
    public int spekeVersion = 0;
    public BaseBuilder mBuilder = null;
    /**
     * True only between a successful coapServer.start() and stopCoapServer; it stops a second
     * start from creating another server and makes stop a no-op when nothing runs.
     */
    public boolean serverStarted = false;

    /**
     * Relays a unicast session reply. For a CoapSessionResponseEntityModel with errcode 0, the app
     * IP is replaced by an empty string before delivery. Non-zero codes, other model types and
     * null pass through unchanged.
     */
    public static void onSessionInterfaceResponse(EntityCallback2 entityCallback2, BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof CoapSessionResponseEntityModel) {
            CoapSessionResponseEntityModel coapSessionResponseEntityModel = (CoapSessionResponseEntityModel) baseEntityModel;
            int errcode = coapSessionResponseEntityModel.getErrcode();
            Log.info(true, TAG, "createSessionInterface: response errCode is: ", Integer.valueOf(errcode));
            if (errcode == 0) {
                coapSessionResponseEntityModel.setAppIp("");
            }
        }
        entityCallback2.onEntityReceived(baseEntityModel);
        Log.debug(true, TAG, "createSessionInterface response");
    }

    /**
     * Static form of handleBoardcastSessionResponse that takes the client explicitly; it adds no
     * logic of its own.
     */
    public static void dispatchBoardcastSessionResponse(SpeakerCoapClient speakerCoapClient, String ip, EntityCallback2 entityCallback2, BaseEntityModel baseEntityModel) {
        speakerCoapClient.handleBoardcastSessionResponse(ip, entityCallback2, baseEntityModel);
    }

    /**
     * Wraps one SpeakerEntityModel in a single-element list, so the BaseCallback receives a JSON
     * array with code 9101. Anything else, null included, reports -1 and "failed". The ip argument
     * is only logged, masked.
     */
    public static void onSpeakerDiscovered(BaseCallback baseCallback, String ip, BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof SpeakerEntityModel)) {
            Log.warn(true, TAG, "response is null");
            baseCallback.onResult(-1, "failed", null);
            return;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add((SpeakerEntityModel) baseEntityModel);
        String jsonString = JsonUtil.toJsonString(arrayList);
        Log.info(true, TAG, "discoverSpeakerHost, on device discovered, coapIp: ", DataMaskUtil.maskSensitive(ip));
        baseCallback.onResult(9101, "device discovered", jsonString);
    }

    /**
     * Stop and destroy happen only while serverStarted is set. Clearing the flag lets a later
     * startSoftApDiscoverServer build a fresh server, because it only checks the flag.
     */
    public void stopCoapServer() {
        if (this.serverStarted) {
            Log.debug(true, TAG, "stopCoapServer");
            CoapServer coapServer = this.coapServer;
            if (coapServer != null) {
                coapServer.stop();
                this.coapServer.destroy();
                this.serverStarted = false;
            }
        }
    }

    public void setSpekeVersion(int spekeVersion) {
        this.spekeVersion = spekeVersion;
    }

    /**
     * The int is forwarded unchanged as the first argument of CoapBroadcastScanner.startScan. The
     * request carries HiLink version 1.0 and a fresh value from
     * SecureRandomUtil2.randomBase64Six().
     */
    public void discoverBroadcast(int i, EntityCallback2 entityCallback2) {
        if (entityCallback2 == null) {
            Log.warn(true, TAG, "discoverBroadcast callback is null");
            return;
        }
        CoapDeviceInfoEntityModel coapDeviceInfoEntityModel = new CoapDeviceInfoEntityModel();
        coapDeviceInfoEntityModel.setHiLinkVersion("1.0");
        coapDeviceInfoEntityModel.setRandomNumber(SecureRandomUtil2.randomBase64Six());
        CoapBroadcastScanner.getInstance().startScan(i, coapDeviceInfoEntityModel, entityCallback2::onEntityReceived);
    }

    /**
     * Sends the same speaker-info request twice, first to the multicast group and then to the
     * broadcast address, with replies from both reported through the one BaseCallback. A bundle
     * without a data key gives an empty-string payload, because getString defaults to "".
     */
    public void discoverSpeakerHosts(Bundle bundle, BaseCallback<String> baseCallback) {
        if (baseCallback == null || bundle == null) {
            Log.warn(true, TAG, "callback or bundle is null");
            return;
        }
        SafeBundle safeBundle = new SafeBundle(bundle);
        sendSpeakerDiscover(safeBundle, baseCallback, false);
        sendSpeakerDiscover(safeBundle, baseCallback, true);
    }

    /**
     * Same request contents as discoverBroadcast, but handed to CoapDiscoveryClient.discoverDevice
     * and with no int argument.
     */
    public void discoverSpeakers(EntityCallback2 entityCallback2) {
        if (entityCallback2 == null) {
            Log.warn(true, TAG, "discover callback is null");
            return;
        }
        CoapDeviceInfoEntityModel coapDeviceInfoEntityModel = new CoapDeviceInfoEntityModel();
        coapDeviceInfoEntityModel.setRandomNumber(SecureRandomUtil2.randomBase64Six());
        coapDeviceInfoEntityModel.setHiLinkVersion("1.0");
        CoapDiscoveryClient.getInstance().discoverDevice(coapDeviceInfoEntityModel, entityCallback2::onEntityReceived);
    }

    /**
     * The flag isBroadcast picks the target. True means the local broadcast address, and false means the
     * multicast group from resources. A null bundle leaves the payload unset rather than empty.
     */
    public final void sendSpeakerDiscover(SafeBundle safeBundle, BaseCallback<String> baseCallback, boolean isBroadcast) {
        BaseBuilder speakerInfoBuilder = new CoapSpeakerInfoBuilder();
        if (safeBundle != null) {
            speakerInfoBuilder.setPayLoad(safeBundle.getString("data", ""));
        }
        // Held in a local so the reply lambda passes to onSpeakerDiscovered the exact address this
        // request targeted.
        String broadcastAddress = isBroadcast ? NetworkUtil4.getBroadcastAddress() : CoapRequestSender2.getStringRes(R.string.multicast_group);
        speakerInfoBuilder.setCoapIp(broadcastAddress);
        speakerInfoBuilder.setBroadcastStatus(isBroadcast);
        Log.info(true, TAG, "discoverSpeakerHost, sendRequest, coapIp: ", DataMaskUtil.maskSensitive(broadcastAddress));
        CoapRequestManager.getInstance().postBroadcast(speakerInfoBuilder, model -> onSpeakerDiscovered(baseCallback, broadcastAddress, model));
    }

    /**
     * The ip goes into the builder without the isValidIpAddress check used by the session methods;
     * an invalid target is left to CoapRequestManager.getAsync.
     */
    public void discoverV2(String ip, EntityCallback2 entityCallback2) {
        if (entityCallback2 == null) {
            Log.warn(true, TAG, "discoverV2 callback is null");
            return;
        }
        CoapLocalDeviceDiscoverBuilder coapLocalDeviceDiscoverBuilder = new CoapLocalDeviceDiscoverBuilder();
        coapLocalDeviceDiscoverBuilder.setCoapIp(ip);
        CoapRequestManager.getInstance().getAsync(coapLocalDeviceDiscoverBuilder, entityCallback2::onEntityReceived);
    }

    /**
     * Accepts a broadcast reply only when it is a CoapSessionResponseEntityModel with errcode 0
     * whose app IP equals the requested ip. TextUtils.equals is used, so two nulls also match.
     * Every other case logs and delivers null. For example, a successful reply naming a different
     * app IP than requested yields null, the same as a failure.
     */
    public final void handleBoardcastSessionResponse(String ip, EntityCallback2 entityCallback2, BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof CoapSessionResponseEntityModel) {
            CoapSessionResponseEntityModel coapSessionResponseEntityModel = (CoapSessionResponseEntityModel) baseEntityModel;
            int errcode = coapSessionResponseEntityModel.getErrcode();
            Log.info(true, TAG, "createBoardcastSessionInterface response errCode is: ", Integer.valueOf(errcode));
            if (errcode == 0) {
                String appIp = coapSessionResponseEntityModel.getAppIp();
                Log.info(true, TAG, "createBoardcastSessionInterface response ip: ", CommonLibUtil.fuzzyData(appIp));
                if (TextUtils.equals(appIp, ip)) {
                    entityCallback2.onEntityReceived(baseEntityModel);
                    return;
                }
            }
        }
        Log.warn(true, TAG, "createBoardcastSessionInterface response is error");
        entityCallback2.onEntityReceived(null);
    }

    /**
     * The int coapsPort is passed straight through to the DTLS post. The builder takes only the packet's
     * URI and token, unlike writeIdentifyCode.
     */
    public void writeAdvancedIdentifyCode(String ip, CoapIdentifyCodeEntity coapIdentifyCodeEntity, CoapPacket coapPacket, int coapsPort, EntityCallback2 entityCallback2) {
        if (entityCallback2 == null) {
            Log.warn(true, TAG, "writeAdvancedIdentifyCode callback null");
        } else if (coapIdentifyCodeEntity == null || coapPacket == null || !CommonLibUtil.isValidIpAddress(ip)) {
            Log.warn(true, TAG, "writeAdvancedIdentifyCode input error");
            entityCallback2.onEntityReceived(null);
        } else {
            CoapIdentifyAdvancedCodeBuilder coapIdentifyAdvancedCodeBuilder = new CoapIdentifyAdvancedCodeBuilder(coapIdentifyCodeEntity, coapPacket.getUri(), coapPacket.getToken());
            coapIdentifyAdvancedCodeBuilder.setCoapIp(ip);
            Log.info(true, TAG, "writeAdvancedIdentifyCode: ip = ", CommonLibUtil.fuzzyData(ip));
            CoapRequestManager.getInstance();
            // The encryption setting comes from the builder through getCoapEncrypt, and the post
            // goes through the static CoapRequestSender2.postByDtlsAsync rather than the manager
            // instance.
            CoapRequestSender2.postByDtlsAsync(coapIdentifyAdvancedCodeBuilder, coapsPort, coapIdentifyAdvancedCodeBuilder.getCoapEncrypt(), entityCallback2::onEntityReceived);
        }
    }

    public void writeIdentifyCode(String ip, CoapIdentifyCodeEntity coapIdentifyCodeEntity, CoapPacket coapPacket, EntityCallback2 entityCallback2) {
        if (entityCallback2 == null) {
            Log.warn(true, TAG, "writeIdentifyCode callback null");
        } else if (coapIdentifyCodeEntity == null || coapPacket == null || !CommonLibUtil.isValidIpAddress(ip)) {
            Log.warn(true, TAG, "writeIdentifyCode input error");
            entityCallback2.onEntityReceived(null);
        } else {
            // Unlike the advanced variant, this builder copies five packet fields, including
            // address, timestamp and code. The entity is attached afterwards through its setter.
            CoapIdentifyCodeBuilder coapIdentifyCodeBuilder = new CoapIdentifyCodeBuilder(coapPacket.getUri(), coapPacket.getToken(), coapPacket.getAddress(), coapPacket.getTimestamp(), coapPacket.getCode());
            coapIdentifyCodeBuilder.setCoapIdentifyCodeEntity(coapIdentifyCodeEntity);
            coapIdentifyCodeBuilder.setCoapIp(ip);
            Log.info(true, TAG, "writeIdentifyCode: ip = ", CommonLibUtil.fuzzyData(ip));
            CoapRequestManager.getInstance().postBytes(coapIdentifyCodeBuilder, entityCallback2::onEntityReceived);
        }
    }

    /**
     * Uses the same session builder as createSessionInterface, but sends it with getAsync and
     * delivers the reply unfiltered, so a successful response keeps its app IP.
     */
    public void createSession(String ip, CoapSessionInterfaceEntityModel coapSessionInterfaceEntityModel, EntityCallback2 entityCallback2) {
        if (entityCallback2 == null) {
            Log.warn(true, TAG, "createSession callback is null");
        } else if (coapSessionInterfaceEntityModel == null || !CommonLibUtil.isValidIpAddress(ip)) {
            Log.warn(true, TAG, "createSession input error");
            entityCallback2.onEntityReceived(null);
        } else {
            CoapSessionInterfaceBuilder coapSessionInterfaceBuilder = new CoapSessionInterfaceBuilder(coapSessionInterfaceEntityModel);
            coapSessionInterfaceBuilder.setCoapIp(ip);
            Log.info(true, TAG, "createSession: ip = ", CommonLibUtil.fuzzyData(ip));
            CoapRequestManager.getInstance().getAsync(coapSessionInterfaceBuilder, entityCallback2::onEntityReceived);
        }
    }

    /**
     * Only the packet and IP are validated. coapDeviceReport and securityType reach
     * CoapReportSetupResultBuilder as given, null included.
     */
    public void reportSetupResult(String ip, CoapDeviceReport coapDeviceReport, CoapPacket coapPacket, SecuritySessionManager.SecurityType securityType, EntityCallback2 entityCallback2) {
        if (entityCallback2 == null) {
            Log.warn(true, TAG, "reportSetupResult callback null");
        } else if (coapPacket == null || !CommonLibUtil.isValidIpAddress(ip)) {
            Log.warn(true, TAG, "reportSetupResult input error");
            entityCallback2.onEntityReceived(null);
        } else {
            CoapReportSetupResultBuilder coapReportSetupResultBuilder = new CoapReportSetupResultBuilder(coapDeviceReport, coapPacket, securityType);
            coapReportSetupResultBuilder.setCoapIp(ip);
            Log.info(true, TAG, "reportSetupResult: ip = ", CommonLibUtil.fuzzyData(ip));
            CoapRequestManager.getInstance().getAsync(coapReportSetupResultBuilder, entityCallback2::onEntityReceived);
        }
    }

    /**
     * Mode mode == 2 selects port 5685. Any other value uses 5683, the standard CoAP port. Invalid
     * input returns without calling the callback.
     */
    public void sendRegisterInfo(String ip, String requestBody, int mode, EntityCallback2 entityCallback2) {
        if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(requestBody) || entityCallback2 == null) {
            Log.warn(true, TAG, "sendRegisterInfo input invalid");
            return;
        }
        Log.info(true, TAG, "sendRegisterInfo: ip = ", CommonLibUtil.fuzzyData(ip));
        int port = 5683;
        if (mode == 2) {
            port = 5685;
        }
        BaseBuilder coapRegisterBuilder = new CoapRegisterBuilder(requestBody);
        coapRegisterBuilder.setCoapIp(ip);
        CoapRequestManager.getInstance().postOnPort(coapRegisterBuilder, port, entityCallback2::onEntityReceived);
    }

    /**
     * Here requestBody may be empty and is not checked. The query always goes to port 5683, whatever the
     * mode.
     */
    public void sendDeviceInfoQuery(String ip, String requestBody, String path, int timeoutSeconds, EntityCallback2 entityCallback2) {
        if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(path) || entityCallback2 == null) {
            Log.warn(true, TAG, "sendDeviceInfoQuery input invalid");
            return;
        }
        // timeoutSeconds goes to the builder unchecked; sendDeviceInfoQueryDefault supplies 5.
        BaseBuilder coapQueryDeviceBuilder = new CoapQueryDeviceBuilder(requestBody, path, timeoutSeconds);
        coapQueryDeviceBuilder.setCoapIp(ip);
        Log.info(true, TAG, "sendDeviceInfoQuery: ip = ", CommonLibUtil.fuzzyData(ip));
        CoapRequestManager.getInstance().post(coapQueryDeviceBuilder, 5683, entityCallback2::onEntityReceived);
    }

    public void sendDeviceInfoQueryDefault(String ip, String requestBody, String path, EntityCallback2 entityCallback2) {
        sendDeviceInfoQuery(ip, requestBody, path, 5, entityCallback2);
    }

    public void discover(EntityCallback2 callback) {
        if (callback == null) {
            Log.warn(true, TAG, "discover callback is null");
        } else {
            // Handled entirely by SoftApDiscovery; no address or payload is built here.
            SoftApDiscovery.getInstance().requestDeviceInfo(callback);
        }
    }

    public void createSessionInterface(String ip, CoapSessionInterfaceEntityModel reqEntity, EntityCallback2 callback) {
        if (callback == null) {
            Log.warn(true, TAG, "createSessionInterface callback is null");
        } else if (reqEntity == null || !CommonLibUtil.isValidIpAddress(ip)) {
            Log.warn(true, TAG, "createSessionInterface input error");
            callback.onEntityReceived(null);
        } else {
            BaseBuilder coapSessionInterfaceBuilder = new CoapSessionInterfaceBuilder(reqEntity);
            coapSessionInterfaceBuilder.setCoapIp(ip);
            Log.info(true, TAG, "createSessionInterface: ip = ", CommonLibUtil.fuzzyData(ip));
            // Posted through postByBindSocket to port 5683. The reply goes to
            // onSessionInterfaceResponse first, so a successful answer reaches the callback with
            // an empty app IP.
            CoapRequestManager.getInstance().postByBindSocket(coapSessionInterfaceBuilder, 5683, model -> onSessionInterfaceResponse(callback, model));
        }
    }

    /**
     * Uses the same validation and 5683/5685 port choice as sendRegisterInfo, and invalid input
     * also returns without calling the callback. Because the URI depends on spekeVersion, call
     * setSpekeVersion(1) before this for the version-two URI to apply.
     */
    public void spekeHandshake(String ip, String requestBody, int mode, EntityCallback2 entityCallback2) {
        if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(requestBody) || entityCallback2 == null) {
            Log.warn(true, TAG, "spekeHandshake input invalid");
            return;
        }
        CoapSpekeBuilder coapSpekeBuilder = new CoapSpekeBuilder(requestBody);
        if (this.spekeVersion == 1) {
            coapSpekeBuilder.setUriSpekeVersionTwo();
        }
        coapSpekeBuilder.setCoapIp(ip);
        Log.info(true, TAG, "spekeHandshake: ip = ", FuzzLogUtil.fuzzyIp(ip));
        int port = 5683;
        if (mode == 2) {
            port = 5685;
        }
        CoapRequestManager.getInstance().post(coapSpekeBuilder, port, entityCallback2::onEntityReceived);
    }

    public void discoverHomeCenterRouter(EntityCallback2 entityCallback2) {
        if (entityCallback2 == null) {
            Log.warn(true, TAG, "discoverHomeCenterRouter callback is null");
            return;
        }
        CoapDeviceInfoEntityModel coapDeviceInfoEntityModel = new CoapDeviceInfoEntityModel();
        coapDeviceInfoEntityModel.setHiLinkVersion("1.0");
        coapDeviceInfoEntityModel.setRandomNumber(SecureRandomUtil2.randomBase64Six());
        // Unlike the other discovery methods, the whole callback object is handed over rather than
        // a method reference to onEntityReceived.
        HomeCenterDiscovery.getInstance().discover(coapDeviceInfoEntityModel, entityCallback2);
    }

    /**
     * The request always goes to 255.255.255.255. The validated ip is used only to filter replies
     * in handleBoardcastSessionResponse.
     */
    public void createBoardcastSessionInterface(String ip, CoapSessionInterfaceEntityModel reqEntity, EntityCallback2 callback) {
        if (callback == null) {
            Log.warn(true, TAG, "createBoardcastSessionInterface callback is null");
        } else if (reqEntity == null || !CommonLibUtil.isValidIpAddress(ip)) {
            Log.warn(true, TAG, "createBoardcastSessionInterface input error");
            callback.onEntityReceived(null);
        } else {
            BaseBuilder coapSessionInterfaceBuilder = new CoapSessionInterfaceBuilder(reqEntity);
            coapSessionInterfaceBuilder.setCoapIp("255.255.255.255");
            CoapRequestManager.getInstance().postBroadcast(coapSessionInterfaceBuilder, model -> handleBoardcastSessionResponse(ip, callback, model));
        }
    }

    public void startSoftApDiscoverServer(EntityCallback2 callback) {
        if (callback == null) {
            Log.warn(true, TAG, "startSoftApDiscoverServer discover callback is null");
            return;
        }
        Log.debug(true, TAG, "startCoapServer");
        CoapDiscoverSoftApDeviceBuilder coapDiscoverSoftApDeviceBuilder = new CoapDiscoverSoftApDeviceBuilder();
        // If start() throws, the unstarted server is destroyed and serverStarted stays false, so a
        // later call creates a new one.
        if (!this.serverStarted) {
            // Kept local so the finally block can destroy the server created by this call when its
            // start did not succeed.
            CoapServer coapServer = null;
            try {
                coapServer = SoftApDiscovery.getInstance().createSoftApServer(coapDiscoverSoftApDeviceBuilder, callback);
                this.coapServer = coapServer;
                // A null from createSoftApServer leaves the field null and serverStarted false, so
                // nothing is started or destroyed.
                if (coapServer != null) {
                    coapServer.start();
                    this.serverStarted = true;
                }
            } catch (IllegalArgumentException e) {
                Log.error(true, TAG, "startSoftApDiscoverServer IllegalArgumentException");
            } catch (SecurityException e) {
                Log.error(true, TAG, "startSoftApDiscoverServer SecurityException");
            } catch (IllegalStateException e) {
                Log.error(true, TAG, "startSoftApDiscoverServer IllegalStateException");
            } catch (ClassCastException e) {
                Log.error(true, TAG, "startSoftApDiscoverServer ClassCastException");
            } catch (UnsupportedOperationException e) {
                Log.error(true, TAG, "startSoftApDiscoverServer UnsupportedOperationException");
            } finally {
                if (!this.serverStarted && coapServer != null) {
                    coapServer.destroy();
                    this.coapServer = null;
                }
            }
        }
    }
}
