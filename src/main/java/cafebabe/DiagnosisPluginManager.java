/*
 * Manages diagnosis plugins through the platform plugin APIs. It checks which requested plugins
 * the cloud offers, works out which ones need installing or upgrading and how much must be
 * downloaded, and handles install, uninstall, loading and release. A query starts in initPlugins
 * and runs a basic category query. It then runs a detail query, which is served from a
 * SharedPreferences cache when the last server query is less than five minutes old. It ends in
 * sendDetailResult or in a failure JSON passed to the caller's IPluginInitCallback. A five-second
 * timer on a dedicated HandlerThread races each query: the synchronized scheduleTimeout,
 * cancelTimeout and markTimedOut set queryTimedOut so that, once the timeout fires, later results
 * are dropped. Static flags and sets shared with InstallStateListener stage plugins loaded right
 * after an install, so they are released and reloaded before normal loading resumes.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.oal.android.PlatformDetector;
import com.huawei.diagnosis.pluginmanager.IPluginInitCallback;
import com.huawei.pluginmanager.CloudPluginDetailInfo;
import com.huawei.pluginmanager.CloudPluginInfo;
import com.huawei.pluginmanager.IPlugin;
import com.huawei.pluginmanager.IPluginQueryCallback;
import com.huawei.pluginmanager.IPluginQueryDetailCallback;
import com.huawei.pluginmanager.IPluginUpdateStateListener;
import com.huawei.pluginmanager.PluginInfo;
import com.huawei.pluginmanager.PluginLoader;
import com.huawei.pluginmanager.PluginManager;
import com.huawei.pluginmanager.PluginUpdateManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 插件管理类
 */
public class DiagnosisPluginManager {
    private static final String TAG = "DiagnosisPluginManager";
    /**
     * Keys of the JSON returned to the caller: plugin_info holds the per-plugin state object as a
     * string, and count_size holds the total download size as a decimal string.
     */
    private static final String key_plugin_info = "plugin_info";
    private static final String key_count_size = "count_size";
    /**
     * Preferences key under which persistDetailInfo stores each plugin as name to
     * "versionCode,packageSize", and from which queryFromLocal reads it back.
     */
    private static final String key_detail = "server_plugin_info_detail";
    /**
     * Delay in milliseconds before TimeoutHandler reports a query as timed out with reason -3.
     */
    private static final long DELAY_TIME = 5000;

    /**
     * Maps the lower-cased device type to the entry plugin that installPlugins looks for in the
     * install list; every listed type maps to the same entry.
     */
    public static final Map<String, String> defaultEntryByDevice = Collections.unmodifiableMap(new HashMap<String, String>() {
        {
            put("phone", "phone.entry");
            put("tablet", "phone.entry");
            put("default", "phone.entry");
        }
    });

    /**
     * Preferences key of the time of the last server detail query; persistDetailInfo sets it and
     * isQueryDue reads it.
     */
    private static final String key_last_query_time = "last_query_time";
    /**
     * Name of the SharedPreferences file that holds both the detail cache and the last query time.
     */
    private static final String key_server_plugin_info = "server_plugin_info";

    /**
     * Cache freshness window of 5 * 60 * 1000 = 300000 ms; within it, queries read the local cache
     * instead of the server.
     */
    private static final int DELAY_MILLIS = 5 * 60 * 1000;


    /**
     * loadPluginWithRetry makes at most this many load attempts per plugin. While a freshly
     * installed plugin is still delayed, each attempt is preceded by a RELOAD_INTERVAL ms sleep.
     */
    private static final int RELOAD_TIME = 3;
    private static final int RELOAD_INTERVAL = 500;
    /**
     * initPlugins rejects a name list longer than this with failure reason -11.
     */
    private static final int PLUGIN_NAMES_MAX_LENGTH = 128;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile DiagnosisPluginManager instance;
    public Context context;
    public SharedPreferences prefs;
    /**
     * Set once by initUpdateManager; it stays null when the update API class can't be found.
     */
    public PluginUpdateManager updateManager = null;

    /**
     * Replaced in initPlugins by the argument list itself, which filterUpgradable and
     * BasicQueryCallback later read.
     */
    public List<String> cloudPluginNames = new CopyOnWriteArrayList<>(new ArrayList<String>(10));
    /**
     * Filled by splitInstalled with the requested names found locally and those not found.
     * Copy-on-write, so callback threads can iterate these lists while they are being rewritten
     * without a ConcurrentModificationException.
     */
    public List<String> installedPluginNames = new CopyOnWriteArrayList<>(new ArrayList<String>(10));
    public List<String> missingPluginNames = new CopyOnWriteArrayList<>(new ArrayList<String>(10));
    /**
     * The latest detail and basic query callbacks. Any callback object that is no longer the one
     * stored here treats its results as stale and ignores them.
     */
    public DetailQueryCallback detailCallback;
    public BasicQueryCallback basicCallback;
    /**
     * queryTimedOut is set once the timeout fires and silences every result path. timeoutCancelled
     * is guarded by this object's lock and stops a timeout that fires after cancelTimeout.
     */
    public boolean queryTimedOut = false;
    private boolean timeoutCancelled = false;
    /**
     * Set by InstallStateListener after a successful install. initializing means plugins already
     * loaded must be released before being loaded again; loadDelayed makes loads sleep until one
     * of them succeeds.
     */
    public static boolean initializing = false;
    public static boolean loadDelayed = false;

