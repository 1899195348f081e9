/*
 * Static helpers for the music playing control screen. They parse playback JSON: the thumbnail
 * choice, the album id inside device status metadata, and play-result codes. They also find queue
 * items by token, sort source type numbers into groups, and run the membership promotion flow.
 * refreshPromotion gets or builds a promotion label and passes it to showPromotion, which shows
 * the right-hand view on the UI thread and wires its click to the member center or to
 * showVipDialog. showVipDialog shows a shared-device dialog or a purchase dialog, and the purchase
 * button leads to onGotoMemberPurchase, which opens a React Native scene and reports through
 * biReport.
 */
package com.huawei.smarthome.content.speaker.business.players.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.music.dialog.VipDialog;
import com.huawei.smarthome.content.speaker.business.music.dialog.VipDialogFactory;
import com.huawei.smarthome.content.speaker.business.players.bean.CurrentPlayData;
import com.huawei.smarthome.content.speaker.business.players.bean.PlayingMusicInfo;
import com.huawei.smarthome.content.speaker.business.players.dialog.PlayListDialog;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 音乐播放控制页公用类
 */
public class PlayingControlManager {
    /**
     * Log tag shared by every log call in this class.
     */
    private static final String TAG = "PlayingControlManager";

    /**
     * Key read from the nested metadata JSON by getPlayingAlbumId.
     */
    private static final String PLAYING_ALBUM_ID = "albumId";

    private static final String TOKEN_QING_TING_PREFIX = "qingting:";

    /**
     * Private constructor, because every member is static and the class is used without instances.
     */
    private PlayingControlManager() {
    }

    /**
     * 上报会员购买入口的BI信息
     *
     * @param playingMusicInfo 当前播放的音乐实体
     * @param purchaseType 购买类型
     */
    public static void biReport(PlayingMusicInfo playingMusicInfo, String purchaseType) {
        // With no playing item there is nothing to report, so no BI event is sent at all.
        if (playingMusicInfo == null) {
            return;
        }
        JSONObject extra = new JSONObject();
        // If a put fails, the error is only logged and the partly filled object is still reported
        // below.
        try {
            extra.put("key_vip_purchase_source", "1");
            extra.put("key_vip_purchase_current_page", VipDialog.class.getSimpleName());
            extra.put("key_vip_purchase_type", purchaseType);
            // The album id, not the track token, is sent under the token key, matching
            // onGotoMemberPurchase, which also uses the album id as the music token.
            extra.put("key_vip_purchase_play_music_token", playingMusicInfo.getAlbumId());
            extra.put("key_vip_purchase_play_music_author", playingMusicInfo.getArtistName());
            // The title is always sent empty, as in the purchase payload built by
            // onGotoMemberPurchase.
            extra.put("key_vip_purchase_play_music_title", "");
        } catch (JSONException exception) {
            Log.error(TAG, "biReport error");
        }
        BiReportUtil.biReportVipPurchaseEntrance(extra);
    }

    /**
     * 获取音频图片
     *
     * @param pic 图片url
     * @return 图片url
     */
    public static String getAudioPicture(String pic) {
        if (TextUtils.isEmpty(pic)) {
            return "";
        }

        // pic must be a JSON object string, not a plain URL, and the largest thumbnail present
        // wins. Example: {"medium_thumb":"a","small_thumb":"b"} returns "a". A bare URL fails to
        // parse and returns "".
        try {
            JSONObject jsonObject = new JSONObject(pic);
            if (jsonObject.has("large_thumb")) {
                return jsonObject.getString("large_thumb");
            } else if (jsonObject.has("medium_thumb")) {
                return jsonObject.getString("medium_thumb");
            } else if (jsonObject.has("small_thumb")) {
                return jsonObject.getString("small_thumb");
            } else {
                return "";
            }
        } catch (JSONException exception) {
            Log.error(TAG, "picture is error");
            return "";
        }
    }

