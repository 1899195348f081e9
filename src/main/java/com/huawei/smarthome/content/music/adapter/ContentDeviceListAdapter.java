/*
 * Renders a mixed list of music rows (a whole-house title row, placeholder cards, playback-task
 * rows and single-zone rows) and turns taps on those rows into cloud play-control requests.
 * getItemViewType chooses the row kind from each MusicDeviceTaskEntity, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder sends it to one bind method. Task rows share
 * a per-task flag map: bind seeds it from the task state, a click moves it to a pending value
 * before the request, and a failed request, or the next list update, moves it back. Device online
 * state is read from the local device table first, with the row's own entity as the fallback.
 */
package com.huawei.smarthome.content.music.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityStackManager;
import cafebabe.AppContextProvider;
import cafebabe.ContextUtils;
import cafebabe.ConvergenceMusicModule;
import cafebabe.EventDispatchHelper;
import cafebabe.FastJsonUtils;
import cafebabe.HttpResponseCallback3;
import cafebabe.LogUtil;
import cafebabe.MusicUtils;
import cafebabe.PicassoImageLoader;
import cafebabe.PrivacyCheckManager;
import cafebabe.ResultCallback6;
import cafebabe.StringHelper;
import cafebabe.Throttle;
import cafebabe.ToastUtil3;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.MusicDeviceTaskEntity;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.bean.MusicZoneEntity;
import com.huawei.smarthome.content.music.bean.PlayListParamBean;
import com.huawei.smarthome.content.music.bean.request.ConvergenceRequestEntity;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.manager.PlaybackController;
import com.huawei.smarthome.content.music.network.ConvergenceCloudHttp;
import com.huawei.smarthome.content.music.utils.AudioType;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import okhttp3.Headers;

