package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Map;

public class VersionInfo {
    public int type = 0;
    public String introduction;
    public String productId;
    public String version;

    /**
     * productId is kept even when load finds no version.
     */
    public VersionInfo(String productId, String versionInfo, String extraInfo) {
        this.productId = productId;
        load(productId, versionInfo, extraInfo);
    }

    public int getType() {
        return this.type;
    }

    public boolean hasVersion() {
        return !TextUtils.isEmpty(this.version);
    }

    /**
     * An empty versionInfo leaves version and introduction null. A version filtered out by the
     * allowlist is logged, and introduction stays null.
     */
    public final void load(String productId, String versionInfo, String extraInfo) {
        if (TextUtils.isEmpty(versionInfo)) {
            return;
        }
        Map<String, Object> buildVersionInfo = UpgradeAllowlistManager.buildVersionInfo(productId, versionInfo, extraInfo);
        this.version = TypeConverter.toStringOrEmpty(buildVersionInfo.get("version"));
        if (TextUtils.isEmpty(this.version)) {
            LogUtil4.warnWithFile(true, "VersionInfo", "no version filter by white list productId ", productId, " version ", versionInfo);
            return;
        }
        this.introduction = TypeConverter.toStringOrEmpty(buildVersionInfo.get("introduction"));
        // type becomes 1 only when the version contains "mcu"; otherwise it keeps 0.
        if (this.version.contains("mcu")) {
            this.type = 1;
        }
    }

    public String getIntroduction() {
        return this.introduction;
    }

    public String getVersion() {
        return this.version;
    }

    @Override
    @NonNull
    public String toString() {
        return "prodId " + this.productId + " version " + this.version + " introduction " + this.introduction;
    }
}
