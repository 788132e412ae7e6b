/*
 * Marks a field for column mapping that is readable at runtime, with a flag for the primary key
 * and an optional key name.
 */
package me.garsavio.model.persist;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Documented
@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface DbColumn {
	boolean primary() default false;
	String key() default "";
}
