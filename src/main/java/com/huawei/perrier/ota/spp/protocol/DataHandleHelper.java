/*
 * Sits between the SPP client and the protocol handlers. Incoming chunks are routed by their first
 * byte to log handling, link-frame splitting or the packet codec. Outgoing bytes are queued for
 * writing while the connection state is at least 3. One shared instance holds the partial-frame
 * buffer. startExecutors must run before any dispatch or write, because both submit work to its
 * single-thread executors, which keep tasks in submission order.
 */
package com.huawei.perrier.ota.spp.protocol;

import cafebabe.ByteUtil2;
import cafebabe.CcmpPacketCodec;
import cafebabe.LogDataHandler;
import cafebabe.Logger5;
import cafebabe.SppClientFacade;

import com.huawei.perrier.ota.spp.protocol.main.LinkDataHandleHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DataHandleHelper {

    public boolean ready = true;

    /**
     * Frames split from the latest chunk that starts with 90; cleared before each split.
     */
    public ArrayList<byte[]> result = new ArrayList<>();

    /**
     * Bytes of an incomplete frame left over from earlier chunks, or null when nothing is pending.
     */
    public byte[] remain = null;

    public ExecutorService mExecutor;

    public ExecutorService callbackExecutor;

    public enum Singleton {
        SINGLETON;

        private DataHandleHelper singleton = new DataHandleHelper();

        public DataHandleHelper getSingleTon() {
            return singleton;
        }
    }

    public static DataHandleHelper getInstance() {
        return Singleton.SINGLETON.getSingleTon();
    }

    /**
     * Routes by the first byte: -119 or -118 go to the log handler, 90 to frame splitting, 127 to
     * the packet codec. While a partial frame is buffered, any chunk is treated as its rest.
     * Runs synchronized so result and remain are not changed by two callers at once.
     */
    public synchronized void dispatchData(final byte[] data, String label) {
        if ("CLIENT".equals(label)) {
            if (remain == null && (data[0] == -119 || data[0] == -118)) {
                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        LogDataHandler.handleLogData(data);
                    }
                });
            } else if (remain == null && data[0] == 90) {
                result.clear();
                remain = splitFrames(data);
                // Each task captures its own array reference, so clearing result on the next chunk
                // does not affect tasks already queued.
                for (final byte[] bs : result) {
                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            LinkDataHandleHelper.getInstance().receiveFrame(bs);
                        }
                    });
                }
            } else if (remain == null && data[0] == 127) {
                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        CcmpPacketCodec.dispatchFrame(data);
                    }
                });
            } else {
                // The pending bytes are joined with the new chunk and the whole is routed again,
                // so a frame split across reads can complete; remain is cleared first so the
                // re-dispatch reaches the first-byte checks.
                if (remain != null) {
                    byte[] total = ByteUtil2.concat(remain, data);
                    remain = null;
                    dispatchData(total, "CLIENT");
                }
            }
        }
    }

    // 拆分出完整帧放入result，返回剩余的不完整数据
    public final byte[] splitFrames(byte[] data) {
        byte[] remain = null;
        if (data.length > 4) {
            // The length field counts the type byte and payload, so a full frame is that value
            // plus 5, matching buildFrames. Example: a field of 3 means an 8-byte frame; a 12-byte
            // chunk yields that frame, and the last 4 bytes recurse, fall under the 5-byte minimum
            // and are returned as the remainder.
            int dataLen = ByteUtil2.bytesToInt(data[1], data[2]);
            int frameLen = dataLen + 5;

            if (frameLen == data.length) {
                result.add(data);
            } else if (frameLen < data.length) {
                byte[] element = Arrays.copyOfRange(data, 0, frameLen);
                result.add(element);
                remain = Arrays.copyOfRange(data, frameLen, data.length);
                remain = splitFrames(remain);
            } else if (frameLen > data.length) {
                remain = data.clone();
            }
        } else {
            remain = data.clone();
        }

        return remain;
    }

    /**
     * True means the write was queued, not that it was sent; null data or a state below 3 returns
     * false without queuing anything.
     */
    public synchronized boolean writeData(final byte[] data) {
        if (null == data) {
            Logger5.error("DataHandleHelper", "writeData null == data");
            return false;
        }
        // 3 表示已连接
        if (SppClientFacade.getConnectionState() >= 3) {
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    SppClientFacade.write(data);
                }
            });
        } else {
            Logger5.error("writeData error! No device connected!");
            return false;
        }
        return true;
    }

    /**
     * Checks the connection once, then passes each item to writeData, whose own results are not
     * combined into this one; the nested synchronized calls work because Java locks are reentrant.
     */
    public synchronized boolean writeDataList(List<byte[]> datas) {
        if (null == datas || datas.size() == 0) {
            Logger5.error("DataHandleHelper", "writeData null == datas or datas.size == 0");

            return false;
        }
        if (SppClientFacade.getConnectionState() >= 3) {

            for (int i = 0; i < datas.size(); i++) {
                writeData(datas.get(i));
            }
        } else {
            Logger5.error("writeData error! No device connected!");
            return false;
        }
        return true;
    }

    /**
     * Replaces both executors with new single-thread ones; this must run before dispatchData or
     * writeData submit work.
     */
    public synchronized void startExecutors() {
        mExecutor = Executors.newSingleThreadExecutor();
        callbackExecutor = Executors.newSingleThreadExecutor();
    }

    /**
     * shutdown lets already queued tasks finish but rejects new ones until startExecutors runs
     * again.
     */
    public synchronized void stopExecutors() {
        mExecutor.shutdown();
        callbackExecutor.shutdown();
    }
}
