/*
 * Exposes plugin download state as LiveData. downloadPluginWithFlag starts a download through the
 * manager singleton and registers the shared downloadCallback with it. That callback turns each
 * report into a PluginDownloadResult and posts it to downloadResult, which observers read through
 * getDownloadResult. downloadPlugin removes that same callback for a package. Progress reports are
 * compared with lastProgress so the same percentage is not posted twice in a row.
 */
package com.huawei.app.devicecontrol.viewmodel;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cafebabe.LogUtil;
import cafebabe.PluginDownloadManager5;
import cafebabe.PluginDownloadResult;
import cafebabe.ResultCallback;

import com.huawei.smarthome.httpclient.net.out.DownloadData;

/**
 * 下载插件 ViewModel
 */
public class DownloadPluginViewModel extends ViewModel {
    public static final String TAG = "DownloadPluginViewModel";

    // 上次上报的进度，避免重复上报同一进度
    public int lastProgress = -1;

    /**
     * Updated with postValue, which may be called from any thread. Values posted before the main
     * thread dispatches can be merged, so observers see only the latest one.
     */
    public MutableLiveData<PluginDownloadResult> downloadResult = new MutableLiveData<>();

    public ResultCallback downloadCallback = new ResultCallback() {
        @Override
        public void onResult(int errorCode, String result, @Nullable Object obj) {
            LogUtil.info(true, TAG,"errorCode = ", errorCode);
            PluginDownloadResult pluginDownloadResult = new PluginDownloadResult();
            pluginDownloadResult.setErrorCode(errorCode);
            // Only code 1007 with a DownloadData payload carries progress. Other codes are posted
            // with just the error code and leave lastProgress unchanged.
            if(errorCode == 1007 && obj instanceof DownloadData) {
                DownloadData data = (DownloadData) obj;
                // The fraction is scaled and truncated, so 0.451 and 0.459 both give 45 and the
                // second is dropped. Because lastProgress starts at -1, a first report of 0 is
                // still posted.
                int progress = (int) (data.getPercent() * 100.0F);
                // 避免重复上报同一个进度
                if(lastProgress == progress) {
                    return;
                }

                lastProgress = progress;
                pluginDownloadResult.setProgress(progress);
            }

            downloadResult.postValue(pluginDownloadResult);
        }
    };

    /**
     * 移除插件的下载回调
     *
     * @param pluginPackageName 插件包名
     */
    public void downloadPlugin(String pluginPackageName) {
        if (TextUtils.isEmpty(pluginPackageName)) {
            return;
        }
        // Removes the callback that downloadPluginWithFlag registered; null or empty names are
        // ignored.
        PluginDownloadManager5.getInstance().removeCallback(pluginPackageName, downloadCallback);
    }

    /**
     * 下载插件，并控制是否显示下载toast提示
     *
     * @param pluginPackageName 插件包名
     * @param isShowDownloadToast 是否显示下载toast提示
     * @return 包名为空时返回false，否则返回true
     */
    public boolean downloadPluginWithFlag(String pluginPackageName, boolean isShowDownloadToast) {
        if (TextUtils.isEmpty(pluginPackageName)) {
            return false;
        }
        // The callback is registered when the download starts, and the toast flag is set right
        // after for the same package.
        PluginDownloadManager5.getInstance().downloadPlugin(pluginPackageName, downloadCallback);
        PluginDownloadManager5.getInstance().setShowDownloadToast(pluginPackageName, isShowDownloadToast);
        return true;
    }

    /**
     * 获取下载结果描述
     *
     * @return 下载结果描述
     */
    public MutableLiveData<PluginDownloadResult> getDownloadResult() {
        return downloadResult;
    }
}
