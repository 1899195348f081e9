/*
 * Routes a WebView's file-chooser requests to a supplied listener, which receives the value
 * callback and chooser parameters.
 */
package cafebabe;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class FileChooserChromeClient extends WebChromeClient {
    public static final String TAG = "oh1";
    public final FileChooseCallback chooserListener;

    public FileChooserChromeClient(FileChooseCallback listener) {
        this.chooserListener = listener;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        Logger4.info(TAG, "onShowFileChooser: ", Boolean.valueOf(this.chooserListener != null));
        FileChooseCallback fileChooseCallback = this.chooserListener;
        if (fileChooseCallback == null) {
            return false;
        }
        fileChooseCallback.onRequestFileChoose(valueCallback, fileChooserParams);
        return true;
    }

}
