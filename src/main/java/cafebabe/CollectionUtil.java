package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

/**
 *  集合列表工具类
 *
 */
public class CollectionUtil<T> {
    /**
     * 判断集合是否为空
     *
     * @param list 判断的集合
     * @return true：集合为空，否则为false
     */
    public static boolean isListEmpty(List<?> list) {
        return (list == null || list.isEmpty());
    }

    /**
     * 创建一个空的byte数组
     *
     * @return 空的byte数组
     */
    public static byte[] newEmptyBytes() {
        return new byte[0];
    }

    /**
     * 拼接字符串数组
     *
     * @param list 待拼接的字符串数组
     * @return [Tom, Jerry, Terry] -> TomJerryTerry
     */
    @NonNull
    public static String concatStrings(List<String> list) {
        // A null list gives "", and so does an empty list after concatenation; null entries are
        // passed to TextUtils.concat as they are.
        if (list == null) {
            return "";
        }
        int size = list.size();
        String[] strings = new String[size];

        for (int index = 0; index < size; index++) {
            strings[index] = list.get(index);
        }
        CharSequence charSequence = TextUtils.concat(strings);

        return charSequence != null ? charSequence.toString() : "";
    }
}
