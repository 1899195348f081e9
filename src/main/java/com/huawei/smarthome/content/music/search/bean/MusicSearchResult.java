/*
 * Wraps one music search response for fastjson: a context bean, a more flag, and the list of
 * program entries, each bound by @JSONField on the field and its accessors. The accessors only
 * read or assign.
 */
package com.huawei.smarthome.content.music.search.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * bean for parser music search result
 *
 */
public class MusicSearchResult {
    @JSONField(name = "context")
    private MusicContentBean mContext;
    /**
     * False when the key is absent.
     */
    @JSONField(name = "more")
    private boolean mIsMore;
    /**
     * Null, not an empty list, when the programs key is missing; the getter hands back this same
     * list instance.
     */
    @JSONField(name = "programs")
    private ArrayList<MusicProgramBean> mPrograms;

    @JSONField(name = "context")
    public MusicContentBean getContext() {
        return mContext;
    }

    @JSONField(name = "programs")
    public ArrayList<MusicProgramBean> getPrograms() {
        return mPrograms;
    }

    @JSONField(name = "more")
    public boolean isMore() {
        return mIsMore;
    }

    @JSONField(name = "context")
    public void setContext(MusicContentBean context) {
        mContext = context;
    }

    @JSONField(name = "more")
    public void setMore(boolean more) {
        mIsMore = more;
    }

    @JSONField(name = "programs")
    public void setPrograms(ArrayList<MusicProgramBean> programs) {
        mPrograms = programs;
    }
}
