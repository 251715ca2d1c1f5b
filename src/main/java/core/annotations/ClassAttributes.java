package core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Attributes of a test class: its base URL, its selectors file and its properties file
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ClassAttributes {

    /**
     * Empty defaults mean "none" to every reader.
     */
    String baseURL() default "";

    String selectorsFile() default "";

    String propertiesFile() default "";
}
