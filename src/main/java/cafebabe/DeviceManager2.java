package cafebabe;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Supplier;

import com.huawei.smarthome.homeskill.common.factory.DialogFactory;

import java.util.Locale;

/**
 * 全局配置单例
 *
 */
public class DeviceManager2 {
    public static final Object LOCK = new Object();
    /**
     * volatile is required so double-checked locking never publishes a half-built instance.
     */
    public static volatile DeviceManager2 instance;
    public DeviceUri deviceUri;
    public StringResultCallback introduction;
    public Activity currentActivity;
    public Context context;
    @Nullable
    public DialogFactory dialogFactory;
    @Nullable
    public Supplier<Locale> localeSupplier;
    @Nullable
    public MusicContentManager3 musicContentManager;
    @Nullable
    public FileOperationCallback shareManager;
    @Nullable
    public ToastProvider toastFactory;
    
    /**
     * 获取单例
     *
     * @return DeviceManager2
     */
    @NonNull
    public static DeviceManager2 getInstance() {
        // Double-checked locking: the lock is taken only on the first creation.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DeviceManager2();
                }
            }
        }
        return instance;
    }

    /**
     * 设置默认数据库
     *
     * @return this
     */
    public DeviceManager2 withDefaultDatabase() {
        ResourceStrings.setDatabase(new DefaultDatabaseImpl());
        return this;
    }

    /**
     * 插件AppInfoProvider
     *
     * @param baseConfig baseConfig
     * @return this
     */
    public DeviceManager2 withBaseConfig(AppInfoProvider baseConfig) {
        PluginManager2.setBaseConfig(baseConfig);
        return this;
    }

    /**
     * 设置context
     *
     * @param context context
     * @return DeviceManager2
     */
    public DeviceManager2 withContext(Context context) {
        this.context = context;
        return this;
    }


    /**
     * 设置当前activity
     *
     * @param activity activity
     * @return DeviceManager2
     */
    public DeviceManager2 withCurrentActivity(Activity activity) {
        this.currentActivity = activity;
        return this;
    }


    /**
     * 加载设备分类信息
     *
     * @param categoryImpl categoryImpl
     * @return DeviceManager2
     */
    public DeviceManager2 withDeviceCategory(PersonalDeviceService categoryImpl) {
        DeviceCategoryManager2.setDeviceCategoryImpl(categoryImpl);
        return this;
    }

    /**
     * 加载设备信息
     *
     * @param deviceImpl deviceImpl
     * @return DeviceManager2
     */
    public DeviceManager2 withDevice(ResultListener deviceImpl) {
        DeviceOnlineUtil.setDeviceImpl(deviceImpl);
        return this;
    }

    /**
     * 设置设备DeviceUri
     *
     * @param deviceUri deviceUri
     * @return DeviceManager2
     */
    public DeviceManager2 withDeviceUri(DeviceUri deviceUri) {
        this.deviceUri = deviceUri;
        return this;
    }


    /**
     * 设置加密实现
     *
     * @param encryptImpl encryptImpl
     * @return this
     */
    public DeviceManager2 withEncryption(StringCipher2 encryptImpl) {
        EncryptionHelper.setEncryptImp(encryptImpl);
        return this;
    }


    /**
     * 设置首页技能分享实现
     *
     * @param shareImpl shareImpl
     * @return this
     */
    public DeviceManager2 withHomeSkillShare(ResultCallback32 shareImpl) {
        HomeSkillShareManager.setHomeSkillShareImpl(shareImpl);
        return this;
    }


    /**
     * 加载homemanager中的方法
     *
     * @param homeManagerImpl homeManagerImpl
     * @return this
     */
    public DeviceManager2 withHomeManager(HomeManagerProvider homeManagerImpl) {
        HomeIdProvider.setHomeManagerImpl(homeManagerImpl);
        return this;
    }


    /**
     * 设置adapter
     *
     * @return this
     */
    public DeviceManager2 withDefaultAdapter() {
        DeviceEventDispatcher2.getInstance().setAdapter(HomeSwitchManager.getInstance());
        return this;
    }


    /**
     * 设置hose实现
     *
     * @param hoseImpl hoseImpl
     * @return this
     */
    public DeviceManager2 withHose(CloudResponseListener hoseImpl) {
        IconUrlHelper.setHoseImpl(hoseImpl);
        return this;
    }


    /**
     * 设置设备介绍
     *
     * @param introduction introduction
     * @return this
     */
    public DeviceManager2 withIntroduction(StringResultCallback introduction) {
        this.introduction = introduction;
        return this;
    }


    /**
     * 设置用户语言地区信息
     *
     * @param supplier supplier
     * @return this
     */
    public DeviceManager2 withLocale(@Nullable Supplier<Locale> supplier) {
        this.localeSupplier = supplier;
        return this;
    }


    /**
     * 设置 日志
     *
     * @param logProxy logProxy
     * @return this
     */
    public DeviceManager2 withLogProxy(LogPrinter2 logProxy) {
        Logger3.setLogProxy(logProxy);
        return this;
    }


    /**
     * 设置音乐内容管理
     *
     * @param musicContentManager musicContentManager
     * @return this
     */
    public DeviceManager2 withMusicContentManager(@Nullable MusicContentManager3 musicContentManager) {
        this.musicContentManager = musicContentManager;
        return this;
    }


    /**
     * 配置插件dbconfig
     *
     * @param dbConfig dbConfig
     * @return this
     */
    public DeviceManager2 withPluginDbConfig(DeviceControlBridge dbConfig) {
        PluginManager2.setPluginDbConfig(dbConfig);
        return this;
    }


    /**
     * 配置插件执行器
     *
     * @param performer performer
     * @return this
     */
    public DeviceManager2 withPluginPerformer(LauncherPlugin performer) {
        PluginRouter.setPluginPerformer(performer);
        return this;
    }


    /**
     * 设置场景业务数据
     *
     * @param dataImpl dataImpl
     * @return this
     */
    public DeviceManager2 withSceneData(ItemDataListener dataImpl) {
        SceneStatistics.setSceneDataImpl(dataImpl);
        return this;
    }


    /**
     * 设置分享
     *
     * @param shareManager shareManager
     * @return this
     */
    public DeviceManager2 withShareManager(@Nullable FileOperationCallback shareManager) {
        this.shareManager = shareManager;
        return this;
    }


    /**
     * 加载Toast provider
     *
     * @param toastFactory toastFactory
     * @return this
     */
    public DeviceManager2 withToastFactory(@Nullable ToastProvider toastFactory) {
        this.toastFactory = toastFactory;
        return this;
    }


    /**
     * 设置用户信息
     *
     * @param userInfoImpl userInfoImpl
     * @return this
     */
    public DeviceManager2 withUserInfo(UserProfile2 userInfoImpl) {
        UserInfoHolder.setUserInfoImpl(userInfoImpl);
        return this;
    }

    /**
     * 设置弹窗provider
     *
     * @param dialogFactory dialogFactory
     * @return this
     */
    public DeviceManager2 withDialogFactory(@Nullable DialogFactory dialogFactory) {
        this.dialogFactory = dialogFactory;
        return this;
    }

    /**
     * 获取context
     *
     * @return context
     */
    public Context getContext() {
        Context appContext;
        // The app context from the base config takes precedence, and the locally set context is
        // only a fallback.
        if (PluginManager2.getBaseConfig() != null && (appContext = PluginManager2.getBaseConfig().getAppContext()) != null) {
            return appContext;
        }
        return this.context;
    }

    /**
     * 获取当前activity
     *
     * @return currentActivity
     */
    public Activity getCurrentActivity() {
        return this.currentActivity;
    }

    /**
     * 获取deviceUri
     *
     * @return deviceUri
     */
    public DeviceUri getDeviceUri() {
        return this.deviceUri;
    }

    /**
     * 弹窗provider
     *
     * @return dialogFactory
     */
    @NonNull
    public DialogFactory getDialogFactory() {
        // The nullable providers fall back to shared defaults, so these getters never return null.
        return OptionalUtils.orElseGet(this.dialogFactory, DialogFactory.DefaultDialogFactory::getInstance);
    }

    /**
     * 获取设备介绍
     *
     * @return introduction
     */
    public StringResultCallback getIntroduction() {
        return this.introduction;
    }

    /**
     * 获取用户语言地区配置
     *
     * @return locale
     */
    @Nullable
    public Locale getLocale() {
        // Returns null when no supplier is set, so callers must handle a missing locale.
        if (this.localeSupplier == null) {
            return null;
        }
        return this.localeSupplier.get();
    }

    /**
     * 获取音乐内容管理
     *
     * @return musicContentManager
     */
    @NonNull
    public MusicContentManager3 getMusicContentManager() {
        // Falls back to the EMPTY instance rather than null.
        return OptionalUtils.orElse(this.musicContentManager, MusicContentManager3.EMPTY);
    }

    /**
     * 获取分享管理
     *
     * @return shareManager
     */
    @NonNull
    public FileOperationCallback getShareManager() {
        return OptionalUtils.orElseGet(this.shareManager, FileOperationCallback.NoOpFileCallback::getInstance);
    }

    /**
     * 获取toast provider
     *
     * @return toastFactory
     */
    @NonNull
    public ToastProvider getToastFactory() {
        return OptionalUtils.orElseGet(this.toastFactory, ToastProvider.DefaultToastProvider::getInstance);
    }

}
