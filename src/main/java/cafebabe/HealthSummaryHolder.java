/*
 * Card data that adds an energy card type and a health summary entity, with plain setters and a
 * getter for the summary.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.healthservice.HsSummaryEntity;

public class HealthSummaryHolder extends CardData {
    public int energyCardType;
    public HsSummaryEntity summaryData;

    public HsSummaryEntity getSummaryData() { return this.summaryData; }

    public void setEnergyCardType(int energyCardType) { this.energyCardType = energyCardType; }

    public void setSummaryData(HsSummaryEntity summaryData) { this.summaryData = summaryData; }
}
