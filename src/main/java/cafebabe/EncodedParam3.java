/*
 * Annotation for method parameters, kept at runtime, with a value that defaults to empty text and
 * an encoding that defaults to "binary".
 */
package cafebabe;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface EncodedParam3 {
    String value() default "";

    String encoding() default "binary";
}
