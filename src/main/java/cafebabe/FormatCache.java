/*
 * Caches date and time Format objects at two levels. Style combinations plus locale map to pattern
 * strings in a static map shared by every subclass, and pattern, time zone and locale map to
 * instances in a map owned by each object. Subclasses supply createFormatInstance. The style
 * methods all lead into getFormat, which resolves the locale, fetches or builds the pattern with
 * the JDK DateFormat factories, then fetches or builds the instance. Both maps use
 * computeIfAbsent, so concurrent callers asking for the same key get the same cached object.
 */
package cafebabe;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class FormatCache<F extends Format> {
    /**
     * Static, so patterns computed through one subclass are reused by all; keys hold the two
     * Integer styles, either possibly null, plus the locale.
     */
    public static final ConcurrentMap<CacheKey, String> PATTERN_CACHE = new ConcurrentHashMap<>(7);
    public final ConcurrentMap<CacheKey, F> formatCache = new ConcurrentHashMap<>(7);

    public abstract F createFormatInstance(String pattern, TimeZone timeZone, Locale locale);

    /**
     * Value key over an argument array: equality is element-wise through Arrays.deepEquals and
     * needs the exact CacheKey class, and the hash is computed once at construction. The array is
     * kept as passed, so it must not change after the key is built.
     */
    public static final class CacheKey {
        public final int hash;
        public final Object[] values;

        public CacheKey(Object... objArr) {
            this.values = objArr;
            this.hash = computeHash(objArr);
        }

        public static int computeHash(Object[] objArr) {
            return Arrays.hashCode(objArr) + 31;
        }

        @Override
        public int hashCode() {
            return this.hash;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || CacheKey.class != obj.getClass()) {
                return false;
            }
            return Arrays.deepEquals(this.values, ((CacheKey) obj).values);
        }
    }

    public F getInstance() {
        return getDateTimeFormat(DateFormat.SHORT, DateFormat.SHORT, TimeZone.getDefault(), Locale.getDefault());
    }

    public F getDateTimeFormat(int dateStyle, int timeStyle, TimeZone timeZone, Locale locale) {
        return getFormat(dateStyle, timeStyle, timeZone, locale);
    }

    /**
     * Passing null for the unused style selects the date-only or time-only pattern in
     * createPattern, and yields a different key from a combined style.
     */
    public F getDateFormat(int dateStyle, TimeZone timeZone, Locale locale) {
        return getFormat(dateStyle, null, timeZone, locale);
    }

    public F getTimeFormat(int timeStyle, TimeZone timeZone, Locale locale) {
        return getFormat(null, timeStyle, timeZone, locale);
    }

    public static String getPattern(Integer dateStyle, Integer timeStyle, Locale locale) {
        Locale effectiveLocale = LocaleCache.orDefault(locale);
        CacheKey cacheKey = new CacheKey(dateStyle, timeStyle, effectiveLocale);
        return PATTERN_CACHE.computeIfAbsent(cacheKey, key -> createPattern(dateStyle, timeStyle, effectiveLocale, key));
    }

    /**
     * Picks the factory by which style is null: null dateStyle gives a time-only format, null
     * timeStyle a date-only one, otherwise both, so at least one style must be non-null. A factory
     * result that is not a SimpleDateFormat has no pattern to read, and the cast failure becomes
     * IllegalArgumentException naming the locale.
     */
    public static String createPattern(Integer dateStyle, Integer timeStyle, Locale locale, CacheKey cacheKey) {
        try {
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) (dateStyle == null ? DateFormat.getTimeInstance(timeStyle.intValue(), locale) : timeStyle == null ? DateFormat.getDateInstance(dateStyle.intValue(), locale) : DateFormat.getDateTimeInstance(dateStyle.intValue(), timeStyle.intValue(), locale));
            return simpleDateFormat.toPattern();
        } catch (ClassCastException unused) {
            throw new IllegalArgumentException("No date time pattern for locale: " + locale);
        }
    }

    public final F getFormat(Integer dateStyle, Integer timeStyle, TimeZone timeZone, Locale locale) {
        Locale effectiveLocale = LocaleCache.orDefault(locale);
        return getOrCreateFormat(getPattern(dateStyle, timeStyle, effectiveLocale), timeZone, effectiveLocale);
    }

    /**
     * The pattern must be non-null. Time zone and locale pass through their helpers before the key
     * is built, so the key holds the resolved values, and only a miss calls createFormatInstance.
     */
    public F getOrCreateFormat(String pattern, TimeZone timeZone, Locale locale) {
        Objects.requireNonNull(pattern, "pattern");
        TimeZone effectiveTimeZone = TimeZoneUtils.getTimeZoneOrDefault(timeZone);
        Locale effectiveLocale = LocaleCache.orDefault(locale);
        CacheKey cacheKey = new CacheKey(pattern, effectiveTimeZone, effectiveLocale);
        return this.formatCache.computeIfAbsent(cacheKey, key -> createCachedFormat(pattern, effectiveTimeZone, effectiveLocale, key));
    }

    public final F createCachedFormat(String pattern, TimeZone timeZone, Locale locale, CacheKey cacheKey) {
        return createFormatInstance(pattern, timeZone, locale);
    }
}
