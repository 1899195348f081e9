package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * 全屋技能卡片缓存：CardManager缓存的全屋卡片属于一个家庭，当前家庭变化后丢弃，按新家庭重新创建。
 */
public class SkillCardCache {
    private static final String TAG = "SkillCardCache";

    private static final Object LOCK = new Object();

    private static volatile SkillCardCache sInstance;

    private String mHomeId;

    private SkillCardCache() {
    }

    /**
     * 获取单例
     *
     * @return SkillCardCache
     */
    public static SkillCardCache getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new SkillCardCache();
                }
            }
        }
        return sInstance;
    }

    /**
     * Called when the house skill view is built: the cached house cards are dropped when they
     * were made for another home.
     */
    public synchronized void init() {
        String homeId = DataBaseApi.getCurrentHomeId();
        if (mHomeId != null && !TextUtils.equals(mHomeId, homeId)) {
            LogUtil4.infoWithFile(true, TAG, "home changed, drop the cached house cards");
            CardManager.getInstance().removeHouseCards();
        }
        mHomeId = homeId;
    }
}
