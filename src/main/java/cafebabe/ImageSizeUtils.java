/*
 * Small static helpers. getImageSize reads a width and height embedded in an image URL and caches
 * the parsed pair per URL. isContainerType tells whether a JSON layout node has one of the listed
 * container types, and newInstance creates an object through its no-argument constructor. mapOfTwo
 * through mapOfFour build maps from key-value arguments; each larger one calls the next smaller
 * and adds its own pair, so every returned map is a ConcurrentHashMap.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ImageSizeUtils {
    /**
     * Matches digits, x, digits, an optional q part, then a dot and one character from the bracket
     * class; for img_200x300q90.jpg the groups are 200, 300, q90 and .j.
     */
    public static final Pattern SIZE_X_PATTERN = Pattern.compile("(\\d+)x(\\d+)(_?q\\d+)?(\\.[jpg|png|gif])");

    /**
     * Same shape with a dash as the separator, tried only when the x pattern finds nothing.
     */
    public static final Pattern SIZE_DASH_PATTERN = Pattern.compile("(\\d+)-(\\d+)(_?q\\d+)?(\\.[jpg|png|gif])");

    /**
     * Entries are added on each successful parse and never removed here; failed URLs are not
     * stored, so they are parsed again on every call.
     */
    public static ConcurrentHashMap<String, Pair<Integer, Integer>> sizeCache = new ConcurrentHashMap<>();

    public static Pair<Integer, Integer> getImageSize(String url) {
        String match;
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        if (sizeCache.get(url) != null) {
            return sizeCache.get(url);
        }

        try {
            Matcher sizeXMatcher = SIZE_X_PATTERN.matcher(url);
            // Only the first match is used; if either of its dimensions has five or more digits,
            // null is returned without trying the dash pattern.
            if (sizeXMatcher.find()) {
                if (sizeXMatcher.groupCount() >= 2) {
                    match = sizeXMatcher.group(1);
                    String heightString = sizeXMatcher.group(2);
                    // Capping each part at four digits keeps values at most 9999, well inside int
                    // range.
                    if (match.length() < 5 && heightString.length() < 5) {
                        int width = Integer.parseInt(match);
                        int height = Integer.parseInt(heightString);
                        Pair<Integer, Integer> pair = new Pair<>(width, height);
                        sizeCache.put(url, pair);
                        return pair;
                    }
                }
            } else {
                Matcher sizeDashMatcher = SIZE_DASH_PATTERN.matcher(url);
                if (sizeDashMatcher.find()) {
                    if (sizeDashMatcher.groupCount() >= 2) {
                        match = sizeDashMatcher.group(1);
                        String heightDashString = sizeDashMatcher.group(2);
                        if (match.length() < 5 && heightDashString.length() < 5) {
                            int heightDash = Integer.parseInt(heightDashString);
                            int widthDash = Integer.parseInt(match);
                            Pair<Integer, Integer> pairDash = new Pair<>(widthDash, heightDash);
                            sizeCache.put(url, pairDash);
                            return pairDash;
                        }
                    }
                }
            }
        } catch (NumberFormatException e) {
            AppLog.log("Utils", "getImageSize Exception");
        }
        return null;
    }

    /**
     * 判断一个节点是否是容器节点
     */
    public static boolean isContainerType(JSONObject litemall) {
        // optString yields an empty string for a missing type, so the switch never sees null and
        // falls to false.
        if (litemall != null) {
            String type = litemall.optString("type");
            switch (type) {
                case "container-oneColumn":
                case "container-twoColumn":
                case "container-threeColumn":
                case "container-fourColumn":
                case "container-fiveColumn":
                case "container-scroll":
                case "container-flow":
                case "container-banner":
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * Returns null for a null class, or when the class cannot be instantiated or its no-argument
     * constructor is not accessible; the error is logged only in debug builds.
     */
    public static <T> T newInstance(Class<T> owner) {
        T t = null;
        if (owner == null) {
            return null;
        }

        try {
            t = owner.newInstance();
        } catch (InstantiationException e) {
            if (PackageUtil.isDebug()) {
                Log.e("ClassResolver", e.getMessage(), e);
            }
        } catch (IllegalAccessException e) {
            if (PackageUtil.isDebug()) {
                Log.e("ClassResolver", e.getMessage(), e);
            }
        }
        return t;
    }

    public static <K, V> Map<K, V> mapOfTwo(K firstKey, V firstValue, K secondKey, V secondValue) {
        // ConcurrentHashMap rejects null keys and values with a NullPointerException, and a
        // repeated key keeps the later value, so mapOfTwo(k, 1, k, 2) has one entry, k mapped to
        // 2.
        ConcurrentHashMap<K, V> map = new ConcurrentHashMap<>();
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        return map;
    }

    public static <K, V> Map<K, V> mapOfThree(K firstKey, V firstValue, K secondKey, V secondValue,
                                              K thirdKey, V thirdValue) {
        Map<K, V> map = mapOfTwo(firstKey, firstValue, secondKey, secondValue);
        map.put(thirdKey, thirdValue);
        return map;
    }

    public static <K, V> Map<K, V> mapOfFour(K firstKey, V firstValue, K secondKey, V secondValue,
                                             K thirdKey, V thirdValue, K fourthkey, V fourthValue) {
        Map<K, V> map = mapOfThree(firstKey, firstValue, secondKey, secondValue, thirdKey, thirdValue);
        map.put(fourthkey, fourthValue);
        return map;
    }
}
