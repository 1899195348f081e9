/*
 * Animation graph nodes that act on a clock node named by the "clock" id in their config: one
 * starts it, one stops it, one reports whether it runs. Evaluation looks the node up by id in the
 * nodes manager each time, then the subclass applies its action. A StackedNodeValue target is
 * handled through its update methods or boolean value instead of being treated as a ClockNode.
 */
package cafebabe;

import com.facebook.react.bridge.ReadableMap;

public abstract class ClockOperatorNode extends AnimatedNode {
    public int clockNodeId;

    public abstract Double evaluateClock(AnimatedNode animatedNode);

    public ClockOperatorNode(int id, ReadableMap config, ReanimatedContext context) {
        super(id, config, context);
        // The clock id is read once here and must be an int; the node itself is resolved on every
        // evaluation.
        this.clockNodeId = ReadableMapUtil.getIntOrThrow(config, "clock", "Reanimated: Argument passed to clock node is either of wrong type or is missing.");
    }

    public Double evaluateAsDouble() {
        return evaluateClock(this.mNodesManager.findNodeById(this.clockNodeId, AnimatedNode.class));
    }

    public static class ClockStartNode extends ClockOperatorNode {
        public ClockStartNode(int id, ReadableMap config, ReanimatedContext context) {
            super(id, config, context);
        }

        @Override
        public Double evaluateClock(AnimatedNode animatedNode) {
            // A StackedNodeValue gets endUpdate; any other target is cast to ClockNode, so a node
            // of another type throws ClassCastException. The node's value is always ZERO.
            if (animatedNode instanceof StackedNodeValue) {
                ((StackedNodeValue) animatedNode).endUpdate();
            } else {
                ((ClockNode) animatedNode).start();
            }
            return AnimatedNode.ZERO;
        }

        @Override
        public Object evaluate() {
            return super.evaluateAsDouble();
        }
    }

    public static class ClockStopNode extends ClockOperatorNode {
        public ClockStopNode(int id, ReadableMap config, ReanimatedContext context) {
            super(id, config, context);
        }

        @Override
        public Double evaluateClock(AnimatedNode animatedNode) {
            // Mirror of start: a StackedNodeValue gets beginUpdate, and a ClockNode is stopped;
            // the value is ZERO.
            if (animatedNode instanceof StackedNodeValue) {
                ((StackedNodeValue) animatedNode).beginUpdate();
            } else {
                ((ClockNode) animatedNode).stop();
            }
            return AnimatedNode.ZERO;
        }

        @Override
        public Object evaluate() {
            return super.evaluateAsDouble();
        }
    }

    public static class ClockStateNode extends ClockOperatorNode {
        public ClockStateNode(int id, ReadableMap config, ReanimatedContext context) {
            super(id, config, context);
        }

        @Override
        public Double evaluateClock(AnimatedNode animatedNode) {
            double value;
            // Yields 1.0 when the stacked value's boolean is true or the clock is running, else
            // 0.0.
            if (animatedNode instanceof StackedNodeValue) {
                value = ((StackedNodeValue) animatedNode).getBooleanValue() ? 1.0d : 0.0d;
            } else {
                value = ((ClockNode) animatedNode).isRunning ? 1.0d : 0.0d;
            }
            return Double.valueOf(value);
        }

        @Override
        public Object evaluate() {
            return super.evaluateAsDouble();
        }
    }
}
