package org.raldevio;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the object that a class was compiled from.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface XmirObject {
    /**
     * The object's name.
     * @return The name
     */
    String name();

    /**
     * The object's original name.
     * @return The name
     */
    String oname();

    /**
     * The program it comes from.
     * @return The source
     */
    String source();
}
