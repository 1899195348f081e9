/*
 * Fills Bundles for a host screen: two helpers add the system language and UI mode to a caller's
 * bundle, and startMusicHost builds a new bundle for the selected music device and hands it to
 * VipCenterJumper. The helpers return without writing anything when the bundle or a needed context
 * is null.
 */
package cafebabe;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;

@SuppressWarnings({"VisibilityModifier", "HideUtilityClassConstructor"})
public class HostBundleUtil {
    public static final String TAG = "hr9";

    public static void addSystemLanguage(Bundle bundle) {
        if (bundle == null) {
            EventLogger.warn(true, TAG, "addSystemLanguage bundle is null");
            return;
        }

        String lang = LanguageUtil.getLanguageForHeader();
        // A null or empty header language falls back to "en-UK".
        if (TextUtils.isEmpty(lang)) {
            bundle.putString("SystemLanguage", "en-UK");
        } else {
            bundle.putString("SystemLanguage", lang);
        }
    }

    public static void addSystemUiMode(Bundle bundle) {
        if (bundle == null) {
            EventLogger.warn(true, TAG, "add system ui mode bundle is null");
            return;
        }

        Context context = MusicAppInitializer.getContext();
        if (context == null) {
            EventLogger.warn(true, TAG, "add system ui mode context is null");
            return;
        }

        Resources resources = context.getResources();
        // Unlike the other early exits, this one logs nothing and leaves SystemUiMode unset.
        if (resources == null) {
            return;
        }
        Configuration configuration = resources.getConfiguration();
        // Only the night bits of uiMode are compared, so NIGHT_YES gives "dark" and NIGHT_NO or
        // NIGHT_UNDEFINED give "light", whatever the other mode bits hold.
        if ((configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            bundle.putString("SystemUiMode", "dark");
        } else {
            bundle.putString("SystemUiMode", "light");
        }
    }

    public static void startMusicHost() {
        HiLinkDeviceEntity hiLinkDeviceEntity = MusicPlaybackManager.getInstanse().getSelectDevice();
        // With no selected device, prodId is sent as an empty string, never null.
        String prodId = "";
        if (hiLinkDeviceEntity != null) {
            prodId = hiLinkDeviceEntity.getProdId();
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMusicHost", true);
        bundle.putString("prodId", prodId);
        bundle.putString("appSecret", ConfigStore.getInstance().getCommonData("JUMP_TO_CONTENT_KEY"));
        bundle.putString("userName", "YOUR_USER_NAME");
        // The bundle is sent without SystemLanguage or SystemUiMode, since neither helper is
        // called here.
        bundle.putBoolean("isIgnoreDeviceCheck", true);

        VipCenterJumper.jumpToVipCenter(bundle);
    }
}
