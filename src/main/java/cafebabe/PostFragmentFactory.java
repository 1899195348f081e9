/*
 * Chooses the fragment for a community post column. The "myComment" column gets a
 * CommentListFragment, and any other non-empty column gets a PostListFragment, with classify,
 * keyword and source passed through unchanged.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.huawei.smarthome.discovery.fragment.CommentListFragment;
import com.huawei.smarthome.discovery.fragment.PostListFragment;
import com.huawei.smarthome.discovery.model.PostClassify;

/**
 * 社区普通post列表以及个人相关内容列表fragment的创建工厂
 *
 */
public class PostFragmentFactory {

    /**
     * 根据参数创建对应的fragment
     *
     * @param classify 分类数据
     * @param keyword  关键字
     * @param source   源数据
     * @return 对应分类类型的Fragment，如果没匹配到对应Fragment，默认返回PostListFragment
     */
    public static Fragment createPostFragment(PostClassify classify, String keyword, int source) {
        // A null classify or an empty column yields null rather than the default list fragment, so
        // callers must handle null.
        if (classify == null) {
            return null;
        }
        String column = classify.getColumn();
        if (TextUtils.isEmpty(column)) {
            return null;
        }
        switch (column) {
            case "myComment":
                return CommentListFragment.newInstance(classify, keyword, source);

            default:
                return PostListFragment.newInstance(classify, keyword, source);
        }

    }
}
