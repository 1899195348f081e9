/*
 * Installs downloaded map libraries into the running app. A server response fills a per-module
 * list of library descriptions. isMapLibsValid checks each file on disk by name and SHA-256; if
 * any check fails, it queues a background download that rechecks and installs once the downloads
 * finish. Installation patches the app class loader by reflection: the private native directory
 * goes into the native search lists first, then the jars are placed ahead of the existing dex
 * elements, then the AMap key is set and a listener is notified. Once hasAddPathSuccess is set,
 * later checks only add asset paths again.
 */
package com.huawei.hiscenario.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.appgallery.base.SHA256;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.MapX;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.DownLoaderUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.StringConcatUtils;
import com.huawei.hiscenario.service.bean.login.LibResourceBean;
import com.huawei.hiscenario.service.bean.login.LoginRes;
import com.huawei.hiscenario.service.bean.login.LoginResV3;
import com.huawei.hiscenario.smarthome.interfaces.MapInitStatusNotify;
import com.huawei.hms.framework.network.download.DownloadException;
import com.huawei.hms.framework.network.download.DownloadTaskBean;
import com.huawei.hms.framework.network.restclient.Response;

import dalvik.system.PathClassLoader;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * DepLibHelper
 */
public class DepLibHelper {

    public static final String DOT_JAR = ".jar";

    public static final String DOT_SO = ".so";

    private static final String JAR_PATH = "jars";

    private static final String SO_PATH = "libs";

    private static final String JAR_TYPE = "jar";

    private static final String SO_TYPE = "so";

    /**
     * Maps a file extension to the name of its private storage directory, for example "so" to
     * "libs"; isValidLibs uses it to find where a file should be.
     */
    private static final Map<String, String> STORE_TYPE_PATH_MAP = Collections.unmodifiableMap(new HashMap<String, String>() {
        {
            put(JAR_TYPE, JAR_PATH);
            put(SO_TYPE, SO_PATH);
        }
    });

    private static final String PATH_LIST = "pathList";

    private static final String DEX_ELEMENTS = "dexElements";

    private static final String SYSTEM_NATIVE_LIBRARY_DIRECTORIES = "systemNativeLibraryDirectories";

    private static final String NATIVE_LIBRARY_DIRECTORIES = "nativeLibraryDirectories";

    private static final String NATIVE_LIBRARY_PATH_ELEMENTS = "nativeLibraryPathElements";

    /**
     * The class and member names below are private fields and methods of the Android dex class
     * loader and its DexPathList, reached only by reflection.
     */
    private static final String NATIVE_LIBRARY_ELEMENT = "dalvik.system.DexPathList$NativeLibraryElement";

    private static final String DALVIK_CLASS_LOADER = "dalvik.system.BaseDexClassLoader";

    private static final String MAKE_PATH_ELEMENTS = "makePathElements";

    private static final String ADD_ASSET_PATH = "addAssetPath";

    /**
     * Passed to the adapter when the AMap key is set after the libraries are installed.
     */
    private static LoginRes loginRes;

    /**
     * Volatile because isMapLibsValid reads it without holding the lock that onDownloadLibOk uses
     * to set it.
     */
    private static volatile boolean hasAddPathSuccess = false;

    /**
     * Kept apart from hasAddPathSuccess so that a retry after a jar failure does not add the
     * native directory to the loader lists again.
     */
    private static boolean hasAddSoPathSuccess = false;

    /**
     * Keyed by module name; the AMap module's entry is the only one read here.
     */
    private static Map<String, List<LibResourceBean>> moduleLibsMap = new HashMap<>();

    /**
     * One worker thread with at most 20 queued tasks; when the queue is full, the oldest waiting
     * download task is dropped to admit the new one.
     */
    private static final ExecutorService THREAD_POOL = new ThreadPoolExecutor(1, 1, 2, TimeUnit.SECONDS,
            new LinkedBlockingDeque<>(20), new ThreadPoolExecutor.DiscardOldestPolicy());

    /**
     * putLibListMap
     *
     * @param moduleName String
     * @param libs List
     */
    public static void putLibListMap(String moduleName, List<LibResourceBean> libs) {
        moduleLibsMap.put(moduleName, libs);
    }

