/*
 * A node whose value is the nodes manager's current frame time; while needsUpdate is set, each
 * update() reposts the node as a frame callback, so it keeps re-running every frame until
 * clearUpdate() resets the flag.
 */
package cafebabe;

import com.facebook.react.bridge.ReadableMap;

public class AnimatedUpdatableNode extends AnimatedNode implements ReanimatedContext.FrameCallback {
    public boolean needsUpdate;

    public AnimatedUpdatableNode(int tag, ReadableMap config, ReanimatedContext reanimatedContext) {
        super(tag, config, reanimatedContext);
    }

    @Override
    public void update() {
        if (needsUpdate) {
            markUpdated();
            mNodesManager.postFrameCallback(this);
        }
    }

    public void scheduleUpdate() {
        // Keeps repeated calls from posting more than one pending callback.
        if (needsUpdate) {
            return;
        }
        needsUpdate = true;
        mNodesManager.postFrameCallback(this);
    }

    public void clearUpdate() {
        needsUpdate = false;
    }

    @Override
    public Double evaluate() {
        return mNodesManager.currentFrameTime;
    }
}
