/*
 * Task queued by MainFragmentPresenter.onEvent; doRun hands the captured event back to the
 * presenter's handleEvent through dispatchEvent.
 */
package cafebabe;

public class HandleEventTask extends AsyncTask2 {
    public final EventBus.EventMessage event;
    public final MainFragmentPresenter presenter;

    public HandleEventTask(MainFragmentPresenter presenter, EventBus.EventMessage eventMessage) {
        this.presenter = presenter;
        this.event = eventMessage;
    }

    @Override
    public void doRun() {
        MainFragmentPresenter.dispatchEvent(this.presenter, this.event);
    }

    /**
     * The identity is the event action with a fixed prefix, for example
     * "MainFragmentPresenter_connecttion_changed", so the event must be non-null.
     */
    @Override
    public String getIdentify() {
        return "MainFragmentPresenter_" + this.event.getAction();
    }
}
