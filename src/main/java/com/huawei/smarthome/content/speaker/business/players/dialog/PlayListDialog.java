/*
 * Bottom sheet that lists the speaker's play queue under a header showing the play mode and the
 * track count, where tapping the mode row asks the cloud to switch the speaker to the next mode.
 * The mode cycles LOOPALL to SHUFFLE to LOOPSINGLE and back, and the request goes to the audio or
 * music endpoint depending on the playing type. Only a response whose code is 0 stores the new
 * mode, posts it on the event bus and redraws the header. Callers supply the adapter and the row
 * to show; show() caps the list at 70 percent of the screen height before display and scrolls to
 * that row.
 */
package com.huawei.smarthome.content.speaker.business.players.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EventBus4;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.players.adapter.PlayControlListAdapter;
import com.huawei.smarthome.content.speaker.business.players.bean.PlayingMusicInfo;
import com.huawei.smarthome.content.speaker.business.players.manager.PlayingControlManager;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseDialog;
import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.core.network.ContentSpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.CustomDividerItemDecoration;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 歌曲播放列表弹窗
 *
 */
public class PlayListDialog extends BaseDialog implements View.OnClickListener {
    private static final String TAG = PlayListDialog.class.getSimpleName();
    /**
     * Fraction of the screen height the list may take up.
     */
    private static final float MAX_HEIGHT = 0.7f;
    /**
     * Divider and row heights in dp, converted to pixels when the list height is computed.
     */
    private static final float DIVIDER_HEIGHT = 0.25f;
    private static final int HEADER_LIST_SIZE = 5;
    private static final int ITEM_HEIGHT = 64;
    private static final String SHUFFLE = "SHUFFLE";
    private static final String LOOP_SINGLE = "LOOPSINGLE";
    private static final String LOOP_ALL = "LOOPALL";

    private Context mPlayContext;
    private RecyclerView mRecyclerView;
    private ImageView mPlayModeImage;
    private TextView mPlayModeView;
    /**
     * The mode the speaker last confirmed; it is one of the three mode constants, and any other
     * value leaves the header unchanged.
     */
    private String mPlayMode;
    private List<PlayingMusicInfo> mPlayList;
    /**
     * Row to scroll to; it defaults to 0 and is ignored when out of range.
     */
    private int mShowPosition;
    private int mPlayingType;

    /**
     * 初始化
     *
     * @param context 上下文
     * @param themeResId  themeResId
     * @param playMode 播放模式
     * @param playingMusicInfoList 播放列表
     * @param playingType 播放类型
     */
    public PlayListDialog(@NonNull Context context, int themeResId, String playMode,
        List<PlayingMusicInfo> playingMusicInfoList, int playingType) {
        super(context, themeResId);
        mPlayContext = context;
        mPlayMode = playMode;
        mPlayList = playingMusicInfoList;
        mPlayingType = playingType;
        initView(context);
    }

