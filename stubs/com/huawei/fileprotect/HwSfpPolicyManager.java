// Stand-in for the maker's file-protection policy manager: this system has no file security labels, so there is no manager.
package com.huawei.fileprotect;

import android.content.Context;

public abstract class HwSfpPolicyManager {
    /** File security labels are not available here. */
    public static HwSfpPolicyManager getDefault() {
        return null;
    }

    public abstract String getLabel(Context context, String path, String labelName);

    public abstract int setLabel(Context context, String path, String labelName, String value, int flags);
}
