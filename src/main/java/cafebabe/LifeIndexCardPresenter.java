/*
 * Presents a life-index card: it keeps one LifeIndexCardData, refreshes it when the skill data
 * changes, and pushes it into the card view. refreshData takes the home ID from the first home
 * skill. It fetches new index data only when the weekly date range has moved, the home has
 * changed, or no data is held yet. Bad input or a missing network clears the data instead. The
 * fetched JSON is parsed and handed back through a callback to setIndexData, which updates the
 * card data and the view if one exists.
 */
package cafebabe;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.index.entity.IndexDetailUserUsageInfoEntity;
import com.huawei.smarthome.homeskill.render.card.BaseCardView;
import com.huawei.smarthome.homeskill.render.card.LifeIndexCardView;

import java.util.List;
import java.util.Objects;

public class LifeIndexCardPresenter extends CardFactoryBase {
    public static final String TAG = "yr6";

    /**
     * Created by createCardData on first use and reused after that; refreshData and setIndexData
     * return early while it is null.
     */
    public LifeIndexCardData cardData2;

    public String homeId;

    public LifeIndexCardPresenter(Context context, String s) {
        super(context, s);
        // Runs a first refresh right after the base constructor; refreshData returns early if
        // cardData2 has not been created by then.
        refreshData(serviceSkillData);
    }

    @Override
    public int getCardType()
    {
        return 1;
    }

    @Override
    public void onSkillDataChanged(String s, ServiceSkillData data) {
        super.onSkillDataChanged(s, data);
        refreshData(data);
    }

    @NonNull
    @Override
    public LifeIndexCardData createCardData(ServiceSkillData data) {
        if (this.cardData2 == null) {
            this.cardData2 = new LifeIndexCardData();
            // The first date range is the current weekly range.
            this.cardData2.setDateRange(HomeIndexUtils.getDateRangeForWeeklyUpdated());
        }
        return this.cardData2;
    }

    @Override
    public LifeIndexCardView createCardView(Context context) {
        return new LifeIndexCardView(context, this.cardData);
    }

    public final void refreshData(@Nullable ServiceSkillData skillData) {
        LifeIndexCardData lifeIndexCard = this.cardData2;
        if (lifeIndexCard == null) {
            AppLogger.d(true, TAG, "refreshData: mCardData is null");
            return;
        }
        if (!(skillData instanceof HomeSkillData)) {
            AppLogger.d(true, TAG, "refreshData: skillData is not instance of ServiceSkillData");
            setIndexData(null);
            return;
        }

        List<HomeSkillExecutor> skill2 = ((HomeSkillData) skillData).getHomeSkillList();
        if (skill2 == null || skill2.isEmpty()) {
            AppLogger.d(true, TAG, "refreshData: skills is empty");
            setIndexData(null);
            return;
        }

        HomeSkill homeSkill = skill2.get(0);
        if (homeSkill == null) {
            AppLogger.d(true, TAG, "refreshData: homeSkill is null");
            setIndexData(null);
            return;
        }

        CalendarDate.DateRange newRange = HomeIndexUtils.getDateRangeForWeeklyUpdated();
        // A fetch happens when any of these holds: a new weekly range, no home yet, a different
        // home, or no index data held.
        if (!newRange.equals(lifeIndexCard.getDateRange())
                || this.homeId == null || !Objects.equals(this.homeId, homeSkill.getHomeId())
                || lifeIndexCard.getIndexData() == null) {
            // homeId is updated before the network check. Because the no-network path sets the
            // data to null, a later call for the same home still fetches.
            this.homeId = homeSkill.getHomeId();
            if (!NetworkUtil.isNetworkAvailable()) {
                AppLogger.d(true, TAG, "refreshData: network is not available");
                setIndexData(null);
                return;
            }
            // The range is stored before the fetch completes. A failed fetch therefore leaves the
            // new range with null data, and that null data triggers another fetch on the next
            // refresh.
            lifeIndexCard.setDateRange(newRange);
            fetchIndexData(newRange, indexData -> setIndexData(indexData));
        } else {
            AppLogger.i(true, TAG, "refreshData: no refresh");
        }
    }

    public final void fetchIndexData(@NonNull CalendarDate.DateRange dateRange, @NonNull Consumer<IndexDetailUserUsageInfoEntity> callback) {
        SkillUsageRepository.getInstance().fetchDetailData(HomeIndexUtils.buildDetailRequestBody(dateRange), (code, msg, data) -> {
            IndexDetailUserUsageInfoEntity entity = null;
            // A zero code with a body parses into the entity. A non-zero code or a missing body
            // gives null, which still reaches the callback and clears the card's data.
            if (code == 0) {
                if (data != null) {
                    entity = JsonUtil.parseObject(data.toString(), IndexDetailUserUsageInfoEntity.class);
                }
            } else {
                AppLogger.d(true, TAG, "fetchIndexData: failed to fetch index data");
            }
            callback.accept(entity);
        });
    }

    public final void setIndexData(@Nullable IndexDetailUserUsageInfoEntity indexData) {
        LifeIndexCardData lifeIndexCard = this.cardData2;
        if (lifeIndexCard == null) {
            AppLogger.d(true, TAG, "setIndexData: mCardData is null");
            return;
        }
        lifeIndexCard.setIndexData(indexData);
        // The card data is updated even when no view exists yet.
        BaseCardView view = getView();
        if (view == null) {
            AppLogger.d(true, TAG, "setIndexData: view is null");
        } else {
            view.setData(this.cardData2);
        }
    }
}