    /**
     * 通过token获取对应的音频实体
     *
     * @param musicList 音频列表
     * @param token 音频token
     * @return 音频实体
     */
    public static PlayingMusicInfo getMusicItem(List<PlayingMusicInfo> musicList, String token) {
        // Linear scan that returns the first item whose token matches, skipping null entries. An
        // empty token returns null even if an item also has an empty token.
        if (musicList == null || musicList.isEmpty()) {
            return null;
        }

        if (TextUtils.isEmpty(token)) {
            return null;
        }

        for (int index = 0; index < musicList.size(); index++) {
            PlayingMusicInfo musicItem = musicList.get(index);
            if (musicItem == null) {
                continue;
            }

            if (TextUtils.equals(token, musicItem.getToken())) {
                return musicItem;
            }
        }

        return null;
    }

    /**
     * 通过token获取对应的音频实体下标
     *
     * @param musicList 音频列表
     * @param token 音频token
     * @return 音频列表下标
     */
    public static int getMusicItemIndex(List<PlayingMusicInfo> musicList, String token) {
        // Same contract as getMusicItem but returns the position, with -1 for bad input or no
        // match.
        if (musicList == null || musicList.isEmpty()) {
            return -1;
        }

        if (TextUtils.isEmpty(token)) {
            return -1;
        }

        for (int index = 0; index < musicList.size(); index++) {
            PlayingMusicInfo musicItem = musicList.get(index);
            if (musicItem == null) {
                continue;
            }

            if (TextUtils.equals(token, musicItem.getToken())) {
                return index;
            }
        }
        return -1;
    }

    /**
     * 获取音乐返回信息
     *
     * @param musicInfo 音乐返回信息
     * @param sourceType 资源类型
     * @return 音乐试听或者vip信息
     */
    public static String getMusicMsg(com.alibaba.fastjson.JSONObject musicInfo, int sourceType) {
        // Maps a play response to one of four results: "", "audition", "vip", or the server's msg
        // text, which callers use to decide what to show.
        if (musicInfo == null || !musicInfo.containsKey("code")) {
            return "";
        }

        // msg is read before the code is inspected. If the key is absent it is null, and the
        // msg-returning branches then pass null back.
        String msg = musicInfo.getString("msg");
        try {
            int code = musicInfo.getIntValue("code");
            Log.info(TAG, "play music code is ", code);
            switch (code) {
                // Code 0 is a normal play. It counts as an audition only when audition is true and
                // end is above zero, so {"audition":true,"end":30} gives "audition" and an end of
                // 0 gives "".
                case 0:
                    if (musicInfo.containsKey("result")) {
                        com.alibaba.fastjson.JSONObject resultObject =
                                musicInfo.getJSONObject("result");
                        if (resultObject != null && resultObject.containsKey("audition")
                                && resultObject.getBoolean("audition")
                                && resultObject.containsKey("end")
                                && resultObject.getIntValue("end") > 0) {
                            return "audition";
                        } else {
                            return "";
                        }
                    }
                    return "";
                // These codes pass the server message straight through to the caller.
                case 20100:
                case 401:
                case 20003:
                    return msg;
                default:
                    break;
            }

            // The inclusive range also passes msg through, so 20150 returns msg and 20200 falls to
            // "".
            if (code >= 20102 && code <= 20199) {
                return msg;
            }

            // 20101 becomes "vip" only for source types 5, 6 and 7, the same types the VIP dialogs
            // handle. Any other type gets the server message instead.
            if (code == 20101) {
                if (sourceType == 5 || sourceType == 6 || sourceType == 7) {
                    return "vip";
                } else {
                    return msg;
                }
            }
        } catch (com.alibaba.fastjson.JSONException | NumberFormatException exception) {
            Log.error(TAG, "handle music data error");
            return "";
        }

        // Any other code, such as 500, yields an empty result.
        return "";
    }

