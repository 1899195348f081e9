/*
 * Abstract RecyclerView holder for music album or program cards that turns taps into playback or
 * navigation. A play tap passes a throttle, a playback-control check and a privacy check before
 * playContent reads the bound ProgramInfo and the section info found through view tags. For
 * collections it fetches a collection detail, and the result reaches onConvergenceResult through
 * mCallback and then starts the collection. Other content sets a play list, either directly or
 * after fetching it. A card tap passes the same throttle and privacy gate into
 * startDetailActivity, which opens one of two scenes depending on the column type. Loading is
 * shown with setLoading(true) and cleared on the main thread when an asynchronous result arrives;
 * the remaining helpers handle images, outlines, shadows and sizes.
 */
package com.huawei.smarthome.content.music.mvvm.list.holder;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CircleOutlineProvider;
import cafebabe.LogUtil;
import cafebabe.MusicUtils;
import cafebabe.PrivacyCheckManager;
import cafebabe.RnActivityUtil;
import cafebabe.RoundOutlineProvider;
import cafebabe.ResultCallback;
import cafebabe.ContentPlaybackUtils;
import cafebabe.ActivityStackManager;
import cafebabe.BiTrackingUtil;
import cafebabe.ToastUtil;
import cafebabe.ToastUtil3;
import cafebabe.Throttle;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.CollectionDetail;
import com.huawei.smarthome.content.music.bean.IDataBean;
import com.huawei.smarthome.content.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.music.bean.MusicHomePageInfo;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.bean.request.ConvergenceRequestEntity;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.network.ContentOperationModel;
import com.huawei.smarthome.content.music.network.ConvergenceCloudHttp;
import com.huawei.smarthome.content.music.rnbridge.bi.MusicTrackingModule;
import com.huawei.smarthome.content.music.ui.activity.ColumnMoreActivity;

import java.util.List;

import okhttp3.Headers;

/**
 * 音乐专辑 item基类ViewHolder
 *
 * @param <T> 泛型
 */
public abstract class BaseViewHolder<T extends IDataBean> extends RecyclerView.ViewHolder {
    /**
     * 日志标识
     */
    public static final String TAG = "BaseViewHolder";

    /**
     * 视图上下文
     */
    public Context mContext;

    /**
     * 所属页面ID
     */
    public String pageId;

    /**
     * Program bound to this holder, read only through getProgramInfo; while it is null,
     * playContent logs and returns, and startDetailActivity does nothing.
     */
    public ProgramInfo mProgramInfo;

    /**
     * Created once in the constructor as a reference to onConvergenceResult, so every
     * collection-detail request made by this holder reports back to this same instance.
     */
    public BaseCallback mCallback;

    /**
     * Assigns the callback before the context fallback, so the callback exists even when the given
     * context is null.
     */
    public BaseViewHolder(Context context, View view) {
        super(view);
        mContext = context;
        mCallback = this::onConvergenceResult;
        // Many later steps call mContext directly (getString, startActivity, scene launches), so a
        // null context is replaced by an activity from ContentPlaybackUtils rather than kept.
        if (mContext == null) {
            LogUtil.warning(TAG, "context may not be null, use main context");
            mContext = ContentPlaybackUtils.getMatchedActivity();
        }
    }

    /**
     * Subclasses fill their views from data; position is the adapter position passed through
     * unchanged.
     */
    public abstract void bindData(T data, int position);

    /**
     * Loading 框
     * @param isLoading true or false
     */
    public abstract void setLoading(boolean isLoading);

    /**
     * 可见性变化回调
     *
     * @param isVisible 是否可见
     */
    public void onVisibleChanged(boolean isVisible) {

    }

    /**
     * Looks for the section info in up to three places, in order: the item view itself if it is a
     * LinearLayout tagged with MusicHomePageInfo, then a parent RecyclerView tagged with
     * MusicContentSimpleInfo, then a grandparent LinearLayout tagged with MusicHomePageInfo.
     * Example: an item inside an untagged horizontal list, which sits in a LinearLayout tagged
     * with a page listing two sections, gets the first of those sections.
     */
    public MusicContentSimpleInfo getParentData() {
        if (itemView == null) {
            return null;
        }
        if (itemView instanceof LinearLayout) {
            Object object = ((LinearLayout) itemView).getTag();
            if (object instanceof MusicHomePageInfo) {
                final List<MusicContentSimpleInfo> contentSimpleInfos = ((MusicHomePageInfo) object)
                    .getContentSimpleInfos();
                // Only the first section of the page is used; an empty list does not return here
                // but falls through to the parent checks.
                if (contentSimpleInfos.size() > 0) {
                    return contentSimpleInfos.get(0);
                }
            }
        }
        ViewParent viewParent = itemView.getParent();
        if (viewParent == null) {
            return null;
        }

        if (viewParent instanceof RecyclerView) {
            Object object = ((RecyclerView) viewParent).getTag();
            if (object instanceof MusicContentSimpleInfo) {
                return (MusicContentSimpleInfo) object;
            }
        }

        // Climbs one more level, past the RecyclerView, to the container that may carry the whole
        // page info.
        viewParent = viewParent.getParent();
        if (viewParent instanceof LinearLayout) {
            Object object = ((LinearLayout) viewParent).getTag();
            if (object instanceof MusicHomePageInfo) {
                final List<MusicContentSimpleInfo> contentSimpleInfos = ((MusicHomePageInfo) object)
                    .getContentSimpleInfos();
                if (contentSimpleInfos.size() > 0) {
                    return contentSimpleInfos.get(0);
                }
            }
        }

        return null;
    }

