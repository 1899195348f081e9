/*
 * Loads a class by name through the class loader of a given class, returning null when the class
 * cannot be found.
 */
package cafebabe;

import java.security.AccessController;
import java.security.PrivilegedAction;

public class ClassLoaderUtils {
    public static Class loadClass2(Class cls, final String str) {
        try {
            ClassLoader classLoader = cls.getClassLoader();
            if (classLoader != null) {
                return classLoader.loadClass(str);
            }
            return (Class) AccessController.doPrivileged(new PrivilegedAction() {
                @Override // java.security.PrivilegedAction
                public Object run() {
                    try {
                        return ClassLoader.getSystemClassLoader().loadClass(str);
                    } catch (Exception e) {
                        return null;
                    }
                }
            });
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
