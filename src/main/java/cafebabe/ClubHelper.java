/*
 * Opens an in-app information page for a given type, and shows a popup whose two entries lead to
 * that page. showClubPopup builds a ClubPopupWindow under the app bar's right image. Clicking an
 * entry goes through openInformationPage to openFeedbackPage, which checks the context and the
 * network before starting InformationActivitySingleProcess with the type and the current locale as
 * extras. The popup closes itself when it loses focus or after any click.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.about.InformationActivitySingleProcess;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.view.ClubPopupWindow;

public class ClubHelper {

    /**
     * Log tag returned by getTag and used by the popup's click handler when it logs.
     */
    public static final String tag = "dd9";

    public static String getTag() {
        return tag;
    }

    /**
     * Delegates straight to openFeedbackPage, so both entry points share the same null, network
     * and intent handling.
     */
    public static void openInformationPage(String type, Context context) {
        openFeedbackPage(type, context);
    }

    public static void openFeedbackPage(String type, Context context) {
        // A null context makes the call a no-op, with no toast and no navigation.
        if (context == null) {
            return;
        }
        // A connected type of -1 stops here with the feedback-failed toast instead of opening a
        // page.
        if (NetworkUtil.getConnectedType() == -1) {
            ToastUtil.showLockedToast(context, context.getString(R.string.IDS_plugin_skytone_feedback_failed));
            return;
        }
        Intent intent = new Intent();
        // Targets the activity by class name inside the caller's own package, which makes the
        // intent explicit.
        intent.setClassName(context.getPackageName(), InformationActivitySingleProcess.class.getName());
        intent.putExtra("from", true);
        intent.putExtra("type", type);
        // Only the first locale of the current configuration is passed, under the key local.
        intent.putExtra("local", context.getResources().getConfiguration().getLocales().get(0));
        intent.putExtra("set_language", LanguageUtil.isLanguageIndexSet());
        ActivityLauncher.startActivity(context, intent);
    }

    public static void showClubPopup(Context mContext, HwAppBar mAppBar) {
        Context context = mContext;
        HwAppBar hwAppBar = mAppBar;
        if (context != null) {
            if (hwAppBar != null) {
                ClubPopupWindow mPopupWindow = new ClubPopupWindow(mContext);
                mPopupWindow.setAnimationStyle(R.style.AddPopupAnimation);
                mPopupWindow.setFocusable(true);
                // ColorDrawable(0) gives a transparent background, and the focus listener below
                // dismisses the popup as soon as its content view loses focus.
                mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
                mPopupWindow.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    @HAInstrumented
                    public void onFocusChange(View view, boolean z) {
                        if (!z) {
                            mPopupWindow.dismiss();
                        }
                        ViewScrollInstrumentation.focusChangeOnView(view, z);
                    }
                });
                mPopupWindow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(View view) {
                        if (view == null) {
                            Logger4.warnWithFile(true, ClubHelper.getTag(), "onClick view is null");
                            ViewClickInstrumentation.clickOnView(view);
                            return;
                        }
                        // Only the service agreement and privacy statement rows open a page. Any
                        // other id is only logged, and every non-null click then dismisses the
                        // popup.
                        if (view.getId() == R.id.ll_club_service_agreement) {
                            ClubHelper.openInformationPage("user_agreement_club", context);
                        } else if (view.getId() == R.id.ll_club_privacy_statement) {
                            ClubHelper.openInformationPage("smarthome_privacy_statement_club", context);
                        } else {
                            Logger4.warnWithFile(true, ClubHelper.getTag(), "onClick, unExpect branch");
                        }
                        mPopupWindow.dismiss();
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
                // With no right image view to anchor to, the popup has been built and wired but is
                // never shown.
                if (hwAppBar.getRightImageView() == null) {
                    return;
                }
                // Anchors under the right image with DensityUtils2.dpToPx values for 0 and 4. The
                // second is negated, so the popup is pulled up slightly over the anchor.
                mPopupWindow.showAsDropDown(hwAppBar.getRightImageView(), DensityUtils2.dpToPx(0.0f),
                        -DensityUtils2.dpToPx(4.0f));
            }
        }
    }
}
