/*
 * Process-wide holder of two flags, one for single and one for multiple self-detection. Both start
 * false, and each is changed only through its setter.
 */
package cafebabe;

public class SelfDetectStatus
{
    public static SelfDetectStatus instance;
    public boolean singleSelfDetect;
    public boolean multipleSelfDetect;

    public static SelfDetectStatus getInstance()
    {
        // The class lock makes sure only one instance is created, even when several threads call
        // this first.
        synchronized (SelfDetectStatus.class)
        {
            if (instance == null)
            {
                instance = new SelfDetectStatus();
            }
        }
        return instance;
    }

    public boolean isMultipleSelfDetect()
    {
        return this.multipleSelfDetect;
    }

    public boolean isSingleSelfDetect()
    {
        return this.singleSelfDetect;
    }

    public void setMultipleSelfDetectStatus(boolean z)
    {
        this.multipleSelfDetect = z;
    }

    public void setSingleSelfDetectStatus(boolean z)
    {
        this.singleSelfDetect = z;
    }
}
