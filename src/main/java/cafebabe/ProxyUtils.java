/*
 * Builds dynamic proxies that forward interface calls to an object loaded by another class loader,
 * plus small build-type helpers. wrapHandler wraps a target in a DelegatingHandler, newProxy turns
 * that handler into an instance of the requested interface, and unwrapDelegate recovers the
 * target.
 */
package cafebabe;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;

public class ProxyUtils {
    @RequiresApi(19)
    public static class DelegatingHandler implements InvocationHandler {
        public final Object delegate;

        public DelegatingHandler(@NonNull Object delegate) {
            this.delegate = delegate;
        }

        @NonNull
        public Object getDelegate() {
            return this.delegate;
        }

        @Override // java.lang.reflect.InvocationHandler
        public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            // Each call is resolved again against the delegate's own loader, because the proxied
            // interface's Method may belong to a different copy of the same class.
            ClassLoader classLoader = this.delegate.getClass().getClassLoader();
            try {
                return ProxyUtils.resolveMethod(method, classLoader).invoke(this.delegate, objArr);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            } catch (ReflectiveOperationException e2) {
                throw new RuntimeException("Reflection failed for method " + method, e2);
            }
        }
    }

    @Nullable
    public static <T> T newProxy(@NonNull Class<T> cls, @Nullable InvocationHandler invocationHandler) {
        // A null handler yields null rather than a proxy.
        if (invocationHandler == null) {
            return null;
        }
        return cls.cast(Proxy.newProxyInstance(ProxyUtils.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }

    public static boolean isDebugBuild() {
        String buildType = Build.TYPE;
        return "eng".equals(buildType) || "userdebug".equals(buildType);
    }

    @Nullable
    @RequiresApi(19)
    public static InvocationHandler wrapHandler(@Nullable final Object obj) {
        if (obj == null) {
            return null;
        }
        return new DelegatingHandler(obj);
    }

    /**
     * Looks up the same method on the class of the same name as loaded by the given class loader.
     */
    public static Method resolveMethod(Method method, ClassLoader classLoader) throws ClassNotFoundException, NoSuchMethodException {
        // Only methods declared directly on that class match, not inherited ones, and the class is
        // initialized if it has not been already.
        return Class.forName(method.getDeclaringClass().getName(), true, classLoader).getDeclaredMethod(method.getName(), method.getParameterTypes());
    }

    public static boolean containsOrDevKey(Collection<String> collection, String key) {
        // For the key sync, the entry sync:dev also matches, but only on eng or userdebug builds.
        return collection.contains(key) || (isDebugBuild() && collection.contains(key + ":dev"));
    }

    @Nullable
    @RequiresApi(19)
    public static Object unwrapDelegate(@Nullable final InvocationHandler invocationHandler) {
        // Any handler not created by wrapHandler fails this cast with ClassCastException.
        return invocationHandler == null ? null : ((DelegatingHandler) invocationHandler).getDelegate();
    }
}
