/*
 * Runtime-retained method annotation that gives an HTTP method, an optional path (empty by
 * default) and whether a body is sent (false by default), so its values can be read by reflection.
 */
package cafebabe;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRoute {
    /**
     * 请求的方式
     *
     * @return 返回请求方法
     */
    String method();

    /**
     * 请求的路径
     *
     * @return 返回请求的路径
     */
    String path() default "";

    /**
     * 是否携带body
     *
     * @return true 表示携带body，false表示不携带body
     */
    boolean hasBody() default false;
}
