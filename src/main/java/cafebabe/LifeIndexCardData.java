/*
 * Holds a life-index card's usage entity, which may be null, and its date range, which starts as
 * today's range.
 */
package cafebabe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.homeskill.index.entity.IndexDetailUserUsageInfoEntity;

/**
 * 生活指数卡片数据
 */
public class LifeIndexCardData extends CardData {
    @Nullable
    public IndexDetailUserUsageInfoEntity indexData = null;
    @NonNull
    public CalendarDate.DateRange dateRange = CalendarDate.DateRange.ofToday();

    public LifeIndexCardData() {
    }

    public void setDateRange(CalendarDate.DateRange dateRange) {
        this.dateRange = OptionalUtils.nonNullOrElse(dateRange, CalendarDate.DateRange::ofToday);
    }

    public void setIndexData(@Nullable IndexDetailUserUsageInfoEntity indexData) {
        this.indexData = indexData;
    }

    @NonNull
    public CalendarDate.DateRange getDateRange() {
        return dateRange;
    }

    @Nullable
    public IndexDetailUserUsageInfoEntity getIndexData() {
        return indexData;
    }
}
