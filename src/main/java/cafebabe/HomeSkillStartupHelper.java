package cafebabe;

/**
 * 全屋技能页启动：首次刷新前恢复技能卡片缓存，使首次创建的卡片有数据。
 */
public class HomeSkillStartupHelper {
    private static final String TAG = "HomeSkillStartupHelper";

    private HomeSkillStartupHelper() {
    }

    /**
     * The house skill page's first refresh: the skill cache that the cards are built from is
     * restored first.
     */
    public static void onFirstRefresh() {
        LogUtil4.infoWithFile(true, TAG, "onFirstRefresh");
        HomeSkillManager.flushSkillCache();
    }
}
