package cafebabe;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * h5文件选择接口
 *
 */
public interface FileChooseCallback {
    /**
     * 调用文件选择框
     *
     * @param callback 选择结果回调
     * @param fileParams 文件选择参数
     */
    void onRequestFileChoose(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams fileParams);
}
