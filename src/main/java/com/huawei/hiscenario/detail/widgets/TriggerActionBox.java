/*
 * A trigger row for the scene detail page, with an optional manual button. When the trigger item
 * asks for the icon, the button is shown and the condition container is narrowed, using the
 * parent's width or, before layout, the screen width. Whenever the window becomes visible, a
 * delayed check on the main-thread handler may show a tip bubble under the button. The bubble
 * appears only once per instance and is allowed by a stored preference. It dismisses itself after
 * a delay, and detaching clears every pending post and closes the bubble. Clicking the button
 * opens a dialog that loads an animation from a large file and plays it on a loop.
 */
package com.huawei.hiscenario.detail.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.huawei.hiscenario.AutoScreenDialog;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.multiscreen.HorizontalPaddingUtil;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.create.bean.TriggerItem;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.hiscenario.util.bubble.BubblePopupWindow;
import com.huawei.hiscenario.util.bubble.BubbleShadowPolicy;
import com.huawei.hiscenario.util.bubble.CalcBubblePosition;
import com.huawei.hiscenario.util.upload.BigFileLoader;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;

public class TriggerActionBox extends FrameLayout {
    public AutoScreenColumn screenColumn;
    public View detailView;
    public Context context;
    public ShowData showData;
    public View manualButton;
    public Handler uiHandler;
    /**
     * The parent's width in pixels, refreshed by getParentWidthValue. It stays 0 until a parent
     * with a measured width is seen.
     */
    public int parentWidth;
    /**
     * The last tip bubble created; it is closed by the timed dismiss or on detach.
     */
    public PopupWindow popupWindow;
    /**
     * Set once this instance has shown the bubble, so later visibility changes do not show it
     * again.
     */
    public boolean manualPopShown;

