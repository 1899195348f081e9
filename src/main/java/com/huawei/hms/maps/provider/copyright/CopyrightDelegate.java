/*
 * Builds and manages a small logo overlay for a map. createDelegate picks a watch or phone
 * subclass from the UI mode, getLayout builds a LinearLayout holding an ImageView, and later calls
 * adjust its margins, gravity, visibility and image. Margins start at -1 and are filled from
 * dimension resources when the layout is created. The layout, layoutParams and logoView exist only
 * after getLayout, so most setters return early while layout is null. Navigation mode swaps in a
 * variant image, scheduleRestore brings back the normal logo after 2000 ms, and release drops view
 * references and cancels that pending task.
 */
package com.huawei.hms.maps.provider.copyright;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.hms.maps.provider.huawei.adv.R;
import com.huawei.hms.maps.utils.LogM;

import java.util.ArrayList;

/**
 * 法务信息基类
 *
 */
public class CopyrightDelegate {

    private static final int RESTORE_LOGO_TIME = 2000;

    private static final String BASE_TAG = "BaseCopyrightDelegate";

    /**
     * Static, so one list is shared by every instance. The static block fills it once, and
     * hideForPackage checks it each time a layout is built.
     */
    private static final ArrayList<String> hiddenPackages = new ArrayList<>();

    /**
     * Starts true. setNavigating ignores a call that repeats the current value, and
     * scheduleRestore does nothing while this is true.
     */
    private boolean isNavigating = true;

    private boolean isMapMoving = false;

    /**
     * -1 marks a margin not yet set; createLayout replaces each -1 with its dimension resource.
     */
    private int marginStart = -1;

    private int marginTop = -1;

    private int marginEnd = -1;

    protected int marginBottom = -1;

    /**
     * Computed lazily by checkHorizontalScope as parent width minus layout width. A value of 0
     * means not yet computed, so a real 0 is recomputed on every check.
     */
    private int maxHorizontalOffset;

    private int maxVerticalOffset;

    private int logoResId;

    private int mapType;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the delegate.
     */
    private final Handler handler = new Handler();

    protected Context context;

    protected LinearLayout layout;

    protected LayoutInflater inflater;

    protected FrameLayout.LayoutParams layoutParams;

    /**
     * Puts the stored logo back and sets isNavigating to true again. Without that reset, a later
     * setNavigating(false) would be skipped as a repeat.
     */
    private final Runnable restoreLogoTask = new Runnable() {
        @Override
        public void run() {
            logoView.setImageResource(logoResId);
            isNavigating = true;
        }
    };

    /**
     * Default placement. applyGravityMargins handles only five combinations and leaves the margins
     * unchanged for any other value.
     */
    protected int gravity = Gravity.START | Gravity.BOTTOM;

    protected ImageView logoView;

    // 这些应用中隐藏logo信息
    static {
        hiddenPackages.add("com.smart.car.map");
        hiddenPackages.add("com.huawei.maps.car.app");
    }

    /**
     * Falls back to the phone delegate when the UI mode service is unavailable or the mode is not
     * watch.
     */
    public static CopyrightDelegate createDelegate(Context context, int mapType) {
        UiModeManager uiModeManager = (UiModeManager) (context.getSystemService(Context.UI_MODE_SERVICE));

        if (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_WATCH) {
            return new WatchCopyrightDelegate(context, mapType);
        }
        return new PhoneCopyrightDelegate(context, mapType);
    }

    public CopyrightDelegate(Context context, int mapType) {
        this.context = context;
        this.mapType = mapType;
    }

    /**
     * Builds a new layout on every call and replaces layout, layoutParams and logoView. Only
     * margins still at -1 are reloaded, so margins set earlier survive.
     */
    public LinearLayout getLayout() {
        return createLayout(context);
    }

    /**
     * Hook run at the end of createLayout, after the logo view is added and the package check has
     * run. Subclasses apply their initial placement here.
     */
    public void initLayout() {}

