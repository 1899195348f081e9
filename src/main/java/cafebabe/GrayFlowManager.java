/*
 * Builds one start-up work flow per process kind (main, vmall, plugin, common, RN, ark) and
 * applies the app-wide grayscale display when the gray rule matches. The single instance is
 * created lazily through InstanceHolder. Its constructor builds all six flows, copies the new gray
 * rules into place while building the main flow, and then applies gray-out. Each flow carries a
 * selector that tests the current process, and refreshFlows starts all six.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.dbtable.othertable.ThemeInfoTableManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.grayscale.GrayscaleHelper;

/**
 * 按进程构建启动工作流程，并处理全局灰度设置<br />
 *
 */
public class GrayFlowManager {
    public static final String TAG = "em4";

    /**
     * 主进程流程
     */
    public WorkFlow mainFlow;

    /**
     * 插件进程流程
     */
    public WorkFlow pluginFlow;

    /**
     * 商城进程流程
     */
    public WorkFlow vmallFlow;

    /**
     * 其他进程流程
     */
    public WorkFlow commonFlow;

    /**
     * rn进程流程
     */
    public WorkFlow rnFlow;

    /**
     * ark进程流程
     */
    public WorkFlow arkFlow;

    /**
     * 是否应用了灰度，true 应用了灰度扰动，false相反
     */
    public boolean grayOutEnabled = true;

    /**
     * 是否处于灰度发布环境，只是标记匹配灰度规则，并不是说一定会设置全局灰度
     */
    public boolean grayMatched;

    /**
     * buildMainFlow ends with exchangeGrayRules, so the "grayRules" preference is already
     * rewritten before applyGrayOut runs.
     */
    public GrayFlowManager() {
        buildMainFlow();
        buildVmallFlow();
        buildPluginFlow();
        buildCommonFlow();
        buildRnFlow();
        buildArkFlow();
        applyGrayOut();
    }

    /**
     * 获取Instance实例
     *
     * @return 实例
     */
    public static GrayFlowManager getInstance() {
        // The holder class is initialized on first use, so the constructor and all flow building
        // run once, on the first call; the JVM runs that class initialization only once even under
        // concurrent first calls.
        return InstanceHolder.getInstance10();
    }

    /**
     * 是否是设备进程
     *
     * @return true:是   false:否
     */
    public static boolean isDeviceProcess() {
        // Substring test: any process name containing "com.huawei.smarthome:device" counts, and a
        // null or empty name gives false.
        return !TextUtils.isEmpty(AppGlobals.getProcessName())
                && AppGlobals.getProcessName().contains("com.huawei.smarthome:device");
    }

    /**
     * 是否是主进程
     *
     * @return true:是   false:否
     */
    public static boolean isInMainProcess() {
        return AppGlobals.getInstance().isMainProcess();
    }

    /**
     * 是否是其他公共进程
     *
     * @return true:是 false:不是
     */
    public static boolean isCommonProcess() {
        // A process is common when it is not main, not exactly ":vmall", and not containing the
        // plugin, RN or device prefixes. So a null process name in a non-main process is common.
        if (AppGlobals.getInstance().isMainProcess()) {
            return false;
        }
        String processName = AppGlobals.getProcessName();
        if (TextUtils.equals(processName, "com.huawei.smarthome:vmall")) {
            return false;
        }
        if (!TextUtils.isEmpty(processName) && AppGlobals.getProcessName().contains("com.huawei.smarthome:p")) {
            return false;
        }
        if (!TextUtils.isEmpty(processName) && AppGlobals.getProcessName().contains("com.huawei.smarthome:rn")) {
            return false;
        }
        if (!TextUtils.isEmpty(processName) && AppGlobals.getProcessName().contains("com.huawei.smarthome:device")) {
            return false;
        }
        return true;
    }

    /**
     * 是否是插件进程
     *
     * @return true:是 false:不是
     */
    public static boolean isPluginProcess() {
        // Any process whose name contains "com.huawei.smarthome:p" counts as a plugin process, and
        // isCommonProcess excludes the same names.
        return !TextUtils.isEmpty(AppGlobals.getProcessName())
                && AppGlobals.getProcessName().contains("com.huawei.smarthome:p");
    }

