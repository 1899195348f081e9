/*
 * Shows one wallpaper page in a pager. onCreate reads the WallpaperItem and position that
 * newInstance stored in the arguments. initView then either applies the default background
 * drawable or loads the image from the wallpaper cache. When no usable cached file exists,
 * requestWallpaper shows the loading layout, puts a blurred placeholder behind it if one is
 * cached, and downloads the file. The download result goes through notifyLoadFailed or
 * notifyLoadSucceeded, which queue view work on WallpaperHandler and report 0 or -1 with the
 * position to the static stateListener. That listener is shared by every instance, and each
 * newInstance call replaces it.
 */
package com.huawei.smarthome.homepage.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cafebabe.BlurProcessor;
import cafebabe.BitmapUtils2;
import cafebabe.BundleReader;
import cafebabe.LayoutSizeUtil;
import cafebabe.LayoutUtils;
import cafebabe.LogUtil4;
import cafebabe.SizeChangeListener;
import cafebabe.WallpaperCacheManager;
import cafebabe.HomeManager3;
import cafebabe.WallpaperManager;
import cafebabe.WeakHandler2;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.entity.model.room.WallpaperItem;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

/**
 * 背景图ViewPageItem对应fragment
 */
public class WallpaperItemFragment extends Fragment
{
    public static final String TAG = WallpaperItemFragment.class.getSimpleName();

    /**
     * Shared by all instances. onDestroy clears it only when the host is closing and the field
     * still holds this fragment's own listener.
     */
    public static SizeChangeListener stateListener;

    /**
     * The listener given to this instance's newInstance, kept so onDestroy can tell whether the
     * static listener still belongs to this fragment.
     */
    private SizeChangeListener ownListener;

    /**
     * Handles what 0 (decode the downloaded file and fade it in), 1 (hide the loading layout) and
     * -1 (show a network or time-out toast).
     */
    public WallpaperHandler handler = new WallpaperHandler(this);

    public WallpaperItem wallpaperItem;

    public ImageView wallpaperImageView;

    public ImageView defaultImageView;

    public Context context;

    /**
     * Pager index read from the arguments and passed back to stateListener with each load result.
     */
    public int position;

    public RelativeLayout loadingLayout;

    /**
     * fragment 创建
     *
     * @param wallPaper 背景图片信息
     * @param position ViewPageItem对应的下标
     * @param listener 状态回调监听
     * @return Fragment对象
     */
    public static WallpaperItemFragment newInstance(
        @NonNull WallpaperItem wallPaper, int position, @NonNull SizeChangeListener listener)
    {
        // The item and position go into the arguments so onCreate can read them back, also after
        // the framework recreates the fragment. The listener is held only in fields.
        Bundle args = new Bundle();
        args.putParcelable("extra_wallpaper_item", wallPaper);
        args.putInt("extra_wallpaper_position", position);
        WallpaperItemFragment fragment = new WallpaperItemFragment();
        fragment.setArguments(args);
        // Because the field is static, this overwrites the listener supplied for any earlier
        // instance.
        WallpaperItemFragment.stateListener = listener;
        fragment.ownListener = listener;
        return fragment;
    }

    private void initView(View view) {
        if (view == null) {
            return;
        }
        defaultImageView = view.findViewById(R.id.iv_default_wallpaper_item);
        wallpaperImageView = view.findViewById(R.id.iv_wallpaper_item);
        loadingLayout = view.findViewById(R.id.wallpaper_fragment_loading);
        final int heightSpacing = -ScreenUtils.getStatusBarHeight();
        LayoutUtils.setTopMargin((HwProgressBar) view.findViewById(R.id.loading),
            LayoutSizeUtil.dipToPx(context, 72.0F), heightSpacing);

        // The content description is set only when both the id and the type name are non-empty,
        // since buildWallpaperName combines the two.
        if (wallpaperItem != null && !TextUtils.isEmpty(wallpaperItem.getWallpaperId())
            && !TextUtils.isEmpty(wallpaperItem.getWallpaperTypeName())) {
            wallpaperImageView.setContentDescription(
                HomeManager3.buildWallpaperName(wallpaperItem.getWallpaperId(),
                    wallpaperItem.getWallpaperTypeName()));
        }
        // This preset id is drawn from the default background drawable instead of a cached file,
        // and is reported as loaded at once.
        if (wallpaperItem != null && TextUtils.equals(wallpaperItem.getWallpaperId(), "preset0016")) {
            setPresetBackground();
        } else {
            loadWallpaper();
        }
    }