    private static void updatePrivacy() {
        Context context = AppContext.getContext();
        ServiceSettings.updatePrivacyShow(context, true, true);
        ServiceSettings.updatePrivacyAgree(context, true);
    }

    /**
     * isMapLibsValid
     *
     * @return boolean
     */
    public static boolean isMapLibsValid() {
        // Only checks the files on disk; unlike the overload below, it never installs or downloads
        // anything.
        List<LibResourceBean> libs = moduleLibsMap.get(HiScenario.INSTANCE.getAppAdapter().getAmapModuleName());
        return isValidLibs(libs);
    }

    /**
     * isMapLibsValid
     *
     * @param showToast boolean
     * @return boolean
     */
    public static boolean isMapLibsValid(boolean showToast) {
        List<LibResourceBean> libs = moduleLibsMap.get(HiScenario.INSTANCE.getAppAdapter().getAmapModuleName());
        // A missing list is logged as size -1.
        FastLogger.info("DepLibHelper: checkMapLibs libs.size() = {}", libs == null ? "-1" : libs.size());
        if (libs == null) {
            return false;
        }
        if (isValidLibs(libs)) {
            FastLogger.info("DepLibHelper: DepLibHelper.isValidLibs() in checkMapLibs.");
            // onDownloadLibOk may fail and leave the flag false, so the flag is read again before
            // asset paths are added.
            if (!hasAddPathSuccess) {
                onDownloadLibOk(libs);
            }
            if (hasAddPathSuccess) {
                handleResource();
            }
            return hasAddPathSuccess;
        }

        // The plural string is formatted with quantity and argument 20.
        if (showToast) {
            ToastHelper.showToast(AppUtils.getAppContext().getResources()
                    .getQuantityString(R.plurals.hiscenario_plugin_installing_device, 20, 20));
        }

        // Runs asynchronously, so this call always returns false even if the download later
        // succeeds.
        new DepLibHelper().downloadLibs(libs);
        return false;
    }

    /**
     * Downloads one batch of libraries and waits for all of them, with one latch count per list
     * entry.
     */
    public class LibDownloadTask implements Runnable {
        CountDownLatch countDownLatch;

        List<LibResourceBean> libLists;

        public LibDownloadTask(List<LibResourceBean> libLists) {
            this.countDownLatch = new CountDownLatch(libLists.size());
            this.libLists = libLists;
        }

        @Override
        public void run() {
            boolean flag;
            for (LibResourceBean libList : libLists) {
                String libStorePath = getLibStorePath(libList);
                // A file that already exists with the expected SHA-256 is not downloaded again;
                // its count is released at once.
                if (hasLoadedLibResource(libList, libStorePath)) {
                    countDownLatch.countDown();
                    continue;
                }
                // Accepts only names ending in .so or .jar that resolve inside the matching
                // private directory. Entries that fail this check create no task and do not count
                // the latch down here.
                if (!TextUtils.isEmpty(libList.getName()) && (libList.getName().endsWith(DOT_SO) || libList.getName().endsWith(DOT_JAR))
                        && isInsideDir(AppContext.getContext().getDir(libList.getName().endsWith(DOT_SO) ? SO_PATH : JAR_PATH,
                        Context.MODE_PRIVATE), libList.getName())) {
                    // The latch goes into the task bean, so the download manager's task is where a
                    // count is released for a started download.
                    DownloadTaskBean taskBean = DownLoaderUtil.buildTaskBean(libList.getName(), libList.getUrl(), libStorePath, countDownLatch);
                    try {
                        DownLoaderUtil.getDownloadManager().createTask(taskBean);
                    } catch (DownloadException e) {
                        FastLogger.error("DownloadException in LibDownloadTask method.");
                    }
                }
            }
            try {
                // Waits at most 200 seconds. A false result means some counts were never released,
                // and nothing is installed.
                flag = countDownLatch.await(200, TimeUnit.SECONDS);
                FastLogger.info("DownloadLibs successful ? flag = {}.", flag);
                // Rechecks every file with the plain check, which never starts another download,
                // and skips installation if another path has already completed it.
                if (flag && isMapLibsValid() && !hasAddPathSuccess) {
                    onDownloadLibOk(libLists);
                    handleResource();
                }
            } catch (InterruptedException e) {
                FastLogger.error("countDownLatch libList failed.");
            }
        }
    }

