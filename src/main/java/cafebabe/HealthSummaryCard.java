/*
 * Holds the data for a health summary card: a summary entity and an integer card type, both plain
 * mutable fields with setters that do no checks.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.healthservice.HsSummaryEntity;

/**
 * 健康总览卡片数据实体
 */
public class HealthSummaryCard extends CardData {
    public HsSummaryEntity summaryData;

    public int healthCardType;

    public int getHealthCardType() {
        return healthCardType;
    }

    public HsSummaryEntity getSummaryData() {
        return summaryData;
    }

    public void setHealthCardType(int healthCardType) {
        this.healthCardType = healthCardType;
    }

    public void setSummaryData(HsSummaryEntity summaryData) {
        this.summaryData = summaryData;
    }
}
