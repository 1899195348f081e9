/*
 * Lists the posts of one author, whose id is fixed at construction. Each cursor request passes
 * that id and the cursor straight to DiscoveryManager, with no accumulation toward a minimum
 * count. Paging is driven by the inherited requestFeedData.
 */
package com.huawei.smarthome.discovery.model;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.smarthome.discovery.bean.QueryFeedBean;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;

/**
 * User's post model, which is used for UserPostListFragment
 *
 */
public class UserPostListFragmentModel extends NoBannerPostListFragmentModel {
    private final String mAuthorId;

    public UserPostListFragmentModel(String column, String authorId) {
        super(column);
        mAuthorId = authorId;
    }

    @Override
    public void requestFeedDataByCursor(String cursor, BaseCallback<QueryFeedBean> cb) {
        DiscoveryManager.getInstance().queryUserPostFromHomeCloud(mAuthorId, cursor, cb);
    }
}
