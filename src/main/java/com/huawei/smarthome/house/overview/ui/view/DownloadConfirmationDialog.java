/*
 * A bottom-anchored dialog asks the user to confirm a resource download and shows an estimated
 * total size in its tip text. onCreate inflates the layout, sizes the window and finds the two
 * buttons and the tip view. It then fills the tip with a default of 80 and attaches the click
 * handlers; refreshTipText can later replace that figure. Cancel only dismisses, while confirm
 * dismisses and then calls the listener given to setDownloadListener, if there is one. Calling
 * refreshTipText before onCreate has run leaves the tip unchanged, because the tip view is found
 * only in onCreate.
 */
package com.huawei.smarthome.house.overview.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import cafebabe.AppLogger;
import cafebabe.DensityUtils2;
import cafebabe.HouseOverviewPluginManager;
import cafebabe.LocaleUtils;
import cafebabe.ResourceStrings;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.house.overview.R;

/**
 * home resources confirmation dialog
 *
 */
public class DownloadConfirmationDialog extends Dialog {
    public static final String TAG = "DownloadConfirmationDialog";

    public TextView cancelButton;
    public TextView confirmButton;
    public Context context;
    /**
     * Called when confirm is clicked; when it is null, confirm only closes the dialog.
     */
    public HouseOverviewCardView.DownloadConfirmListener downloadListener;
    /**
     * Null until onCreate runs, which is why refreshTipText checks it.
     */
    public TextView tipView;

    public DownloadConfirmationDialog(Context context) {
        // Applies the CustomDialog theme from the module resources.
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    /**
     * get tag of DownloadConfirmationDialog
     *
     * @return DownloadConfirmationDialog tag
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * get download listener
     *
     * @return listener
     */
    public static HouseOverviewCardView.DownloadConfirmListener getDownloadListener(
        DownloadConfirmationDialog dialog) {
        // Static accessor that reads the field of the dialog passed in; a null dialog throws
        // NullPointerException.
        return dialog.downloadListener;
    }

    /**
     * refresh dialog message
     *
     * @param h5Need     h5 need, true or false
     * @param need3dNeed 3d need, true or false
     * @param data3dUrl  3d layout url
     */
    public void refreshTipText(boolean h5Need, boolean need3dNeed, String data3dUrl) {
        AppLogger.info(true, TAG, "isNeedH5: ", h5Need, " isNeed3dLayout:", need3dNeed);

        // the h5 resource counts as 6; the 3d layout counts its own size, or 80 if that is unknown
        long totalSize = 0L;
        // Example: both flags true with a readable 3D size of 120 gives 6 + 120 = 126; with an
        // unreadable size (0) it gives 6 + 80 = 86; both flags false leaves 0.
        if (h5Need) {
            totalSize += 6L;
        }
        if (need3dNeed) {
            // a size of 0 means it could not be read, so fall back to the default 80
            long size3d = HouseOverviewPluginManager.getResourceSizeMb(data3dUrl);
            totalSize += size3d == 0L ? 80L : size3d;
        }

        if (tipView != null) {
            // totalSize is the single format argument of the tip string, and the default locale
            // sets how the digits are rendered.
            tipView.setText(
                String.format(
                    LocaleUtils.getDefaultLocale(),
                    ResourceStrings.getStringById(R.string.dashboard_down_tip),
                    totalSize));
        }
    }

    public final void initLayoutParam() {
        // Taps outside the dialog do not close it, so the user must press one of the two buttons
        // or use back.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        // Without a window there is nothing to size, so gravity and width are left as they are.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // After the full-width, wrap-height layout is set, the helper adjusts the width for this
        // context.
        DensityUtils2.setWindowWidthMagic(window, context, true);
    }

    public final void setupListener() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Dismisses first, then reports the click to the analytics instrumentation.
                dismiss();
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // The dialog is dismissed before the listener runs, so any download the listener
                // starts begins with the dialog already closing.
                dismiss();
                AppLogger.info(true, TAG, "download...");

                if (downloadListener != null) {
                    downloadListener.onDownloadConfirmed();
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_overview_download_layout);

        // Window params are applied after setContentView, so the window already holds the content.
        initLayoutParam();

        cancelButton = findViewById(R.id.down_cancel);
        confirmButton = findViewById(R.id.down_confirm);
        tipView = findViewById(R.id.down_tip);

        // The default of 80 stays in place until refreshTipText supplies a computed size.
        tipView.setText(String.format(LocaleUtils.getDefaultLocale(),
            ResourceStrings.getStringById(R.string.dashboard_down_tip),
            80));

        // Listeners are attached last because they need the buttons found above.
        setupListener();
    }

    /**
     * set download listener
     *
     * @param downloadListener listener
     */
    public void setDownloadListener(HouseOverviewCardView.DownloadConfirmListener downloadListener) {
        this.downloadListener = downloadListener;
    }
}
