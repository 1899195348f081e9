/*
 * Runs a music home page. prepare shows defaults from assets at once. finish asks the model for
 * content data, and on page type "9" also for banner data, while two callbacks turn each result
 * into a handler message with what 200 for banner or 300 for content. onHandleMessage routes these
 * to two handlers that let local data fill in only until requested data for the same key has
 * arrived and push requested data to the view at once. They defer local data to one joint update
 * that runs after every tracked local entry succeeds. requestDone, read through isDone, starts
 * true.
 */
package cafebabe;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseBooleanArray;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.content.music.bean.BannerBean;
import com.huawei.smarthome.content.music.bean.IDataBean;
import com.huawei.smarthome.content.music.bean.IotHomeMusicData;
import com.huawei.smarthome.content.music.bean.MusicHomePageInfo;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.mvvm.enums.RequestType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class MusicHomePresenter extends OpTask {
    public static final String TAG = "k18";

    /**
     * Null unless the page is the recommend page or a banner message arrives; when set, updateData
     * puts it ahead of the content.
     */
    public BannerBean bannerBean;

    public List<IDataBean> contentList;

    /**
     * finish sets it to the opposite of speaker readiness; failures and bad message data set it
     * back to true, and a successful requested-data message leaves it as it is.
     */
    public boolean requestDone = true;

    /**
     * "9" selects the recommend page, with banner and recommend defaults, and "10" the scene
     * defaults; any other value uses the radio defaults.
     */
    public String pageType;

    /**
     * Keyed by message what, 200 for banner and 300 for content; an entry becomes true once local
     * data for that key succeeds. finish writes false for each key it requests, and
     * SparseBooleanArray.get returns false for keys never written.
     */
    public SparseBooleanArray localStatus = new SparseBooleanArray(3);

    /**
     * Same keys; an entry becomes true once requested data for the key has been applied, which
     * stops later local data from overwriting it.
     */
    public SparseBooleanArray requestStatus = new SparseBooleanArray(3);

    /**
     * Makes the joint local update happen at most once, since nothing in this class sets it back
     * to false.
     */
    public boolean localUpdated = false;

    /**
     * Results are posted as messages, not applied here, so state changes are left to message
     * handling; with no handler the result is dropped. A null banner on success still posts a
     * message, which handleBannerMessage treats as bad data.
     */
    public final ContentCallback<BannerBean, Exception> bannerCallback = new ContentCallback<BannerBean, Exception>() {
        @Override
        public void onRequestSuccess(BannerBean bannerBean) {
            LogUtil.info(TAG, "onRequestSuccess banner data ", Boolean.valueOf((MusicHomePresenter.this.presenterHandler != null)));
            if (MusicHomePresenter.this.presenterHandler != null) {
                MusicHomePresenter.this.presenterHandler.obtainMessage(200, 10, 2, bannerBean).sendToTarget();
            }
        }

        @Override
        public void onRequestFail(Exception exc) {
            LogUtil.warn(TAG, "onRequestFail banner data ", Boolean.valueOf((MusicHomePresenter.this.presenterHandler != null)));
            // Marks the task done before the failure message is handled, so isDone turns true even
            // when no handler is set.
            MusicHomePresenter.this.requestDone = true;
            if (MusicHomePresenter.this.presenterHandler != null) {
                MusicHomePresenter.this.presenterHandler.obtainMessage(200, 20, 2).sendToTarget();
            }
        }

        @Override
        public void onLocalSuccess(BannerBean bannerBean) {
            LogUtil.info(TAG, "onLocalSuccess banner data ", Boolean.valueOf((MusicHomePresenter.this.presenterHandler != null)));
            if (MusicHomePresenter.this.presenterHandler != null) {
                MusicHomePresenter.this.presenterHandler.obtainMessage(200, 10, 1, bannerBean).sendToTarget();
            }
        }

        @Override
        public void onLocalFail(Exception exc) {
            LogUtil.warn(TAG, "onLocalFail banner data ", Boolean.valueOf((MusicHomePresenter.this.presenterHandler != null)));
            if (MusicHomePresenter.this.presenterHandler != null) {
                MusicHomePresenter.this.presenterHandler.obtainMessage(200, 20, 1).sendToTarget();
            }
        }
    };

    /**
     * Unlike the banner callback, success with null data posts nothing, so no status entry
     * changes; the message carries getMusicPageInfo(), which handleContentMessage accepts only as
     * a List.
     */
    public ContentCallback<IotHomeMusicData, Exception> contentCallback = new ContentCallback<IotHomeMusicData, Exception>() {
        @Override
        public void onRequestSuccess(IotHomeMusicData iotHomeMusicData) {
            LogUtil.info(TAG, "onRequestSuccess: content data ", Boolean.valueOf((MusicHomePresenter.this.presenterHandler != null)));
            if (MusicHomePresenter.this.presenterHandler != null && iotHomeMusicData != null) {
                MusicHomePresenter.this.presenterHandler.obtainMessage(300, 10, 2, iotHomeMusicData.getMusicPageInfo()).sendToTarget();
            }
        }

        @Override
        public void onRequestFail(Exception exc) {
            MusicHomePresenter.this.requestDone = true;
            LogUtil.warn(TAG, "onRequestFail: content data ", Boolean.valueOf((MusicHomePresenter.this.presenterHandler != null)));
            if (MusicHomePresenter.this.presenterHandler != null) {
                MusicHomePresenter.this.presenterHandler.obtainMessage(300, 20, 2).sendToTarget();
            }
        }

        @Override
        public void onLocalSuccess(IotHomeMusicData iotHomeMusicData) {
            LogUtil.info(TAG, "onLocalSuccess: content data ", Boolean.valueOf((MusicHomePresenter.this.presenterHandler != null)));
            if (MusicHomePresenter.this.presenterHandler != null && iotHomeMusicData != null) {
                MusicHomePresenter.this.presenterHandler.obtainMessage(300, 10, 1, iotHomeMusicData.getMusicPageInfo()).sendToTarget();
            }
        }

        @Override
        public void onLocalFail(Exception exc) {
            LogUtil.warn(TAG, "onLocalFail: content data ", Boolean.valueOf((MusicHomePresenter.this.presenterHandler != null)));
            if (MusicHomePresenter.this.presenterHandler != null) {
                MusicHomePresenter.this.presenterHandler.obtainMessage(300, 20, 1).sendToTarget();
            }
        }
    };

    public MusicHomePresenter(String pageType) {
        this.pageType = pageType;
    }

    @Override
    public void onHandleMessage(Message message) {
        if (!AppContextProvider.isAttached()) {
            LogUtil.warn(TAG, "isAttach is false");
            return;
        }
        String tag = TAG;
        if (message == null) {
            LogUtil.warn(tag, "dispatch message is null");
            return;
        }
        LogUtil.info(tag, "dispatch message: ", Integer.valueOf(message.what), ", from: ", Integer.valueOf(message.arg2), ", status: ", Integer.valueOf(message.arg1));
        int what = message.what;
        if (what != 200) {
            if (what != 300) {
                LogUtil.warn(tag, "not support msg: ", Integer.valueOf(what));
                return;
            } else {
                handleContentMessage(message);
            }
        } else {
            handleBannerMessage(message);
        }
        // The joint update runs only when every entry in localStatus is true; with an empty map,
        // as for a message handled before finish, the loop passes and it runs at once. Example:
        // recommend page, content local true and banner local false returns here; a later banner
        // local success makes both true and triggers one updateData.
        if (!this.localUpdated) {
            for (int index = 0; index < this.localStatus.size(); index++) {
                if (!this.localStatus.valueAt(index)) {
                    return;
                }
            }
            LogUtil.info(tag, "update all local");
            updateData();
            this.localUpdated = true;
        }
    }

    @Override
    public void prepare() {
        if (isRecommendPage()) {
            this.bannerBean = new BannerBean();
            ArrayList arrayList = new ArrayList();
            // One empty placeholder per row item, e.g. a row count of 4 gives four blank entries,
            // so the banner row has its shape before real data arrives.
            for (int i = 0; i < ScreenLayoutConfig.getInstance().getRowItemCount(); i++) {
                arrayList.add(new BannerBean.ContentSimpleInfosBean());
            }
            this.bannerBean.setContentSimpleInfos(arrayList);
        }
        // Defaults are loaded first, so the first view update already has content.
        loadDefaultContent();
        updateData();
    }

    @Override
    public boolean isDone() {
        return this.requestDone;
    }

    @Override
    public void finish() {
        String tag = TAG;
        LogUtil.info(tag, "request data");
        HiLinkDeviceEntity selectDevice = MusicPlaybackManager.getInstanse().getSelectDevice();
        boolean isSpeakerReady = true;
        if (selectDevice == null || TextUtils.isEmpty(selectDevice.getDeviceId())) {
            isSpeakerReady = false;
        }
        // BOTH when a speaker with a non-empty device id is selected, otherwise LOCAL only.
        RequestType requestType = isSpeakerReady ? RequestType.BOTH : RequestType.LOCAL;
        LogUtil.info(tag, "speaker is ready: ", Boolean.valueOf(isSpeakerReady), ", request ", requestType.name(), " data");
        ((MusicContentModel2) this.model).requestContentData(requestType, this.contentCallback);
        if (isRecommendPage()) {
            ((MusicContentModel2) this.model).requestBannerData(requestType, this.bannerCallback);
            // Each requested key is reset to false in both maps, so statuses left from an earlier
            // round neither make local data be skipped nor count toward the joint update.
            this.requestStatus.put(200, false);
            this.localStatus.put(200, false);
        }
        // With no speaker only local data is requested, so the task reports done at once.
        this.requestDone = !isSpeakerReady;
        this.requestStatus.put(300, false);
        this.localStatus.put(300, false);
    }

    public final void loadDefaultContent() {
        String str = this.pageType;
        // Compares by text, so a page type string built at run time with the same text matches.
        // Any other page type falls to the radio default.
        if ("9".equals(str)) {
            IotHomeMusicData iotHomeMusicData = readFile("homesound/main_recommend_default.json", IotHomeMusicData.class);
            ArrayList arrayList = new ArrayList();
            this.contentList = arrayList;
            // A failed parse leaves contentList as an empty list rather than null, so updateData
            // can still add it.
            if (iotHomeMusicData != null) {
                arrayList.addAll(iotHomeMusicData.getMusicPageInfo());
            }
        } else if ("10".equals(str)) {
            IotHomeMusicData iotHomeMusicData = readFile("homesound/main_scene_default.json", IotHomeMusicData.class);
            ArrayList arrayList = new ArrayList();
            this.contentList = arrayList;
            if (iotHomeMusicData != null) {
                arrayList.addAll(iotHomeMusicData.getMusicPageInfo());
            }
        } else {
            IotHomeMusicData iotHomeMusicData = readFile("homesound/main_radio_default.json", IotHomeMusicData.class);
            ArrayList arrayList = new ArrayList();
            this.contentList = arrayList;
            if (iotHomeMusicData != null) {
                arrayList.addAll(iotHomeMusicData.getMusicPageInfo());
            }
        }
    }

    /**
     * Only the first element is inspected: the list counts as empty when it is null or empty, when
     * that element is not a MusicHomePageInfo, or when its contentSimpleInfos is null or empty;
     * e.g. [page with 0 infos, page with 5 infos] counts as empty.
     */
    public final boolean isContentEmpty() {
        List<IDataBean> list = this.contentList;
        if (list == null || list.size() == 0) {
            return true;
        }
        IDataBean iDataBean = this.contentList.get(0);
        if (iDataBean instanceof MusicHomePageInfo) {
            MusicHomePageInfo musicHomePageInfo = (MusicHomePageInfo) iDataBean;
            if (musicHomePageInfo.getContentSimpleInfos() != null && musicHomePageInfo.getContentSimpleInfos().size() != 0) {
                return false;
            }
        }
        return true;
    }

    public final boolean isRecommendPage() {
        return "9".equals(this.pageType);
    }

    /**
     * Returns null for an empty path, a null class, or a JSONException or NumberFormatException
     * while parsing; any other exception from the parser propagates to the caller.
     */
    public final <T> T readFile(String path, Class<T> cls) {
        if (TextUtils.isEmpty(path)) {
            LogUtil.warn(TAG, "readFile path is empty");
            return null;
        } else if (cls == null) {
            LogUtil.warn(TAG, "class type is null");
            return null;
        } else {
            String content = getConfigFile(path);
            T t = null;
            try {
                t = JSON.parseObject(content, cls);
            } catch (JSONException | NumberFormatException unused) {
                LogUtil.error(TAG, "read file to json error");
            }
            return t;
        }
    }

    /**
     * Reads a whole asset into memory in 2048-byte chunks and decodes it as UTF-8; e.g. a
     * 5000-byte file takes reads of 2048, 2048 and 904 bytes before -1. It returns an empty string
     * when there is no context or asset manager or when an IOException occurs, and
     * try-with-resources closes both streams on every path.
     */
    public final String getConfigFile(String path) {
        Context appContext = ActivityTracker.getAppContext();
        if (appContext == null) {
            LogUtil.warn(TAG, "getConfigFile failed, context is null");
            return "";
        }
        AssetManager assetManager = appContext.getAssets();
        if (assetManager == null) {
            LogUtil.warn(TAG, "getConfigFile failed, assetManager is null");
            return "";
        }
        try (InputStream inputStream = assetManager.open(path);
             ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[2048];
            for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                outputStream.write(buffer, 0, read);
            }
            return new String(outputStream.toByteArray(), Charset.forName("UTF-8"));
        } catch (IOException e) {
            LogUtil.logError(true, TAG, "getConfigFile failed, can't get domains file with error");
            return "";
        }
    }

    /**
     * Builds a new list on each call, banner first and then content, after replacing an
     * empty-looking contentList with the page defaults; with no view attached nothing is shown.
     */
    public final void updateData() {
        LogUtil.info(TAG, "updateData");
        ArrayList arrayList = new ArrayList();
        BannerBean bannerBean = this.bannerBean;
        if (bannerBean != null) {
            arrayList.add(bannerBean);
        }
        if (isContentEmpty()) {
            loadDefaultContent();
        }
        arrayList.addAll(this.contentList);
        MusicViewUpdater musicViewUpdater = (MusicViewUpdater) getView();
        if (musicViewUpdater != null) {
            musicViewUpdater.updateView(arrayList);
        }
    }

    // arg1: 10 success, 20 failure; arg2: 1 local data, 2 requested data
    public final void handleBannerMessage(Message message) {
        int status = message.arg1;
        int source = message.arg2;
        Object data = message.obj;
        // Any failure marks the task done and records the failed source as false; a false local
        // entry makes the joint check in onHandleMessage return early.
        if (status != 10) {
            this.requestDone = true;
            if (source == 1) {
                this.localStatus.put(200, false);
            }
            if (source == 2) {
                this.requestStatus.put(200, false);
            }
        } else if (!(data instanceof BannerBean)) {
            this.requestDone = true;
            LogUtil.warn(TAG, "banner data is not BannerBean");
        } else if (source == 1) {
            // Local data is applied only while no requested banner has been applied, but the local
            // entry is set true either way so the joint update can count it; the view update waits
            // for that joint check.
            if (!this.requestStatus.get(200)) {
                LogUtil.info(TAG, "update banner");
                this.bannerBean = (BannerBean) data;
            }
            this.localStatus.put(200, true);
        } else if (source == 2) {
            LogUtil.info(TAG, "update banner");
            this.bannerBean = (BannerBean) data;
            this.requestStatus.put(200, true);
            updateData();
        } else {
            LogUtil.warn(TAG, "not support from type ", Integer.valueOf(source));
        }
    }

    /**
     * Follows the same rules as handleBannerMessage for key 300; only the object's type is checked
     * as List, not its elements.
     */
    public final void handleContentMessage(Message message) {
        int status = message.arg1;
        int source = message.arg2;
        Object data = message.obj;
        if (status != 10) {
            this.requestDone = true;
            if (source == 1) {
                this.localStatus.put(300, false);
            }
            if (source == 2) {
                this.requestStatus.put(300, false);
            }
        } else if (!(data instanceof List)) {
            this.requestDone = true;
            LogUtil.warn(TAG, "content data list not list");
        } else if (source == 1) {
            // E.g. requested content arrives first and is shown; a later local success does not
            // replace it but still sets its local entry to true.
            if (!this.requestStatus.get(300)) {
                LogUtil.info(TAG, "update content data");
                this.contentList = (List) data;
            }
            this.localStatus.put(300, true);
        } else if (source == 2) {
            LogUtil.info(TAG, "update content data");
            this.contentList = (List) data;
            this.requestStatus.put(300, true);
            updateData();
        } else {
            LogUtil.warn(TAG, "not support from type");
        }
    }
}
