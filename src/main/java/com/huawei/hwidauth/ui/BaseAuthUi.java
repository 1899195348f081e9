package com.huawei.hwidauth.ui;

import android.app.Activity;

/**
 * Base of the sign-in authorization screens.
 */
public abstract class BaseAuthUi extends Activity {
}
