/*
 * Hosts the content complaint H5 page in a WebView created in code. onCreate configures the
 * WebView and lets ComplainFileChooser attach the complaint JavaScript interface, fed from the
 * launch intent, along with the web client, then loads the page. File picks started for the page
 * come back through onActivityResult and are passed to the same chooser.
 */
package com.huawei.smarthome.local.complainreport.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cafebabe.ComplainFileChooser;
import cafebabe.Logger4;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.domain.DomainConfig;

/**
 * 内容投诉页：加载反馈平台的投诉H5，注入投诉JS接口（标题、id、缩略图等来自intent），并为H5选择上传文件
 */
public class ComplainWebViewActivity extends AppCompatActivity {
    private static final String TAG = ComplainWebViewActivity.class.getSimpleName();

    /**
     * Same request code as ComplainFileChooser.openFilePicker.
     */
    private static final int REQUEST_CODE_CHOOSE_FILE = 16;

    private WebView mWebView;

    private ComplainFileChooser mFileChooser;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        setContentView(mWebView);
        WebSettings settings = mWebView.getSettings();
        // JavaScript must be on for the injected complaint interface to run; local file access
        // stays off.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        mFileChooser = new ComplainFileChooser(this);
        // The interface and client are attached before loadComplainPage, so they are already in
        // place when the page starts loading.
        mFileChooser.addComplainInterface(mWebView, new SafeIntent(getIntent()), this);
        mFileChooser.setComplainClient(mWebView);
        loadComplainPage();
    }

    /**
     * The feedback platform address comes from the domain configuration; the language suffix is
     * added when the platform supports the current language.
     */
    private void loadComplainPage() {
        String url = DomainConfig.getInstance().getProperty("domain_ailife_content_feedback");
        // Without a configured address, nothing is loaded and the WebView stays blank.
        if (TextUtils.isEmpty(url)) {
            Logger4.warnWithFile(true, TAG, "complain url is empty");
            return;
        }
        String lang = mFileChooser.getLangSuffix();
        // An empty suffix leaves the address unchanged; otherwise the suffix is appended as the
        // lang query parameter.
        if (!TextUtils.isEmpty(lang)) {
            url = url + "?lang=" + lang;
        }
        mWebView.loadUrl(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick passes a null Uri, which tells the page the choice was cancelled.
        if (requestCode == REQUEST_CODE_CHOOSE_FILE) {
            Uri uri = data != null ? data.getData() : null;
            mFileChooser.handleChooseResult(uri);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page's own history, and closes the activity only when no history is
        // left.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
