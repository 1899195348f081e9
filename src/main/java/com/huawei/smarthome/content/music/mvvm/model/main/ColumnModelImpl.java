/*
 * Fetches column content for one or more comma-separated column ids, one id at a time, and merges
 * the results into one MusicContentSimpleInfo before reporting it. The public requestContentData
 * resets the cursor and the result, then the private overload requests the id at the cursor
 * through HomeModel.getColumnData. Each successful response either becomes the base result or is
 * appended to it by fillSimpleInfo, and then the next id is requested. When getColumnId returns an
 * empty string, the merged result goes to onRequestSuccess. A null response or a network failure
 * ends the chain with onRequestFail.
 */
package com.huawei.smarthome.content.music.mvvm.model.main;

import android.text.TextUtils;

import cafebabe.ContentCallback;
import cafebabe.LogUtil6;
import cafebabe.MusicContentModel;

import com.alibaba.fastjson.JSONException;
import com.huawei.smarthome.content.music.bean.CollectionInfo;
import com.huawei.smarthome.content.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.mvvm.enums.RequestType;
import com.huawei.smarthome.content.music.mvvm.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 节目数据请求
 */
public class ColumnModelImpl implements MusicContentModel {
    private static final String TAG = "ColumnModelImpl";

    /**
     * Accumulated result of the current request round; null until the first non-null response
     * arrives.
     */
    private MusicContentSimpleInfo mSimpleInfo;

    /**
     * Ids split from the constructor argument on commas, so "12,34" becomes ["12", "34"]; it stays
     * null for a null or empty argument.
     */
    private String[] mColumnIdArray;

    /**
     * Position in mColumnIdArray of the id to request next; reset to 0 by each public request.
     */
    private int mCurentIndex;

    private String mColumnId;

    /**
     * 构造函数
     *
     * @param columnId 栏目id
     */
    public ColumnModelImpl(String columnId) {
        this.mColumnId = columnId;
        // A null or empty id leaves mColumnIdArray null, so every later request fails at once.
        if (TextUtils.isEmpty(columnId)) {
            return;
        }
        this.mColumnIdArray = columnId.split(",");
    }

    @Override
    public void onCreateModel() {
    }

    @Override
    public void requestContentData(RequestType type, ContentCallback<MusicContentSimpleInfo, Exception> callback) {
        // Without a callback nothing can be reported, so the request is dropped before any state
        // is reset.
        if (callback == null) {
            LogUtil6.warnWithFile(true, TAG, "request content data callback is null");
            return;
        }
        // Each request restarts from the first id with an empty mSimpleInfo, so results from an
        // earlier request on this instance are not carried over.
        mCurentIndex = 0;
        mSimpleInfo = null;
        String id = getColumnId();
        if (!TextUtils.isEmpty(id)) {
            requestContentData(id, callback);
        } else {
            // No usable first id, so failure is reported without any network call.
            callback.onRequestFail(new JSONException());
        }
    }

    private void requestContentData(String id, final ContentCallback<MusicContentSimpleInfo, Exception> callback) {
        HomeModel.getColumnData(id, new HomeModel.Callback<MusicContentSimpleInfo>() {
            @Override
            public void onSuccess(MusicContentSimpleInfo data) {
                // A null response ends the chain, and results merged so far are not delivered.
                if (data == null) {
                    callback.onRequestFail(new JSONException());
                    return;
                }
                // The first response of a round becomes the base; later ones only add their lists
                // to it.
                if (mSimpleInfo == null) {
                    mSimpleInfo = data;
                } else {
                    fillSimpleInfo(data);
                }
                // An empty id means the cursor has passed the last id, so the merged result is
                // complete.
                String id = getColumnId();
                if (!TextUtils.isEmpty(id)) {
                    requestContentData(id, callback);
                } else {
                    callback.onRequestSuccess(mSimpleInfo);
                }
            }

            @Override
            public void onFail(Exception exception) {
                callback.onRequestFail(exception);
            }
        });
        // The cursor is incremented once per request issued, which moves it toward the end of
        // mColumnIdArray.
        mCurentIndex++;
    }

    /**
     * The empty string is the stop signal for the request chain; with ["12", "34"], cursor 0 gives
     * "12", 1 gives "34" and 2 gives "".
     */
    private String getColumnId() {
        if (mColumnIdArray == null) {
            return "";
        }
        if (mCurentIndex < 0 || mCurentIndex >= mColumnIdArray.length) {
            return "";
        }
        return mColumnIdArray[mCurentIndex];
    }

    /**
     * New lists are built with the existing entries first, so for [a, b] plus [c] the result is
     * [a, b, c], in column id order. A null list on either side counts as empty, and both lists
     * are set non-null even when both inputs were null.
     */
    private void fillSimpleInfo(MusicContentSimpleInfo simpleInfo) {
        List<ProgramInfo> list = new ArrayList<ProgramInfo>();
        if (mSimpleInfo.getColumnContent() != null) {
            list.addAll(mSimpleInfo.getColumnContent());
        }
        if (simpleInfo.getColumnContent() != null) {
            list.addAll(simpleInfo.getColumnContent());
        }
        mSimpleInfo.setColumnContent(list);
        List<CollectionInfo> infos = new ArrayList<CollectionInfo>();
        if (mSimpleInfo.getCollectionInfos() != null) {
            infos.addAll(mSimpleInfo.getCollectionInfos());
        }
        if (simpleInfo.getCollectionInfos() != null) {
            infos.addAll(simpleInfo.getCollectionInfos());
        }
        mSimpleInfo.setCollectionInfos(infos);
    }
}
