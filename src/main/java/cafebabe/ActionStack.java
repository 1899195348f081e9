/*
 * Collects actions on a stack and runs them as a batch: runAll calls c() on each action in push
 * order (oldest first, since iterating a Stack goes bottom to top), then empties it.
 */
package cafebabe;

import com.alipay.sdk.m.x.e;

import java.util.Stack;

public class ActionStack {
    public Stack<e> actions = new Stack<>();

    public void runAll() {
        if (isEmpty()) {
            return;
        }
        for (e action : this.actions) {
            action.c();
        }
        this.actions.clear();
    }

    public void push(e action) {
        this.actions.push(action);
    }

    public boolean isEmpty() {
        return this.actions.isEmpty();
    }

    public e pop() {
        return this.actions.pop();
    }
}
