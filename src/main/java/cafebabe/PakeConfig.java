/*
 * Holds a resend period and a maximum resend count, with defaults of 500 and 5.
 */
package cafebabe;

public class PakeConfig {
    public int pakeResendMaxCount = 5;
    public long pakePeriod = 500;

    public long getPakePeriod() {
        return pakePeriod;
    }

    public int getPakeResendMaxCount() {
        return pakeResendMaxCount;
    }

    public void setPakePeriod(long pakePeriod) {
        // Zero or a negative period falls back to 500.
        this.pakePeriod = pakePeriod > 0 ? pakePeriod : 500;
    }

    public void setPakeResendMaxCount(int pakeResendMaxCount) {
        // Zero is kept; only a negative count falls back to 5.
        this.pakeResendMaxCount = pakeResendMaxCount >= 0 ? pakeResendMaxCount : 5;
    }
}
