/*
 * A ServiceSkillData that pairs a summary entity with an int card type. Both are set in the
 * constructor and can be replaced later through the setters.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.healthservice.HsSummaryEntity;
import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;

public class SummaryCardData extends ServiceSkillData {
    public int cardType;
    public HsSummaryEntity summaryData;

    public SummaryCardData(HsSummaryEntity hsSummaryEntity, int cardType) {
        this.summaryData = hsSummaryEntity;
        this.cardType = cardType;
    }

    public int getCardType() {
        return this.cardType;
    }

    public HsSummaryEntity getSummaryData() {
        return this.summaryData;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setSummaryData(HsSummaryEntity hsSummaryEntity) {
        this.summaryData = hsSummaryEntity;
    }
}
