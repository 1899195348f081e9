/*
 * Shows a guide bubble built from ContentGuideBubbleData inside a separate PopupWindow kept in
 * popupWindow, not in this PopupWindow itself. initView inflates the layout, sets the texts and
 * arrow from the data, and wires the "got it" button to dismiss that inner popup. The inner
 * popup's dismiss listener notifies the GotItClickListener, so every dismissal reaches the
 * listener. showAboveView displays the bubble once the anchor is attached to a window.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.userguide.bean.ContentGuideBubbleData;
import com.huawei.uikit.phone.hwbubblelayout.widget.HwBubbleLayout;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 内容引导气泡弹窗
 *
 */
public class MusicGuideBubblePopup extends PopupWindow {
    public static final String TAG = "fo1";

    public HwBubbleLayout bubbleLayout;

    public Context context;

    public ContentGuideBubbleData data;

    public PopupWindow popupWindow;

    public View contentView;

    public GotItClickListener gotItListener = null;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param data    引导数据模型
     */
    public MusicGuideBubblePopup(Context context, ContentGuideBubbleData data) {
        super();
        // With a null context or data nothing is inflated, and contentView, bubbleLayout and
        // popupWindow stay null.
        if (context == null || data == null) {
            LogUtil.warn(true, TAG, "MineGuidePopupWindow param null");
            return;
        }
        this.context = context;
        this.data = data;
        initBubble(data);
    }

    @SuppressLint("InflateParams")
    public final void initView(ContentGuideBubbleData data) {
        contentView = LayoutInflater.from(context).inflate(
                R.layout.content_music_guide_bubble_layout, null);
        HwTextView description = contentView.findViewById(R.id.mine_guide_bubble_description);
        description.setText(data.getContentString());
        bubbleLayout = (HwBubbleLayout) contentView.findViewById(R.id.mine_guide_bubble_root_layout);
        // 箭头方向为 4 时箭头朝下，其余朝上
        if (data.getArrowDirection() == 4) {
            bubbleLayout.setArrowDirection(
                    com.huawei.uikit.hwbubblelayout.widget.HwBubbleLayout.ArrowDirection.BOTTOM);
        } else {
            bubbleLayout.setArrowDirection(
                    com.huawei.uikit.hwbubblelayout.widget.HwBubbleLayout.ArrowDirection.TOP);
        }
        bubbleLayout.setArrowStartLocation(data.getArrowStartLocation());
        // The arrow position from the data is in dp and is converted to pixels here; the start
        // location is passed unchanged.
        bubbleLayout.setArrowPosition(DensityUtilsBase.dipToPx(data.getArrowPosition()));
        HwTextView gotIt = contentView.findViewById(R.id.mine_guide_bubble_got_it);
        gotIt.setText(data.getGotItString());
        gotIt.setOnClickListener(v -> MusicGuideBubblePopup.this.onGotItClicked(v));
        // The popup is focusable so that it takes key input, such as back to dismiss it; the last
        // argument and setFocusable set the same flag.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        // Because notification happens on dismiss rather than on the button, dismissals by back or
        // by a re-show in showAboveView also reach the listener.
        popupWindow.setOnDismissListener(() -> MusicGuideBubblePopup.this.notifyGotItClicked());
    }

    public final void initBubble(ContentGuideBubbleData data) {
        initView(data);
    }

    /**
     * “知道了”按钮点击处理
     *
     * @param view 视图对象
     */
    @HAInstrumented
    public final void onGotItClicked(View view) {
        // 隐藏弹窗
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // Reports the click to ViewClickInstrumentation after dismissing. The listener is notified
        // through the dismiss listener, not from here.
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Does nothing until setOnClickListener has supplied a listener.
     */
    public final void notifyGotItClicked() {
        if (this.gotItListener != null) {
            this.gotItListener.onGotItClick();
        }
    }

    /**
     * 在指定视图上方显示弹窗
     *
     * @param anchor   需要在其上方显示弹窗的视图对象
     * @param gravity  气泡在窗口中展示的位置
     * @param xOff     相对锚点的横向偏移
     * @param yOff     相对锚点的纵向偏移
     */
    public void showAboveView(View anchor, int gravity, int xOff, int yOff) {
        // 防护，判断anchor是否真正显示出来，未真正显示的情况下不允许操作
        if (anchor == null || anchor.getWindowToken() == null) {
            LogUtil.warn(true, TAG, "showPopupWindowAboveView param null");
            return;
        }

        // Re-showing first dismisses the visible popup, which also runs notifyGotItClicked.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        popupWindow.showAtLocation(anchor, gravity, xOff, yOff);
    }

    /**
     * 点击事件回调
     *
     */
    @FunctionalInterface
    public interface GotItClickListener {
        void onGotItClick();
    }

    /**
     * Holds a single listener; a later call replaces it, and null turns notification off.
     */
    public void setOnClickListener(GotItClickListener gotItListener) {
        this.gotItListener = gotItListener;
    }
}
