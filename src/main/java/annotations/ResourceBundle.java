/*
 * Annotation for parameters, local variables and fields with a required resourceBundle string;
 * CLASS retention keeps it in class files, but it is not readable through reflection at runtime.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 资源捆绑注解<br>
 */
@Documented
@Target(value = { ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.FIELD })
@Retention(RetentionPolicy.CLASS)
public @interface ResourceBundle {

    String resourceBundle();

}
