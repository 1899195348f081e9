/*
 * Mutable holder for one animation's settings: a current and a target background value, a
 * duration, a PathInterpolator, a map from string keys to drawables, and separate down and up
 * animation keys. Only plain getters and setters are defined, and nothing is validated, defaulted
 * or copied, so numeric fields start at zero and reference fields at null until set.
 */
package cafebabe;

import android.graphics.drawable.Drawable;
import android.view.animation.PathInterpolator;

import java.util.HashMap;

public class AnimationConfig {
    public float backgroundCurrentValue;
    public float backgroundToValue;
    /**
     * Stored as given with no range check, so zero or negative values pass through unchanged.
     */
    public int duration;
    public String downAnimationKey;
    public PathInterpolator pathInterpolator;
    public HashMap<String, Drawable> resourceDrawableMap;
    public String upAnimationKey;

    public float getBackgroundCurrentValue() {
        return this.backgroundCurrentValue;
    }

    public float getBackgroundToValue() {
        return this.backgroundToValue;
    }

    public int getDuration() {
        return this.duration;
    }

    public String getDownAnimationKey() {
        return this.downAnimationKey;
    }

    public PathInterpolator getPathInterpolator() {
        return this.pathInterpolator;
    }

    public HashMap<String, Drawable> getResourceDrawableMap() {
        return this.resourceDrawableMap;
    }

    public String getUpAnimationKey() {
        return this.upAnimationKey;
    }

    public void setBackgroundCurrentValue(float backgroundCurrentValue) {
        this.backgroundCurrentValue = backgroundCurrentValue;
    }

    public void setBackgroundToValue(float backgroundToValue) {
        this.backgroundToValue = backgroundToValue;
    }

    public void setDownAnimationKey(String downAnimationKey) {
        this.downAnimationKey = downAnimationKey;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPathInterpolator(PathInterpolator pathInterpolator) {
        this.pathInterpolator = pathInterpolator;
    }

    /**
     * Stores the caller's map itself, so later changes made through either reference are seen by
     * both.
     */
    public void setResourceDrawableMap(HashMap<String, Drawable> hashMap) {
        this.resourceDrawableMap = hashMap;
    }

    public void setUpAnimationKey(String upAnimationKey) {
        this.upAnimationKey = upAnimationKey;
    }
}
