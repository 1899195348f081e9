/*
 * Holds three integer data-acquisition settings (reporting period, acquisition frequency and
 * frequency type) as public fields with setters; only the frequency type has a getter.
 */
package cafebabe;

/**
 * 数据采集频率设置
 *
 */
public class AcquisitionConfig {
    public int repPeriod;

    public int acqFrequency;

    public int frequencyType;

    public int getFrequencyType() {
        return this.frequencyType;
    }

    public void setAcqFrequency(int acqFrequency) {
        this.acqFrequency = acqFrequency;
    }

    public void setFrequencyType(int frequencyType) {
        this.frequencyType = frequencyType;
    }

    public void setRepPeriod(int repPeriod) {
        this.repPeriod = repPeriod;
    }
}