    /**
     * 是否是RN进程
     *
     * @return true:是 false:不是
     */
    public static boolean isRnProcess() {
        return !TextUtils.isEmpty(AppGlobals.getProcessName())
                && AppGlobals.getProcessName().contains("com.huawei.smarthome:rn");
    }

    /**
     * 是否是商城进程
     *
     * @return true:是 false:不是
     */
    public static boolean isVmallProcess() {
        // Exact match, unlike the substring checks used for the other process kinds.
        return TextUtils.equals(AppGlobals.getProcessName(), "com.huawei.smarthome:vmall");
    }

    public final void applyGrayOut() {
        Logger4.infoWithFile(true, TAG, "global gray out");
        // grayOutEnabled starts true and is overwritten only when the rule matches and gray-out is
        // supported; it then takes the result of setGrayscale(true).
        grayMatched = ThemeInfoTableManager.getInstance().isMatchedGray();
        if (grayMatched && CustCommUtil.isGrayOutSupported()) {
            Logger4.infoWithFile(true, TAG, "need gray out");
            grayOutEnabled = GrayscaleHelper.getInstance().setGrayscale(true);
        }
    }

    public final void buildArkFlow() {
        WorkFlow.Builder2 builder = new WorkFlow.Builder2().setWorkName("ArkFlow");
        builder.setProcessSelector2(() -> isDeviceProcess());

        ArkMainThreadTask ark = new ArkMainThreadTask();
        ArkStartNode arkNode = new ArkStartNode();
        builder.addHead(ark);
        // ark is added once as a head on its own and again as the work appended after arkNode. The
        // other flows share this shape: one main-thread task plus nodes linked to it through
        // appendWork.
        builder.addHead(arkNode).appendWork(ark);
        arkFlow = builder.build();
    }

    public final void buildMainFlow() {
        WorkFlow.Builder2 builder = new WorkFlow.Builder2().setWorkName("MainFlow");
        builder.setProcessSelector2(() -> isInMainProcess());

        MainThreadInitTask mainThreadInitTask = new MainThreadInitTask();
        builder.addHead(mainThreadInitTask);

        GetLocalDeviceWork getLocalDeviceWork = new GetLocalDeviceWork();

        ForegroundWorkTask foregroundWorkTask = new ForegroundWorkTask();

        InitPluginBindTask initPluginBindTask = new InitPluginBindTask();
        InitLastWorkTask initLastWorkTask = new InitLastWorkTask();
        InitRootKeyWork initRootKeyWork = new InitRootKeyWork();

        AppInitTask mainThreadAppInitTask = new AppInitTask();
        InitAiLifeCoreTask initAiLifeCoreTask = new InitAiLifeCoreTask();
        // getLocalDeviceWork and initPluginBindTask link to foregroundWorkTask.
        // foregroundWorkTask, initRootKeyWork, mainThreadAppInitTask and initAiLifeCoreTask link
        // to mainThreadInitTask, and initLastWorkTask links to mainThreadAppInitTask. The same
        // task instances serve as both heads and targets.
        builder.addHead(getLocalDeviceWork).appendWork(foregroundWorkTask);
        builder.addHead(initPluginBindTask).appendWork(foregroundWorkTask);

        builder.addHead(foregroundWorkTask).appendWork(mainThreadInitTask);
        builder.addHead(initRootKeyWork).appendWork(mainThreadInitTask);
        builder.addHead(mainThreadAppInitTask).appendWork(mainThreadInitTask);
        builder.addHead(initAiLifeCoreTask).appendWork(mainThreadInitTask);

        builder.addHead(initLastWorkTask).appendWork(mainThreadAppInitTask);
        mainFlow = builder.build();

        // Runs during construction, before applyGrayOut reads the gray match.
        exchangeGrayRules();
    }

