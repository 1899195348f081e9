/*
 * Shows a small menu anchored under the app bar's right icon for a ComplainHelpEntity, and opens
 * one of two delete prompts when the menu is tapped. Posts with status 0 or 1 get a CustomDialog
 * whose confirm button calls the DeleteNoticeCallback; other posts get a DeleteNoticeDialog built
 * with the same callback. menuPopup tracks the open popup and is cleared on dismiss. deleteDialog
 * is kept so that updateDialogWindow can reset its width.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.smarthome.discovery.bean.ComplainHelpEntity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.operation.R;

public class PostDeleteMenu implements PopupMenuController {
    public final ComplainHelpEntity entity;

    public final DeleteNoticeCallback listener;

    public PopupWindow menuPopup;

    public CustomDialog deleteDialog;

    public PostDeleteMenu(ComplainHelpEntity complainHelpEntity, DeleteNoticeCallback deleteNoticeCallback) {
        entity = complainHelpEntity;
        listener = deleteNoticeCallback;
    }

    @Override // cafebabe.PopupMenuController
    public void dismissPopup() {
        // Dismisses the popup only if it is showing, and always drops the reference.
        PopupWindow popupWindow = menuPopup;
        if (popupWindow != null && popupWindow.isShowing()) {
            menuPopup.dismiss();
        }
        menuPopup = null;
    }

    @Override // cafebabe.PopupMenuController
    public void updateDialogWindow(Context context) {
        Dialog dialog;
        // Acts only when there is a context and the dialog is showing; it reapplies the default
        // window width.
        if (!(context == null || (dialog = deleteDialog) == null || !dialog.isShowing())) {
            DensityUtils2.setWindowDefaultWidth(deleteDialog.getWindow(), context);
        }
    }

    public void showMenu() {
        ComplainHelpEntity complainHelpEntity = entity;
        // Needs both the entity and its app bar; otherwise no menu appears.
        if (complainHelpEntity != null && complainHelpEntity.getAppBar() != null) {
            showPopupMenu(entity.getAppBar().getRightImageView());
        }
    }

    public void showPopupMenu(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        View inflate = LayoutInflater.from(entity.getContext()).inflate(R.layout.card_delete_post,
                null);
        // -2 is WRAP_CONTENT for both sides, and the last argument makes the popup focusable.
        PopupWindow popupWindow = new PopupWindow(inflate, -2, -2, true);
        popupWindow.setFocusable(true);
        // measure(0, 0) uses UNSPECIFIED specs, which gives the content's natural width before it
        // is shown; the x offset needs that width.
        popupWindow.getContentView().measure(0, 0);
        int measuredWidth = popupWindow.getContentView().getMeasuredWidth();
        // An x offset of anchor width minus popup width minus 6 dp puts the popup's right edge 6
        // dp inside the icon's right edge. For example, a 48 px icon, a 120 px menu and 6 dp = 18
        // px give -90. The y offset raises the popup by 4 dp.
        popupWindow.showAsDropDown(imageView,
                (-measuredWidth) + imageView.getWidth() - DensityUtils2.dpToPx(6.0f),
                -DensityUtils2.dpToPx(4.0f));
        popupWindow.setOnDismissListener(() -> clearPopup());
        menuPopup = popupWindow;
        // Losing focus closes the popup, which then clears menuPopup through the dismiss listener.
        popupWindow.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @HAInstrumented
            public void onFocusChange(View view, boolean z) {
                if (!z) {
                    popupWindow.dismiss();
                }
                ViewScrollInstrumentation.focusChangeOnView(view, z);
            }
        });
        // The post status is read only once, here, so the choice of prompt reflects the status
        // when the menu opened.
        final boolean z = entity.getPostStatus() == 0 || entity.getPostStatus() == 1;
        // The whole inflated layout is the click target.
        inflate.setOnClickListener(view -> onPopupItemClick(popupWindow, z, view));
    }

    private void clearPopup() {
        menuPopup = null;
    }

    public final void showDeleteDialog(Context context) {
        // The dialog is not cancelable and is not dismissed on click, so each button handler
        // dismisses it itself; gravity 17 is Gravity.CENTER.
        deleteDialog = new CustomDialog.Builder(context).setCancelable(false).setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE).setDismissOnClick(false).setMessage(AppGlobals.getString3(R.string.discovery_post_delete_toast)).setGravity(17).setPositiveColorRes(R.color.color_button_red).setPositiveButton2(AppGlobals.getString3(R.string.discovery_post_delete_toast_submit),
                (dialog, which) -> onConfirmDelete(dialog, which)).setNegativeButton(
                        AppGlobals.getString3(R.string.cancel),
                        (dialog, which) -> onCancelClick(dialog, which)).create();
        deleteDialog.show();
    }

    @HAInstrumented
    public final void onConfirmDelete(DialogInterface dialogInterface, int which) {
        // A null dialog still gets the analytics click record, but no delete happens.
        if (dialogInterface == null) {
            ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
            return;
        }
        DeleteNoticeCallback deleteNoticeCallback = listener;
        if (deleteNoticeCallback != null) {
            deleteNoticeCallback.onDeleteClick();
        }
        dialogInterface.dismiss();
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    @HAInstrumented
    public static void onCancelClick(DialogInterface dialogInterface, int which) {
        if (dialogInterface == null) {
            ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
            return;
        }
        dialogInterface.dismiss();
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    public final void showAlternateDialog() {
        new DeleteNoticeDialog(entity.getContext(), listener).show();
    }

    @HAInstrumented
    public final void onPopupItemClick(PopupWindow popupWindow, boolean isDeleteAction, View view) {
        // The popup closes before either prompt opens; with no context, no prompt is shown.
        popupWindow.dismiss();
        Context context = entity.getContext();
        if (context == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (isDeleteAction) {
            showDeleteDialog(context);
        } else {
            showAlternateDialog();
        }
        ViewClickInstrumentation.clickOnView(view);
    }
}
