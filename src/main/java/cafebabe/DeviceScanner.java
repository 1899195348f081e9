/*
 * Runs one timed UDP discovery scan. The constructor stamps a start time that also serves as the
 * scan id, and it computes the scan window as retryCount times intervalMs plus timeoutMs. start
 * opens a MultiSocket, schedules SendTask on a Timer and runs ReceiveTask on the shared thread
 * pool. SendTask sends the configured bytes once per interval, and ReceiveTask polls the socket,
 * forwarding each packet with code 9999 and collecting it. Whichever of stop or the receive loop's
 * deadline comes first reports the collected packets with code 10000, and markFinished lets that
 * happen only once.
 */
package cafebabe;

import android.content.Context;

import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.R;

import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DeviceScanner {
    private long startTime;

    private String scanId;

    private String tag;

    private Timer timer;

    private SendTask sendTask;

    private ReceiveTask receiveTask;

    private MultiSocket socket = null;

    private RequestOptions3 scanConfig;

    private BaseLocalControlTask callback;

    /**
     * Received packets; ReceiveTask appends to this list from a pool thread while stop copies it,
     * so both lock on the list itself.
     */
    private List<DatagramPacket> packets = new ArrayList<>();

    /**
     * Set only through markFinished; it decides which of stop and ReceiveTask delivers the final
     * result.
     */
    private volatile boolean finished = false;

    /**
     * Scan window in milliseconds; it stays 0 without a config, and isWithinScanWindow is then
     * always false.
     */
    private long timeout;

    private boolean running;

    /**
     * The start time, scan id and onScanStart callback are all fixed here, before start is called,
     * and running is already true at this point.
     */
    public DeviceScanner(RequestOptions3 requestOptions3, BaseLocalControlTask scanResultCallback) {
        this.scanConfig = requestOptions3;
        this.callback = scanResultCallback;

        generateScanId();
        tag = "scanner_" + this.startTime;
        if (this.callback != null) {
            this.callback.onScanStart(this.startTime);
        }

        running = true;

        if (this.scanConfig != null) {
            int sendCount = this.scanConfig.getRetryCount();
            int sendIntervalMs = this.scanConfig.getIntervalMs();
            // BigDecimal keeps the product from overflowing int; with 3 retries, a 500 ms interval
            // and a 2000 ms timeout the window is 3500 ms.
            timeout = new BigDecimal(sendCount)
                    .multiply(new BigDecimal(sendIntervalMs))
                    .add(new BigDecimal(this.scanConfig.getTimeoutMs()))
                    .longValue();
        }
    }

    /**
     * Replaces the config's tags with the multicast-group string, when a context is available,
     * followed by the given IPs, so [a, b] becomes [group, a, b]. SendTask's odd rounds skip index
     * 0, so without a context a would be skipped in those rounds.
     */
    public void reportIpList(List<String> list) {
        if (scanConfig == null || list == null || list.isEmpty()) {
            return;
        }

        List<String> tags = new ArrayList<String>();
        Context context = AppContextHolder4.getAppContext();
        if (context != null) {
            tags.add(context.getString(R.string.multicast_group));
        }
        tags.addAll(list);
        this.scanConfig.setTags(tags);
    }

    /**
     * True only while running and 0 < elapsed <= timeout; with timeout 3500, a call 4000 ms after
     * start returns false.
     */
    public boolean isWithinScanWindow() {
        if (startTime > 0 && timeout > 0) {
            long timeWithin = System.currentTimeMillis() - startTime;
            return timeWithin > 0 && timeWithin <= timeout && running;
        }
        return false;
    }

    /**
     * Both failure paths ask LocalDeviceScanManager to drop this scan by id without a callback and
     * return false, and no result code is sent to the callback.
     */
    public boolean start() {
        Log.info(true, tag, "start begin");
        if (scanConfig == null || callback == null) {
            LocalDeviceScanManager.getInstance().stopScanWithoutCallback(scanId);
            return false;
        }

        int sendCount = scanConfig.getRetryCount();
        int sendIntervalMs = scanConfig.getIntervalMs();
        Log.info(true, tag, "start scanTime", timeout, " send count:", sendCount, " interval:", sendIntervalMs);
        if (!initSocket()) {
            Log.info(true, tag, "init socket failed");
            running = false;
            LocalDeviceScanManager.getInstance().stopScanWithoutCallback(scanId);
            return false;
        }

        Log.info(true, tag, "sendTask begin");
        sendTask = new SendTask(startTime, sendCount);
        timer = new Timer();
        try {
            // The first send fires at once and then every intervalMs. intervalMs must be positive,
            // because Timer.schedule rejects a period of zero or less with
            // IllegalArgumentException, which is not caught here. An IllegalStateException is only
            // logged, and start still returns true.
            timer.schedule(sendTask, 0, sendIntervalMs);
        } catch (IllegalStateException e) {
            Log.error(true, tag, "send state error");
        }

        Log.info(true, tag, "receive begin");
        // Same window as timeout but in int arithmetic: 3 sends times 500 ms plus 2000 ms gives a
        // 3500 ms receive deadline.
        receiveTask = new ReceiveTask(startTime,
                sendCount * sendIntervalMs + scanConfig.getTimeoutMs());
        ThreadPoolUtil.execute(receiveTask);

        Log.info(true, tag, "start end");
        return true;
    }

    public String getScanId() {
        return scanId;
    }

    /**
     * This may run while ReceiveTask is looping; the stopped flag takes effect at the loop's next
     * check.
     */
    public void stop() {
        Log.info(true, tag, "stop begin");

        if (sendTask != null && sendTask.scheduledExecutionTime() != 0L) {
            sendTask.cancel();
        }

        if (receiveTask != null) {
            receiveTask.setStopped(true);
        }

        if (callback != null && markFinished()) {
            Log.info(true, tag, "scanTask force finish");
            // A copy made under the packets lock is passed, so packets received later do not
            // change what the callback sees.
            callback.onResult(10000, "", snapshotPackets());
        }

        if (timer != null) {
            timer.cancel();
        }

        if (socket != null) {
            releaseSocket();
        }

        running = false;
        Log.info(true, tag, "stop end");
    }

    /**
     * The id is the start time in milliseconds as text, so two scanners created in the same
     * millisecond share an id.
     */
    private void generateScanId() {
        startTime = System.currentTimeMillis();
        scanId = String.valueOf(startTime);
    }

    private boolean initSocket() {
        socket = new MultiSocket(startTime);
        return socket.checkState();
    }

    private void releaseSocket() {
        if (socket == null) {
            return;
        }
        socket.close();
        Log.info(true, tag, "close socket");
    }

    /**
     * Synchronized so the check and the set happen as one step; the first caller gets true and
     * every later caller gets false.
     */
    private synchronized boolean markFinished() {
        if (finished) {
            return false;
        }
        finished = true;
        return true;
    }

    private List<DatagramPacket> snapshotPackets() {
        synchronized (packets) {
            return new ArrayList<>(packets);
        }
    }

    /**
     * Polls the socket in a loop until stopped, until its deadline passes, until the clock moves
     * behind the start time, or until more than 100 polls have run.
     */
    class ReceiveTask implements Runnable {
        private volatile boolean stopped = false;

        /**
         * Counts polls, not packets; the check runs before each poll, so at most 101 polls happen.
         */
        private int count = 0;

        private long timeout;

        private long startTime;

        private String tag;

        public ReceiveTask(long startTime, long timeout) {
            this.timeout = timeout;
            this.startTime = startTime;
            tag = "reciver_" + this.startTime;
        }

        public void setStopped(boolean stopped) {
            this.stopped = stopped;
        }

        private boolean shouldStop() {
            long currentTimeMillis = System.currentTimeMillis();

            // If the clock is set back below the start time, the scan ends at once instead of
            // waiting.
            if (currentTimeMillis < startTime) {
                Log.info(true, tag, "invailed time end");
                return true;
            }

            if (currentTimeMillis - startTime > timeout) {
                Log.info(true, tag, "over time end");
                return true;
            }

            // This bounds the loop even when the socket keeps returning quickly.
            if (count > 100) {
                Log.info(true, tag, "receive too many, abnormal end");
                return true;
            }

            return false;
        }

        private void receivePackets() {
            if (socket == null) {
                Log.warn(true, tag, "socket is null");
                return;
            }

            List<DatagramPacket> receivedPackets = socket.receivePackets();
            if (callback == null || receivedPackets == null) {
                return;
            }

            // Each packet reaches the callback with code 9999 before it is stored for the final
            // result.
            for (DatagramPacket packet : receivedPackets) {
                callback.onResult(9999, "", packet);
                synchronized (packets) {
                    packets.add(packet);
                }
            }
        }

        @Override
        public void run() {
            Log.info(true, tag, "ReceivcePacketTask begin");
            while (!stopped) {
                if (shouldStop()) {
                    // The socket is closed before the final result is reported.
                    releaseSocket();
                    if (callback != null && markFinished()) {
                        Log.info(true, tag, "scanTask auto finish");
                        // Here the list itself is passed, not a copy made by snapshotPackets.
                        callback.onResult(10000, "", packets);
                    }

                    running = false;
                    stopped = true;
                    Log.info(true, tag, "isNeedReceiveStop");
                    break;
                }

                receivePackets();
                count++;
            }

            // Once receiving ends no more sends run; a second Timer.cancel after stop has no
            // effect.
            if (timer != null) {
                timer.cancel();
            }
            Log.info(true, tag, "ReceivcePacketTask finish count:", count);
        }
    }

    /**
     * Sends the payload once per timer tick until maxCount sends have gone out.
     */
    class SendTask extends TimerTask {
        private String tag;

        private int sentCount = 0;

        private int maxCount;

        public SendTask(long startTime, int count) {
            maxCount = count;
            tag = "send_" + startTime;
        }

        private void sendToTargets() {
            if (scanConfig == null) {
                return;
            }

            byte[] data = scanConfig.getExtraBytes();
            if (data == null || data.length == 0) {
                return;
            }

            try {
                List<String> tags = scanConfig.getTags();
                if (tags == null || tags.isEmpty()) {
                    // With no tags, the payload bytes are used as a raw address, and getByAddress
                    // throws UnknownHostException unless they are 4 or 16 bytes long.
                    InetAddress getMultiIp = InetAddress.getByAddress(scanConfig.getPayload());
                    Log.info(true, tag, "send to multi cast");
                    sendPacket(getMultiIp, data);
                    return;
                }

                int i = 0;
                // sentCount is incremented before this method runs, so the first round sees 1.
                // With maxCount 4 and tags [g, a, b], rounds 1 and 3 go to a and b, and rounds 2
                // and 4 go to the first element.
                if ((sentCount & 1) == 0) {
                    String singleIp = CompatUtil.getFirstElement(tags);
                    Log.info(true, tag, "send to ip is ", FuzzLogUtil.fuzzyIp(singleIp));
                    sendPacket(InetAddress.getByName(singleIp), data);
                    return;
                }

                while (i < tags.size()) {
                    // 发送可靠ip，不发送组播ip，所以i从1开始
                    if (i < 1) {
                        i++;
                        continue;
                    }
                    String ip = tags.get(i);
                    Log.info(true, tag, "send to ip is ", FuzzLogUtil.fuzzyIp(ip));
                    sendPacket(InetAddress.getByName(ip), data);
                    i++;
                }
            } catch (UnknownHostException e) {
                Log.error(true, tag, "TargetAddress init failed");
            }
        }

        private void sendPacket(InetAddress address, byte[] bytes) {
            ByteBuffer byteBuffer;
            try {
                byteBuffer = ByteBuffer.allocate(bytes.length);
            } catch (OutOfMemoryError e) {
                Log.error(true, tag, "MemoryError");
                byteBuffer = null;
            }

            if (byteBuffer == null) {
                Log.warn(true, tag, "allocate  failed");
                return;
            }

            // The buffer is filled and flipped so position is 0 and limit is the payload length
            // when send reads it.
            byteBuffer.clear();
            byteBuffer.put(bytes, 0, bytes.length);
            byteBuffer.flip();

            if (socket != null) {
                socket.send(byteBuffer, address, scanConfig.getSceneId());
            }
        }

        @Override
        public void run() {
            // The run after the last send only cancels the task; with maxCount 0 nothing is ever
            // sent.
            if (sentCount >= maxCount) {
                Log.info(true, tag, "sendTask end");
                cancel();
                return;
            }

            Log.info(true, tag, "sendTask sending", sentCount);
            sentCount++;
            sendToTargets();
        }
    }
}
