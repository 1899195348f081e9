/*
 * Shows a page of security camera tiles in a grid RecyclerView, where the inner adapter binds each
 * SurfaceItemBean to a PageAdapterViewHolder. On each bind it creates a live player, connects it
 * to the tile's TextureView surface, loads a cached cover image, and maps the bean's status and
 * privacy status onto loading, message and button views. The outer view owns layout state (span
 * count, orientation, item margin) that the adapter reads while creating and binding holders, and
 * it holds the shared status-to-view helpers. A retry click sets the bean's status to 9000, starts
 * play through LivePlayerManager with this page's index, and redraws the status on the main thread
 * when the callback reports -10000. setItemMargin should run before holders are created and
 * setPageSize before they are bound, because their values are read only at those points.
 */
package com.huawei.smarthome.homeskill.security.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.PluginManager2;
import cafebabe.DeviceImageCache;
import cafebabe.LivePlayerManager;
import cafebabe.LogUtil;
import cafebabe.LiveMediaPlayer;
import cafebabe.PluginSecurityUtils;
import cafebabe.ResultCallback;
import cafebabe.ResultCallback17;
import cafebabe.EnvironmentViewCallback;
import cafebabe.OperationCallback;
import cafebabe.SwitchPropertyHelper;
import cafebabe.ViewSurfaceInfo;

import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.entity.SurfaceItemBean;
import com.huawei.smarthome.homeskill.security.viewholder.PageAdapterViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * 安防播放列表容器
 */
public class PageRecyclerView extends RecyclerView {
    /**
     * 执行操作的日志tag
     */
    private static final String TAG = PageRecyclerView.class.getSimpleName();

    /**
     * Context kept by initLayout; the status helpers read their strings from this one, while the
     * adapter inflates with its own context.
     */
    private Context context = null;

    /**
     * Grid span count; it starts at 1 and setPageSize ignores non-positive replacements, so it
     * stays at least 1.
     */
    private int spanCount = 1;

    /**
     * Orientation handed to every holder on bind; 0 equals GridLayoutManager.HORIZONTAL, the value
     * initLayout uses.
     */
    private int orientation = 0;

    /**
     * Margin given to each PageAdapterViewHolder when it is created; changing it later affects
     * only holders created afterwards.
     */
    private int itemMargin = 0;

    /**
     * PageRecyclerView构造
     */
    public PageRecyclerView(Context context) {
        this(context, null);
    }

