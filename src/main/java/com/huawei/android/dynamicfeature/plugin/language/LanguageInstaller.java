/*
 * Turns language packs into a set of loaded language tags. unzipAndCopyLanguage hands each pack
 * named in the APK's assets to ResourceDecode, and loadLanguages then scans the verified packs
 * folder, strips each file name down to its language and records it in the static LOADED set.
 * decodeAndCopyLang does this for one language, scanning only when the decode reports success. The
 * static set and region flag are shared by every instance, and loadLanguages must run after the
 * copying for new packs to be counted.
 */
package com.huawei.android.dynamicfeature.plugin.language;

import android.content.Context;
import android.content.res.Resources;
import android.os.LocaleList;

import com.huawei.android.dynamicfeature.plugin.language.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Installs the language packs of the app ("config.&lt;tag&gt;.lpk" in the verified packs folder) and
 * keeps the set of loaded ones.
 */
public class LanguageInstaller {
    private static final String TAG = "LanguageInstaller";

    /**
     * CopyOnWriteArraySet lets readers iterate the set from getLoadedLanguages while a scan adds
     * to it; this class only ever adds entries.
     */
    private static final Set<String> LOADED = new CopyOnWriteArraySet<>();

    /**
     * Starts true and turns false once any loaded pack name holds a '-'; nothing here sets it
     * back.
     */
    private static volatile boolean regionCompress = true;

    private final Context context;

    public LanguageInstaller(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static Set<String> getLoadedLanguages() {
        return LOADED;
    }

    /**
     * The languages the user chose on the device, as language tags.
     */
    public static Set<String> getDeviceLanguageTags(Context context) {
        Set<String> tags = new LinkedHashSet<>();
        LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
        for (int i = 0; i < locales.size(); i++) {
            tags.add(locales.get(i).toLanguageTag());
        }
        return tags;
    }

    /**
     * True while the packs are named by language alone, without region.
     */
    public static boolean getRegionCompressFlag() {
        return regionCompress;
    }

    public static String getSystemLanguageTag(Locale locale, boolean compress) {
        return compress ? locale.getLanguage() : locale.toLanguageTag();
    }

    public void decodeAndCopyLang(String language) {
        try {
            if (ResourceDecode.decodeLang(context, language)) {
                loadLanguages();
            }
        } catch (IOException e) {
            Logger.w(TAG, "decode language failed: " + language, e);
        }
    }

    /**
     * Copies every pack the APK carries into the verified packs folder.
     */
    public void unzipAndCopyLanguage() throws IOException {
        String[] names = context.getAssets().list(ResourceDecode.ASSET_DIR);
        if (names == null) {
            return;
        }
        for (String name : names) {
            if (name.startsWith("config.") && (name.endsWith(".lpk") || name.endsWith(".lpk.br"))) {
                // Takes the text between "config." and the first ".lpk", so "config.fr.lpk.br"
                // gives "fr".
                String language = name.substring("config.".length(), name.indexOf(".lpk"));
                ResourceDecode.decodeLang(context, language);
            }
        }
    }

    /**
     * Registers the packs found in the verified packs folder as loaded.
     */
    public void loadLanguages() {
        File[] packs = LanguageStroageManager.getInstance(context, "hw").getVerifiedSplitsDir().listFiles();
        if (packs == null) {
            return;
        }
        for (File pack : packs) {
            String name = pack.getName();
            if (!name.endsWith(".lpk")) {
                continue;
            }
            String language = name.substring(0, name.length() - ".lpk".length());
            // For "config.base-en.lpk" the tag is "en"; for "config.de-DE.lpk" it is everything
            // after the first dot, "de-DE", which also turns region compression off.
            language = language.startsWith("config.base-") ? language.substring("config.base-".length())
                : language.substring(language.indexOf('.') + 1);
            if (language.contains("-")) {
                regionCompress = false;
            }
            LOADED.add(language);
        }
        Logger.i(TAG, "loaded languages: " + LOADED);
    }
}
