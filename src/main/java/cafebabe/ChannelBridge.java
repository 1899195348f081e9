/*
 * Relays bytes for a proxy between one accepted client socket (local) and one upstream socket
 * (remote). readFromLocal fills localBuffer, and processLocalData copies the bytes out. It then
 * either parses an HTTP request header to pick the upstream host, connect and forward, or passes
 * the raw bytes on. readFromRemote copies upstream replies back to the client. Both directions
 * share two fixed 8192-byte buffers, and each buffer is cleared after every flush, so each write
 * path expects its buffer to be empty before it puts data. Once a CONNECT request is seen, the
 * bridge stays in tunnel mode and later bytes skip header parsing.
 */
package cafebabe;


import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class ChannelBridge {
    public static final String TAG = "n21";

    public volatile SocketChannel localChannel;

    /**
     * Receives client reads and is reused to stage bytes sent upstream, so one read is capped at
     * 8192 bytes.
     */
    public final ByteBuffer localBuffer = ByteBuffer.allocate(8192);

    public volatile SocketChannel remoteChannel;

    /**
     * Receives upstream reads and also stages replies the bridge writes to the client itself, such
     * as the connect success response or failure text.
     */
    public final ByteBuffer remoteBuffer = ByteBuffer.allocate(8192);

    public volatile SelectionKey localSelectionKey;

    public volatile SelectionKey remoteSelectionKey;

    /**
     * Set once a CONNECT request is seen. That request is treated as tunnel setup and the target
     * is taken from the request path instead of a parsed URL. Later data is forwarded as is.
     */
    public volatile boolean connectTunnel = false;

    /**
     * Host and port of the current upstream connection, compared in handleProxyRequest to decide
     * on reuse; a port of -1 means no connection has been made yet.
     */
    private String connectedHost;

    private int connectedPort = -1;

    /**
     * Built once from the identity hash and only ever logged in masked form, to tell bridges apart
     * in the logs.
     */
    public String instanceHash = "ChannelBridge hash: " + hashCode();

    public boolean isConnectTunnel() {
        return connectTunnel;
    }

    public String getInstanceHash() {
        return instanceHash;
    }

    public SocketChannel getLocalChannel() {
        return localChannel;
    }

    public SocketChannel getRemoteChannel() {
        return remoteChannel;
    }

    /**
     * Only the client side is required here; the upstream channel is opened later, on the first
     * request.
     */
    public ChannelBridge(SocketChannel socketChannel) throws IllegalArgumentException {
        if (socketChannel == null) {
            LogUtil4.errorWithFile(true, TAG, "construct ChannelBridge failed,localChannel is null");
            throw new IllegalArgumentException("construct ChannelBridge failed,localChannel is null");
        }
        this.localChannel = socketChannel;
    }

    /**
     * Both close methods lock the same monitor, so a close from the read path and one from the
     * write path cannot run at the same time.
     */
    public synchronized void closeLocal() {
        HttpRequestUtil.closeQuietly(localChannel);
        if (null != localSelectionKey) {
            localSelectionKey.cancel();
        }
    }

    public final synchronized void closeRemote() {
        HttpRequestUtil.closeQuietly(remoteChannel);
        if (null != remoteSelectionKey) {
            remoteSelectionKey.cancel();
        }
    }

    /**
     * Connects in blocking mode with a 5000 ms timeout, then switches to non-blocking and hands
     * this bridge to RemoteSelector. On IOException it writes a failure text to the client, closes
     * the local side and returns false, so the caller forwards nothing.
     */
    public final boolean connectRemote(String host, int port) {
        try {
            this.remoteChannel = SocketChannel.open();
            remoteChannel.socket().connect(new InetSocketAddress(host, port), 5000);
            connectedHost = host;
            connectedPort = port;
            // Non-blocking mode is set only after the connect, so the connect above can block the
            // calling thread for up to 5 seconds.
            remoteChannel.configureBlocking(false);
            RemoteSelector.getInstance().addWaitRegisterBridge(this);
            return true;
        } catch (IOException e) {
            HttpRequestUtil.closeQuietly(remoteChannel);
            LogUtil4.errorWithFile(true, TAG, "Connect failed, host close the channel. hash ",
                SecurityUtils2.maskForLog(instanceHash));
            byte[] errorMessage = "connect remote host failed".getBytes(StandardCharsets.UTF_8);
            remoteBuffer.put(errorMessage);
            flushToLocal(remoteBuffer, errorMessage.length);
            closeLocal();
        }
        return false;
    }

    /**
     * The rebuilt header must fit in localBuffer's 8192 bytes, because put throws
     * BufferOverflowException otherwise.
     */
    public final void writeRequestHeader(HttpRequestHeader httpRequestHeader) {
        byte[] normalRequestHeader = httpRequestHeader.toBytes();
        localBuffer.put(normalRequestHeader);
        flushToRemote(localBuffer, normalRequestHeader.length);
    }

    /**
     * Sends only the bytes after the header's blank line, and sends nothing when the request has
     * no body.
     */
    public final void forwardBody(byte[] readBuffer, int numReade) {
        byte[] body = extractRequestBody(readBuffer, numReade);
        if (body.length > 0) {
            localBuffer.put(body);
            flushToRemote(localBuffer, body.length);
        }
    }

    /**
     * Connects to the remote host only when no open remote channel to the same host and port
     * exists, so later requests to it on the same bridge reuse the connection. A plain request forwards its rebuilt header plus any
     * body. A CONNECT request instead answers the client with the success response and sends
     * nothing upstream.
     */
    public void handleProxyRequest(HttpRequestHeader httpRequestHeader, byte[] readBuffer, int numReade) {
        if (null == httpRequestHeader || null == readBuffer) {
            LogUtil4.warnWithFile(true, TAG, "handleProxyRequest parameter illegal");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "hash ", SecurityUtils2.maskForLog(instanceHash), " normal proxy loading url: ",
            SecurityUtils2.maskForLog(httpRequestHeader.getPath()));
        String remoteHost = "";
        int remotePort = -1;
        // A plain request takes its target from the parsed URL. For CONNECT, HttpRequestUtil reads
        // host and port from the request path.
        if (!connectTunnel) {
            httpRequestHeader.parseUrl();
            remoteHost = httpRequestHeader.getHost();
            remotePort = httpRequestHeader.getPort();
        } else {
            remoteHost = HttpRequestUtil.getRemoteHost(httpRequestHeader.getPath());
            remotePort = HttpRequestUtil.getRemotePort(httpRequestHeader.getPath());
        }
        // Example: if the bridge is connected to a:80 and a request arrives for a:443, closeRemote
        // runs, isOpen becomes false below, and connectRemote opens the new target.
        if (remoteChannel != null && remoteChannel.isOpen()
            && (!Objects.equals(remoteHost, connectedHost) || remotePort != connectedPort)) {
            closeRemote();
        }
        if ((remoteChannel != null && remoteChannel.isOpen()) || connectRemote(remoteHost, remotePort)) {
            if (!connectTunnel) {
                writeRequestHeader(httpRequestHeader);
                forwardBody(readBuffer, numReade);
            } else {
                byte[] okResponse = ProxyResponseUtil.getConnectSuccessResponse();
                remoteBuffer.put(okResponse);
                flushToLocal(remoteBuffer, okResponse.length);
            }
        }
    }

    /**
     * Carries all bytes that are not parsed as an HTTP request, including every byte after a
     * CONNECT has switched the bridge to tunnel mode.
     */
    public void forwardNonHttp(byte[] readBuffer, int numReade) {
        LogUtil4.infoWithFile(true, TAG, "hash ", SecurityUtils2.maskForLog(instanceHash),
            " normal proxy loading non http data");
        writeToRemoteBuffer(readBuffer, numReade);
    }

    /**
     * Copies the read bytes out and clears localBuffer before forwarding, because every forwarding
     * path reuses localBuffer to stage outgoing bytes.
     */
    public final void processLocalData(int numReade) {
        if (numReade > 8192) {
            LogUtil4.warnWithFile(true, TAG, "send to remote failed, get RequestHeader failed, hash ");
            return;
        }
        byte[] readBuffer = new byte[numReade];
        System.arraycopy(localBuffer.array(), 0, readBuffer, 0, numReade);
        localBuffer.clear();
        // In tunnel mode bytes are never parsed as HTTP, even when they look like a request.
        if (!connectTunnel && HttpRequestUtil.isHttpRequest(readBuffer)) {
            HttpRequestHeader httpRequestHeader = HttpRequestUtil.parseHttpHeader(readBuffer);
            if (null == httpRequestHeader) {
                LogUtil4.warnWithFile(true, TAG, "send to remote failed, get RequestHeader failed, hash ",
                    SecurityUtils2.maskForLog(instanceHash));
                return;
            }
            // The method match is case-sensitive, so only an exact upper-case CONNECT turns tunnel
            // mode on.
            if (httpRequestHeader.getMethod().equals("CONNECT")) {
                connectTunnel = true;
            }
            handleProxyRequest(httpRequestHeader, readBuffer, numReade);
        } else {
            forwardNonHttp(readBuffer, numReade);
        }
    }

    /**
     * Called when the local key is readable. A read of 0 just resets the buffer, and -1 means the
     * client closed, so both sides are closed here. The finally block always leaves
     * localBuffer empty for the next read.
     */
    public void readFromLocal() {
        if (localChannel == null || !localChannel.isOpen()) {
            LogUtil4.errorWithFile(true, TAG, "local Channel is null or have closed, will return");
            return;
        }
        int numReade = 0;
        try {
            // Reads at most the buffer's free space, which is the full 8192 bytes because every
            // path leaves localBuffer cleared.
            numReade = localChannel.read(localBuffer);
            if (numReade > 0) {
                processLocalData(numReade);
            } else if (numReade == 0) {
                localBuffer.clear();
            } else if (numReade == -1) {
                LogUtil4.warnWithFile(true, TAG, "hash ", SecurityUtils2.maskForLog(instanceHash),
                    " readLocal numRead = -1 will close " + "localChannel and remoteChannel");
                closeLocal();
                closeRemote();
                localBuffer.clear();
            } else {
                LogUtil4.warnWithFile(true, TAG, "hash ", SecurityUtils2.maskForLog(instanceHash),
                    " readLocal find other numReade can't support: ", numReade);
            }
        } catch (IOException e) {
            // 浏览器主动断开连接，需要清理掉localChannel
            LogUtil4.warnWithFile(true, TAG, "hash ", SecurityUtils2.maskForLog(instanceHash),
                " host have close the connection, ERROR");
            closeLocal();
            closeRemote();
        } finally {
            localBuffer.clear();
        }
    }

    /**
     * A remote read of -1 closes the remote channel. For a plain request, local output is also
     * shut down so the client sees the end of the response. In tunnel mode the local side is
     * closed.
     */
    public void readFromRemote() {
        int numReade = 0;
        try {
            if (remoteChannel == null || !remoteChannel.isOpen()) {
                return;
            }
            numReade = remoteChannel.read(remoteBuffer);
            if (numReade > 0) {
                LogUtil4.warnWithFile(true, TAG, SecurityUtils2.maskForLog(instanceHash), "receive response length: ",
                    numReade);
                flushToLocal(remoteBuffer, numReade);
            } else if (numReade == 0) {
                LogUtil4.warnWithFile(true, TAG, SecurityUtils2.maskForLog(instanceHash), " remote channel read num 0");
                remoteBuffer.clear();
            } else if (numReade == -1) {
                LogUtil4.warnWithFile(true, TAG, SecurityUtils2.maskForLog(instanceHash),
                    " remote channel read num -1, will close the" + " remote channel");
                closeRemote();
                if (!isConnectTunnel()) {
                    // Half-closes the client socket: output ends so the client sees the end of the
                    // response, while the socket is not closed.
                    localChannel.socket().shutdownOutput();
                } else {
                    closeLocal();
                }
                remoteBuffer.clear();
            } else {
                LogUtil4.warnWithFile(true, TAG, SecurityUtils2.maskForLog(instanceHash),
                    " readRemoteAndSendToLocal find other numReade can't support :", numReade);
            }
        } catch (IOException e) {
            LogUtil4.warnWithFile(true, TAG, SecurityUtils2.maskForLog(instanceHash),
                " remote host close the channel, will close the " + "channel");
            closeRemote();
        } finally {
            remoteBuffer.clear();
        }
    }

    /**
     * Takes the first zero byte as the end of the data, then returns the bytes after the first
     * CRLFCRLF. Example: "GET / HTTP/1.1\r\n\r\nab" with numReade 20 finds the blank line at 14,
     * so indexBody is 18 and the body is the 2 bytes "ab". With no blank line, or nothing after
     * it, the result is an empty array.
     */
    public final byte[] extractRequestBody(byte[] readTemp, int numReade) {
        // A body containing a zero byte is cut off at that byte.
        for (int j = 0; j < numReade; j++) {
            if (readTemp[j] == 0) {
                numReade = j;
                break;
            }
        }

        int indexBody = -1;
        // The loop stops before numReade - 3, so the four-byte check never reads past the counted
        // data.
        for (int j = 0; j < numReade - 3; j++) {
            if (readTemp[j] == '\r' && readTemp[j + 1] == '\n' && readTemp[j + 2] == '\r' && readTemp[j + 3] == '\n') {
                indexBody = j + 4;
                break;
            }
        }
        if (indexBody == -1 || numReade == indexBody) {
            return CommonUtils2.newEmptyByteArray();
        }
        byte[] body = new byte[numReade - indexBody];
        System.arraycopy(readTemp, indexBody, body, 0, body.length);
        return body;
    }

    /**
     * Puts the whole array, which matches numReade when the caller is processLocalData, since it
     * sizes the copy to numReade.
     */
    public final void writeToRemoteBuffer(byte[] readBuffer, int numReade) {
        localBuffer.put(readBuffer);
        flushToRemote(localBuffer, numReade);
    }

    /**
     * flip sets the limit to the put position and limit(numReade) trims it. writeOnce repeats
     * until everything is sent, stopping early if the remote closes. The finally block clears the
     * buffer on every exit.
     */
    public final void flushToRemote(ByteBuffer buffer, int numReade) {
        buffer.flip();
        buffer.limit(numReade);
        try {
            while (buffer.hasRemaining()) {
                if (remoteChannel == null || !remoteChannel.isOpen()) {
                    LogUtil4.warnWithFile(true, TAG, "remoteChannel have closed can't write, will return. hash ",
                        SecurityUtils2.maskForLog(instanceHash));
                    return;
                }
                writeOnce(remoteChannel, buffer);
            }
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "writeBuffToRemoteChannel ERROR, maybe remote host close the channel. hash",
                SecurityUtils2.maskForLog(instanceHash));
            closeRemote();
        } finally {
            buffer.clear();
        }
    }

    public final void writeOnce(SocketChannel socketChannel, ByteBuffer targetBuffer) throws IOException {
        // 此方法的write是非阻塞的，可能返回0。调用方必须循环把数据手动write完，否则直接clear会丢包，
        // 写不进去时短暂休眠后再重试。
        int hasWriteSize = socketChannel.write(targetBuffer);
        if (hasWriteSize == 0) {
            try {
                TimeUnit.MILLISECONDS.sleep(20);
            } catch (InterruptedException e) {
                LogUtil4.errorWithFile(true, TAG, "writeBufferToChannelByOnce thread interrupted, hash: ",
                    SecurityUtils2.maskForLog(instanceHash));
            }
        }
    }

    /**
     * A null buffer or a count of zero or less returns before the finally block, so in that case
     * the buffer is not cleared.
     */
    public void flushToLocal(ByteBuffer sourceBuffer, int numberToWrite) {
        if (null == sourceBuffer || numberToWrite <= 0) {
            LogUtil4.warnWithFile(true, TAG, "writeBufferToLocalChannel failed, buffer is null or numRead is " +
                "less zero");
            return;
        }

        sourceBuffer.flip();
        sourceBuffer.limit(numberToWrite);
        try {
            while (sourceBuffer.hasRemaining()) {
                if (localChannel == null || !localChannel.isOpen()) {
                    LogUtil4.warnWithFile(true, TAG, "writeBufferToLocalChannel failed, localChannel is null " +
                        "closed will return");
                    return;
                }
                writeOnce(localChannel, sourceBuffer);
            }
        } catch (IOException e) {
            // 本地连接异常，清理localChannel并关闭连接
            LogUtil4.errorWithFile(true, TAG, "chrome close the channel, need to clean localChannel. hash: ",
                SecurityUtils2.maskForLog(instanceHash));
            // A failed client write closes only the local side; the upstream channel stays open.
            closeLocal();
        } finally {
            sourceBuffer.clear();
        }
    }

    /**
     * The key stored here is cancelled by closeLocal.
     */
    public void setLocalSelectionKey(SelectionKey localSelectionKey) {
        this.localSelectionKey = localSelectionKey;
    }

    /**
     * The key stored here is cancelled by closeRemote.
     */
    public void setRemoteSelectionKey(SelectionKey remoteSelectionKey) {
        this.remoteSelectionKey = remoteSelectionKey;
    }
}
