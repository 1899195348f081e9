/*
 * Gives home-page controllers a shared set of collaborators (activity, handler, notice helper,
 * dialog controller, error-dialog helper and scan helper). A ControllerBuilder collects them
 * through chained setters, and the constructor copies them into public fields. applyBuilder reads
 * each component through the builder's static getters. A component never set on the builder ends
 * up null in the controller, and this class never checks for that, so subclasses must handle null
 * for any part they did not supply.
 */
package cafebabe;

import android.os.Handler;

import com.huawei.smarthome.activity.MainActivity;

/**
 * 首页管理器的基类，提供公共的组件支持
 *
 */
public abstract class BaseController {
    public MainActivity activity;

    public MainPageNoticeHelper appService;

    public Handler handler;

    public MainDialogController viewBinder;

    public ErrorDialogHelper viewHelper;

    public AutoScanHelper presenter;

    public BaseController(ControllerBuilder builder) {
        // A null builder returns early and leaves every component field null; applyBuilder can
        // still be called later to fill them.
        if (builder == null) {
            return;
        }
        this.applyBuilder(builder);
    }

    /**
     * 将传入的Builder中的所有组件对象注入到成员变量中
     *
     * @param builder 管理器构造组件
     */
    public final void applyBuilder(ControllerBuilder builder) {
        // Overwrites all six fields, writing null for any component the builder lacks, so a second
        // call replaces earlier injections rather than merging with them.
        this.appService = ControllerBuilder.getAppService(builder);
        this.viewBinder = ControllerBuilder.getViewBinder(builder);
        this.viewHelper = ControllerBuilder.getViewHelper(builder);
        this.activity = ControllerBuilder.getActivity(builder);
        this.handler = ControllerBuilder.getHandler(builder);
        this.presenter = ControllerBuilder.getPresenter(builder);
    }

    /**
     * Mutable holder whose setters each return this, so it can be configured as new
     * ControllerBuilder().setActivity(a).setHandler(h) before being passed to a constructor;
     * BaseController copies the references and does not keep the builder, so changing it
     * afterwards does not affect controllers already built.
     */
    public static class ControllerBuilder {
        public MainPageNoticeHelper appService;

        public Handler handler;

        public MainActivity activity;

        public MainDialogController viewBinder;

        public ErrorDialogHelper viewHelper;

        public AutoScanHelper presenter;

        /**
         * These static accessors take the builder as an argument and dereference it directly, so
         * callers such as applyBuilder must pass a non-null builder.
         */
        public static MainPageNoticeHelper getAppService(ControllerBuilder builder) {
            return builder.appService;
        }

        public static MainDialogController getViewBinder(ControllerBuilder builder) {
            return builder.viewBinder;
        }

        public static ErrorDialogHelper getViewHelper(ControllerBuilder builder) {
            return builder.viewHelper;
        }

        public static Handler getHandler(ControllerBuilder builder) {
            return builder.handler;
        }

        public static MainActivity getActivity(ControllerBuilder builder) {
            return builder.activity;
        }

        public static AutoScanHelper getPresenter(ControllerBuilder builder) {
            return builder.presenter;
        }

        /**
         * 设置当前管理器中主页面的代理对象
         *
         * @param presenter 主页面的代理对象
         * @return 管理器的构造组件
         */
        public ControllerBuilder setPresenter(AutoScanHelper presenter) {
            this.presenter = presenter;
            return this;
        }

        /**
         * 设置当前管理器中UI组件的代理对象
         *
         * @param viewBinder UI组件的代理对象
         * @return 管理器的构造组件
         */
        public ControllerBuilder setViewBinder(MainDialogController viewBinder) {
            this.viewBinder = viewBinder;
            return this;
        }

        /**
         * 设置当前管理器对应首页的消息处理器
         *
         * @param handler 当前管理器对应首页的消息处理器
         * @return 管理器的构造组件
         */
        public ControllerBuilder setHandler(Handler handler) {
            this.handler = handler;
            return this;
        }

        /**
         * 设置当前管理器对应的Activity引用
         *
         * @param activity 当前管理器对应的Activity引用
         * @return 管理器的构造组件
         */
        public ControllerBuilder setActivity(MainActivity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * 设置当前管理器中的业务逻辑组件
         *
         * @param appService 业务逻辑组件
         * @return 管理器的构造组件
         */
        public ControllerBuilder setAppService(MainPageNoticeHelper appService) {
            this.appService = appService;
            return this;
        }

        /**
         * 设置当前管理器中的UI逻辑组件
         *
         * @param viewHelper UI逻辑组件
         * @return 管理器的构造组件
         */
        public ControllerBuilder setViewHelper(ErrorDialogHelper viewHelper) {
            this.viewHelper = viewHelper;
            return this;
        }
    }
}
