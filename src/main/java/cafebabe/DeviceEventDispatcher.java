/*
 * Receives events from two buses, pulls the payloads out of each event's intent, and fans each
 * event out to a chain of handlers, a third-party event handler and seven appService hooks. The
 * constructor builds the chain once; registerReceiver must run before events arrive, and
 * setThirdHelper and setSportHealthCheckInfo push state into specific links of that chain.
 */
package cafebabe;

import android.content.Intent;

import com.huawei.secure.android.common.intent.SafeIntent;

import java.io.Serializable;

public class DeviceEventDispatcher extends BaseController implements EventBus3.ArkEventListener, EventBus4.Listener {
    public static final String TAG = "i1c";
    public DeviceEventHandler2 initHandler;
    public HomeMbbEventHandler sceneHandler;
    public DeviceEventHandler4 sportConditionHandler;
    public DeviceInfo2 sportHandler;
    public WifiEventHandler shareHandler;
    public HmsLoginHandler thirdPartyHandler;

    /**
     * Every handler gets the same builder; the setNext calls fix the chain order init, share,
     * sport, third-party, scene, sport-condition, and the sport-condition handler is also given
     * the sport handler itself.
     */
    public DeviceEventDispatcher(BaseController.ControllerBuilder builder) {
        super(builder);
        this.initHandler = new DeviceEventHandler2(builder);
        this.shareHandler = new WifiEventHandler(builder);
        this.sportHandler = new DeviceInfo2(builder);
        this.thirdPartyHandler = new HmsLoginHandler(builder);
        this.sceneHandler = new HomeMbbEventHandler(builder);
        this.sportConditionHandler = new DeviceEventHandler4(builder, this.sportHandler);
        this.initHandler.setNext(this.shareHandler);
        this.shareHandler.setNext(this.sportHandler);
        this.sportHandler.setNext(this.thirdPartyHandler);
        this.thirdPartyHandler.setNext(this.sceneHandler);
        this.sceneHandler.setNext(this.sportConditionHandler);
    }

    /**
     * Only the third-party link receives the helper; the other links are unaffected.
     */
    public void setThirdHelper(ThirdAuthHelper thirdAuthHelper) {
        this.thirdPartyHandler.setThirdHelper(thirdAuthHelper);
    }

    public final void handleEntityExtra(String action, Serializable extra) {
        this.appService.onGuestApplyEvent(action, extra);
    }

    /**
     * The payload is passed before the action here, matching onMemberEvent's parameter order.
     */
    public final void handleRemoveShareDevices(String action, Serializable extra) {
        this.appService.onMemberEvent(extra, action);
    }

    public final void handleAction(String action, Serializable extra) {
        this.appService.onWeeklyReportEvent(action, extra);
    }

    public final void handleStatus(String action, Serializable extra) {
        this.appService.onHealthServicePushEvent(action, extra);
    }

    public void refreshState() {
        this.thirdPartyHandler.onQrCodeScanned();
    }

    public final void handleDeviceAction(String action, Serializable extra) {
        this.appService.onBacklightSwitchEvent(action, extra);
    }

    public final void handleRoomAction(String action, Serializable extra) {
        this.appService.onHomeLocationEvent(action, extra);
    }

    public final void handleSceneAction(String action, Serializable extra) {
        this.appService.onSensorSettingEvent(action, extra);
    }

    public void registerReceiver() {
        SubscribedEventNames.registerSubThreadEvents(this);
    }

    public void unregisterReceiver() {
        EventBus3.unregister(this);
    }

    /**
     * Events posted on EventBus4, where registerSubThreadEvents subscribes this dispatcher, are
     * handled like those of the other bus.
     */
    @Override
    public void onEvent(EventBus4.Event2 event) {
        // An event that already is an EventMessage is cast rather than rewrapped, so both
        // overloads end in the same handling.
        onEvent(event instanceof EventBus3.EventMessage ? (EventBus3.EventMessage) event : new EventBus3.EventMessage(event));
    }

    @Override
    public void onEvent(EventBus3.EventMessage eventMessage) {
        // A null message is ignored; a message without an intent is still dispatched, with both
        // payloads null.
        if (eventMessage != null) {
            String action = eventMessage.getAction();
            Intent intent = eventMessage.getIntent();
            Serializable serializable = null;
            Serializable removedDevices = null;
            if (intent != null) {
                SafeIntent safeIntent = new SafeIntent(intent);
                // The "entity_key" extra is the payload passed to the chain and to all seven
                // appService hooks.
                serializable = safeIntent.getSerializableExtra("entity_key");
                if (safeIntent.hasExtra("removeShareDevices")) {
                    // The removed-share-devices payload is read only when the extra exists and
                    // reaches only the handler chain.
                    removedDevices = safeIntent.getSerializableExtra("removeShareDevices");
                }
            }
            // The chain runs first, then the third-party event handler, then the appService hooks
            // in the fixed order below; every event reaches all of them whatever its action.
            this.initHandler.dispatch(eventMessage, serializable, removedDevices);
            DeviceEventHandler.handleThirdEvent(eventMessage, this.appService);
            handleRemoveShareDevices(action, serializable);
            handleRoomAction(action, serializable);
            handleAction(action, serializable);
            handleDeviceAction(action, serializable);
            handleStatus(action, serializable);
            handleEntityExtra(action, serializable);
            handleSceneAction(action, serializable);
        }
    }

    /**
     * The user id is only logged, masked; the device id goes to the sport handler and the
     * condition id, logged unmasked, to the sport-condition handler.
     */
    public void setSportHealthCheckInfo(String deviceId, String userId, String conditionId) {
        Logger4.infoWithFile(true, TAG, "setSportHealthCheckInfo devId = ", StringUtils3.maskValue(deviceId), ",uid = ", StringUtils3.maskValue(userId), ",condId = ", conditionId);
        this.sportHandler.setSportDeviceId(deviceId);
        this.sportConditionHandler.setSportConditionId(conditionId);
    }
}
