/*
 * Shows a guide bubble described by a TipConfig next to an anchor view. For view type 1002 only,
 * the constructor inflates the bubble layout and builds an inner PopupWindow held in mPopupWindow;
 * that inner window, not this object, is what gets shown and dismissed. show and showDelayed close
 * any open bubble and post the placement onto the anchor, and showAtView then chooses between
 * showBelowView and showAboveView. Each placement measures the content at its natural size and
 * turns it into showAsDropDown offsets relative to the anchor. The offsets are adjusted for
 * right-to-left layout, pad landscape, and one specific device model when its screen is spread.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.uikit.phone.hwbubblelayout.widget.HwBubbleLayout;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 我的页面引导气泡弹窗
 *
 */
public class MineGuidePopupWindow extends PopupWindow {
    public static final String TAG = MineGuidePopupWindow.class.getSimpleName();

    public Context mContext;

    public View mContentView;

    /**
     * Null unless the view type is 1002. showDelayed checks it before any placement runs.
     */
    public PopupWindow mPopupWindow;

    /**
     * Set together with mPopupWindow in initBubbleView; showPopupWindowAtOffset reads its bubble
     * radius.
     */
    public HwBubbleLayout mBubbleLayout;

    public TipConfig mGuideEntity;

    /**
     * MineGuidePopupWindow View 点击事件接口
     *
     */
    public interface ViewClickListener {
    }

    /**
     * MineGuidePopupWindow 构造函数
     *
     * @param context 上下文对象
     * @param guideEntity 引导对象
     */
    public MineGuidePopupWindow(Context context, TipConfig guideEntity) {
        // On null input the fields stay null, so a later show() call finds no mPopupWindow
        // and returns.
        if (context == null || guideEntity == null) {
            Logger4.warnWithFile(true, TAG, "MineGuidePopupWindow param null");
            return;
        }
        mContext = context;
        mGuideEntity = guideEntity;
        initViewByType(mGuideEntity);
    }

    /**
     * 气泡弹出
     *
     * @param context       上下文对象
     * @param anchorView    基准View
     * @param isShowUnderAnchorView 是否向下弹出
     */
    public void show(Context context, View anchorView, boolean isShowUnderAnchorView) {
        // Same as showDelayed with isPadLandscapeStyle false, so the pad landscape offset branch
        // is never taken from here.
        showDelayed(context, anchorView, isShowUnderAnchorView, false);
    }

    /**
     * 延时气泡弹出
     *
     * @param context            上下文对象
     * @param anchorView         基准View
     * @param isShowUnderAnchorView      是否向下弹出
     * @param isPadLandscapeStyle 是否平板横屏模式
     */
    public void showDelayed(Context context, View anchorView, boolean isShowUnderAnchorView, final boolean isPadLandscapeStyle) {
        if (anchorView == null || context == null) {
            Logger4.warnWithFile(true, TAG, "showPopupWindowAboveView param null");
            return;
        }
        // mPopupWindow exists only when the view type is 1002. For other types nothing is shown.
        if (mPopupWindow == null) {
            Logger4.warnWithFile(true, TAG, "showDelayed popup window null");
            return;
        }
        // An open bubble is dismissed first, so showAsDropDown is not called on a window that is
        // already showing.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        // Posting defers placement until the anchor's message queue runs the runnable. The
        // anchor's size and screen position are therefore read at that point, not during this
        // call.
        anchorView.post(() -> showAtView(isShowUnderAnchorView, context, anchorView, isPadLandscapeStyle));
    }

    public final void showAtView(
        boolean isShowUnderAnchorView,
        Context context,
        View anchorView,
        boolean isPadLandscapeStyle
    ) {
        // isPadLandscapeStyle only affects the above-anchor placement.
        if (isShowUnderAnchorView) {
            showBelowView(context, anchorView);
        } else {
            showAboveView(context, anchorView, isPadLandscapeStyle);
        }
    }

    public final void showPopupWindowAtOffset(View anchorView, View contentView, int viewLocationX) {
        if (DensityUtils2.isRtlLayout()) {
            // showAsDropDown places the popup's top at the anchor's bottom plus the Y offset.
            // Subtracting content height plus anchor height therefore puts the bubble's bottom
            // edge on the anchor's top edge. In RTL, the X shift depends on the anchor's screen x.
            mPopupWindow.showAsDropDown(
                anchorView,
                -viewLocationX + (contentView.getMeasuredWidth() / 2) + anchorView.getWidth(),
                -(contentView.getMeasuredHeight() + anchorView.getHeight()));
        } else {
            // The whole product is cast, so offsetY follows the bubble radius. The X offset then
            // uses 22 dp plus offsetY.
            int offsetY = (int) ((2.0 - Math.sqrt(2.0)) * 2 * mBubbleLayout.getBubbleRadius());

            /*
              由气泡圆角半径算出的偏移量，dp转换px后计入X轴偏移距离
             */
            mPopupWindow.showAsDropDown(
                anchorView,
                -contentView.getMeasuredWidth() + DensityUtils2.dpToPx(22 + offsetY) + (anchorView.getWidth() / 2),
                -(contentView.getMeasuredHeight() + anchorView.getHeight()));
        }
    }

