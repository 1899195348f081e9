package cafebabe;

/**
 * 设备控制页前后台状态: whether a device page is in the foreground, as the pages set it.
 */
public class PageForegroundManager {
    private static final String TAG = "PageForegroundManager";

    private static volatile PageForegroundManager sInstance;

    private volatile boolean mIsForeground;

    public static PageForegroundManager getInstance() {
        if (sInstance == null) {
            synchronized (PageForegroundManager.class) {
                if (sInstance == null) {
                    sInstance = new PageForegroundManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 设置设备页面是否在前台
     *
     * @param isForeground 是否在前台
     */
    public void setForeground(boolean isForeground) {
        mIsForeground = isForeground;
        LogUtil.info(true, TAG, "setForeground ", isForeground);
    }
}
