/*
 * Detects the runtime once, when the class loads, by reading java.vm.name. Dalvik gets
 * AndroidPlatform, which supports default methods only on API level N or above; any other VM is
 * treated as supporting them. That single flag decides which call adapter and converter factories
 * are offered, the support level, and whether isDefaultMethod can return true. On Android,
 * callbacks are delivered on the main thread through a Handler; the plain platform supplies no
 * executor.
 */
package cafebabe;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

import retrofit2.Converter;

import cafebabe.RxCallAdapter.CallAdapterFactory;

/**
 * Platform描述
 *
 */
public class PlatformSupport {
    /**
     * Created once when the class loads; getDefault returns this same instance every time.
     */
    private static final PlatformSupport DEFAULT = createPlatform();
    private final boolean hasDefaultMethods;
    private final Constructor<MethodHandles.Lookup> lookupConstructor;
    PlatformSupport(boolean hasDefaultMethods) {
        this.hasDefaultMethods = hasDefaultMethods;
        Constructor<MethodHandles.Lookup> lookupConstructor = null;
        if (hasDefaultMethods) {
            try {
                // Reaches the private Lookup(Class, int) constructor. If it cannot be found, the
                // field stays null and invokeDefaultMethod falls back to MethodHandles.lookup().
                lookupConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
                lookupConstructor.setAccessible(true);
            } catch (NoClassDefFoundError | NoSuchMethodException ignored) {
                lookupConstructor = null;
            }
        }
        this.lookupConstructor = lookupConstructor;
    }

    private static PlatformSupport createPlatform() {
        String platform = System.getProperty("java.vm.name");
        if ("Dalvik".equals(platform)) {
            return new PlatformSupport.AndroidPlatform();
        }
        return new PlatformSupport(true);
    }

    /**
     * With default methods, the completable-future factory is listed before the executor factory.
     * So API 24 gets both, while API 23 gets only the executor factory.
     */
    public List<? extends CallAdapterFactory> defaultCallAdapterFactories(Executor callbackExecutor) {
        ExecutorAdapterFactory factory = new ExecutorAdapterFactory(callbackExecutor);
        return hasDefaultMethods ? Arrays.asList(CompletableFutureAdapterFactory.FACTORY, factory)
                : Collections.singletonList(factory);
    }

    /**
     * Returns null here; AndroidPlatform overrides it to return a main-thread executor.
     */
    public Executor defaultCallbackExecutor() {
        return null;
    }

    public List<? extends Converter.Factory> defaultConverterFactories() {
        // The optional converter is offered only when default methods are supported; otherwise the
        // list is empty.
        return hasDefaultMethods ? Collections.singletonList(OptionalConverterFactory.INSTANCE)
                : Collections.emptyList();
    }

    public int getSupportLevel() {
        return hasDefaultMethods ? 1 : 0;
    }

    @IgnoreJRERequirement
    public Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object object, Object... args)
            throws Throwable {
        // The Lookup is built for declaringClass so that unreflectSpecial can call the interface's
        // own default body. The handle is then bound to object and invoked with args.
        MethodHandles.Lookup lookup = lookupConstructor != null ? lookupConstructor.newInstance(declaringClass, -1)
                : MethodHandles.lookup();
        return lookup.unreflectSpecial(method, declaringClass).bindTo(object).invokeWithArguments(args);
    }

    @IgnoreJRERequirement
    public boolean isDefaultMethod(Method method) {
        // Returns false whenever default methods are unsupported, even for a method that is
        // declared default.
        return hasDefaultMethods && method.isDefault();
    }

    static final class AndroidPlatform extends PlatformSupport {
        AndroidPlatform() {
            // Build.VERSION_CODES.N is API 24; on anything older this platform reports no
            // default-method support.
            super(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N);
        }

        @Override
        public Executor defaultCallbackExecutor() {
            return new AndroidPlatform.MainThreadExecutor();
        }

        @Override
        public Object invokeDefaultMethod(Method method, Class<?> c, Object object, Object... args)
                throws Throwable {
            return super.invokeDefaultMethod(method, c, object, args);
        }

        static final class MainThreadExecutor implements Executor {
            private final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable runnable) {
                // Posts to the main looper, so the runnable always runs later on the UI thread and
                // never inline, even when execute is called from that thread.
                handler.post(runnable);
            }
        }
    }

    public static PlatformSupport getDefault() {
        return DEFAULT;
    }
}
