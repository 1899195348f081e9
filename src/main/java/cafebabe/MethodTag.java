/*
 * Declares a runtime-retained method annotation carrying a string array, so tags can be read
 * through reflection.
 */
package cafebabe;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodTag {
    String[] value();
}
