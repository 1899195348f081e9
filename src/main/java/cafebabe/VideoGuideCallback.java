/*
 * Callback telling its implementer whether another video guide should follow.
 */
package cafebabe;

public interface VideoGuideCallback {
    void setIsNeedNextVideoGuide(boolean z);
}
