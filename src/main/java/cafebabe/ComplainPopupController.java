/*
 * Shows a small complaint popup under an image view, by default the app bar's right icon. Tapping
 * it opens the complaint web page with extras taken from the help entity, sends a report, and
 * dismisses the popup. The shown popup is kept in a field that dismissal clears.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.smarthome.discovery.bean.ComplainHelpEntity;
import com.huawei.smarthome.local.complainreport.activity.ComplainWebViewActivity;
import com.huawei.smarthome.operation.R;

/**
 * 菜单控制器
 *
 */
public class ComplainPopupController implements PopupMenuController {
    public static final String TAG = "kh1";
    public final ComplainHelpEntity helpEntity;
    /**
     * The popup currently on screen, or null when none is shown. It is cleared both by
     * dismissPopup and by the popup's own dismiss listener.
     */
    public PopupWindow popupWindow;

    public ComplainPopupController(ComplainHelpEntity helpEntity) {
        this.helpEntity = helpEntity;
    }

    @Override
    public void updateDialogWindow(Context context) {
    }

    @Override
    public void dismissPopup() {
        // The popup is dismissed only while it is visible. The reference is dropped either way.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        clearPopupWindow();
    }

    /**
     * 启动新的activity
     *
     * @param context 上下文
     */
    public final void startComplainWebActivity(Context context) {
        // The title gets a fixed prefix, and the CDN extra is added only when it is non-null. A
        // missing target activity is logged rather than thrown.
        Intent intent = new Intent(context, ComplainWebViewActivity.class);
        intent.putExtra("contentTitle", "发现_" + helpEntity.getContentTitle());
        intent.putExtra("contentId", helpEntity.getContentId());
        if (helpEntity.getContentCdn() != null) {
            intent.putExtra("contentCDN", helpEntity.getContentCdn());
        }
        intent.putExtra("complainSource", helpEntity.getComplainSource());
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "ComplainWebViewActivity: not found activity");
        }
    }

    public final void clearPopupWindow() {
        popupWindow = null;
    }

    /**
     * 展示控制弹窗
     *
     * @param anchorView 锚点view
     * @param menuName 菜单名称
     * @param menuId 菜单id
     * @param complainSource 投诉来源
     */
    public void showComplainPopup(ImageView anchorView, String menuName, String menuId, String complainSource) {
        // With no anchor there is nothing to position against, so no popup is created.
        if (anchorView == null) {
            return;
        }
        View popView = LayoutInflater.from(helpEntity.getContext()).inflate(R.layout.card_complain_popwin, null);
        // Both sizes are -2 (WRAP_CONTENT), so the popup takes the size of its inflated layout.
        PopupWindow popupWindow = new PopupWindow(popView, -2, -2, true);
        popupWindow.setFocusable(true);
        // Measuring with unspecified specs gives the content width before showing. The x offset
        // then puts the popup's right edge 6dp inside the anchor's right edge. For example, with a
        // 48px anchor, a 200px popup and 6dp = 18px, x = 48 - 200 - 18 = -170. The y offset of
        // -4dp pulls it up over the anchor.
        popupWindow.getContentView().measure(0, 0);
        popupWindow.showAsDropDown(anchorView, -popupWindow.getContentView().getMeasuredWidth() + anchorView.getWidth()
                - LayoutSizeUtil.dpToPx(6.0f), -LayoutSizeUtil.dpToPx(4.0f));
        // The local popup shadows the field, so the field is assigned only after the popup is
        // shown.
        this.popupWindow = popupWindow;
        popupWindow.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @HAInstrumented
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Losing focus dismisses the popup, which in turn clears the field through the
                // dismiss listener.
                if (!hasFocus) {
                    popupWindow.dismiss();
                }
                ViewScrollInstrumentation.focusChangeOnView(view, hasFocus);
            }
        });
        popView.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                Context context = ComplainPopupController.this.helpEntity.getContext();
                // The page launch and the report both need the entity's context. The popup is
                // dismissed even when the context is null.
                if (context != null) {
                    startComplainWebActivity(context);
                    SwitchStatusReporter.reportComplain(menuName, menuId, complainSource);
                }
                popupWindow.dismiss();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        popupWindow.setOnDismissListener(() -> clearPopupWindow());
    }

    /**
     * The arguments map in order to menu name, menu id and complaint source. Nothing is shown when
     * there is no help entity or app bar.
     */
    public void showPopupForAppBar(String complainContent, String contentId, String catalogueName) {
        if (this.helpEntity == null || this.helpEntity.getAppBar() == null) {
            return;
        }
        showComplainPopup(
                this.helpEntity.getAppBar().getRightImageView(),
                complainContent,
                contentId,
                catalogueName
        );
    }
}
