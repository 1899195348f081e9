/*
 * Runs one ApiRequest over HttpURLConnection on a pool thread and reports progress as Messages to
 * a ResponseHandler. run sends what=0 first, connects and adds headers, then either downloads a
 * file for the DOWN method or sends the request and reads the reply. what=2 carries the reply text
 * or the saved file path, what=3 carries a failure text, and what=1 follows in finally after every
 * attempt. A socket timeout requeues this same instance on RequestExecutor, so the request and its
 * cached headers are shared across attempts.
 */
package app.gateway.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.utils.JLog;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Use urlconnection to send http request
 */
public class NpsUrlRequester implements Runnable {
    public ApiRequest request;
    public ResponseHandler handler;

    public NpsUrlRequester(ApiRequest request, ResponseCallback cb) {
        this.request = request;
        // The handler is built on the main looper, not on the looper of the thread that created
        // this object.
        this.handler = new ResponseHandler(Looper.getMainLooper(), cb);
    }

    public final void addHeaders(HttpURLConnection con, Map<String, String> headers) {
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                con.addRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    public final void executeRequest(HttpURLConnection con) throws IOException {
        // A 15-second read timeout, together with the connect timeout set in run, makes a stalled
        // exchange throw SocketTimeoutException, which run may retry.
        con.setReadTimeout(15000);
        con.setRequestMethod(request.method);
        // Only POST sends a body, as UTF-8 JSON. A GET body has already been moved into the query
        // string by getUrl.
        if ("POST".equals(request.method)) {
            String strRequest = request.getBody();
            byte[] bRequest = strRequest.getBytes("UTF-8");
            con.setRequestProperty("Content-Type", "application/json");
            con.setDoOutput(true);
            con.setDoInput(true);
            con.setUseCaches(false);
            OutputStream reqstream = con.getOutputStream();
            reqstream.write(bRequest);
            reqstream.flush();
            reqstream.close();
        }
        if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
            BufferedInputStream bis = new BufferedInputStream(con.getInputStream());
            StringBuilder sb = new StringBuilder();
            String tmp1;
            // readLine drops line breaks, so a multi-line reply arrives as one joined string.
            // Bytes are decoded with the platform default charset.
            BufferedReader br = new BufferedReader(new InputStreamReader(bis));
            while ((tmp1 = br.readLine()) != null) {
                sb.append(tmp1);
            }
            String result = sb.toString();
            JLog.o("NetWorkDispatcher", " \nurl = " + request.getUrl() + "\nbody = " + request.getBody() + "\nresponse = " + result);
            handler.sendMessage(Message.obtain(handler, 2, result));
        } else {
            JLog.o("NetWorkDispatcher", " \nurl = " + request.url + "\nbody = " + request.getBody() + "\nresponseCode = " + con.getResponseCode());
            // Any code other than 200 reports what=3 with an empty text, and the error body is not
            // read.
            handler.sendMessage(Message.obtain(handler, 3, ""));
        }
    }

    public final void downloadFile(HttpURLConnection urlConnection) throws IOException {
        urlConnection.setRequestMethod("GET");
        if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
            InputStream inputStream = urlConnection.getInputStream();
            try {
                File dir = new File(request.downloadDir);
                if (!dir.exists()) {
                    // mkdir creates only the last directory level. If that fails, the
                    // FileOutputStream below throws and run reports the exception with what=3.
                    dir.mkdir();
                }
                File file = new File(dir + File.separator + request.fileName);
                // An existing file with the same name is overwritten.
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    byte[] buff = new byte[1024 * 10];
                    int len;
                    while ((len = inputStream.read(buff)) != -1) {
                        fileOutputStream.write(buff, 0, len);
                    }
                } finally {
                    fileOutputStream.close();
                }
                // Sent only after the file stream is closed, so the returned path points at a
                // complete file.
                handler.sendMessage(Message.obtain(handler, 2, file.getAbsolutePath()));
            } finally {
                inputStream.close();
            }
        } else {
            handler.sendMessage(Message.obtain(handler, 3, "Bad Response Code"));
        }
    }

    @Override
    public void run() {
        HttpURLConnection urlConnection = null;
        try {
            handler.sendMessage(Message.obtain(handler, 0));
            URL url = new URL(request.getUrl());
            // For https, the default hostname check is replaced by verifyHostname, which checks
            // the session against the host of request.url.
            if ("https".equals(url.getProtocol().toLowerCase())) {
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) url.openConnection();
                httpsURLConnection.setHostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return verifyHostname(session);
                    }
                });
                urlConnection = httpsURLConnection;
            } else {
                urlConnection = (HttpURLConnection) url.openConnection();
            }
            urlConnection.setConnectTimeout(15000);
            // Headers are built once and kept on the request, so a retry after a timeout resends
            // the original timestamp and signatures.
            if (request.headers == null) {
                request.headers = request.buildHeaders();
            }
            addHeaders(urlConnection, request.headers);
            if ("DOWN".equals(request.method)) {
                downloadFile(urlConnection);
            } else {
                executeRequest(urlConnection);
            }
        } catch (Exception e) {
            JLog.o("network request exception e: " + e);
            // A timeout requeues this same object: retryCount goes from 0 to 1 to 2, so there are
            // at most three attempts before what=3 is sent. Any other exception is reported at
            // once.
            if (e instanceof SocketTimeoutException && request.retryCount < 2) {
                request.retryCount++;
                RequestExecutor.execute(this);
            } else {
                e.toString();
                handler.sendMessage(Message.obtain(handler, 3, e.toString()));
            }
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            // Sent after every attempt, including one that was just requeued, so one request can
            // produce what=0 and what=1 more than once.
            handler.sendMessage(Message.obtain(handler, 1));
        }
    }

    /**
     *  验证 https 的主机名 hostname 是否合法.
     */
    public boolean verifyHostname(SSLSession session) {
        boolean isLegal;
        try {
            // Uses the raw url field; the query string that getUrl appends does not change the
            // host.
            URL url = new URL(request.url);
            String hostname = url.getHost();
            HostnameVerifier verifier = HttpsURLConnection.getDefaultHostnameVerifier();
            isLegal = verifier.verify(hostname, session);
        } catch (Exception e) {
            isLegal = false;
            e.printStackTrace();
        }
        return isLegal;
    }
}
