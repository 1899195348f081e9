/*
 * Shows a column's banner items in a carousel, and turns a tap on one into either a device
 * playlist request or the opening of a music list screen. bindData copies the items into
 * contentSimpleInfos, rebuilds the carousel when the screen width changes or the list empties, and
 * registers each item's album-to-column pair with the playback manager. A tap goes through a
 * throttle and a privacy check before jumpToBannerDetail runs. That method parses the item's
 * direct URL into contentType, albumId, columnId, albumName and carouselImgUrl, and openMusicList
 * and the payload builder then read those fields.
 */
package com.huawei.smarthome.content.music.mvvm.list.holder.main;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import cafebabe.ActivityStackManager;
import cafebabe.BiTrackingUtil;
import cafebabe.EventDispatchHelper;
import cafebabe.LogUtil;
import cafebabe.MusicUtils;
import cafebabe.PrivacyCheckManager;
import cafebabe.RnActivityUtil;
import cafebabe.ScreenLayoutConfig;
import cafebabe.Throttle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.BannerBean;
import com.huawei.smarthome.content.music.bean.BannerDirectBean;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.bean.request.ConvergenceRequestEntity;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.mvvm.list.holder.BaseViewHolder;
import com.huawei.smarthome.content.music.network.ContentOperationModel;
import com.huawei.smarthome.content.music.network.ConvergenceCloudHttp;
import com.huawei.smarthome.content.music.widget.banner.BannerView2;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

/**
 * Banner的ViewHolder
 */
public class BannerHolder extends BaseViewHolder<BannerBean> {
    public static final String TAG = "BannerHolder";

    public BannerView2 bannerView;

    public View itemView;

    public RelativeLayout bannerLayout;

    /**
     * Items currently shown by the carousel; bindData compares against this list to skip redundant
     * rebinds, and click positions index into it.
     */
    public List<BannerBean.ContentSimpleInfosBean> contentSimpleInfos = new ArrayList<>();

    /**
     * Width used for the last build; -1 means no bind yet, so the first bind always counts as a
     * width change.
     */
    public float screenWidth = -1.0F;

    public String columnId;

    /**
     * Kept so a carousel rebuilt later in bindData starts with the auto-scroll state last set by
     * setOnResume.
     */
    public boolean autoScroll = true;

    /**
     * Set on each tap from the parsed direct URL; "1" sends the item to the device playlist, while
     * any other value opens a list screen.
     */
    public String contentType;

    public String albumName;

    public String albumId;

    public String carouselImgUrl;

    public String tabName;

    public String tabId;

    public BannerHolder(Context context, View itemView) {
        super(context, itemView);

        this.itemView = itemView;

        initView();
    }

    /**
     * Builds a fresh carousel inside banner_layout, replacing any previous child, and routes both
     * item taps and raw touches to it; the view is attached only when it supplies a content view.
     */
    private void initView() {
        bannerLayout = itemView.findViewById(R.id.banner_layout);
        bannerLayout.removeAllViews();
        bannerView = new BannerView2(mContext, columnId);
        bannerView.setOnItemClickListener(this::onImageClick);
        View contentView = bannerView.getContentView();
        if (contentView != null) {
            bannerLayout.addView(contentView);
            bannerLayout.setOnTouchListener(bannerView);
        }
    }

