// Stand-in for Tangram VirtualView's VafContext (com.tmall.wireless.vaf, layout framework): the page context
// that template views and card parsers are built with; here it only holds the Android context.
package com.tmall.wireless.vaf.framework;

import android.content.Context;

public class VafContext {
    public final Context context;

    public VafContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    // Touch slop in pixels: a move farther than this from the last point cancels a pending long press.
    public static int SLOP = 5;
}
