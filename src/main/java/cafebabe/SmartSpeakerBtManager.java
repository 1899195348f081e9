/*
 * Links the smart speaker screen to the Bluetooth audio connection flow. init2 stores the activity
 * and speaker address and registers this object with the shared BluetoothAudioConnectManager,
 * which then reports bonding, connection and profile progress through the callback methods. Bond
 * and connection progress are only logged. Final connect results are mapped to a pair of view
 * codes for the activity, and profile results can reset its delay time. The paired and connected
 * queries go straight to the connect manager, and one lazily created instance is shared.
 */
package cafebabe;

import com.huawei.app.devicecontrol.activity.devices.DeviceSmartSpeakerActivity;

/**
 * 智能音箱连接相关处理类
 *
 */
public class SmartSpeakerBtManager implements BtConnectProcessCallback {
    public static final String TAG = "etb";

    public static final Object LOCK = new Object();
    public static volatile SmartSpeakerBtManager instance;
    public String btAddress;
    public DeviceSmartSpeakerActivity speakerActivity;
    public BluetoothAudioConnectManager btManager;

    /**
     * SmartSpeakerBtManager for SmartSpeakerBtManager
     *
     * @return SmartSpeakerBtManager
     */
    public static SmartSpeakerBtManager getInstance() {
        // Double-checked locking: the volatile field lets callers skip the lock once it is set,
        // while LOCK lets only one thread create the instance through this method.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new SmartSpeakerBtManager();
                }
            }
        }
        return instance;
    }

    /**
     * initManager
     */
    public void init2(DeviceSmartSpeakerActivity deviceSmartSpeakerActivity, String audioBtAddr) {
        LogUtil4.infoWithFile(true, TAG, "init()");
        // Each call replaces the stored activity and address and registers this object with the
        // manager again.
        this.speakerActivity = deviceSmartSpeakerActivity;
        btManager = BluetoothAudioConnectManager.getInstance();
        btManager.registerConnectProcess(this);
        this.btAddress = audioBtAddr;
        btManager.setAudioBtAddress(audioBtAddr);
    }

    /**
     * isDevicePaired
     *
     * @param address deviceAddr
     * @return true or false
     */
    public boolean isPaired2(String address) {
        // Queries the manager singleton directly rather than btManager, so it works before init2
        // has run.
        boolean isPaired = BluetoothAudioConnectManager.getInstance().isDevicePaired(address);
        LogUtil4.infoWithFile(true, TAG, "isPaired() ", isPaired);
        return isPaired;
    }

    /**
     * isBTConnected
     *
     * @param address deviceAddr
     * @return true or false
     */
    public boolean isConnected2(String address) {
        boolean isConnected = BluetoothAudioConnectManager.getInstance().isConnectedByAddress(address);
        LogUtil4.infoWithFile(true, TAG, "isConnected() ", isConnected);
        return isConnected;
    }

    /**
     * Bond and connection progress callbacks only log; the integer arguments of the connect
     * callbacks are not used.
     */
    @Override
    public void onStartBond() {
        LogUtil4.infoWithFile(true, TAG, "startBond");
    }

    @Override
    public void onBonding() {
        LogUtil4.infoWithFile(true, TAG, "bonding");
    }

    @Override
    public void onBondSuccess() {
        LogUtil4.infoWithFile(true, TAG, "bondSuccess");
    }

    @Override
    public void onBondNone() {
        LogUtil4.infoWithFile(true, TAG, "bondNone");
    }

    @Override
    public void onStartConnectDevice(int i) {
        LogUtil4.infoWithFile(true, TAG, "startConnectDevice");
    }

    @Override
    public void onConnectingDevice(int i) {
        LogUtil4.infoWithFile(true, TAG, "connectingDevice ");
    }

    @Override
    public void onProfileConnectResult(int resultType, boolean isConnectedA2dpProfile,
            boolean isConnectedHeadsetProfile) {
        LogUtil4.infoWithFile(true, TAG, "profileConnectResult resultType :", resultType,
                " isConnectedA2dpProfile = ", isConnectedA2dpProfile, " isConnectedHeadsetProfile = ",
                isConnectedHeadsetProfile);
        setProfileConnectResult(resultType, isConnectedA2dpProfile, isConnectedHeadsetProfile);
    }

    @Override
    public void onConnectResult(int connectResultCode, int playResultCode, boolean isPhonePlaying, String errorMsg) {
        LogUtil4.infoWithFile(true, TAG, "connectResult: ", connectResultCode, "; playResult: ",
                playResultCode, ";isPhonePlaying : ", isPhonePlaying, ";errorMsg:", errorMsg);
        // Codes -1 to -7 all show connect state 4 with play result -1. Code 0 shows connect state
        // 3 with the play result passed through when it is 0, -1 or -2.
        switch (connectResultCode) {
            case -7:
            case -6:
            case -5:
            case -4:
            case -3:
            case -2:
            case -1:
                LogUtil4.infoWithFile(true, TAG, "connectResult : ", connectResultCode);
                showConnectResultView(4, -1);
                break;
            case 0:
                // Any other play result is shown as -2; for example, connect 0 with play 5 gives
                // showConnectResultView(3, -2).
                if (playResultCode == 0) {
                    showConnectResultView(3, 0);
                    return;
                } else if (playResultCode == -1) {
                    showConnectResultView(3, -1);
                    return;
                } else if (playResultCode == -2) {
                    showConnectResultView(3, -2);
                    return;
                } else {
                    LogUtil4.infoWithFile(true, TAG, "playResult is invalid !");
                    showConnectResultView(3, -2);
                    return;
                }
            // Positive codes and codes below -7 leave the screen unchanged.
            default:
                return;
        }
    }

    public final void showConnectResultView(int connectResultCode, int playResultCode) {
        LogUtil4.infoWithFile(true, TAG, "showConnectResultView, connectResultCode : ", connectResultCode, "; playResultCode : ", playResultCode);
        DeviceSmartSpeakerActivity deviceSmartSpeakerActivity = this.speakerActivity;
        // Results are dropped when no activity has been set through init2.
        if (deviceSmartSpeakerActivity != null) {
            deviceSmartSpeakerActivity.refreshBluetoothAudioResult(connectResultCode, playResultCode);
        }
    }

    public final void setProfileConnectResult(int resultType, boolean isConnectedA2dpProfile, boolean isConnectedHeadsetProfile) {
        DeviceSmartSpeakerActivity deviceSmartSpeakerActivity = this.speakerActivity;
        if (deviceSmartSpeakerActivity == null) {
            LogUtil4.warnWithFile(true, TAG, "setProfileConnectResult mSpeakerActivity == null");
        } else if (resultType == 0) {
            if (isConnectedA2dpProfile && isConnectedHeadsetProfile) {
                deviceSmartSpeakerActivity.setDelayTime(0L);
            }
        }
    }
}
