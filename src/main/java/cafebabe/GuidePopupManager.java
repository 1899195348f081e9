/*
 * Shows two one-time guide bubbles in sequence: a music guide bubble anchored to a view, then a
 * zone guide bubble once the music bubble is clicked. Whether each bubble has been shown is kept
 * as the string "true" in SecureStorageUtil. Each bubble stores its flag right after it is
 * displayed, so later calls skip it. Throttle.isThrottled guards both click handlers against rapid
 * repeat clicks. The single instance is reached through the nested holder class.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.userguide.bean.ContentGuideBubbleData;

/**
 * 引导气泡管理类
 *
 */
public final class GuidePopupManager {
    public static final String logTag = "io1";

    /**
     * 单例持有类
     */
    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialized, which the JVM does once and
         * thread-safely, so the instance is built lazily on the first getInstance call.
         */
        public static final GuidePopupManager INSTANCE = new GuidePopupManager();

        /**
         * GuidePopupManager
         *
         * @return GuidePopupManager
         */
        public static GuidePopupManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Private so that the holder's INSTANCE is the only object.
     */
    private GuidePopupManager() {
    }

    /**
     * GuidePopupManager
     *
     * @return GuidePopupManager
     */
    public static GuidePopupManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Click listener for the zone bubble's button. When Throttle reports a repeated click, it logs
     * and returns.
     */
    public static void onZoneGuideGotItClick() {
        if (Throttle.isThrottled()) {
            LogUtil6.warn(true, logTag, "showZoneGuidePopupWindow onGotItClick Fast Click");
            return;
        }
    }

    /**
     * 是否展示音乐引导
     *
     * @return true表示展示
     */
    public final boolean shouldShowMusicGuide() {
        // 判断本地是否已有缓存记录
        return !TextUtils.equals(SecureStorageUtil.getHasShownMusicGuide(), "true");
    }

    /**
     * 是否展示空间引导
     *
     * @return true表示展示
     */
    public final boolean shouldShowZoneGuide() {
        // 判断本地是否已有缓存记录
        return !TextUtils.equals(SecureStorageUtil.getHasShownZoneGuide(), "true");
    }

    /**
     * 音乐引导点击后展示空间引导
     *
     * @param context 上下文
     */
    public final void showMusicGuidePopup(Context context, View anchor) {
        // Used as the music bubble's click listener. A throttled click is dropped, and the zone
        // bubble opens only if its stored flag is not yet "true".
        if (Throttle.isThrottled()) {
            LogUtil6.warn(true, logTag, "showMusicGuidePopupWindow onGotItClick Fast Click");
            return;
        }
        if (!shouldShowZoneGuide()) {
            return;
        }
        showZoneGuidePopup(context, anchor);
    }

    /**
     * 记录音乐引导已展示
     */
    public final void markMusicGuideShown() {
        // 保存到本地，当前用户的音乐引导已展示过
        SecureStorageUtil.setHasShownMusicGuide("true");
    }

    /**
     * 记录空间引导已展示
     */
    public final void markZoneGuideShown() {
        // 保存到本地，当前用户的空间引导已展示过
        SecureStorageUtil.setHasShownZoneGuide("true");
    }

    /**
     * 展示音乐模块引导
     *
     * @param context 上下文
     * @param anchor  被引导的View
     */
    public void showMusicGuide(Context context, View anchor, View clickView) {
        // All three views are needed. If any one is null, the call logs and returns without
        // showing anything.
        if (context == null || anchor == null || clickView == null) {
            LogUtil6.warn(true, logTag, "showMusicGuide input invalid");
            return;
        }

        if (shouldShowMusicGuide()) {
            GuidePopupManager.getInstance().buildMusicGuidePopup(context, anchor, clickView);
        } else {
            LogUtil6.info(logTag, "do not show popWindow");
        }
    }

    public final void buildMusicGuidePopup(Context context, View anchor, View clickView) {
        ContentGuideBubbleData contentGuideBubbleData = new ContentGuideBubbleData();
        contentGuideBubbleData.setContentString(context.getString(R.string.content_music_guide));
        contentGuideBubbleData.setGotItString(context.getString(R.string.homecommon_sdk_mine_guide_btn_known));
        contentGuideBubbleData.setArrowDirection(2);
        contentGuideBubbleData.setArrowStartLocation(1);
        contentGuideBubbleData.setArrowPosition(50);
        MusicGuideBubblePopup musicGuideBubblePopup = new MusicGuideBubblePopup(context, contentGuideBubbleData);
        // The zone bubble is anchored to clickView, not to the music bubble's anchor, because the
        // listener captures clickView.
        musicGuideBubblePopup.setOnClickListener(() -> showMusicGuidePopup(context, clickView));
        // Offsets of 12dp and 80dp are converted to pixels for the current screen density.
        musicGuideBubblePopup.showAboveView(anchor, Gravity.TOP | Gravity.START, DensityUtilsBase.dipToPx(12.0f),
            DensityUtilsBase.dipToPx(80.0f));
        // The flag is stored as soon as the bubble is shown, even if the user never clicks it, so
        // the next showMusicGuide call skips it.
        markMusicGuideShown();
    }

    public final void showZoneGuidePopup(Context context, View anchor) {
        ContentGuideBubbleData contentGuideBubbleData = new ContentGuideBubbleData();
        contentGuideBubbleData.setContentString(context.getString(R.string.content_zone_guide));
        contentGuideBubbleData.setGotItString(context.getString(R.string.homecommon_sdk_mine_guide_btn_known));
        contentGuideBubbleData.setArrowDirection(4);
        contentGuideBubbleData.setArrowStartLocation(2);
        MusicGuideBubblePopup musicGuideBubblePopup = new MusicGuideBubblePopup(context, contentGuideBubbleData);
        musicGuideBubblePopup.setOnClickListener(GuidePopupManager::onZoneGuideGotItClick);
        int navigationHeight = 0;
        // 判断用户是否开启全面屏导航
        if (!NavigationBarHelper.getInstance().isNavBarHidden()) {
            navigationHeight = ScreenUtils.getNavigationBarHeight();
        }
        musicGuideBubblePopup.showAboveView(anchor, Gravity.BOTTOM | Gravity.END, DensityUtilsBase
            .dipToPx(8.0f), DensityUtilsBase.dipToPx(70.0f) + navigationHeight);
        // Stored after display, so a later showMusicGuidePopup sees shouldShowZoneGuide as false
        // and does not open the bubble again.
        markZoneGuideShown();
    }
}
