/*
 * Handles the network reply for the scene-creation icon lists. On success it copies the server's
 * icon and default icon lists into the SceneCreateHelper host, caches the whole reply as JSON in
 * DataStore and can show the host's icon dialog. Then, on the UI thread, it reloads the lists from
 * that cache and refreshes the card logo and the icon picker. On failure or a non-OK reply it
 * logs, and when a dialog was requested it posts message 1001 to the host handler.
 */
package com.huawei.hiscenario;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.common.dialog.SceneNameIconDialog;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.SceneCreateIconImgBean;
import com.huawei.hiscenario.service.bean.SceneNameIconBean;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

import java.util.List;

public final class IconQueryCallback extends NetResultCallback<SceneCreateIconImgBean> {
    // a host reference
    public final SceneCreateHelper host;

    /**
     * Set by the caller; true makes a successful reply open host.iconDialog and makes either error
     * path post 1001.
     */
    public final boolean showDialog;
    public final RoundCornerImageView primaryImage;
    public final RelativeLayout layout;
    public final RoundCornerImageView secondaryImage;

    public IconQueryCallback(SceneCreateHelper host, boolean showDialog,
                             RoundCornerImageView primaryImage,
                             RelativeLayout layout,
                             RoundCornerImageView secondaryImage) {
        this.host = host;
        this.showDialog = showDialog;
        this.primaryImage = primaryImage;
        this.layout = layout;
        this.secondaryImage = secondaryImage;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        if (showDialog) {
            host.handler.sendEmptyMessage(1001);
        }
        FastLogger.error("Querying deeplink urls failed.");
    }

    @Override
    public final void onNetResponse(Response<SceneCreateIconImgBean> response) {
        if (response.isOK()) {
            FastLogger.info("inquirySceneCreateIcon Successfully.");
            SceneCreateIconImgBean body = response.getBody();
            List<SceneNameIconBean> iconList = body.getIconList();
            // A null or empty list leaves the host's earlier icons in place instead of clearing
            // them.
            if (!CollectionUtils.isEmpty(iconList)) {
                host.iconList.clear();
                host.iconList.addAll(iconList);
            }
            List<SceneNameIconBean> defaultIconList = body.getDefaultIconList();
            if (!CollectionUtils.isEmpty(defaultIconList)) {
                host.cloudIconList.clear();
                host.cloudIconList.addAll(defaultIconList);
            }
            // The cache is written before loadCachedIcons runs, so that method reads back this
            // same reply.
            DataStore.getInstance().putString("icon-resource-list-cache", GsonUtils.toJson(body));
            if (showDialog) {
                SceneNameIconDialog dialog = host.iconDialog;
                // The dialog gets the host's list object itself, not a copy, so it sees the icons
                // just stored.
                dialog.iconList = host.iconList;
                dialog.show(host.fragment.getChildFragmentManager());
            }
            Activity activity = host.fragment.getActivity();
            // Fragment.getActivity() is null when the fragment is detached; the logo and the
            // picker are then not refreshed.
            if (activity != null) {
                activity.runOnUiThread(() ->
                        loadCachedIcons(primaryImage, layout, secondaryImage));
            }
        } else {
            if (showDialog) {
                // failed to load icon
                host.handler.sendEmptyMessage(1001);
            }
            FastLogger.error("Querying deeplink urls failed, responseCode = " + response.getCode());
        }
    }

    /**
     * Parses the cached JSON and, where it holds non-empty lists, replaces the host lists with
     * them; an empty cache or a GsonUtilException leaves the lists unchanged. The logo refresh and
     * the picker setup run in every case, using whatever lists the host holds at that point. The
     * method is reached through runOnUiThread because both calls are passed views.
     */
    private void loadCachedIcons(RoundCornerImageView primaryImage, RelativeLayout layout, RoundCornerImageView secondaryImage) {
        String cache = DataStore.getInstance().getString("icon-resource-list-cache");
        if (!TextUtils.isEmpty(cache)) {
            SceneCreateIconImgBean bean;
            try {
                bean = GsonUtils.fromJson(cache, SceneCreateIconImgBean.class);
            } catch (GsonUtilException exception) {
                FastLogger.error("parse imgBean failed");
                bean = null;
            }
            if (bean != null) {
                List<SceneNameIconBean> iconList = bean.getIconList();
                if (!CollectionUtils.isEmpty(iconList)) {
                    host.iconList.clear();
                    host.iconList.addAll(iconList);
                }
                List<SceneNameIconBean> defaultIconList = bean.getDefaultIconList();
                if (!CollectionUtils.isEmpty(defaultIconList)) {
                    host.cloudIconList.clear();
                    host.cloudIconList.addAll(defaultIconList);
                }
            }
        }
        host.refreshCardLogo(primaryImage);
        host.setupIconPicker(primaryImage, layout, secondaryImage);
    }
}
