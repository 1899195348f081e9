/*
 * Singleton that starts banner and mall red-dot queries on a worker pool and parses banner JSON.
 * Each public query method checks the callback, then wraps its do* counterpart in a
 * ThreadMonitorTask tagged with a fixed identify string and runs it through TaskExecutor2. The do*
 * method repeats the null check and delegates to BannerHelper, which receives the callback and
 * delivers the result.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.ui.bean.BannerBean;
import com.huawei.smarthome.common.ui.bean.BannerDetailBean;

import java.util.Collections;
import java.util.List;

/**
 * BannerManager
 *
 */
public class BannerManager {
    public static final String TAG = "co8";

    /**
     * volatile so that a thread reading a non-null instance outside the lock also sees it fully
     * built.
     */
    public static volatile BannerManager instance = null;

    public static final Object LOCK = new Object();

    /**
     * BannerManager instance
     *
     * @return instance
     */
    public static BannerManager getInstance() {
        // Double-checked locking: the outer check skips the lock once created, and the inner check
        // stops two racing threads from each making an instance.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new BannerManager();
                }
            }
        }
        return instance;
    }

    /**
     * 查询Banner
     *
     * @param bannerCode bannerCode
     */
    public void queryBannerInfo(String bannerCode, final ResultCallback19<BannerBean> callback) {
        final String identify = TAG + "_001_queryBannerInfo";
        // A null callback is rejected before any task is queued, so no background work is spent on
        // a result nobody can receive.
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "queryBannerInfo, callback is null");
            return;
        }
        TaskExecutor2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                BannerManager.this.doQueryBannerInfo(bannerCode, callback);
            }

            @Override
            public String getIdentify() {
                // The identify string names this task to the monitoring task wrapper, built from
                // TAG plus the operation.
                return identify;
            }
        });
    }

    public final void doQueryBannerInfo(
        String bannerCode, final ResultCallback19<BannerBean> callback) {
        // Checked again because this method is public and can be called directly, bypassing
        // queryBannerInfo.
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "doQueryBannerInfo, callback is null");
            return;
        }
        BannerHelper.queryBannerInfo(bannerCode, callback, 3);
    }

    /**
     * parseBannerDetails
     *
     * @param bannerInfoJson bannerInfoJson
     * @return banner detail list
     */
    public List<BannerDetailBean> parseBannerDetails(String bannerInfoJson) {
        // Empty or null input gives an immutable empty list rather than null, so callers can
        // iterate without a check.
        if (TextUtils.isEmpty(bannerInfoJson)) {
            LogUtil4.warnWithFile(true, TAG, "bannerInfo is empty");
            return Collections.emptyList();
        }
        List<BannerBean> allBannerBean = JsonUtils3.parseList(bannerInfoJson, BannerBean.class);
        // Only the first parsed BannerBean is used. A parse failure, an empty array or a null
        // first element all give an empty list. Any later beans are ignored.
        return (allBannerBean == null || allBannerBean.isEmpty() || allBannerBean.get(0) == null)
            ? Collections.emptyList()
            : allBannerBean.get(0).getBannerModel();
    }

    /**
     * 查询商城红点
     *
     */
    public void queryVmallRedDot(final ResultCallback14 callback) {
        final String identify = TAG + "_001_queryVmallRedDot";
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "queryVmallRedDot, callback is null");
            return;
        }
        TaskExecutor2.execute(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                BannerManager.this.doQueryVmallRedDot(callback);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    public final void doQueryVmallRedDot(final ResultCallback14 callback) {
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "queryVmallRedDot, callback is null");
            return;
        }
        BannerHelper.queryVmallRedDot(callback, 3);
    }
}
