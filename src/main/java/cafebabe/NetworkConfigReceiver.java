/*
 * Waits for the UDP reply a device sends after network configuration and reports the outcome to a
 * Handler supplied by the subclass. UdpListener binds port 58780 on a pool thread started by
 * start, reads 256-byte datagrams until one passes verifyResponse, then posts message 1 with a
 * NetworkConfigResult holding the sender's address; an IOException posts message 3 instead.
 * isHandMode decides whether the CRC in byte 0 must match too. stop2 ends the loop from another
 * thread by closing the socket.
 */
package cafebabe;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.deviceadd.logic.NetworkConfigResult;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

/**
 * 配网数据接收端
 */
public abstract class NetworkConfigReceiver {
    public abstract Handler getHandler();

    public abstract boolean isHandMode();

    public class UdpListener implements Runnable {
        /**
         * Volatile because stop2 sets it from a different thread than the one looping in run.
         */
        public volatile boolean mStopped = false;

        public String mProductId;

        /**
         * Created inside run; if stop2 runs before that, only the flag is set and the loop ends at
         * its first check.
         */
        public DatagramSocket mServerSocket = null;

        public int mSendCrc;

        public UdpListener(String productId, int sendCrc) {
            this.mProductId = productId;
            this.mSendCrc = sendCrc;
        }

        /**
         * 开启UDP服务端
         */
        public void start() {
            mStopped = false;
            ThreadPoolUtil.execute(this);
        }

        /**
         * 关闭UDP服务端
         */
        public void stop2() {
            mStopped = true;
            if (mServerSocket == null) {
                return;
            }
            // Closing makes a blocked receive throw SocketException, which is how the loop in run
            // is interrupted; that path logs but posts nothing to the handler.
            mServerSocket.close();
            Log.info(true, "UdpServer", "UdpServer: stop() mServerSocket closed");
        }

        @Override
        public void run() {
            try {
                mServerSocket = new DatagramSocket(58780);
                Log.debug(true, "UdpServer", "UdpServer: new DatagramSocket ");
                mServerSocket.setReuseAddress(true);
                String sourceAddr = "0.0.0.0";
                while (!mStopped) {
                    // A new 256-byte buffer per datagram; anything longer is cut to this size by
                    // DatagramPacket.
                    byte[] receiveData = new byte[256];
                    DatagramPacket receivePacket = new DatagramPacket(receiveData, receiveData.length);
                    mServerSocket.receive(receivePacket);
                    // 获取发送者信息
                    InetAddress address = receivePacket.getAddress();
                    if (address != null) {
                        sourceAddr = address.toString().replaceAll("/", "");
                    }
                    // 获取发送者ProductId
                    int fcrc = receiveData[0] & 0xFF;
                    String message = StringUtil.newStringUsAscii(receiveData);
                    if (!TextUtils.isEmpty(message) && message.length() >= 5) {
                        // replyprodid
                        String productId = message.substring(1, 5);
                        if (!verifyResponse(fcrc, productId)) {
                            continue;
                        }
                        Log.info(true, "UdpServer",
                            new Object[] {"network config OK. productId:", productId});
                        // Byte 11 is the result flag, passed unsigned; after a matching reply the
                        // thread returns and finally still closes the socket.
                        notifyResult(message, receiveData[11] & 0xFF, sourceAddr);
                        return;
                    }
                }
            } catch (SocketException e) {
                Log.error(true, "UdpServer", "UdpServer: SocketException");
            } catch (IOException e) {
                Log.error(true, "UdpServer", "UdpServer: IOException");
                // Only IOExceptions other than SocketException reach this branch and post code 3,
                // because the SocketException subclass is caught first.
                getHandler().sendEmptyMessage(3);
            } finally {
                closeSocket();
            }
        }

        public final void closeSocket() {
            Log.debug(true, "UdpServer", "UdpServer: finally close resource");
            if (mServerSocket != null) {
                mServerSocket.disconnect();
                mServerSocket.close();
            }
        }

        public final void notifyResult(String message, int result, String sourceAddr) {
            if (!TextUtils.isEmpty(message) && message.length() > 11) {
                // Characters 5 to 10 must read "HiLink" and byte 11 must be non-zero for success:
                // "HiLink" with byte 11 = 1 gives NetworkConfigResult(addr, true), byte 11 = 0
                // gives false. A message of 11 characters or fewer posts nothing.
                String productId = message.substring(5, 11);
                Message msg = Message.obtain();
                msg.what = 1;
                boolean receiveOp = TextUtils.equals(productId, "HiLink") && result != 0;
                if (receiveOp) {
                    msg.obj = new NetworkConfigResult(sourceAddr, true);
                } else {
                    msg.obj = new NetworkConfigResult(sourceAddr, false);
                }
                getHandler().sendMessage(msg);
            }
        }

        /**
         * Both modes require the received ID to equal mProductId; only the non-hand mode also
         * requires the CRC to equal mSendCrc. A false result makes run skip the datagram and wait
         * for the next.
         */
        public final boolean verifyResponse(int respCrc, String producId) {
            boolean hasSameProductId = TextUtils.equals(mProductId, producId);
            Log.info(true, "UdpServer", "receiveProductId:", producId, "mProductId:", mProductId);
            if (isHandMode()) {
                if (!hasSameProductId) {
                    Log.warn(true, "UdpServer", "handMode, not equal");
                    return false;
                }
            } else {
                if (!hasSameProductId) {
                    Log.warn(true, "UdpServer", "needCheckProductId, not equal");
                    return false;
                }
                if (respCrc != this.mSendCrc) {
                    Log.debug(true, "UdpServer", "receive crc:", respCrc, "send crc:", this.mSendCrc);
                    return false;
                }
            }
            return true;
        }
    }

    public abstract void startServer();

    public abstract void stopServer();

    public abstract void release();
}
