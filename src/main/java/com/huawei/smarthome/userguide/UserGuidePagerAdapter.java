/*
 * Pager adapter that builds one view per guide page, binding a placeholder image and texts, then
 * fetching Lottie JSON from the cloud root for pages with an animation path. Animation loads wait
 * for the domain configuration: while its download state is not 1005, each load is queued in
 * pendingLoads, and a one-shot listener drains the queue on the refresh event. Page sizing lives
 * in adjustItemLayout, which runs again after each page's first layout pass and on every
 * finishUpdate, so pages follow screen-size changes. Each page view serves as its own key.
 */
package com.huawei.smarthome.userguide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.util.Consumer;

import cafebabe.AppGlobals;
import cafebabe.EventBus;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.RequestCallback2;
import cafebabe.RestfulService2;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.hwviewpager.widget.HwPagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserGuidePagerAdapter extends HwPagerAdapter {

    private static final String TAG = "a";

    @NonNull
    private final List<PageItem> items;

    @NonNull
    private final List<Runnable> pendingLoads;

    @NonNull
    private final Context context;

    public UserGuidePagerAdapter(Context context, @Nullable List<PageItem> items) {
        // A null context falls back to the application context, so inflation and size lookups
        // always have one.
        this.context = context == null ? AppGlobals.getAppContext() : context;
        this.items = items == null ? Collections.emptyList() : Collections.unmodifiableList(items);
        this.pendingLoads = new ArrayList<>();
        // The listener is registered only when the configuration is not ready at construction;
        // pages created after it becomes ready load directly.
        if (DomainConfig.getInstance().getDownloadState() != 1005) {
            EventBus.register(new EventBus.Listener() {
                @Override
                public void onEvent(EventBus.Event event) {
                    // Unregisters first so the queue is drained once, even if the event is posted
                    // again.
                    EventBus.unregister(this);
                    runPendingLoads();
                }
            }, 0, "domain_refreshded");
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so the key and the view are matched by
        // identity.
        return view == object;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    @SuppressLint("InflateParams")
    @NonNull
    public View instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with no parent and added explicitly below, because the pager expects the
        // adapter to add the view to the container.
        final View itemView = LayoutInflater.from(context).inflate(R.layout.page_user_guide, null);
        LayoutSizeUtil.applyPaddingOnLayout(itemView);
        container.addView(itemView);

        // A position outside the list still yields an empty, unbound page view instead of failing.
        if (position >= 0 && position < items.size()) {
            final PageItem item = items.get(position);
            final LottieAnimationView animView = itemView.findViewById(R.id.animation);
            final TextView title = itemView.findViewById(R.id.title);
            final TextView message = itemView.findViewById(R.id.message);
            animView.setImageResource(item.getImageRes());
            animView.setImageAssetsFolder(item.getAnimImageAssetsFolder());
            title.setText(item.getTitle());
            message.setText(item.getMessage());

            // A first sizing from screen metrics; the listener below repeats it once real layout
            // has happened.
            adjustItemLayout(itemView);

            // 对View测量布局完成后，对应位置定位数据：部分页使用动画,通过限制动画长宽，限制整体高度
            ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed on first call so the adjustment runs once per page, not on every
                    // later layout pass.
                    itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    itemView.post(() -> {
                        adjustItemLayout(itemView);
                    });
                }
            };
            itemView.getViewTreeObserver().addOnGlobalLayoutListener(listener);

            final Runnable loadAnim = () -> loadAnimation(item, animView);
            // The same state check as in the constructor decides whether to load now or wait for
            // the refresh listener.
            if (DomainConfig.getInstance().getDownloadState() == 1005) {
                loadAnim.run();
            } else {
                pendingLoads.add(loadAnim);
            }
        }

        return itemView;
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
        // Walks all current page views after each update pass, so a notifyDataSetChanged from the
        // activity re-sizes pages already on screen.
        for (int index = container.getChildCount() - 1; index >= 0; index--) {
            final View view = container.getChildAt(index);
            if (view != null) {
                adjustItemLayout(view);
            }
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof View) {
            // Removal is posted instead of done at once, so the view leaves the container on a
            // later pass; non-View keys are ignored.
            container.post(() -> removeItemView(container, object));
        }
    }

    private static void removeItemView(ViewGroup container, Object object) {
        container.removeView((View) object);
    }

    private void loadAnimation(PageItem item, LottieAnimationView animView) {
        // Until the JSON arrives, or if fetching fails, the page keeps the placeholder image set
        // in instantiateItem.
        fetchAnimJson(item.getAnimUrl(), animJson -> {
            applyAnimJson(animView, animJson);
        });
    }

    private void fetchAnimJson(@Nullable String animUrl, @NonNull final Consumer<String> callback) {
        // A page without an animation path never makes a request and never calls back.
        if (animUrl == null) {
            return;
        }
        // animUrl is a path relative to the cloud root, joined by plain concatenation.
        final String url = IotHostManager.getInstance().getCloudUrlRootPath() + animUrl;
        RestfulService2.getAuthorized(url, null, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int code, Object response) {
                String animJson = null;
                // Only status 200 with a body counts as success; every other outcome, including
                // onRequestFailure, calls back with null, so the callback runs once per request.
                if (code == 200) {
                    if (response != null) {
                        animJson = String.valueOf(response);
                    } else {
                        LogUtil.errorWithFile(true, TAG, "fetchAnimJson: response is null");
                    }
                } else {
                    LogUtil.errorWithFile(true, TAG, "fetchAnimJson: error response status code");
                }
                callback.accept(animJson);
            }

            @Override
            public void onRequestFailure(int code, Object cause) {
                LogUtil.errorWithFile(true, TAG, "fetchAnimJson: requested failed");
                callback.accept(null);
            }
        });
    }

    private static void applyAnimJson(LottieAnimationView animView, String animJson) {
        if (animJson == null) {
            LogUtil.errorWithFile(true, TAG, "instantiateItem: animJson is null");
            return;
        }
        // The JSON replaces the placeholder image; a null cache key means this JSON is not cached
        // by key.
        animView.setAnimationFromJson(animJson, null);
    }

    private void runPendingLoads() {
        // Loads run in the order their pages were instantiated.
        for (Runnable pendingLoad : pendingLoads) {
            if (pendingLoad != null) {
                pendingLoad.run();
            }
        }
    }

    @UiThread
    private void adjustItemLayout(@NonNull View itemView) {
        int pageWidth = 0;
        int rightInset = 0;
        final int widthDp = LayoutSizeUtil.getScreenWidthDp(context);
        // Example: on a 360 dp wide, 780 dp tall screen, min(360, 390) is 360 and 80% of it is 288
        // dp; rightInset is then 288 dp in pixels. The other two width classes derive the size the
        // same way and differ only in content width.
        if (widthDp < 600) {
            pageWidth = (int) (Math.min(widthDp,
                    LayoutSizeUtil.getScreenHeightDp(context) * 1.0f / 2) * 0.8f);
            rightInset = LayoutSizeUtil.dpToPxFor(context, pageWidth);
            final View content = itemView.findViewById(R.id.content);
            // On narrow screens the content fills the page; wider classes limit it to a span of 6
            // or 8 grid columns with 24 dp margins.
            LayoutSizeUtil.setWidthIfChanged(content, FrameLayout.LayoutParams.MATCH_PARENT);
        } else if (widthDp < 840) {
            pageWidth = (int) (Math.min(widthDp,
                    LayoutSizeUtil.getScreenHeightDp(context) * 1.0f / 2) * 0.8f);
            rightInset = LayoutSizeUtil.dpToPxFor(context, pageWidth);
            final View content = itemView.findViewById(R.id.content);
            LayoutSizeUtil.setWidthByRange(context, content, 24, 24, 6);
        } else {
            pageWidth = (int) (Math.min(widthDp,
                    LayoutSizeUtil.getScreenHeightDp(context) * 1.0f / 2) * 0.8f);
            rightInset = LayoutSizeUtil.dpToPxFor(context, pageWidth);
            final View content = itemView.findViewById(R.id.content);
            LayoutSizeUtil.setWidthByRange(context, content, 24, 24, 8);
        }

        final View animView = itemView.findViewById(R.id.animation);

        // The animation is a square whose side is the derived size, so taller screens do not
        // enlarge it past 80% of half the height.
        final int animSize = rightInset;

        final ViewGroup.LayoutParams paramsBefore = animView.getLayoutParams();
        // 比对宽和高调整, 避免重复触发重新测量布局流程
        boolean needUpdate = false;
        if (paramsBefore.width != animSize) {
            needUpdate = true;
            paramsBefore.width = animSize;
        }
        if (paramsBefore.height != animSize) {
            needUpdate = true;
            paramsBefore.height = animSize;
        }
        // Reassigning layout params requests a new layout, which would fire the global layout
        // listener again, so it is skipped when nothing changed.
        if (needUpdate) {
            animView.setLayoutParams(paramsBefore);
        }
        itemView.invalidate();
    }

    public static class PageItem {

        @DrawableRes
        private final int imageRes;

        private final String animUrl;

        private final String animImageAssetsFolder;

        private final String title;

        private final String message;

        public PageItem(@DrawableRes int imageRes, String animUrl, String animImageAssetsFolder, String title,
                String message) {
            this.imageRes = imageRes;
            this.animUrl = animUrl;
            this.animImageAssetsFolder = animImageAssetsFolder;
            this.title = title;
            this.message = message;
        }

        @DrawableRes
        public int getImageRes() {
            return imageRes;
        }

        public String getAnimImageAssetsFolder() {
            return animImageAssetsFolder;
        }

        public String getAnimUrl() {
            return animUrl;
        }

        public String getMessage() {
            return message;
        }

        public String getTitle() {
            return title;
        }
    }
}
