/*
 * Binds an event name and tag to a target object and to a handler method found by reflection from
 * an action name. handleEvent later calls that method on the target with the TangramOperation it
 * receives.
 */
package cafebabe;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class EventHandlerWrapper {
    @NonNull
    public final String name;

    public final String tag;

    @NonNull
    public final Object target;

    public final Method handlerMethod;

    public EventHandlerWrapper(
            @NonNull final String name,
            final String tag,
            @NonNull final Object target,
            final String actionName) {
        this.name = name;
        this.tag = tag;
        this.target = target;
        // Resolved once here; handleEvent checks it for null and does nothing when it is absent.
        this.handlerMethod = ReflectedActionFinder.findAction(actionName, target);
    }

    public final void handleEvent(@NonNull TangramOperation operation) {
        if (handlerMethod != null) {
            try {
                // Reflection errors are logged and swallowed, so an exception thrown inside the
                // handler never reaches the caller of handleEvent.
                handlerMethod.invoke(target, operation);
            } catch (IllegalAccessException e) {
                LogUtils.logError("EventHandlerWrapper", "handleEvent IllegalAccessException");
            } catch (InvocationTargetException e1) {
                LogUtils.logError("EventHandlerWrapper", "handleEvent InvocationTargetException");
            }
        }
    }
}
