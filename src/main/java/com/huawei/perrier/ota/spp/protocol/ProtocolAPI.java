/*
 * Sends commands to a connected device, matches its replies, and drives a firmware (OTA) transfer
 * and a device log download. Each request is wrapped in a FrameData and added to one shared queue.
 * Only the head is written, and it is rewritten on a timer until receiveResponse matches a reply
 * or three writes have passed, after which the callback gets error 7. An OTA runs in this order:
 * startOta loads the file, checkDeviceOtaState runs, then getOtaParams, then device notifications
 * arrive in handleDeviceNotify, which sends the requested file windows and re-arms a timeout until
 * a result or error notification calls endOta. Log data arrives the same way and is appended to a
 * stream, with a further 512-byte request after each 512 bytes received.
 */
package com.huawei.perrier.ota.spp.protocol;

import android.text.TextUtils;

import cafebabe.AppContextProvider;
import cafebabe.ByteUtil2;
import cafebabe.EventBus2;
import cafebabe.FrameData;
import cafebabe.LogDataHandler;
import cafebabe.Logger5;
import cafebabe.OtaServerBase;
import cafebabe.PacketBuilder;
import cafebabe.PayloadHolder;
import cafebabe.ProtocolCallback;
import cafebabe.SppClientFacade;
import cafebabe.ToastUtil2;
import cafebabe.VersionStore;

