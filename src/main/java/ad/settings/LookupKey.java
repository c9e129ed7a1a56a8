/*
 * Runtime-retained annotation that attaches one required string value to a field or method, so
 * reflection can read it.
 */
package ad.settings;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface LookupKey {
    String value();

}