public class ContentDeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "ContentDeviceListAdapter";

    /**
     * Used for the whole-house title row, for any entity that matches no other rule, and for a
     * position whose element comes back null.
     */
    private static final int VIEW_DEFAULT = 0;

    /**
     * 2:列表中场景类型
     */
    private static final int VIEW_TASK = 2;

    /**
     * 3:列表中分区类型
     */
    private static final int VIEW_ZONE = 3;

    /**
     * 4:列表中无播放任务类型
     */
    private static final int VIEW_CARD = 4;

    @NonNull
    public final Context context;

    @NonNull
    public final List<MusicDeviceTaskEntity> deviceTaskEntities = new CopyOnWriteArrayList<>();

    /**
     * Task id to play-icon state: 0 shows play, 1 shows pause, 2 hides play behind the waiting
     * bar, 3 hides pause behind it. Entries are created lazily by resolveTaskFlag and dropped when
     * a request fails. A missing entry means the next bind derives the value again from the task
     * state.
     */
    @NonNull
    public final Map<String, Integer> taskFlags = new ConcurrentHashMap<>();

    /**
     * May stay null; notifyItemClick checks it before every call.
     */
    public OnItemClickListener itemClickListener;

    public ContentDeviceListAdapter(Context context, List<MusicDeviceTaskEntity> musicDeviceTaskEntityList) {
        // The constructor passes the given context to StringHelper.getOrSupply, with the
        // application context as the supplier. The runOnUiThread callbacks below only run when the
        // stored value is an Activity.
        this.context = StringHelper.getOrSupply(context, AppContextProvider::getAppContext);
        setDeviceTaskEntities(musicDeviceTaskEntityList);
    }

    /**
     * 获取 TAG
     *
     * @return 获取 TAG
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Does not call notifyDataSetChanged itself, so the adapter only redraws when something else
     * triggers it.
     */
    public void setDeviceTaskEntities(List<MusicDeviceTaskEntity> musicDeviceTaskEntityArrayList) {
        // The list is cleared before the null check, so a null argument leaves the adapter empty
        // while the flag map is left unchanged.
        deviceTaskEntities.clear();
        if (musicDeviceTaskEntityArrayList != null) {
            LogUtil.info(true, TAG, "setDeviceTaskEntities size = ", musicDeviceTaskEntityArrayList.size());
            deviceTaskEntities.addAll(musicDeviceTaskEntityArrayList);
            // Runs after addAll so that reconcileTaskFlags compares the existing flags against the
            // new task states and not the old ones.
            reconcileTaskFlags();
        } else {
            LogUtil.warn(true, TAG, "setDeviceTaskEntities null");
        }
    }

    @Override
    public int getItemCount() {
        return deviceTaskEntities != null ? deviceTaskEntities.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they identify slots rather than tasks and change when the list
        // is reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        MusicDeviceTaskEntity entity = CompatUtil.getListElement(deviceTaskEntities, position);
        if (entity == null) {
            return VIEW_DEFAULT;
        }
        int titleType = entity.getTitleType();
        int cardType = entity.getCardType();
        String deviceType = entity.getDeviceType();
        // The order of checks matters: a title row returns here even if it also carries a card
        // type, and the placeholder cards are handled before the device type is looked at.
        if (titleType == 11) {
            // 11:全屋音乐标题
            return VIEW_DEFAULT;
        }
        if (cardType == 20) {
            // 20：主机离线占位卡片
            return VIEW_CARD;
        }
        if (cardType == 21) {
            // 21：暂无播放任务占位卡片
            return VIEW_CARD;
        }
        // An "A15" entity with a task id becomes a task row; one without becomes a zone row. For
        // example, an "A15" entity with an empty task id gives VIEW_ZONE, and any other device
        // type falls back to VIEW_DEFAULT.
        if (TextUtils.equals(deviceType, "A15")) {
            if (!TextUtils.isEmpty(entity.getTaskId())) {
                return VIEW_TASK;
            }
            return VIEW_ZONE;
        }
        return VIEW_DEFAULT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Each view type has its own layout and holder; VIEW_DEFAULT and any unknown type both get
        // the title layout.
        if (viewType == VIEW_TASK) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_content_device_list_task, parent, false);
            holder = new TaskItemHolder(view);
        } else if (viewType == VIEW_ZONE) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_content_device_list_zone, parent, false);
            holder = new ZoneItemHolder(view);
        } else if (viewType == VIEW_CARD) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_content_device_list_card, parent, false);
            holder = new CardItemHolder(view);
        } else {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_content_device_list_title, parent, false);
            holder = new TitleItemHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MusicDeviceTaskEntity musicDeviceTaskEntity = CompatUtil.getListElement(deviceTaskEntities, position);
        // The position is re-read from the live list, so a bind that races with
        // setDeviceTaskEntities can find nothing there and leave the holder as it is.
        if (musicDeviceTaskEntity == null) {
            LogUtil.warn(true, TAG, "onBindViewHolder null position = ", position);
            return;
        }
        // Dispatch uses the holder class and not the view type, so each bind method only ever gets
        // the holder type it expects.
        if (viewHolder instanceof TaskItemHolder) {
            bindTaskItem((TaskItemHolder) viewHolder, musicDeviceTaskEntity);
        } else if (viewHolder instanceof ZoneItemHolder) {
            bindZoneItem((ZoneItemHolder) viewHolder, musicDeviceTaskEntity);
        } else if (viewHolder instanceof TitleItemHolder) {
            bindTitleItem((TitleItemHolder) viewHolder, musicDeviceTaskEntity);
        } else if (viewHolder instanceof CardItemHolder) {
            bindCardItem((CardItemHolder) viewHolder, musicDeviceTaskEntity);
        } else {
            LogUtil.warn(true, TAG, "onBindViewHolder no use holder");
        }
    }

    public final void bindCardItem(CardItemHolder viewHolder, MusicDeviceTaskEntity musicDeviceTaskEntity) {
        // 无播放任务时的卡片处理
        int cardType = musicDeviceTaskEntity.getCardType();
        // Both placeholder cards use the same image and a dimmed description; only the text
        // differs between the two card types.
        if (cardType == 20) {
            // 20：主机离线占位卡片
            viewHolder.imageView.setImageResource(R.drawable.content_music_host_offline);
            viewHolder.descText.setText(R.string.content_whole_house_music_host_offline);
            viewHolder.descText.setAlpha(0.4f);
        } else if (cardType == 21) {
            // 21：暂无播放任务占位卡片
            viewHolder.imageView.setImageResource(R.drawable.content_music_host_offline);
            viewHolder.descText.setText(R.string.content_no_task);
            viewHolder.descText.setAlpha(0.4f);
        } else {
            LogUtil.warn(true, TAG, "dealCardItemHolder wrong cardType = ", cardType);
        }
    }

    public final void bindTaskItem(TaskItemHolder viewHolder, MusicDeviceTaskEntity musicDeviceTaskEntity) {
        final ContentDeviceEntity aiLifeDeviceEntity = musicDeviceTaskEntity.getAiLifeDeviceEntity();
        final MusicPlayTaskEntity musicPlayTaskEntity = musicDeviceTaskEntity.getMusicPlayTaskEntity();
        // A task row needs a device, a play task and a non-empty task id; otherwise binding stops
        // before any view is touched.
        if (aiLifeDeviceEntity == null || musicPlayTaskEntity == null || TextUtils.isEmpty(musicPlayTaskEntity.getTaskId())) {
            LogUtil.warn(true, TAG, "dealTaskItemHolder entity == null");
            return;
        }
        // Offline devices dim the cover, zone name, album line and play icon to 0.4. The song
        // title is not part of that set.
        if (isDeviceOnline(aiLifeDeviceEntity)) {
            setTaskItemAlpha(viewHolder, 1.0f);
        } else {
            setTaskItemAlpha(viewHolder, 0.4f);
        }
        // The highlight comes from MusicPlaybackManager's global selection and not from adapter
        // state, so it changes only when the rows are bound again.
        if (isTaskSelected(musicDeviceTaskEntity)) {
            viewHolder.selectLayout.setBackgroundResource(R.drawable.content_music_card_select_bg);
        } else {
            viewHolder.selectLayout.setBackground(null);
        }
        viewHolder.zoneText.setText(musicPlayTaskEntity.getName());
        String title = "";
        String artist = "";
        String album = "";
        String pictureUrl = "";
        // The metadata is a JSON string. A missing key makes fastjson's getString return null, and
        // that text view then shows nothing.
        String metaData = musicPlayTaskEntity.getMetadata();
        JSONObject jsonObject = JsonUtil.parseObject(metaData);
        if (jsonObject != null) {
            title = jsonObject.getString("title");
            artist = jsonObject.getString("artistName");
            album = jsonObject.getString("playlistName");
            pictureUrl = jsonObject.getString("pictureUrl");
        }
        viewHolder.songText.setText(title);
        // For example, artist "A" with album "B" gives "A - B".
        String artistAlbum = buildArtistAlbumText(artist, album);
        viewHolder.albumText.setText(artistAlbum);
        resolveTaskCover(viewHolder, pictureUrl);
        // This seeds the task's flag on first bind, so later clicks compare against a stored value
        // and not the raw state.
        syncTaskFlag(viewHolder, musicPlayTaskEntity);
        // The listeners are replaced on every bind so that they capture this row's current device
        // and task, not the ones from an earlier bind of the recycled holder.
        viewHolder.playIcon.setOnClickListener(view -> {
            onTaskPlayIconClick(viewHolder, aiLifeDeviceEntity, musicPlayTaskEntity, view);
        });
        viewHolder.itemView.setOnClickListener(view -> {
            onTaskItemClick(aiLifeDeviceEntity, musicPlayTaskEntity, view);
        });
        viewHolder.transferIcon.setOnClickListener(view -> onPlayTransferIconClick(view));
    }

    /**
     * Logs the tap, runs the play/pause logic, then reports the click to the analytics
     * instrumentation.
     */
    @HAInstrumented
    public final void onTaskPlayIconClick(TaskItemHolder viewHolder, ContentDeviceEntity entity,
        MusicPlayTaskEntity taskEntity, View view) {
        LogUtil.info(true, TAG, "mTaskPlayIcon click");
        handlePlayIconClick(viewHolder, entity, taskEntity);
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onPlayTransferIconClick(View view) {
        LogUtil.info(true, TAG, "PlayTransferIcon click");
        requestPlaybackTransfer();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onTaskItemClick(ContentDeviceEntity entity, MusicPlayTaskEntity taskEntity, View view) {
        LogUtil.info(true, TAG, "dealTaskItemHolder item click");
        notifyItemClick(entity, taskEntity);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Both task rows and zone rows report clicks through here; with no listener set, taps on those
     * rows only log.
     */
    public final void notifyItemClick(ContentDeviceEntity entity, MusicPlayTaskEntity taskEntity) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(entity, taskEntity);
        }
    }

    /**
     * With no URL the default cover is set straight away. Otherwise the same default drawable is
     * passed for both placeholder arguments while the URL loads.
     */
    public final void resolveTaskCover(TaskItemHolder viewHolder, String pictureUrl) {
        if (TextUtils.isEmpty(pictureUrl)) {
            PicassoImageLoader.setRoundCornerImageViewById(10, viewHolder.iconView,
                    R.drawable.defaultcover);
        } else {
            PicassoImageLoader.setRoundCornerImageByUrlWithPlaceholder(10, viewHolder.iconView,
                    pictureUrl, R.drawable.defaultcover, R.drawable.defaultcover);
        }
    }

    /**
     * A null artist is treated as empty. Example: artist "A" with an
     * empty album gives "A - " followed by the unknown album string.
     */
    private String buildArtistAlbumText(String artist, String album) {
        StringBuilder artistAlbum = new StringBuilder();
        // The " - " separator is always added, so an empty artist and album still give " - "
        // followed by the unknown-album string.
        artistAlbum.append(artist == null ? "" : artist);
        artistAlbum.append(" - ");
        String unknownAlbum = context.getResources().getString(R.string.content_unknown_album);
        if (TextUtils.isEmpty(album)) {
            artistAlbum.append(unknownAlbum);
        } else {
            artistAlbum.append(album);
        }
        return artistAlbum.toString();
    }

    /**
     * Tasks with no id are skipped here, so their play icon keeps whatever state the recycled
     * holder last showed.
     */
    public final void syncTaskFlag(TaskItemHolder viewHolder, MusicPlayTaskEntity musicPlayTaskEntity) {
        String taskId = musicPlayTaskEntity.getTaskId();
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        int flag = resolveTaskFlag(taskId, musicPlayTaskEntity.getState());
        updateTaskPlayIcon(viewHolder, flag);
    }

    private void requestPlaybackTransfer() {
        // Repeated taps within the throttle window are dropped before the privacy check runs.
        if (Throttle.isThrottled()) {
            return;
        }
        // The privacy check uses the activity on top of the stack; the transfer page opens only
        // through the callback this check passes on.
        PrivacyCheckManager.getInstance().checkPrivacy("A15",
                ActivityStackManager.getInstance().getCurrentActivity(), this::startTransferPlayback);
    }

    private void startTransferPlayback() {
        // An Activity unwrapped from the stored context is preferred; if none is found, the stored
        // context is passed as it is.
        EventDispatchHelper.goToPlaybackTransferPage(
                StringHelper.firstNonNull(ContextUtils.findActivity(context), context));
    }

    public final void setTaskItemAlpha(TaskItemHolder viewHolder, float alpha) {
        viewHolder.iconView.setAlpha(alpha);
        viewHolder.zoneText.setAlpha(alpha);
        viewHolder.albumText.setAlpha(alpha);
        viewHolder.playIcon.setAlpha(alpha);
    }

    public final void bindTitleItem(TitleItemHolder viewHolder, MusicDeviceTaskEntity musicDeviceTaskEntity) {
        int titleType = musicDeviceTaskEntity.getTitleType();
        // Only type 11 is rendered; any other title type just logs and leaves the holder
        // untouched.
        LogUtil.info(true, TAG, "dealTitleItemHolder: ", titleType);
        if (titleType == 11) {
            viewHolder.titleText.setText(R.string.content_whole_house_music_system);
            viewHolder.iconView.setImageResource(R.drawable.content_music_house_system);
            viewHolder.titleButton.setVisibility(View.VISIBLE);
            if (deviceTaskEntities != null) {
                // Enabled state and alpha follow the number of playTask services that report
                // playing for the title row's device.
                int playingNumber = countPlayingTasks(musicDeviceTaskEntity.getAiLifeDeviceEntity());
                if (playingNumber > 0) {
                    viewHolder.titleButton.setEnabled(true);
                    viewHolder.titleButton.setAlpha(0f);
                } else {
                    viewHolder.titleButton.setEnabled(false);
                    viewHolder.titleButton.setAlpha(0.8f);
                }
            }
            // When the device entity is missing, binding returns before the online alpha and click
            // listener are set, so a recycled button keeps its old listener.
            final ContentDeviceEntity deviceEntity = musicDeviceTaskEntity.getAiLifeDeviceEntity();
            if (deviceEntity == null) {
                LogUtil.warn(true, TAG, "dealTitleItemHolder() deviceEntity == null");
                return;
            }
            // The online check runs after the playing-count branch and sets the button alpha
            // again, so online state decides the final alpha.
            if (isDeviceOnline(deviceEntity)) {
                viewHolder.titleButton.setAlpha(1.0f);
            } else {
                viewHolder.titleButton.setAlpha(0.4f);
            }
            // The listener captures this bind's device entity; handleTitleIconClick performs the
            // network, zone and online checks when the button is tapped.
            viewHolder.titleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    LogUtil.info(true, TAG, "dealTitleItemHolder click");
                    handleTitleIconClick(deviceEntity);
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        } else {
            LogUtil.warn(true, TAG, "dealTitleItemHolder wrong titleType = ", titleType);
        }
    }

    public final void bindZoneItem(ZoneItemHolder viewHolder, MusicDeviceTaskEntity musicDeviceTaskEntity) {
        final ContentDeviceEntity entity = musicDeviceTaskEntity.getAiLifeDeviceEntity();
        final MusicPlayTaskEntity musicPlayTaskEntity = musicDeviceTaskEntity.getMusicPlayTaskEntity();
        // A zone row needs both the device and the play task. Later checks also require an empty
        // task id and exactly one known zone.
        if (entity == null || musicPlayTaskEntity == null) {
            LogUtil.warn(true, TAG, "dealZoneItemHolder entity == null");
            return;
        }
        String taskId = musicPlayTaskEntity.getTaskId();
        if (!TextUtils.isEmpty(taskId)) {
            LogUtil.warn(true, TAG, "dealZoneItemHolder taskId = ", CommonLibUtil.fuzzyData(taskId));
            return;
        }
        List<MusicZoneEntity> zoneEntities = MusicUtils.getZoneEntitiesByIds(musicPlayTaskEntity.getZoneList());
        // Zone ids resolve to entities through MusicUtils. Zero or several matches, for example
        // two zones, leave the row unbound.
        if (zoneEntities.size() != 1) {
            LogUtil.warn(true, TAG, "dealZoneItemHolder zoneList.size = ", zoneEntities.size());
            return;
        }
        MusicZoneEntity zoneEntity = CompatUtil.getListElement(zoneEntities, 0);
        if (zoneEntity == null) {
            LogUtil.warn(true, TAG, "dealZoneItemHolder zoneEntity == null");
            return;
        }
        // Sets the state text and alpha first; the selection background and the zone name are
        // applied after it.
        applyZoneState(viewHolder, musicPlayTaskEntity);
        if (isTaskSelected(musicDeviceTaskEntity)) {
            viewHolder.selectLayout.setBackgroundResource(R.drawable.content_music_card_select_bg);
        } else {
            viewHolder.selectLayout.setBackground(null);
        }
        viewHolder.zoneView.setText(zoneEntity.getName());
        // A zone row click goes to the same listener as a task row, with a task entity whose task
        // id is empty.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                LogUtil.info(true, TAG, "dealZoneItemHolder item click");
                notifyItemClick(entity, musicPlayTaskEntity);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    public final void applyZoneState(ZoneItemHolder viewHolder, MusicPlayTaskEntity musicPlayTaskEntity) {
        // Offline takes priority over abnormal: a zone with both marks shows the offline text.
        // Either case hides the arrow and dims the row to 0.4.
        if (musicPlayTaskEntity.isZoneOffline()) {
            viewHolder.arrowIcon.setVisibility(View.GONE);
            viewHolder.selectText.setText(R.string.IDS_plugin_devicelist_remote_state_outline);
            viewHolder.selectText.setVisibility(View.VISIBLE);
            setZoneItemAlpha(viewHolder, 0.4f);
        } else if (musicPlayTaskEntity.isZoneAbnormal()) {
            viewHolder.arrowIcon.setVisibility(View.GONE);
            viewHolder.selectText.setText(R.string.content_zone_state_abnormal);
            viewHolder.selectText.setVisibility(View.VISIBLE);
            setZoneItemAlpha(viewHolder, 0.4f);
        } else {
            viewHolder.arrowIcon.setVisibility(View.VISIBLE);
            viewHolder.selectText.setVisibility(View.GONE);
            setZoneItemAlpha(viewHolder, 1.0f);
        }
    }

    /**
     * Only the zone name and the state text are dimmed; the arrow is hidden or shown instead.
     */
    public final void setZoneItemAlpha(ZoneItemHolder viewHolder, final float v) {
        viewHolder.zoneView.setAlpha(v);
        viewHolder.selectText.setAlpha(v);
    }

    public final void handleTitleIconClick(final ContentDeviceEntity deviceEntity) {
        // The checks run in order (network, all zones offline, device online), and each one stops
        // the request with its own toast before any flag changes.
        if (!NetworkUtil.isNetworkAvailable()) {
            LogUtil.warn(true, TAG, "dealTitleIconClick() !NetworkUtil.isNetworkAvailable");
            ToastUtil3.showToast(context, R.string.feedback_no_network_connection_prompt);
            return;
        }
        if (isAllZoneOffline()) {
            LogUtil.warn(true, TAG, "isAllZoneOffLine");
            ToastUtil3.showToast(context, R.string.content_all_zone_offline);
            return;
        }
        if (!isDeviceOnline(deviceEntity)) {
            LogUtil.warn(true, TAG, "dealTitleIconClick() offline");
            ToastUtil3.showToast(context, R.string.device_is_offline);
            return;
        }
        // The flags change before the request is sent: every task that is not idle gets flag 2, so
        // its icon turns into the waiting bar at once. Idle tasks (flag 0) stay as they are.
        updateAllTaskFlags(2);
        notifyDataSetChanged();
        // Uses the service id "systemPlay" against the title row's device; the callback decides
        // whether the flags are reset or dropped.
        ConvergenceRequestEntity convergenceRequestEntity = new ConvergenceRequestEntity(deviceEntity, "systemPlay");
        convergenceRequestEntity.setCallback(new HttpResponseCallback3() {
            @Override
            public void response(int errorCode, Headers headers, String response) {
                LogUtil.info(true, TAG, "pauseSystemPlayState errorCode = ", errorCode);
                if (errorCode == 200) {
                    // On success the flags go to 0 locally instead of waiting for a refresh. The
                    // redraw happens in resetAllFlagsOnUi, as on the failure path.
                    resetAllFlagsOnUi();
                } else {
                    // Any code other than 200 drops every flag so the next bind derives each icon
                    // again from its task state.
                    clearFlagsOnUiFailure();
                }
            }
        });
        ConvergenceCloudHttp.pauseSystemPlayState(convergenceRequestEntity);
    }

    /**
     * Needs an Activity to post to the UI thread; with any other context the method returns and
     * the flags stay at 2 until the list is reconciled.
     */
    public final void resetAllFlagsOnUi() {
        if (!(context instanceof Activity)) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Every entry that is not already 0 becomes 0, so all task icons show play once
                // notifyDataSetChanged rebinds them.
                updateAllTaskFlags(0);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * A flag of -1 removes every entry; any other value overwrites the entries, except that
     * entries equal to it are skipped and 0 never becomes 2. For example, {a:1, b:0, c:3} with
     * flag 2 becomes {a:2, b:0, c:2}. Writes go through the ConcurrentHashMap entry, so no
     * separate put is needed.
     */
    public final void updateAllTaskFlags(int flag) {
        Iterator<Map.Entry<String, Integer>> iterator = taskFlags.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Integer> entry = iterator.next();
            Integer oldValue = entry.getValue();
            // Null values are skipped before the -1 check, so a null-valued entry would also
            // survive removal.
            if (oldValue == null) {
                continue;
            }
            if (flag == -1) {
                iterator.remove();
                continue;
            }
            int current = oldValue;
            if (current == flag) {
                continue;
            }
            if (current == 0 && flag == 2) {
                continue;
            }
            entry.setValue(flag);
        }
    }

    /**
     * Same Activity precondition as resetAllFlagsOnUi; without an Activity, no toast is shown and
     * the flags are not cleared.
     */
    public final void clearFlagsOnUiFailure() {
        if (!(context instanceof Activity)) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removing the entries, rather than writing 0, lets resolveTaskFlag set each task
                // back to 1 or 0 from its reported state during the rebind.
                updateAllTaskFlags(-1);
                notifyDataSetChanged();
                ToastUtil3.showToast(context, R.string.device_control_fail);
            }
        });
    }

    public final void handlePlayIconClick(final TaskItemHolder viewHolder, final ContentDeviceEntity deviceEntity,
        final MusicPlayTaskEntity musicPlayTaskEntity) {
        // Checks run in order: network, PlaybackController permission, device online. Only the
        // permission check fails without a toast.
        if (!NetworkUtil.isNetworkAvailable()) {
            LogUtil.warn(true, TAG, "dealTaskPlayIconClick() !NetworkUtil.isNetworkAvailable");
            ToastUtil3.showToast(context, R.string.feedback_no_network_connection_prompt);
            return;
        }
        if (!PlaybackController.getInstance().canControlPlayTask(musicPlayTaskEntity)) {
            LogUtil.warn(true, TAG, "dealTaskPlayIconClick() can not control playtast");
            return;
        }
        if (!isDeviceOnline(deviceEntity)) {
            LogUtil.warn(true, TAG, "dealTaskPlayIconClick() offline");
            ToastUtil3.showToast(context, R.string.device_is_offline);
            return;
        }
        // A finished task is not sent a play-control request. It gets flag 3 (pause icon under the
        // waiting bar) and its play list is started again.
        if (MusicUtils.isTaskFinished(musicPlayTaskEntity)) {
            LogUtil.info(true, TAG, "dealTaskPlayIconClick: task " + musicPlayTaskEntity.getServiceId() + " state is finished.");
            updateTaskFlag(viewHolder, musicPlayTaskEntity, 3);
            startPlayMusicList(viewHolder, musicPlayTaskEntity, musicPlayTaskEntity.getState());
            return;
        }
        final ConvergenceRequestEntity convergenceRequestEntity
                = new ConvergenceRequestEntity(deviceEntity, musicPlayTaskEntity.getServiceId());
        // 1 is sent for any state other than "PLAYING", and 0 for "PLAYING". The optimistic flag
        // is 2 for a pause and 3 for a play.
        int playControl = 1;

        final String playTaskState = musicPlayTaskEntity.getState();
        if (TextUtils.equals(playTaskState, "PLAYING")) {
            playControl = 0;
            updateTaskFlag(viewHolder, musicPlayTaskEntity, 2);
        } else {
            updateTaskFlag(viewHolder, musicPlayTaskEntity, 3);
        }
        final int finalPlayControl = playControl;
        convergenceRequestEntity.setCallback(new HttpResponseCallback3() {
            @Override
            public void response(int errorCode, Headers headers, String response) {
                LogUtil.info(true, TAG, "playControl errorCode = ", errorCode, " playControl = ", finalPlayControl);
                // Success leaves the pending flag in place. It only returns to 0 or 1 when
                // reconcileTaskFlags runs on the next setDeviceTaskEntities and finds the entry.
                if (errorCode != 200) {
                    resetTaskFlagOnUi(viewHolder, musicPlayTaskEntity, playTaskState);
                }
            }
        });
        // The request is sent after the flag and icon change, so the waiting bar is already
        // showing while the call is in progress.
        ConvergenceCloudHttp.deliverPlayControl(convergenceRequestEntity, playControl);
    }

    /**
     * 子任务的播放或者停止的控制 接口请求失败后的处理
     *
     * @param viewHolder 元素控件页面
     * @param musicPlayTaskEntity 播放任务实体
     * @param playTaskState 播放任务状态
     */
    public final void resetTaskFlagOnUi(TaskItemHolder viewHolder, MusicPlayTaskEntity musicPlayTaskEntity,
        final String playTaskState) {
        // Holders are touched only on the UI thread; with a non-Activity context the failure is
        // neither shown nor reverted.
        if (!(context instanceof Activity)) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passing -1 removes the entry and derives it again from the task's current state.
                // A task still reported "PLAYING" goes back to 1 and shows pause.
                updateTaskFlag(viewHolder, musicPlayTaskEntity, -1);
                ToastUtil3.showToast(context, R.string.device_control_fail);
            }
        });
    }

    public final void startPlayMusicList(TaskItemHolder taskItemHolder, MusicPlayTaskEntity taskEntity, final String state) {
        // This guard stops a null task; callers in this file always pass a task that
        // handlePlayIconClick has already used.
        if (taskEntity == null) {
            LogUtil.warn(true, TAG, "startPlayMusicList param error");
            return;
        }
        PlayListParamBean playListParamBean = new PlayListParamBean();
        playListParamBean.setPlayingToken(taskEntity.getToken());
        // The playing type is the numeric value AudioType gives for the task's source type, turned
        // into a string.
        playListParamBean.setPlayingType(String.valueOf(AudioType.getValueByType(taskEntity.getSourceType())));
        ConvergenceMusicModule.playMusicListWithTask(playListParamBean, taskEntity, new ResultCallback6() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object result) {
                LogUtil.info(true, TAG, "startPlayMusicList errorCode : ", errorCode);
                // Here success is error code 0, unlike the HTTP callbacks, which test for 200.
                if (errorCode != 0) {
                    resetTaskFlagOnUi(taskItemHolder, taskEntity, state);
                }
            }
        });
    }

    /**
     * Counts the services named playTask followed by one digit from 1 to 9 whose data reports
     * playing. Example: playTask1 with state "PLAYING", playTask2 with state "PAUSED" and
     * playTask10 with state "PLAYING" give 1, because playTask10 fails the pattern.
     */
    public final int countPlayingTasks(ContentDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return 0;
        }
        LogUtil.info(true, TAG, "getPlayTaskStateInfo deviceName: ",
                CommonLibUtil.fuzzyData(deviceEntity.getDeviceName()));
        List<ServiceEntity> services = deviceEntity.getServices();
        int playNumber = 0;
        // Services from the locally stored device record replace the ones on the passed entity
        // whenever that record can be found and parsed.
        HiLinkDeviceEntity ailifeDeviceEntity = findAiLifeDevice(deviceEntity.getDeviceId());
        if (ailifeDeviceEntity != null) {
            LogUtil.info(true, TAG, "getPlayTaskStateInfo form ailifeDeviceEntity");
            services = ailifeDeviceEntity.getServices();
        }
        if (services == null || services.isEmpty()) {
            return playNumber;
        }
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity == null) {
                continue;
            }
            String serviceId = serviceEntity.getServiceId();
            if (TextUtils.isEmpty(serviceId)) {
                continue;
            }
            LogUtil.info(true, TAG, "getPlayTaskStateInfo serviceId: ", CommonLibUtil.fuzzyData(serviceId));
            boolean isMatch = Pattern.matches("^playTask[1-9]$", serviceId);
            if (isMatch) {
                JSONObject serviceData = FastJsonUtils.parseJsonObject(serviceEntity.getData());
                String state = FastJsonUtils.getStringValue(serviceData, "state");
                int stateInt = FastJsonUtils.getIntOrDefault(serviceData, "state", 0);
                LogUtil.info(true, TAG, "getPlayTaskStateInfo state: ", state, " stateInt: ", stateInt);
                // A service counts if its state string is "PLAYING" or its state parsed as an
                // integer equals 1, so either form of the field is accepted.
                if (TextUtils.equals(state, "PLAYING") || stateInt == 1) {
                    playNumber++;
                }
            }
        }
        LogUtil.info(true, TAG, "getPlayTaskStateInfo playTaskNum = ", playNumber);
        return playNumber;
    }

    /**
     * Reads the device row by id and parses its stored JSON. An empty id, a missing row or JSON
     * that fails to parse each give null, so callers fall back to their own entity.
     */
    public final AiLifeDeviceEntity findAiLifeDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        DeviceInfoTable deviceInfoTable = DeviceInfoManager.getDevice(deviceId);
        if (deviceInfoTable == null) {
            LogUtil.warn(true, TAG, "no deviceInfoTable found");
            return null;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = FastJsonUtils.parseObjectOfClass(
                deviceInfoTable.getDeviceInfo(), AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity == null) {
            LogUtil.warn(true, TAG, "no aiLifeDeviceEntity found");
            return null;
        }
        return aiLifeDeviceEntity;
    }

    /**
     * This has a side effect: a task with no entry is seeded with 1 for "PLAYING" or 0 for any
     * other state, and the value is stored before it is returned.
     */
    public final int resolveTaskFlag(String taskId, String playTaskState) {
        int flag = 0;
        Integer flagFromMap = taskFlags.get(taskId);
        if (flagFromMap != null) {
            flag = flagFromMap;
            LogUtil.info(true, TAG, " taskId = ", CommonLibUtil.fuzzyData(taskId), " currentFlag = ", flag);
        } else {
            flag = TextUtils.equals(playTaskState, "PLAYING") ? 1 : 0;
            taskFlags.put(taskId, flag);
            LogUtil.info(true, TAG, " taskId = ", CommonLibUtil.fuzzyData(taskId), " init Flag = ", flag);
        }
        return flag;
    }

    /**
     * Tasks with no id are ignored, so they never get an entry or an icon change here.
     */
    public final void updateTaskFlag(TaskItemHolder viewHolder, MusicPlayTaskEntity musicPlayTaskEntity, int newFlag) {
        String taskId = musicPlayTaskEntity.getTaskId();
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        if (newFlag == -1) {
            // 移除数据
            taskFlags.remove(taskId);
            final int currentFlag = resolveTaskFlag(taskId, musicPlayTaskEntity.getState());
            LogUtil.info(true, TAG, " enter taskId = ", CommonLibUtil.fuzzyData(taskId), " flag = ", newFlag, " currentFlag = ", currentFlag);
            updateTaskPlayIcon(viewHolder, currentFlag);
        } else {
            // Resolving first makes sure an entry exists, so the comparison is made against a
            // stored value even on a task's first click.
            final int currentFlag = resolveTaskFlag(taskId, musicPlayTaskEntity.getState());
            LogUtil.info(true, TAG, " enter taskId = ", CommonLibUtil.fuzzyData(taskId), " flag = ", newFlag, " currentFlag = ", currentFlag);
            // An unchanged flag skips both the write and the icon update; for example, asking for
            // 3 while the task is already at 3 does nothing.
            if (newFlag == currentFlag) {
                return;
            }
            taskFlags.put(taskId, newFlag);
            updateTaskPlayIcon(viewHolder, newFlag);
        }
    }

    /**
     * The icon is chosen first (pause for 1 or 3, play otherwise), then visibility: 2 and 3 hide
     * it behind the waiting bar, and any other value shows it.
     */
    public final void updateTaskPlayIcon(TaskItemHolder viewHolder, int flag) {
        if (flag == 1 || flag == 3) {
            viewHolder.playIcon.setImageResource(R.drawable.content_music_public_pause);
        } else {
            viewHolder.playIcon.setImageResource(R.drawable.content_music_public_play);
        }
        if (flag == 3 || flag == 2) {
            viewHolder.playIcon.setVisibility(View.INVISIBLE);
            viewHolder.waitingBar.setVisibility(View.VISIBLE);
        } else {
            viewHolder.playIcon.setVisibility(View.VISIBLE);
            viewHolder.waitingBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * An empty list gives false. Entries without a play task and tasks marked zone-offline are
     * skipped. Any other task counts as offline only when its offline-zone names are non-empty and
     * equal in number to its resolved zones. If every entry is skipped, the result stays true.
     */
    public final boolean isAllZoneOffline() {
        LogUtil.info(true, TAG, "isAllZoneOffLine");
        if (deviceTaskEntities == null || deviceTaskEntities.isEmpty()) {
            LogUtil.warn(true, TAG, "mDeviceTaskEntities is null");
            return false;
        }
        boolean isAllZoneOffLine = true;
        for (MusicDeviceTaskEntity musicDeviceTaskEntity : deviceTaskEntities) {
            if (musicDeviceTaskEntity == null || musicDeviceTaskEntity.getMusicPlayTaskEntity() == null) {
                continue;
            }
            boolean isZoneOffLine = false;
            MusicPlayTaskEntity musicPlayTaskEntity = musicDeviceTaskEntity.getMusicPlayTaskEntity();
            if (musicPlayTaskEntity.isZoneOffline()) {
                LogUtil.info(true, TAG, "playtask is offline");
                continue;
            }
            List<MusicZoneEntity> zoneEntities = MusicUtils.getZoneEntitiesByIds(musicPlayTaskEntity.getZoneList());
            List<String> offlineZoneNames = MusicUtils.getOfflineZoneNames(musicPlayTaskEntity);
            // Example: a task with two resolved zones and two offline names counts as offline;
            // with one offline name it does not, and the overall result becomes false.
            if (!offlineZoneNames.isEmpty() && zoneEntities.size() == offlineZoneNames.size()) {
                isZoneOffLine = true;
            }
            LogUtil.info(true, TAG, "isZoneOffline: ", isZoneOffLine);
            isAllZoneOffLine = isAllZoneOffLine && isZoneOffLine;
        }
        LogUtil.info(true, TAG, "isAllZoneOffLine: ", isAllZoneOffLine);
        return isAllZoneOffLine;
    }

    /**
     * Only tasks that already have an entry are reset, to 1 for "PLAYING" and 0 otherwise. Tasks
     * without an entry are left for resolveTaskFlag, and entries for tasks no longer listed are
     * kept.
     */
    public final void reconcileTaskFlags() {
        // With no flags there is nothing to reconcile. An empty new list clears every entry
        // instead of walking the tasks.
        if (taskFlags.isEmpty()) {
            return;
        }
        if (deviceTaskEntities.isEmpty()) {
            taskFlags.clear();
            return;
        }
        for (MusicDeviceTaskEntity musicDeviceTaskEntity : deviceTaskEntities) {
            if (musicDeviceTaskEntity == null) {
                continue;
            }
            MusicPlayTaskEntity musicPlayTaskEntity = musicDeviceTaskEntity.getMusicPlayTaskEntity();
            if (musicPlayTaskEntity == null) {
                continue;
            }
            String taskId = musicPlayTaskEntity.getTaskId();
            if (!TextUtils.isEmpty(taskId) && taskFlags.get(taskId) != null) {
                boolean isPlaying = TextUtils.equals(musicPlayTaskEntity.getState(), "PLAYING");
                int flag = isPlaying ? 1 : 0;
                taskFlags.put(taskId, flag);
            }
        }
    }

    /**
     * The entity must not be null because its device id is read right away. The status stored in
     * the device table wins over the entity's own status, and only the exact string "online"
     * counts.
     */
    public final boolean isDeviceOnline(ContentDeviceEntity entity) {
        LogUtil.info(true, TAG, "isDeviceOnline");
        HiLinkDeviceEntity ailifeDeviceEntity = findAiLifeDevice(entity.getDeviceId());
        if (ailifeDeviceEntity == null) {
            LogUtil.warn(true, TAG, "ailifeDeviceEntity is null");
            return TextUtils.equals(entity.getStatus(), "online");
        }
        return TextUtils.equals(ailifeDeviceEntity.getStatus(), "online");
    }

    /**
     * A row is selected only when its device id matches the manager's selected device, the device
     * type is "A15", and its task's service id equals the selected task's service id.
     */
    public final boolean isTaskSelected(MusicDeviceTaskEntity musicDeviceTaskEntity) {
        HiLinkDeviceEntity ailifeDeviceEntity = musicDeviceTaskEntity.getAiLifeDeviceEntity();
        if (ailifeDeviceEntity == null) {
            return false;
        }
        String selectDeviceId = MusicPlaybackManager.getInstanse().getSelectDeviceId();
        if (!TextUtils.equals(ailifeDeviceEntity.getDeviceId(), selectDeviceId)) {
            return false;
        }
        if (!TextUtils.equals(ailifeDeviceEntity.getDeviceType(), "A15")) {
            return false;
        }
        MusicPlayTaskEntity selectedTaskEntity = musicDeviceTaskEntity.getMusicPlayTaskEntity();
        MusicPlayTaskEntity selectTask = MusicPlaybackManager.getInstanse().getSelectTask();
        if (selectedTaskEntity == null || selectTask == null) {
            return false;
        }
        return TextUtils.equals(selectedTaskEntity.getServiceId(), selectTask.getServiceId());
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * 卡片点击事件
         *
         * @param entity 家居实体
         * @param taskEntity 任务实体
         */
        void onItemClick(ContentDeviceEntity entity, MusicPlayTaskEntity taskEntity);
    }

    /**
     * 播放任务 holder
     *
     */
    public static class TaskItemHolder extends RecyclerView.ViewHolder {
        public View selectLayout;

        public ImageView iconView;

        public TextView zoneText;

        public TextView albumText;

        public TextView songText;

        public ImageView playIcon;

        public RelativeLayout playLayout;

        public HwProgressBar waitingBar;

        public AppCompatImageView transferIcon;

        public TaskItemHolder(@NonNull View itemView) {
            super(itemView);
            selectLayout = itemView.findViewById(R.id.item_content_device_list_task_select_rl);
            iconView = itemView.findViewById(R.id.item_content_device_list_task_icon);
            zoneText = itemView.findViewById(R.id.item_content_device_list_task_zone);
            albumText = itemView.findViewById(R.id.item_content_device_list_task_album);
            songText = itemView.findViewById(R.id.item_content_device_list_task_song);
            playLayout = itemView.findViewById(R.id.item_content_task_play_lr);
            playIcon = itemView.findViewById(R.id.item_content_device_list_task_play);
            waitingBar = itemView.findViewById(R.id.item_content_device_list_task_play_waitting);
            PicassoImageLoader.setRoundCornerImageViewById(10, iconView,
                    R.drawable.defaultcover);
            transferIcon = itemView.findViewById(R.id.playback_transfer);
        }
    }

    /**
     * 分区holder
     *
     */
    public static class ZoneItemHolder extends RecyclerView.ViewHolder {
        public View selectLayout;

        public TextView zoneView;

        public ImageView arrowIcon;

        public TextView selectText;

        public ZoneItemHolder(@NonNull View itemView) {
            super(itemView);
            selectLayout = itemView.findViewById(R.id.item_content_device_list_zone_select_rl);
            zoneView = itemView.findViewById(R.id.item_content_device_list_zone);
            selectText = itemView.findViewById(R.id.item_content_device_list_zone_select_text);
            arrowIcon = itemView.findViewById(R.id.item_content_device_list_arrow);
        }
    }

    /**
     * title  holder
     *
     */
    public static class TitleItemHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public ImageView iconView;

        public HwButton titleButton;

        public TitleItemHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.item_content_device_list_title);
            iconView = itemView.findViewById(R.id.item_content_device_list_title_icon);
            titleButton = itemView.findViewById(R.id.item_content_device_list_title_btn);
        }
    }

    /**
     * 空白卡片 holder
     *
     */
    public static class CardItemHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public TextView descText;

        public CardItemHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_content_device_list_img);
            descText = itemView.findViewById(R.id.item_content_device_list_desc);
        }
    }
}