import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.spp.client.SppClientService;
import com.huawei.perrier.ota.spp.entity.DeviceVersion;
import com.huawei.perrier.ota.spp.entity.LogData;
import com.huawei.perrier.ota.spp.entity.OTAData;
import com.huawei.perrier.ota.spp.entity.OTASize;
import com.huawei.perrier.ota.spp.protocol.main.LinkDataHandleHelper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ProtocolAPI {
    /**
     * When true, startOta shows a toast if the OTA file cannot be loaded.
     */
    public static boolean debug;
    /**
     * Timer task that rewrites the head command; it is cancelled when a matching response arrives
     * or the queue is cleared.
     */
    public TimerTask resendTask;
    /**
     * Called once when the log download completes or a follow-up request fails, then set to null.
     */
    public ProtocolCallback logCallback;
    /**
     * Offset sent with each follow-up log request; it grows by 512 per request.
     */
    public int logStartPoint;
    public FileOutputStream logOutputStream;
    /**
     * Total log bytes received; logging stops once this reaches 2076672.
     */
    public int logReceivedLength;
    /**
     * Log bytes received since the last follow-up request; reset to 0 when it reaches 512.
     */
    public int logChunkLength;
    /**
     * Number of device requests that repeated the previous file offset; it is posted with event
     * 8195 when the OTA ends with code 4.
     */
    public int misCount;
    /**
     * The whole OTA file held in memory; endOta sets it to null.
     */
    public byte[] OTA_FILE_DATA;
    /**
     * Pending task that fails the OTA if the device stays silent; only one is tracked at a time.
     */
    public TimerTask otaTimeoutTask;
    /**
     * FIFO of commands waiting for a reply; the list also serves as the lock for isSending,
     * resendCount and the queue itself.
     */
    public List<FrameData> mSendQueue = new ArrayList<>();
    public Timer resendTimer = new Timer();
    /**
     * True while the head command has been written and its reply is still awaited; it stops
     * processSendQueue from starting a second command.
     */
    public boolean isSending = false;
    /**
     * Attempt counter for the head command; processSendQueue sets it to -1 so the first write
     * counts as 0.
     */
    public int resendCount = 0;
    public boolean isLogging = false;
    /**
     * Time in ms the OTA waits for the next device request before failing with code 1; endOta
     * restores it to 30000.
     */
    public int otaTimeout = 30000;
    public int otaMaxTimeout = 180000;
    /**
     * Total packet size; each OTA data packet carries packageSize - 9 bytes of the file, and
     * endOta resets it to 0.
     */
    public int packageSize = 0;
    public int otaCounter = 0;
    /**
     * When 1, handleOtaData writes back the app data carried in each device request.
     */
    public int appDataMode = 0;
    public int waitTimeout = 60000;
    /**
     * Set by startOta and cleared by endOta; a data request that arrives while it is false aborts
     * the OTA.
     */
    public boolean isOtaing = false;
    /**
     * When true, event 8207 is posted after each device data request is handled.
     */
    public boolean notifyOtaProgress = false;
    public Timer otaTimer = new Timer();
    /**
     * File offset of the last device request; -1 means no request has been seen since startOta.
     */
    public int lastFileOffset = -1;

    public ProtocolAPI() {
    }

    /**
     * The enum holder creates the instance during class initialization, which the JVM runs once
     * and thread-safely.
     */
    public static ProtocolAPI getInstance() {
        return Singleton.SINGLETON.getSingleTon();
    }

    public boolean isOtaInProgress() {
        return this.isOtaing;
    }

    /**
     * Accepts only files whose available() size is 1 to 100000000 bytes, read in a single call. A
     * non-null stream is always closed in the finally block, including on the early returns, so
     * callers must not reuse it. For example, a length of 0 logs "error length" and returns false.
     */
    public final boolean loadOtaFile(FileInputStream stream) {
        boolean isLoaded = false;
        if (stream == null) {
            Logger5.warn("ProtocolAPI", "file is null");
            return false;
        }
        Logger5.info("ProtocolAPI", "setFile" + stream.toString());
        try {
            int length = stream.available();
            Logger5.info("ProtocolAPI", "length: " + length);
            if (length > 0 && length <= 100000000) {
                this.OTA_FILE_DATA = new byte[length];
                // A short read leaves isLoaded false, so a partly read file is rejected even
                // though the buffer stays assigned.
                if (stream.read(this.OTA_FILE_DATA, 0, length) == length) {
                    isLoaded = true;
                }
                return isLoaded;
            }
            Logger5.warn("ProtocolAPI", "error length: " + length);
        } catch (Exception unused) {
            Logger5.warn("ProtocolAPI", "error: Exception");
            return false;
        } finally {
            try {
                stream.close();
            } catch (IOException unused2) {
                Logger5.warn("ProtocolAPI", "error: IOException");
            }
        }
        return false;
    }

    /**
     * Unlike startOta, this loads the file but never sets isOtaing or starts the transfer. It only
     * forwards the device state check result. A true return means the check was queued; a load
     * failure reports 6 to the callback and returns false.
     */
    public boolean enterOtaMode(FileInputStream stream, final ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "enterOtaMode FileInputStream");
        if (this.isOtaing) {
            return false;
        }
        if (!loadOtaFile(stream)) {
            protocolCallback.onFailure(6);
            Logger5.warn("ProtocolAPI", "ota file not exit");
            return false;
        }
        checkDeviceOtaState(new ProtocolCallback() {
            @Override
            public void onFailure(int errorCode) {
                Logger5.info("ProtocolAPI", "enterOtaMode1 onFailed: " + errorCode);
                protocolCallback.onFailure(errorCode);
            }

            @Override
            public void onSuccess(Object result) {
                protocolCallback.onSuccess(result);
            }
        });
        return true;
    }

    /**
     * isOtaing is set before the file is loaded, so a second call made during loading returns
     * false. On any failure handleOtaError calls endOta, which clears the flag again.
     */
    public boolean startOta(FileInputStream fileInputStream) {
        Logger5.info("ProtocolAPI", "startOTA FileInputStream");
        if (this.isOtaing) {
            return false;
        }
        this.isOtaing = true;
        if (!loadOtaFile(fileInputStream)) {
            handleOtaError(6);
            if (debug) {
                ToastUtil2.postShortToast("OTA FILE DOES NOT EXIST");
            }
            return false;
        }
        checkDeviceOtaState(new ProtocolCallback() {
            @Override
            public void onFailure(int errorCode) {
                ProtocolAPI.this.handleOtaError(errorCode);
            }

            @Override
            public void onSuccess(Object result) {
                // Counters are reset only once the device state check succeeds, so the miss count
                // reflects this transfer alone.
                ProtocolAPI.this.misCount = 0;
                ProtocolAPI.this.lastFileOffset = -1;
                ProtocolAPI.this.requestOtaParams();
            }
        });
        return true;
    }

    /**
     * Once the device returns the parameters, a bool packet is written outside the queue and a
     * timeout is armed. If no data request arrives within otaTimeout (30000 ms by default), the
     * OTA fails with code 1.
     */
    public final void requestOtaParams() {
        Logger5.info("ProtocolAPI", "getOTAParams");
        getOtaParams(new ProtocolCallback() {
            @Override
            public void onFailure(int errorCode) {
                ProtocolAPI.this.handleOtaError(errorCode);
            }

            @Override
            public void onSuccess(Object result) {
                ProtocolAPI.this.sendRawCommand(PacketBuilder.buildBoolPacket(true));
                ProtocolAPI api = ProtocolAPI.this;
                api.scheduleOtaErrorAfter(api.otaTimeout, 1);
            }
        });
    }

    /**
     * Every branch posts one event and calls endOta. Codes 1, 3, 5, 6, 7, 10 and 109001 to 109013
     * are posted with event 8196 as they stand. Code 4 posts 8195 with misCount instead. Any other
     * code is posted as 5, so error 2 becomes event 8196 with value 5.
     */
    public final void handleOtaError(int errorCode) {
        Logger5.warn("ProtocolAPI", "OTA Error: " + errorCode);
        if (errorCode == 10 || errorCode == 3 || errorCode == 1 || (errorCode >= 109001 && errorCode <= 109013)) {
            EventBus2.post(new Event<>(8196, Integer.valueOf(errorCode)));
            endOta();
        } else if (errorCode == 4) {
            EventBus2.post(new Event<>(8195, Integer.valueOf(this.misCount)));
            endOta();
        } else if (errorCode == 5 || errorCode == 6 || errorCode == 7) {
            EventBus2.post(new Event<>(8196, Integer.valueOf(errorCode)));
            endOta();
        } else {
            EventBus2.post(new Event<>(8196, Integer.valueOf(5)));
            endOta();
        }
    }

    /**
     * Restores the OTA defaults, drops the file and cancels the OTA timeout. Queued commands, the
     * resend task, misCount and lastFileOffset are not touched here.
     */
    public void endOta() {
        Logger5.info("ProtocolAPI", "endOTA");
        this.otaTimeout = 30000;
        this.otaMaxTimeout = 180000;
        this.packageSize = 0;
        this.otaCounter = 0;
        this.appDataMode = 0;
        this.OTA_FILE_DATA = null;
        if (this.otaTimeoutTask != null) {
            this.otaTimeoutTask.cancel();
            this.otaTimeoutTask = null;
        }
        this.isOtaing = false;
    }

    // Two bytes taken from the OTA file header, the first one incremented.
    public byte[] getOtaVersionBytes() {
        // Needs a loaded file of at least 6 bytes; after endOta the field is null and this throws
        // NullPointerException.
        return new byte[]{(byte) (this.OTA_FILE_DATA[5] + 1), this.OTA_FILE_DATA[4]};
    }

    /**
     * Copies length bytes starting at offset. Callers must keep offset + length within the file length.
     */
    public byte[] getOtaData(int offset, int length) {
        Logger5.info("ProtocolAPI", "getOtaData " + offset + " " + length);
        byte[] bArr = new byte[length];
        System.arraycopy(this.OTA_FILE_DATA, offset, bArr, 0, length);
        return bArr;
    }

    /**
     * Replaces the otaTimeoutTask reference without cancelling an earlier task, so handleOtaData
     * calls cancelOtaTimeout before re-arming.
     */
    public void scheduleOtaErrorAfter(int delayMs, final int i2) {
        this.otaTimeoutTask = new TimerTask() {
            @Override
            public void run() {
                ProtocolAPI.this.handleOtaError(i2);
            }
        };
        this.otaTimer.schedule(this.otaTimeoutTask, (long) delayMs);
    }

    public void cancelOtaTimeout() {
        if (this.otaTimeoutTask != null) {
            this.otaTimeoutTask.cancel();
            this.otaTimeoutTask = null;
        }
    }

    /**
     * Local OTA state is ended at once, without waiting for the device to answer the cancel
     * command; that answer is only logged.
     */
    public void abortOta() {
        Logger5.info("ProtocolAPI", "cancel OTA!");
        cancelOta(new ProtocolCallback() {
            @Override
            public void onFailure(int errorCode) {
                Logger5.warn("ProtocolAPI", "cancel OTA failed.");
            }

            @Override
            public void onSuccess(Object result) {
                Logger5.debug("ProtocolAPI", "cancel OTA success.");
            }
        });
        endOta();
    }

    public void setupDeviceLogger() {
        SppClientFacade.initialize(AppContextProvider.getContext());
    }

    public OtaServerBase getDeviceState() {
        return SppClientFacade.getManager();
    }

    /**
     * Every setter and getter below follows the same pattern: build a packet, split it into
     * frames, attach the callback, set a per-attempt timeout and queue it through requestData.
     */
    public void setLongPressAction(int index, int action, ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "setLongPressAction " + index + ";" + action);
        byte[] buildIntPairPacket = PacketBuilder.buildIntPairPacket(index, action);
        FrameData buildFrames = LinkDataHandleHelper.getInstance().buildFrames(buildIntPairPacket);
        buildFrames.setCallback(protocolCallback);
        // The timeout is per write. With at most three writes, a command the device never answers
        // reports error 7 after about 9000 ms.
        buildFrames.setTimeout(3000);
        requestData(buildFrames);
    }

    public void setShortPressAction(int index, int action, ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "setShortPressAction " + index + ";" + action);
        byte[] buildRangePacket = PacketBuilder.buildRangePacket(index, action);
        FrameData buildFrames = LinkDataHandleHelper.getInstance().buildFrames(buildRangePacket);
        buildFrames.setCallback(protocolCallback);
        buildFrames.setTimeout(3000);
        requestData(buildFrames);
    }

    public void setSlideAction(int index, int action, ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "setSlideAction " + index + ";" + action);
        byte[] buildIndexPacket = PacketBuilder.buildIndexPacket(index, action);
        FrameData buildFrames = LinkDataHandleHelper.getInstance().buildFrames(buildIndexPacket);
        buildFrames.setCallback(protocolCallback);
        buildFrames.setTimeout(3000);
        requestData(buildFrames);
    }

    public void setDoubleClickAction(int index, int action, ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "setDoubleClickAction " + index + ";" + action);
        byte[] buildDoubleClickPacket = PacketBuilder.buildDoubleClickPacket(index, action);
        FrameData buildFrames = LinkDataHandleHelper.getInstance().buildFrames(buildDoubleClickPacket);
        buildFrames.setCallback(protocolCallback);
        buildFrames.setTimeout(3000);
        requestData(buildFrames);
    }

    public void getDeviceBattery(ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "getDeviceBattery");
        byte[] buildCapabilityPacket = PacketBuilder.buildCapabilityPacket();
        FrameData buildFrames = LinkDataHandleHelper.getInstance().buildFrames(buildCapabilityPacket);
        buildFrames.setCallback(protocolCallback);
        buildFrames.setTimeout(3000);
        requestData(buildFrames);
    }

    public void getTouchPressAction(ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "getShortPressAction");
        byte[] buildBatchPacket = PacketBuilder.buildBatchPacket();
        FrameData buildFrames = LinkDataHandleHelper.getInstance().buildFrames(buildBatchPacket);
        buildFrames.setCallback(protocolCallback);
        buildFrames.setTimeout(3000);
        requestData(buildFrames);
    }

    public void getLongPressAction(ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "getLongPressAction");
        byte[] buildListPacket = PacketBuilder.buildListPacket();
        FrameData buildFrames = LinkDataHandleHelper.getInstance().buildFrames(buildListPacket);
        buildFrames.setCallback(protocolCallback);
        buildFrames.setTimeout(3000);
        requestData(buildFrames);
    }

    public void getSlideAction(ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "getSlideAction");
        byte[] buildSyncPacket = PacketBuilder.buildSyncPacket();
        FrameData buildFrames = LinkDataHandleHelper.getInstance().buildFrames(buildSyncPacket);
        buildFrames.setCallback(protocolCallback);
        buildFrames.setTimeout(3000);
        requestData(buildFrames);
    }

    public void getDoubleClickAction(ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "getDoubleClickAction");
        byte[] buildVersionPacket = PacketBuilder.buildVersionPacket();
        FrameData buildFrames = LinkDataHandleHelper.getInstance().buildFrames(buildVersionPacket);
        buildFrames.setCallback(protocolCallback);
        buildFrames.setTimeout(3000);
        requestData(buildFrames);
    }

    public void setGreetEnable(boolean enabled, ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "setGreetEnable");
        byte[] buildSwitchPacket = PacketBuilder.buildSwitchPacket(enabled);
        FrameData buildFrames = LinkDataHandleHelper.getInstance().buildFrames(buildSwitchPacket);
        buildFrames.setCallback(protocolCallback);
        buildFrames.setTimeout(3000);
        requestData(buildFrames);
    }

    public void getGreetSetting(ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "getGreetSetting");
        byte[] buildInfoPacket = PacketBuilder.buildInfoPacket();
        FrameData buildFrames = LinkDataHandleHelper.getInstance().buildFrames(buildInfoPacket);
        buildFrames.setCallback(protocolCallback);
        buildFrames.setTimeout(3000);
        requestData(buildFrames);
    }

    public void getWearSetting(ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "getWearSetting");
        byte[] buildStatusQueryPacket = PacketBuilder.buildStatusQueryPacket();
        FrameData buildFrames = LinkDataHandleHelper.getInstance().buildFrames(buildStatusQueryPacket);
        buildFrames.setCallback(protocolCallback);
        buildFrames.setTimeout(3000);
        requestData(buildFrames);
    }

    public void setIntellectVolume(boolean enabled, ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "setIntellectVolume");
        byte[] buildFlagPacket = PacketBuilder.buildFlagPacket(enabled);
        FrameData buildFrames = LinkDataHandleHelper.getInstance().buildFrames(buildFlagPacket);
        buildFrames.setCallback(protocolCallback);
        buildFrames.setTimeout(3000);
        requestData(buildFrames);
    }

    public void getIntellectVolume(ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "getIntellectVolume");
        byte[] buildStatePacket = PacketBuilder.buildStatePacket();
        FrameData buildFrames = LinkDataHandleHelper.getInstance().buildFrames(buildStatePacket);
        buildFrames.setCallback(protocolCallback);
        buildFrames.setTimeout(3000);
        requestData(buildFrames);
    }

    public void setWearEnable(boolean enabled, ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "setWearEnable");
        byte[] buildReportPacket = PacketBuilder.buildReportPacket(enabled);
        FrameData buildFrames = LinkDataHandleHelper.getInstance().buildFrames(buildReportPacket);
        buildFrames.setCallback(protocolCallback);
        buildFrames.setTimeout(3000);
        requestData(buildFrames);
    }

    public void getSavingMode(ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "getSavingMode");
        byte[] buildStopPacket = PacketBuilder.buildStopPacket();
        FrameData buildFrames = LinkDataHandleHelper.getInstance().buildFrames(buildStopPacket);
        buildFrames.setCallback(protocolCallback);
        buildFrames.setTimeout(3000);
        requestData(buildFrames);
    }

    public void setSavingMode(boolean enabled, ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "setSavingMode");
        byte[] buildNotifyPacket = PacketBuilder.buildNotifyPacket(enabled);
        FrameData buildFrames = LinkDataHandleHelper.getInstance().buildFrames(buildNotifyPacket);
        buildFrames.setCallback(protocolCallback);
        buildFrames.setTimeout(3000);
        requestData(buildFrames);
    }

    /**
     * The callback is unused. The packet is written directly, not queued, so no reply is matched
     * and nothing is called back.
     */
    public void setTime(ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "setTime");
        sendRawCommand(PacketBuilder.buildTimeSyncPacket());
    }

    /**
     * A null or empty language sends nothing, and the callback is never invoked.
     */
    public void setLanguageSetting(String language, ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "setLanguageSetting " + language);
        if (!TextUtils.isEmpty(language)) {
            byte[] buildStringPacket = PacketBuilder.buildStringPacket(language);
            FrameData buildFrames = LinkDataHandleHelper.getInstance().buildFrames(buildStringPacket);
            buildFrames.setCallback(protocolCallback);
            buildFrames.setTimeout(3000);
            requestData(buildFrames);
        }
    }

    /**
     * Same packet as setLanguageSetting, but written directly with no callback or retry.
     */
    public void updateLanguageSetting(String language) {
        Logger5.info("ProtocolAPI", "updateLanguageSetting " + language);
        if (!TextUtils.isEmpty(language)) {
            sendRawCommand(PacketBuilder.buildStringPacket(language));
        }
    }

    public void getLanguageSetting(ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "getLanguageSetting");
        byte[] buildConfigPacket = PacketBuilder.buildConfigPacket();
        FrameData buildFrames = LinkDataHandleHelper.getInstance().buildFrames(buildConfigPacket);
        buildFrames.setCallback(protocolCallback);
        buildFrames.setTimeout(3000);
        requestData(buildFrames);
    }

    /**
     * A 1000 ms timeout per attempt means a silent device fails this check with 7 after about 3000
     * ms.
     */
    public void checkDeviceOtaState(ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "checkDeviceOTAState");
        byte[] buildCloudVersionPacket = PacketBuilder.buildCloudVersionPacket();
        FrameData buildFrames = LinkDataHandleHelper.getInstance().buildFrames(buildCloudVersionPacket);
        buildFrames.setCallback(protocolCallback);
        buildFrames.setTimeout(1000);
        requestData(buildFrames);
    }

    public void getDeviceVersion(ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "getDeviceVersion");
        byte[] buildExtendedCapabilityPacket = PacketBuilder.buildExtendedCapabilityPacket();
        FrameData buildFrames = LinkDataHandleHelper.getInstance().buildFrames(buildExtendedCapabilityPacket);
        buildFrames.setCallback(protocolCallback);
        buildFrames.setTimeout(3000);
        requestData(buildFrames);
    }

    /**
     * Also 1000 ms per attempt; its success starts the data phase in requestOtaParams.
     */
    public void getOtaParams(ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "getOTAParams");
        byte[] buildResetPacket = PacketBuilder.buildResetPacket();
        FrameData buildFrames = LinkDataHandleHelper.getInstance().buildFrames(buildResetPacket);
        buildFrames.setCallback(protocolCallback);
        buildFrames.setTimeout(1000);
        requestData(buildFrames);
    }

    /**
     * The queue is cleared first, so any pending commands are dropped without their callbacks
     * being called. Failure posts event 4096 with no payload. Success saves the version, sets the
     * service flag and posts 4096 with the version and then 32768 with TRUE.
     */
    public void getInitDeviceInfo() {
        Logger5.info("ProtocolAPI", "initDeviceInfo");
        clearSendQueue();
        getDeviceVersion(new ProtocolCallback() {
            @Override
            public void onFailure(int errorCode) {
                Logger5.info("ProtocolAPI", "initDeviceInfo onFailed errorCode ==" + errorCode);
                EventBus2.post(new Event<>(4096));
            }

            @Override
            public void onSuccess(Object result) {
                Logger5.info("ProtocolAPI", "initDeviceInfo onSuccess");
                // The success payload of this command is assumed to be a DeviceVersion; any other
                // type throws ClassCastException here.
                DeviceVersion deviceVersion = (DeviceVersion) result;
                Logger5.info("ProtocolAPI", "device soft version " + deviceVersion.getDevice_soft_version());
                ProtocolAPI.this.saveDeviceVersion(deviceVersion);
                SppClientService.deviceInfoInitialized = true;
                EventBus2.post(new Event<>(4096, deviceVersion));
                EventBus2.post(new Event<>(32768, Boolean.TRUE));
            }
        });
    }

    public void setNotifyOtaProgress(boolean notifyOtaProgress) {
        this.notifyOtaProgress = notifyOtaProgress;
    }

    /**
     * Copies six fields of the reply into VersionStore, one setter each.
     */
    public void saveDeviceVersion(DeviceVersion deviceVersion) {
        VersionStore.saveSoftwareVersion(deviceVersion.getDevice_soft_version());
        VersionStore.setHardwareVersion(deviceVersion.getDevice_version());
        VersionStore.setDeviceUuid(deviceVersion.getDevice_sn());
        VersionStore.setDeviceModel(deviceVersion.getDevice_model());
        VersionStore.setOtaPackageName(deviceVersion.getOta_package_name());
        VersionStore.setDeviceType(deviceVersion.getDevice_type());
    }

    /**
     * Sent through the queue with a 1000 ms timeout, so it waits behind any command already in
     * flight.
     */
    public void cancelOta(ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "cancelOTA");
        byte[] buildAckPacket = PacketBuilder.buildAckPacket();
        FrameData buildFrames = LinkDataHandleHelper.getInstance().buildFrames(buildAckPacket);
        buildFrames.setCallback(protocolCallback);
        buildFrames.setTimeout(1000);
        requestData(buildFrames);
    }

    public void enablePsiUpload() {
        Logger5.info("ProtocolAPI", "psiUploadEnable");
        sendRawCommand(PacketBuilder.buildPsiUploadPacket());
    }

    // Writes the command without queueing or waiting for a response.
    public void sendRawCommand(byte[] command) {
        // A null command is ignored; nothing is sent and nothing is logged.
        if (command != null) {
            FrameData buildFrames = LinkDataHandleHelper.getInstance().buildFrames(command);
            DataHandleHelper.getInstance().writeDataList(buildFrames.getFrames());
        }
    }

    /**
     * May be called from any thread; the add and the start check happen under the same lock, so
     * only one command is ever in flight.
     */
    public final void requestData(FrameData frameData) {
        synchronized (this.mSendQueue) {
            this.mSendQueue.add(frameData);
            Logger5.debug("ProtocolAPI", "SendQueue add command current size:  " + this.mSendQueue.size());
            processSendQueue();
        }
    }

    /**
     * Dropped commands never get a callback. Resetting isSending lets the next requestData write
     * at once.
     */
    public void clearSendQueue() {
        synchronized (this.mSendQueue) {
            this.mSendQueue.clear();
            if (this.resendTask != null) {
                this.resendTask.cancel();
                this.resendTask = null;
            }
            this.isSending = false;
        }
    }

    /**
     * Starts the head only when no command is in flight. resendCount becomes -1 here and
     * resendCommand raises it to 0 before the first write.
     */
    public final void processSendQueue() {
        synchronized (this.mSendQueue) {
            if (!this.mSendQueue.isEmpty()) {
                if (!this.isSending) {
                    this.isSending = true;
                    this.resendCount = -1;
                    resendCommand(this.mSendQueue.get(0));
                }
            }
        }
    }

    /**
     * Each call is one attempt: counts 0, 1 and 2 write the frames, and count 3 fails the command.
     * The lock is released before the write, so a response can arrive while the timer is being
     * scheduled.
     */
    public final void resendCommand(final FrameData frameData) {
        synchronized (this.mSendQueue) {
            // A timer for a command that is no longer at the head of the queue does nothing.
            if (this.mSendQueue.isEmpty() || this.mSendQueue.get(0) != frameData) {
                return;
            }
            this.resendCount++;
            if (this.resendCount > 2) {
                Logger5.warn("ProtocolAPI", "Resend time over 2 times, clear send queue.");
                this.isSending = false;
                if (!this.mSendQueue.isEmpty()) {
                    // The failed command is removed and told 7, then the next queued command
                    // starts with a fresh count.
                    this.mSendQueue.remove(0).getCallback().onFailure(7);
                    processSendQueue();
                }
                return;
            }
        }
        if (DataHandleHelper.getInstance().writeDataList(frameData.getFrames())) {
            // Resend if no response arrives within the command's timeout.
            this.resendTask = new TimerTask() {
                @Override
                public void run() {
                    ProtocolAPI.this.resendCommand(frameData);
                }
            };
            // The wait uses the command's own timeout, for example 3000 ms for most commands and
            // 1000 ms for the OTA ones.
            this.resendTimer.schedule(this.resendTask, frameData.getTimeout());
            return;
        }
        // A failed write retries at once and uses up an attempt, so three failed writes in a row
        // end in error 7 without any waiting.
        resendCommand(frameData);
    }

    /**
     * Only the head command can be answered; a payload that does not match it is ignored. The
     * callback runs while the queue lock is held, before the next command is started.
     */
    public void receiveResponse(PayloadHolder payloadHolder) {
        synchronized (this.mSendQueue) {
            if (!this.mSendQueue.isEmpty()) {
                if (this.mSendQueue.get(0).matches(payloadHolder)) {
                    Logger5.info("ProtocolAPI", "receiveResponse: " + payloadHolder.isFlag());
                    if (this.resendTask != null) {
                        this.resendTask.cancel();
                        this.resendTask = null;
                    }
                    this.isSending = false;
                    FrameData remove = this.mSendQueue.remove(0);
                    if (payloadHolder.isFlag()) {
                        remove.getCallback().onSuccess(payloadHolder.getPayload());
                    } else {
                        // On failure the payload must be an Integer error code, or this cast
                        // throws.
                        remove.getCallback().onFailure(((Integer) payloadHolder.getPayload()).intValue());
                    }
                    processSendQueue();
                }
            }
        }
    }

    /**
     * Builds the FrameData by hand instead of through buildFrames, taking the service and command
     * ids from the first two bytes of the request.
     */
    public void getLogContent(byte[] sn, long timestamp, ProtocolCallback protocolCallback) {
        Logger5.info("ProtocolAPI", "getLogContent");
        byte[] buildLogRequest = LogDataHandler.buildLogRequest(sn, timestamp);
        FrameData frameData = new FrameData();
        frameData.setServiceId(buildLogRequest[0]);
        frameData.setCommandId(buildLogRequest[1]);
        frameData.setPayload(buildLogRequest);
        frameData.setCallback(protocolCallback);
        frameData.setTimeout(3000);
        requestData(frameData);
    }

    /**
     * Dispatches on type and level. Type -118 level -14 carries log data. Type 1 level 29 is
     * answered with a fixed packet. For type 9, level 3 is a data request, 5 is a size report, 6
     * is the final result and 7 is an error code.
     */
    public void handleDeviceNotify(PayloadHolder payloadHolder) {
        byte type = payloadHolder.getType();
        if (type == -118) {
            if (payloadHolder.getLevel() == -14) {
                handleLogData((LogData) payloadHolder.getPayload());
            }
        } else if (type == 1) {
            byte level = payloadHolder.getLevel();
            if (level == 17) {
                ((Integer) payloadHolder.getPayload()).intValue();
            } else if (level == 29) {
                sendRawCommand(PacketBuilder.buildFixedPacket());
            }
        } else if (type == 9) {
            byte level2 = payloadHolder.getLevel();
            if (level2 == 3) {
                Logger5.info("ProtocolAPI", "COMMAND_ID_OTA_REQUEST_NOTIFY isOTAing ==" + this.isOtaing);
                if (this.isOtaing) {
                    handleOtaData((OTAData) payloadHolder.getPayload());
                    if (this.notifyOtaProgress) {
                        EventBus2.post(new Event<>(8207));
                    }
                } else {
                    // A data request outside an active OTA makes this side tell the device to
                    // cancel.
                    abortOta();
                }
            } else if (level2 == 5) {
                EventBus2.post(new Event<>(8194, (OTASize) payloadHolder.getPayload()));
            } else if (level2 == 6) {
                cancelOtaTimeout();
                int intValue = (Integer) payloadHolder.getPayload();
                // The result is acknowledged with bytes 9, 6 before it is evaluated. Then 0 ends
                // with code 3, 1 ends with code 4 (event 8195 with misCount) and any other value
                // ends with code 5.
                sendRawCommand(new byte[]{9, 6});
                if (intValue == 0) {
                    Logger5.warn("ProtocolAPI", "ota result is 0, ota file error!");
                    handleOtaError(3);
                } else if (intValue != 1) {
                    Logger5.warn("ProtocolAPI", "ota result is : " + payloadHolder);
                    handleOtaError(5);
                } else {
                    Logger5.info("ProtocolAPI", "ota result is 1, ota file pass!");
                    handleOtaError(4);
                }
            } else if (level2 == 7) {
                // The payload is passed straight to handleOtaError, so unknown values are posted
                // as 5.
                handleOtaError((Integer) payloadHolder.getPayload());
            }
        }
    }

    /**
     * Sends the parts of the requested window that the device still lacks. For example, with
     * packageSize 209 each chunk is 200 bytes. A request for 450 bytes at offset 1000 gives
     * ceil(450 / 200) = 3 packets, covering bytes 1000-1199, 1200-1399 and 1400-1449, with indexes
     * 0 to 2. Afterwards the timeout is armed again.
     */
    public final void handleOtaData(OTAData oTAData) {
        cancelOtaTimeout();
        if (this.appDataMode == 1) {
            // Written before the file checks, so it is echoed even when the request is then
            // rejected.
            sendRawCommand(oTAData.getAppData());
        }
        int fileLength = oTAData.getFileLength();
        int fileOffset = oTAData.getFileOffset();
        byte[] pkgBit = oTAData.getPkgBit();
        // A local reference keeps the buffer usable if endOta runs on another thread meanwhile.
        byte[] otaFileData = this.OTA_FILE_DATA;
        if (otaFileData == null) {
            return;
        }
        // Reject a window that would read past the end of the loaded file, so the copy never
        // reads out of bounds.
        if (fileOffset + fileLength > otaFileData.length) {
            Logger5.warn("ProtocolAPI", "Device request data > OTA file size, stop OTA.");
            handleOtaError(10);
            abortOta();
            return;
        }
        // A request for the same offset as the last one means the device missed packets, so it
        // counts toward misCount.
        if (fileOffset == this.lastFileOffset) {
            this.misCount++;
            Logger5.warn("ProtocolAPI", "misCount++");
        } else {
            this.lastFileOffset = fileOffset;
        }
        // Each packet carries packageSize - 9 bytes of file data.
        int pkgCount = (int) Math.ceil(fileLength * 1.0F / (this.packageSize - 9));
        // pkgBit needs one entry per packet. Otherwise error 10 ends the OTA and abortOta also
        // sends the cancel command to the device.
        if (pkgCount > pkgBit.length) {
            Logger5.warn("ProtocolAPI", "Device request data pkg count > pkg bit size, stop OTA.");
            handleOtaError(10);
            abortOta();
            return;
        }
        for (int i = 0; i < pkgCount; i++) {
            int chunkSize = this.packageSize - 9;
            int remaining = fileLength - i * chunkSize;
            if (remaining < chunkSize) {
                chunkSize = remaining;
            }
            // A zero entry marks a packet the device still needs. Nonzero packets are skipped, but
            // the offset still advances past them.
            if (pkgBit[i] == 0) {
                Logger5.debug("ProtocolAPI", "EVENT_OTA_DATA index:" + i);
                sendRawCommand(PacketBuilder.prependHeader(Arrays.copyOfRange(otaFileData, fileOffset, fileOffset + chunkSize), i));
            }
            // Only the last chunk can be shorter than a full packet, so the loop ends after it.
            if (chunkSize < this.packageSize - 9) {
                break;
            }
            fileOffset += chunkSize;
        }
        scheduleOtaErrorAfter(this.otaTimeout, 1);
    }

    /**
     * Ignored unless isLogging is set. Each chunk is appended to the stream when one is open. The
     * completion check comes before the 512-byte check, so the chunk that reaches 2076672 bytes
     * finishes the download instead of requesting more.
     */
    public final void handleLogData(LogData logData) {
        if (this.isLogging) {
            byte[] content = logData.getContent();
            FileOutputStream fileOutputStream = this.logOutputStream;
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.write(content, 0, content.length);
                } catch (IOException unused) {
                    Logger5.warn("ProtocolAPI", "error: IOException");
                }
            }
            int length = this.logReceivedLength += content.length;
            int length2 = this.logChunkLength += content.length;
            if (length >= 2076672) {
                ProtocolCallback protocolCallback = this.logCallback;
                if (protocolCallback != null) {
                    // The success callback gets the final LogData, not the whole log; the data
                    // itself is in the file written through logOutputStream.
                    protocolCallback.onSuccess(logData);
                    this.logCallback = null;
                }
                FileOutputStream fileOutputStream2 = this.logOutputStream;
                if (fileOutputStream2 != null) {
                    try {
                        fileOutputStream2.close();
                    } catch (IOException unused2) {
                        Logger5.warn("ProtocolAPI", "error: IOException");
                    }
                    this.logOutputStream = null;
                }
                this.isLogging = false;
            } else if (length2 >= 512) {
                // The counter is reset to 0 rather than reduced by 512, so extra bytes beyond 512
                // in a chunk do not count toward the next request.
                this.logChunkLength = 0;
                this.logStartPoint += 512;
                Logger5.info("ProtocolAPI", "current start point: " + this.logStartPoint);
                // The next block is requested at the new start point with 512 as the second
                // argument. Its success is ignored because the data arrives later as notifications
                // handled by this method.
                getLogContent(ByteUtil2.intToBytes(this.logStartPoint), 512L, new ProtocolCallback() {
                    @Override
                    public void onFailure(int errorCode) {
                        // A failed follow-up request ends the download: the caller is told, the
                        // stream is closed and logging stops.
                        if (ProtocolAPI.this.logCallback != null) {
                            ProtocolAPI.this.logCallback.onFailure(errorCode);
                            ProtocolAPI.this.logCallback = null;
                        }
                        if (ProtocolAPI.this.logOutputStream != null) {
                            try {
                                ProtocolAPI.this.logOutputStream.close();
                            } catch (IOException unused) {
                                Logger5.warn("ProtocolAPI", "error: IOException");
                            }
                            ProtocolAPI.this.logOutputStream = null;
                        }
                        ProtocolAPI.this.isLogging = false;
                    }

                    @Override
                    public void onSuccess(Object result) {
                    }
                });
            }
        }
    }

    /**
     * The single constant holds the one shared ProtocolAPI returned by getInstance.
     */
    public enum Singleton {
        SINGLETON;

        private ProtocolAPI singleton = new ProtocolAPI();

        public ProtocolAPI getSingleTon() {
            return this.singleton;
        }
    }
}
