/*
 * Drives the advertisement banner on an activity: it binds the pager, card and indicator from the
 * activity's layout, fills them from a list of banner entries, and pages through them on a timer.
 * Auto-scrolling is a loop of message 1000 on ScrollHandler. startAutoScroll sets autoPlaying and
 * posts the first message. Each delivery reaches scrollNext through onScrollMessage, which moves
 * one page and reposts the message 5000 ms later. stopAutoScroll clears the flag and drops the
 * pending message. The flag check in scrollNext ends the loop even if a message is already being
 * delivered.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.common.ui.bean.BannerDetailBean;
import com.huawei.smarthome.common.ui.view.BannerViewPager;
import com.huawei.smarthome.common.ui.view.IndicatorLayout;
import com.huawei.smarthome.operation.R;

import java.util.List;

public class BannerController {
    public static final String TAG = "d90";
    public BannerPictureAdapter bannerAdapter;
    public BannerViewPager bannerPager;
    /**
     * Gates the scroll loop; a delivered message only scrolls and reposts while this is true.
     */
    public boolean autoPlaying = false;
    public final Activity activity;
    public CardView cardView;
    public ScrollHandler scrollHandler;

    public BannerController(Activity activity2) {
        this.activity = activity2;
        initViews(activity2);
        this.scrollHandler = new ScrollHandler(this);
    }

    /**
     * Must run before the adapter or pager is used, so the constructor calls it before creating
     * the handler. The scale 1.7777778 equals 16/9.
     */
    public final void initViews(Activity activity2) {
        this.bannerPager = (BannerViewPager) activity2.findViewById(R.id.banner_vp_pager);
        this.bannerPager.setReadContent(activity2.getResources().getString(R.string.advertisement_pic));
        this.cardView = (CardView) activity2.findViewById(R.id.banner_card_view);
        this.bannerPager.setBannerWidthHeightScale(1.7777778f, true);
        this.bannerPager.setIndicatorLayout((IndicatorLayout) activity2.findViewById(R.id.banner_il_indicator));
        this.bannerAdapter = new BannerPictureAdapter(activity2);
        this.bannerPager.setAdapter(this.bannerAdapter);
    }

    public static final class ScrollHandler extends WeakHandler2<BannerController> {
        public ScrollHandler(BannerController bannerController) {
            super(bannerController);
        }

        // Message 1000 advances the banner to its next page.
        @Override
        public void handleMessage(BannerController bannerController, Message message) {
            // Any other message code is ignored, and so is a call whose controller or message is
            // null.
            if (bannerController != null && message != null && message.what == 1000) {
                BannerController.onScrollMessage(bannerController);
            }
        }
    }

    /**
     * Maps the pager's selected position onto a data index. For example, with 3 entries and
     * selected index 7, it returns 7 % 3 = 1. The zero check avoids a division by zero before data
     * arrives.
     */
    public int getCurrentIndex() {
        int realCount = this.bannerAdapter.getRealCount();
        if (realCount == 0) {
            return 0;
        }
        return this.bannerPager.getSelectedIndex() % realCount;
    }

    public final void scrollNext() {
        if (this.autoPlaying) {
            this.bannerPager.scrollToNextPage();
            this.scrollHandler.sendEmptyMessageDelayed(1000, 5000);
        }
    }

    public void startAutoScroll() {
        this.autoPlaying = true;
        // Only one message 1000 is posted, so calling this twice does not start two loops that
        // would double the paging speed.
        if (!this.scrollHandler.hasMessages(1000)) {
            this.scrollHandler.sendEmptyMessage(1000);
        }
    }

    public void stopAutoScroll() {
        this.autoPlaying = false;
        if (this.scrollHandler.hasMessages(1000)) {
            this.scrollHandler.removeMessages(1000);
        }
    }

    /**
     * A null or empty list hides the whole card and keeps the previous adapter data. Otherwise the
     * card is shown and the indicator is sized to the list, e.g. five dots for five entries.
     */
    public void setAdvertisementSpaceList(List<BannerDetailBean> list) {
        if (list == null || list.isEmpty()) {
            this.cardView.setVisibility(View.GONE);
            Logger4.errorWithFile(true, TAG, "advertisementSpaceList = null");
            return;
        }
        ViewParent parent = this.bannerPager.getParent();
        if (parent instanceof CardView) {
            CardView cardView2 = (CardView) parent;
            // Past the guard the list is non-empty, so the ternary picks 0, a fully transparent
            // color int, for the parent card background.
            cardView2.setCardBackgroundColor(list.isEmpty() ? ContextCompat.getColor(this.activity, BannerDefaults.PLACEHOLDER_COLOR) : 0);
        }
        this.cardView.setVisibility(View.VISIBLE);
        this.bannerAdapter.setBannerData(list);
        this.bannerPager.setIndicatorDotNumber(list.size());
        // The start position is read only after setBannerData, so it comes from the new data.
        this.bannerPager.setCurrentItem(this.bannerAdapter.getStartPosition());
    }

    public void setOnPagerClickListener(BannerViewPager.OnBannerClickListener<BannerDetailBean> onBannerClickListener) {
        // A null listener is ignored, and any earlier listener stays in place.
        if (onBannerClickListener != null) {
            this.bannerAdapter.setOnPagerClickListener(onBannerClickListener);
        }
    }

    public static final class BannerPictureAdapter extends BannerViewPager.BannerAdapter<BannerDetailBean> {
        @NonNull
        public final Context context;

        public BannerPictureAdapter(@NonNull Context context2) {
            this.context = context2;
        }

        @Override
        public View createView(BannerDetailBean bannerDetailBean) {
            View inflate = View.inflate(this.context, R.layout.item_banner_picture, null);
            if (bannerDetailBean != null) {
                int i = R.id.banner_iv_picture;
                if (inflate.findViewById(i) instanceof ImageView) {
                    ImageView imageView = (ImageView) inflate.findViewById(i);
                    ImageLoader.setImageWithDefault(imageView, bannerDetailBean.getImageUrl(), BannerDefaults.PLACEHOLDER_COLOR);
                    imageView.setClickable(bannerDetailBean.getLinkUrl() != null);
                }
            }
            return inflate;
        }
    }

    public static void onScrollMessage(BannerController bannerController) {
        bannerController.scrollNext();
    }
}
