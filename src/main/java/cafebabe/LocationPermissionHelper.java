/*
 * Shows a location-permission explanation at the top of the screen, then either requests the
 * permission from the system or, once an earlier request has been recorded, shows a dialog leading
 * to settings. The top dialog is built once and cached in the static dialogs map under key 3000,
 * the same number used as the request code. requestLocationPermission stores the tag in sTag, and
 * saveLocationPermissionFlag later turns it into a persisted "true" in the SmartHome preferences,
 * which switches later requests to the settings dialog. All state is static and shared by every
 * caller.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.huawei.smarthome.jalnero.R;
import com.huawei.hilinkcomp.common.lib.utils.RefSystemProperties;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.jalnero.JalneRoSdk;
import jalnero.dialog.MenuPopupDialog;
import jalnero.dialog.ButtonDialog;
import jalnero.dialog.TopPermissionDialog;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;

public final class LocationPermissionHelper {
    private static final String LOCATION_PERMISSION_TAG = "location_permission_tag";
    /**
     * Created lazily by showTopPermissionDialog; keys are autoboxed Integers, so a lookup must
     * pass an int 3000, not a long.
     */
    public static HashMap dialogs = null;
    /**
     * Non-null only between a system request from requestLocationPermission and the
     * saveLocationPermissionFlag call that consumes it.
     */
    public static String sTag;

    public static void dismissLocationDialog() {
        if (dialogs == null || dialogs.isEmpty()) {
            return;
        }
        TopPermissionDialog dialog = (TopPermissionDialog) dialogs.get(3000);
        // The entry is removed even when the dialog is not showing, so the next show builds a new
        // one.
        dialogs.remove(3000);
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        dialog.dismiss();
    }

    public static void showTopPermissionDialog(Activity activity) {
        boolean isEmuiAbove9;
        // Example: "X_10.1.0" is cut after the first underscore to "10.1.0" and split on dots; its
        // first part gives majorVersion 10, so isEmuiAbove9 is true. The default "0" has no
        // underscore and gives false.
        String emuiVersion = SystemPropertyReader.getSystemProperty("ro.build.version.emui", "0");
        if (!TextUtils.isEmpty(emuiVersion) && emuiVersion.contains(".") && emuiVersion.contains("_")) {
            String[] split = emuiVersion.substring(emuiVersion.substring(0, emuiVersion.indexOf("_")).length() + 1).split("\\.");
            if (split.length != 0) {
                int majorVersion = 0;
                if (!TextUtils.isEmpty(split[0])) {
                    try {
                        majorVersion = Integer.parseInt(split[0]);
                    } catch (NumberFormatException e) {
                        Logger2.writeLog("u", 5, "parseInt except, " + Log.getStackTraceString(e));
                    }
                }
                Logger2.logInfoArgs("z", "isEmuiOverValue", Integer.valueOf(majorVersion));
                isEmuiAbove9 = majorVersion >= 9;
            } else {
                isEmuiAbove9 = false;
            }
        } else {
            isEmuiAbove9 = false;
        }
        boolean isHuaweiRom = RefSystemProperties.isEmui();
        boolean isExempt = !CustCommUtil.isTopPermissionDescEnabled();
        // Stays true if the brand or the manufacturer property equals HUAWEI in upper case, or the
        // ROM reports EMUI; only when all three fail does it become false.
        boolean isHuaweiDevice = true;
        BrandChecker.refreshBrand();
        String brand = BrandChecker.brandName;
        if (TextUtils.isEmpty(brand) || !TextUtils.equals(brand.toUpperCase(Locale.ENGLISH), "HUAWEI")) {
            String manufacturer = SystemPropertyReader.getSystemProperty("ro.product.manufacturer", "");
            if ((TextUtils.isEmpty(manufacturer) || !TextUtils.equals(manufacturer.toUpperCase(Locale.ENGLISH), "HUAWEI"))
                    && !RefSystemProperties.isEmui()) {
                isHuaweiDevice = false;
            }
        }
        Logger2.logInfoArgs("g0", "showTopPermissionDialog", Boolean.valueOf(isEmuiAbove9), Boolean.valueOf(isHuaweiRom),
                Boolean.valueOf(isExempt), Boolean.valueOf(isHuaweiDevice));
        // No dialog when the description is switched off, or on a Huawei device whose EMUI ROM is
        // at major version 9 or later.
        if (isExempt || (isHuaweiDevice && isEmuiAbove9 && isHuaweiRom)) {
            return;
        }
        if (TextUtils.isEmpty(LOCATION_PERMISSION_TAG)) {
            return;
        }
        if (DensityUtils4.isFoldDisplay(JalneRoSdk.getInstance().mAppContext) && !CustCommUtil.isTopPermissionDescEnabled()) {
            return;
        }
        if (dialogs == null) {
            dialogs = new HashMap<>(8);
        }
        // Reusing the cached dialog keeps repeated calls from stacking a second one; a missing
        // title or description returns before caching, so the next call tries again.
        TopPermissionDialog topPermissionDialog = (TopPermissionDialog) dialogs.get(3000);
        if (topPermissionDialog == null) {
            String title = ResourceUtils.getString(R.string.jalnero_top_permission_location_title);
            String description = ResourceUtils.getString(R.string.loaction_permission_description_add_background);
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
                return;
            }
            TopPermissionDialog.Builder2 builder = new TopPermissionDialog.Builder2(activity);
            if (!TextUtils.isEmpty(title)) {
                builder.title = title;
            }
            if (!TextUtils.isEmpty(description)) {
                builder.desc = description;
            }
            TopPermissionDialog build = builder.build();
            dialogs.put(3000, build);
            topPermissionDialog = build;
        }
        if (topPermissionDialog.isShowing()) {
            return;
        }
        topPermissionDialog.show();
    }

    /**
     * A null activity does nothing; otherwise the top dialog is attempted first on each call,
     * before either the settings dialog or the system prompt.
     */
    public static void requestLocationPermission(Activity activity, String[] permissions, ButtonDialog.ClickCallback permissionCallback) {
        if (activity == null) {
            return;
        }
        showTopPermissionDialog(activity);
        SharedPreferences sharedPreferences = null;
        if (JalneRoSdk.getInstance().mAppContext != null) {
            sharedPreferences = JalneRoSdk.getInstance().mAppContext.getSharedPreferences("SmartHome", Context.MODE_PRIVATE);
        }
        // Reads "true" only after saveLocationPermissionFlag ran for an earlier request; with no
        // app context this check is skipped and the system request is sent.
        if (sharedPreferences != null && "true".equals(sharedPreferences.getString(LOCATION_PERMISSION_TAG, "false"))) {
            MenuPopupDialog menuPopupDialog = new MenuPopupDialog(activity);
            menuPopupDialog.titleView.setTextSize(14.0f);
            // Style 1 is Typeface.BOLD.
            menuPopupDialog.titleView.setTypeface(Typeface.defaultFromStyle(1));
            menuPopupDialog.setTitleRes(R.string.jalnero_permission_location_title);
            menuPopupDialog.setMenuText(R.string.wifiskil_permission_location_reason);
            menuPopupDialog.setCancelText(R.string.jalnero_common_cancel, permissionCallback);
            menuPopupDialog.setConfirmText(R.string.jalnero_go_to_seting, new GoToSettingsListener(activity));
            menuPopupDialog.setOnDismissListener(new DialogDismissListener());
            menuPopupDialog.show();
            return;
        }
        // sTag is set only on this path, so after the settings dialog saveLocationPermissionFlag
        // writes nothing.
        sTag = LOCATION_PERMISSION_TAG;
        ActivityCompat.requestPermissions(activity, permissions, 3000);
    }

    public static void dismissAllDialogs() {
        if (dialogs == null || dialogs.isEmpty()) {
            return;
        }
        // Dismisses each showing cached dialog, then empties the map so the next show rebuilds it.
        for (TopPermissionDialog topPermissionDialog : (Collection<TopPermissionDialog>) dialogs.values()) {
            if (topPermissionDialog != null && topPermissionDialog.isShowing()) {
                topPermissionDialog.dismiss();
            }
        }
        dialogs.clear();
    }

    public static void saveLocationPermissionFlag() {
        if (TextUtils.isEmpty(sTag)) {
            return;
        }
        SharedPreferences sharedPreferences = null;
        if (JalneRoSdk.getInstance().mAppContext != null) {
            sharedPreferences = JalneRoSdk.getInstance().mAppContext.getSharedPreferences("SmartHome", Context.MODE_PRIVATE);
        }
        if (sharedPreferences != null) {
            // commit writes synchronously, so the flag is stored before a later
            // requestLocationPermission reads it.
            sharedPreferences.edit().putString(sTag, "true").commit();
        }
        // Clearing sTag makes repeat calls no-ops until another request sets it.
        sTag = null;
    }

    /**
     * The user declined the location permission: the explanatory top dialog is closed.
     */
    public static void onPermissionDenied() {
        dismissLocationDialog();
    }
}
