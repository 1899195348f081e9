/*
 * Makes sure a set of native libraries, listed with SHA-256 hashes, is present and verified, and
 * downloads them when needed. dynamicLoadSo is the entry point: it either reuses the stored list
 * (loadLocalVersion, then initSoLibs) or fetches one from CloudApi2 (fetchRemoteVersion).
 * ensureSoLibs then checks the files in lib-main, copies them over from jniLibs, or downloads into
 * jniLibs and copies again. The singleton's two hash maps, a download state behind synchronized
 * accessors, and DataBaseApi storage keys for the list, its version and a load-finished flag are
 * shared across these steps. silentInit wraps all of this and then runs initAarAndLogin.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hms.framework.common.NetworkUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseCacheUtil;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.common.bean.LoginResult;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.ModuleCallJs;
import com.huawei.smarthome.cust.CustCommUtil;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Normalizer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class NativeSoLoader {
    private static final String TAG = NativeSoLoader.class.getSimpleName();

    /**
     * Monitor used only for the one-time construction inside getInstance.
     */
    private static final Object lock = new Object();

    /**
     * 等待下载so完成
     */
    private static final int DOWNLOAD_SO_WAITTING = 1;

    /**
     * Set when a download round ends, whether or not it succeeded; the initial value 0 means no
     * round has started yet.
     */
    private static final int DOWNLOAD_SO_FINISH = 2;

    /**
     * Built from DomainConfig's HTTPS tag plus "://", and prepended to the CDN address when that
     * address does not already contain it.
     */
    private static final String httpsPrefix = DomainConfig.getInstance().getHttpsTag() + "://";

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile NativeSoLoader instance = null;

    /**
     * Holds 0 before any round, DOWNLOAD_SO_WAITTING while a round runs, and DOWNLOAD_SO_FINISH
     * after it. downloadSoFiles also reads it to learn that a file failed.
     */
    private int downloadState = 0;

    /**
     * Directory where verified libraries live; it ends in a slash, so file names are appended
     * directly.
     */
    private String libDir;

    /**
     * App-private directory that downloads are written to and that backupSoLibs copies from.
     */
    private String jniLibsDir;

    /**
     * Maps each file name to its expected SHA-256 for the list being checked. parseSoListJson adds
     * to it without clearing, and checkSoValid verifies against it.
     */
    private HashMap<String, String> currentSoHashes = new HashMap<>(10);

    /**
     * Names and hashes still to download when ensureSoLibs runs with isSameSoCheck false. After an
     * assignment it may be the very same map object as currentSoHashes.
     */
    private HashMap<String, String> pendingSoHashes = new HashMap<>(10);

    private NativeSoLoader() {
        Context appContext = AppGlobals.getAppContext();
        // Without an app context both directories stay null, and backupSoLibs then returns false
        // because jniLibsDir is empty.
        if (appContext == null) {
            return;
        }
        // Derives the sibling of the files directory, for example /data/data/app/files becomes
        // /data/data/app/lib-main/. Note that replace changes every "files" in the path, not just
        // the last one.
        String dir = appContext.getFilesDir()
            .getPath()
            .replace("files", "lib-main/");
        libDir = dir;
        jniLibsDir = appContext.getDir("jniLibs", Context.MODE_PRIVATE).getPath();
    }

    public static NativeSoLoader getInstance() {
        // Double-checked lazy singleton: the unsynchronized first read avoids locking once the
        // instance exists.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new NativeSoLoader();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化加载so库需要的数据，并检测是否完成了so的初始化，检测是否需要重新初始化
     *
     * @param resource 回调入参信息
     */
    private void initSoLibs(ResultCallback14 resource) {
        // Passes true so that, when files are missing, every library in the stored list is
        // downloaded again rather than only the changed ones.
        ensureSoLibs(resource, true);
    }

    /**
     * silent init
     *
     * @param resource Initialization result
     */
    public void silentInit(ResultCallback14 resource) {
        if (resource == null) {
            return;
        }
        // When the libraries are already loaded and valid, this returns early. If they are loaded
        // but invalid, it copies them and, when the copy is complete, initialises, reports success
        // and returns; otherwise it falls through to dynamicLoadSo.
        if (isArmeabiLoaded()) {
            if (isArmeabiSoValid()) {
                resource.onResult(0, "silentInit succeeded", null);
                LogUtil4.info(true, TAG, "so init succeeded");
                return;
            }
            if (backupSoLibs() && isArmeabiSoValid()) {
                initAarAndLogin();
                resource.onResult(0, "silentInit succeeded", null);
                LogUtil4.info(true, TAG, "copy so and init succeeded");
                return;
            }
        }
        // Reached when nothing is loaded yet or the copy failed. Each result from dynamicLoadSo is
        // translated to 0 or -1, and the state is set to finished whatever the outcome.
        dynamicLoadSo((code, msg, obj) -> {
            if (code == 0) {
                initAarAndLogin();
                LogUtil4.info(true, TAG, "silentInit process end");
                resource.onResult(0, msg, null);
            } else {
                LogUtil4.info(true, TAG, "silentInit failed: ", msg);
                resource.onResult(-1, msg, null);
            }
            setDownloadState(DOWNLOAD_SO_FINISH);
        });
    }

    /**
     * 确保so库存在
     *
     * @param resource   回调入参信息
     * @param isSameSoCheck 是否就检测当前已加载的so库文件
     */
    private void ensureSoLibs(ResultCallback14 resource,
        boolean isSameSoCheck) {
        // Tries the cheapest path first: files already verified in lib-main, then a fresh copy
        // from jniLibs, then a download. Every branch that reports a result sets
        // DOWNLOAD_SO_FINISH so that a later dynamicLoadSo can start a new round.
        if (checkSoValid()) {
            setDownloadState(DOWNLOAD_SO_FINISH);
            resource.onResult(0, "so already exist", null);
        } else if (backupSoLibs() && checkSoValid()) {
            setDownloadState(DOWNLOAD_SO_FINISH);
            resource.onResult(0, "so BackUp already exist", null);
        } else if (isSameSoCheck) {
            // Makes both fields name the same map, so the download covers every library in the
            // current list.
            pendingSoHashes = currentSoHashes;
            // 如果是检查当前已加载的so，便直接调用目录下载so
            downloadSoFiles(pendingSoHashes, (code, msg, object) -> {
                if (code == 0) {
                    // copy
                    onCopyAndCheck(resource);
                } else {
                    resource.onResult(-1, msg, null);
                }
                setDownloadState(DOWNLOAD_SO_FINISH);
            });
        } else if (pendingSoHashes.size() == 0) {
            setDownloadState(DOWNLOAD_SO_FINISH);
            resource.onResult(0, "so need not to update", null);
        } else {
            downloadSoFiles(pendingSoHashes, (code, msg, object) -> {
                if (code == 0) {
                    // copy
                    onCopyAndCheck(resource);
                } else {
                    resource.onResult(-1, msg, null);
                }
                setDownloadState(DOWNLOAD_SO_FINISH);
            });
        }
    }

    /**
     * 推送so文件
     *
     * @param resource 回调入参信息，回调拷贝结果
     */
    private void onCopyAndCheck(ResultCallback14 resource) {
        // Copies the downloaded files from jniLibs into lib-main and verifies them there. A -1
        // result lets the caller retry the whole download.
        if (backupSoLibs()) {
            if (checkSoValid()) {
                resource.onResult(0, "copy and check succeeded", null);
            } else {
                // 防止copy失败， 需要重新下载
                resource.onResult(-1, "copy succeeded but check failed", null);
            }
        } else {
            // 防止copy失败， 需要重新下载
            resource.onResult(-1, "copy failed", null);
        }
    }

    /**
     * 校验so文件准确性
     *
     * @return 判断结果
     */
    private boolean checkSoValid() {
        // An empty list counts as invalid, so nothing is reported ready before a list has been
        // parsed.
        if (currentSoHashes.size() == 0) {
            LogUtil4.warn(true, TAG, "checkSoValid map is empty");
            return false;
        }
        for (Map.Entry<String, String> entry : currentSoHashes.entrySet()) {
            if (entry == null) {
                continue;
            }
            // libDir already ends in a slash, so a key such as libx.so resolves to
            // lib-main/libx.so.
            String soPath = libDir + entry.getKey();
            if (!SignatureVerifier.verifySha256(soPath, (String) entry.getValue())) {
                LogUtil4.info(true, TAG, "check failed: ", entry.getKey());
                return false;
            }
        }
        // Writing the version here is one half of what makes isArmeabiLoaded true; the other half
        // is the load-finish flag written by initAarAndLogin.
        DataBaseApi.setInternalStorage("armeabiVersion", "2023062701");
        LogUtil4.error(true, TAG, "so ready, set so version");
        return true;
    }

    /**
     * 比较本地数据和网络数据，选出需要更新的so文件名
     *
     * @param localSignMap  本地存储的so版本map
     * @param onlineSignMap 线上的so版本map
     */
    private void compareSoVersions(JSONObject localSignMap, JSONObject onlineSignMap) {
        // Example: local {a, b}, online {a with an unchanged hash, c}. Here a is dropped from the
        // local map, c goes into pendingSoHashes, and b stays in the local map, so its jniLibs
        // file is deleted. The comparison uses currentSoHashes, which fetchRemoteVersion fills
        // from the stored list just before.
        if (localSignMap == null
            || localSignMap.size() == 0
            || onlineSignMap == null
            || onlineSignMap.size() == 0) {
            LogUtil4.info(true, TAG, "maps are invalid");
            return;
        }
        // Only online entries whose value is a JSON object are considered; their sha256 field is
        // compared with the hash already held for the same name.
        for (Map.Entry<String, Object> entry : onlineSignMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            JSONObject newJson = FastJsonUtils2.getJsonObject(onlineSignMap, ((String) entry.getKey()));
            if (newJson != null) {
                String soName = (String) entry.getKey();
                String newVersion = FastJsonUtils2.getStringValue(newJson, "sha256");
                if (currentSoHashes.containsKey(soName)
                    && TextUtils.equals(currentSoHashes.get(soName), newVersion)) {
                    // need not to update
                    localSignMap.remove(soName);
                } else {
                    // need to update
                    LogUtil4.info(true, TAG, "checkVersion update: ", soName);
                    pendingSoHashes.put(soName, newVersion);
                }
            }
        }
        // Entries still here are either missing from the online list or have a new hash. Their old
        // jniLibs copies are deleted, and the changed ones were already queued above for a fresh
        // download.
        for (Map.Entry<String, Object> entry : localSignMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            String soFilePath = jniLibsDir + "/" + entry.getKey();
            if (!new File(soFilePath).delete()) {
                LogUtil4.info(true, TAG, "delete fail", entry.getKey());
            } else {
                LogUtil4.info(true, TAG, "delete success：", entry.getKey());
            }
        }
    }

    /**
     * 将jniLibs目录下的所有so复制到lib-main目录
     *
     * @return 是否全部复制成功
     */
    private boolean backupSoLibs() {
        // Requires a non-empty jniLibs directory. The first failed copy stops the loop and returns
        // false, leaving earlier copies in place.
        if (TextUtils.isEmpty(jniLibsDir)) {
            return false;
        }
        File file = new File(jniLibsDir);
        if (!file.exists()) {
            return false;
        }
        File[] listFiles = file.listFiles();
        if (listFiles == null || listFiles.length == 0) {
            return false;
        }
        for (File listFile : listFiles) {
            if (listFile == null) {
                continue;
            }
            // Keeps the same file name in lib-main, so checkSoValid finds each file under the key
            // it was downloaded as.
            File des = new File(libDir + listFile.getName());
            if (!copyFile(listFile, des)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 复制文件
     *
     * @param sourceFile 需要复制的源文件
     * @param desFile    目标文件
     * @return 是否复制完成
     */
    private boolean copyFile(File sourceFile, File desFile) {
        // Reads the whole source into memory before writing, and FileOutputStream truncates an
        // existing destination. Any IOException makes the result false.
        boolean result = true;
        FileInputStream byteInStream = null;
        FileOutputStream byteOutStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteInStream = new FileInputStream(sourceFile);
            byteOutStream = new FileOutputStream(desFile);
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buff = new byte[1024];
            int len;
            while ((len = byteInStream.read(buff)) != -1) {
                byteArrayOutputStream.write(buff, 0, len);
            }
            byte[] data = byteArrayOutputStream.toByteArray();
            byteOutStream.write(data);
            // Streams closed here on success are closed again in finally; a second close on these
            // stream types does nothing.
            byteArrayOutputStream.close();
            byteOutStream.close();
            byteInStream.close();
        } catch (IOException ex) {
            result = false;
        } finally {
            closeQuietly(byteArrayOutputStream);
            closeQuietly(byteOutStream);
            closeQuietly(byteInStream);
        }
        return result;
    }

    /**
     * Close failures are only logged, so cleanup never changes copyFile's result.
     */
    private void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ex) {
            LogUtil4.error(true, TAG, "byteOutStream close failed");
        }
    }

    /**
     * 从CDN下载so文件
     *
     * @param soHashes 校验值map
     * @param resource 回调入参信息
     */
    private void downloadSoFiles(
        HashMap<String, String> soHashes, ResultCallback14 resource) {
        // Uses one latch count per file, and each listener callback counts down once. The wait
        // therefore ends when every download has reported, or after 40 seconds. This blocks the
        // calling thread; both callers reach it through runOffMainThread. With an empty map the
        // count is zero and the wait returns at once.
        final CountDownLatch latch = new CountDownLatch(soHashes.size());
        for (final Map.Entry<String, String> entry : soHashes.entrySet()) {
            if (entry == null) {
                setDownloadState(DOWNLOAD_SO_FINISH);
                resource.onResult(-1, "invalid iterator", null);
                LogUtil4.warn(true, TAG, "invalid iterator");
                return;
            }
            // The CDN address is NFKC-normalised and given the scheme prefix when it lacks one; if
            // the address is empty, the URL starts directly with the fixed path.
            String tmpAddr = Normalizer.normalize(DomainConfig.getInstance().getCommercialCdnUrl(),
                Normalizer.Form.NFKC);
            if (!TextUtils.isEmpty(tmpAddr)) {
                if (!tmpAddr.contains(httpsPrefix)) {
                    tmpAddr = httpsPrefix + tmpAddr;
                }
            }
            // The URL is the address, a fixed path ending in the same version string used for
            // storage, and the file name; the file is saved into jniLibsDir.
            String splitUrl = tmpAddr + "/device/guide/operation/lib/2023062701/" + entry.getKey();
            FileDownloader2.get().download(splitUrl,
                jniLibsDir,
                new FileDownloader2.DownloadListener2() {
                    @Override
                    public void onFailure3() {
                        // A failure marks the round finished. The check after the wait reads this
                        // and reports failure even though every count reached zero.
                        setDownloadState(DOWNLOAD_SO_FINISH);
                        latch.countDown();
                        LogUtil4.warn(true, TAG, "download fail", entry.getKey());
                    }

                    @Override
                    public void onProgress(int progress) { }

                    @Override
                    public void onComplete() {
                        latch.countDown();
                        LogUtil4.info(true, TAG, "download success: ", entry.getKey());
                    }
                });
        }
        try {
            // A timeout or an interruption falls through to the check below, where a non-zero
            // count reports failure.
            latch.await(40000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            LogUtil4.warn(true, TAG, "downloadSo exception");
        }
        // Example: three files and one onFailure3 call. The count reaches zero, but the state is
        // FINISH, so -1 is reported.
        if (getDownloadState() == DOWNLOAD_SO_FINISH || latch.getCount() != 0) {
            LogUtil4.warn(true, TAG, "download fail end");
            resource.onResult(-1, "fail and retry", null);
            return;
        }
        setDownloadState(DOWNLOAD_SO_FINISH);
        resource.onResult(0, "downloadSo success", null);
    }

    /**
     * 动态加载so
     *
     * @param resource 回调入参信息
     */
    public void dynamicLoadSo(ResultCallback14 resource) {
        if (resource == null) {
            return;
        }
        LogUtil4.info(true, TAG, "dynamic load so start, download state=", getDownloadState());
        // Without a network it reports -3. While a round is running it returns without calling
        // back at all, so only the caller that started the round receives a result.
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            // 检测当前网络是否可用
            resource.onResult(-3, "network error", null);
            setDownloadState(DOWNLOAD_SO_FINISH);
            return;
        }
        if (getDownloadState() == DOWNLOAD_SO_WAITTING) {
            // 如果当前正在下载
            return;
        }
        // Marks the round as started; later calls stop at the check above until some branch sets
        // DOWNLOAD_SO_FINISH.
        setDownloadState(DOWNLOAD_SO_WAITTING);
        // Uses the stored list when its version matches; otherwise it requests the list from the
        // server.
        if (loadLocalVersion(resource)) {
            LogUtil4.info(true, TAG, "get local version.");
        } else {
            // 访问服务器获取so列表
            fetchRemoteVersion(resource);
        }
    }

    /**
     * 设置下载so的状态
     */
    public synchronized void setDownloadState(int isFinish) {
        downloadState = isFinish;
    }

    /**
     * 获取当前的下载状态
     *
     * @return 获取当前的下载状态
     */
    public synchronized int getDownloadState() {
        return downloadState;
    }

    /**
     * 检查当前so是否可用
     *
     * @return 是否可用
     */
    public static boolean isArmeabiSoValid() {
        // Any architecture type other than "32" from CpuArchUtil is treated as valid without
        // further checks.
        if (!TextUtils.equals(CpuArchUtil.getArchType(), "32")) {
            return true;
        }
        if (AppGlobals.getAppContext() == null) {
            return false;
        }
        String version = DataBaseApi.getInternalStorage("armeabiVersion");
        String isArmLoadFinish = DataBaseApi.getInternalStorage("armeabi_load_finish");
        // Both stored markers must match, which is the same test that isArmeabiLoaded performs.
        if (!TextUtils.equals(version, "2023062701")
            || !TextUtils.equals(isArmLoadFinish, "true")) {
            return false;
        }
        // read so files path in lib-main
        String path = AppGlobals.getAppContext().getFilesDir()
            .toString()
            .replace("files", "lib-main/");
        File file = new File(path);
        // 获取所有文件
        File[] files = file.listFiles();
        if (files == null) {
            return false;
        }
        // Checks presence by file name only; hashes are verified in checkSoValid, not here.
        HashSet<String> soFiles = new HashSet<>(10);
        for (File file1 : files) {
            if (file1 != null) {
                soFiles.add(file1.getName());
            }
        }
        // 获取本地存储的so列表
        String localDirtyStr = DataBaseApi.getInternalStorage("armeabiMap");
        if (localDirtyStr == null) {
            return false;
        }
        JSONObject dirtyMapJson = FastJsonUtils2.parseJsonObject(localDirtyStr.toString());
        if (dirtyMapJson == null
            || !TextUtils.equals("2023062701",
            FastJsonUtils2.getStringValue(dirtyMapJson, "version"))) {
            return false;
        }

        // 获取所有so库名称
        JSONObject dirtyMap = FastJsonUtils2.getJsonObject(dirtyMapJson, "soList");
        if (dirtyMap == null) {
            return false;
        }
        // Every name in the stored soList must exist as a file in lib-main; extra files there are
        // ignored.
        for (Map.Entry<String, Object> soFileMap : dirtyMap.entrySet()) {
            if (soFileMap == null) {
                continue;
            }
            // 检查so文件是否已存在
            if (!soFiles.contains(soFileMap.getKey())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查是否已经完成分包加载
     *
     * @return 检查加载结果
     */
    public static boolean isArmeabiLoaded() {
        String version = DataBaseApi.getInternalStorage("armeabiVersion");
        String isArmLoadFinish = DataBaseApi.getInternalStorage("armeabi_load_finish");
        return TextUtils.equals(version, "2023062701")
            && TextUtils.equals(isArmLoadFinish, "true");
    }

    /**
     * Clears currentSoHashes before parsing, even when the version then fails to match. It returns
     * false when nothing is stored or the version differs, which leaves dynamicLoadSo to fetch the
     * list remotely.
     */
    private boolean loadLocalVersion(ResultCallback14 resource) {
        String localArmeabi = DataBaseApi.getInternalStorage("armeabiMap");
        if (localArmeabi != null) {
            currentSoHashes.clear();
            JSONObject jsonObject = FastJsonUtils2.parseJsonObject(localArmeabi.toString());
            if (jsonObject != null
                && TextUtils.equals("2023062701", jsonObject.getString("version"))) {
                parseSoListJson(localArmeabi.toString());
                // initSoLibs can block on downloads, so it runs off the main thread; its outcome
                // reaches the caller only through resource.
                ThreadPoolUtils2.runOffMainThread(() -> initSoLibs(resource));
                return true;
            }
        }
        return false;
    }

    /**
     * Each soList value is an object whose sha256 field becomes the expected hash. Entries are
     * added or overwritten here but never removed.
     */
    private void parseSoListJson(String localArmeabi) {
        JSONObject armeabiData = FastJsonUtils2.parseJsonObject(localArmeabi);
        JSONObject localMap = FastJsonUtils2.getJsonObject(armeabiData, "soList");
        if (localMap == null) {
            return;
        }
        for (Map.Entry<String, Object> soFileMap : localMap.entrySet()) {
            if (soFileMap == null) {
                continue;
            }
            Object soVersion = localMap.get(soFileMap.getKey());
            if (soVersion == null) {
                continue;
            }
            JSONObject soVersionMap = FastJsonUtils2.parseJsonObject(soVersion.toString());
            currentSoHashes.put(soFileMap.getKey(),
                FastJsonUtils2.getStringValue(soVersionMap, "sha256"));
        }
    }

    private void fetchRemoteVersion(ResultCallback14 resource) {
        CloudApi2.getInstance().getArmeabiList("2023062701",
            new RequestCallback2() {
                /**
                 * 远程请求成功
                 *
                 * @param code   错误码
                 * @param result 请求结果
                 */
                @Override
                public void onRequestSuccess(final int code, Object result) {
                    // A null body or any status other than 200 ends the round with -1.
                    if (result == null || code != 200) {
                        resource.onResult(-1, "get file list failed", null);
                        setDownloadState(DOWNLOAD_SO_FINISH);
                        return;
                    }
                    JSONObject armeabiData = FastJsonUtils2.parseJsonObject(result.toString());
                    JSONObject remoteArmeabiData =
                        FastJsonUtils2.getJsonObject(armeabiData, "soList");
                    String localArmeabi = DataBaseApi.getInternalStorage("armeabiMap");
                    // 首次加载文件,所有远端数据均为需要更新的文件
                    if (localArmeabi != null) {
                        // 本地存在so集合，进行版本比较
                        parseSoListJson(localArmeabi.toString());
                        // At this point currentSoHashes holds the stored hashes, which
                        // compareSoVersions compares against the remote soList.
                        JSONObject armeabiDataLocal = FastJsonUtils2.parseJsonObject(localArmeabi.toString());
                        JSONObject localArmeabiDataNew =
                            FastJsonUtils2.getJsonObject(armeabiDataLocal, "soList");
                        compareSoVersions(localArmeabiDataNew, remoteArmeabiData);
                    } else {
                        // 当前本地不存在so, 全部下载
                        pendingSoHashes = currentSoHashes;
                    }
                    // Adds the remote hashes to currentSoHashes. When pendingSoHashes was just
                    // made the same map, this also queues every remote library for download.
                    parseSoListJson(result.toString());
                    // Stores the remote list and clears the stored version, so isArmeabiLoaded
                    // stays false until checkSoValid writes the version again.
                    DataBaseApi.setInternalStorage("armeabiMap", result.toString());
                    DataBaseApi.setInternalStorage("armeabiVersion", "");
                    // false means that, if verification fails, only the pending libraries are
                    // downloaded.
                    ThreadPoolUtils2.runOffMainThread(() -> ensureSoLibs(resource,
                        false));
                }

                /**
                 * 远程请求失败
                 *
                 * @param errCode 错误码
                 * @param errMsg  错误信息
                 */
                @Override
                public void onRequestFailure(final int errCode, final Object errMsg) {
                    // A failed request ends the round, so a later dynamicLoadSo call can try
                    // again.
                    resource.onResult(-1, "download version failed", null);
                    setDownloadState(DOWNLOAD_SO_FINISH);
                }
            });
    }

    /**
     * 初始化所需aar并登录
     */
    public void initAarAndLogin() {
        // AAR initialisation is skipped when CustCommUtil disables it, but the load-finish flag
        // and the login push still happen.
        if (!CustCommUtil.isAarInitDisabled()) {
            AarApp.initInMainThread(AppGlobals.getAppContext());
            AarApp.init(AppGlobals.getAppContext());
        }
        DataBaseApi.setInternalStorage("armeabi_load_finish", "true");
        // The user id falls back to an empty string when no login info is cached.
        String clientId =
            DataBaseCacheUtil.getLoginInfo() != null ? DataBaseCacheUtil.getLoginInfo().getHwUserId() : "";
        LoginResult params = new LoginResult(
            "30001",
            DataBaseApi.getHwPicUrl(),
            DataBaseApi.getHwNickName(),
            DataBaseApi.getAccessToken(),
            DataBaseApi.getServerAuthCode(),
            clientId);
        // The same LoginResult goes to the JS bridge under "link" and is posted on EventBus4 with
        // the same code.
        ModuleCallJs.getInstance()
            .push("link", params);
        EventBus4.post(
            new EventBus4.Event2(
                "30001", params));
    }
}