    /**
     * Posted to the main thread so callers on worker threads can toggle the carousel's play-button
     * bar safely; it does nothing while the carousel is torn down.
     */
    @Override
    public void setLoading(boolean isLoading) {
        ThreadPoolUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (bannerView != null) {
                    bannerView.setPlayButtonBarVisible(isLoading);
                }
            }
        });
    }

    /**
     * Missing data or a missing item list leaves the current carousel untouched.
     */
    @Override
    public void bindData(BannerBean data, int position) {
        if (data == null || data.getContentSimpleInfos() == null) {
            LogUtil.debug(TAG, "bannerBean data is error");
            return;
        }

        float screenWidthTmp = ScreenLayoutConfig.getInstance().getScreenWidth();
        // A bind is skipped only when the sizes match, every new item is already held, and the
        // width has not changed since the last build.
        if (contentSimpleInfos.size() == data.getContentSimpleInfos().size()
                && contentSimpleInfos.containsAll(data.getContentSimpleInfos()) && screenWidth == screenWidthTmp) {
            LogUtil.debug(TAG, "banner data is same");
            return;
        }

        // A width change discards the old carousel so that the branch below calls initView again
        // and sizes a new one for the new width.
        if (screenWidth != screenWidthTmp) {
            bannerLayout.removeAllViews();
            bannerView = null;
        }
        this.screenWidth = screenWidthTmp;

        contentSimpleInfos.clear();
        contentSimpleInfos.addAll(data.getContentSimpleInfos());
        // 没数据时移除和null banner，下次新数据来初始化
        if (contentSimpleInfos.size() <= 0 && bannerLayout != null) {
            bannerLayout.removeAllViews();
            bannerView = null;
            LogUtil.info(TAG, "updateData data is null");
        } else {
            // banner空且有数据则初始化
            if (bannerView != null) {
                bannerView.setDataList(contentSimpleInfos, autoScroll); // 设置数据
            } else {
                LogUtil.info(TAG, "updateData view is null and init");
                initView();
                bannerView.setDataList(contentSimpleInfos, autoScroll); // 设置数据
            }
        }

        // Runs on each bind that is not skipped, so the album-to-column map is filled before any
        // tap.
        registerAlbums();
    }

    /**
     * For each item whose direct URL parses to JSON with Android params, the albumId and columnId
     * query values are recorded in the playback manager; an absent key gives an empty string.
     * Items that lack any of these steps are skipped silently.
     */
    public final void registerAlbums() {
        for (BannerBean.ContentSimpleInfosBean info : contentSimpleInfos) {
            if (info == null) {
                continue;
            }

            final BannerBean.ContentSimpleInfosBean.BannerAdapterBean bannerAdapter = info.getBannerAdapter();
            if (bannerAdapter == null) {
                continue;
            }

            final String directUrl = bannerAdapter.getDirectUrl();
            if (TextUtils.isEmpty(directUrl)) {
                continue;
            }

            final BannerDirectBean bannerDirectBean = JsonUtil.parseObject(directUrl, BannerDirectBean.class);
            if (bannerDirectBean == null) {
                continue;
            }
            final BannerDirectBean.AndroidParamsEntity paramsEntity = bannerDirectBean.getAndroidParams();
            if (paramsEntity == null) {
                continue;
            }
            String albumId = getParamValue("albumId", paramsEntity.getParams());
            String columnId = getParamValue("columnId", paramsEntity.getParams());
            MusicPlaybackManager.getInstanse().putAlbumColumnId(albumId, columnId);
        }
    }

    /**
     * Reads one value from an "a=b&c=d" style string. For example, with params
     * "albumId=12&columnId=7" and key "columnId", the match is found at index 11 and the character
     * before it is '&', so the value starts at index 20 and runs to the end, giving "7". A missing
     * key or empty input gives "".
     */
    public final String getParamValue(String key, String params) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(params)) {
            return "";
        }

        String equalSign = "=";
        // A match counts only at the start or right after '&', so "albumId=" does not match inside
        // a longer key such as "xalbumId=".
        int keyIndex = params.indexOf(key + equalSign);
        while (keyIndex > 0 && params.charAt(keyIndex - 1) != '&') {
            keyIndex = params.indexOf(key + equalSign, keyIndex + 1);
        }
        if (keyIndex < 0) {
            return "";
        }

        String valueTmp = params.substring(keyIndex + (key + equalSign).length());
        int andPos = valueTmp.indexOf("&");
        if (andPos < 0) {
            return valueTmp;
        }
        return valueTmp.substring(0, andPos);
    }

    /**
     * Out-of-range positions, null beans and unparsable direct URLs are logged and ignored. The
     * image URL and name are stored before the URL checks, so they can change even when the jump
     * is abandoned.
     */
    public final void jumpToBannerDetail(int position) {
        if (position < 0 || position >= contentSimpleInfos.size()) {
            LogUtil.warn(true, TAG, "jumpToBannerPlaylistMusicDetail position is error");
            return;
        }

        final BannerBean.ContentSimpleInfosBean bannerBean = contentSimpleInfos.get(position);
        if (bannerBean == null) {
            LogUtil.warn(true, TAG, "jumpToBannerPlaylistMusicDetail bean is null");
            return;
        }
        final BannerBean.ContentSimpleInfosBean.BannerAdapterBean banner = bannerBean.getBannerAdapter();
        if (banner == null) {
            LogUtil.warn(true, TAG, "jumpToBannerPlaylistMusicDetail banner is null");
            return;
        }
        carouselImgUrl = banner.getCarouselImgUrl();
        albumName = banner.getName();
        final String directUrl = banner.getDirectUrl();
        if (TextUtils.isEmpty(directUrl)) {
            LogUtil.warn(true, TAG, "jumpToBannerPlaylistMusicDetail url is empty");
            return;
        }

        final BannerDirectBean bannerDirectBean = JsonUtil.parseObject(directUrl, BannerDirectBean.class);
        if (bannerDirectBean == null) {
            LogUtil.warn(true, TAG, "jumpToBannerPlaylistMusicDetail directBean is null");
            return;
        }
        final BannerDirectBean.AndroidParamsEntity paramsEntity = bannerDirectBean.getAndroidParams();
        if (paramsEntity == null) {
            LogUtil.warn(true, TAG, "jumpToBannerPlaylistMusicDetail paramsEntity is null");
            return;
        }

        final String paramsUrl = paramsEntity.getParams();

        final String typeTmp = bannerDirectBean.getContentType();
        // An empty content type falls back to "4", which sends the tap down the list-screen path
        // in openMusicList.
        contentType = TextUtils.isEmpty(typeTmp) ? "4" : bannerDirectBean.getContentType();
        albumId = getParamValue("albumId", paramsUrl);
        columnId = getParamValue("columnId", paramsUrl);
        // The tracking bundle is built once, reported here, and passed to openMusicList, which
        // reports it again as a list entry on the list-screen path.
        final Bundle bundle = BiTrackingUtil.buildMusicBundle(contentType, albumId, albumName, "9", null);
        BiTrackingUtil.reportContentDivision(bundle);
        openMusicList(paramsUrl, bundle);
    }

    public final void onItemClickDelayed(int position) {
        jumpToBannerDetail(position);
    }

    /**
     * The throttle check comes first, so quick repeat taps are dropped even before the null check.
     * The jump runs only from the privacy-check callback.
     */
    public final void onImageClick(BannerBean.ContentSimpleInfosBean.BannerAdapterBean item, int position) {
        if (Throttle.isThrottled()) {
            LogUtil.info(TAG, "play click fast, please wait");
            return;
        }

        if (item == null) {
            LogUtil.info(TAG, "onImageClick item is null");
            return;
        }

        LogUtil.info(true, TAG, "onImageClick item +" + CommonLibUtil.fuzzyData(item.getName()));

        PrivacyCheckManager.getInstance().checkPrivacy("A15",
                ActivityStackManager.getInstance().getCurrentActivity(), () -> {
                    onItemClickDelayed(position);
                });
    }

    /**
     * Reads the fields that jumpToBannerDetail has just set, so it must be called after them.
     */
    public final void openMusicList(String params, Bundle bundle) {
        if (TextUtils.equals(contentType, "1")) {
            // 添加到播放列表
            setPlayListToDevice(params);
        } else {
            // 跳转到列表页面
            BiTrackingUtil.reportListEnter(bundle);
            Bundle rnBundle = new Bundle();
            rnBundle.putString("columnId", columnId);
            ProgramInfo programInfo = new ProgramInfo();
            programInfo.setAlbumId(albumId);
            programInfo.setAlbumName(albumName);
            programInfo.setUrl(carouselImgUrl);
            programInfo.setContentType(contentType);
            // The list screen receives the program serialized to a JSON string, along with the
            // column ID as its own bundle entry.
            programInfo.setType(6);
            rnBundle.putString("programInfoStr", JSON.toJSONString(programInfo));
            RnActivityUtil.startSceneWithParam(mContext, "tertiaryMusicList", rnBundle);
        }
    }

    /**
     * Sends the item to the currently selected device under the current play task's logic ID; the
     * result only goes to the debug log.
     */
    public final void setPlayListToDevice(final String params) {
        final String logicId = MusicPlaybackManager.getInstanse().getPlayTask();
        final ContentDeviceEntity contentDeviceEntity = MusicPlaybackManager.getInstanse().getSelectDevice();
        ConvergenceRequestEntity requestEntity = new ConvergenceRequestEntity(contentDeviceEntity);
        requestEntity.setCallback(BannerHolder::onSetPlayListResult);
        ConvergenceCloudHttp.setPlayList(requestEntity, logicId, buildSongPlayLoadValue(params));
    }

    /**
     * Builds the request body: a single-card "cards" array holding the song fields taken from
     * params, the selected task's zone service IDs when a task is selected, and the token repeated
     * as playingToken. A missing or non-numeric "section" or "type" throws NumberFormatException
     * on Integer.valueOf. The fields after that point are then left out, but the card is still
     * sent.
     */
    public final String buildSongPlayLoadValue(String paramsStr) {
        JSONObject cardJson = new JSONObject();
        try {
            cardJson.put("albumId", getParamValue("albumId", paramsStr));
            cardJson.put("artistName", getParamValue("artistName", paramsStr));
            cardJson.put("section", Integer.valueOf(getParamValue("section", paramsStr)));
            cardJson.put("albumName", getParamValue("albumName", paramsStr));
            cardJson.put("title", getParamValue("title", paramsStr));
            cardJson.put("token", getParamValue("token", paramsStr));
            cardJson.put("type", Integer.valueOf(getParamValue("type", paramsStr)));
            cardJson.put("url", getParamValue("url", paramsStr));
        } catch (NumberFormatException exception) {
            LogUtil.debug(true, TAG, "buildSongPlayLoadValue NumberFormatException");
        }
        JSONArray cardList = new JSONArray();
        cardList.add(cardJson);

        JSONObject object = new JSONObject();
        object.put("cards", cardList);
        MusicPlayTaskEntity selectTask = MusicPlaybackManager.getInstanse().getSelectTask();
        if (selectTask != null) {
            object.put("zoneList", EventDispatchHelper
                    .toServiceIdArray(MusicUtils.getZoneEntitiesByIds(selectTask.getZoneList())));
        }
        object.put("playingToken", getParamValue("token", paramsStr));
        return ContentOperationModel.toJSONString(object);
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    /**
     * Also stored in autoScroll, so the state survives a later rebuild of the carousel.
     */
    public void setOnResume(boolean isOnResume) {
        this.autoScroll = isOnResume;
        if (bannerView != null) {
            bannerView.setAutoScroll(isOnResume);
        }
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public static void onSetPlayListResult(int errorCode, Headers headers, String result) {
        LogUtil.debug(TAG, "requestSetPlayList:", errorCode);
    }
}
