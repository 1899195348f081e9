/*
 * Reads the device font configuration under /system/etc and maps languages and scripts to font
 * file paths, so a caller can pick a font for a locale. The constructor parses fonts.xml, or
 * fallback_fonts.xml when useLanguageTags is false, descending familyset, family, font (or family,
 * fileset, file). It keeps only matching sans-serif regular entries whose file exists under
 * /system/fonts. Each kept path is appended to fontFiles, and the first file seen for a language
 * or script wins its map slot. initInstance must run before getInstance. getFontPath then resolves
 * a locale to a script and tries the script map, then the language map, then the default font.
 */
package cafebabe;

import android.annotation.TargetApi;
import android.icu.lang.UScript;
import android.os.Build;
import android.util.Xml;

import com.huawei.hms.maps.MapRenderLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// 字体管理，读取系统字体
public class FontManager {
    public static final String TAG = "zbe";
    public static final File systemDir = new File(File.separator, "system");
    public static final File etcDir = new File(systemDir, "etc");
    /**
     * Parsed only when useLanguageTags is false; otherwise fonts.xml next to it is used.
     */
    public static final File fallbackFontsXml = new File(etcDir, "fallback_fonts.xml");
    public static final File fontsXml = new File(etcDir, "fonts.xml");

    // 为true时读取fonts.xml并按语言标签解析Locale
    public static final boolean useLanguageTags = true;

    // 为true时通过UScript查询Locale的脚本简称
    public static final boolean useScriptCode = true;

    /**
     * Bare file names that getDefaultFontPath prefers; the match follows fontFiles order, not the
     * order of this array.
     */
    public static final String[] knownFontFiles = {"HarmonyOS.ttf", "Roboto-Regular.ttf"};

    /**
     * Set only by initInstance; getInstance reads it without locking.
     */
    public static FontManager instance;

    /**
     * Language code to full font path; first writer wins, so families earlier in the XML take
     * precedence.
     */
    public Map<String, String> languageToFont = new HashMap<>();

    /**
     * Script subtag such as "Hant" to full font path, with the same first-wins rule.
     */
    public Map<String, String> scriptToFont = new HashMap<>();

    /**
     * Computed lazily by getDefaultFontPath and then cached.
     */
    public String defaultFontPath;

    public String[] fontFiles;

    public FontManager() {
        try {
            if (useLanguageTags)
                readSystemFonts();
            else
                readFallbackFonts();
        } catch (Exception e) {
            MapRenderLogger.info(TAG, "Parse system fonts failed", e);
            // If parsing threw before fontFiles was assigned, a single Roboto path is used so
            // getDefaultFontPath has a list to scan. The maps may still hold entries added before
            // the failure.
            if (fontFiles == null) {
                fontFiles = new String[]{"/system/fonts/Roboto-Regular.ttf"};
            }
        }
    }

    public static synchronized void initInstance() {
        if (instance == null) {
            instance = new FontManager();
        }
    }

    /**
     * Throws IllegalStateException when initInstance has not run; nothing is created lazily here.
     */
    public static FontManager getInstance() {
        FontManager instance = FontManager.instance;
        if (instance == null) {
            throw new IllegalStateException("Cannot use FontManager.getInstance()");
        }
        return instance;
    }

    /**
     * Example: "zh-TW" parses to language zh, country TW and no script, so resolveScript gives
     * "Hant" and scriptToFont is tried first. "sr-Latn" carries the script Latn and goes straight
     * to the default font.
     */
    public String getFontPath(String languageAndCountry) {
        Locale locale = toLocaleOrDefault(languageAndCountry);
        String script = resolveScript(locale);
        if ("Latn".equals(script))
            return getDefaultFontPath();

        String fontPath = scriptToFont.get(script);
        if (fontPath != null)
            return fontPath;

        String lang = locale.getLanguage();

        fontPath = languageToFont.get(lang);
        if (fontPath != null)
            return fontPath;

        return getDefaultFontPath();
    }

    @TargetApi(Build.VERSION_CODES.N)
    public String getScriptShortName(Locale locale) {
        // Uses the first script code ICU associates with the locale, or an empty string when it
        // has none.
        int[] scriptCodes = UScript.getCode(locale);
        if (scriptCodes != null && scriptCodes.length > 0) {
            return UScript.getShortName(scriptCodes[0]);
        }
        return "";
    }

    public final void addFontFile(String languages, String index, String fileName, ArrayList<String> output) {
        // Files missing from /system/fonts are logged and skipped, so they reach neither the
        // output list nor the maps.
        if (!new File("/system/fonts/" + fileName).isFile()) {
            MapRenderLogger.warn(TAG, "FontFile no found: /system/fonts/" + fileName);
            return;
        }

        String fullName = "/system/fonts/" + fileName;
        // A collection index is appended after a colon; for example, file a.ttc with index " 2 "
        // becomes /system/fonts/a.ttc:2.
        fullName = fullName + (index == null ? "" : ":" + index.trim());
        output.add(fullName);

        if (languages == null)
            return;
        // The lang attribute may list several tags separated by commas or whitespace. Adjacent
        // separators yield empty tokens, which parse to an empty language and are ignored below.
        for (String language : languages.split("[,\\s]")) {
            Locale locale = parseLocale(language);
            String lang = locale.getLanguage();
            if (lang != null && !lang.isEmpty() && !languageToFont.containsKey(lang)) {
                languageToFont.put(lang, fullName);
            }
            if (useLanguageTags) {
                putScriptFont(locale, fullName);
            }
        }
    }

