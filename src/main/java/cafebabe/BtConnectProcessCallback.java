package cafebabe;

/**
 * Progress of a Bluetooth audio connection, reported by BluetoothAudioConnectManager to the
 * process registered through registerConnectProcess.
 */
public interface BtConnectProcessCallback {
    /**
     * Pairing with the audio device has been started.
     */
    void onStartBond();

    /**
     * The device is pairing (BOND_BONDING).
     */
    void onBonding();

    /**
     * The device is paired (BOND_BONDED).
     */
    void onBondSuccess();

    /**
     * The device is not paired (BOND_NONE).
     */
    void onBondNone();

    /**
     * A profile connection has been started.
     *
     * @param profile BluetoothProfile id, 2 for A2DP and 1 for headset
     */
    void onStartConnectDevice(int profile);

    /**
     * A profile is connecting.
     *
     * @param profile BluetoothProfile id, 2 for A2DP and 1 for headset
     */
    void onConnectingDevice(int profile);

    /**
     * A profile service proxy was connected (0) or disconnected (-1).
     *
     * @param resultType 0 on service connected, -1 on service disconnected
     * @param isConnectedA2dpProfile whether the A2DP proxy is held
     * @param isConnectedHeadsetProfile whether the headset proxy is held
     */
    void onProfileConnectResult(int resultType, boolean isConnectedA2dpProfile, boolean isConnectedHeadsetProfile);

    /**
     * Final result of a connect attempt.
     *
     * @param connectResultCode 0 on success, negative on failure
     * @param playResultCode result of moving playback to the device
     * @param isPhonePlaying whether the phone is playing audio
     * @param errorMsg error message
     */
    void onConnectResult(int connectResultCode, int playResultCode, boolean isPhonePlaying, String errorMsg);
}
