/*
 * Contract deciding, for a pair of gesture handlers, whether the first is cancelled by the second,
 * may be recognized or handled at the same time as it, or must wait for it to fail. Each method
 * answers with a boolean for the ordered pair.
 */
package cafebabe;

public interface GestureRelationDecider {
    boolean shouldBeCancelledBy(com.swmansion.gesturehandler.GestureHandler handler,
            com.swmansion.gesturehandler.GestureHandler otherHandler);

    boolean shouldRecognizeSimultaneously(com.swmansion.gesturehandler.GestureHandler handler,
            com.swmansion.gesturehandler.GestureHandler otherHandler);

    boolean shouldHandleSimultaneously(com.swmansion.gesturehandler.GestureHandler handler,
            com.swmansion.gesturehandler.GestureHandler otherHandler);

    boolean shouldRequireFailureOf(com.swmansion.gesturehandler.GestureHandler handler,
            com.swmansion.gesturehandler.GestureHandler otherHandler);
}