    /**
     * Compares canonical paths so that ".." parts and links are resolved first. For directory D,
     * "sub/../a.jar" becomes D/a.jar and passes, while "../a.jar" lands outside D and fails. The
     * separator suffix also rejects sibling directories whose names merely start with D's name.
     */
    private static boolean isInsideDir(File dir, String name) {
        try {
            String base = dir.getCanonicalPath();
            String target = new File(dir, name).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A null bean or a missing file counts as not loaded; otherwise the file's SHA-256 must equal
     * the expected value.
     */
    private boolean hasLoadedLibResource(LibResourceBean resourceBean, String storePath) {
        if (resourceBean == null) {
            return false;
        }
        File file = new File(storePath);
        if (!file.exists()) {
            return false;
        }
        String sha256 = SHA256.getFileSHA256(storePath);
        return sha256.equals(resourceBean.getSha256());
    }

    private void downloadLibs(List<LibResourceBean> libList) {
        if (CollectionUtils.isEmpty(libList)) {
            return;
        }
        Runnable libDownloadTask = new LibDownloadTask(libList);
        THREAD_POOL.execute(libDownloadTask);
    }

    /**
     * Names ending in .so go to the "libs" directory and every other name goes to "jars". For
     * example, "map.so" becomes the libs directory path plus "/map.so".
     */
    private String getLibStorePath(LibResourceBean libResourceBean) {
        String libName = libResourceBean.getName();
        String storePath = String.valueOf(AppContext.getContext().getDir(JAR_PATH, Context.MODE_PRIVATE)) + File.separator;
        if (libName.endsWith(DOT_SO)) {
            storePath = AppContext.getContext().getDir(SO_PATH, Context.MODE_PRIVATE) + File.separator;
        }
        return StringConcatUtils.concat(storePath, libName);
    }

    /**
     * Returns true only if the list is non-empty and every entry has a dotted name inside its
     * directory and a file on disk whose SHA-256 matches; the first failing entry ends the check.
     */
    private static boolean isValidLibs(List<LibResourceBean> libList) {
        if (CollectionUtils.isEmpty(libList)) {
            FastLogger.error("DepLibHelper: resourceLists is empty.");
            return false;
        }
        String buffer = "";
        for (LibResourceBean libResourceBean : libList) {
            String libName = libResourceBean.getName();
            if (TextUtils.isEmpty(libName) || !libName.contains(".")) {
                return false;
            }
            // The text after the last dot picks the directory; for example, "a.b.jar" gives "jar",
            // which maps to "jars".
            String[] split = libName.split("\\.");
            if (split.length > 0) {
                buffer = split[split.length - 1];
            }
            String fileType = MapX.getOrDefault(STORE_TYPE_PATH_MAP, buffer, JAR_TYPE);
            if (!isInsideDir(AppContext.getContext().getDir(fileType, Context.MODE_PRIVATE), libName)) {
                return false;
            }
            String dirPath = AppContext.getContext().getDir(fileType, Context.MODE_PRIVATE) + File.separator;
            File file = new File(StringConcatUtils.concat(dirPath, libName));
            if (!file.exists()) {
                return false;
            }
            String sha256 = SHA256.getFileSHA256(StringConcatUtils.concat(dirPath, libName));
            if (!sha256.equals(libResourceBean.getSha256())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adds the jar file of each entry flagged for resource loading to the app's AssetManager, so
     * the assets and resources packed in that file can be reached through the context.
     */
    private static void handleResource() {
        Context context = AppContext.getContext();
        FastLogger.info("DepLibHelper: ready to handleResource.");
        List<LibResourceBean> libs = getModuleLibsMap().get(HiScenario.INSTANCE.getAppAdapter().getAmapModuleName());
        FastLogger.info("DepLibHelper: checkMapLibs libs.size() = {}", libs == null ? "-1" : libs.size());
        if (libs == null) {
            return;
        }
        for (LibResourceBean libResourceBean : libs) {
            // Entries not flagged for resource loading are skipped.
            if (!libResourceBean.isShouldLoadResource()) {
                continue;
            }
            Method addAssets;
            String fileName = libResourceBean.getName();
            // The path is built under the jars directory for every flagged entry, so the name must
            // resolve inside it.
            if (TextUtils.isEmpty(fileName) || !isInsideDir(context.getDir(JAR_PATH, Context.MODE_PRIVATE), fileName)) {
                FastLogger.error("DepLibHelper: invalid resource name in handleResource.");
                continue;
            }
            try {
                addAssets = AssetManager.class.getDeclaredMethod(ADD_ASSET_PATH, String.class);
                setElementAccess(addAssets);
                // addAssetPath is a hidden AssetManager method, so it is looked up and made
                // accessible by reflection before each call.
                addAssets.invoke(context.getAssets(), context.getDir(JAR_PATH, Context.MODE_PRIVATE) + File.separator + fileName);
                FastLogger.info("DepLibHelper: success to handleResource.");
                continue;
            } catch (NoSuchMethodException e) {
                FastLogger.error("NoSuchMethodException in handleResource method.");
            } catch (IllegalAccessException e) {
                FastLogger.error("IllegalAccessException in handleResource method.");
            } catch (InvocationTargetException e) {
                FastLogger.error("InvocationTargetException in handleResource method.");
            }
        }
    }

    /**
     * Synchronized so that the download thread and a caller on another thread cannot both patch
     * the class loader.
     */
    private static synchronized void onDownloadLibOk(List<LibResourceBean> beanList) {
        FastLogger.info("DepLibHelper: onDownloadLibOk beanList.size() = {}", beanList == null ? "-1" : beanList.size());
        if (hasAddPathSuccess) {
            return;
        }
        // Native directories are patched before jars, and a failure in either step returns early.
        // In that case hasAddPathSuccess stays false and no listener is notified. A repeated call
        // skips the native step once it has succeeded.
        if (!hasAddSoPathSuccess) {
            if (!handleSoTypeFile()) {
                return;
            }
            hasAddSoPathSuccess = true;
        }
        if (!handleJarTypeFile(beanList)) {
            return;
        }
        // Runs after the jars are in the class loader, since the AMap classes it calls are
        // expected to come from them.
        setMapApiKey(getLoginRes());
        hasAddPathSuccess = true;
        MapInitStatusNotify mapInitStatusNotify = HiScenario.INSTANCE.getMapInitStatusNotify();
        if (mapInitStatusNotify == null) {
            FastLogger.warn("DepLibHelper: mapInitStatusNotify is null");
        } else {
            mapInitStatusNotify.onLoadFinished();
            FastLogger.info("DepLibHelper: mapInitStatusNotify finished");
        }
    }

    /**
     * An empty key from the adapter leaves AMap unchanged. If the AMap classes or methods still
     * cannot be resolved, the error is caught and logged, and the install is still marked
     * successful.
     */
    private static void setMapApiKey(LoginRes loginRes) {
        try {
            String apiKey = HiScenario.INSTANCE.getAppAdapter().getMapApiKey(loginRes);
            if (!TextUtils.isEmpty(apiKey)) {
                MapsInitializer.setApiKey(apiKey);
                // The same key goes to the map, search and location entry points, and then privacy
                // consent is recorded for the search service.
                ServiceSettings.getInstance().setApiKey(apiKey);
                AMapLocationClient.setApiKey(apiKey);
                updatePrivacy();
                FastLogger.info("DepLibHelper: success to set apiKey for AMap.");
            }
        } catch (NoClassDefFoundError | NoSuchMethodError e) {
            FastLogger.error("DepLibHelper: MapsInitializer meet NoClassDefFoundError.");
        }
    }

    /**
     * Selects entries whose names contain "jar" anywhere, not just as an extension. Their files in
     * the jars directory are turned into dex elements, and these are placed before the loader's
     * existing ones, so classes in the new files are found first. Any invalid name aborts the
     * whole step before the loader is changed.
     */
    private static boolean handleJarTypeFile(List<LibResourceBean> beanList) {
        FastLogger.info("DepLibHelper: start to handle jars.");
        if (beanList == null) {
            FastLogger.error("DepLibHelper: beanList is null.");
            return false;
        }
        ArrayList<String> fileNames = new ArrayList<>();
        StreamX.stream(beanList).filter(libList -> !TextUtils.isEmpty(libList.getName()) && libList.getName().contains(JAR_TYPE))
                .forEach(libList -> fileNames.add(libList.getName()));
        Context context = AppContext.getContext();
        Object pathList = getField((PathClassLoader) context.getClassLoader());
        if (pathList == null) {
            FastLogger.error("DepLibHelper: pathList is null in handleJarTypeFile.");
            return false;
        }
        try {
            Field field2 = pathList.getClass().getDeclaredField(DEX_ELEMENTS);
            setElementAccess(field2);
            Object[] arrayOld = (Object[]) field2.get(pathList);
            ArrayList<File> fileList = new ArrayList<>();
            for (String fileName : fileNames) {
                if (!isInsideDir(context.getDir(JAR_PATH, Context.MODE_PRIVATE), fileName)) {
                    FastLogger.error("DepLibHelper: invalid jar name in handleJarTypeFile.");
                    return false;
                }
                try {
                    fileList.add(new File(context.getDir(JAR_PATH, Context.MODE_PRIVATE).getCanonicalPath() + File.separator + fileName));
                } catch (IOException e) {
                    FastLogger.error("DepLibHelper: IOException in handleJarTypeFile method.");
                    return false;
                }
            }
            Method method = pathList.getClass().getDeclaredMethod(MAKE_PATH_ELEMENTS, List.class, File.class, List.class);
            setElementAccess(method);
            // makePathElements is static, so it is called with a null target. Here it gets the
            // file list, no optimized directory and a new list that collects suppressed errors.
            Object[] arrayNew = (Object[]) method.invoke(null, fileList, null, new ArrayList<>());
            // The new array keeps the component type of the old one so that it can be written back
            // into the same field.
            Object[] fileConcat = (Object[]) Array.newInstance(arrayOld.getClass().getComponentType(), arrayNew.length + arrayOld.length);
            System.arraycopy(arrayNew, 0, fileConcat, 0, arrayNew.length);
            System.arraycopy(arrayOld, 0, fileConcat, arrayNew.length, arrayOld.length);
            field2.set(pathList, fileConcat);
            FastLogger.info("DepLibHelper: success to handle jars, newArrayElement.length = {}.", fileConcat.length);
            return true;
        } catch (NoSuchMethodException e) {
            FastLogger.error("DepLibHelper: Exception in handleJarTypeFile method.");
        } catch (IllegalAccessException e) {
            FastLogger.error("DepLibHelper: Exception in handleJarTypeFile method.");
        } catch (NoSuchFieldException e) {
            FastLogger.error("DepLibHelper: Exception in handleJarTypeFile method.");
        } catch (InvocationTargetException e) {
            FastLogger.error("DepLibHelper: Exception in handleJarTypeFile method.");
        }
        return false;
    }

    /**
     * Adds the private "libs" directory to both native directory lists and puts a new
     * NativeLibraryElement for it at the front of the path elements, so that native libraries
     * there are found before the others.
     */
    private static boolean handleSoTypeFile() {
        Context context = AppContext.getContext();
        Object pathList = getField((PathClassLoader) context.getClassLoader());
        if (pathList == null) {
            FastLogger.error("DepLibHelper: pathList is null in handleSoTypeFile.");
            return false;
        }
        try {
            Field field1 = pathList.getClass().getDeclaredField(SYSTEM_NATIVE_LIBRARY_DIRECTORIES);
            Field field2 = pathList.getClass().getDeclaredField(NATIVE_LIBRARY_DIRECTORIES);
            Field field3 = pathList.getClass().getDeclaredField(NATIVE_LIBRARY_PATH_ELEMENTS);
            setElementAccess(field1);
            setElementAccess(field2);
            setElementAccess(field3);
            List<File> sysDirList = (List<File>) field1.get(pathList);
            List<File> libDirList = (List<File>) field2.get(pathList);
            Class<?> element = Class.forName(NATIVE_LIBRARY_ELEMENT);
            Constructor<?> constructor = element.getConstructor(File.class);
            if (constructor == null) {
                FastLogger.error("DepLibHelper: element is null.");
                return false;
            }
            setElementAccess(constructor);
            // The lists read from the loader are changed in place; the set calls that follow write
            // the same list objects back.
            sysDirList.add(context.getDir(SO_PATH, Context.MODE_PRIVATE));
            libDirList.add(context.getDir(SO_PATH, Context.MODE_PRIVATE));
            field1.set(pathList, sysDirList);
            field2.set(pathList, libDirList);
            Object[] oldElement = (Object[]) field3.get(pathList);
            // One slot longer than the old array: index 0 holds the new directory and the old
            // elements move up by one.
            Object libList = Array.newInstance(element, oldElement.length + 1);
            Array.set(libList, 0, constructor.newInstance(new File(context.getDir(SO_PATH, Context.MODE_PRIVATE).getCanonicalPath())));
            System.arraycopy(oldElement, 0, libList, 1, oldElement.length);
            field3.set(pathList, libList);
            FastLogger.info("DepLibHelper: success to handleSoTypeFile.");
            return true;
        } catch (NoSuchFieldException e) {
            FastLogger.error("DepLibHelper: Exception in handleSoTypeFile method.");
        } catch (ClassNotFoundException e) {
            FastLogger.error("DepLibHelper: Exception in handleSoTypeFile method.");
        } catch (NoSuchMethodException e) {
            FastLogger.error("DepLibHelper: Exception in handleSoTypeFile method.");
        } catch (IOException e) {
            FastLogger.error("DepLibHelper: Exception in handleSoTypeFile method.");
        } catch (IllegalAccessException e) {
            FastLogger.error("DepLibHelper: Exception in handleSoTypeFile method.");
        } catch (InvocationTargetException e) {
            FastLogger.error("DepLibHelper: Exception in handleSoTypeFile method.");
        } catch (InstantiationException e) {
            FastLogger.error("DepLibHelper: Exception in handleSoTypeFile method.");
        }
        return false;
    }

    /**
     * Reads the pathList field declared on BaseDexClassLoader from the given loader, or returns
     * null if reflection fails. Callers cast the app loader to PathClassLoader first.
     */
    private static Object getField(PathClassLoader classLoader) {
        try {
            Field field = Class.forName(DALVIK_CLASS_LOADER).getDeclaredField(PATH_LIST);
            setElementAccess(field);
            return field.get(classLoader);
        } catch (NoSuchFieldException e) {
            FastLogger.error("NoSuchFieldException in getField method.");
        } catch (ClassNotFoundException e) {
            FastLogger.error("InvocationTargetException in getField method.");
        } catch (IllegalAccessException e) {
            FastLogger.error("IllegalAccessException in getField method.");
        }
        return null;
    }

    /**
     * onFailure4InquiryLibResourceList
     */
    public static void onFailure4InquiryLibResourceList() {
        FastLogger.error("Inquiry app libs failed.");
    }

    /**
     * onResponse4InquiryLibResourceList
     *
     * @param response Response
     */
    public static void onResponse4InquiryLibResourceList(Response<LoginResV3> response) {
        if (response.isOK()) {
            // A missing body is stored as an empty list, which later checks treat as invalid
            // without starting a download.
            List<LibResourceBean> libList = OptionalX.ofNullable(response.getBody()).map(LoginResV3::getLibResourceList).orElse(Collections.emptyList());
            DepLibHelper.putLibListMap(HiScenario.INSTANCE.getAppAdapter().getAmapModuleName(), libList);
            FastLogger.info("DepLibHelper: inquiryModuleLib response, response is OK.");
            // Passing false checks or installs the libraries, or starts a download, without
            // showing a toast.
            isMapLibsValid(false);
        }
    }

    private static void setElementAccess(AccessibleObject object) {
        // Wraps setAccessible in a privileged action so that any installed access-control context
        // allows it.
        AccessController.doPrivileged((PrivilegedAction<Object>) () -> {
            object.setAccessible(true);
            return null;
        });
    }

    public static Map<String, List<LibResourceBean>> getModuleLibsMap() {
        return moduleLibsMap;
    }

    public static void setLoginRes(LoginRes loginRes) {
        DepLibHelper.loginRes = loginRes;
    }

    public static LoginRes getLoginRes() {
        return loginRes;
    }

    public static boolean hasAddPathSuccess() {
        return hasAddPathSuccess;
    }
}
