package com.huawei.smarthome.common.ui.dialog;

/**
 * Name under which callers that have their own DialogHelper reach this package's DialogHelper
 * (showCommonDialog and the other static helpers).
 */
public final class CommonDialogUtil extends DialogHelper {
    private CommonDialogUtil() {
    }
}
