package cafebabe;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于HTTP请求方法参数上的查询参数注解
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface QueryParam {
    /**
     * 类成员变量,表示查询参数中的key, 参数的名称
     *
     * @return 参数的名称
     */
    String value();

    /**
     * 类成员变量,表示编码是否支持
     *
     * @return 默认编码是否支持
     */
    boolean encoded() default false;
}
