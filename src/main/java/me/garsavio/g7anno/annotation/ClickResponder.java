package me.garsavio.g7anno.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Calls the annotated method, which takes the clicked View, when one of these views is clicked.
 * A single 0 id means unset, and the idStr names are then looked up as "id" resources.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ClickResponder {
    int[] id() default {0};

    String[] idStr() default {""};
}
