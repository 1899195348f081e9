package cafebabe;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface EncodedParam {
    /**
     * param name
     *
     * @return param name
     */
    String value();

    /**
     * is encoded
     *
     * @return is encoded
     */
    boolean encoded() default false;
}
