/*
 * Adds abstract readiness, preparation and completion hooks to a BasePresenter subclass.
 */
package cafebabe;

public abstract class OpTask extends BasePresenter<MusicViewUpdater, MusicContentModel2> {
    public abstract boolean isDone();

    public abstract void prepare();

    public abstract void finish();
}
