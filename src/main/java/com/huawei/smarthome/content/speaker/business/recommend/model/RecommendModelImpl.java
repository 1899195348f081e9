/*
 * Supplies the recommend page's data. Home content is read from a local cache file on the content
 * thread pool, requested from the network, or both. The personalized music switch and personalized
 * columns come through RecommendRequestUtil. Personalized columns are converted into one style "1"
 * RecommendZoneInfo whose beans are tagged "M" for music lists or "A" for albums.
 * insertPersonalizedData later matches those tags against the first display-0, style-"1" zone of
 * the home data and overwrites copies of its columns. A null personalized result turns those
 * columns into blank placeholders instead.
 */
package com.huawei.smarthome.content.speaker.business.recommend.model;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.PictureBean;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.business.recommend.bean.HwMusicPersonalizedData;
import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendData;
import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendSimpleInfosBean;
import com.huawei.smarthome.content.speaker.business.recommend.bean.RecommendZoneInfo;
import com.huawei.smarthome.content.speaker.business.recommend.interfaces.RecommendContract;
import com.huawei.smarthome.content.speaker.business.recommend.utils.RecommendRequestUtil;
import com.huawei.smarthome.content.speaker.common.base.model.HomeModel;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.bean.IotResultBean;
import com.huawei.smarthome.content.speaker.common.callback.RequestCallback;
import com.huawei.smarthome.content.speaker.common.enums.RequestType;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.thread.ThreadPoolUtilsForContent;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * RecommendModelImpl
 *
 */
public class RecommendModelImpl extends RecommendContract.AbsRecommendModel {
    /**
     * empty data
     */
    private static final String EMPTY = "empty";
    private static final String TAG = RecommendModelImpl.class.getSimpleName();
    /**
     * Personalized column content types handled as music lists. Any other type except "20" is
     * logged and dropped during conversion.
     */
    private static final String HW_MUSIC_LIST = "4";
    private static final String HW_PLAY_LIST = "5";
    /**
     * Number of shortcut placeholder items built by getPlaceholderData.
     */
    private static final int QUICK_NAVIGATION_SIZE = 5;
    /**
     * Number of program placeholder items built by getPlaceholderData.
     */
    private static final int PLACEHOLDER_DATA_SIZE = 6;
    /**
     * Passed on every network request to the inherited getRequestCallback, together with the cache
     * path and the save flag.
     */
    private AtomicInteger mRequestVersion = new AtomicInteger();
    /**
     * Cache file name. It is used for the local read, the isSameData comparison and the network
     * callback.
     */
    private String mRecommendContentDataPath = "main_recommend_data";
    /**
     * Holds only the most recently queued local-read task, and that is the one cancelTasks
     * cancels.
     */
    private Runnable mDataRunnable;

    @Override
    public void onCreateModel() {
        Log.info(TAG, "onCreateModel");
    }

    @Override
    public void cancelTasks() {
        Log.info(TAG, "cancelTasks");
        // Stays null until requestContentData has queued a local read.
        if (mDataRunnable != null) {
            ThreadPoolUtilsForContent.cancel(mDataRunnable);
        }
    }

    @Override
    public <T> IotResultBean getResult(T data) {
        // Only RecommendData carries a result; any other type yields null.
        if (data instanceof RecommendData) {
            RecommendData recommendReqRcv = (RecommendData) data;
            return recommendReqRcv.getResult();
        }
        return null;
    }

    @Override
    public <T> boolean isSameData(T data, String language) {
        if (data instanceof RecommendData) {
            RecommendData newResult = (RecommendData) data;
            // The cached copy is read synchronously on the calling thread. With no cache the
            // result is false, so new data always counts as different.
            RecommendData oldResult = readFile(mRecommendContentDataPath, RecommendData.class);
            // Only the zone lists are compared. Two RecommendData whose zone lists match by
            // ListUtil count as the same, even if other fields differ.
            return oldResult != null && ListUtil.isListSame(oldResult.getZoneInfoList(), newResult.getZoneInfoList());
        }
        return false;
    }

