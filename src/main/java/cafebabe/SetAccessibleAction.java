/*
 * Makes a reflected field accessible when run as a PrivilegedAction, for example through
 * AccessController.doPrivileged.
 */
package cafebabe;

import java.lang.reflect.Field;
import java.security.PrivilegedAction;

public final class SetAccessibleAction implements PrivilegedAction<Object> {
    public final Field field;

    public SetAccessibleAction(Field field) {
        this.field = field;
    }

    @Override // java.security.PrivilegedAction
    public Object run() {
        // Changes the Field object held here, so later reflective reads and writes through it skip
        // access checks.
        this.field.setAccessible(true);
        return null;
    }
}
