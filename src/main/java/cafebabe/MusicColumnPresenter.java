/*
 * Loads music column content through the model and shows it in the view by way of handler
 * messages. refreshState asks for both local and remote data when a speaker with an id is
 * selected, and for local data only otherwise. The callback stores each non-null result in
 * contentInfo and posts a message with code 300, where arg1 is 10 for success or 20 for failure
 * and arg2 is 1 for the local source or 2 for the request. onHandleMessage then shows the stored
 * content on success or sets ready back to true on failure.
 */
package cafebabe;

import android.os.Message;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.content.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.mvvm.enums.RequestType;

/**
 * 音乐栏目Presenter
 *
 */

public class MusicColumnPresenter extends AbstractStateHandler {
    public static final String TAG = "cc1";

    /**
     * Set back to true on failure, both directly in onRequestFail and when a failure message is
     * handled.
     */
    public boolean ready = true;
    public MusicContentSimpleInfo contentInfo;

    /**
     * Only stores data and posts messages; all view work happens later in onHandleMessage.
     */
    public ContentCallback<MusicContentSimpleInfo, Exception> callback = new ContentCallback<MusicContentSimpleInfo, Exception>() {
        @Override
        public void onLocalSuccess(MusicContentSimpleInfo musicContentSimpleInfo) {
            LogUtil6.info(true, TAG, "onLocalSuccess: content data ", (presenterHandler != null));
            // A null payload is dropped: no message is sent and contentInfo keeps its previous
            // value.
            if (presenterHandler != null && musicContentSimpleInfo != null) {
                contentInfo = musicContentSimpleInfo;
                // arg1 10 marks success and arg2 1 marks the local source, matching the status and
                // from values logged in onHandleMessage.
                presenterHandler.obtainMessage(300, 10, 1, musicContentSimpleInfo).sendToTarget();
            }
        }

        @Override
        public void onLocalFail(Exception e) {
            LogUtil6.warn(true, TAG, "ColumnPresenterImpl onLocalFail: content data ", (presenterHandler != null));
            if (presenterHandler != null) {
                presenterHandler.obtainMessage(300, 20, 1).sendToTarget();
            }
        }

        @Override
        public void onRequestSuccess(MusicContentSimpleInfo musicContentSimpleInfo) {
            LogUtil6.info(true, TAG, "onRequestSuccess: content data ", (presenterHandler != null));
            if (presenterHandler != null && musicContentSimpleInfo != null) {
                contentInfo = musicContentSimpleInfo;
                // Same as the local case, with arg2 2 marking the network request as the source.
                presenterHandler.obtainMessage(300, 10, 2, musicContentSimpleInfo).sendToTarget();
            }
        }

        @Override
        public void onRequestFail(Exception e) {
            ready = true;
            LogUtil6.warn(true, TAG, "onRequestFail: content data ", (presenterHandler != null));
            if (presenterHandler != null) {
                presenterHandler.obtainMessage(300, 20, 2).sendToTarget();
            }
        }
    };

    private void handleMessage(Message msg) {
        int status = msg.arg1;
        if (status == 10) {
            updateView();
        } else {
            ready = true;
        }
    }

    /**
     * Shows the stored contentInfo, not msg.obj; if the local and request results both arrive
     * before either message is handled, both messages show the request data.
     */
    private void updateView() {
        LogUtil6.debug(TAG, "updateData");
        MusicColumnView view = getView();
        if (view != null) {
            view.onContentLoaded(contentInfo);
        }
    }

    @Override
    public void onHandleMessage(Message msg) {
        // A null message is logged and ignored.
        if (msg == null) {
            LogUtil6.warn(true, TAG, "dispatch message is null");
            return;
        }

        LogUtil6.debug(TAG, "dispatch message: ", msg.what, ", from: ", msg.arg2, ", status: ", msg.arg1);
        switch (msg.what) {
            case 300:
                handleMessage(msg);
                break;
            default:
                LogUtil6.warn(true, TAG, "not support msg: ", msg.what);
                break;
        }
    }

    @Override
    public void refreshState() {
        LogUtil6.debug(TAG, "request data");
        HiLinkDeviceEntity selectDevice = MusicPlaybackManager.getInstanse().getSelectDevice();
        // Ready only when a device is selected and its id is non-empty; a selected device with an
        // empty id still gets a LOCAL request.
        boolean speakerReady = (selectDevice != null && !ValueUtils.isStringEmpty(selectDevice.getDeviceId()));

        RequestType type = speakerReady ? RequestType.BOTH : RequestType.LOCAL;
        LogUtil6.info(true, TAG, "speaker is ready: ", speakerReady, ", request ", type.name(), " data");
        ((MusicContentModel) model).requestContentData(type, callback);
    }
}
