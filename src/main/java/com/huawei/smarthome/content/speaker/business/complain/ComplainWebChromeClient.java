/*
 * Passes WebView file chooser requests to an OnFileChooseListener, which then owns the given
 * callback and must answer it.
 */
package com.huawei.smarthome.content.speaker.business.complain;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cafebabe.LogUtil4;

/**
 * 反馈中心客户端
 *
 */
public class ComplainWebChromeClient extends WebChromeClient {
    private static final String TAG = ComplainWebChromeClient.class.getSimpleName();

    private final OnFileChooseListener mOnFileChooseListener;

    /**
     * 构建反馈客户端
     *
     * @param listener 选择回调
     */
    public ComplainWebChromeClient(OnFileChooseListener listener) {
        mOnFileChooseListener = listener;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        LogUtil4.info(TAG, "onShowFileChooser: ", mOnFileChooseListener != null);
        // Returning false lets WebView handle the request itself, and the callback must then not
        // be used.
        if (mOnFileChooseListener == null) {
            return false;
        }
        mOnFileChooseListener.onRequestFileChoose(filePathCallback, fileChooserParams);
        // Returning true tells WebView the listener will answer the callback, with null on cancel.
        return true;
    }
}
