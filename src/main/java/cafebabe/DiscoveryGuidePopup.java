/*
 * Shows a one-time bubble popup anchored to a bottom-navigation item. Tapping it opens
 * MainActivity with discovery extras. showFirstGuide checks HMS login, the introduce-dialog flag
 * and the "isDiscoveryFirstGuideShown" preference, then builds and configures the popup and binds
 * its clicks. It posts attachGuide onto the anchor view, which places the popup through
 * showGuideAt: below the item on phones or in magic-window mode, otherwise to its right.
 * attachGuide records the window and screen width and saves whether the popup was shown.
 * popupWindow, screenWidth and isGuide are shared between the click handlers, onScreenWidthChanged
 * and the dismiss listener, which reports isGuide. The class is used as a lazily created
 * singleton.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwbubblelayout.widget.HwBubbleLayout;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

/**
 * 底导显示和展示
 *
 */
public class DiscoveryGuidePopup {
    public static final String TAG = "ke3";
    /**
     * This is the popup currently on screen. Only a successful attachGuide sets it, and
     * dismissGuide or the dismiss listener clears it.
     */
    public PopupWindow popupWindow;
    /**
     * Only the two click handlers assign this, always to true, just before dismissing, so the
     * dismiss report can tell a click from another dismissal.
     */
    public boolean isGuide = false;
    /**
     * This is the screen width captured when the popup was shown, which onScreenWidthChanged
     * compares against.
     */
    public int screenWidth;

    public DiscoveryGuidePopup() {
    }

    /**
     * 静态内部类单例模式
     */
    public static class InstanceHolder {
        /**
         * The holder class is initialised by the JVM on first use, so the instance is created
         * lazily on the first getInstance call.
         */
        public static final DiscoveryGuidePopup INSTANCE = new DiscoveryGuidePopup();

        public static DiscoveryGuidePopup get() {
            return INSTANCE;
        }
    }

    public static DiscoveryGuidePopup getInstance() {
        return InstanceHolder.get();
    }

    public final void gotoDiscoveryActivity(Context context) {
        Logger4.info(true, TAG, "guide to discovery success");
        Intent intent = new Intent();
        intent.setClassName(context, "com.huawei.smarthome.activity.MainActivity");
        // SINGLE_TOP with CLEAR_TOP brings an existing MainActivity forward and clears activities
        // above it, rather than stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("pageNo", 2);
        intent.putExtra("discoverySubPageIndex", 0);
        try {
            // The start is recorded by analytics before it is attempted. A missing activity is
            // only logged.
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger4.error(true, TAG, "ActivityNotFoundException");
        }
    }

    /**
     * 收起底导
     */
    public void dismissGuide() {
        // The reference is cleared even when the popup is not showing, so onScreenWidthChanged
        // does nothing afterwards.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = null;
    }

    /**
     * 根据不同场景，显示气泡框
     *
     * @param context    Context
     * @param navigateChild navigateChild
     * @param popupWindow popupWindow
     * @param bubbleLayout bubbleLayout
     * @return 是否展示成功
     */
    public final boolean showGuideAt(Context context, View navigateChild, PopupWindow popupWindow, HwBubbleLayout bubbleLayout) {
        // Only a pad device outside magic-window mode gets the right-side placement.
        if(LayoutSizeUtil.isMagicWindowActive() || !LayoutSizeUtil.isPadDevice()){
            return showGuideBelowItem(context, navigateChild, popupWindow, bubbleLayout);
        }
        return showGuideRightOfItem(context, navigateChild, popupWindow, bubbleLayout);
    }

