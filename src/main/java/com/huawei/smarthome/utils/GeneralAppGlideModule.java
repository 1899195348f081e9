/*
 * Configures the app's Glide instance. applyOptions sets the memory cache, bitmap pool, source
 * thread pool and default decode options. registerComponents swaps Glide's URL loader for an
 * OkHttp one. getSecureClient builds that OkHttp client from the app's SSL socket factory, trust
 * manager and hostname verifier, so every GlideUrl image request goes through it.
 */
package com.huawei.smarthome.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import cafebabe.AegisTrustManagerFactory;
import cafebabe.HostVerifier;
import cafebabe.Logger4;
import cafebabe.SecureRandomUtils;
import cafebabe.SslFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import okhttp3.OkHttpClient;

@GlideModule
public class GeneralAppGlideModule extends AppGlideModule {
    /**
     * Log tag shared by every log call in this module.
     */
    public static final String TAG = GeneralAppGlideModule.class.getSimpleName();

    /**
     * Builds the OkHttpClient with the app's SSL socket factory and hostname verifier.
     */
    public final OkHttpClient getSecureClient(Context context) {
        // Starts from OkHttp defaults. If the context is null or one of the caught exceptions is
        // thrown, the SSL step is skipped and the client keeps the default socket factory, but a
        // client is still returned.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (context == null) {
            Logger4.warn(TAG, "getSecureClient context is null");
        } else {
            try {
                builder.sslSocketFactory(
                    SslFactory.getSslSocketFactory(context, SecureRandomUtils.getSecureRandom()),
                    AegisTrustManagerFactory.getTrustManager(context));
            } catch (IOException exception) {
                Logger4.error(TAG, "getSecureClient IOException");
            } catch (NoSuchAlgorithmException exception) {
                Logger4.error(TAG, "getSecureClient NoSuchAlgorithmException");
            } catch (CertificateException exception) {
                Logger4.error(TAG, "getSecureClient CertificateException");
            } catch (KeyStoreException exception) {
                Logger4.error(TAG, "getSecureClient KeyStoreException");
            } catch (IllegalAccessException exception) {
                Logger4.error(TAG, "getSecureClient IllegalAccessException");
            } catch (KeyManagementException exception) {
                Logger4.error(TAG, "getSecureClient KeyManagementException");
            }
        }
        // This sits outside the try block, so the custom hostname verifier is installed even when
        // the SSL setup failed or was skipped.
        builder.hostnameVerifier(new HostVerifier());
        return builder.build();
    }

    /**
     * override applyOptions.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Without a context or builder, Glide keeps all its default options.
        if (context == null || builder == null) {
            return;
        }
        // Parent defaults are applied first. The lines after override them with a 5 MiB
        // (5,242,880-byte) memory cache and a 15 MiB (15,728,640-byte) bitmap pool.
        super.applyOptions(context, builder);
        // memory Cache
        // LruResourceCache：Resource缓存，实现了LruCache
        builder.setMemoryCache(new LruResourceCache(5 * 1024 * 1024));
        // LruBitmapPool：BitmapPool，用于实现Bitmap复用
        builder.setBitmapPool(new LruBitmapPool(15 * 1024 * 1024));
        // The source pool gets twice Glide's suggested thread count, e.g. 4 becomes 8 threads,
        // named Glide_Source, with the default strategy for uncaught throwables.
        builder.setSourceExecutor(
            GlideExecutor.newSourceBuilder().setThreadCount(GlideExecutor.calculateBestThreadCount() * 2)
                .setName("Glide_Source").setUncaughtThrowableStrategy(GlideExecutor.UncaughtThrowableStrategy.DEFAULT)
                .build());

        // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, halving memory per image
        // at the cost of the alpha channel. Disallowing the hardware config keeps decoded pixels
        // in ordinary memory.
        builder.setDefaultRequestOptions(
                new RequestOptions().format(DecodeFormat.PREFER_RGB_565).disallowHardwareConfig());
    }

    /**
     * override registerComponents.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        super.registerComponents(context, glide, registry);

        // replace, unlike append, removes Glide's built-in GlideUrl-to-stream loaders, so URL
        // loads use the client built by getSecureClient during this registration.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(getSecureClient(context)));
        Logger4.infoWithFile(true, TAG, "Glide registerComponents");
    }
}