    public final void showBelowView(Context context, View anchorView) {
        // Returns without showing anything if the window has no content view.
        View contentView = mPopupWindow.getContentView();
        if (contentView == null) {
            return;
        }
        // measure(0, 0) passes UNSPECIFIED specs in both directions, so the measured width and
        // height are the content's unconstrained size before it has been laid out.
        contentView.measure(0, 0);
        // On that model with the screen unfolded, the Y offset is also shifted by ScreenUtils.getStatusBarHeight().
        if (DensityUtils2.isModelM2011J18C() && DensityUtils2.isScreenSpreaded(AppGlobals.getAppContext())) {
            mPopupWindow.showAsDropDown(anchorView,
                -20, -(contentView.getMeasuredHeight() + anchorView.getHeight() + ScreenUtils.getStatusBarHeight()));
        } else {
            // The fixed -20 px shifts the bubble sideways from the anchor. The Y offset places the
            // bubble's bottom on the anchor's top, as in the other placements.
            mPopupWindow.showAsDropDown(
                anchorView,
                -20,
                -(contentView.getMeasuredHeight() + anchorView.getHeight()));
        }
    }

    public final void showAboveView(Context context, View anchorView, boolean isPadLandscapeStyle) {
        // Only type 1002 has a placement; any other type is logged and nothing is shown.
        if (mGuideEntity.getViewType() == 1002) {
            View contentView = mPopupWindow.getContentView();
            if (contentView == null) {
                return;
            }
            contentView.measure(0, 0);

            int screenWidth = DensityUtils2.getMetricsWidth(context);
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            int viewLocationX = location[0];
            // Tests whether the bubble would come within 24 dp of the screen's right edge if it
            // started at the anchor's x. If so, it is right-aligned instead. With content width
            // 300 and anchor width 40, the X offset is -(300 - 40 - 20) = -240, so the bubble ends
            // 20 px beyond the anchor's right edge.
            if (contentView.getMeasuredWidth() + viewLocationX + DensityUtils2.dpToPx(24.0F) >= screenWidth) {
                if (DensityUtils2.isModelM2011J18C()
                    && DensityUtils2.isScreenSpreaded(AppGlobals.getAppContext())) {
                    mPopupWindow.showAsDropDown(
                        anchorView,
                        -(contentView.getMeasuredWidth() - anchorView.getWidth() - 20),
                        -(contentView.getMeasuredHeight() + anchorView.getHeight() + ScreenUtils.getStatusBarHeight()));
                } else {
                    mPopupWindow.showAsDropDown(
                        anchorView,
                        -(contentView.getMeasuredWidth() - anchorView.getWidth() - 20),
                        -(contentView.getMeasuredHeight() + anchorView.getHeight()));
                }
            } else if (isPadLandscapeStyle && DensityUtils2.isPadLandscape(context)) {
                // The pad offset applies only when the caller asked for it and the device is a pad
                // in landscape.
                showPopupWindowAtOffset(anchorView, contentView, viewLocationX);
            } else {
                // Otherwise the bubble starts at the anchor's horizontal centre, and the sign of
                // the half-width shift flips for right-to-left layout.
                if (DensityUtils2.isRtlLayout()) {
                    mPopupWindow.showAsDropDown(
                        anchorView,
                        -anchorView.getWidth() / 2,
                        -(contentView.getMeasuredHeight() + anchorView.getHeight()));
                } else {
                    mPopupWindow.showAsDropDown(
                        anchorView,
                        anchorView.getWidth() / 2,
                        -(contentView.getMeasuredHeight() + anchorView.getHeight()));
                }
            }
        } else {
            Logger4.warnWithFile(true, TAG, "showPopupWindowAboveView unknown type : ", mGuideEntity.getViewType());
        }
    }

    public final void initViewByType(TipConfig entity) {
        // Only 1002 builds views; for any other type, mContentView, mBubbleLayout and mPopupWindow
        // stay null.
        switch (entity.getViewType()) {
            case 1002:
                initBubbleView(entity);
                break;
            default:
                Logger4.warnWithFile(true, TAG, "getViewByType unknown type");
                break;
        }
    }

    public final void initBubbleView(TipConfig entity) {
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.mine_guide_bubble_layout, null);
        HwTextView description = mContentView.findViewById(R.id.mine_guide_bubble_description);
        description.setText(entity.getContentString());
        mBubbleLayout = mContentView.findViewById(R.id.mine_guide_bubble_root_layout);
        // Arrow direction 4 puts the arrow at the bottom; any other value puts it at the top.
        if (entity.getArrowDirection() == 4) {
            mBubbleLayout.setArrowDirection(
                com.huawei.uikit.hwbubblelayout.widget.HwBubbleLayout.ArrowDirection.BOTTOM);
        } else {
            mBubbleLayout.setArrowDirection(
                com.huawei.uikit.hwbubblelayout.widget.HwBubbleLayout.ArrowDirection.TOP);
        }
        mBubbleLayout.setArrowStartLocation(entity.getArrowStartLocation());
        HwTextView gotIt = mContentView.findViewById(R.id.mine_guide_bubble_got_it);
        // An empty got-it string hides the button; its text and click listener are set either way.
        if (StringUtil.isEmpty(entity.getGotItString())) {
            gotIt.setVisibility(View.GONE);
        } else {
            gotIt.setVisibility(View.VISIBLE);
        }
        gotIt.setText(entity.getGotItString());
        gotIt.setOnClickListener(view -> onGotItClicked(view));
        // The window wraps its content and is focusable, so it takes focus while shown.
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOnDismissListener(() -> onPopupDismissed());
        mPopupWindow.setContentView(mContentView);
        mPopupWindow.setFocusable(true);
    }

    @HAInstrumented
    public final void onGotItClicked(View view) {
        // Dismisses the inner window, then passes the view to the HiAnalytics click
        // instrumentation.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * PopupWindow 消失监听
     *
     */
    public final void onPopupDismissed() {
    }
    /**
     * 设置View的点击监听器
     *
     * @param clickListener 点击事件
     */
    public void setOnClickListener(ViewClickListener clickListener) {
    }
}
