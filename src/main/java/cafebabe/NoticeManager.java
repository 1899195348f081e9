package cafebabe;

import com.huawei.smarthome.homepage.notice.HomeNotice;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the notices shown in the home page message bar, newest first.
 */
public class NoticeManager {
    private static final String TAG = "NoticeManager";
    private static final Object LOCK = new Object();
    private static volatile NoticeManager sInstance;

    private final List<HomeNotice> notices = new ArrayList<>();

    public static NoticeManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new NoticeManager();
                }
            }
        }
        return sInstance;
    }

    /** Adds the notice in front; a notice equal to one already kept is not added twice. */
    public void addNotice(HomeNotice notice) {
        if (notice == null) {
            return;
        }
        synchronized (notices) {
            if (notices.contains(notice)) {
                LogUtil.i(TAG, "notice already exist, type = ", notice.getType());
                return;
            }
            notices.add(0, notice);
        }
    }

    public void removeNotice(HomeNotice notice) {
        if (notice == null) {
            return;
        }
        synchronized (notices) {
            notices.remove(notice);
        }
    }

    /** Replaces the kept notice equal to the given one, or adds it when none is kept. */
    public void updateNotice(HomeNotice notice) {
        if (notice == null) {
            return;
        }
        synchronized (notices) {
            int index = notices.indexOf(notice);
            if (index >= 0) {
                notices.set(index, notice);
            } else {
                notices.add(0, notice);
            }
        }
    }

    private HomeNoticeListener messageLayout;

    /** The message bar that shows the kept notices. */
    public void setMessageLayout(HomeNoticeListener layout) {
        messageLayout = layout;
    }

    public void setMessageViewVisible(boolean visible) {
        if (messageLayout != null) {
            messageLayout.setMessageLayoutVisiable(visible);
        }
    }
}
