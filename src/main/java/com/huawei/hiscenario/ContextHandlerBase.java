/*
 * Base for helpers that keep a Handler and a weakly held Context, so the helper does not stop the
 * context from being collected. onInit is called from this constructor, before any subclass field
 * initializers have run.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.os.Handler;

import java.lang.ref.WeakReference;

public abstract class ContextHandlerBase {

    public Handler handler;

    public WeakReference<Context> contextRef;

    public ContextHandlerBase(Context context, Handler handler) {
        this.contextRef = new WeakReference<>(context);
        this.handler = handler;

        onInit();
    }

    public void onInit() {
    }

}