    public ProgramInfo getProgramInfo() {
        return mProgramInfo;
    }

    /**
     * 更多点击
     *
     * @param contentSimpleInfo 分区信息
     */
    public void openColumnMore(MusicContentSimpleInfo contentSimpleInfo) {
        // The column screen receives an empty page id on this path; openColumnMoreWithPage passes
        // a real one.
        this.startColumnActivity(contentSimpleInfo, "");
    }

    public void openColumnMoreWithPage(MusicContentSimpleInfo contentSimpleInfo, String pageId) {
        this.startColumnActivity(contentSimpleInfo, pageId);
    }

    public final void startColumnActivity(MusicContentSimpleInfo contentSimpleInfo, String pageId) {
        // Network is checked before the null check, so with no connection the toast appears even
        // when there is no section to open.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            ToastUtil.showToast(mContext.getString(R.string.feedback_no_network_connection_prompt));
            return;
        }

        if (contentSimpleInfo == null) {
            return;
        }

        Intent intent = new Intent();
        // Column id, name and style plus the page id travel as string-keyed extras on an explicit
        // intent to ColumnMoreActivity inside this package.
        intent.setClassName(mContext.getPackageName(), ColumnMoreActivity.class.getName());
        intent.putExtra("columnId", contentSimpleInfo.getColumnId());
        intent.putExtra("columnName", contentSimpleInfo.getColumnName());
        intent.putExtra("columnStyle", contentSimpleInfo.getStyle());
        intent.putExtra("page_id", pageId);
        try {
            // The instrumentation hook is told about the launch first; if the activity is missing,
            // the exception is only logged and no toast is shown.
            ActivityInstrumentation.instrumentStartActivity(intent);
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException exp) {
            LogUtil.error(true, TAG, "startColumnActivity ActivityNotFoundException");
        }
    }

    /**
     * 图片加载
     *
     * @param imageView 图片控件
     * @param url Url
     * @param placeHolderId 图片占位id
     */
    public void loadImage(ImageView imageView, String url, @DrawableRes int placeHolderId) {
        if (imageView == null) {
            return;
        }
        // Glide ties the request to the image view's lifecycle, and waitForLayout delays sizing
        // until the view has been laid out, so the placeholder shows until the image is ready.
        Glide.with(imageView).load(url).placeholder(placeHolderId).into(imageView).waitForLayout();
    }

    /**
     * 设置圆角 ViewOutlineProvider
     *
     * @param view 视图
     * @param radius 圆角角度
     */
    public final void setRoundedOutline(View view, int radius) {
        if (view == null) {
            return;
        }
        // Clipping must be enabled, or the rounded outline shapes only the shadow and the content
        // still draws square corners.
        view.setClipToOutline(true);
        view.setOutlineProvider(new RoundOutlineProvider(radius));
    }

    /**
     * Gives the view a circular outline of the given radius and an elevation in pixels; the shadow
     * colour comes from a colour resource and is applied only on API 28 and above, where the
     * outline shadow colour setters exist.
     */
    @SuppressLint("ResourceAsColor")
    public final void setShadowElevation(View view, int elevationScale, int color, int radius) {
        if (view == null) {
            return;
        }
        view.setClipToOutline(true);
        view.setOutlineProvider(new CircleOutlineProvider(radius));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Context context = view.getContext();
            if (context != null) {
                view.setOutlineAmbientShadowColor(context.getResources().getColor(color, null));
                view.setOutlineSpotShadowColor(context.getResources().getColor(color, null));
            }
        }
        view.setElevation(elevationScale);
    }

    /**
     * 获取音乐歌单来源
     *
     * @return boolean
     */
    public boolean isInColumnMoreActivity() {
        // True only when the activity currently on top of the stack is a ColumnMoreActivity.
        return ActivityStackManager.getInstance().getCurrentActivity() instanceof ColumnMoreActivity;
    }

    /**
     * Gate order is throttle, then playback control, then privacy; a blocked playback control
     * returns silently with no log or toast.
     */
    public void onPlayClick(View view) {
        if (Throttle.isThrottled()) {
            LogUtil.warning(TAG, "play click fast, please wait");
            return;
        }
        if (!MusicPlaybackManager.getInstanse().canControlPlayTask()) {
            return;
        }
        // playContent runs only through the privacy manager's callback, with the current top
        // activity as host.
        PrivacyCheckManager.getInstance().checkPrivacy("A15",
            ActivityStackManager.getInstance().getCurrentActivity(), this::playContent);
    }

    public void playContent() {
        ProgramInfo programInfo = getProgramInfo();
        MusicContentSimpleInfo parentData = getParentData();
        if (programInfo == null || parentData == null) {
            LogUtil.warn(true, TAG, "zone content info is null");
            return;
        }

        // Loading stays on until a result callback clears it: updateLoading on the collection
        // path, createPlayCallback on the play-list paths.
        setLoading(true);
        if (programInfo.isCollection()) {
            // The collection detail arrives asynchronously in onConvergenceResult through
            // mCallback.
            ContentOperationModel.getCollectionDetail(programInfo.getAlbumId(), parentData.getColumnId(), mCallback);
            // Collections are tracked with content type "0"; other programs use their own content
            // type.
            final Bundle bundle = BiTrackingUtil.buildMusicBundle("0", programInfo.getAlbumId(),
                programInfo.getAlbumName(), pageId, parentData.getColumnId());
            BiTrackingUtil.reportContentDivision(bundle);
        } else {
            String albumId = programInfo.getAlbumId();
            String albumName = programInfo.getAlbumName();
            String contentType = programInfo.getContentType();
            // A non-empty mapped service name lets the play list be set straight from album id,
            // name and type; an empty one means the play list is first fetched via getPlayList.
            String mappedServiceName = MusicPlaybackManager.getInstanse().getMappedServiceName(albumId);

            final Bundle bundle = BiTrackingUtil.buildMusicBundle(programInfo.getContentType(), programInfo.getAlbumId(),
                programInfo.getAlbumName(), pageId, parentData.getColumnId());
            BiTrackingUtil.reportContentDivision(bundle);
            if (TextUtils.isEmpty(mappedServiceName)) {
                setLoading(true);
                // The generated callback wraps a fresh play callback, so loading is cleared
                // whatever the result.
                ContentOperationModel.getPlayList(albumId, parentData.getColumnId(),
                    programInfo.getContentType(), ConvergenceCloudHttp
                    .generateSetPlayListCallBack(createPlayCallback()::onResult, albumId, albumName, contentType));
            } else {
                ConvergenceCloudHttp.setPlayListByMusicData(createPlayCallback()::onResult, mappedServiceName,
                    new String[]{albumId, albumName, contentType});
            }
        }
    }

    /**
     * Each call makes a new callback that ignores the error code and data and only hides this
     * holder's loading.
     */
    public final ResultCallback createPlayCallback() {
        return new ResultCallback() {
            @Override
            public void onResult(int errorCode, String errorCodeStr, Object data) {
                hideLoadingFor(BaseViewHolder.this);
            }
        };
    }

    /**
     * Static entry so the anonymous callback can clear loading on its enclosing holder.
     */
    public static void hideLoadingFor(BaseViewHolder baseViewHolder) {
        baseViewHolder.dismissLoading();
    }

    /**
     * setLoading changes views, so it is always posted to the main thread whichever thread
     * delivers the result.
     */
    private void dismissLoading() {
        ThreadPoolUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                setLoading(false);
            }
        });
    }

    /**
     * A non-zero code or data that is not a CollectionDetail clears loading and stops. Otherwise
     * the collection is played on the device currently selected in the playback manager, and
     * loading stays on until onPlayCollectionResult.
     */
    private void onConvergenceResult(int errorCode, String errorMsg, Object data) {
        if (errorCode != 0) {
            updateLoading(false);
            return;
        }

        ContentDeviceEntity selectDevice = MusicPlaybackManager.getInstanse().getSelectDevice();
        ConvergenceRequestEntity entity = new ConvergenceRequestEntity(selectDevice);
        entity.setCallback(this::onPlayCollectionResult);
        if (!(data instanceof CollectionDetail)) {
            updateLoading(false);
            return;
        }

        ConvergenceCloudHttp.playMusicCollection(entity, (CollectionDetail) data);
    }

    /**
     * Loading is cleared first on both outcomes; only a failure shows the play-task-unavailable
     * toast, and the error code is logged.
     */
    public final void onPlayCollectionResult(int errorCode, Headers headers, String body) {
        updateLoading(false);
        if (errorCode == 0) {
            LogUtil.info(true, TAG, "playMusicCollection success");
        } else {
            ToastUtil3.show(R.string.content_music_play_task_type_unavailable);
            LogUtil.info(true, TAG, "playMusicCollection failed.errorCode=" + errorCode);
        }
    }

    /**
     * Same main-thread posting as dismissLoading, but callers choose the state.
     */
    public final void updateLoading(boolean isLoading) {
        ThreadPoolUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                setLoading(isLoading);
            }
        });
    }

    /**
     * Target of the deferred action in onCardClick once the privacy check passes.
     */
    public final void openDetailFromClick(View view) {
        startDetailActivity(view);
    }

    /**
     * Does nothing if either the section or the program is missing. Collection columns need a
     * selected playback task, otherwise a toast is shown and navigation stops. They open the
     * musicCollectionView scene with the column id and the album id as collectionId. Other columns
     * open tertiaryMusicList with the column id and the whole ProgramInfo serialised to JSON by
     * fastjson.
     */
    public final void startDetailActivity(View view) {
        MusicContentSimpleInfo parentData = getParentData();
        ProgramInfo programInfo = getProgramInfo();
        if (!(parentData == null) && !(programInfo == null)) {
            String columnId = parentData.getColumnId();
            String mAlbumId = programInfo.getAlbumId();
            if (MusicUtils.isCollectionColumn(parentData.getColumnType())) {
                if (MusicPlaybackManager.getInstanse().getSelectTask() == null) {
                    LogUtil.warn(true, TAG, "selectTask is null ");
                    ToastUtil3.show(R.string.content_no_task);
                    return;
                }
                LogUtil.info(true, TAG, "start collection detail activity");

                final Bundle bundle = BiTrackingUtil.buildMusicBundle("0", programInfo.getAlbumId(),
                    programInfo.getAlbumName(), pageId, parentData.getColumnId());
                BiTrackingUtil.reportContentDivision(bundle);
                BiTrackingUtil.reportListEnter(bundle);
                // The tracking module is given this page id before the scene opens, so later
                // tracking in that scene uses it.
                MusicTrackingModule.setRNPageId(pageId);
                Bundle data = new Bundle();
                data.putString("columnId", columnId);
                data.putString("collectionId", mAlbumId);
                RnActivityUtil.startSceneWithParam(mContext, "musicCollectionView", data);
            } else {
                LogUtil.info(true, TAG, "start songlist detail activity");
                final Bundle bundle = BiTrackingUtil.buildMusicBundle(programInfo.getContentType(), programInfo.getAlbumId(),
                    programInfo.getAlbumName(), pageId, parentData.getColumnId());
                BiTrackingUtil.reportContentDivision(bundle);
                BiTrackingUtil.reportListEnter(bundle);

                Bundle data = new Bundle();
                data.putString("columnId", columnId);
                data.putString("programInfoStr", JSON.toJSONString(programInfo));
                RnActivityUtil.startSceneWithParam(mContext, "tertiaryMusicList", data);
            }
        }
    }

    /**
     * Makes a nested list act as one card: single taps are caught before its children see them and
     * reported as a card click, while scrolls and other gestures return false and pass through.
     */
    public void addTouchInterceptor(RecyclerView view) {
        if (view == null) {
            return;
        }

        view.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            public GestureDetector gestureDetector = new GestureDetector(mContext,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        return true;
                    }
                });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                // onSingleTapUp returns true on the lifting event of a tap; intercepting it keeps
                // child items from handling the tap, and the RecyclerView itself becomes the
                // clicked view.
                if (gestureDetector.onTouchEvent(motionEvent)) {
                    onCardClick(recyclerView);
                    return true;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    /**
     * The float is cast to int, truncating toward zero, so 120.7 becomes a height of 120 pixels.
     */
    public final void setViewHeight(View view, float height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Same truncation as setViewHeight, applied to the width.
     */
    public final void setViewWidth(View view, float width) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) width;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 点击回调
     *
     * @param view 点击的View
     */
    public void onCardClick(View view) {
        LogUtil.warn(true, TAG, "onCardClick");
        // Shares the play throttle, but unlike onPlayClick there is no playback-control check
        // before opening details.
        if (Throttle.isThrottled()) {
            LogUtil.warning(TAG, "play click fast, please wait");
            return;
        }
        // Navigation runs only after the privacy check succeeds, with the same check id and host
        // activity as the play path.
        PrivacyCheckManager.getInstance().checkPrivacy("A15",
            ActivityStackManager.getInstance().getCurrentActivity(), () -> openDetailFromClick(view));
    }

    /**
     * This page id goes into every tracking bundle built here and into the tracking module before
     * a collection scene opens.
     */
    public void setPageId(String pageId) {
        this.pageId = pageId;
    }
}