    /**
     * A locale without a script subtag adds nothing here.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void putScriptFont(Locale locale, String fileName) {
        String script = locale.getScript();
        if (script != null && !script.isEmpty() && !scriptToFont.containsKey(script)) {
            scriptToFont.put(script, fileName);
        }
    }

    /**
     * The root element must be familyset, or require throws and the constructor's catch takes
     * over. Each family element goes to readFamily; any other element is skipped with its children
     * until the end of the document.
     */
    public final void readFamilySet(XmlPullParser parser) throws IOException, XmlPullParserException {
        ArrayList<String> files = new ArrayList<>();
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, null, "familyset");
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if ("family".equals(name)) {
                readFamily(parser, files);
            } else {
                skipTag(parser);
            }
        }

        // Replaces fontFiles with the collected paths, which may be an empty array.
        fontFiles = files.toArray(new String[files.size()]);
    }

    /**
     * Called with the parser on a font start tag. Only weight 400 and style normal are taken, and
     * only when fallbackFor is absent or sans-serif. The trimmed element text is the file name;
     * nested elements are skipped, and the loop stops on the font end tag.
     */
    public final void readFont(XmlPullParser parser, String lang, ArrayList<String> files) throws IOException, XmlPullParserException {
        String weight = parser.getAttributeValue(null, "weight");
        String style = parser.getAttributeValue(null, "style");
        if (!"400".equals(weight) || !"normal".equals(style)) {
            skipTag(parser);
            return;
        }

        String fallback = parser.getAttributeValue(null, "fallbackFor");
        if (fallback != null && !fallback.equals("sans-serif")) {
            skipTag(parser);
            return;
        }

        String index = parser.getAttributeValue(null, "index");

        StringBuilder builder = new StringBuilder();
        while (parser.next() != XmlPullParser.END_TAG) {
            int event = parser.getEventType();
            if (event == XmlPullParser.TEXT) {
                builder.append(parser.getText());
            } else if (event == XmlPullParser.START_TAG) {
                skipTag(parser);
            }
        }
        addFontFile(lang, index, builder.toString().trim(), files);
    }

    /**
     * Accepts an unnamed family or sans-serif, and only a missing variant or "elegant"; any other
     * family is skipped whole.
     */
    public final void readFamily(XmlPullParser parser, ArrayList<String> files) throws IOException, XmlPullParserException {
        String name = parser.getAttributeValue(null, "name");
        if (name != null && !name.equals("sans-serif")) {
            skipTag(parser);
            return;
        }

        String variant = parser.getAttributeValue(null, "variant");
        if (variant != null && !variant.equals("elegant")) {
            skipTag(parser);
            return;
        }

        // Every font in this family is registered under the same lang list.
        String lang = parser.getAttributeValue(null, "lang");

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = parser.getName();
            if ("font".equals(tag)) {
                readFont(parser, lang, files);
            } else {
                skipTag(parser);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final String resolveScript(Locale locale) {
        // An explicit script subtag in the locale wins over any inference below.
        if (useLanguageTags && locale.getScript() != null && !locale.getScript().isEmpty()) {
            return locale.getScript();
        }

        String lang = Locale.CHINESE.getLanguage();
        // 繁体中文单独判读，使用Hant而不是Hans
        if (lang.equals(locale.getLanguage())) {
            // For example, zh-HK, zh-MO and zh-TW give "Hant", while plain zh or zh-CN give
            // "Hans".
            if (isTraditionalRegion(locale.getCountry())) {
                return "Hant";
            } else {
                return "Hans";
            }
        }

        if (useScriptCode) {
            return getScriptShortName(locale);
        }

        return "";
    }

    /**
     * Must be called with the parser on a start tag. It counts nesting depth, so it returns on
     * that element's matching end tag; for example, <a><b/></a> goes from depth 1 to 2, then 1,
     * then 0.
     */
    public final void skipTag(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth -= 1;
                    break;
                case XmlPullParser.START_TAG:
                    depth += 1;
                    break;
            }
        }
    }

    /**
     * Same walk as readFamilySet, but each family is read through its fileset children.
     */
    public final void readFallbackFamilySet(XmlPullParser parser, ArrayList<String> files) throws IOException, XmlPullParserException {
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, null, "familyset");
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if ("family".equals(name)) {
                readFileSets(parser, files);
            } else {
                skipTag(parser);
            }
        }

        fontFiles = files.toArray(new String[files.size()]);
    }

    public final boolean isTraditionalRegion(String country) {
        return "TW".equals(country) || "HK".equals(country) || "MO".equals(country);
    }

    /**
     * A null or empty argument falls back to the JVM default locale.
     */
    public final Locale toLocaleOrDefault(String languageAndCountry) {
        if (languageAndCountry != null && !languageAndCountry.isEmpty()) {
            return parseLocale(languageAndCountry);
        }

        return Locale.getDefault();
    }

    /**
     * Runs until the family's end tag; children other than fileset are skipped whole.
     */
    public final void readFileSets(XmlPullParser parser, ArrayList<String> files) throws IOException, XmlPullParserException {
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = parser.getName();
            if ("fileset".equals(tag)) {
                readFileEntries(parser, files);
            } else {
                skipTag(parser);
            }

        }
    }

    public String[] getFontFiles() {
        // Returns a copy, so callers cannot change the stored array.
        return fontFiles.clone();
    }

    /**
     * Example for the non-tag branch: "zh-Hant" and "zh-HK" give Locale.TAIWAN, while "zh-CN"
     * gives a locale with language zh only.
     */
    public final Locale parseLocale(String language) {
        // 不使用语言标签时，只取语言部分，繁体一律使用TAIWAN
        if (useLanguageTags) {
            return toLocaleFromTag(language);
        } else if (language.contains("-")) {
            String[] parts = language.split("-");
            // 连字符后的部分为Hant/HK/MO/TW时视为繁体
            for (int i = 1; i < parts.length; ++i) {
                if ("Hant".equals(parts[i]) || isTraditionalRegion(parts[i])) {
                    return Locale.TAIWAN;
                }
            }
            return new Locale(parts[0]);
        } else {
            return new Locale(language);
        }
    }

    public final void readSystemFonts() throws IOException, XmlPullParserException {
        try (InputStream is = new FileInputStream(fontsXml)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(is, "utf-8");

            readFamilySet(parser);
        }
    }

    public final void readFileEntries(XmlPullParser parser, ArrayList<String> files) throws IOException, XmlPullParserException {
        // 只处理第一个file标签
        boolean handled = true;
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = parser.getName();
            // After the first file element is read, handled is false, so any later file element is
            // skipped whole.
            if ("file".equals(tag) && handled) {
                readFileEntry(parser, files);
                handled = false;
            } else {
                skipTag(parser);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final Locale toLocaleFromTag(String language) {
        return Locale.forLanguageTag(language);
    }

    public final void readFallbackFonts() throws IOException, XmlPullParserException {
        ArrayList<String> files = new ArrayList<>();
        // Roboto is placed first before parsing, so it leads fontFiles whatever the XML lists.
        files.add("/system/fonts/Roboto-Regular.ttf");
        try (InputStream is = new FileInputStream(fallbackFontsXml)) {
            XmlPullParser parser = Xml.newPullParser();
            // A null encoding lets the parser detect it, whereas fonts.xml is always read as
            // UTF-8.
            parser.setInput(is, null);

            readFallbackFamilySet(parser, files);
        }

        // Reassigns the same list that readFallbackFamilySet already stored.
        fontFiles = files.toArray(new String[files.size()]);
    }

    /**
     * No index is passed, so fallback paths never carry a ":index" suffix.
     */
    public final void readFileEntry(XmlPullParser parser, ArrayList<String> files) throws IOException, XmlPullParserException {
        String variant = parser.getAttributeValue(null, "variant");
        if (variant != null && !variant.equals("elegant")) {
            skipTag(parser);
            return;
        }

        String lang = parser.getAttributeValue(null, "lang");

        StringBuilder builder = new StringBuilder();
        while (parser.next() != XmlPullParser.END_TAG) {
            int event = parser.getEventType();
            if (event == XmlPullParser.TEXT) {
                builder.append(parser.getText());
            } else if (event == XmlPullParser.START_TAG) {
                skipTag(parser);
            }
        }
        addFontFile(lang, null, builder.toString().trim(), files);
    }

    /**
     * The first pass picks the first entry whose last path segment is in knownFontFiles.
     */
    public final String getDefaultFontPath() {
        if (defaultFontPath == null) {
            for (String fontFile : fontFiles) {
                String[] parts = fontFile.split("/");
                if (parts.length == 0)
                    continue;
                String name = parts[parts.length - 1];
                // An entry with an index suffix, such as "Roboto-Regular.ttf:0", does not match
                // here.
                if (Arrays.asList(knownFontFiles).contains(name)) {
                    defaultFontPath = fontFile;
                    break;
                }
            }
        }

        // Otherwise the first parsed entry is used, and a fixed Roboto path when the list is
        // empty. The cached value ignores later changes to fontFiles.
        if (defaultFontPath == null) {
            if (fontFiles != null && fontFiles.length > 0) {
                defaultFontPath = fontFiles[0];
            } else {
                defaultFontPath = "/system/fonts/Roboto-Regular.ttf";
            }
        }

        return defaultFontPath;
    }
}
