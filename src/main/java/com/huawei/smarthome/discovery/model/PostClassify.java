/*
 * Enumerates the post lists of the Me tab. Each constant holds a classify name, a title string
 * resource, a column and a factory lambda. createModel delegates to that lambda, producing a new
 * model per call. Only USER_COMMIT passes the author id on; the other lambdas ignore it. fromName
 * resolves a classify name back to its constant.
 */
package com.huawei.smarthome.discovery.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import cafebabe.LogUtil4;

import com.huawei.smarthome.operation.R;

import java.util.Locale;

/**
 * Post list in "Me" tab
 *
 */
public enum PostClassify implements PostListDataModelFactory {
    /**
     * Shares its title and its "userFeed" column with USER_COMMIT; the two differ only in the
     * model built.
     */
    MY_COMMIT("my_commit", R.string.discovery_author_commit_post_subtab_title,
        "userFeed", (authorId) -> {
        return new AuthorPostListFragmentModel("userFeed");
    }),

    LIKE("like", R.string.discovery_author_like_post_subtab_title,
        "myLike", (authorId) -> {
        return new MyLikePostListFragmentModel("myLike");
    }),

    STAR("star", R.string.discovery_author_star_post_subtab_title,
        "myStar", (authorId) -> {
        return new MyStarPostListFragmentModel("myStar");
    }),

    COMMENT("comment", R.string.discovery_author_comment_post_subtab_title,
        "myComment", (authorId) -> {
        return new CommentListFragmentModel("myComment");
    }),

    USER_COMMIT("user_commit", R.string.discovery_author_commit_post_subtab_title,
        "userFeed", (authorId) -> {
        // Only constant whose model is tied to a specific author.
        return new UserPostListFragmentModel("userFeed", authorId);
    });

    private static final String TAG = PostClassify.class.getSimpleName();

    private final String mClassifyName;

    @StringRes
    private final int mTitleRes;

    private final String mColumn;

    private final PostListDataModelFactory mPostListDataModelFactory;

    PostClassify(String classifyName, @StringRes int titleRes, String column, PostListDataModelFactory factory) {
        mClassifyName = classifyName;
        mTitleRes = titleRes;
        mColumn = column;
        mPostListDataModelFactory = factory;
    }

    /**
     * get PostClassify according to name
     *
     * @param name PostClassify name
     * @return PostClassify or null
     */
    @Nullable
    public static PostClassify fromName(String name) {
        if (TextUtils.isEmpty(name)) {
            LogUtil4.warnWithFile(true, TAG, "PostType fromName, name is empty");
            return null;
        }

        try {
            // Works with classify names because each equals its constant name in lower case, e.g.
            // "my_commit" to MY_COMMIT. Locale.ROOT keeps the upper-casing independent of the
            // device language.
            return PostClassify.valueOf(name.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            LogUtil4.errorWithFile(true, TAG, "PostType fromName, invalid name:", name);
            return null;
        }
    }

    @Override
    public DiscoveryFragmentModelAbs createModel(String authorId) {
        return mPostListDataModelFactory.createModel(authorId);
    }

    public String getClassifyName() {
        return mClassifyName;
    }

    public String getColumn() {
        return mColumn;
    }

    @StringRes
    public int getTitleRes() {
        return mTitleRes;
    }
}