    /**
     * loadedPlugins holds plugins loaded outside initialization, and pendingPlugins those loaded
     * during it; the pending names move into loadedPlugins when initialization ends.
     */
    public static Set<String> loadedPlugins = new CopyOnWriteArraySet<String>();
    public static Set<String> pendingPlugins = new CopyOnWriteArraySet<String>();

    /**
     * Created once by initHandler; handler is a TimeoutHandler bound to this thread's looper.
     */
    public HandlerThread handlerThread = null;
    public Handler handler = null;

    /**
     * Double-checked locking: the first null check keeps later calls lock-free, and the second
     * check inside the lock stops two threads from both building an instance. Only the application
     * context is kept, so the singleton does not hold on to the caller's context.
     */
    public static DiagnosisPluginManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DiagnosisPluginManager.class) {
                if (instance == null) {
                    instance = new DiagnosisPluginManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Order matters: prefs must exist before any query runs, and the handler thread must run
     * before scheduleTimeout posts, because scheduleTimeout skips the timer while handler is null.
     */
    public DiagnosisPluginManager(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(key_server_plugin_info, Context.MODE_PRIVATE);
        // 先初始化
        initPluginManager(context);
        // 初始化
        initUpdateManager(context);
        // 初始化handler和thread
        initHandler();
    }

    /**
     * NoClassDefFoundError is caught because the plugin update API may be absent at runtime;
     * updateManager then stays null.
     */
    public final void initUpdateManager(Context context) {
        try {
            updateManager = PluginUpdateManager.getInstance(context);
        } catch (NoClassDefFoundError e) {
            Log.w(TAG, "get PluginUpdateManager failed,no api");
        }
    }

    /**
     * Returns false both when init reports failure and when the API class is absent.
     */
    public final boolean initPluginManager(Context context) {
        boolean result = false;
        try {
            result = PluginManager.init(context);
        } catch (NoClassDefFoundError e) {
            Log.w(TAG, "initPluginManager failed");
        }
        return result;
    }

    /**
     * hasPlugin
     *
     * @return boolean
     * @Title: hasPlugin
     * @Description: 查询插件是否可以使用
     */
    public boolean hasPlugin() {
        return PluginManager.hasPlugin(context);
    }

    /**
     * Returns an empty list when the API is absent or returns null or an empty array. Otherwise it
     * returns a fixed-size list view over the returned array.
     */
    public List<String> getInstalledPluginNames() {
        List<String> names = new ArrayList<String>();
        try {
            String[] plugins = PluginManager.getPluginNames(context);
            if (plugins != null && plugins.length > 0) {
                names = Arrays.asList(plugins);
            }
        } catch (NoClassDefFoundError e) {
            Log.w(TAG, "getPluginNames failed");
        }
        return names;
    }

    /**
     * 分割云端插件名称列表
     * @param pluginNames 云端插件名称列表
     * @Title:splitInstalled
     */
    public final void splitInstalled(List<String> pluginNames) {
        // Both lists are cleared first, so each call reflects only the new request. Every input
        // name lands in exactly one list, and a duplicate input name is added again. Example:
        // request [a, b] with local [a] gives installed [a] and missing [b].
        installedPluginNames.clear();
        missingPluginNames.clear();

        // 获取本地插件名称列表
        List<String> localPlugins = getInstalledPluginNames();

        // 区分已安装和未安装的插件
        for (String plugin : pluginNames) {
            if (localPlugins.contains(plugin)) {
                // 已安装，添加到已安装列表
                installedPluginNames.add(plugin);
            } else {
                // 未安装，添加到未安装列表
                missingPluginNames.add(plugin);
            }
        }
    }

    /**
     * 初始化插件信息列表
     * @param names              插件名称列表
     * @param initPluginCallback 初始化插件回调接口
     * @Title:initPlugins
     */
    public void initPlugins(List<String> names, IPluginInitCallback initPluginCallback) {
        // Names are split before validation, so even a rejected request leaves
        // installedPluginNames up to date for the failure JSON, where installed plugins appear
        // with state 1.
        Log.i(TAG, "initPlugin = " + names.size());
        cloudPluginNames = names;
        splitInstalled(names);

        //校验names,大于128，直接返回错误码
        if (ValidationUtil.isEmptyList(cloudPluginNames) || cloudPluginNames.size() > PLUGIN_NAMES_MAX_LENGTH) {
            if (initPluginCallback != null) {
                // Failure code -1 with reason -11. Example: installed [a] gives
                // {"plugin_info":"{\"a\":\"1,0\"}","failReason":"-11"}.
                initPluginCallback.onResult("-1", buildFailureJson(appendPluginStates(null, installedPluginNames), String.valueOf(-11)));
            }
            return;
        }

        // 查询基本信息
        queryBasicInfo(new ArrayList<String>(0), initPluginCallback);
    }

    /**
     * Builds the thread and handler only on the first call; later calls do nothing.
     */
    public final void initHandler() {
        if (handlerThread == null) {
            handlerThread = new HandlerThread(this.getClass().getSimpleName());
            handlerThread.start();
            // The timeout handler runs on this dedicated thread, so handleMessage sets
            // queryTimedOut off the binder thread that delivers query callbacks; the flag is set
            // under the same lock as cancelTimeout.
            handler = new TimeoutHandler(handlerThread.getLooper());
        }
    }

    /**
     * Returns true when no last query time is stored or the current time string is empty.
     * Otherwise it asks DateUtils4 whether now is after the stored time shifted by DELAY_MILLIS.
     */
    public final boolean isQueryDue() {
        String lastQuery = prefs.getString(key_last_query_time, "");
        Log.i(TAG, "last query time: " + lastQuery);
        // 上次请求时间 + 5分钟
        String thisQuery = DateUtils4.getCurrentDateString();
        Log.i(TAG, "current time: " +thisQuery);
        if (TextUtils.isEmpty(lastQuery) || TextUtils.isEmpty(thisQuery)) {
            return true;
        }
        return DateUtils4.isAfter(thisQuery, DateUtils4.shiftDateString(lastQuery, DELAY_MILLIS));
    }

    /**
     * Builds one entry per detail info, keeping its name, version code and package size in the
     * same order.
     */
    public final List<PluginEntry> toPluginEntries(List<CloudPluginDetailInfo> infos) {
        List<PluginEntry> list = new ArrayList<PluginEntry>(infos.size());
        for (CloudPluginDetailInfo info : infos) {
            list.add(new PluginEntry(info.getPluginName(), info.getVersionCode(), info.getPackageSize()));
        }
        return list;
    }

    /**
     * Keeps only names requested in cloudPluginNames whose entry needs an update, in the order of
     * the request. A name that matches several entries, or is requested twice, is added once per
     * match.
     */
    public final List<String> filterUpgradable(List<PluginEntry> entries) {
        List<String> upgradable = new ArrayList<String>(10);
        // 当前安装列表，传过来的列表，比较version
        for (String name : cloudPluginNames) {
            for (PluginEntry entry : entries) {
                if (entry != null && name.equals(entry.getPluginName()) && needsUpdate(entry)) {
                    upgradable.add(entry.getPluginName());
                }
            }
        }
        return upgradable;
    }

    /**
     * SplitVersionUtil returns -1 for a plugin with no local version, and that counts as no
     * update. Example: local 3 with remote 5 gives true; local 5 with remote 5 gives false.
     */
    public final boolean needsUpdate(PluginEntry entry) {
        boolean result = false;
        if (entry == null) {
            return result;
        }
        // 不在列表里边的数据会获取失败为-1，不吐给其他调用方
        String pluginName = entry.getPluginName();
        int localVersion = SplitVersionUtil.getSplitVersionCode(pluginName);
        if (localVersion == -1) {
            return result;
        }
        Log.i(TAG, pluginName + " version local: " + localVersion + ",remote:" + entry.getVersionCode());

        if (localVersion < entry.getVersionCode()) {
            result = true;
        }
        return result;
    }

    /**
     * Serves the detail query from the cache written by persistDetailInfo. An empty cache, a value
     * lacking two parts, a non-JSON string or a non-numeric part sends the request to the server
     * instead, and any entries parsed so far are dropped.
     */
    public final void queryFromLocal(List<String> pluginNames, final IPluginInitCallback initCbFunc) {
        String detail = prefs.getString(key_detail, "");
        if (TextUtils.isEmpty(detail)) {
            Log.e(TAG, "server detail is null");
            queryFromServer(pluginNames, initCbFunc);
            return;
        }

        Log.i(TAG, "query from local");
        List<PluginEntry> entries = new ArrayList<PluginEntry>(pluginNames.size());
        try {
            JSONObject res = new JSONObject(detail);
            Iterator<String> iter = res.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                String value = res.getString(key);
                // Each value has the form "versionCode,packageSize"; for example "12,34567"
                // becomes version 12 and size 34567. Parts after the second are ignored.
                String[] infos = value.split(",");
                if (infos.length < 2) {
                    Log.e(TAG, "server detail is invalid");
                    queryFromServer(pluginNames, initCbFunc);
                    return;
                }
                int pluginCode = Integer.parseInt(infos[0]);
                long pluginSize = Integer.parseInt(infos[1]);
                entries.add(new PluginEntry(key, pluginCode, pluginSize));
            }
        } catch (JSONException | NumberFormatException e) {
            Log.e(TAG, "analysis local data failed");
            queryFromServer(pluginNames, initCbFunc);
            return;
        }

        // 进行后续流程
        cancelTimeout();
        // The timer is cancelled just before this call, so the queryTimedOut check inside
        // sendDetailResult decides whether a timeout already answered the caller.
        sendDetailResult(entries, initCbFunc);
    }

    /**
     * Creates and stores a fresh DetailQueryCallback, which makes results for any earlier detail
     * callback stale. The timer started in queryBasicInfo keeps running until the detail result or
     * a final status arrives.
     */
    public final void queryFromServer(List<String> pluginNames, IPluginInitCallback initCbFunc) {
        Log.i(TAG, "query from server");
        // 3.查询detail,比较版本号
        detailCallback = new DetailQueryCallback(initCbFunc);
        Log.i(TAG, "queryFromServer: mQueryDetailCallback = " + detailCallback);
        updateManager.queryPluginDetailInfo(pluginNames, detailCallback);
    }

    /**
     * Without a network, the timer is cancelled and, unless it had already fired, the caller gets
     * -1 with reason -2. With a network, isQueryDue picks either a server query or the local
     * cache.
     */
    public final void queryWithNetworkCheck(List<String> pluginNames, IPluginInitCallback initCbFunc) {
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            Log.e(TAG, "query without network");
            cancelTimeout();
            if (queryTimedOut) {
                return;
            }
            // 返回本地
            initCbFunc.onResult("-1", buildFailureJson(appendPluginStates(null, installedPluginNames), String.valueOf(-2)));
            return;
        }

        // 判断是否要进行query
        if (isQueryDue()) {
            // 联网
            queryFromServer(pluginNames, initCbFunc);
        } else {
            // 查本地
            queryFromLocal(pluginNames, initCbFunc);
        }
    }

    /**
     * The timer starts before the query is issued, so a query that never answers still reaches the
     * caller as a -3 timeout. Replacing basicCallback makes results for any earlier basic query
     * stale.
     */
    public final void queryBasicInfo(List<String> pluginNames, IPluginInitCallback initCbFunc) {
        Log.i(TAG, "queryPluginBasicInfoByCategory: query base info start!");
        // 2.查询base信息
        // 开启定时器
        scheduleTimeout(initCbFunc);
        basicCallback = new BasicQueryCallback(initCbFunc);
        Log.i(TAG, "queryPluginBasicInfoByCategory: mQueryBasicCallback = " + basicCallback);
        updateManager.queryPluginBasicInfoByCategory(pluginNames, basicCallback);
    }

    /**
     * Resets both flags for a new query, then posts one delayed message carrying the caller's
     * callback in a Bundle under the key TimeoutHandler reads. With no handler, the flags are
     * still reset but no timer runs.
     */
    public final synchronized void scheduleTimeout(IPluginInitCallback initCbFunc) {
        queryTimedOut = false;
        timeoutCancelled = false;
        Bundle data = new Bundle();
        data.putSerializable("callback", initCbFunc);
        if (handler == null) {
            return;
        }
        Message obtain = handler.obtainMessage();
        obtain.setData(data);
        handler.sendMessageDelayed(obtain, DELAY_TIME);
    }

    /**
     * Sets timeoutCancelled under the lock, so a timeout message already being handled can't mark
     * the query as timed out afterward; it then removes every pending message. Callers read
     * queryTimedOut only after this returns: if the timeout took the lock first, the flag is set
     * and the caller stays silent.
     */
    public final synchronized void cancelTimeout() {
        timeoutCancelled = true;
        if (handler == null) {
            return;
        }
        //取消超时的判断
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Returns false if cancelTimeout took the lock first; otherwise it sets queryTimedOut and
     * returns true. This way the timeout path and a result path never both report.
     */
    private synchronized boolean markTimedOut() {
        if (timeoutCancelled) {
            return false;
        }
        queryTimedOut = true;
        return true;
    }

    /**
     * Builds the per-plugin state object. Names from the second list get state 2 and names from
     * the third get state 3, each with its entry's package size; names without a matching entry
     * get neither. appendPluginStates then adds names from the first list with state 1 and size 0.
     * putPluginState keeps the first value written, so 2 wins over 3 and 3 over 1. Example: second
     * list [b] with b sized 500 and first list [a] give {"b":"2,500","a":"1,0"}.
     */
    public final String buildInstallStateJson(List<String> installing, List<String> installed, List<String> updating, List<PluginEntry> entries) {
        // count_size 为从云端下载数量 非 更新数量
        JSONObject pluginStateList = new JSONObject();

        for (PluginEntry entry : entries) {
            String pluginName = entry.getPluginName();
            if (installed.contains(pluginName)) {
                putPluginState(pluginStateList, pluginName, 2, entry.getPackageSize());
            }
            if (updating.contains(pluginName)) {
                putPluginState(pluginStateList, pluginName, 3, entry.getPackageSize());
            }
        }

        return appendPluginStates(pluginStateList, installing);
    }

    /**
     * First write wins: an existing key is never overwritten. The value is the string
     * "state,packageSize"; for example, state 3 with size 1024 gives "3,1024".
     */
    public final void putPluginState(JSONObject results, String pluginName, int state, long packageSize) {
        if (results.has(pluginName)) {
            return;
        }
        try {
            results.put(pluginName, state + "," + packageSize);
        } catch (JSONException e) {
            Log.e(TAG, "JSONException occur");
        }
    }

    /**
     * Adds the size of every entry whose name matches each listed name, so duplicates count again.
     * Example: names [a, b] with a at 100 and b at 50 give 150; names absent from entries add
     * nothing.
     */
    public final long sumPluginSizes(List<String> updating, List<PluginEntry> entries) {
        long result = 0;
        // 计算安装总包size
        for (String packageName : updating) {
            for (PluginEntry entry : entries) {
                if (packageName.equals(entry.getPluginName())) {
                    result += entry.getPackageSize();
                }
            }
        }
        return result;
    }

    /**
     * The result carries plugin_info as the given string, when it is non-empty, plus failReason.
     * count_size is left out because 0 is passed. Parsing plugin_info first only acts as a check:
     * a non-JSON value throws, and "{}" is returned.
     */
    public final String buildFailureJson(String plugin_info, String failReason) {
        JSONObject result = new JSONObject();
        try {
            if (!TextUtils.isEmpty(plugin_info)) {
                result = new JSONObject(plugin_info);
            }
            result = buildSummaryJson(plugin_info, 0);
            result.put("failReason", failReason);
        } catch (JSONException e) {
            Log.e(TAG, "status occur");
        }
        return result.toString();
    }

    /**
     * Returns null when the loader has no info for the name or its class is absent.
     */
    public PluginInfo getLocalPluginInfo(String name) {
        PluginInfo result = null;
        try {
            result = PluginLoader.getPluginInfo(name);
        } catch (NoClassDefFoundError e) {
            Log.w(TAG, "getPluginInfo failed");
        }
        return result;
    }

    /**
     * Adds plugin_info only when the string is non-empty, and count_size as a decimal string only
     * when positive. Example: ("{}", 0) yields {"plugin_info":"{}"}.
     */
    public final JSONObject buildSummaryJson(String plugin_info, long count_size) {
        JSONObject result = new JSONObject();
        try {
            if (!TextUtils.isEmpty(plugin_info)) {
                result.put(key_plugin_info, plugin_info);
            }
            if (count_size > 0) {
                result.put(key_count_size, String.valueOf(count_size));
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException occur");
        }
        return result;
    }

    /**
     * Reads is_update_kill_process from the config JSON. An empty config, an unparsable one or one
     * lacking the key all give false.
     */
    public final boolean isUpdateKillProcess(String updateCfg) {
        if (TextUtils.isEmpty(updateCfg)) {
            return false;
        }
        try {
            JSONObject updateCfgInfo = new JSONObject(updateCfg);
            return updateCfgInfo.optBoolean("is_update_kill_process", false);
        } catch (JSONException e) {
            Log.e(TAG, "JSONException occur");
        }
        return false;
    }

    /**
     * With no names, returns the text of the given object, or "" when it is null. Otherwise it
     * adds each name with state 1 and size 0 unless the name is already present, modifying and
     * returning the passed object. Example: (null, [a]) gives {"a":"1,0"}.
     */
    public final String appendPluginStates(JSONObject states, List<String> installedList) {
        if (ValidationUtil.isEmptyList(installedList)) {
            return states == null ? "" : states.toString();
        }
        // 已安装的列表，都设为1
        JSONObject result = states == null ? new JSONObject() : states;
        for (String name : installedList) {
            putPluginState(result, name, 1, 0);
        }
        return result.toString();
    }

    /**
     * getPlugin
     *
     * @param pluginName java.lang.String
     * @return java.util.Optional<TaskGenerator>
     * @Title: getPlugin
     * @Description: 加载插件
     */
    public Optional<TaskGenerator> getPlugin(String pluginName) {
        // A name ValidationUtil treats as empty gives an empty Optional without touching the
        // loader. During initialization, a name already in loadedPlugins is released first. When
        // the last such plugin is released, initialization ends and the pending plugins become
        // loaded. The result is empty if all three load attempts fail.
        TaskGenerator iPlugin = null;
        if (ValidationUtil.isEmptyString(pluginName)) {
            return Optional.empty();
        }

        //首次插件安装需延迟加载，待使用插件加载前，释放一个插件
        if (initializing && loadedPlugins.contains(pluginName)) {
            releasePlugin(pluginName);
            if (loadedPlugins.isEmpty()) {
                //全部加载之后，清除初始化标求位，待加载插件赋给已加载插件
                initializing = false;
                loadedPlugins.addAll(pendingPlugins);
                pendingPlugins.clear();
            }
        }

        iPlugin = loadPluginWithRetry(pluginName);
        return Optional.ofNullable(iPlugin);
    }

    /**
     * Tries loadPluginOnce up to RELOAD_TIME (3) times. While initializing and loadDelayed are
     * both set, each attempt waits 500 ms first, up to 1.5 s in all. The first success clears
     * loadDelayed, so later loads skip the wait. An interrupted sleep is logged and the attempt
     * still runs.
     */
    public final TaskGenerator loadPluginWithRetry(String pluginName) {
        TaskGenerator iPlugin = null;
        Log.i(TAG, "[hw plugin] loadPlugin pluginName: " + pluginName);

        //需确认当前插件可用 最多尝试3次
        int cnt = 0;
        while (cnt < RELOAD_TIME) {
            if (initializing && loadDelayed) {
                //插件安装后，初次加载，需延迟500ms
                Log.i(TAG, "load plugin delay");
                try {
                    Thread.sleep(RELOAD_INTERVAL);
                } catch (InterruptedException e) {
                    Log.e(TAG, "InterruptedException");
                }
            }

            iPlugin = loadPluginOnce(pluginName);
            if (iPlugin != null) {
                //首次加载已返回成功，不管后续是否加载成功，均不延迟加载
                loadDelayed = false;
                break;
            }
            cnt++;
        }

        return iPlugin;
    }

    /**
     * Only a loaded IPlugin that is a TaskGenerator counts as success. Anything else, or a missing
     * loader class, returns null and leaves the retry to the caller. A successful load is recorded
     * in pendingPlugins during initialization and in loadedPlugins otherwise.
     */
    public final TaskGenerator loadPluginOnce(String pluginName) {
        TaskGenerator result = null;
        try {
            IPlugin iPlugin = PluginLoader.loadPlugin(context, pluginName);
            //判断插件属性，确定是否插件可用
            if (iPlugin instanceof TaskGenerator) {
                result = (TaskGenerator) iPlugin;

                //初始化中放入待加载插件列表，否则放入已加载插件列表
                if (initializing) {
                    pendingPlugins.add(pluginName);
                } else {
                    loadedPlugins.add(pluginName);
                }
            }
        } catch (NoClassDefFoundError e) {
            Log.w(TAG, "loadPlugin failed");
        }

        return result;
    }

    /**
     * installPlugins
     *
     * @param installList        java.util.List<java.lang.String>
     * @param initPluginCallback com.huawei.diagnosis.pluginmanager.IPluginInitCallback
     * @param updateCfg          java.lang.String
     * @return void
     * @Title: installPlugins
     * @Description: 安装插件功能
     */
    public void installPlugins(List<String> installList, IPluginInitCallback initPluginCallback, String updateCfg) {
        // Works out the flag passed to startInstall: base 10, or 8 when the network type is 1 and
        // the Wi-Fi is not metered. Bit 1 is then set when the install list lacks this device's
        // entry plugin and the config does not ask to kill the process on update. Example: 8 | 1 =
        // 9, or 10 | 1 = 11.
        int installFlag = 10;
        int networkType = NetworkUtils2.getNetworkType(context);
        boolean isConnectHotspot = NetworkUtils2.isMeteredWifi(context);
        Log.i(TAG, "networkType = " + networkType);
        Log.i(TAG, "isConnectHotspot = " + isConnectHotspot);

        // 如果是wifi模式走installFlag
        boolean flag = (networkType == 1) && !NetworkUtils2.isMeteredWifi(context);
        if (flag) {
            installFlag = 8;
        }

        // 判断bm对于插件更新时是否杀进程的策略
        boolean isUpdateKillProcess = isUpdateKillProcess(updateCfg);
        Log.i(TAG, "isUpdateKillProcess = " + isUpdateKillProcess);

        // 安装列表不含设备入口插件且未配置更新杀进程时，标志位加1
        String pluginFlag = defaultEntryByDevice.get(PlatformDetector.getDeviceType().toLowerCase(Locale.ROOT));
        if (!installList.contains(pluginFlag) && !isUpdateKillProcess) {
            installFlag = installFlag | 1;
        }

        InstallStateListener stateListener;
        try {
            // The listener forwards progress and the final status to the caller; if the API class
            // is absent, only a warning is logged.
            stateListener = new InstallStateListener(initPluginCallback);
            updateManager.startInstall(installList, installFlag, stateListener);
        } catch (NoClassDefFoundError e) {
            Log.w(TAG, "startInstall failed,no api");
        }
    }

    /**
     * uninstallPlugins
     *
     * @param uninstallList      java.util.List<java.lang.String>
     * @param initPluginCallback com.huawei.diagnosis.pluginmanager.IPluginInitCallback
     * @return int
     * @Title: uninstallPlugins
     * @Description: 卸载插件功能
     */
    public int uninstallPlugins(List<String> uninstallList, int flag, IPluginInitCallback initPluginCallback) {
        // Returns the update manager's task id, or -1 when its API class is absent. Progress and
        // status reach the caller through UninstallStateListener.
        int taskId;
        UninstallStateListener stateListener;

        try {
            stateListener = new UninstallStateListener(initPluginCallback);
            taskId = updateManager.uninstall(uninstallList, flag, stateListener);
        } catch (NoClassDefFoundError e) {
            Log.w(TAG, "uninstall plugin failed,no api");
            taskId = -1;
        }

        return taskId;
    }

    /**
     * cancelInstallTask
     *
     * @param taskId int
     * @return boolean
     * @Title: cancelInstallTask
     * @Description: 取消安装任务
     */
    public boolean cancelInstallTask(int taskId) {
        // Returns false when the cancel call reports failure or the API class is absent.
        boolean ret = false;
        try {
            ret = updateManager.cancelInstall(taskId);
        } catch (NoClassDefFoundError e) {
            Log.w(TAG, "cancelInstall failed,no api");
        }
        return ret;
    }

    /**
     * releasePlugin
     *
     * @param pluginName java.lang.String
     * @return void
     * @Title: releasePlugin
     * @Description: 释放插件
     */
    public void releasePlugin(String pluginName) {
        // Empty names are ignored. A name leaves loadedPlugins only after the loader's release
        // call returns, so getPlugin's emptiness check counts only plugins that were actually
        // released.
        if (ValidationUtil.isEmptyString(pluginName)) {
            return;
        }
        try {
            PluginLoader.releasePlugin(pluginName);
            loadedPlugins.remove(pluginName);
        } catch (NoClassDefFoundError e) {
            Log.w(TAG, "releasePlugin failed");
        }
    }

    /**
     * Total size is the missing plugins' sizes plus the upgradable ones' sizes; for example,
     * missing b at 500 and upgradable a at 200 give count_size 700. Missing plugins get state 2,
     * upgradable ones 3 and installed ones 1, so an installed plugin that can be upgraded shows 3.
     * Code "0" is sent only when a callback exists and the timeout has not fired.
     */
    public final void sendDetailResult(List<PluginEntry> entries, IPluginInitCallback initCbFunc) {
        long totalSize = 0;
        // 计算安装总包size
        totalSize += sumPluginSizes(missingPluginNames, entries);

        // 计算升级总包size
        List<String> upgradable = filterUpgradable(entries);
        totalSize += sumPluginSizes(upgradable, entries);

        // 生成安装列表给BM post installPlugins逻辑
        String pluginStateList = buildInstallStateJson(installedPluginNames, missingPluginNames, upgradable, entries);

        // 无论走哪个流程，都回给初始化函数
        JSONObject result = buildSummaryJson(pluginStateList, totalSize);
        Log.i(TAG, "PluginQueryDetailCallback result = " + result);
        if (initCbFunc == null) {
            return;
        }
        if (queryTimedOut) {
            return;
        }
        initCbFunc.onResult("0", result.toString());
    }

    /**
     * Writes every entry as name to "versionCode,packageSize", the format queryFromLocal parses,
     * along with the current time that isQueryDue checks. apply() writes asynchronously. If any
     * put fails, nothing is saved, not even the time.
     */
    public final void persistDetailInfo(List<PluginEntry> entries) {
        // 把数据保存到本地
        JSONObject info = new JSONObject();
        try {
            for (PluginEntry entry : entries) {
                info.put(entry.getPluginName(), entry.getVersionCode() + "," + entry.getPackageSize());
            }
        } catch (JSONException e) {
            Log.e(TAG, "save plugin info failed");
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key_detail, info.toString());
        editor.putString(key_last_query_time, DateUtils4.getCurrentDateString());
        editor.apply();
    }

    // 查询插件信息
    public class BasicQueryCallback extends IPluginQueryCallback.Stub {
        /**
         * Receives the result of the category query. If the cloud list is empty, or none of the
         * requested names is in it, the caller gets -1 with reason -11. Otherwise the names of all
         * returned plugins go to queryWithNetworkCheck. Only the instance stored in basicCallback
         * acts.
         */
        public IPluginInitCallback callback;

        public BasicQueryCallback(IPluginInitCallback callback) {
            this.callback = callback;
        }

        /**
         * A callback is stale when no callback is stored or a newer query has replaced
         * basicCallback.
         */
        public final boolean isStaleCallback(BasicQueryCallback cb) {
            return basicCallback == null || basicCallback != cb;
        }

        @Override
        public void onResult(int taskId, List<CloudPluginInfo> pluginInfos) {
            Log.i(TAG, "PluginQueryCallback onResult callback " + this);
            if (isStaleCallback(this)) {
                Log.i(TAG, "PluginQueryCallback onResult: invalid callback!");
                return;
            }

            // 云端查不到插件
            if (pluginInfos.size() == 0) {
                Log.w(TAG, "there has no plugin in cloud");
                // cancelTimeout runs before the queryTimedOut check, so either the timeout or this
                // path answers the caller, never both.
                if (callback != null) {
                    //取消超时逻辑
                    cancelTimeout();
                    //超时时，走超时流程
                    if (queryTimedOut) {
                        return;
                    }
                    callback.onResult("-1", buildFailureJson(appendPluginStates(null, installedPluginNames), String.valueOf(-11)));
                }
                return;
            }

            List<String> queryList = new ArrayList<String>(10);
            List<String> names = new ArrayList<String>(pluginInfos.size());
            for (CloudPluginInfo info : pluginInfos) {
                StringBuilder sb = new StringBuilder();
                sb.append("QueryCallback name:").append(info.getPluginName()).append(":").append(info.getVersionCode()).append(" forceUpdate:").append(info.isForceUpdate());
                // names collects every cloud plugin for the detail query, while queryList only
                // shows whether at least one requested plugin is offered.
                names.add(info.getPluginName());
                if (cloudPluginNames.contains(info.getPluginName())) {
                    queryList.add(info.getPluginName());
                }
            }

            // cloud插件里边没有查到要找的插件
            if (queryList.size() == 0 && callback != null) {
                //取消超时逻辑
                cancelTimeout();
                //超时时，走超时流程
                if (queryTimedOut) {
                    return;
                }
                callback.onResult("-1", buildFailureJson(appendPluginStates(null, installedPluginNames), String.valueOf(-11)));
                return;
            }

            // 在query前做判断，是否需要进行query
            queryWithNetworkCheck(names, callback);
        }

        @Override
        public void onStatus(int taskId, int status, String message) {
            Log.i(TAG, "PluginQueryCallback status = " + status + ", message = " + message);
            if (isStaleCallback(this)) {
                Log.i(TAG, "PluginQueryCallback onResult: invalid callback!");
                return;
            }

            // A positive status is treated as progress and ignored. Zero or a negative status ends
            // the query with -1 and the status as failReason.
            if (status > 0) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("taskId: ").append(taskId).append(" status: ").append(status).append(" msg: ").append(message);
            if (callback != null) {
                //取消超时逻辑
                cancelTimeout();
                //超时时，走超时流程
                if (queryTimedOut) {
                    return;
                }
                callback.onResult("-1", buildFailureJson(appendPluginStates(null, installedPluginNames), String.valueOf(status)));
            }
        }
    }

    /**
     * Receives the detail query started by queryFromServer. A current callback cancels the timer
     * as soon as it gets a result or a final status. Non-empty results are cached by
     * persistDetailInfo before being reported; an empty list answers -1 with reason -11.
     */
    public class DetailQueryCallback extends IPluginQueryDetailCallback.Stub {
        public IPluginInitCallback callback;

        public DetailQueryCallback(IPluginInitCallback callback) {
            this.callback = callback;
        }

        /**
         * Same staleness rule as in BasicQueryCallback, checked against detailCallback.
         */
        public final boolean isStaleCallback(DetailQueryCallback cb) {
            return detailCallback == null || detailCallback != cb;
        }

        @Override
        public void onResult(int taskId, List<CloudPluginDetailInfo> infos) {
            Log.i(TAG, "PluginQueryDetailCallback onResult callback = " + this);
            if (isStaleCallback(this)) {
                Log.i(TAG, "PluginQueryDetailCallback onResult: invalid callback!");
                return;
            }
            // 结果返回，把timer取消掉
            cancelTimeout();
            // 返回的数据为0则表示本次query没有结果，走无结果流程
            if (infos.size() == 0) {
                Log.w(TAG, "query detail fail");
                if (callback != null) {
                    //超时时，走超时流程
                    if (queryTimedOut) {
                        return;
                    }
                    callback.onResult("-1", buildFailureJson(appendPluginStates(null, installedPluginNames), String.valueOf(-11)));
                }
            } else {
                // 把云端返回的detail列表转换为插件条目
                List<PluginEntry> entries = toPluginEntries(infos);

                // 持久化插件信息
                persistDetailInfo(entries);

                // 获取返回列表，进行后续逻辑
                sendDetailResult(entries, callback);
            }
        }

        @Override
        public void onStatus(int taskId, int status, String msg) {
            Log.i(TAG, "PluginQueryDetailCallback status = " + status + ", message = " + msg);
            if (isStaleCallback(this)) {
                Log.i(TAG, "PluginQueryDetailCallback onStatus: invalid callback!");
                return;
            }
            // Positive statuses are progress and are ignored; zero or a negative status is
            // reported as failReason with code -1.
            if (status > 0) {
                return;
            }
            // 结果返回，把timer取消掉
            cancelTimeout();
            StringBuilder sb = new StringBuilder();
            sb.append("taskId: ").append(taskId).append(" status: ").append(status).append(" msg: ").append(msg);
            if (callback != null) {
                //超时时，走超时流程
                if (queryTimedOut) {
                    return;
                }
                callback.onResult("-1", buildFailureJson(appendPluginStates(null, installedPluginNames), String.valueOf(status)));
            }
        }
    }

    /**
     * Forwards install progress and the final status. Status 0 means success: initializing and
     * loadDelayed are set, and pendingPlugins is merged into loadedPlugins, so the following
     * getPlugin calls release those plugins and reload them with a delay. Negative statuses answer
     * -1 with the status as text, and positive ones are ignored.
     */
    public static class InstallStateListener extends IPluginUpdateStateListener.Stub {
        public IPluginInitCallback callback;

        public InstallStateListener(IPluginInitCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onProgress(int taskId, int percent) {
            Log.w(TAG, "startInstall-onProgress taskId:" + taskId + ", percent: " + percent);
            if (callback != null) {
                callback.onProcess(taskId, percent);
            }
        }

        @Override
        public void onStatus(int taskId, int status, String msg) {
            Log.w(TAG, "Install onStatus taskId:" + taskId + ",status:" + status + ",message:" + msg);
            if (status > 0) {
                return;
            }
            if (callback == null) {
                Log.w(TAG, "install time out, quit callback");
                return;
            }
            if (status == 0) {
                //安装成功，标记延迟加载
                DiagnosisPluginManager.initializing = true;
                DiagnosisPluginManager.loadDelayed = true;
                //待加载插件并入已加载插件列表
                DiagnosisPluginManager.loadedPlugins.addAll(DiagnosisPluginManager.pendingPlugins);
                //清空待加载列表
                DiagnosisPluginManager.pendingPlugins.clear();
                callback.onResult("0", String.valueOf(status));
            } else {
                callback.onResult("-1", String.valueOf(status));
            }
        }
    }

    /**
     * Unlike the install listener, forwards every status, positive ones included, as the result
     * code string along with the message; only zero or negative statuses are logged.
     */
    public static class UninstallStateListener extends IPluginUpdateStateListener.Stub {
        public final IPluginInitCallback callback;

        public UninstallStateListener(IPluginInitCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onProgress(int taskId, int percent) {
            Log.i(TAG, "uninstall taskId:" + taskId + ", percent: " + percent);
            if (callback != null) {
                callback.onProcess(taskId, percent);
            }
        }

        @Override
        public void onStatus(int taskId, int status, String msg) {
            if (status <= 0) {
                Log.w(TAG, "uninstall taskId:" + taskId + ", status: " + status + "msg:" + msg);
            }
            if (callback != null) {
                callback.onResult(String.valueOf(status), msg);
            }
        }
    }

    /**
     * Value holder for one cloud plugin's name, version code and package size, built from detail
     * infos or from the cache.
     */
    public static class PluginEntry {
        public String pluginName;
        public int versionCode;
        public long packageSize;

        public PluginEntry(String pName, int pVersionCode, long pPackageSize) {
            pluginName = pName;
            versionCode = pVersionCode;
            packageSize = pPackageSize;
        }

        public long getPackageSize() {
            return packageSize;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getPluginName() {
            return pluginName;
        }
    }

    // 查询超时处理
    public class TimeoutHandler extends Handler {

        /**
         * Handles the single delayed message posted by scheduleTimeout, on the dedicated thread's
         * looper.
         */
        public TimeoutHandler(Looper looper) {
            super(looper);
        }

        /**
         * Does nothing if cancelTimeout took the lock first. Otherwise markTimedOut has already
         * set queryTimedOut, so later results stay silent even when the bundle or callback is
         * missing and no -3 answer is sent.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Log.i(TAG, "query timeout");
            //超时时，走超时流程
            if (!markTimedOut()) {
                return;
            }
            Bundle data = msg.getData();
            if (data == null) {
                Log.e(TAG, "bundle is null");
                return;
            }
            IPluginInitCallback initCbFunc = null;
            Serializable serializable = data.getSerializable("callback");
            if (serializable instanceof IPluginInitCallback) {
                initCbFunc = (IPluginInitCallback) serializable;
            }
            if (initCbFunc == null) {
                Log.e(TAG, "initCbFunc is null");
                return;
            }
            queryTimedOut = true;
            // Reports code -1 with reason -3, listing installed plugins with state 1.
            initCbFunc.onResult("-1", buildFailureJson(appendPluginStates(null, installedPluginNames), String.valueOf(-3)));
        }
    }
}
