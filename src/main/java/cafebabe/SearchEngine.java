/*
 * Ranks entries against a typed query by fuzzy matching on the pinyin form of each entry's search
 * keys. indexItems runs first (the constructor calls it): it converts each non-empty key value to
 * lowercase pinyin, stores that form's trigrams as the entry's tokens and maps the pinyin back to
 * the original value. search converts the query the same way and scores each key by trigram cosine
 * similarity adjusted through scoreMatch. Keys other than the main key count less, and one
 * manufacturer id gets a bonus. sortAndLimit then returns the best entries, at most maxResults of
 * them.
 */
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

public final class SearchEngine {
    public List<SearchEntry> items = new ArrayList<>();
    public int maxResults = 100;

    public SearchEngine(List<SearchEntry> list) {
        indexItems(list);
    }

    /**
     * Case-insensitive containment, so "honor" and "HONOR X" both return true.
     */
    public static boolean isHonor(String brand) {
        if (TextUtils.isEmpty(brand)) {
            return false;
        }
        return brand.toUpperCase(Locale.ROOT).contains("HONOR");
    }

    /**
     * Raises the score when one key contains the other, or when the query is a subsequence of the key.
     */
    public final double scoreMatch(String query, String key, double score) {
        // Stays a single space when the query holds only spaces; the key then also keeps its
        // spaces.
        String normalizedQuery = " ";
        if (TextUtils.isEmpty(query) || TextUtils.isEmpty(key)) {
            return score;
        }
        String replace = query.replace(" ", "");
        Locale locale = Locale.ROOT;
        String lowerCase = replace.toLowerCase(locale);
        String lowerCase2 = key.toLowerCase(locale);
        if (!TextUtils.isEmpty(lowerCase)) {
            lowerCase2 = lowerCase2.replace(" ", "");
            normalizedQuery = lowerCase;
        }
        // The length ratio uses integer division, so it adds 1 only when the lengths are equal and
        // 0 otherwise. Example: "abc" inside "abcdef" adds 1.0 in total; an exact match adds 2.0.
        if (TextUtils.equals(normalizedQuery, lowerCase2) || (lowerCase2.contains(normalizedQuery) && lowerCase2.length() != 0)) {
            return score + (normalizedQuery.length() / lowerCase2.length()) + 1.0d;
        } else if (TextUtils.equals(normalizedQuery, lowerCase2) || (normalizedQuery.contains(lowerCase2) && normalizedQuery.length() != 0)) {
            return score + (lowerCase2.length() / normalizedQuery.length()) + 1.0d;
        } else {
            // Subsequence check. Example: "ac" against "abc" matches all query characters, so the
            // score is multiplied by 1.3.
            int queryIndex = 0;
            int keyIndex = 0;
            while (queryIndex < normalizedQuery.length() && keyIndex < lowerCase2.length()) {
                if (normalizedQuery.charAt(queryIndex) == lowerCase2.charAt(keyIndex)) {
                    queryIndex++;
                }
                keyIndex++;
            }
            return queryIndex == normalizedQuery.length() ? score * 1.3d : score;
        }
    }

    /**
     * Counts tokens on both sides and returns dot product over the product of norms; empty tokens
     * are skipped. Example: ["abc","bcd"] against ["abc"] gives 1 / (sqrt 2 * 1) ≈ 0.707. When one
     * side has no non-empty tokens the double division yields NaN.
     */
    public final double cosineSimilarity(List<String> list, List<String> list2) {
        Map<String, Integer> countTokens = countTokens(list);
        Map<String, Integer> countTokens2 = countTokens(list2);
        Set<String> hashSet = new HashSet<>(countTokens.keySet());
        hashSet.addAll(countTokens2.keySet());
        double dotProduct = 0.0d;
        double squareSum = 0.0d;
        double squareSum2 = 0.0d;
        for (String token : hashSet) {
            if (!TextUtils.isEmpty(token)) {
                double intValue = countTokens.containsKey(token) ? countTokens.get(token).intValue() : 0;
                double intValue2 = countTokens2.containsKey(token) ? countTokens2.get(token).intValue() : 0;
                dotProduct += intValue * intValue2;
                squareSum += intValue * intValue;
                squareSum2 += intValue2 * intValue2;
            }
        }
        return dotProduct / (Math.sqrt(squareSum) * Math.sqrt(squareSum2));
    }

