/*
 * Loads an asset bundled with the app as a string through the application context's AssetManager.
 * It returns an empty string instead of throwing when the manager is missing or reading fails.
 */
package cafebabe;

import android.content.res.AssetManager;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.io.IOException;
import java.io.InputStream;

public class AssetReader {
    public static final String TAG = "hpe";

    public static String readAssetFile(String fileName) {
        AssetManager assets = ContextUtil.getAppContext().getResources().getAssets();
        String content = "";
        if (assets == null) {
            return content;
        }
        // Declared outside the try so finally can close whatever was opened, even if reading
        // throws; close failures are only logged.
        InputStream inputStream = null;
        try {
            inputStream = assets.open(fileName);
            content = StreamToStringUtil.readStreamToString(inputStream);
        } catch (IOException e) {
            Log.error(true, TAG, "getContentFromAssetsFile error");
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Log.error(true, TAG, "input stream close error");
                }
            }
        }
        return content;
    }
}
