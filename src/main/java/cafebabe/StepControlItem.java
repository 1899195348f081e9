package cafebabe;

/**
 * A control adjusted in steps between mMin and mMax (humidity, temperature), with its on, off and
 * step intents.
 */
public class StepControlItem extends ControlItem {
    public String mUnit;

    public int mMin;

    public int mMax;

    public int mStep;

    public String mStepIntent;

    public String mTurnOnIntent;

    public String mTurnOffIntent;
}
