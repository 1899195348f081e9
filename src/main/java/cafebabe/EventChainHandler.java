package cafebabe;

import java.io.Serializable;

/**
 * One link of the main page's event chain: a handler returns true when it consumed the event,
 * false to let the next handler in the chain see it.
 */
public abstract class EventChainHandler extends BaseController {
    public EventChainHandler next;

    public EventChainHandler(BaseController.ControllerBuilder builder) {
        super(builder);
    }

    public void setNext(EventChainHandler next) {
        this.next = next;
    }

    public abstract boolean handle(EventBus3.EventMessage event, Serializable extra1, Serializable extra2);

    /**
     * Runs this handler and, while the event stays unhandled, the handlers after it.
     */
    public final boolean dispatch(EventBus3.EventMessage event, Serializable extra1, Serializable extra2) {
        if (handle(event, extra1, extra2)) {
            return true;
        }
        return next != null && next.dispatch(event, extra1, extra2);
    }
}