    /**
     * PageRecyclerView构造
     */
    public PageRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * PageRecyclerView构造
     */
    public PageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All constructors end here, so every instance gets its grid layout manager and the
        // no-overscroll setting.
        initLayout(context);
    }

    /**
     * 分页列表的适配器
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<PageAdapterViewHolder> {
        /**
         * Beans looked up by adapter position; this class only reads the list and never adds or
         * removes entries.
         */
        private List<SurfaceItemBean> dataList;

        /**
         * Computed once in the constructor and can exceed dataList.size() by one; later changes to
         * the list's size are not reflected.
         */
        private int itemCount;

        /**
         * Used only when passed to updateBottomMargin during a full bind.
         */
        private boolean isGridMode;

        /**
         * Used for inflating items and for handlePluginActive; the status texts come from the
         * outer view's context instead.
         */
        private Context context;

        /**
         * Handed to each live player created in setupTextureView, so it must be set before items
         * are bound to reach those players.
         */
        private OperationCallback securitySkillCallback;

        /**
         * RecyclerViewAdapter构造
         */
        public RecyclerViewAdapter(Context context, List<SurfaceItemBean> dataList, boolean isGridMode) {
            this.context = context;
            this.dataList = dataList;
            itemCount = dataList.size();
            // A size with remainder 3 modulo 4 gets one blank slot; for 7 beans itemCount is 8,
            // and position 7 is laid out and coloured, but onBindViewHolder stops before reading
            // any bean.
            if (this.dataList.size() % 4 == 3) {
                itemCount = this.dataList.size() + 1;
            }
            this.isGridMode = isGridMode;
        }

        @Override
        public PageAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (parent == null) {
                return null;
            }
            View view = LayoutInflater.from(context).inflate(R.layout.page_recyclerview_item, parent, false);
            return new PageAdapterViewHolder(context, view, itemMargin);
        }

        @Override
        public void onBindViewHolder(PageAdapterViewHolder holder, int position) {
            if (dataList == null) {
                holder.itemView.setVisibility(INVISIBLE);
                return;
            }
            // These layout steps run for every position, including the blank slot, and size each
            // cell against the whole RecyclerView and the padded item count.
            holder.setSize(getWidth(), getHeight());
            holder.setOrientation(orientation);
            holder.updateLayout(getItemCount(), position);
            holder.updateBackgroundColor();

            PageAdapterViewHolder uHolder = holder;
            // The blank slot has no bean, so it keeps only the layout and background set above.
            if (position >= dataList.size()) {
                return;
            }
            SurfaceItemBean bean = dataList.get(position);
            // The player is created and stored in the bean first; bindPrivacyStatus runs last, so
            // a matched privacy status overrides the views set by bindDeviceStatus.
            setupTextureView(uHolder, bean, position);
            loadCoverBitmap(uHolder, bean, position);
            uHolder.updateBottomMargin(position, itemCount, isGridMode);
            setClickListeners(uHolder, position);
            bindDeviceStatus(uHolder, bean);
            bindPrivacyStatus(uHolder, bean);
        }

        @Override
        public void onBindViewHolder(@NonNull final PageAdapterViewHolder holder, final int position,
            @NonNull List<Object> payloads) {
            // An empty payload list means a full rebind; otherwise each payload updates only its
            // part of the item and no new player is created.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                for (Object payload : payloads) {
                    handlePayload(holder, position, payload);
                }
            }
        }

        private void setupTextureView(PageAdapterViewHolder holder, SurfaceItemBean bean, final int position) {
            // A one-element array lets the anonymous listener clear the flag, so at most one first
            // frame is saved per bind.
            final boolean[] canSave = new boolean[] {true};
            final LiveMediaPlayer player =
                PluginSecurityUtils.createLiveMediaPlayer(bean, getPlayerMode(), securitySkillCallback);
            if (player == null) {
                return;
            }
            // 前置设置liveMediaPlayer
            bean.setLiveMediaPlayer(player);

            // Every bind installs a listener for the current player; if the surface already
            // exists, the new player gets its data at once.
            if (holder.getTextureView().isAvailable()) {
                // Needed because onSurfaceTextureAvailable does not fire again for a surface that
                // already exists, as on a recycled holder.
                TextureView textureView = holder.getTextureView();
                ViewSurfaceInfo surfaceData = PluginSecurityUtils.buildSurfaceData(textureView.getSurfaceTexture(),
                    textureView.getWidth(), textureView.getHeight(), position);
                player.setSurfaceData(surfaceData);
                player.onSurfaceChanged();
            }
            // Setting a new listener drops the one from any earlier bind, so surface events reach
            // only this bind's player.
            holder.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    LogUtil.info(true, TAG, "onSurfaceTextureAvailable");
                    // 设置SurfaceTexture信息
                    ViewSurfaceInfo data = PluginSecurityUtils.buildSurfaceData(surface, width, height, position);
                    player.setSurfaceData(data);
                    player.onSurfaceChanged();
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    LogUtil.info(true, TAG, "onSurfaceTextureDestroyed");
                    // The player is told only when the privacy status passes the check; returning
                    // true lets the TextureView release its SurfaceTexture.
                    if (PluginSecurityUtils.isPrivacyStatusValid(bean.getPrivacyStatus())) {
                        player.onSurfaceDestroyed();
                    }
                    return true;
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                    LogUtil.info(true, TAG, "onSurfaceTextureSizeChanged");
                    // 设置SurfaceTexture信息
                    ViewSurfaceInfo data = PluginSecurityUtils.buildSurfaceData(surface, width, height, position);
                    player.setSurfaceData(data);
                    // Surface data is refreshed on every size change, but onSurfaceReady is called
                    // only when the privacy status passes the check.
                    if (PluginSecurityUtils.isPrivacyStatusValid(bean.getPrivacyStatus())) {
                        player.onSurfaceReady();
                    }
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                    // Reads the player through the bean, which holds the one set by the latest
                    // bind; the first frame drawn while it plays is saved keyed by getSn() and
                    // also set as the holder background.
                    if (canSave[0] && bean.getLiveMediaPlayer().isPlaying()) {
                        Bitmap bitmap = holder.getTextureView().getBitmap();
                        // 保存首帧画面作为背景图
                        PluginSecurityUtils.saveBackgroundPic(bitmap, bean.getSn());
                        holder.setBackgroundBitmap(bitmap);
                        canSave[0] = false;
                    }
                }
            });
        }

        /**
         * Depends on the padded count, so one bean gives 0, while 3 beans (padded to 4) or any
         * other count give 1.
         */
        private int getPlayerMode() {
            if (getItemCount() == 1) {
                return 0;
            } else {
                return 1;
            }
        }

        private void loadCoverBitmap(final PageAdapterViewHolder holder, final SurfaceItemBean bean, int position) {
            // Asks the cache for a drawable sized to this position's cell; a null result leaves
            // the current background unchanged.
            final BitmapDrawable drawable = DeviceImageCache.getInstance()
                .loadDeviceBitmap(bean.getSn(), holder.computeWidth(getItemCount(), position),
                    holder.computeHeight(getItemCount(), position));
            if (drawable == null) {
                return;
            }

            LogUtil.info(true, TAG, "load bitmapDrawable is not null");
            holder.getItemContentView().post(new Runnable() {
                @Override
                public void run() {
                    holder.getItemContentView().setBackground(drawable);
                }
            });
        }

        private void handlePayload(PageAdapterViewHolder holder, int position, Object payload) {
            if (payload == null) {
                LogUtil.warn(true, TAG, "payloadHandler payload is null");
                return;
            }
            if (!(payload instanceof HashMap)) {
                LogUtil.warn(true, TAG, "payloadHandler payload not HashMap");
                return;
            }
            // Payloads can arrive for the blank slot, which has no bean to read.
            if (position >= dataList.size()) {
                LogUtil.warn(true, TAG, "payloadHandler position(", position, ") out of bound");
                return;
            }
            SurfaceItemBean bean = dataList.get(position);
            HashMap<String, Object> payloadMap = (HashMap<String, Object>) payload;
            // Keys are tested in this order and only the first match acts, so a map holding both
            // videoStatus and privacyStatus updates only the device status.
            if (payloadMap.containsKey("videoStatus")) {
                bindDeviceStatus(holder, bean);
            } else if (payloadMap.containsKey("pluginStatusDownloading")) {
                // Progress is read from the bean, so the bean must already hold the new value when
                // the payload is sent.
                holder.getActivateBtn().setProgress(bean.getPluginDownloadProgress(), true);
            } else if (payloadMap.containsKey("pluginStatusCompleted")) {
                holder.getActivateBtn().resetUpdate();
                holder.getActivateBtn().setIdleText(bean.getPluginDownloadLocalStatus());
            } else if (payloadMap.containsKey("privacyStatus")) {
                bindPrivacyStatus(holder, bean);
            } else {
                LogUtil.info(true, TAG, "other payload");
            }
        }

        private void setClickListeners(final PageAdapterViewHolder holder, final int position) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position was captured at bind time, so the bounds check is repeated against
                    // the list at click time.
                    if (position >= dataList.size()) {
                        LogUtil.warn(true, TAG, "position Location super mDataList length");
                        return;
                    }
                    SurfaceItemBean bean = dataList.get(position);
                    // A tap opens the device plugin only when the privacy status passes the check;
                    // otherwise it only logs.
                    if (!PluginSecurityUtils.isPrivacyStatusValid(bean.getPrivacyStatus())) {
                        LogUtil.info(true, TAG, "install and agree");
                        return;
                    }
                    openPluginConfig(bean.getDeviceEntity(), false);
                }
            });
            holder.getActivateBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRefreshClick(holder, position);
                }
            });
        }

        /**
         * 点击重试按钮后按设备状态重新拉起播放
         *
         * @param holder 列表项
         * @param position 列表位置
         */
        public void onRefreshClick(final PageAdapterViewHolder holder, int position) {
            // This method is public, so both negative and too-large indexes are rejected before
            // the list is read.
            if (position < 0 || position >= dataList.size()) {
                LogUtil.warn(true, TAG, "outOfIndex position = ", position);
                return;
            }
            final SurfaceItemBean bean = dataList.get(position);
            LogUtil.info(true, TAG, "click refresh position = ", position, ", status = ", bean.getStatus());
            // The first group is exactly the statuses that bindDeviceStatus and bindErrorStatus
            // show with a retry button, and it restarts play directly; the second is those shown
            // with the start button, and it first changes the device's switch property. Any other
            // status leaves the views as they are.
            switch (bean.getStatus()) {
                case 202:
                case 302:
                case 306:
                case 307:
                case 9001:
                case 9002:
                case 9003:
                case 9005:
                case 20201:
                case 20205:
                    resetItemViews(holder);
                    startDownload(holder, bean);
                    break;
                case 3:
                case 304:
                case 20203:
                    resetItemViews(holder);
                    checkDeviceEntity(holder, bean);
                    break;
                default:
                    LogUtil.warn(true, TAG, "other status");
                    break;
            }
            // Runs for every valid position whatever the status, after any restart has been
            // started.
            PluginSecurityUtils.handlePluginActive(context, bean);
        }

        private void resetItemViews(PageAdapterViewHolder holder) {
            // Hides the message and button and shows the spinner until the status is bound again.
            applyActivateState(holder, View.GONE, null, null);
            setLoadingVisibility(holder, View.VISIBLE);
        }

        private void startDownload(final PageAdapterViewHolder holder, final SurfaceItemBean bean) {
            // 9000 is the status bindDeviceStatus draws as loading, so a rebind during start-up
            // keeps the spinner.
            bean.setStatus(9000);
            LivePlayerManager.getInstance()
                .startPlayAfterChecks(getRecycleViewPage(), bean, true, new EnvironmentViewCallback() {
                    @Override
                    public void onResult(int errorCode, String msg, @Nullable Object data) {
                        // Only -10000 triggers a redraw from the bean's status; other codes change
                        // nothing here.
                        if (errorCode == -10000) {
                            postDeviceStatus(holder, bean);
                        }
                    }
                });
        }

        private void checkDeviceEntity(final PageAdapterViewHolder holder, final SurfaceItemBean bean) {
            PluginSecurityUtils.modifySwitchProperty(bean.getDeviceEntity(), new ResultCallback17() {
                @Override
                public void onResult(int errorCode, String errorMessage, @Nullable Object data) {
                    // 0 starts play; any other code redraws the bean's unchanged status, which
                    // replaces the spinner set by resetItemViews.
                    if (errorCode == 0) {
                        startDownload(holder, bean);
                    } else {
                        postDeviceStatus(holder, bean);
                    }
                }
            });
        }

        private void postDeviceStatus(final PageAdapterViewHolder holder, final SurfaceItemBean bean) {
            // The redraw touches views, so it is run on the main thread whatever thread delivered
            // the callback.
            ThreadPoolUtil.executeInMainThread(new Runnable() {
                @Override
                public void run() {
                    bindDeviceStatus(holder, bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns the padded count from the constructor, not the live list size.
            return itemCount;
        }

        /**
         * 设置协同回调
         *
         * @param callback 协同回调
         */
        public void setSecuritySkillCallback(OperationCallback callback) {
            this.securitySkillCallback = callback;
        }

        private void openPluginConfig(AiLifeDeviceEntity deviceEntity, boolean isPluginInstalled) {
            // With a non-Activity context nothing happens; otherwise the plugin is opened with
            // isPluginInstalled false.
            if (context instanceof Activity) {
                PluginManager2.getPluginDbConfig().jumpToDevicePlugin((Activity) context,
                    deviceEntity, isPluginInstalled);
            }
        }
    }

    private void initLayout(@NonNull Context context) {
        this.context = context;
        // Starts as a one-span horizontal grid; setPageSize installs a replacement later.
        setLayoutManager(new GridLayoutManager(context, spanCount, GridLayoutManager.HORIZONTAL, false));
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    private void bindDeviceStatus(PageAdapterViewHolder holder, SurfaceItemBean bean) {
        LogUtil.info(true, TAG, "current device status = ", bean.getStatus());
        // Title and subtitle text are set for every status, including statuses neither switch
        // handles.
        holder.getTitleTextView().setText(bean.getRoomName());
        holder.getSubTitleTextView().setText(bean.getDeviceName());
        // Statuses absent from both this switch and bindErrorStatus leave the holder's overlay
        // views as they were; the two switches share no status, so at most one of them changes the
        // views.
        switch (bean.getStatus()) {
            case 2:
            case 303:
            case 20202:
                setLoadingVisibility(holder, View.GONE);
                applyActivateState(holder, View.VISIBLE, context.getString(R.string.security_skill_device_status_offline),
                    null);
                setCoverAndSubTitleVisibility(holder, View.VISIBLE);
                break;
            case 3:
                setLoadingVisibility(holder, View.GONE);
                applyActivateState(holder, View.VISIBLE, context.getString(R.string.security_skill_device_status_sleep),
                    context.getString(R.string.security_replugin_click_start));
                setCoverAndSubTitleVisibility(holder, View.VISIBLE);
                break;
            case 9000:
                setLoadingVisibility(holder, View.VISIBLE);
                applyActivateState(holder, View.GONE, null, null);
                setCoverAndSubTitleVisibility(holder, View.VISIBLE);
                break;
            case 202:
            case 307:
            case 9001:
            case 9002:
            case 9003:
            case 9005:
                setLoadingVisibility(holder, View.GONE);
                applyActivateState(holder, View.VISIBLE,
                    context.getString(R.string.security_skill_media_status) + " " + bean.getStatus(),
                    context.getString(R.string.security_skill_media_play_retry));
                setCoverAndSubTitleVisibility(holder, View.VISIBLE);
                break;
            case 304:
            case 20203:
                setLoadingVisibility(holder, View.GONE);
                applyActivateState(holder, View.VISIBLE, context.getString(R.string.security_skill_device_status_sleep),
                    context.getString(R.string.security_replugin_click_start));
                setCoverAndSubTitleVisibility(holder, View.VISIBLE);
                break;
            case 102:
                setLoadingVisibility(holder, View.GONE);
                applyActivateState(holder, View.GONE, null, null);
                setCoverAndSubTitleVisibility(holder, View.GONE);
                // 102 hides every overlay and the cover, and each such bind also calls
                // SwitchPropertyHelper.startAllVideoPlay().
                SwitchPropertyHelper.startAllVideoPlay();
                break;
            default:
                break;
        }
        bindErrorStatus(holder, bean);
    }

    private void bindErrorStatus(PageAdapterViewHolder holder, SurfaceItemBean bean) {
        // Always called at the end of bindDeviceStatus; none of these cases appear there, so the
        // two never overwrite each other.
        switch (bean.getStatus()) {
            // 媒体通道异常
            case 302:
            case 20201:
                setLoadingVisibility(holder, View.GONE);
                applyActivateState(holder, View.VISIBLE,
                    context.getString(R.string.security_skill_media_network_error),
                    context.getString(R.string.security_skill_media_play_retry));
                setCoverAndSubTitleVisibility(holder, View.VISIBLE);
                break;
            // 媒体已经被占用,触发重试
            case 306:
            case 20205:
                setLoadingVisibility(holder, View.GONE);
                applyActivateState(holder, View.VISIBLE, context.getString(R.string.security_skill_media_busy_error),
                    context.getString(R.string.security_skill_media_play_retry));
                setCoverAndSubTitleVisibility(holder, View.VISIBLE);
                break;
            // 关联关系异常
            case 305:
            case 20204:
                setLoadingVisibility(holder, View.GONE);
                applyActivateState(holder, View.VISIBLE,
                    context.getString(R.string.security_skill_media_relation_error), null);
                setCoverAndSubTitleVisibility(holder, View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void bindPrivacyStatus(PageAdapterViewHolder holder, SurfaceItemBean bean) {
        LogUtil.info(true, TAG, "current device privacy status = ", bean.getPrivacyStatus());
        // Runs after bindDeviceStatus, so each listed value replaces the overlay state it set,
        // while unlisted values keep it.
        switch (bean.getPrivacyStatus()) {
            case -1:
                setLoadingVisibility(holder, View.VISIBLE);
                applyActivateState(holder, View.GONE, null, null);
                setCoverAndSubTitleVisibility(holder, View.VISIBLE);
                break;
            case 400:
                setLoadingVisibility(holder, View.GONE);
                // Empty text hides the information line while the button still shows.
                applyActivateState(holder, View.VISIBLE, "", context.getString(R.string.security_replugin_click_start));
                setCoverAndSubTitleVisibility(holder, View.VISIBLE);
                break;
            case 401:
                setLoadingVisibility(holder, View.GONE);
                applyActivateState(holder, View.VISIBLE, "",
                    context.getString(R.string.security_skill_media_click_download));
                setCoverAndSubTitleVisibility(holder, View.VISIBLE);
                break;
            case 402:
                setLoadingVisibility(holder, View.GONE);
                // Null text behaves like the empty string above, so only the button is shown.
                applyActivateState(holder, View.VISIBLE, null,
                    context.getString(R.string.security_skill_plugin_click_update));
                setCoverAndSubTitleVisibility(holder, View.VISIBLE);
                break;
            case 403:
                setLoadingVisibility(holder, View.GONE);
                applyActivateState(holder, View.VISIBLE, null, context.getString(R.string.security_replugin_click_start));
                setCoverAndSubTitleVisibility(holder, View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void setCoverAndSubTitleVisibility(PageAdapterViewHolder holder, int visibility) {
        holder.getCoverView().setVisibility(visibility);
        holder.getSubTitleTextView().setVisibility(visibility);
    }

    /**
     * 隐藏或显示TextureView
     *
     * @param hide 是否隐藏，隐藏时为TextureView.GONE，否则为TextureView.VISIBLE
     */
    public void setHiddenTextures(boolean hide) {
        // Only children attached right now are changed; holders bound later keep whatever
        // visibility their TextureView already had.
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child != null && child instanceof ViewGroup) {
                View textureView = ((ViewGroup) child).findViewById(R.id.texture_view);
                if (textureView != null) {
                    textureView.setVisibility(hide ? TextureView.GONE : TextureView.VISIBLE);
                }
            }
        }
    }

    /**
     * 截图模式：TextureView 画不进软件 Canvas，截图时隐藏，截完再显示
     *
     * @param isSnapshot 是否处于截图中
     */
    public void setSnapshotMode(boolean isSnapshot) {
        setHiddenTextures(isSnapshot);
    }

    private void applyActivateState(PageAdapterViewHolder holder, int state, String text, String btnText) {
        holder.getActivateContainer().setVisibility(state);
        // Text visibility follows state only when text is non-empty; for example, (VISIBLE, "",
        // label) shows the container and the button but hides the information line.
        if (!StringUtil.isEmpty(text)) {
            holder.getInformation().setVisibility(state);
            holder.getInformation().setText(text);
        } else {
            holder.getInformation().setVisibility(View.GONE);
        }

        // Null or empty button text hides the button even when state is VISIBLE.
        if (StringUtil.isEmpty(btnText)) {
            holder.getActivateBtn().setVisibility(View.GONE);
        } else {
            holder.getActivateBtn().setVisibility(state);
            holder.getActivateBtn().setIdleText(btnText);
        }
    }

    private void setLoadingVisibility(PageAdapterViewHolder holder, int state) {
        holder.getLoadingContainer().setVisibility(state);
        holder.getProgressBar().setVisibility(state);
    }

    /**
     * Selection flag for this page; only setIsSelected changes it, either directly or through
     * setRecycleViewPage(0).
     */
    private boolean isSelected = false;

    /**
     * Page index handed to LivePlayerManager when a retry starts play.
     */
    private int recycleViewPage;

    public int getRecycleViewPage() {
        return recycleViewPage;
    }

    /**
     * 设置当前Page是否处于被选中页
     */
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * 获得当前Page是否处于被选中页
     */
    public boolean getIsSelected() {
        return isSelected;
    }

    public void setItemMargin(int itemMargin) {
        this.itemMargin = itemMargin;
    }

    /**
     * 设置每页的列数和布局方向
     */
    public void setPageSize(int spanCount, int orientation) {
        // A zero or negative count keeps the previous value; for example, setPageSize(0, VERTICAL)
        // keeps the span and changes only the orientation.
        if (spanCount <= 0) {
            spanCount = this.spanCount;
        }
        this.spanCount = spanCount;
        this.orientation = orientation;
        // A new manager is installed on each call; the new orientation reaches holders only when
        // they are bound again.
        setLayoutManager(new GridLayoutManager(context, spanCount, orientation, false));
    }

    /**
     * 设置当前RecyclerViewPage
     */
    public void setRecycleViewPage(int pageIndex) {
        LogUtil.info(true, TAG, "setRecycleViewPage ", pageIndex);
        recycleViewPage = pageIndex;
        // Page 0 marks itself selected; other indexes leave the flag as it was.
        if (pageIndex == 0) {
            setIsSelected(true);
        }
    }
}
