/*
 * Shows a trigger row with a manual icon, a one-time tip bubble under that icon, and a guide
 * dialog that opens when the icon is tapped. A caller sets showData and calls
 * updateConditionLayout, which shows or hides the icon and sizes the condition container from the
 * parent width. Whenever the window becomes visible with showData set, a check runs 200 ms later
 * and may show the bubble; a main-thread handler dismisses it after 3 seconds. parentWidth is
 * refreshed on measure and read by both the tip check and the layout, and detaching dismisses the
 * bubble and cancels pending handler work.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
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
import com.huawei.hiscenario.util.BigFileLoader;
import com.huawei.hiscenario.util.bubble.BubblePopupWindow;
import com.huawei.hiscenario.util.bubble.BubbleShadowPolicy;
import com.huawei.hiscenario.util.bubble.CalcBubblePosition;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;

public final class ManualIconView extends FrameLayout {
    /**
     * The last tip bubble created; it stays null until showManualTip gets past all of its checks.
     */
    public BubblePopupWindow bubblePopup;
    public final Context context;
    public View contentView;
    public Handler handler;
    /**
     * Set once this view has shown a tip, so later visibility changes do not show it again.
     */
    public boolean manualPopShown;
    public View manualIconView;
    /**
     * Parent width in pixels, refreshed on each measure; it stays 0 until a parent has been laid
     * out, which both showTipIfNeeded and updateConditionLayout check.
     */
    public int parentWidth;
    public final AutoScreenColumn screenColumn;
    /**
     * Must be assigned before updateConditionLayout, which dereferences it without a check; the
     * visibility handler skips the tip while it is null.
     */
    public ShowData showData;

    public ManualIconView(Context context, @NonNull int i) {
        // A null second argument binds to the Object overload, so both constructors build the view
        // the same way.
        this(context, null);
    }

    public ManualIconView(Context context, @NonNull Object obj) {
        super(context, null, 0, 0);
        this.context = context;
        this.screenColumn = new AutoScreenColumn(context);
        initViews();
    }

    /**
     * Runs from the 3-second timer; the isShowing check skips a bubble that was never shown or is
     * already closed.
     */
    private void dismissPopup() {
        BubblePopupWindow bubblePopupWindow = this.bubblePopup;
        if (bubblePopupWindow == null || !bubblePopupWindow.isShowing()) {
            return;
        }
        this.bubblePopup.dismiss();
    }

    /**
     * Leaves parentWidth at its previous value when no ViewGroup parent comes back.
     */
    private void getParentWidthValue() {
        ViewGroup viewGroup = (ViewGroup) FindBugs.cast(getParent());
        if (viewGroup != null) {
            this.parentWidth = viewGroup.getWidth();
        }
    }

    public final void initViews() {
        // Inflating with this view as root attaches the layout to this FrameLayout and returns
        // this view itself, so contentView is the container and not a child.
        View triggerView = LayoutInflater.from(this.context).inflate(R.layout.hiscenario_item_scenedetail_trigger, this);
        this.contentView = triggerView;
        this.manualIconView = triggerView.findViewById(R.id.btn_manual);
        AccessibilityAdapter.setBtnWithActionForAccessibility(this.manualIconView);
        // Main-looper handler for both the delayed tip check and the auto-dismiss, so both run on
        // the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * True only when the visible rectangle matches the full size; for example, a 48x48 view
     * clipped to 48x30 by scrolling returns false, and a view with no visible part also returns
     * false.
     */
    public static boolean isFullyVisible(View view) {
        Rect rect = new Rect();
        boolean globalVisibleRect = view.getGlobalVisibleRect(rect);
        if (globalVisibleRect) {
            return view.getWidth() == rect.width() && view.getHeight() == rect.height();
        }
        return globalVisibleRect;
    }

    private void onManualIconClick(View view) {
        showManualGuide();
    }

    /**
     * Runs 200 ms after the window becomes visible. The tip needs the stored preference flag, a
     * trigger that shows the icon, a measured parent and no tip already shown by this view.
     */
    private void showTipIfNeeded() {
        TriggerItem triggerItem = this.showData.getTriggerItem();
        if (!SpUtils.getCanShowManualPop(this.context) || !triggerItem.isShowManualIcon()) {
            return;
        }
        getParentWidthValue();
        if (this.parentWidth <= 0 || this.manualPopShown) {
            return;
        }
        showManualTip();
    }

    public final void showManualTip() {
        // A partly clipped icon gets no tip.
        if (!isFullyVisible(this.manualIconView)) {
            return;
        }
        View anchorView = this.manualIconView.findViewById(R.id.btn_manual_img);
        View tipView = LayoutInflater.from(this.context).inflate(new BubbleShadowPolicy().getManualEventTipLayout(), (ViewGroup) null);
        CalcBubblePosition newCalcGuidanceBubblePosition = new BubbleShadowPolicy().newCalcGuidanceBubblePosition(anchorView, tipView);
        int[] bubbleBounds = newCalcGuidanceBubblePosition.apply();
        // The bubble is shown only below the anchor; when the calculator places it above, nothing
        // is shown and neither the flag nor the preference changes.
        if (newCalcGuidanceBubblePosition.isBubbleAboveAnchor()) {
            return;
        }
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int bottom = anchorView.getHeight() + top;
        // showAsDropDown offsets from the anchor's bottom-left corner, so each offset is the
        // computed bubble origin minus that corner. For example, a bubble at (100, 520) with
        // anchor left 80, top 400 and height 60 gives offsets (20, 60).
        int offsetX = bubbleBounds[0] - left;
        int offsetY = bubbleBounds[1] - bottom;
        BubblePopupWindow bubblePopupWindow = new BubblePopupWindow(tipView, bubbleBounds[2], bubbleBounds[3], true);
        this.bubblePopup = bubblePopupWindow;
        bubblePopupWindow.showAsDropDown(anchorView, offsetX, offsetY);
        this.manualPopShown = true;
        SpUtils.addShowManualPop(this.context);
        Handler handler = this.handler;
        if (handler != null) {
            // Auto-dismiss after 3 seconds; onDetachedFromWindow cancels this callback if the view
            // goes away first.
            handler.postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    ManualIconView.this.dismissPopup();
                }
            }, 3000L);
        }
    }

    public final void updateConditionLayout() {
        RelativeLayout relativeLayout = (RelativeLayout) this.contentView.findViewById(R.id.ttv_condition_item_container);
        // Each call installs a fresh delegate, so the container node reports itself as
        // accessibility-focused.
        relativeLayout.setAccessibilityDelegate(new FocusAccessibilityDelegate());
        // INVISIBLE keeps the icon's slot in the layout; the container width is not recomputed on
        // this path.
        if (!this.showData.getTriggerItem().isShowManualIcon()) {
            this.manualIconView.setVisibility(View.INVISIBLE);
            return;
        }
        this.manualIconView.setVisibility(View.VISIBLE);
        this.manualIconView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ManualIconView.this.onManualIconClick(view);
            }
        });
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        getParentWidthValue();
        int width = this.parentWidth;
        int reserved;
        // With a measured parent, 80 dp is reserved; for example, a 1080 px parent at density 3
        // gives a container of 1080 - 240 = 840 px.
        if (width > 0) {
            reserved = DensityUtils.dipToPx(this.context, 80.0f);
        } else {
            // parent not measured yet, estimate the width from the screen
            width = DensityUtils.dipToPx(this.context, DensityUtils.getScreenWidthDp(this.context) - 90) - (this.screenColumn.getLrMarginForModal() * 2);
            // The fallback reserve is twice the left edge width reported by HorizontalPaddingUtil.
            reserved = HorizontalPaddingUtil.getInstance().getLeftEdgeWidth() * 2;
        }
        layoutParams.width = width - reserved;
        relativeLayout.setLayoutParams(layoutParams);
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        // Dismisses a showing bubble and drops every pending handler callback, including the 200
        // ms tip check and the 3 s dismiss, so none of them runs against a detached view.
        super.onDetachedFromWindow();
        BubblePopupWindow bubblePopupWindow = this.bubblePopup;
        if (bubblePopupWindow != null && bubblePopupWindow.isShowing()) {
            this.bubblePopup.dismiss();
        }
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Refreshing on every measure gives showTipIfNeeded and updateConditionLayout a current
        // parent width.
        getParentWidthValue();
    }

    @Override // android.view.View
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // A visibility of 0 is View.VISIBLE; the 200 ms delay moves the visibility and width
        // checks to a later main-loop pass.
        if (visibility != 0 || this.showData == null || this.handler == null) {
            return;
        }
        this.handler.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                ManualIconView.this.showTipIfNeeded();
            }
        }, 200L);
    }

    public final void showManualGuide() {
        View dialogView = LayoutInflater.from(this.context).inflate(R.layout.hiscenario_dialog_manual_icon, (ViewGroup) null);
        final LottieAnimationView lottieAnimationView = (LottieAnimationView) dialogView.findViewById(R.id.hiscenario_manual_icon_animation);
        final HwProgressBar hwProgressBar = (HwProgressBar) dialogView.findViewById(R.id.hiscenario_loading_manual_icon_animation);
        // On success the spinner is swapped for a looping animation built from the loaded JSON. A
        // failure passes a flag: true shows the spinner and hides the animation, false leaves both
        // views as inflated.
        BigFileLoader.ResultHandler resultHandler = new BigFileLoader.StringResultHandler().onSuccess(animationJson -> {
            hwProgressBar.setVisibility(View.INVISIBLE);
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.setAnimationFromJson(animationJson, null);
            lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            lottieAnimationView.playAnimation();
        }).onFailure(showLoading -> {
            if (showLoading) {
                hwProgressBar.setVisibility(View.VISIBLE);
                lottieAnimationView.setVisibility(View.INVISIBLE);
            }
        });
        BigFileLoader.loadBigFile(getContext(), "hiscenario_data_animation.webp", resultHandler);
        AutoScreenDialog.Builder2 builder = new AutoScreenDialog.Builder2(getContext());
        builder.mContentView = dialogView;
        final AutoScreenDialog autoScreenDialog = builder.build();
        Window window = autoScreenDialog.getWindow();
        // The gravity becomes CENTER_VERTICAL on the foldable and pad screen
        // types.
        window.setGravity(Gravity.BOTTOM);
        if (this.screenColumn.getScreenType() == ScreenType.SCREEN_MATE_X || this.screenColumn.getScreenType() == ScreenType.SCREEN_PAD) {
            window.setGravity(Gravity.CENTER_VERTICAL);
        }
        // The next button only dismisses the dialog; the dismiss listener below then runs.
        dialogView.findViewById(R.id.tv_dialog_create_next).setOnClickListener(view -> autoScreenDialog.dismiss());
        // The handler's onDestroy runs whenever the dialog closes, whether through the button or
        // any other dismissal.
        autoScreenDialog.setOnDismissListener(dialogInterface -> resultHandler.onDestroy());
        autoScreenDialog.show();
    }
}
