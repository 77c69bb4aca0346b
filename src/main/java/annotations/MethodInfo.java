package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法注释编写规范<br>
 */
@Documented
@Target(value = { ElementType.METHOD })
@Retention(RetentionPolicy.CLASS)
public @interface MethodInfo {

    /**
     * 是否为纯函数
     */
    boolean pure() default false;

    /**
     * 方法注释
     */
    String value() default "";

}
