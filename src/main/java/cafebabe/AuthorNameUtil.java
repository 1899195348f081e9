/*
 * Gives a user with no name a default one built from the last eight characters of the author id.
 * An id of eight characters or fewer logs a warning and gives an empty name.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.discovery.bean.UserInfoBean;

import java.util.Locale;

/**
 * 作者名称工具类
 *
 */
public class AuthorNameUtil {
    public static void fillDefaultAuthorName(UserInfoBean userInfoBean) {
        if (userInfoBean != null && TextUtils.isEmpty(userInfoBean.getName())) {
            String authorId = userInfoBean.getAuthorId();
            if (TextUtils.isEmpty(authorId)) {
                return;
            }
            LogUtil4.warnWithFile(true, "", "fillDefaultAuthorName authorId:", StringUtils3.maskText(authorId));
            userInfoBean.setName(buildAuthorName(authorId));
        }
    }

    public static String buildAuthorName(String authorId) {
        if (TextUtils.isEmpty(authorId) || authorId.length() <= 8) {
            LogUtil4.warnWithFile(true, "", "getAuthorName authorId is invalid");
            return "";
        }
        // Example: author id "abcdef123456" keeps "ef123456", which is upper-cased to give
        // "用户EF123456".
        return "用户" + authorId.substring(authorId.length() - 8).toUpperCase(Locale.ENGLISH);
    }
}