    /**
     * 获取播放专辑id
     *
     * @param deviceStatusMap 设备状态Map
     * @return 专辑id
     */
    public static String getPlayingAlbumId(JSONObject deviceStatusMap) {
        if (deviceStatusMap == null) {
            return "";
        }

        // The metadata value is itself a JSON string, so it is parsed a second time. Example:
        // {"metadata":"{\"albumId\":\"123\"}"} returns "123".
        if (!deviceStatusMap.has("metadata")) {
            return "";
        } else {
            try {
                String metaDataMap = deviceStatusMap.getString("metadata");
                if (TextUtils.isEmpty(metaDataMap)) {
                    return "";
                }
                JSONObject metaDataMapJsonObject = new JSONObject(metaDataMap);
                if (metaDataMapJsonObject.has(PLAYING_ALBUM_ID)) {
                    return metaDataMapJsonObject.getString(PLAYING_ALBUM_ID);
                }
            } catch (JSONException exception) {
                // Malformed metadata is treated the same as missing metadata.
                return "";
            }
        }

        return "";
    }

    /**
     * 是否为音频类资源
     *
     * @param recommendToken 资源类型
     * @return true：是音频资源 false：不是音频资源
     */
    public static boolean isAudioSource(int recommendToken) {
        // Only types 2, 3 and 4 count as audio, so this never overlaps isMusicSource.
        boolean isRecommendToken = recommendToken == 2
                || recommendToken == 3
                || recommendToken == 4;
        return isRecommendToken;
    }

    /**
     * isMusicSource 是否为音乐
     *
     * @param source 类型
     * @return true：是音乐 false ：不是音乐
     */
    public static boolean isMusicSource(int source) {
        // True for 1 and for 5 through 49 inclusive. Types 0, 2 to 4, and 50 or more are not
        // music.
        return source == 1
                || (source >= 5
                && source <= 49);
    }

    /**
     * 是否是当前播放的devId
     *
     * @param devId 设备id
     * @return true ： 是 false ：否
     */
    public static boolean isPlayingDevId(String devId) {
        // Compares against the current speaker held by the device list singleton. With no current
        // speaker the answer is always false.
        DeviceInfoEntity deviceInfoEntity = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (deviceInfoEntity == null) {
            return false;
        }

        if (TextUtils.equals(deviceInfoEntity.getDeviceId(), devId)) {
            Log.info(TAG, "isCurrentDeviceReport");
            return true;
        }

        return false;
    }

    /**
     * 跳转到会员购买
     */
    private static void onGotoMemberPurchase(PlayingMusicInfo playingMusicInfo) {
        if (playingMusicInfo == null) {
            Log.warn(TAG, "goto program info is null");
            return;
        }

        Context context = BaseUtil.getAppContext();
        if (context == null) {
            Log.warn(TAG, "member purchase context is null");
            return;
        }

        // The payload mirrors biReport: empty title, artist as author, and album id as token.
        CurrentPlayData currentPlayData = new CurrentPlayData();
        currentPlayData.setMusicTitle("");
        currentPlayData.setMusicAuthor(playingMusicInfo.getArtistName());
        currentPlayData.setMusicToken(playingMusicInfo.getAlbumId());
        Bundle bundle = new Bundle();
        // The play data is serialized to a JSON string with fastjson, and its bundle key is listed
        // in the JsonTransform array.
        bundle.putString("currentPlayData", JSON.toJSONString(currentPlayData));
        bundle.putString("key_vip_purchase_source", "1");
        bundle.putStringArray("JsonTransform", new String[]{"currentPlayData"});

        // Each supported type opens a scene and then reports a purchase type code. Type 7 adds
        // memberType "6", and member type "2" selects hiresType 0 with report "11", otherwise
        // hiresType 1 with report "10". Other types open nothing and report nothing.
        switch (playingMusicInfo.getType()) {
            case 5:
                ReactNativeActivityUtil.startReactScene(context, "KugouMemberPurchase", bundle);
                biReport(playingMusicInfo, "3");
                break;
            case 6:
                ReactNativeActivityUtil.startReactScene(context, "MemberPurchase", bundle);
                biReport(playingMusicInfo, "1");
                break;
            case 7:
                bundle.putString("memberType", "6");
                boolean isHiResPlusVip = ObjectUtils.isEquals(playingMusicInfo.getMemberType(), "2");
                bundle.putInt("hiresType", isHiResPlusVip ? 0 : 1);
                ReactNativeActivityUtil.startReactScene(context, "MemberPurchase", bundle);
                biReport(playingMusicInfo, isHiResPlusVip ? "11" : "10");
                break;
            default:
                Log.warn(TAG, "goto member purchase not support music type");
                break;
        }
    }

