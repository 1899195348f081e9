/*
 * Fills one row of the power-usage detail list. A shared instance sets the device icon, rank
 * badge, name and usage text on an ItemViewHolder, and a separate method styles the row's
 * background and divider from its position. The icon comes from the entity's own light or dark
 * logo URL, or, when the entity has a product ID, from the device URI service keyed by product and
 * item ID; in both cases it is loaded with fallback drawables.
 */
package cafebabe;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.iotplatform.appcommon.ui.utils.DarkModeUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.index.entity.IndexReportEntity;
import com.huawei.smarthome.homeskill.index.view.ItemViewHolder;

import java.util.List;

/**
 * 用电情况详情界面子项数据设置
 *
 */
public class ItemViewBinder {
    public static final String TAG = "ri6";
    public static final Object mLock = new Object();
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile ItemViewBinder mInstance = null;

    public static ItemViewBinder getInstance() {
        if (mInstance == null) {
            synchronized (mLock) {
                if (mInstance == null) {
                    mInstance = new ItemViewBinder();
                }
            }
        }
        return mInstance;
    }

    /**
     * 子项list设置
     *
     * @param itemViewHolder itemViewHolder
     * @param entity         实体
     * @param rank           排名
     */
    public void bindItem(ItemViewHolder itemViewHolder, IndexReportEntity entity, int rank) {
        if (itemViewHolder == null || entity == null) {
            return;
        }

        View scenarioImageRv = itemViewHolder.getScenarioImageRv();
        // The scenario image is hidden for these rows, so a holder that showed it before is reset.
        if (scenarioImageRv != null && scenarioImageRv.getVisibility() == View.VISIBLE) {
            scenarioImageRv.setVisibility(View.GONE);
        }
        // 设置设备图标
        setIconImage(itemViewHolder, entity);
        // 设置排名图片
        setRankingsImage(itemViewHolder, rank);

        TextView itemName = itemViewHolder.getItemName();
        if (itemName != null) {
            itemName.setText(entity.getItemName());
        }
        TextView itemUsage = itemViewHolder.getItemUsage();
        if (itemUsage != null) {
            itemUsage.setText(entity.getTimes());
        }
    }

    /**
     * 设置图标
     *
     * @param itemViewHolder itemViewHolder
     * @param entity         实体
     */
    public final void setIconImage(ItemViewHolder itemViewHolder, IndexReportEntity entity) {
        if (itemViewHolder == null || entity == null) {
            Logger3.warn(true, TAG, "setIconImage param null");
            return;
        }

        AppCompatImageView appCompatImageView = itemViewHolder.getItemImage();
        if (appCompatImageView == null) {
            return;
        }

        // 没有产品ID时使用实体自带的图标地址
        if (TextUtils.isEmpty(entity.getProductId())) {
            String logoUrl;
            // 根据深色模式选择图标地址
            if (DarkModeUtil.isDarkMode(AppContextHolder.getAppContext())) {
                logoUrl = entity.getDarkLogoUrl();
            } else {
                logoUrl = entity.getLightLogoUrl();
            }
            // An empty URL for the active mode sets the default scenario image without a load;
            // otherwise the same drawable serves as both the placeholder and the error image.
            if (TextUtils.isEmpty(logoUrl)) {
                Logger3.info(true, TAG, "setIconImage lightLogoUrl is null");
                appCompatImageView.setImageResource(R.drawable.index_scenario_default_img);
                return;
            }
            PicassoImageLoader.setImageByUrlWithFallback(appCompatImageView, logoUrl, R.drawable.index_scenario_default_img,
                R.drawable.index_scenario_default_img);
        } else {
            // 根据产品ID和设备ID获取设备图标地址
            DeviceUri deviceUri = DeviceManager2.getInstance().getDeviceUri();
            if (deviceUri == null) {
                Logger3.warn(true, TAG, "setIconImage deviceUri is null");
                return;
            }
            // The online icon URL is built from the product ID plus the item ID, and the device
            // loading image is shown while the icon loads and again if the load fails.
            String url = deviceUri.getOnlineDeviceUri(entity.getProductId(), entity.getItemId());
                PicassoImageLoader.setImageByUrlWithFallback(appCompatImageView, url, com.huawei.smarthome.homeskill.R.drawable.homeskill_device_loading_img,
                com.huawei.smarthome.homeskill.R.drawable.homeskill_device_loading_img);
        }
    }

    /**
     * 设置排名图片
     *
     * @param itemViewHolder itemViewHolder
     * @param mRank          排名
     */
    public final void setRankingsImage(ItemViewHolder itemViewHolder, int mRank) {
        // Rank must index RankConfig.RANK_ICONS, so for an array of three icons only ranks 0, 1
        // and 2 get a badge; any other rank is logged and the view is left unchanged. The holder
        // is not checked here, and bindItem checks it before calling.
        if (mRank < 0 || mRank >= RankConfig.RANK_ICONS.length) {
            Logger3.warn(true, TAG, "setRankingsImage mRank : ", mRank);
            return;
        }
        AppCompatImageView rankingsImage = itemViewHolder.getItemRankingsImage();
        if (rankingsImage == null) {
            Logger3.warn(true, TAG, "rankingsImage is null");
            return;
        }
        rankingsImage.setImageResource(RankConfig.RANK_ICONS[mRank]);
    }

    /**
     * 用电情况列表圆角分隔线设置
     *
     * @param itemViewHolder itemViewHolder
     * @param position       位置
     * @param dividerIndex   分隔线索引
     * @param itemCount      总数
     */
    public void setRoundedCornersDivide(ItemViewHolder itemViewHolder, int position, List<Integer> dividerIndex, int itemCount) {
        // Any argument out of range leaves the row untouched; position must lie in [0, itemCount).
        if (itemViewHolder == null || position < 0 || position >= itemCount || dividerIndex == null) {
            Logger3.warn(true, TAG, "setRoundedCornersDivide param null");
            return;
        }
        // 默认item背景
        itemViewHolder.itemView.setBackgroundResource(R.drawable.index_usage_detail_item_default_bg);
        View lineDivide = itemViewHolder.getLineDivide();
        if (lineDivide != null) {
            lineDivide.setVisibility(View.VISIBLE);
        }
        View cardListLastItemView = itemViewHolder.getCardListLastItemView();
        if (cardListLastItemView != null) {
            cardListLastItemView.setVisibility(View.GONE);
        }
        // 分隔线的下一个和最后一个item设置圆角背景
        if (dividerIndex.contains(position + 1) || position == itemCount - 1) {
            itemViewHolder.itemView.setBackgroundResource(R.drawable.index_usage_detail_item_bg);
            if (lineDivide != null) {
                lineDivide.setVisibility(View.GONE);
            }
            if (cardListLastItemView != null) {
                cardListLastItemView.setVisibility(View.VISIBLE);
            }
        }
    }
}
