/*
 * Abstract callback whose one execute method subclasses implement to run follow-up work.
 */
package cafebabe;

public abstract class AnimationFinishCallback {
    public abstract void execute();
}