    public final boolean showGuideBelowItem(Context context, View navigateChild, PopupWindow popupWindow,
                                        HwBubbleLayout bubbleLayout) {
        // popupWindow itself is not null-checked, so callers must pass one.
        if (navigateChild == null || navigateChild.getVisibility() != View.VISIBLE || context == null
                || bubbleLayout == null) {
            Logger4.error(true, TAG, "isShowPopWindowOnNavigationItem error, param invalid");
            return false;
        }
        int[] navigatePosition = new int[2];
        // 获取底导item控件在屏幕上的x、y坐标
        navigateChild.getLocationOnScreen(navigatePosition);
        View popupView = popupWindow.getContentView();
        // The content is measured unconstrained to get its natural size before it has been laid
        // out on screen.
        popupView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int popupHeight = popupView.getMeasuredHeight();
        int popupWidth = popupView.getMeasuredWidth();
        int screenWidth = LayoutSizeUtil.getScreenWidth(context);
        bubbleLayout.setArrowPositionCenter(true);
        // x centres the popup horizontally, and y puts its bottom edge at the item's top. For
        // example, a 1080 px screen, a 600×200 popup and an item top at 2000 give x=240 and
        // y=1800.
        popupWindow.showAtLocation(navigateChild, Gravity.NO_GRAVITY,
                (screenWidth - popupWidth) / 2, navigatePosition[1] - popupHeight);
        return true;
    }

