/*
 * Runtime annotation on types carrying request settings: whether TLS is used, the character set
 * name and the HTTP method. It is inherited, so subclasses report the same settings.
 */
package me.garsavio.request;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value={ElementType.TYPE})
@Inherited
@Documented
public @interface RequestConfig {

    public boolean ssl() default false;

    public String charset() default "utf-8";

    public HttpMethod method() default HttpMethod.GET;
}