    /**
     * 刷新播放模式
     *
     * @param playMode 播放模式
     * @param playListDialog 播放列表
     */
    public static void refreshPlayMode(Object playMode, PlayListDialog playListDialog) {
        // The mode arrives untyped, and anything other than a String is ignored.
        if (!(playMode instanceof String)) {
            return;
        }
        String mode = (String) playMode;
        // 刷新当前播放模式
        PlayControlBottomManager.setPlayMode(mode);
        // The mode is stored even when the dialog is closed. An open dialog is refreshed with the
        // new mode plus the current playing type and list.
        if (playListDialog != null && playListDialog.isShowing()) {
            // 刷新播放列表弹窗的模式
            playListDialog.refreshPlayMode(mode, PlayControlBottomManager.getPlayingType(),
                    PlayControlBottomManager.getPlayingMusicInfoList());
        }
    }

    /**
     * 获取vip推广信息
     *
     * @param activity activity
     * @param musicItem 音乐实体类
     * @param layoutRight 界面
     */
    public static void refreshPromotion(Activity activity, PlayingMusicInfo musicItem, View layoutRight) {
        if (activity == null || musicItem == null) {
            return;
        }

        int sourceType = musicItem.getType();
        // On the owner's speaker the label comes asynchronously from PlayManager for this source
        // type. On a shared speaker a fixed string is used without any request.
        if (DeviceListSingleton.getInstance().isOwnerSpeaker()) {
            PlayManager.getVipPromotion(sourceType, vipTitle -> showPromotion(activity, layoutRight, musicItem, vipTitle));
        } else {
            String vipTitle = activity.getString(R.string.vip_dialog_become_member);
            showPromotion(activity, layoutRight, musicItem, vipTitle);
        }
    }

    /**
     * 展示分享设备弹框
     *
     * @param context 上下文
     * @param musicItem 音乐实体类
     * @param isAudition 是否试听
     */
    private static void setShareVipDialog(Context context, PlayingMusicInfo musicItem, boolean isAudition) {
        if (musicItem == null) {
            return;
        }

        // The shared-device dialog has no purchase callback and only sets a per-type title. An
        // unsupported type returns before show, so nothing appears.
        VipDialog vipDialog = VipDialogFactory.createVipDialog(context);
        vipDialog.setShareDeviceLayout();
        switch (musicItem.getType()) {
            case 5:
                int vipTitle = isAudition ? R.string.share_vip_dialog_kugou_audition_title
                        : R.string.share_vip_dialog_kugou_vip_title;
                vipDialog.setTitle(vipTitle);
                break;
            case 6:
                int huaweiTitle = isAudition ? R.string.share_vip_dialog_huawei_audition_title
                        : R.string.share_vip_dialog_huawei_vip_title;
                vipDialog.setTitle(huaweiTitle);
                break;
            case 7:
                // Member type "2" selects the plus title, and any other value selects the plain
                // title.
                boolean isHiResPlusVip = ObjectUtils.isEquals(musicItem.getMemberType(), "2");
                String hiResVipTitle = isHiResPlusVip
                        ? ResUtil.getInstance().getString(R.string.share_vip_dialog_hi_res_plus_vip_title)
                        : ResUtil.getInstance().getString(R.string.share_vip_dialog_hi_res_vip_title);
                vipDialog.setTitle(hiResVipTitle);
                break;
            default:
                Log.warn(TAG, "show share dialog not support music type");
                return;
        }
        vipDialog.show();
    }

