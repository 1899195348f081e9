package cafebabe;

/**
 * Each method decides how handler relates to otherHandler when both take part in the same gesture.
 */
public interface GestureRelationDecider {
    boolean shouldBeCancelledBy(com.swmansion.gesturehandler.a_2 handler,
            com.swmansion.gesturehandler.a_2 otherHandler);

    boolean shouldRecognizeSimultaneously(com.swmansion.gesturehandler.a_2 handler,
            com.swmansion.gesturehandler.a_2 otherHandler);

    boolean shouldHandleSimultaneously(com.swmansion.gesturehandler.a_2 handler,
            com.swmansion.gesturehandler.a_2 otherHandler);

    boolean shouldRequireFailureOf(com.swmansion.gesturehandler.a_2 handler,
            com.swmansion.gesturehandler.a_2 otherHandler);
}
