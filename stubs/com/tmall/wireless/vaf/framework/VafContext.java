// Stand-in for Tangram VirtualView's VafContext (com.tmall.wireless.vaf, layout framework): the page context
// that template views and card parsers are built with; here it only holds the Android context.
package com.tmall.wireless.vaf.framework;

import android.content.Context;

import cafebabe.ImageLoaderManager;

public class VafContext {
    public final Context context;

    // VirtualView's image loader, served by its twin ImageLoaderManager; pages give it their adapter.
    public final ImageLoaderManager imageLoader;

    public VafContext(Context context) {
        this.context = context;
        imageLoader = ImageLoaderManager.create(context);
    }

    public void setImageLoaderAdapter(ImageLoaderManager.ImageLoader imageLoaderAdapter) {
        imageLoader.setImageLoaderAdapter(imageLoaderAdapter);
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
