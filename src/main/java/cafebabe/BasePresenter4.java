/*
 * Pairs a target with a message handler that is created in the constructor and bound to the
 * presenter itself. Each message the handler receives goes through the static dispatchMessage to
 * the presenter's onMessage, and delivery is skipped when the handler passes a null presenter.
 */
package cafebabe;

import android.os.Message;

public class BasePresenter4<T extends MarkerInterface12> {
    public final WeakMessageHandler handler;
    public final T target;

    public static final class WeakMessageHandler extends WeakHandler2<BasePresenter4> {
        public WeakMessageHandler(BasePresenter4 basePresenter4) {
            super(basePresenter4);
        }

        @Override
        public void handleMessage(BasePresenter4 basePresenter4, Message message) {
            if (basePresenter4 != null) {
                BasePresenter4.dispatchMessage(basePresenter4, message);
            }
        }
    }

    public static void dispatchMessage(BasePresenter4 basePresenter4, Message message) {
        basePresenter4.onMessage(message);
    }

    public BasePresenter4(T t) {
        this.target = t;
        this.handler = new WeakMessageHandler(this);
    }

    public final void onMessage(Message message) {
    }
}
