/*
 * Keeps a long-lived, line-based TLS connection open, sends messages on it and hands each received
 * line to a MessageListener. connectTask opens the socket, sends listener.initAuth() and starts a
 * ReadTask on TaskExecutors.executor. heartbeatTask runs on the Handler and sends a heartbeat when
 * nothing has been sent for heartbeatInterval. It reconnects when a sent message gets no reply
 * within 5 seconds, and it closes the connection when closed is set or nothing has arrived for
 * idleTimeout. The flags and timestamps are shared between the handler thread, the executor tasks
 * and the reader.
 */
package app.net;

import android.content.Context;
import android.os.Handler;

import com.jd.smartcloudmobilesdk.utils.CommonUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ssl.SSLSocketFactory;

import app.task.TaskExecutors;

public class SocketConnection
{
    public String host = "push.service.example";

    public int port = 2000;

    /**
     * Milliseconds: both the send-idle threshold for a heartbeat and the delay between heartbeat
     * ticks.
     */
    public long heartbeatInterval = 25000;

    public long lastSendTime = 0;

    /**
     * 10 * 60 * 1000 = 600000 ms. While lastReceiveTime is 0, nothing has been received since the
     * last reset, and this idle check is skipped.
     */
    public long idleTimeout = 10 * 60 * 1000;

    public long lastReceiveTime = 0;

    /**
     * Set on every successful write, and awaitingReply measures the 5-second reply deadline from
     * it.
     */
    public long pingSentTime = 0;

    public SSLSocket socket;

    public MessageListener listener;

    public Context context;

    public ReadTask reader;

    /**
     * Every message is terminated by CRLF. ReadTask's readLine accepts \n, \r or \r\n as the end
     * of a line.
     */
    public String lineSeparator = "\r\n";

    /**
     * Set after each successful write and cleared by any received line.
     */
    public boolean awaitingReply;

    public boolean closed;

    public int state;

    /**
     * Created on the thread that builds this object, which therefore needs a Looper. heartbeatTask
     * runs there.
     */
    public Handler handler = new Handler();

    public SocketConnection(MessageListener listener, Context context)
    {
        this.listener = listener;
        this.context = context;
    }

    public Runnable reconnectTask = new Runnable()
    {

        @Override
        public void run()
        {
            // Without Wi-Fi the attempt is dropped and nothing here schedules another one.
            if (!CommonUtil.isWifiConnected())
            {
                return;
            }

            // These values are reset so the new connection is not judged by timers left over from
            // the old one.
            awaitingReply = false;
            lastReceiveTime = 0;
            handler.removeCallbacks(heartbeatTask);
            if (reader != null)
            {
                // Stopping the reader closes its own socket, so a blocked readLine ends.
                reader.stop();
            }
            closeSocket(socket);
            // The connection is built on the executor, because connect and the handshake block.
            TaskExecutors.executor.execute(connectTask);
        }
    };

    public Runnable connectTask = new Runnable()
    {

        @Override
        public void run()
        {
            state = 100;

            awaitingReply = false;
            try
            {
                // A null factory ends the attempt without a retry.
                SSLSocketFactory factory = SslSocketFactories.create(context);
                if (factory != null)
                {
                    socket = (SSLSocket)factory.createSocket();
                    InetSocketAddress local = new InetSocketAddress(host, port);
                    // connect has no timeout argument, so this thread blocks until the connection
                    // succeeds or the system gives up.
                    socket.connect(local);
                    socket.setKeepAlive(true);
                    socket.setTcpNoDelay(true);
                    // A linger of 0 makes close discard unsent data and reset the connection at
                    // once.
                    socket.setSoLinger(true, 0);
                    // The handshake is done before the auth message so that initAuth goes out over
                    // the encrypted channel.
                    socket.startHandshake();
                    String s = socket.toString();
                    // The auth message sets awaitingReply, so the server must answer it before the
                    // 5-second reply check fires.
                    sendMessage(listener.initAuth());
                    // The reader keeps this exact socket, so a later stop closes that socket and
                    // never a newer one.
                    reader = new ReadTask(socket);
                    TaskExecutors.executor.execute(reader);
                }
            }
            catch (Exception e)
            {
                try
                {
                    // Waits 1 s on the executor thread before retrying. Failures repeat this cycle
                    // for as long as Wi-Fi is connected.
                    Thread.sleep(1000);
                }
                catch (InterruptedException ex)
                {
                    ex.printStackTrace();
                }
                reconnect();
                e.printStackTrace();
            }
        }
    };