    public TriggerActionBox(@NonNull Context context) {
        super(context, null, 0, 0);
        this.context = context;
        this.screenColumn = new AutoScreenColumn(context);
        // With this as root, the inflated layout is attached directly as this view's child.
        this.detailView = LayoutInflater.from(this.context).inflate(R.layout.hiscenario_item_scenedetail_trigger, this);
        this.manualButton = detailView.findViewById(R.id.btn_manual);
        AccessibilityAdapter.setBtnWithActionForAccessibility(manualButton);
        // Bound to the main looper so the delayed bubble and its auto-dismiss run on the UI
        // thread.
        uiHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * showData must be set before the button is updated, since updateManualButton reads its
     * trigger item.
     */
    public void setShowData(ShowData showData) {
        this.showData = showData;
        updateManualButton();
    }

    public final void updateManualButton() {
        RelativeLayout containerLayout = detailView.findViewById(R.id.ttv_condition_item_container);
        // Each time the container's accessibility node is built, it is marked as
        // accessibility-focused.
        containerLayout.setAccessibilityDelegate(new AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (info == null) {
                    return;
                }
                info.setAccessibilityFocused(true);
            }
        });
        if (showData.getTriggerItem().isShowManualIcon()) {
            manualButton.setVisibility(View.VISIBLE);
            manualButton.setOnClickListener(this::onManualButtonClick);

            ViewGroup.LayoutParams containerLayoutParams = containerLayout.getLayoutParams();
            // Before layout the parent usually has width 0, and the screen-based fallback below is
            // used.
            getParentWidthValue();
            if (parentWidth > 0) {
                // The container gets the parent width minus 80 dp. For example, a parent 1080 px
                // wide at density 3 leaves 1080 - 240 = 840 px.
                containerLayoutParams.width = parentWidth - DensityUtils.dipToPx(context, 80.0F);
            } else {
                // The fallback takes the screen width in dp minus 90, converts it to pixels, then
                // subtracts twice the modal side margin and twice the left edge width. For
                // example, 360 dp gives 270 dp, or 810 px at density 3; with a 48 px margin and 0
                // edge, the width is 714 px.
                int screenWidthDp = DensityUtils.getScreenWidthDp(context);
                int colWidthDp = screenWidthDp - 90;
                int remainingWidthPx =
                        DensityUtils.dipToPx(context, colWidthDp) - (screenColumn.getLrMarginForModal() * 2)
                                - (HorizontalPaddingUtil.getInstance().getLeftEdgeWidth() * 2);
                containerLayoutParams.width = remainingWidthPx;
            }
            containerLayout.setLayoutParams(containerLayoutParams);
        } else {
            // INVISIBLE keeps the button's space in the layout, and the container's width is left
            // as it was.
            manualButton.setVisibility(View.INVISIBLE);
        }
    }

    private void getParentWidthValue() {
        ViewGroup parent = FindBugs.cast(getParent());
        // Without a parent, the previous value stays in parentWidth.
        if (parent != null) {
            this.parentWidth = parent.getWidth();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private void onManualButtonClick(View v) {
        showManualDialog();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Refreshed after each measure so hasParentWidth and the width math see the parent's
        // latest size.
        getParentWidthValue();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Closes a bubble that is still open and drops pending show or dismiss posts, so none run
        // against a detached view.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Every time the window becomes visible, the bubble check is posted 200 ms later, not run
        // at once.
        if (visibility == View.VISIBLE && showData != null && uiHandler != null) {
            uiHandler.postDelayed(this::tryShowManualPop, 200);
        }
    }

    private void tryShowManualPop() {
        TriggerItem triggerItem = showData.getTriggerItem();
        // All four must hold: the stored preference allows the tip, the trigger shows the manual
        // icon, the parent has a width, and this instance has not shown the bubble yet.
        boolean shouldShowManualPop =
                SpUtils.getCanShowManualPop(context) && triggerItem.isShowManualIcon() && hasParentWidth()
                        && !manualPopShown;
        if (shouldShowManualPop) {
            showManualTipBubble();
        }
    }

    public final boolean hasParentWidth() {
        getParentWidthValue();
        return parentWidth > 0;
    }

    public final boolean isViewFullyVisible(View view) {
        // A view counts as fully visible only if its visible rectangle on screen has the same size
        // as the view. For example, a 100x48 button with 30 px showing gives 100x30, so the answer
        // is false.
        Rect scrollBounds = new Rect();
        if (!view.getGlobalVisibleRect(scrollBounds)) {
            return false;
        }
        return view.getWidth() == scrollBounds.width() && view.getHeight() == scrollBounds.height();
    }

    public final void showManualTipBubble() {
        if (!isViewFullyVisible(manualButton)) {
            return;
        }

        View anchorView = manualButton.findViewById(R.id.btn_manual_img);
        View bubbleView =
                LayoutInflater.from(context).inflate(new BubbleShadowPolicy().getManualEventTipLayout(), null);

        // apply returns four values: elements 0 and 1 are the bubble's position in the window, and
        // elements 2 and 3 go to the popup constructor with the bubble view.
        CalcBubblePosition calcBubblePosition =
                new BubbleShadowPolicy().newCalcGuidanceBubblePosition(anchorView, bubbleView);
        int[] bubblePosition = calcBubblePosition.apply();
        // A bubble placed above the anchor is not shown at all. manualPopShown stays false, so a
        // later visibility change may try again.
        if (calcBubblePosition.isBubbleAboveAnchor()) {
            return;
        }
        int[] anchorLocation = new int[2];
        anchorView.getLocationInWindow(anchorLocation);
        int anchorX = anchorLocation[0];
        // showAsDropDown offsets from the anchor's bottom-left corner, so the computed position is
        // turned into offsets from that corner. For example, an anchor at (900, 400) with height
        // 48 and a bubble at (700, 460) gives dx -200 and dy 12.
        int anchorY = anchorLocation[1] + anchorView.getHeight();
        int dx = bubblePosition[0] - anchorX;
        int dy = bubblePosition[1] - anchorY;

        popupWindow = new BubblePopupWindow(bubbleView, bubblePosition[2], bubblePosition[3], true);
        popupWindow.showAsDropDown(anchorView, dx, dy);
        manualPopShown = true;
        // The shown state is recorded both in this instance and in the stored preferences once the
        // bubble is on screen.
        SpUtils.addShowManualPop(context);
        if (uiHandler != null) {
            uiHandler.postDelayed(this::dismissPopup, 3000); // 3秒后自动消失
        }
    }

    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public final void showManualDialog() {
        View contentLayout =
                LayoutInflater.from(context).inflate(R.layout.hiscenario_dialog_manual_icon, null);
        LottieAnimationView animationView = contentLayout.findViewById(R.id.hiscenario_manual_icon_animation);
        HwProgressBar progressBar = contentLayout.findViewById(R.id.hiscenario_loading_manual_icon_animation);

        // On success the progress bar is hidden and the loaded text plays as a looping Lottie
        // animation. On failure, showLoadingState gets a loading flag and shows the progress bar
        // only when that flag is true.
        BigFileLoader.ResultHandler fileLoadCallback = new BigFileLoader.StringResultHandler()
                .onSuccess(content -> loadAnimationJson(progressBar, animationView, content))
                .onFailure(isLoading -> showLoadingState(progressBar, animationView, isLoading));
        BigFileLoader.loadBigFile(getContext(), "hiscenario_data_animation.webp", fileLoadCallback);

        AutoScreenDialog.Builder2 dialogBuilder =
                new AutoScreenDialog.Builder2(getContext());
        dialogBuilder.mContentView = contentLayout;
        AutoScreenDialog dialog = dialogBuilder.build();
        // 获取对话框的Window
        Window dialogWindow = dialog.getWindow();
        // The dialog sits at the bottom by default; on the Mate X and pad screen types the second
        // call overrides this to center it vertically.
        dialogWindow.setGravity(Gravity.BOTTOM);
        if (this.screenColumn.getScreenType() == ScreenType.SCREEN_MATE_X
                || this.screenColumn.getScreenType() == ScreenType.SCREEN_PAD) {
            dialogWindow.setGravity(Gravity.CENTER_VERTICAL);
        }
        contentLayout.findViewById(R.id.tv_dialog_create_next).setOnClickListener(v -> dismissDialog(dialog, v));
        // However the dialog closes, onDestroy is called on the loader's result handler.
        dialog.setOnDismissListener(d -> releaseResultHandler(fileLoadCallback, d));
        dialog.show();
    }

    public static void loadAnimationJson(HwProgressBar progressBar, LottieAnimationView animationView,
                                         String content) {
        progressBar.setVisibility(View.INVISIBLE);
        animationView.setVisibility(View.VISIBLE);
        // The animation JSON is given as a string with a null cache key, then set to loop forever.
        animationView.setAnimationFromJson(content, null);
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        animationView.playAnimation();
    }

    public static void dismissDialog(AutoScreenDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void releaseResultHandler(BigFileLoader.ResultHandler handler, DialogInterface dialogInterface) {
        handler.onDestroy();
    }

    public static void showLoadingState(HwProgressBar progressBar, LottieAnimationView animationView,
                                        boolean isLoading) {
        // A false flag leaves both views as they are.
        if (isLoading) {
            progressBar.setVisibility(FrameLayout.VISIBLE);
            animationView.setVisibility(FrameLayout.INVISIBLE);
        }
    }
}