    /**
     * Returns the keyword as a single token when the text contains it, ignoring case, and
     * otherwise splits the keyword into single characters.
     */
    public List<String> splitTokens(String text, String keyword) {
        ArrayList arrayList = new ArrayList();
        if (text != null && keyword != null) {
            Locale locale = Locale.ROOT;
            if (text.toLowerCase(locale).contains(keyword.toLowerCase(locale))) {
                arrayList.add(keyword);
            } else {
                arrayList.addAll(Arrays.asList(keyword.split("")));
            }
        }
        return arrayList;
    }

    /**
     * Maps each non-null token to how many times it occurs; nulls are skipped.
     */
    public final Map<String, Integer> countTokens(List<String> list) {
        HashMap hashMap = new HashMap();
        for (String token : list) {
            if (token != null) {
                int intValue = hashMap.containsKey(token) ? ((Integer) hashMap.get(token)).intValue() + 1 : 1;
                hashMap.put(token, Integer.valueOf(intValue));
            }
        }
        return hashMap;
    }

    /**
     * A null list leaves the index unchanged; otherwise the whole list, null entries included,
     * replaces it.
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
                    // Entries without a key map stay in the list, but their tokens are not
                    // rebuilt.
                    continue;
                }
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap();
                for (String key : searchKeyMap.keySet()) {
                    if (!TextUtils.isEmpty(key)) {
                        String value = searchKeyMap.get(key);
                        if (!TextUtils.isEmpty(value)) {
                            String convertPinyin = Pinyin.toPinyin(value, "");
                            if (!TextUtils.isEmpty(convertPinyin)) {
                                String lowerCase = convertPinyin.toLowerCase(Locale.ROOT);
                                // Key values with the same pinyin share one map slot, and the
                                // later value overwrites the earlier one.
                                hashMap.put(lowerCase, trigrams(lowerCase.replace(" ", "")));
                                hashMap2.put(lowerCase, value);
                            }
                        }
                    }
                }
                searchEntry.setTokens(hashMap);
                searchEntry.setSearchPinYin(hashMap2);
            }
        }
        this.items.addAll(list);
    }

    public List<SearchEntry> search(String query) {
        if (TextUtils.isEmpty(query)) {
            return Collections.emptyList();
        }
        String replace = Pinyin.toPinyin(query.toLowerCase(Locale.ROOT), "").replace(" ", "");
        List<String> trigrams = trigrams(replace);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (SearchEntry searchEntry : this.items) {
            // Skips entries whose main key is named but has an empty value; entries with no main
            // key are still scored.
            if (!(searchEntry == null || searchEntry.getSearchKeyMap() == null || (searchEntry.getMainlyKey() != null && TextUtils.isEmpty(searchEntry.getSearchKeyMap().get(searchEntry.getMainlyKey()))))) {
                Map<String, List<String>> tokens = searchEntry.getTokens();
                if (tokens == null) {
                    continue;
                }
                double totalScore = 0.0d;
                for (String key : tokens.keySet()) {
                    if (!TextUtils.isEmpty(key)) {
                        // First compares the pinyin query with the pinyin key, then the raw query
                        // with the original value, so both pinyin and the original text can add to
                        // the score.
                        double scoreMatch = scoreMatch(replace, key, cosineSimilarity(trigrams, tokens.get(key)));
                        Map<String, String> searchPinYin = searchEntry.getSearchPinYin();
                        if (searchPinYin != null) {
                            scoreMatch = scoreMatch(query, searchPinYin.get(key), scoreMatch);
                        }
                        // keys other than the main key weigh less
                        if (!TextUtils.equals(searchPinYin.get(key), searchEntry.getSearchKeyMap().get(searchEntry.getMainlyKey()))) {
                            // The 0.618 factor matches the inclusion threshold below.
                            scoreMatch *= 0.618d;
                        }
                        totalScore += scoreMatch;
                    }
                }
                // Entries with a total below 0.618 are left out of the results.
                if (totalScore >= 0.618d) {
                    // The +2 bonus for manufacturer "001" entries that are not Honor applies only
                    // after the threshold has been passed.
                    if (!TextUtils.isEmpty(searchEntry.getManufacturerId()) && TextUtils.equals(searchEntry.getManufacturerId(), "001") && !searchEntry.isHonor()) {
                        totalScore += 2.0d;
                    }
                    linkedHashMap.put(searchEntry, Double.valueOf(totalScore));
                }
            }
        }
        return sortAndLimit(linkedHashMap, replace);
    }

    @NonNull
    public final List<SearchEntry> sortAndLimit(Map<SearchEntry, Double> map, String query) {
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
        // Example: "abcd" yields "abc" and "bcd"; "ab" yields no trigram and is kept whole as
        // "ab", and "" becomes [""], which cosineSimilarity skips.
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
