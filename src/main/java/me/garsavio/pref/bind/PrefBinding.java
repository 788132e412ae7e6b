/*
 * Runtime field annotation that carries a default value as text and one or more key strings;
 * subclasses inherit it.
 */
package me.garsavio.pref.bind;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Target(value = {ElementType.FIELD})
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface PrefBinding {

    String defValue() default "";

    // Defaults to an array holding one empty string, not to an empty array.
    String[] key() default {""};
}
