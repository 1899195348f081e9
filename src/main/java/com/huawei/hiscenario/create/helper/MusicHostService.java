package com.huawei.hiscenario.create.helper;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hiscenario.DialogPageController;
import com.huawei.hiscenario.DialogResultListener;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;

/**
 * Music Host Service
 */
public interface MusicHostService {
    /**
     * get instance
     *
     * @return MusicHostService
     */
    static MusicHostService getInstance() {
        // The implementation is created lazily on first use through the holder class.
        return InstanceHold.INSTANCE;
    }

    /**
     * backFillResultData
     *
     * @param requestCode requestCode
     * @param data Intent
     * @param listener DialogResultListener
     */
    void backFillResultData(int requestCode, Intent data, GenericParamsListener listener);

    /**
     * Tells whether the dialog is the music host song-ordering dialog.
     */
    boolean isMusicHostOrderSongDlg(UIDlg bean);

    /**
     * jumpSmartHomeSearchSong
     *
     * @param activity Activity
     * @param dstName destination name
     */
    void jumpSmartHomeSearchSong(Activity activity, String dstName);

    /**
     * jumpSmartHomeSearchSongFromBubbleClick
     *
     * @param activity Activity
     * @param dialogParams dialog params
     */
    void jumpSmartHomeSearchSongFromBubbleClick(Activity activity, DialogParams dialogParams);

    /**
     * set search music param
     *
     * @param intent Intent
     * @param listMetaInfo UIListMetaInfo
     * @param dialogCtrlDelegate DialogPageController
     * @param cardListBean card list bean
     */
    void setSearchMusicParam(Intent intent, UIListMetaInfo listMetaInfo,
            DialogPageController dialogCtrlDelegate, Object cardListBean);

    /**
     * InstanceHold
     */
    class InstanceHold {
        /**
         * Holder idiom: class initialisation guarantees a single thread-safe instance.
         */
        private static final MusicHostService INSTANCE = new MusicHostServiceImp();
    }

}