    /**
     * 设置vip推广信息
     *
     * @param activity activity
     * @param layoutRight 界面
     * @param musicItem 音乐实体类
     * @param vipTitle vip信息
     */
    private static void showPromotion(Activity activity, View layoutRight, PlayingMusicInfo musicItem, String vipTitle) {
        if (activity == null) {
            return;
        }
        // View updates are posted to the UI thread, because this method is also invoked from the
        // getVipPromotion callback.
        activity.runOnUiThread(() -> {
            if (layoutRight == null || musicItem == null) {
                return;
            }
            layoutRight.setVisibility(View.VISIBLE);

            // vip推广信息
            TextView vipTitleText = layoutRight.findViewById(R.id.tv_right); // vip推广文本
            vipTitleText.setText(vipTitle);
            // Ownership is checked again at click time. The owner goes to the member center.
            // Otherwise the item is looked up again by token in the current playing list, and
            // showVipDialog logs and returns if that lookup gives null.
            layoutRight.setOnClickListener(v -> {
                if (DeviceListSingleton.getInstance().isOwnerSpeaker()) {
                    PlayControlBottomManager.startMemberCenter(musicItem.getType(), v, vipTitle);
                } else {
                    PlayingMusicInfo currentPlayingMusicInfo = getMusicItem(PlayControlBottomManager.getPlayingMusicInfoList(),
                            musicItem.getToken());
                    showVipDialog(currentPlayingMusicInfo, true, activity);
                }
            });
        });
    }

    /**
     * 展示vip弹框
     *
     * @param musicItem 音乐实体类
     * @param isAudition 是否试听
     * @param activity activity
     */
    public static void showVipDialog(PlayingMusicInfo musicItem, boolean isAudition, Activity activity) {
        // The dialog is built on the application context. The activity is only required to be
        // non-null here.
        Context context = BaseUtil.getAppContext();
        if (context == null || activity == null || musicItem == null) {
            Log.warn(TAG, "show vip dialog context is null");
            return;
        }
        // A non-owner speaker gets the informational share dialog instead of a purchase dialog.
        if (!DeviceListSingleton.getInstance().isOwnerSpeaker()) {
            setShareVipDialog(context, musicItem, isAudition);
            return;
        }
        // The dialog's button callback starts the purchase flow for the same item.
        VipDialog vipDialog = VipDialogFactory.createVipDialog(context, (dialog, which) -> {
            onGotoMemberPurchase(musicItem);
        });
        switch (musicItem.getType()) {
            case 5: {
                int vipTitle = isAudition ? R.string.vip_dialog_kugou_audition_title
                        : R.string.vip_dialog_kugou_vip_title;
                vipDialog.setTitle(vipTitle);
                vipDialog.setMusicLibraryText(R.string.vip_dialog_kugou_vip_music_library);
                vipDialog.setMusicQualityText(R.string.vip_dialog_kugou_vip_quality);
                break;
            }
            case 6: {
                int huaweiTitle = isAudition ? R.string.vip_dialog_huawei_audition_title
                        : R.string.vip_dialog_huawei_vip_title;
                vipDialog.setTitle(huaweiTitle);
                vipDialog.setMusicLibraryText(R.string.vip_dialog_huawei_vip_music_library);
                vipDialog.setMusicQualityText(R.string.vip_dialog_hauwei_vip_quality);
                // For type 6 the right button text is replaced asynchronously when a non-empty
                // promotion title arrives, otherwise the default text stays. The dialog may
                // already be showing when this happens.
                PlayManager.getVipPromotion(6, promotionTitle -> {
                    if (!TextUtils.isEmpty(promotionTitle)) {
                        vipDialog.setRightButtonText(promotionTitle);
                    }
                });
                break;
            }
            case 7:
                // The plus label is inserted as a format argument into both the title and the
                // library text. For other member types an empty string is inserted.
                boolean isHiResPlusVip = ObjectUtils.isEquals(musicItem.getMemberType(), "2");
                String qualityType = isHiResPlusVip
                        ? ResUtil.getInstance().getString(R.string.vip_dialog_hi_res_plus_label)
                        : "";
                vipDialog.setTitle(ResUtil.getInstance().getString(R.string.vip_dialog_hi_res_vip_title, qualityType));
                vipDialog.setMusicLibraryText(ResUtil.getInstance().getString(R.string.vip_dialog_hi_res_vip_music_library, qualityType));
                vipDialog.setMusicQualityText(R.string.vip_dialog_hi_res_vip_quality);
                break;
            // Unsupported types return before show, so no dialog is displayed.
            default:
                Log.warn(TAG, "show vip dialog not support music type");
                return;
        }
        vipDialog.show();
    }
}
