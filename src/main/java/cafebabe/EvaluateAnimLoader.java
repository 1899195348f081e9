/*
 * Downloads a Lottie animation JSON and its images into a cache directory and, once every download
 * has succeeded, loads the JSON into the given LottieAnimationView on the main thread.
 * loadEvaluateAnim shows a placeholder image and starts one download per file. Each download posts
 * true or false into a bounded queue sized to the number of downloads. On a TaskExecutor2 worker,
 * waitForResults then takes exactly that many results. Only an all-success outcome leads to
 * loadComposition, which parses the JSON and installs an image delegate that reads bitmaps from
 * the cache's images folder.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.LottieListener;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * 设备评测页动画加载类
 */
public class EvaluateAnimLoader {
    public static final Object LOCK = new Object();
    public static final String TAG = "sn8";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile EvaluateAnimLoader instance;

    /**
     * 获取TAG
     *
     * @return TAG
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * 获取实例
     *
     * @return 实例
     */
    public static EvaluateAnimLoader getInstance() {
        // Only the first caller to pass both null checks while holding LOCK creates the instance;
        // later callers read the field without locking.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new EvaluateAnimLoader();
                    return instance;
                }
            }
        }
        return instance;
    }

    public final boolean isAnimInfoValid(LottieAnimParams lottieAnimParams) {
        if (lottieAnimParams == null) {
            return false;
        }
        LottieAnimationView animationView = lottieAnimParams.getAnimationView();
        String cloudUrlRootPath = lottieAnimParams.getCloudUrlRootPath();
        String cachePath = lottieAnimParams.getCachePath();
        String animJsonUrl = lottieAnimParams.getAnimJsonUrl();
        // All four values must be non-null; the image URL list may be null or empty.
        return (animationView == null || cloudUrlRootPath == null || cachePath == null || animJsonUrl == null)
                ? false : true;
    }

    public final void ensureLooper() {
        // Looper.prepare throws if the thread already has a looper, so it is called only when none
        // exists.
        if (Looper.myLooper() == null) {
            Logger4.warnWithFile(true, TAG, "LottieCompositionFactory Listener in sub thread.");
            Looper.prepare();
        }
    }

    /**
     * Takes list.size() + 1 results, one per image plus one for the JSON download, so the queue
     * must receive one result per download. With 3 images, all 4 results posted decide success.
     */
    public final void waitForResults(BlockingQueue<Boolean> blockingQueue, List<String> list, ResultCallback14 callback) {
        boolean allDownloaded = true;
        try {
            // One result per image plus one for the JSON; a null list gives 1.
            int resultCount = (list == null ? 0 : list.size()) + 1;
            for (int index = 0; index < resultCount; ++index) {
                // take blocks until a download reports, which is why loadEvaluateAnim runs this on
                // a worker thread.
                boolean isEachDownloaded = blockingQueue.take().booleanValue();
                // Every result is drained even after a failure, and only an all-true set gives 0.
                allDownloaded = allDownloaded && isEachDownloaded;
            }

            if (allDownloaded) {
                callback.onResult(0, "download all evaluate anim success", null);
            } else {
                callback.onResult(-1, "download all evaluate anim fail", null);
            }
        } catch (InterruptedException e) {
            Logger4.errorWithFile(true, TAG, "queue take interrupted");
            callback.onResult(-1, "download all evaluate anim fail", null);
        }
    }

    public final void downloadAnim(BlockingQueue<Boolean> blockingQueue, String cloudUrl, String localPath) {
        FileDownloader2.get().download(cloudUrl, localPath, new FileDownloader2.DownloadListener2() {
            @Override
            public void onProgress(int i) {
            }

            @Override
            public void onComplete() {
                Logger4.infoWithFile(true, TAG, "downloadEvaluateAnim success");
                // The queue's capacity equals the number of downloads started, so each download's
                // single add fits.
                blockingQueue.add(Boolean.TRUE);
            }

            @Override
            public void onFailure3() {
                Logger4.warnWithFile(true, TAG, "downloadEvaluateAnim fail");
                blockingQueue.add(Boolean.FALSE);
            }
        });
    }

    public final void checkAndDownloadEvaluateAnim(BlockingQueue blockingQueue, LottieAnimParams lottieAnimParams,
        List list, String path) {
        checkAndDownloadSpaceEvaluateAnim(blockingQueue, lottieAnimParams.getAnimationView(),
                lottieAnimParams.getAnimJsonUrl(), list, path);
    }

    public final void loadComposition(File assetsFile, final LottieAnimationView animationView, final String path) {
        try {
            LottieCompositionFactory.fromJsonInputStream(new FileInputStream(assetsFile), null)
                    .addListener(new LottieListener<LottieComposition>() {
                @Override // com.airbnb.lottie.LottieListener
                public void onResult(LottieComposition lottieComposition) {
                    // The parse result arrives on a listener, and the view update is posted to the
                    // main thread.
                    TaskExecutor2.postToMain(() -> applyComposition(animationView, lottieComposition, path));
                }

                public final void applyComposition(LottieAnimationView animationView,
                        LottieComposition lottieComposition, String path) {
                    ensureLooper();
                    animationView.setComposition(lottieComposition);
                    // Bitmaps are read from path + "/images/" + the asset file name; for example,
                    // path "/c" with asset "img_0.png" reads "/c/images/img_0.png", the folder the
                    // images were downloaded into.
                    animationView.setImageAssetDelegate(asset -> decodeImageAsset(path, asset));
                }

                public static Bitmap decodeImageAsset(String path, LottieImageAsset asset) {
                    return BitmapFactory.decodeFile(path + "/images/" + asset.getFileName());
                }
            });
        } catch (FileNotFoundException e) {
            Logger4.errorWithFile(true, TAG, "json file not found exception");
        } catch (OutOfMemoryError e) {
            Logger4.errorWithFile(true, TAG, "parseInputStream OutOfMemoryError");
        }
    }

    public final void checkAndDownloadSpaceEvaluateAnim(BlockingQueue queue, final LottieAnimationView animationView,
        final String url, final List list, final String path) {
        // The network is checked after the downloads have started; when offline, nothing waits and
        // no composition is loaded.
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            Logger4.infoWithFile(true, TAG, "checkAndDownloadSpaceRelateEvaluateAnim net work error");
        } else {
            waitForResults(queue, list, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorMessage, @Nullable Object data) {
                    Logger4.infoWithFile(true, EvaluateAnimLoader.getTag(),
                            "checkAndDownloadSpaceRelateEvaluateAnim errorCode", errorCode);
                    // Any failed or interrupted download skips loading, leaving the placeholder
                    // shown.
                    if (errorCode != 0) {
                        return;
                    }
                    // The JSON path is the cache path followed by the anim JSON URL part; loading
                    // happens only if that file exists.
                    File srcFile = new File(path + url);
                    if (!srcFile.exists()) {
                        return;
                    }
                    loadComposition(srcFile, animationView, path);
                }
            });
        }
    }

    /**
     * 加载评测页动画
     *
     * @param lottieAnimParams 动画信息
     */
    public void loadEvaluateAnim(LottieAnimParams lottieAnimParams) {
        if (!isAnimInfoValid(lottieAnimParams)) {
            return;
        }
        LottieAnimationView animationView = lottieAnimParams.getAnimationView();
        // The placeholder resource is shown at once and stays until a composition is applied.
        animationView.setImageResource(lottieAnimParams.getImageRes());

        String cachePath = lottieAnimParams.getCachePath();
        String cloudUrlRootPath = lottieAnimParams.getCloudUrlRootPath();
        List imageUrlList = lottieAnimParams.getImageUrlList();
        BlockingQueue queue;
        int queueCapacity;
        // For example, three image URLs give capacity 4, while a null or empty list gives 1.
        if (imageUrlList != null && imageUrlList.size() > 0) {
            queueCapacity = imageUrlList.size() + 1;
        } else {
            queueCapacity = 1;
        }
        BlockingQueue downloadQueue = new ArrayBlockingQueue(queueCapacity);
        String jsonDownloadUrl = cloudUrlRootPath + lottieAnimParams.getAnimJsonUrl();
        // The JSON is downloaded into cachePath and each image into cachePath + "/images", the
        // folder decodeImageAsset reads from.
        downloadAnim(downloadQueue, jsonDownloadUrl, cachePath);
        if (imageUrlList != null && imageUrlList.size() > 0) {
            Iterator iterator = imageUrlList.iterator();
            while (iterator.hasNext()) {
                String imageDownloadUrl = cloudUrlRootPath + ((String) iterator.next());
                downloadAnim(downloadQueue, imageDownloadUrl, cachePath + "/images");
            }
            queue = downloadQueue;
        } else {
            queue = downloadQueue;
        }
        // The blocking wait is moved off the calling thread onto TaskExecutor2.
        TaskExecutor2.execute(() -> checkAndDownloadEvaluateAnim(queue, lottieAnimParams, imageUrlList, cachePath));
    }
}
