/*
 * Pairs a reflective Method with the argument list of one call and prints them as "Class.method()
 * [args]".
 */
package cafebabe;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class RequestTag {
   public final List<?> arguments;
   public final Method method;

   public RequestTag(Method method, List<?> list) {
      this.method = method;
      // This is a read-only view over the given list, not a copy.
      this.arguments = Collections.unmodifiableList(list);
   }

   public List<?> getArguments() {
      return this.arguments;
   }

   public Method getMethod() {
      return this.method;
   }

   @Override
   public String toString() {
      return String.format("%s.%s() %s", this.method.getDeclaringClass().getName(), this.method.getName(), this.arguments);
   }
}
