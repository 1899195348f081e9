/*
 * Configures Glide for the SDK through two hooks. applyOptions runs the base setup and then,
 * unless the shared SdkConfigManager instance already holds an imageOptionsHandler, replaces the
 * builder's memory cache, bitmap pool, source executor, request factory and log level.
 * registerComponents runs the base registration and then passes the same objects to an optional
 * registrar taken from that shared instance.
 */
package com.huawei.vmallsdk.framework;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import cafebabe.BaseGlideModule;
import cafebabe.ComponentRegistrar;
import cafebabe.GlideConfigBuilder;
import cafebabe.GlideConfigBuilder$4;
import cafebabe.ImageExecutor;
import cafebabe.ImageRequestOptions;
import cafebabe.SdkConfigManager;
import cafebabe.SizedBitmapPool;
import cafebabe.SizedMemoryCache;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;

/**
 * VmallAppGlideModule
 */
public class VmallAppGlideModule extends BaseGlideModule {
    @Override
    public final void applyOptions(Context context, GlideConfigBuilder builder) {
        Glide.RequestOptionsFactory ex;
        // A null argument skips all configuration, including the base class's.
        if (context == null || builder == null) {
            return;
        }
        super.applyOptions(context, builder);
        // 已设置 imageOptionsHandler 时不再应用以下默认配置
        if (SdkConfigManager.Holder.getInstance().imageOptionsHandler != null) {
            return;
        }
        // 5242880 bytes is 5 MiB; the bitmap pool below gets 15728640 bytes, 15 MiB.
        builder.memoryCache = new SizedMemoryCache(5242880L);
        builder.bitmapPool = new SizedBitmapPool(15728640L);
        // Twice the count from bestThreadCount, e.g. 4 becomes 8 source threads.
        builder.sourceExecutor = ImageExecutor.newExecutor(ImageExecutor.bestThreadCount() * 2, "Glide_Source",
            ImageExecutor.ErrorStrategy.DEFAULT);
        // RGB_565 uses 2 bytes per pixel instead of 4, at the cost of alpha. These options go into
        // the factory set on the builder.
        ImageRequestOptions options =
            new ImageRequestOptions().format(DecodeFormat.PREFER_RGB_565).lock();
        ex = (Glide.RequestOptionsFactory) new GlideConfigBuilder$4(builder, options);
        builder.requestManagerFactory = ex;
        builder.logLevel = Log.ERROR;
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        super.registerComponents(context, glide, registry);
        ComponentRegistrar registrar = SdkConfigManager.Holder.getInstance().componentRegistrar;
        if (registrar != null) {
            registrar.registerComponents(context, glide, registry);
        }
    }
}
