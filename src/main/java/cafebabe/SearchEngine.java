package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Fuzzy search over entries keyed by pinyin, scoring each key by trigram cosine similarity plus
 * substring and subsequence bonuses.
 */
public final class SearchEngine {
    public List<SearchEntry> items = new ArrayList<>();
    public int maxResults = 100;

    public SearchEngine(List<SearchEntry> list) {
        indexItems(list);
    }

    /**
     * Case-insensitive check for the text "HONOR"; null or empty input gives false.
     */
    public static boolean isHonor(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return str.toUpperCase(Locale.ROOT).contains("HONOR");
    }

    /**
     * Raises the score when one key contains the other, or when the query is a subsequence of the key.
     */
    public final double scoreMatch(String str, String str2, double d) {
        // Starts as a single space so that when the query is empty after stripping spaces, the key
        // keeps its spaces and the containment tests compare against " ".
        String str3 = " ";
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return d;
        }
        String replace = str.replace(" ", "");
        Locale locale = Locale.ROOT;
        String lowerCase = replace.toLowerCase(locale);
        String lowerCase2 = str2.toLowerCase(locale);
        if (!TextUtils.isEmpty(lowerCase)) {
            lowerCase2 = lowerCase2.replace(" ", "");
            str3 = lowerCase;
        }
        if (TextUtils.equals(str3, lowerCase2) || (lowerCase2.contains(str3) && lowerCase2.length() != 0)) {
            // Integer division: the ratio is 0 unless the lengths are equal, so an exact match
            // adds 2 and a strict containment adds 1.
            return d + (str3.length() / lowerCase2.length()) + 1.0d;
        } else if (TextUtils.equals(str3, lowerCase2) || (str3.contains(lowerCase2) && str3.length() != 0)) {
            return d + (lowerCase2.length() / str3.length()) + 1.0d;
        } else {
            int i = 0;
            int i2 = 0;
            // Walks the key once, advancing in the query only on a matching character; reaching
            // the query's end means the query is an in-order subsequence of the key, e.g. "bt" in
            // "bluetooth".
            while (i < str3.length() && i2 < lowerCase2.length()) {
                if (str3.charAt(i) == lowerCase2.charAt(i2)) {
                    i++;
                }
                i2++;
            }
            return i == str3.length() ? d * 1.3d : d;
        }
    }

    /**
     * Cosine similarity of two token bags; returns NaN when either bag has no non-empty tokens,
     * because the denominator is then zero.
     */
    public final double cosineSimilarity(List<String> list, List<String> list2) {
        Map<String, Integer> countTokens = countTokens(list);
        Map<String, Integer> countTokens2 = countTokens(list2);
        Set<String> hashSet = new HashSet<>(countTokens.keySet());
        hashSet.addAll(countTokens2.keySet());
        double d = 0.0d;
        double d2 = 0.0d;
        double d3 = 0.0d;
        for (String str : hashSet) {
            if (!TextUtils.isEmpty(str)) {
                double intValue = countTokens.containsKey(str) ? countTokens.get(str).intValue() : 0;
                double intValue2 = countTokens2.containsKey(str) ? countTokens2.get(str).intValue() : 0;
                d += intValue * intValue2;
                d2 += intValue * intValue;
                d3 += intValue2 * intValue2;
            }
        }
        return d / (Math.sqrt(d2) * Math.sqrt(d3));
    }

    /**
     * Returns the second string whole if the first contains it, ignoring case, otherwise one
     * element per character.
     */
    public List<String> splitTokens(String str, String str2) {
        ArrayList arrayList = new ArrayList();
        if (str != null && str2 != null) {
            Locale locale = Locale.ROOT;
            if (str.toLowerCase(locale).contains(str2.toLowerCase(locale))) {
                arrayList.add(str2);
            } else {
                arrayList.addAll(Arrays.asList(str2.split("")));
            }
        }
        return arrayList;
    }

    public final Map<String, Integer> countTokens(List<String> list) {
        HashMap hashMap = new HashMap();
        for (String str : list) {
            if (str != null) {
                int intValue = hashMap.containsKey(str) ? ((Integer) hashMap.get(str)).intValue() + 1 : 1;
                hashMap.put(str, Integer.valueOf(intValue));
            }
        }
        return hashMap;
    }

    /**
     * Rebuilds the index: for each entry, maps every lowercased pinyin form to its trigrams and
     * back to the original text. A null list leaves the current items untouched.
     */
    public void indexItems(List<SearchEntry> list) {
        if (list == null) {
            return;
        }
        this.items.clear();
        for (SearchEntry searchEntry : list) {
            if (searchEntry != null) {
                Map<String, String> searchKeyMap = searchEntry.getSearchKeyMap();
                if (searchKeyMap == null) {
                    continue;
                }
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap();
                for (String str : searchKeyMap.keySet()) {
                    if (!TextUtils.isEmpty(str)) {
                        String str2 = searchKeyMap.get(str);
                        if (!TextUtils.isEmpty(str2)) {
                            String convertPinyin = Pinyin.toPinyin(str2, "");
                            if (!TextUtils.isEmpty(convertPinyin)) {
                                String lowerCase = convertPinyin.toLowerCase(Locale.ROOT);
                                hashMap.put(lowerCase, trigrams(lowerCase.replace(" ", "")));
                                hashMap2.put(lowerCase, str2);
                            }
                        }
                    }
                }
                searchEntry.setTokens(hashMap);
                searchEntry.setSearchPinYin(hashMap2);
            }
        }
        // The whole list is kept, including null entries and entries without a key map; search
        // skips those.
        this.items.addAll(list);
    }

    public List<SearchEntry> search(String str) {
        if (TextUtils.isEmpty(str)) {
            return Collections.emptyList();
        }
        // The query goes through the same lowercase, pinyin and space stripping as the keys, so
        // its trigrams line up with the indexed ones.
        String replace = Pinyin.toPinyin(str.toLowerCase(Locale.ROOT), "").replace(" ", "");
        List<String> trigrams = trigrams(replace);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (SearchEntry searchEntry : this.items) {
            // Skips entries whose main key is set but maps to an empty value.
            if (!(searchEntry == null || searchEntry.getSearchKeyMap() == null || (searchEntry.getMainlyKey() != null && TextUtils.isEmpty(searchEntry.getSearchKeyMap().get(searchEntry.getMainlyKey()))))) {
                Map<String, List<String>> tokens = searchEntry.getTokens();
                if (tokens == null) {
                    continue;
                }
                double d = 0.0d;
                for (String str2 : tokens.keySet()) {
                    if (!TextUtils.isEmpty(str2)) {
                        double scoreMatch = scoreMatch(replace, str2, cosineSimilarity(trigrams, tokens.get(str2)));
                        Map<String, String> searchPinYin = searchEntry.getSearchPinYin();
                        if (searchPinYin != null) {
                            // A second pass compares the raw query with the original text, so a
                            // query typed in the source script can also earn the bonus.
                            scoreMatch = scoreMatch(str, searchPinYin.get(str2), scoreMatch);
                        }
                        // keys other than the main key weigh less
                        if (!TextUtils.equals(searchPinYin.get(str2), searchEntry.getSearchKeyMap().get(searchEntry.getMainlyKey()))) {
                            scoreMatch *= 0.618d;
                        }
                        d += scoreMatch;
                    }
                }
                // Entries below 0.618 are dropped; only kept entries can receive the manufacturer
                // boost.
                if (d >= 0.618d) {
                    if (!TextUtils.isEmpty(searchEntry.getManufacturerId()) && TextUtils.equals(searchEntry.getManufacturerId(), "001") && !searchEntry.isHonor()) {
                        // Adds a flat 2 for manufacturer "001" unless the entry opts out, ranking
                        // it above most unboosted matches.
                        d += 2.0d;
                    }
                    linkedHashMap.put(searchEntry, Double.valueOf(d));
                }
            }
        }
        return sortAndLimit(linkedHashMap, replace);
    }

    @NonNull
    public final List<SearchEntry> sortAndLimit(Map<SearchEntry, Double> map, String str) {
        // Sorts by score, highest first, and keeps at most maxResults entries. The sort is stable,
        // so ties keep insertion order.
        ArrayList arrayList = new ArrayList(map.entrySet());
        Collections.sort(arrayList, new Comparator<Map.Entry<SearchEntry, Double>>() {
            @Override
            public int compare(Map.Entry<SearchEntry, Double> entry, Map.Entry<SearchEntry, Double> entry2) {
                return entry2.getValue().compareTo(entry.getValue());
            }
        });
        ArrayList arrayList2 = new ArrayList();
        for (int i = 0; i < this.maxResults && i < arrayList.size(); i++) {
            Map.Entry entry = (Map.Entry) arrayList.get(i);
            if (!(entry == null || ((SearchEntry) entry.getKey()) == null)) {
                arrayList2.add(entry.getKey());
            }
        }
        return arrayList2;
    }

    /**
     * Splits the text into overlapping three-character pieces; shorter text is kept whole.
     */
    public final List<String> trigrams(String str) {
        ArrayList arrayList = new ArrayList();
        if (str == null) {
            return arrayList;
        }
        String lowerCase = str.toLowerCase(Locale.ROOT);
        // "abcd" gives "abc" and "bcd"; text of length 0 to 2 yields no pieces and is added whole
        // below.
        for (int i = 0; i < lowerCase.length() - 2; i++) {
            arrayList.add(lowerCase.substring(i, i + 3));
        }
        if (!arrayList.isEmpty()) {
            return arrayList;
        }
        arrayList.add(lowerCase);
        return arrayList;
    }
}
