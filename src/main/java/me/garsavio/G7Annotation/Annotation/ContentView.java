package me.garsavio.G7Annotation.Annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The layout that G7Activity/G7SupportActivity sets in onContinueCreate. An id of 0 means unset,
 * and idStr is then looked up as a "layout" resource. A subclass without its own keeps its
 * superclass's layout, as the g7anno processor chain does.
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ContentView {
    int id() default 0;

    String idStr() default "";
}
