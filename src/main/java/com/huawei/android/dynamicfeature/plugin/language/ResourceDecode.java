package com.huawei.android.dynamicfeature.plugin.language;

import android.content.Context;

import com.huawei.android.dynamicfeature.plugin.language.utils.Logger;

import org.brotli.dec.BrotliInputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Unpacks language packs that the APK carries in its assets ("language/config.&lt;tag&gt;.lpk", or
 * brotli-pressed as ".lpk.br") into the verified packs folder.
 */
public final class ResourceDecode {
    static final String ASSET_DIR = "language";

    private static final String TAG = "ResourceDecode";

    private ResourceDecode() {
    }

    /**
     * Unpacks the pack of the system language, if the APK carries one.
     */
    public static void decodeSingleLang(Context context) throws IOException {
        Locale locale = MultiLanguageUtil.getInstance().getSysPreferredLocale();
        if (!decodeLang(context, locale.toLanguageTag())) {
            decodeLang(context, locale.getLanguage());
        }
    }

    /**
     * Unpacks "config.&lt;language&gt;.lpk" from the assets; false when the APK has no such pack.
     */
    static boolean decodeLang(Context context, String language) throws IOException {
        String name = "config." + language + ".lpk";
        File target = new File(LanguageStroageManager.getInstance(context, "hw").getVerifiedSplitsDir(), name);
        InputStream in = open(context, ASSET_DIR + "/" + name);
        boolean pressed = false;
        if (in == null) {
            in = open(context, ASSET_DIR + "/" + name + ".br");
            pressed = true;
        }
        if (in == null) {
            return false;
        }
        try (InputStream source = pressed ? new BrotliInputStream(in) : in;
            OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = source.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        Logger.i(TAG, "decoded " + name);
        return true;
    }

    private static InputStream open(Context context, String path) {
        try {
            return context.getAssets().open(path);
        } catch (IOException e) {
            return null;
        }
    }
}