    public final boolean showGuideRightOfItem(Context context, View navigateChild, PopupWindow popupWindow,
                                         HwBubbleLayout bubbleLayout) {
        // bubbleLayout and popupWindow are used below without null checks, so callers must supply
        // both.
        if (navigateChild == null || navigateChild.getVisibility() != View.VISIBLE || context == null) {
            Logger4.error(true, TAG, "isShowPopWindowRightOfNavigationItem error, param invalid");
            return false;
        }
        View topIcon = navigateChild.findViewById(R.id.top_icon);
        View content = navigateChild.findViewById(R.id.content);
        if (topIcon == null || content == null) {
            Logger4.error(true, TAG, "isShowPopWindowRightOfNavigationItem error, child view invalid");
            return false;
        }
        int[] topIconPosition = new int[2];
        topIcon.getLocationOnScreen(topIconPosition);

        int topIconWidth = topIcon.getMeasuredWidth();
        // A width of 0 passes this check and gives an arrow offset that is negative or zero.
        if (topIconWidth < 0) {
            Logger4.error(true, TAG, "isShowPopWindowRightOfNavigationItem tip view width invalid");
            return false;
        }

        content.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int[] contentPosition = new int[2];
        content.getLocationOnScreen(contentPosition);
        int contentHeight = content.getMeasuredHeight();

        // This centres the arrow under the icon. For example, a 48 px icon and a 16 px arrow give
        // 24 − 8 = 16.
        int arrowPosition =
                topIconWidth / 2 - context.getResources()
                        .getDimensionPixelSize(R.dimen.hwbubblelayout_default_arrow_width) / 2;
        bubbleLayout.setArrowDirection(com.huawei.uikit.hwbubblelayout.widget.HwBubbleLayout.ArrowDirection.TOP);
        bubbleLayout.setArrowPosition(arrowPosition);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.cs_8_dp);
        int dialogX;
        // In RTL the popup's right edge sits one bubble radius from the screen's right edge. In
        // LTR its left edge sits one bubble radius left of the icon. In both cases y is just below
        // the content view plus the cs_8_dp padding.
        if (LanguageUtil.isRtlLanguage()) {
            View popupView = popupWindow.getContentView();
            // 未完成布局时先测量，以获取弹窗宽度
            if (popupView.getWidth() == 0 || popupView.getHeight() == 0) {
                popupView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            }
            dialogX = ScreenUtils.getScreenWidth() - popupView.getMeasuredWidth() - bubbleLayout.getBubbleRadius();
        } else {
            dialogX = topIconPosition[0] - bubbleLayout.getBubbleRadius();
        }
        popupWindow.showAtLocation(topIcon, Gravity.NO_GRAVITY, dialogX,
                contentPosition[1] + contentHeight + padding);
        return true;
    }

    public final void attachGuide(Context context, View navigateChild, PopupWindow popupWindow, HwBubbleLayout bubbleLayout) {
        // The dismiss listener and the preference are set whether or not placement succeeded.
        // Saving false lets a later showFirstGuide try again.
        boolean isShowWindow = showGuideAt(context, navigateChild, popupWindow, bubbleLayout);
        if (isShowWindow) {
            screenWidth = LayoutSizeUtil.getScreenWidth(context);
            this.popupWindow = popupWindow;
        }
        // Any dismissal through this listener clears popupWindow and reports isGuide.
        popupWindow.setOnDismissListener(() -> onGuideDismissed());
        SharedPrefsHelper2.putBoolean(AppGlobals.getAppContext(),
                "isDiscoveryFirstGuideShown", isShowWindow);
    }

    public void onScreenWidthChanged(View navigateChild) {
        if (popupWindow != null && popupWindow.isShowing()) {
            int screenWidth = LayoutSizeUtil.getScreenWidth(AppGlobals.getAppContext());
            // Only a real width change triggers a reshow. The flag is reset first so that
            // showFirstGuide's check passes. The listener is removed first so this dismissal
            // neither reports nor clears popupWindow before attachGuide replaces it.
            if (screenWidth != this.screenWidth) {
                Logger4.info(true, "screen width changed, reshow");
                SharedPrefsHelper2.putBoolean(AppGlobals.getAppContext(),"isDiscoveryFirstGuideShown", false);
                popupWindow.setOnDismissListener(null);
                popupWindow.dismiss();
                showFirstGuide(navigateChild);
            }
        }
    }

    public final void bindGuideButtons(Context context, View contentView, PopupWindow popupWindow, HwButton knownButton) {
        // The button and the whole content root lead to the same handling: mark as guided,
        // dismiss, then open the discovery page.
        knownButton.setOnClickListener(view -> onKnownButtonClick(popupWindow, context, view));
        contentView.findViewById(R.id.guideContentRoot)
                .setOnClickListener(view -> onContentClick(popupWindow, context, view));
    }

    @HAInstrumented
    public final void onKnownButtonClick(PopupWindow popupWindow, Context context, View view) {
        // isGuide must be set before dismiss(), because dismissing fires onGuideDismissed, which
        // reports the value.
        isGuide = true;
        popupWindow.dismiss();
        gotoDiscoveryActivity(context);
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onContentClick(PopupWindow popupWindow, Context context, View view) {
        isGuide = true;
        popupWindow.dismiss();
        gotoDiscoveryActivity(context);
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void onGuideDismissed() {
        Logger4.info(true, TAG, "guide to discovery, is guide:", isGuide);
        popupWindow = null;
        DiscoveryBiReporter.reportCommunityGuideClick(isGuide);
    }

    public final void configurePopupWindow(PopupWindow popupWindow) {
        // This overrides the focusable flag given to the constructor. It lets touches outside the
        // popup dismiss it while the transparent background keeps only the bubble visible.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 展示底导从内容区域底部看弹窗
     *
     * @param navigateChild 当前底导的发现键
     */
    public void showFirstGuide(View navigateChild) {
        // The checks run cheapest-first: login, the introduce-dialog flag, the anchor and its
        // context, then the shown-before preference. Any failing check shows nothing.
        if (!HmsAccountManager.isHmsLoggedIn()) {
            Logger4.info(true, TAG, "showFirstGuide hms not login");
            return;
        }
        if ("true".equals(DataBaseApi.getInternalStorage("new_user_introduce_dialog"))) {
            Logger4.info(true, TAG, "introduce dialog has shown");
            return;
        }
        if (navigateChild == null) {
            return;
        }
        Context context = navigateChild.getContext();
        if (context == null) {
            return;
        }
        boolean isShowGuide = SharedPrefsHelper2.getBooleanOrDefault(AppGlobals.getAppContext(),
                "isDiscoveryFirstGuideShown", false);
        if (isShowGuide) {
            return;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_discovery_guide_popup, null);
        PopupWindow popupWindow = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, true);
        configurePopupWindow(popupWindow);
        HwButton knownButton = contentView.findViewById(R.id.bubble_known);
        HwBubbleLayout bubbleLayout = contentView.findViewById(R.id.bubble_tip);
        bindGuideButtons(context, contentView, popupWindow, knownButton);
        // The attach step is posted to the anchor's message queue so that positions and sizes are
        // read after layout.
        navigateChild.post(() -> attachGuide(context, navigateChild, popupWindow, bubbleLayout));
    }
}
