/*
 * Sends fusion-sensing configuration for the current home to the cloud, and reads text from a URL
 * connection. A single shared instance is created lazily with double-checked locking. The volatile
 * field is read without the lock and checked again inside it, so concurrent first calls build only
 * one object.
 */
package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.laboratory.entity.CsiBuilder;
import com.huawei.smarthome.laboratory.entity.CsiReportEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class CsiReporter {
    public static final String TAG = "ms4";
    public static volatile CsiReporter instance;
    public static final Object lock = new Object();

    public static String getTag() {
        return TAG;
    }

    public static CsiReporter getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    CsiReporter csiReporter = new CsiReporter();
                    instance = csiReporter;
                    return csiReporter;
                }
            }
        }
        return instance;
    }

    public void reportCsiDevice(CsiReportEntity entity, boolean clear) {
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        // Both callbacks only log, so the caller learns nothing about the outcome.
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onRequestFailure(int statusCode, Object response) {
                LogUtil4.infoWithFile(true, CsiReporter.getTag(), "postCsiDeviceFromCloud onRequestFailure ", Integer.valueOf(statusCode));
            }

            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                LogUtil4.infoWithFile(true, CsiReporter.getTag(), "postCsiDeviceFromCloud onRequestSuccess");
            }
        };
        // With clear set, the entity is ignored and an empty map is posted.
        if (clear) {
            CloudApi2.getInstance().postFusionSensingConfig(currentHomeId, new HashMap(), callback);
            return;
        }
        CsiBuilder csiBuilder = new CsiBuilder(entity, "add");
        // The builder's map is refreshed from the entity before getMap reads it.
        csiBuilder.refreshMap();
        CloudApi2.getInstance().postFusionSensingConfig(currentHomeId, csiBuilder.getMap(), callback);
    }

    public String getCsiInfo() {
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = null;
        // On an IOException from opening, connecting or reading, the error is logged and the text
        // read so far is returned, which may be an empty string.
        try {
            URLConnection openConnection = new URL("").openConnection();
            openConnection.connect();
            bufferedReader = new BufferedReader(new InputStreamReader(openConnection.getInputStream(), StandardCharsets.UTF_8));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // Lines are decoded as UTF-8, and each one, the last included, is followed by the
                // platform line separator.
                sb.append(readLine).append(System.lineSeparator());
            }
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "getCsiInfo read exception");
        } finally {
            // The reader is closed in finally whether or not reading failed; a failing close is
            // logged and does not change the result.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    LogUtil4.errorWithFile(true, TAG, "getCsiInfo close exception");
                }
            }
        }
        return sb.toString();
    }
}
