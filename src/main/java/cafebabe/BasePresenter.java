/*
 * Binds a view and a model to a presenter, and routes main-thread messages back to the presenter
 * without either side keeping the other alive. attachModelView stores the view behind a
 * WeakReference and creates a PresenterHandler that holds the presenter weakly. It then starts the
 * model. onDetach releases the view and handler parts. Messages posted to presenterHandler reach
 * the subclass's onHandleMessage only while the presenter is still reachable and the handler has
 * not been cleared.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.huawei.smarthome.content.music.mvvm.model.IBaseModel;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Description: BasePresenter
 *
 */
public abstract class BasePresenter<IView, IModel extends IBaseModel> {
    public static final String TAG = "b2";

    public WeakReference<IView> viewRef;

    public IModel model;

    public PresenterHandler<BasePresenter> presenterHandler;

    /**
     * 在基类中将view，以及model与Presenter捆绑起来
     *
     * @param model 数据源
     * @param view  页面
     */
    public void attachModelView(IModel model, IView view) {
        LogUtil6.info(TAG, "attachModelView");
        // Holding the view weakly means the presenter does not stop a destroyed page from being
        // garbage collected. Callers must go through getView, which gives null once the view is
        // gone.
        this.viewRef = new WeakReference<IView>(view);
        this.model = model;
        this.presenterHandler = new PresenterHandler<>(this);
        if (this.model != null) {
            this.model.onCreateModel();
        }
    }

    public IView getView() {
        LogUtil6.info(TAG, "getView");
        return isViewAttached() ? viewRef.get() : null;
    }


    public final boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }

    public void onDetach() {
        LogUtil6.info(TAG, "onDetach");
        // 释放页面内存
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }

        // 释放handler内存
        if (presenterHandler != null) {
            // A null token removes every pending message and callback, so nothing queued before
            // detach reaches onHandleMessage afterwards. The model is left in place.
            presenterHandler.removeCallbacksAndMessages(null);
            presenterHandler.clearPresenter();
        }
    }

    /**
     * 自定义handler
     */
    public abstract void onHandleMessage(Message msg);

    public static class PresenterHandler<Presenter extends BasePresenter> extends Handler {
        /**
         * Presenter的弱引用对象，可供外部调用
         */
        public WeakReference<Presenter> presenterRef;

        public PresenterHandler(@NonNull Presenter presenter) {
            // The handler is bound to the main looper whatever thread creates it, so
            // onHandleMessage always runs on the main thread.
            super(Looper.getMainLooper());
            this.presenterRef = new WeakReference<Presenter>(presenter);
        }

        /**
         * 清空引用
         */
        public void clearPresenter() {
            if (presenterRef != null) {
                presenterRef.clear();
                presenterRef = null;
            }
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            if (presenterRef == null) {
                LogUtil6.warn(getTag(), "presenter ref is null");
                return;
            }
            Presenter presenter = presenterRef.get();
            if (presenter == null) {
                LogUtil6.warn(getTag(), "presenter is null");
                return;
            }
            presenter.onHandleMessage(message);
        }
    }

    public static String getTag() {
        return TAG;
    }
}