    @Override
    public void requestHwMusicPersonalizedSwitch(final RequestCallback<Boolean, Exception> callback) {
        // Forwards the switch value or the exception unchanged. With a null callback the request
        // still runs, but its result is only logged.
        RecommendRequestUtil.getHwMusicRecommendSwitch(new HomeModel.Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean personalizedSwitch) {
                Log.info(TAG, "getHwMusicRecommendSwitch");
                if (callback != null) {
                    callback.onRequestSuccess(personalizedSwitch);
                }
            }

            @Override
            public void onFail(Exception exception) {
                Log.warn(TAG, "getHwMusicRecommendSwitch onFail");
                if (callback != null) {
                    callback.onRequestFail(exception);
                }
            }
        });
    }

    @Override
    public void requestPersonalizedData(final RequestCallback<RecommendZoneInfo, Exception> callback) {
        Log.info(TAG, "getHwMusicRecommendData");
        // Success goes through conversionRecommendZoneInfo, which calls the callback only when the
        // list has entries.
        RecommendRequestUtil.getHwMusicRecommendData(new HomeModel.Callback<List<HwMusicPersonalizedData>>() {
            @Override
            public void onSuccess(List<HwMusicPersonalizedData> personalizedDataList) {
                conversionRecommendZoneInfo(personalizedDataList, callback);
            }

            @Override
            public void onFail(Exception exception) {
                Log.warn(TAG, "getHwMusicRecommendData onFail");
                if (callback != null) {
                    callback.onRequestFail(exception);
                }
            }
        });
    }

    /**
     * Builds one style "1" zone from the personalized columns. Each usable column becomes a bean
     * in the zone's list. The list is attached to the zone before filling, so beans added in the
     * loop end up in the zone.
     */
    private void conversionRecommendZoneInfo(List<HwMusicPersonalizedData> personalizedDataList,
        RequestCallback<RecommendZoneInfo, Exception> callback) {
        // On a null or empty list this logs and returns without calling the callback, so neither
        // success nor failure is reported.
        if (personalizedDataList == null || personalizedDataList.size() == 0) {
            Log.warn(TAG, "conversionRecommendZoneInfo personalizedDataList is empty");
            return;
        }

        RecommendZoneInfo recommendZoneInfo = new RecommendZoneInfo();

        // 转为样式1
        recommendZoneInfo.setZoneStyle("1");
        ArrayList<RecommendSimpleInfosBean> recommendSimpleInfosBeanList = new ArrayList<>();
        recommendZoneInfo.setContentSimpleInfos(recommendSimpleInfosBeanList);

        // Null entries and entries without column info are skipped. The rest keep their input
        // order in the zone.
        for (HwMusicPersonalizedData data : personalizedDataList) {
            if (data == null) {
                continue;
            }
            HwMusicPersonalizedData.ColumnInfoBean columnInfos = data.getColumnInfo();
            if (columnInfos == null) {
                continue;
            }

            // Dispatch is by content type. For example, "4" or "5" becomes an "M" music-list bean,
            // "20" becomes an "A" album bean, and "7" is only logged.
            if (isMusicListColumn(columnInfos)) {
                conversionMusicList(recommendSimpleInfosBeanList, data, columnInfos);
            } else if (isAudioColumn(columnInfos)) {
                conversionAudioData(recommendSimpleInfosBeanList, data, columnInfos);
            } else {
                Log.warn(TAG, "conversion data not support type:", columnInfos.getContentType());
            }
        }
        // This is also reached when every column was skipped, which gives a zone with an empty
        // list.
        if (callback != null) {
            callback.onRequestSuccess(recommendZoneInfo);
        }
    }

    /**
     * Turns a music-list column into an "M" bean whose column content is a ProgramInfo list. A
     * column with no items adds nothing.
     */
    private void conversionMusicList(List<RecommendSimpleInfosBean> recommendSimpleInfosBeanList,
        HwMusicPersonalizedData data, HwMusicPersonalizedData.ColumnInfoBean columnInfos) {
        List<ContentSimpleInfosBean> contentSimpleInfosBeans = data.getContentSimpleInfos();
        if (contentSimpleInfosBeans == null || contentSimpleInfosBeans.size() == 0) {
            return;
        }
        RecommendSimpleInfosBean bean = new RecommendSimpleInfosBean();
        bean.setColumn(columnInfos.getContentId());
        bean.setColumnId("201000");
        bean.setContentType(columnInfos.getContentType());
        bean.setColumnName(columnInfos.getContentName());
        bean.setColumnRelaType("M");
        // The list is sized to the input, but null items are skipped, so it can end up shorter.
        List<ProgramInfo> contentInfos = new ArrayList<>(contentSimpleInfosBeans.size());
        for (ContentSimpleInfosBean contentSimpleInfosBean : contentSimpleInfosBeans) {
            if (contentSimpleInfosBean == null) {
                continue;
            }

            ProgramInfo programInfo = new ProgramInfo();
            programInfo.setAlbumId(contentSimpleInfosBean.getContentId());
            programInfo.setAlbumName(contentSimpleInfosBean.getContentName());
            programInfo.setArtistName(contentSimpleInfosBean.getArtistName());
            // A missing picture gives an empty URL; otherwise the middle image URL is used.
            programInfo.setUrl(contentSimpleInfosBean.getPicture() != null ? contentSimpleInfosBean.getPicture()
                .getMiddleImgUrl() : "");
            programInfo.setTimes(contentSimpleInfosBean.getTimes());
            programInfo.setType(6);
            // String.valueOf turns the item's content type into text for ProgramInfo.
            programInfo.setContentType(String.valueOf(contentSimpleInfosBean.getContentType()));

            // CpId指定的就是CPname
            programInfo.setCpName(columnInfos.getCpId());
            contentInfos.add(programInfo);
        }
        bean.setColumnContent(contentInfos);
        recommendSimpleInfosBeanList.add(bean);
    }

    /**
     * Turns an album column into an "A" bean that reuses the column's own ContentSimpleInfosBean
     * list as its child items. A column with no items adds nothing.
     */
    private void conversionAudioData(List<RecommendSimpleInfosBean> recommendSimpleInfosBeanList,
        HwMusicPersonalizedData data, HwMusicPersonalizedData.ColumnInfoBean columnInfos) {
        List<ContentSimpleInfosBean> contentSimpleInfosBeans = data.getContentSimpleInfos();
        if (contentSimpleInfosBeans == null || contentSimpleInfosBeans.size() == 0) {
            return;
        }
        RecommendSimpleInfosBean bean = new RecommendSimpleInfosBean();
        bean.setColumn(columnInfos.getContentId());
        // Unlike the music-list case, the column id here is the column's content id.
        bean.setColumnId(columnInfos.getContentId());
        bean.setContentType(columnInfos.getContentType());
        bean.setColumnName(columnInfos.getContentName());
        bean.setColumnRelaType("A");
        for (ContentSimpleInfosBean contentSimpleInfosBean: contentSimpleInfosBeans) {
            if (contentSimpleInfosBean == null) {
                continue;
            }

            // This rewrites the input beans in place. For example, content id "123" becomes
            // "HWMUSIC_ALBUM_123".
            contentSimpleInfosBean.setContentId("HWMUSIC_ALBUM_"
                + contentSimpleInfosBean.getContentId());
        }
        // The same list instance, now with prefixed ids, is stored, including any null entries
        // that were skipped above.
        bean.setChildSimpleInfo(contentSimpleInfosBeans);
        recommendSimpleInfosBeanList.add(bean);
    }

    private boolean isMusicListColumn(HwMusicPersonalizedData.ColumnInfoBean columnInfos) {
        return ObjectUtils.isEquals(columnInfos.getContentType(), HW_MUSIC_LIST)
            || ObjectUtils.isEquals(columnInfos.getContentType(), HW_PLAY_LIST);
    }

    private boolean isAudioColumn(HwMusicPersonalizedData.ColumnInfoBean columnInfos) {
        return ObjectUtils.isEquals(columnInfos.getContentType(), "20");
    }

    @Override
    public void requestContentData(RequestType requestType, String[] contentIds,
        RequestCallback<RecommendData, Exception> callback) {
        Log.info(TAG, "requestContentData");
        // A null callback stops the method before any local or network request starts.
        if (callback == null) {
            Log.warn(TAG, "request content data callback is null");
            return;
        }
        // The inherited isSaveData decides this for the cache path. It gates the local read and is
        // also handed to the network callback.
        boolean needSaveData = isSaveData(mRecommendContentDataPath);
        // A cache read happens only if saving is enabled and the type is LOCAL or BOTH; NETWORK
        // never reads the cache.
        if (needSaveData && (requestType == RequestType.LOCAL || requestType == RequestType.BOTH)) {
            Log.info(TAG, "request local content data");
            // Stored in the field so that cancelTasks can cancel it. It reports onLocalSuccess
            // with the cached data, or onLocalFail when nothing was read.
            mDataRunnable = () -> {
                RecommendData localData = readFile(mRecommendContentDataPath, RecommendData.class);
                if (localData != null) {
                    callback.onLocalSuccess(localData);
                } else {
                    callback.onLocalFail(new Exception("local content data is null"));
                }
            };
            ThreadPoolUtilsForContent.execute(mDataRunnable);
        }
        // With BOTH, the cache read and the network request are both started. Their results arrive
        // through separate callback methods.
        if (requestType == RequestType.NETWORK || requestType == RequestType.BOTH) {
            Log.info(TAG, "request network content data");
            RecommendRequestUtil.requestRecommendData(contentIds, getRequestCallback(mRequestVersion, needSaveData,
                mRecommendContentDataPath, callback));
        }
    }

    @Override
    public List<IDataBean> getPlaceholderData() {
        // Builds five shortcut items, each from a PictureBean made from its 1-based position as
        // text, "1" to "5".
        List<ContentSimpleInfosBean> shortcutInfos = new ArrayList<>(QUICK_NAVIGATION_SIZE);
        for (int i = 0; i < QUICK_NAVIGATION_SIZE; i++) {
            ContentSimpleInfosBean contentSimpleInfosBean = new ContentSimpleInfosBean(
                new PictureBean(String.valueOf(i + 1)), true);
            shortcutInfos.add(contentSimpleInfosBean);
        }
        List<ProgramInfo> programInfos = new ArrayList<>(PLACEHOLDER_DATA_SIZE);
        // Six ProgramInfo items are built the same way, from "1" to "6".
        for (int i = 0; i < PLACEHOLDER_DATA_SIZE; i++) {
            ProgramInfo programInfo = new ProgramInfo(String.valueOf(i + 1));
            programInfos.add(programInfo);
        }
        RecommendSimpleInfosBean bean = new RecommendSimpleInfosBean();
        bean.setColumnRelaType("M");
        bean.setShortcutInfos(shortcutInfos);
        // The same shortcut list is used as both the shortcut info and the child info.
        bean.setChildSimpleInfo(shortcutInfos);
        bean.setColumnContent(programInfos);
        bean.setPlaceholderData(true);
        // This single-bean list is shared by all three placeholder zones, so a change to it shows
        // in each zone.
        List<RecommendSimpleInfosBean> placeholderSimpleInfo = new ArrayList<>();
        placeholderSimpleInfo.add(bean);

        // Three zones with styles "0", "1" and "3", returned in that order.
        RecommendZoneInfo placeholderZoneInfo1 = new RecommendZoneInfo();
        placeholderZoneInfo1.setZoneStyle("0");
        placeholderZoneInfo1.setContentSimpleInfos(placeholderSimpleInfo);
        RecommendZoneInfo placeholderZoneInfo2 = new RecommendZoneInfo();
        placeholderZoneInfo2.setZoneStyle("1");
        placeholderZoneInfo2.setContentSimpleInfos(placeholderSimpleInfo);
        RecommendZoneInfo placeholderZoneInfo3 = new RecommendZoneInfo();
        placeholderZoneInfo3.setZoneStyle("3");
        placeholderZoneInfo3.setContentSimpleInfos(placeholderSimpleInfo);
        List<IDataBean> placeholderDataBeans = new ArrayList<>(3);
        placeholderDataBeans.add(placeholderZoneInfo1);
        placeholderDataBeans.add(placeholderZoneInfo2);
        placeholderDataBeans.add(placeholderZoneInfo3);

        return placeholderDataBeans;
    }

    @Override
    public void insertPersonalizedData(List<IDataBean> originData, RecommendZoneInfo personalizedData) {
        // A null list leaves nothing to merge. A null personalizedData is still passed on and
        // blanks the matched zone.
        if (originData == null) {
            return;
        }
        for (IDataBean originDatum : originData) {
            if (!(originDatum instanceof RecommendZoneInfo)) {
                continue;
            }
            RecommendZoneInfo recommendZoneInfo = (RecommendZoneInfo) originDatum;
            // Only the first zone whose display is 0 and whose style is "1" is changed; break
            // stops the search there. If no zone matches, the list is unchanged.
            if (recommendZoneInfo.getDisplay() == 0
                && ObjectUtils.isEquals("1", recommendZoneInfo.getZoneStyle())) {
                // The matched zone's name is replaced by the zone_column_name string resource.
                recommendZoneInfo.setZoneName(ResUtil.getInstance().getString(R.string.zone_column_name));
                getNewColumnList(personalizedData, recommendZoneInfo);
                break;
            }
        }
    }

    /**
     * Swaps the zone's column list for copies, so the beans in the original list are not the ones
     * rewritten. Null beans are dropped, and a null list leaves the zone as it was.
     */
    private void getNewColumnList(RecommendZoneInfo personalizedData, RecommendZoneInfo recommendZoneInfo) {
        List<RecommendSimpleInfosBean> recommends = recommendZoneInfo.getContentSimpleInfos();
        if (recommends == null) {
            return;
        }
        List<RecommendSimpleInfosBean> newRecommends = new ArrayList<>();
        for (RecommendSimpleInfosBean recommend : recommends) {
            if (recommend == null) {
                continue;
            }
            RecommendSimpleInfosBean tempRecommend = recommend.copyData();
            replaceColumnListData(personalizedData, tempRecommend);
            newRecommends.add(tempRecommend);
        }
        recommendZoneInfo.setContentSimpleInfos(newRecommends);
    }

    /**
     * Overwrites one copied column with personalized data of the same type, or blanks it when
     * there is no personalized data.
     */
    private void replaceColumnListData(RecommendZoneInfo personalizedData, RecommendSimpleInfosBean recommendSimpleInfo) {
        if (personalizedData == null) {
            // 个性化推荐为空填充空数据
            replaceEmptyColumnListData(recommendSimpleInfo);
            Log.info(TAG, "personalizedData is null");
            return;
        }
        // There is no break, so the last match of a type wins. For example, with personalized "M"
        // beans named X then Y, an "M" column ends up named Y with Y's content. A column whose
        // type has no personalized match keeps its old data.
        for (RecommendSimpleInfosBean newRecommendSimpleInfo : personalizedData.getContentSimpleInfos()) {
            if (newRecommendSimpleInfo == null
                || !ObjectUtils.isEquals(newRecommendSimpleInfo.getColumnRelaType(), recommendSimpleInfo.getColumnRelaType())) {
                continue;
            }

            // A表示专辑
            if (ObjectUtils.isEquals(newRecommendSimpleInfo.getColumnRelaType(), "A")) {
                // Album columns take the name and child items from the personalized bean.
                recommendSimpleInfo.setColumnName(newRecommendSimpleInfo.getColumnName());
                recommendSimpleInfo.setChildSimpleInfo(newRecommendSimpleInfo.getChildSimpleInfo());
            } else if (ObjectUtils.isEquals(newRecommendSimpleInfo.getColumnRelaType(), "M")) {
                recommendSimpleInfo.setColumnName(newRecommendSimpleInfo.getColumnName());
                recommendSimpleInfo.setColumnContent(newRecommendSimpleInfo.getColumnContent());
            } else {
                Log.warn(TAG, "not support type");
            }
        }
    }

    /**
     * Placeholder beans and "C" columns are left as they are. Other columns have their name and
     * items cleared so they render as empty slots.
     */
    private void replaceEmptyColumnListData(RecommendSimpleInfosBean recommendSimpleInfo) {
        if (recommendSimpleInfo == null || recommendSimpleInfo.isPlaceholderData()
            || ObjectUtils.isEquals(recommendSimpleInfo.getColumnRelaType(), "C")) {
            return;
        }

        recommendSimpleInfo.setColumnName("");
        // Child items keep their positions but lose their ids and names. They get the EMPTY
        // picture, the placeholder flag, and zero vip and corner values.
        if (recommendSimpleInfo.getChildSimpleInfo() != null && recommendSimpleInfo.getChildSimpleInfo().size() > 0) {
            for (ContentSimpleInfosBean contentSimpleInfosBean : recommendSimpleInfo.getChildSimpleInfo()) {
                if (contentSimpleInfosBean == null) {
                    continue;
                }
                contentSimpleInfosBean.setContentId("");
                contentSimpleInfosBean.setContentName("");
                contentSimpleInfosBean.setPicture(new PictureBean(EMPTY));
                contentSimpleInfosBean.setPlaceholderData(true);
                contentSimpleInfosBean.setVip(0);
                contentSimpleInfosBean.setCorner(0);
            }
        }
        // Program items keep their positions, with URL EMPTY, blank album fields and times "0".
        if (recommendSimpleInfo.getColumnContent() != null && recommendSimpleInfo.getColumnContent().size() > 0) {
            for (ProgramInfo programInfo : recommendSimpleInfo.getColumnContent()) {
                if (programInfo == null) {
                    continue;
                }
                programInfo.setUrl(EMPTY);
                programInfo.setAlbumName("");
                programInfo.setAlbumId("");
                programInfo.setTimes("0");
            }
        }
    }
}
