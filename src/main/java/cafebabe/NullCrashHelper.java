package cafebabe;

/**
 * Animation-finish callback; callers put the work in onEvent() or, under its older name,
 * throwNullPointer(). Either one runs when the animation ends.
 */
public abstract class NullCrashHelper extends AnimationFinishCallback {
    public void throwNullPointer() {
        // the older hook: no work unless a caller overrides it
    }

    public void onEvent() {
        throwNullPointer();
    }

    @Override
    public void execute() {
        onEvent();
    }
}
