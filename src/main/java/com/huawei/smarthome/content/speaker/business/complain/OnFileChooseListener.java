package com.huawei.smarthome.content.speaker.business.complain;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * 文件选择监听
 *
 */
public interface OnFileChooseListener {
    /**
     * 选择监听
     *
     * @param filePathCallback 结果填充回调
     * @param fileChooserParams 选择参数
     */
    void onRequestFileChoose(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
}