    /**
     * Returns false and changes nothing if any margin falls outside 0 to the maximum offset. For
     * example, with a parent width of 1080 and a layout width of 200, start and end may each be 0
     * to 880.
     */
    public boolean setPadding(int marginStart, int marginTop, int marginEnd, int marginBottom) {
        if (layout == null) {
            return false;
        }
        if (checkScope(marginStart, marginTop, marginEnd, marginBottom)) {
            this.marginStart = marginStart;
            this.marginTop = marginTop;
            this.marginEnd = marginEnd;
            this.marginBottom = marginBottom;
            applyLayoutParams();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Posted to the parent's queue, so the position is applied on a later message rather than at
     * once. The layout must already have a ViewGroup parent when this is called.
     */
    public void setGravity(int gravity) {
        // 在父布局的消息队列中设置位置
        ((ViewGroup) layout.getParent()).post(() -> setLogoPosition(gravity));
    }

    /**
     * Margins are set first, then gravity, and setLayoutParams makes both take effect on the view.
     */
    private void applyLayoutParams() {
        if (layout != null && layoutParams != null && context != null) {
            applyGravityMargins(gravity);
            layoutParams.gravity = gravity;
            layout.setLayoutParams(layoutParams);
        }
    }


    /**
     * Sets only the margins that face the chosen edges and zeroes the others, so switching corners
     * leaves no stale margins. For example, TOP|END uses marginEnd and marginTop and zeroes start
     * and bottom, while CENTER_HORIZONTAL|BOTTOM keeps only the bottom margin. Any other gravity
     * just logs and leaves the params as they were.
     */
    public void applyGravityMargins(int gravity) {
        switch (gravity) {
            case Gravity.TOP | Gravity.START:
                layoutParams.setMarginStart(marginStart);
                layoutParams.topMargin = marginTop;
                layoutParams.setMarginEnd(0);
                layoutParams.bottomMargin = 0;
                break;
            case Gravity.TOP | Gravity.END:
                layoutParams.setMarginEnd(marginEnd);
                layoutParams.topMargin = marginTop;
                layoutParams.bottomMargin = 0;
                layoutParams.setMarginStart(0);
                break;
            case Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM:
                layoutParams.setMarginStart(0);
                layoutParams.bottomMargin = marginBottom;
                layoutParams.setMarginEnd(0);
                layoutParams.topMargin = 0;
                break;
            case Gravity.START | Gravity.BOTTOM:
                layoutParams.setMarginStart(marginStart);
                layoutParams.bottomMargin = marginBottom;
                layoutParams.setMarginEnd(0);
                layoutParams.topMargin = 0;
                break;
            case Gravity.END | Gravity.BOTTOM:
                layoutParams.setMarginEnd(marginEnd);
                layoutParams.bottomMargin = marginBottom;
                layoutParams.setMarginStart(0);
                layoutParams.topMargin = 0;
                break;
            default:
                LogM.d(BASE_TAG, "gravity is other");
                break;
        }
    }

    public void setVisible(boolean visible) {
        if (layout == null) {
            return;
        }
        layout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The field is updated at once while the image change is posted. Repeated calls made before
     * the post runs are therefore still filtered out.
     */
    public void setNavigating(boolean isNavigating) {
        if (this.isNavigating == isNavigating) {
            return;
        }
        if (layout == null) {
            return;
        }
        handler.post(() -> updateLogoImage(isNavigating));
        this.isNavigating = isNavigating;
    }

    public void setLogoForMode(int themeConfig) {
        if (layout == null) {
            return;
        }
        // themeConfig 2, 4 or 6 picks the dark logo, and any other value picks the light one. The
        // choice is kept in logoResId so that navigation and restore reuse it.
        logoResId = ((themeConfig == 2) || (themeConfig == 4)
            || (themeConfig == 6)) ? R.drawable.hw_icon_logo_dark : R.drawable.hw_icon_logo_light;
        logoView.setImageResource(logoResId);
    }

    public void setLogoForMapType(int mapType) {
        if (layout == null) {
            return;
        }
        // mapType 1, 3 or 5 selects the dark logo and other values select the light one. The
        // mapType field itself is not changed here.
        logoResId = (mapType == 1) || (mapType == 3)
            || (mapType == 5) ? R.drawable.hw_icon_logo_dark : R.drawable.hw_icon_logo_light;
        logoView.setImageResource(logoResId);
    }

    public void setMapMoving(boolean isMapMoving) {
        this.isMapMoving = isMapMoving;
    }

    public boolean isMapMoving() {
        return isMapMoving;
    }

    /**
     * Acts only while not navigating. Removing the task before posting keeps a single pending
     * restore, so each call moves the restore to 2000 ms after the latest call.
     */
    public void scheduleRestore() {
        if (isNavigating) {
            return;
        }
        if (layout == null) {
            return;
        }
        handler.removeCallbacks(restoreLogoTask);
        handler.postDelayed(restoreLogoTask, RESTORE_LOGO_TIME);
    }

    private boolean checkScope(int marginStart, int marginTop, int marginEnd, int marginBottom) {
        return checkHorizontalScope("paddingStart", marginStart) && checkHorizontalScope("paddingEnd", marginEnd)
            && checkVerticalScope("paddingBottom", marginBottom) && checkVerticalScope("paddingTop", marginTop);
    }

    /**
     * If the parent is not a ViewGroup, the maximum stays 0 and only a padding of 0 passes. Once
     * the value is nonzero it is cached, including a negative one when the layout is wider than
     * its parent, so later size changes are not picked up.
     */
    private boolean checkHorizontalScope(String paddingStr, int padding) {
        if (maxHorizontalOffset == 0 && layout != null) {
            if (layout.getParent() instanceof ViewGroup) {
                maxHorizontalOffset = ((ViewGroup) layout.getParent()).getWidth() - layout.getWidth();
            }
        }
        boolean inScope = !(padding < 0 || padding > maxHorizontalOffset);
        if (!inScope) {
            LogM.e(BASE_TAG, "checkHorizontalScope Failed: " + paddingStr + " is out of range");
        }

        return inScope;
    }

    /**
     * Uses the same rule as the horizontal check but with heights. For example, a parent height of
     * 1920 and a layout height of 60 allow 0 to 1860.
     */
    private boolean checkVerticalScope(String paddingStr, int padding) {
        if (maxVerticalOffset == 0 && layout != null) {
            if (layout.getParent() instanceof ViewGroup) {
                maxVerticalOffset = ((ViewGroup) layout.getParent()).getHeight() - layout.getHeight();
            }
        }
        boolean inScope = !(padding < 0 || padding > maxVerticalOffset);
        if (!inScope) {
            LogM.e(BASE_TAG, "checkVerticalScope Failed: " + paddingStr + " is out of range");
        }

        return inScope;
    }

    /**
     * Rechecks the current margins before moving the logo. If any margin is out of range, the
     * gravity request is dropped rather than stored.
     */
    private void setLogoPosition(int gravity) {
        boolean checkScope = checkScope(marginStart, marginTop, marginEnd, marginBottom);
        LogM.d(BASE_TAG, "setLogoPosition checkScope result is " + checkScope);
        if (checkScope) {
            this.gravity = gravity;
            applyLayoutParams();
        }
    }

    /**
     * Dimension lookups happen only for margins still at -1, so values from an earlier setPadding
     * carry over into a rebuilt layout.
     */
    private LinearLayout createLayout(Context context) {
        if (marginStart == -1) {
            marginStart = context.getResources().getDimensionPixelOffset(R.dimen.legal_margin_start);
        }
        if (marginTop == -1) {
            marginTop = context.getResources().getDimensionPixelOffset(R.dimen.legal_margin_top);
        }
        if (marginEnd == -1) {
            marginEnd = context.getResources().getDimensionPixelOffset(R.dimen.legal_margin_end);
        }
        if (marginBottom == -1) {
            marginBottom = context.getResources().getDimensionPixelOffset(R.dimen.legal_margin_bottom);
        }

        inflater = LayoutInflater.from(context);
        layout = new LinearLayout(context);
        layout.setId(R.id.logo_layout);

        this.layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        logoView = new ImageView(context);
        LinearLayout.LayoutParams logoParams =
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        logoView.setLayoutParams(logoParams);
        // Resets logoResId to the light logo, so a rebuilt layout drops any earlier dark choice.
        applyDefaultLogo();

        layout.addView(logoView);

        // For listed packages the layout is hidden but is still returned and positioned.
        hideForPackage(context);
        initLayout();

        return layout;
    }

    /**
     * true shows the stored logo and cancels any pending restore. false shows the variant image,
     * using the dark variant when logoResId is the dark logo and the light variant otherwise.
     */
    private void updateLogoImage(boolean isNavigating) {
        if (isNavigating) {
            handler.removeCallbacks(restoreLogoTask);
            logoView.setImageResource(logoResId);
        } else {
            if (logoResId == R.drawable.hw_icon_logo_dark) {
                logoView.setImageResource(R.drawable.hw_icon_navinfo_logo_dark);
            } else {
                logoView.setImageResource(R.drawable.hw_icon_navinfo_logo_light);
            }
        }
    }

    private void applyDefaultLogo() {
        logoResId = R.drawable.hw_icon_logo_light;
        logoView.setImageResource(logoResId);
    }

    /**
     * 当前应用在隐藏列表中时隐藏logo信息
     */
    private void hideForPackage(Context context) {
        String packageName = context.getApplicationContext().getPackageName();
        if (hiddenPackages.contains(packageName)) {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the type and resets the logo to light. The dark or light choice for a given type
     * comes from setLogoForMapType.
     */
    public void setMapType(int mapType) {
        if (layout == null) {
            return;
        }
        this.mapType = mapType;
        applyDefaultLogo();
    }

    /**
     * Nulls the view references so that methods guarded on layout become no-ops. Gravity goes back
     * to its default for any later layout.
     */
    public void release() {
        layoutParams = null;
        layout = null;
        // 移除恢复logo的handler任务
        handler.removeCallbacks(restoreLogoTask);
        gravity = Gravity.START | Gravity.BOTTOM;
        context = null;
    }
}