    /**
     * 其他的进程流程
     */
    public final void buildCommonFlow() {
        WorkFlow.Builder2 builder = new WorkFlow.Builder2().setWorkName("CommonFlow");
        builder.setProcessSelector2(() -> isCommonProcess());
        MainThreadInitWork mainThreadInitWork = new MainThreadInitWork();
        CommonSubThreadWorker commonSubThreadWorker = new CommonSubThreadWorker();
        // Each flow creates its own task objects, so this InitRootKeyWork is separate from the
        // ones in the main and vmall flows.
        InitRootKeyWork initRootKeyWork = new InitRootKeyWork();
        builder.addHead(mainThreadInitWork);
        builder.addHead(commonSubThreadWorker).appendWork(mainThreadInitWork);
        builder.addHead(initRootKeyWork).appendWork(mainThreadInitWork);

        commonFlow = builder.build();
    }

    public final void buildPluginFlow() {
        WorkFlow.Builder2 builder = new WorkFlow.Builder2().setWorkName("PluginFlow");
        builder.setProcessSelector2(() -> isPluginProcess());

        PluginMainThreadWork work = new PluginMainThreadWork();
        PluginLoadNode node = new PluginLoadNode();
        builder.addHead(work);
        builder.addHead(node).appendWork(work);
        pluginFlow = builder.build();
    }

    public final void buildRnFlow() {
        WorkFlow.Builder2 builder = new WorkFlow.Builder2().setWorkName("RNFlow");
        builder.setProcessSelector2(() -> isRnProcess());

        RnMainWorkTask rnMainWorkTask = new RnMainWorkTask();
        RnLoadNode loadNode = new RnLoadNode();
        builder.addHead(rnMainWorkTask);
        builder.addHead(loadNode).appendWork(rnMainWorkTask);
        rnFlow = builder.build();
    }

    public final void buildVmallFlow() {
        WorkFlow.Builder2 builder = new WorkFlow.Builder2().setWorkName("VmallFlow");
        builder.setProcessSelector2(() -> isVmallProcess());

        VmallMainTask vmallMainTask = new VmallMainTask();
        AppInitTask2 mainThreadAppInitTask = new AppInitTask2();
        InitRootKeyWork initRootKeyWork = new InitRootKeyWork();
        builder.addHead(vmallMainTask);
        builder.addHead(mainThreadAppInitTask).appendWork(vmallMainTask);
        builder.addHead(initRootKeyWork).appendWork(vmallMainTask);

        vmallFlow = builder.build();
    }

    /**
     * 是否应用了灰度扰动
     *
     * @return true 应用了灰度扰动，false相反
     */
    public boolean isGrayOutEnabled() {
        return grayOutEnabled;
    }

    /**
     * 是否处于灰度发布环境
     * 注意：只是标记匹配灰度规则，并不是说一定会设置全局灰度
     *
     * @return true 处于灰度发布环境，false相反
     */
    public boolean isGrayMatched() {
        return grayMatched;
    }

    /**
     * 交换旧灰度规则至新灰度规则
     */
    public final void exchangeGrayRules() {
        // Only the main process copies "grayRulesNew" over "grayRules"; other processes leave both
        // preferences as they are.
        if (AppGlobals.getInstance().isMainProcess()) {
            String rule = PreferenceUtils.getStringFromDefaultPrefs("grayRulesNew");
            Logger4.infoWithFile(true, TAG, "exchange new rules");
            PreferenceUtils.putDefaultString("grayRules", rule);
        }
    }

    public void refreshFlows() {
        // Starts all six flows in this order in whichever process calls it; each flow was built
        // with a selector for its own process kind.
        mainFlow.start();
        vmallFlow.start();
        pluginFlow.start();
        commonFlow.start();
        rnFlow.start();
        arkFlow.start();
    }

    public static class InstanceHolder {
        public static final GrayFlowManager instance = new GrayFlowManager();

        /**
         * instance
         *
         * @return Instance instance
         */
        public static GrayFlowManager getInstance10() {
            return instance;
        }
    }
}