    public Runnable heartbeatTask = new Runnable()
    {
        @Override
        public void run()
        {
            // Example: with lastReceiveTime 1000 and the current time 601000, the gap of 600000
            // reaches idleTimeout and the connection is closed.
            if (closed
                    || (lastReceiveTime != 0 && (System.currentTimeMillis() - lastReceiveTime >= idleTimeout)))
            {
                // 关闭连接
                Runnable task = new Runnable()
                {

                    @Override
                    public void run()
                    {
                        // Runs on the executor. The tick returns without reposting, so heartbeats
                        // stop.
                        handler.removeCallbacks(heartbeatTask);
                        reader.stop();
                        closeSocket(socket);
                        lastReceiveTime = 0;
                    }
                };
                TaskExecutors.executor.execute(task);
                return;
            }

            if (awaitingReply)
            {
                long time = System.currentTimeMillis();
                // Only 5 s after any write; when it is exceeded the tick returns without
                // rescheduling itself.
                if (time - pingSentTime >= 5000)
                {
                    reconnect();
                    return;
                }
            }

            // Any sendMessage call also resets lastSendTime, so heartbeats go out only when the
            // connection has been quiet on the sending side.
            if (System.currentTimeMillis() - lastSendTime >= heartbeatInterval)
            {
                Runnable task = new Runnable()
                {

                    @Override
                    public void run()
                    {
                        String heartbeat = listener.connectionMsg("", "heartbeat");
                        SSLSocket current = socket;
                        boolean unusable = current == null || current.isClosed() || current.isOutputShutdown();
                        if (!sendMessage(heartbeat) && unusable)
                        {
                            // A failed write has already queued reconnectTask inside sendMessage,
                            // so only a missing or closed socket is rebuilt here.
                            handler.removeCallbacks(heartbeatTask);
                            reader.stop();
                            closeSocket(socket);
                            TaskExecutors.executor.execute(connectTask);
                        }
                    }
                };
                TaskExecutors.executor.execute(task);
            }
            // The tick reposts itself, so one post keeps it running until a branch above returns.
            handler.postDelayed(this, heartbeatInterval);
        }
    };

    /**
     * Returns false without writing and without reconnecting when the socket is null, closed or
     * has its output shut down.
     */
    public boolean sendMessage(String data)
    {
        if (socket == null)
        {
            return false;
        }
        if (socket.isClosed() || socket.isOutputShutdown())
        {
            Objects.toString(socket.getInetAddress());
            socket.getPort();
            return false;
        }
        try
        {
            // the stream stays open: closing it would close the socket
            OutputStream os = socket.getOutputStream();
            // getBytes uses the platform's default charset.
            os.write((data + lineSeparator).getBytes());
            os.flush();
            // Every successful write, not just a heartbeat, starts the reply deadline.
            awaitingReply = true;
            pingSentTime = System.currentTimeMillis();
        }
        catch (IOException e)
        {
            e.toString();
            try
            {
                // Sleeps for 1 s on the caller's thread before queueing a reconnect.
                Thread.sleep(1000);
            }
            catch (InterruptedException exception)
            {
            }
            reconnect();
            e.printStackTrace();
            return false;
        }
        // Updated only on success, so after a failed write the next tick tries a heartbeat again.
        lastSendTime = System.currentTimeMillis();
        return true;
    }

    public void reconnect()
    {
        TaskExecutors.executor.execute(reconnectTask);
    }

    /**
     * Reads lines until it is stopped, its socket closes or the stream ends. It holds its own
     * socket reference, so stopping an old reader leaves a newer connection alone.
     */
    public class ReadTask implements Runnable
    {
        public boolean running = true;

        public SSLSocket socket;

        public ReadTask(SSLSocket socket)
        {
            this.socket = socket;
        }

        public void stop()
        {
            // The flag alone cannot interrupt a blocking readLine; closing the socket makes the
            // read throw, and the catch below ends the loop.
            running = false;
            closeSocket(socket);
        }

        @Override
        public void run()
        {
            if (socket != null)
            {
                try
                {
                    InputStream is = socket.getInputStream();
                    String reply;
                    BufferedReader reader = new BufferedReader(new InputStreamReader((is)));
                    while (!socket.isClosed() && !socket.isInputShutdown() && running)
                    {
                        if ((reply = reader.readLine()) != null)
                        {
                            // Any line clears awaitingReply and refreshes lastReceiveTime, and
                            // then readMsg is called on this reader thread.
                            awaitingReply = false;
                            lastReceiveTime = System.currentTimeMillis();
                            listener.readMsg(reply);
                        }
                        else
                        {
                            // A null line means the peer closed the stream, and the reader exits
                            // without starting a reconnect itself.
                            return;
                        }
                    }
                }
                catch (Throwable e)
                {
                    // Exceptions, including the one caused by stop closing the socket, end the
                    // loop here.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Ignores a null or already closed socket, so it can be called repeatedly on the same socket.
     */
    private void closeSocket(SSLSocket socket)
    {
        if (socket != null)
        {
            try
            {
                if (!socket.isClosed())
                {
                    socket.close();
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * readMsg is called on the reader thread for each line. connectionMsg builds outgoing messages
     * such as the heartbeat, and initAuth supplies the first message after the handshake.
     */
    public interface MessageListener
    {
        void readMsg(String msg);

        String connectionMsg(String msg, String type);

        String initAuth();
    }
}
