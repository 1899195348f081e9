/*
 * Maps the three search kinds to and from list positions. Also formats a pattern with one value
 * and gives the current local time as text.
 */
package cafebabe;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 搜索歌曲类型
 *
 */
public final class SearchTypes {
    /**
     * 搜索歌曲
     */
    public static final List<String> SEARCH_TYPES =
        Collections.unmodifiableList(Arrays.asList("SearchMusic", "SearchPlaylist", "SearchAlbum"));

    /**
     * 按下标获取搜索类型
     *
     * @param index index
     * @return java.lang.String
     */
    public static String getSearchType(int index) {
        // An index out of range gives an empty string: 1 gives "SearchPlaylist" and 3 gives "".
        // indexOfSearchType returns -1 for an unknown name.
        if (index < 0 || index >= SEARCH_TYPES.size()) {
            return "";
        }
        return SEARCH_TYPES.get(index);
    }

    /**
     * 获取搜索类型的下标
     *
     * @param name name
     * @return int
     */
    public static int indexOfSearchType(String name) {
        return SEARCH_TYPES.indexOf(name);
    }

    /**
     * 格式化字符串
     *
     * @param source 源字符串
     * @param target 目标字符串
     * @return 格式化之后的字符串
     */
    public static String formatString(String source, String target) {
        if (TextUtils.isEmpty(source)) {
            return target;
        }
        // source is the pattern and target its one argument, so "Play %s" with "Jazz" gives "Play
        // Jazz". Locale.ENGLISH keeps the output the same whatever the device locale.
        return String.format(Locale.ENGLISH, source, target);
    }

    /**
     * 获取系统时间
     *
     * @return 系统时间（yyyy-MM-dd HH:mm:ss）
     */
    public static String getTimeString() {
        Date date = new Date(System.currentTimeMillis());
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        return format.format(date);
    }
}