    /**
     * Sizes the list to fit its rows, up to the height cap, and then jumps to mShowPosition.
     * Example with rows of 192 px and dividers of 1 px on a 2000 px screen: the cap is 1400 px,
     * and 1400 / 193 rounds down to 7 rows. Ten items therefore get 7*192 + 7*1 = 1351 px, while
     * three items get 3*192 + 2*1 = 578 px. The capped case counts one divider per row; the
     * uncapped case counts one fewer than the rows.
     */
    private void fixListViewHeight(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // With no layout manager or no rows, the list keeps its layout height and no scroll
        // happens.
        if (manager == null || manager.getItemCount() <= 0) {
            return;
        }
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));

        int itemCount = manager.getItemCount();
        int dividerHeight = DensityUtils.dipToPx(DIVIDER_HEIGHT);
        int itemHeight = DensityUtils.dipToPx(ITEM_HEIGHT);

        int totalHeight;
        Window window = getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics metrics = DensityUtils.getDisplayMetrics(window);
        float maxLimitHeight = metrics.heightPixels * MAX_HEIGHT;
        // Whole number of row-plus-divider units that fit under the cap; the cast drops the
        // fraction.
        int maxLimitHeightCount = (int) (maxLimitHeight / (itemHeight + dividerHeight));
        if (itemCount > maxLimitHeightCount) {
            totalHeight = itemHeight * maxLimitHeightCount + dividerHeight * maxLimitHeightCount;
        } else {
            totalHeight = itemCount * itemHeight + (itemCount - 1) * dividerHeight;
        }
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        View decorView = window.getDecorView();
        if (decorView != null) {
            // Clears the window's decor padding so the sheet reaches the screen edges.
            decorView.setPadding(0, 0, 0, 0);
        }
        if (layoutParams != null) {
            layoutParams.height = totalHeight;
            recyclerView.setLayoutParams(layoutParams);
        }
        if (mShowPosition >= 0 && mShowPosition < itemCount) {
            mRecyclerView.scrollToPosition(mShowPosition);
        }
    }

    /**
     * Returns the count text from the plurals resource, picked and formatted with the list size.
     * It returns an empty string when there are no resources or no tracks, and that string is
     * appended to the mode label.
     */
    private String getPlayListString() {
        if (mPlayContext == null || mPlayContext.getResources() == null) {
            return "";
        }
        if (mPlayList == null || mPlayList.isEmpty()) {
            return "";
        }
        return mPlayContext.getResources().getQuantityString(R.plurals.play_control_bottom_list_size, mPlayList.size(),
            mPlayList.size());
    }

    /**
     * Gives the mode to request next, not the current one. A null or unknown current mode yields
     * an empty string, which setPlayModeForSpeaker rejects.
     */
    private String getPlayModeString() {
        if (TextUtils.equals(mPlayMode, LOOP_ALL)) {
            return SHUFFLE;
        }
        if (TextUtils.equals(mPlayMode, SHUFFLE)) {
            return LOOP_SINGLE;
        }
        if (TextUtils.equals(mPlayMode, LOOP_SINGLE)) {
            return LOOP_ALL;
        }
        return "";
    }

    private void handleSetModeBack(Object body, String playMode) {
        // Only String responses are parsed; any other body is dropped without a toast.
        if (!(body instanceof String)) {
            return;
        }
        String result = (String) body;
        try {
            JSONObject toJson = FastJsonUtils.parseObject(result);
            // A response counts as success only when it has a "code" key equal to 0. A missing
            // body, missing key or non-zero code shows a failure toast and keeps the old mode.
            if (toJson == null || !toJson.containsKey("code") || toJson.getIntValue("code") != 0) {
                Log.warn(TAG, "set play mode is code = ", (toJson != null ? toJson.getIntValue("code")
                    : "is warn"));
                ToastUtil.showShortToast(mPlayContext, R.string.device_control_fail);
                return;
            }
            Log.info(TAG, "set play mode is success");
            // The local mode changes only after the server confirms it, so the header always
            // reflects a mode the speaker accepted.
            mPlayMode = playMode;
            EventBus4.post(new EventBus4.Event2("refreshPlayListMode", playMode));
            // The redraw is posted to the image view so that it runs on the UI thread.
            mPlayModeImage.post(() -> setPlayModeAndImage());
        } catch (JSONException | NumberFormatException exception) {
            Log.error(TAG, "handle set mode error");
        }
    }

    private void initView(Context context) {
        if (context == null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_content_play_list_dialog, null);

        LinearLayout arrowDownLinear = view.findViewById(R.id.play_list_dialog_arrow_down);
        arrowDownLinear.setOnClickListener(this);

        LinearLayout playModeLinearLayout = view.findViewById(R.id.play_list_mode_linear_layout);
        playModeLinearLayout.setOnClickListener(this);
        mPlayModeImage = view.findViewById(R.id.play_list_mode_image);
        mPlayModeView = view.findViewById(R.id.play_list_mode_view);
        // Must come after mPlayModeImage and mPlayModeView are looked up, because it writes to
        // both.
        setPlayModeAndImage();

        mRecyclerView = view.findViewById(R.id.play_list_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mPlayContext));
        mRecyclerView.addItemDecoration(
            new CustomDividerItemDecoration(mPlayContext, DividerItemDecoration.VERTICAL, R.drawable.divider_line));

        setContentView(view);
        Window window = this.getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams != null) {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * Sends the next mode to the audio endpoint. The URL is the configured domain with the mode
     * string appended directly, sent as a GET with an empty query and body. The callback passes
     * along the captured playMode, so the value that is stored is the one that was requested.
     */
    private void setAudioPlayMode(String uid, DeviceInfoEntity entity, String playMode) {
        Map<String, String> header = new HashMap<>(5);
        header.put("deviceId", entity.getXinDevId());
        header.put("prodID", entity.getProdId());
        header.put("x-uid", uid);
        header.put("x-client-version", CommonLibUtil.getAppVersionName(getContext()));
        header.put("role", entity.getRole());
        header.put("x-role", entity.getRole());
        header.put("iotDeviceId", entity.getDeviceId());
        Map<String, String> query = new HashMap<>(2);
        Map<String, String> body = new HashMap<>(2);
        Map<String, String> resource = new HashMap<>(2);
        resource.put("method", "GET");
        String audioPlayModeDomain = DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.AUDIO_PLAY_MODE.name());
        resource.put("url", audioPlayModeDomain + playMode);
        ContentSpeakerCloudHttp.sendToSpeakerCloud(header, query, body, resource,
            (int responseCode, String url, Object response) -> {
                Log.info(TAG, "set audio play mode back");
                handleSetModeBack(response, playMode);
            });
    }

    /**
     * Music counterpart of setAudioPlayMode. It uses different header keys and a fixed cpName, but
     * builds the URL the same way and has the same callback.
     */
    private void setMusicPlayMode(String uid, DeviceInfoEntity entity, String playMode) {
        Map<String, String> header = new HashMap<>(4);
        header.put("apiKey", "ChangeMode");
        header.put("cpName", "kugou");
        header.put("uid", uid);
        header.put("deviceId", entity.getXinDevId());
        header.put("x-role", entity.getRole());
        header.put("iotDeviceId", entity.getDeviceId());
        Map<String, String> query = new HashMap<>(2);
        Map<String, String> body = new HashMap<>(2);
        Map<String, String> resource = new HashMap<>(2);
        String musicPlayModeDomain = DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.MUSIC_PLAY_MODE.name());
        resource.put("url", musicPlayModeDomain + playMode);
        resource.put("method", "GET");
        ContentSpeakerCloudHttp.sendToSpeakerCloud(header, query, body, resource,
            (int responseCode, String url, Object response) -> {
                Log.info(TAG, "set music play mode back");
                handleSetModeBack(response, playMode);
            });
    }

    private void setPlayModeAndImage() {
        if (mPlayContext == null || mPlayContext.getResources() == null) {
            return;
        }
        String listSizeTip = getPlayListString();
        // Each known mode sets its own icon and label with the track count appended. An unknown
        // mode only logs, so the views keep whatever they showed before.
        if (TextUtils.equals(mPlayMode, LOOP_ALL)) {
            mPlayModeImage.setBackgroundResource(R.drawable.ic_cycle);
            mPlayModeView.setText(mPlayContext.getResources().getString(
                R.string.play_control_bottom_mode_recurring_playback) + listSizeTip);
        } else if (TextUtils.equals(mPlayMode, SHUFFLE)) {
            mPlayModeImage.setBackgroundResource(R.drawable.ic_random);
            mPlayModeView.setText(mPlayContext.getResources().getString(
                R.string.play_control_bottom_mode_random_play) + listSizeTip);
        } else if (TextUtils.equals(mPlayMode, LOOP_SINGLE)) {
            mPlayModeImage.setBackgroundResource(R.drawable.ic_single_cycle);
            mPlayModeView.setText(mPlayContext.getResources().getString(
                R.string.play_control_bottom_mode_single_cycle) + listSizeTip);
        } else {
            Log.warn(TAG, "play mode is warn");
        }
    }

    /**
     * Uses the stored "last_id" as the uid and the current speaker as the target. If either is
     * missing, or there is no next mode, nothing is sent.
     */
    private void setPlayModeForSpeaker() {
        String uid = DataBaseApi.getInternalStorage("last_id");
        String playMode = getPlayModeString();
        DeviceInfoEntity deviceInfoEntity = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (TextUtils.isEmpty(uid) || deviceInfoEntity == null || TextUtils.isEmpty(playMode)) {
            Log.warn(TAG, "uid or music speaker dev id or playMode is invalid");
            return;
        }
        // The playing type picks the endpoint: audio sources use the audio play-mode domain, and
        // everything else goes to the music domain.
        if (PlayingControlManager.isAudioSource(mPlayingType)) {
            setAudioPlayMode(uid, deviceInfoEntity, playMode);
        } else {
            setMusicPlayMode(uid, deviceInfoEntity, playMode);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.play_list_dialog_arrow_down) {
            dismiss();
        } else if (view.getId() == R.id.play_list_mode_linear_layout) {
            // Only sends a request; the header changes later, when handleSetModeBack sees a
            // success code.
            setPlayModeForSpeaker();
        }
    }

    /**
     * 刷新播放模式
     *
     * @param playMode play mode
     * @param type     type
     * @param list     music list
     */
    public void refreshPlayMode(String playMode, int type, List<PlayingMusicInfo> list) {
        // Replaces all three values without contacting the server, then redraws the header on the
        // UI thread.
        mPlayMode = playMode;
        mPlayingType = type;
        mPlayList = list;
        mPlayModeImage.post(() -> setPlayModeAndImage());
    }

    /**
     * 设置适配器
     *
     * @param adapter 适配器
     */
    public void setAdapter(PlayControlListAdapter adapter) {
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * 设置展示位置
     *
     * @param position position
     * @param isClick  true:不滑动 false:滑动到传入的position
     */
    public void setShowPosition(int position, boolean isClick) {
        // The position is stored before any early return, so show() still scrolls to it even when
        // the list is not ready or isClick is true.
        mShowPosition = position;
        if (mRecyclerView == null) {
            return;
        }
        // When true, the list stays where the user tapped and no smooth scroll runs.
        if (isClick) {
            return;
        }
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        if (manager == null || manager.getItemCount() <= 0) {
            return;
        }
        int itemCount = manager.getItemCount();
        if (mShowPosition >= 0 && mShowPosition < itemCount) {
            mRecyclerView.smoothScrollToPosition(mShowPosition);
        }
    }

    @Override
    public void show() {
        // The height is fixed before the dialog appears, so the window opens at its final size.
        fixListViewHeight(mRecyclerView);
        super.show();
    }

    /**
     * 列表点击监听事件
     */
    public interface OnPlayListClickListener {
        /**
         * 列表点击监听事件
         *
         * @param view     view
         * @param position position
         */
        void onPlayItemClick(View view, int position);
    }
}
