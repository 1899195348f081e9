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
    public static final ConcurrentMap<CacheKey, String> PATTERN_CACHE = new ConcurrentHashMap<>(7);
    public final ConcurrentMap<CacheKey, F> formatCache = new ConcurrentHashMap<>(7);

    public abstract F createFormatInstance(String str, TimeZone timeZone, Locale locale);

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
        return getDateTimeFormat(3, 3, TimeZone.getDefault(), Locale.getDefault());
    }

    public F getDateTimeFormat(int i, int i2, TimeZone timeZone, Locale locale) {
        return getFormat(i, i2, timeZone, locale);
    }

    public F getDateFormat(int i, TimeZone timeZone, Locale locale) {
        return getFormat(i, null, timeZone, locale);
    }

    public F getTimeFormat(int i, TimeZone timeZone, Locale locale) {
        return getFormat(null, i, timeZone, locale);
    }

    public static String getPattern(Integer num, Integer num2, Locale locale) {
        Locale orDefault = LocaleCache.orDefault(locale);
        CacheKey cacheKey = new CacheKey(num, num2, orDefault);
        return PATTERN_CACHE.computeIfAbsent(cacheKey, key -> createPattern(num, num2, orDefault, key));
    }

    public static String createPattern(Integer num, Integer num2, Locale locale, CacheKey cacheKey) {
        try {
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) (num == null ? DateFormat.getTimeInstance(num2.intValue(), locale) : num2 == null ? DateFormat.getDateInstance(num.intValue(), locale) : DateFormat.getDateTimeInstance(num.intValue(), num2.intValue(), locale));
            return simpleDateFormat.toPattern();
        } catch (ClassCastException unused) {
            throw new IllegalArgumentException("No date time pattern for locale: " + locale);
        }
    }

    public final F getFormat(Integer num, Integer num2, TimeZone timeZone, Locale locale) {
        Locale orDefault = LocaleCache.orDefault(locale);
        return getOrCreateFormat(getPattern(num, num2, orDefault), timeZone, orDefault);
    }

    public F getOrCreateFormat(String str, TimeZone timeZone, Locale locale) {
        Objects.requireNonNull(str, "pattern");
        TimeZone timeZoneOrDefault = TimeZoneUtils.getTimeZoneOrDefault(timeZone);
        Locale orDefault = LocaleCache.orDefault(locale);
        CacheKey cacheKey = new CacheKey(str, timeZoneOrDefault, orDefault);
        return this.formatCache.computeIfAbsent(cacheKey, key -> createCachedFormat(str, timeZoneOrDefault, orDefault, key));
    }

    public final F createCachedFormat(String str, TimeZone timeZone, Locale locale, CacheKey cacheKey) {
        return createFormatInstance(str, timeZone, locale);
    }
}
