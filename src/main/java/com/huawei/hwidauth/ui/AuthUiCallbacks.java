/*
 * Groups UI callback contracts: an empty abstract activity base that only extends BaseAuthUi, and
 * a listener through which results, finishing, back navigation, loading, progress, button state,
 * errors, messages and titles reach the screen.
 */
package com.huawei.hwidauth.ui;

import android.content.Intent;

public interface AuthUiCallbacks {

    public static abstract class BaseAuthActivity extends BaseAuthUi {}

    /**
     * Both result methods carry a request code with the returned Intent, so one listener can tell
     * several flows apart.
     */
    public static interface ResultListener {
        void onActivityResult(int requestCode, Intent intent);

        void onSecondaryResult(int requestCode, Intent intent);

        void onFinish();

        void onBack();

        void setLoading(boolean loading);

        void setProgressVisible(boolean visible);

        void setButtonEnabled(boolean buttonEnabled);

        void onErrorMessage(int errorCode, String errorMessage);

        void showMessage(String msg);

        void showTitle(String title);
    }
}
