/*
 * Builds a permission explanation dialog. Builder2 inflates a layout with a title and a
 * description, fills in any non-empty texts, clips the content to rounded corners and sizes the
 * window. On regular screens the window nearly spans the width; on spread or landscape-spread
 * screens it takes half the width. The builder's title and desc must be set before build.
 */
package jalnero.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.Logger2;
import cafebabe.DensityUtils4;

import com.huawei.smarthome.jalnero.R;

public final class TopPermissionDialog extends BaseDialog2 {
    public TopPermissionDialog(@NonNull Context context) {
        super(context);
    }

    public static final class Builder2 {
        public final Context context;
        public String title;
        public String desc;
        public TextView titleView;
        public TextView descView;
        /**
         * These views stay on the builder after build and hold the content of the last dialog it
         * built.
         */
        public View contentView;

        public Builder2(@NonNull Context context) {
            this.context = context;
        }

        public final TopPermissionDialog build() {
            TopPermissionDialog dialog;
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with no parent, so the layout root's own layout params are dropped and the
            // window sizing below sets the width.
            contentView = inflater.inflate(R.layout.top_permission_desc_dialog_jalnero, null, false);
            titleView = contentView.findViewById(R.id.top_permission_title);
            descView = contentView.findViewById(R.id.top_permission_desc);

            // An empty or null text leaves the layout's default text in place.
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }

            if (!TextUtils.isEmpty(desc)) {
                descView.setText(desc);
            }

            dialog = new TopPermissionDialog(context);
            dialog.setContentView(contentView);
            // Clipping to the outline is what makes the rounded corners from RoundOutlineProvider
            // visible on the content.
            contentView.setOutlineProvider(new RoundOutlineProvider());
            contentView.setClipToOutline(true);
            Window window = dialog.getWindow();
            Context dialogContext = context;
            if (window == null || dialogContext == null) {
                Logger2.writeLog("DensityUtils", 5, "setDialogAttributes() parameter is null!");
            } else {
                WindowManager.LayoutParams lp = window.getAttributes();
                if (lp == null) {
                    Logger2.writeLog("DensityUtils", 5, "setDialogAttributes() layoutParams is null!");
                } else {
                    DisplayMetrics displayMetrics = DensityUtils4.getDisplayMetrics3(window);
                    if (!DensityUtils4.isScreenSpread2(dialogContext) && !DensityUtils4.isLandscapeSpread(dialogContext)) {
                        // The width is the screen width minus 8 dp, and the window sits 8 dp above
                        // the bottom; for example, a 1080 px screen where 8 dp converts to 24 px
                        // gives 1056 px.
                        lp.width = displayMetrics.widthPixels - DensityUtils4.dipToPxLogged(8.0f, dialogContext);
                        lp.gravity = Gravity.BOTTOM;
                        lp.y = DensityUtils4.dipToPxLogged(8.0f, dialogContext);
                    } else {
                        // Truncated to an int; for example, a width of 1080 px gives 540.
                        lp.width = (int) (displayMetrics.widthPixels * 0.5);
                        lp.gravity = Gravity.CENTER;
                    }

                    window.setAttributes(lp);
                }
            }
            window.setGravity(Gravity.TOP);

            return dialog;
        }
    }
}
