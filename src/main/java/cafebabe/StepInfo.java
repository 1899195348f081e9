/*
 * A mutable bean for one step: resource ids for its number and image, plus description text. The
 * no-argument constructor leaves both ids at 0 and the description null.
 */
package cafebabe;

public class StepInfo {
    public int stepNumResId;
    public int stepImageResId;
    public String stepDescription;

    public StepInfo() {
    }

    public int getStepImageResId() {
        return this.stepImageResId;
    }

    public int getStepNumResId() {
        return this.stepNumResId;
    }

    public StepInfo(int stepNumResId, int stepImageResId, String stepDescription) {
        this.stepNumResId = stepNumResId;
        this.stepImageResId = stepImageResId;
        this.stepDescription = stepDescription;
    }

    public String getStepDescription() {
        return this.stepDescription;
    }

    public void setStepDescription(String stepDescription) {
        this.stepDescription = stepDescription;
    }

    public void setStepImageResId(int stepImageResId) {
        this.stepImageResId = stepImageResId;
    }

    public void setStepNumResId(int stepNumResId) {
        this.stepNumResId = stepNumResId;
    }
}