    /**
     * The toast is queued on the handler, while the listener is told -1 for this position directly
     * on the calling thread.
     */
    public final void notifyLoadFailed() {
        handler.sendEmptyMessage(-1);
        if (stateListener != null) {
            stateListener.onSizeChanged(position, -1);
        }
    }

    /**
     * Queues what 0 with the file path so the handler decodes and fades in the image, then reports
     * 0. What 1, which hides the loading layout, is sent only when a listener is set.
     */
    public final void notifyLoadSucceeded(String fileName) {
        Message message = handler.obtainMessage();
        message.what = 0;
        message.obj = fileName;
        handler.sendMessage(message);
        if (stateListener != null) {
            stateListener.onSizeChanged(position, 0);
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Shows the loading layout first so it covers the page during the download. The first cache
     * lookup passes true, and a hit there is decoded blurred into defaultImageView as a
     * placeholder. The final image goes to wallpaperImageView.
     */
    public final void requestWallpaper() {
        loadingLayout.setVisibility(View.VISIBLE);
        String fileName = WallpaperCacheManager.getInstance().isWallpaperCacheExist(wallpaperItem, true);
        if (!TextUtils.isEmpty(fileName)) {
            setImageByPath(defaultImageView, fileName, true, false);
        }
        WallpaperCacheManager.getInstance().downloadWallpaper(wallpaperItem, false,
            (errorCode, message, data) -> {
                LogUtil4.infoWithFile(true, TAG, "setWallpaperView errorCode = ", errorCode);
                // A non-zero code fails at once. After a 0 code the cache is looked up again with
                // false to get the downloaded file, and an empty path also counts as a failure.
                if (errorCode != 0) {
                    notifyLoadFailed();
                    return;
                }
                final String fileName1 = WallpaperCacheManager.getInstance().isWallpaperCacheExist(wallpaperItem, false);
                if (TextUtils.isEmpty(fileName1)) {
                    notifyLoadFailed();
                    return;
                }
                notifyLoadSucceeded(fileName1);
            });
    }

    public final void setPresetBackground() {
        if (stateListener != null) {
            stateListener.onSizeChanged(position, 0);
        }
        BitmapDrawable bitmapDrawable = WallpaperManager.getInstance().getDefaultBackgroundDrawable(true, context);
        wallpaperImageView.setBackground(bitmapDrawable);
    }

    /**
     * Returns 0 when the background was set. Returns -1 when the display metrics or context are
     * missing, or when decoding ran out of memory. Returns -2 when the file could not be decoded.
     * Only the -2 case deletes the file, and loadWallpaper answers -2 with a new download.
     */
    public final int setImageByPath(ImageView imageView, String path, boolean blur, boolean isNeedAnim) {
        Bitmap bitmap = null;
        try {
            DisplayMetrics displayMetrics  = LayoutSizeUtil.getDisplayMetrics(context);
            if (displayMetrics == null) {
                LogUtil4.warn(true, TAG, "setImageByPath metrics == null");
                return -1;
            }
            // The bitmap is decoded against the display's pixel width and height, so a
            // configuration change needs a fresh decode.
            bitmap = BitmapUtils2.decodeSampledBitmap(path, displayMetrics.widthPixels, displayMetrics.heightPixels, true);
            if (bitmap == null) {
                LogUtil4.warn(true, TAG, "setImageByPath bitmap == null");
                // 缓存目录和数据库里的图片数据不一致，需要重新请求
                WallpaperCacheManager.deleteLocalFile(path);
                return -2;
            }
            if (context == null) {
                LogUtil4.warn(true, TAG, "setImageByPath mContext == null");
                return -1;
            }
            if (blur) {
                // The blurred path, used for the placeholder, never animates.
                Bitmap blurredBitmap = BlurProcessor.getInstance(context).blur(bitmap, 10);
                imageView.setBackground(new BitmapDrawable(context.getResources(), blurredBitmap));
            } else {
                if (isNeedAnim) {
                    // Fades from fully transparent to opaque over 1000 ms. Only the handler's what
                    // 0 path asks for it.
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
                    alphaAnimation.setDuration(1000);
                    imageView.setAnimation(alphaAnimation);
                }
                imageView.setBackground(new BitmapDrawable(context.getResources(), bitmap));
            }
            return 0;
        } catch (OutOfMemoryError error) {
            LogUtil4.error(true, TAG, "instantiateItem error");
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return -1;
    }

    /**
     * A cached file that decodes is used as is, with no download. A file that fails to decode (-2)
     * has already been deleted by setImageByPath and is fetched again. A cache miss also starts a
     * download. A result of -1 goes to the else branch just like 0.
     */
    public final void loadWallpaper() {
        String fileName = WallpaperCacheManager.getInstance().isWallpaperCacheExist(wallpaperItem, false);
        if (!TextUtils.isEmpty(fileName)) {
            int error = setImageByPath(wallpaperImageView, fileName, false, false);
            if (error == -2) {
                requestWallpaper();
            } else {
                if (stateListener != null) {
                    // The loading layout is hidden and 0 reported only when a listener is set.
                    loadingLayout.setVisibility(View.GONE);
                    stateListener.onSizeChanged(position, 0);
                }
            }
        } else {
            requestWallpaper();
        }
    }

    /**
     * Decodes the cached file again at the current display metrics. It does nothing when there is
     * no cached file, and it ignores the result code.
     */
    public final void refreshWallpaper(){
        String fileName = WallpaperCacheManager.getInstance().isWallpaperCacheExist(wallpaperItem, false);
        if (!TextUtils.isEmpty(fileName)) {
            setImageByPath(wallpaperImageView, fileName, false, false);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
        refreshWallpaper();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            BundleReader bundleReader = new BundleReader(arguments);
            // From API 33 (TIRAMISU) the typed getParcelableOfType call is used. Older releases
            // read the value untyped and keep it only if it is a WallpaperItem, otherwise the
            // field stays null.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                Parcelable parcelable = bundleReader.getParcelable("extra_wallpaper_item");
                if (parcelable instanceof WallpaperItem) {
                    wallpaperItem = (WallpaperItem) parcelable;
                }
            } else {
                wallpaperItem = bundleReader.getParcelableOfType("extra_wallpaper_item", WallpaperItem.class);
            }
            position = bundleReader.getInt("extra_wallpaper_position");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            return null;
        }
        // The context is captured before initView, which uses it for dp conversion, display
        // metrics and the default drawable.
        context = getContext();
        View view = inflater.inflate(R.layout.fragment_wallpaper_item, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the drawables drops the views' references to the decoded bitmaps once the view
        // hierarchy is torn down.
        wallpaperImageView.setBackground(null);
        defaultImageView.setBackground(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared listener is cleared only when the activity is finishing or the parent
        // fragment is being removed, and only if no newer instance has replaced it. Destroying a
        // single page while the host lives on leaves the listener for the other pages.
        Fragment parent = getParentFragment();
        boolean isHostClosing = (getActivity() != null && getActivity().isFinishing())
            || (parent != null && parent.isRemoving());
        if (isHostClosing && stateListener == ownListener) {
            stateListener = null;
        }
        ownListener = null;
    }

    /**
     * This and the following lifecycle overrides call super and then forward the callback to
     * FragmentInstrumentation.
     */
    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    /**
     * Dispatches queued messages together with the fragment it was built for. A null fragment or a
     * null message is logged and dropped.
     */
    public static class WallpaperHandler extends WeakHandler2<WallpaperItemFragment> {
        public WallpaperHandler(WallpaperItemFragment wallpaperItemFragment) {
            super(wallpaperItemFragment);
        }

            @Override
            public void handleMessage(WallpaperItemFragment wallpaperItemFragment, Message msg) {
                if (wallpaperItemFragment == null || msg == null) {
                    LogUtil4.debug(TAG, "MyHandler:object or msg is null");
                    return;
                }
                switch (msg.what) {
                    case 0:
                        // The payload must be a String and the image view must still exist. The
                        // result of setImageByPath is ignored.
                        if (msg.obj instanceof String && wallpaperItemFragment.wallpaperImageView != null) {
                            wallpaperItemFragment.setImageByPath(wallpaperItemFragment.wallpaperImageView, msg.obj.toString(), false, true);
                        }
                        break;
                    case 1:
                        if (wallpaperItemFragment.loadingLayout != null) {
                            wallpaperItemFragment.loadingLayout.setVisibility(View.GONE);
                        }
                        break;
                    case -1:
                        // The failure toast separates no connectivity from a connected device
                        // whose load still failed.
                        if (!NetworkUtil.isNetworkAvailable(wallpaperItemFragment.context)) {
                            ToastUtil.showToast(R.string.update_network_error);
                        } else {
                            ToastUtil.showToast(R.string.device_control_time_out_tip);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
}
