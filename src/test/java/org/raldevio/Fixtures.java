package org.raldevio;

import java.lang.reflect.Constructor;
import org.junit.jupiter.api.Assertions;

/**
 * Makes the files' own private test objects and the calls that bind them.
 */
final class Fixtures {
    /**
     * Ctor.
     */
    private Fixtures() {
    }

    /**
     * Makes a private nested object of a file.
     * @param outer The file's class
     * @param name The nested class's simple name
     * @return The object
     * @throws ReflectiveOperationException When there is no such class
     */
    static Phi make(final Class<?> outer, final String name) throws ReflectiveOperationException {
        final Constructor<?> ctor = Class.forName(String.format("%s$%s", outer.getName(), name))
            .getDeclaredConstructor();
        ctor.setAccessible(true);
        return (Phi) ctor.newInstance();
    }

    /**
     * Calls {@code Φ.<object>.<attr>} with arguments, as the files call objects.
     * @param object The object under Φ
     * @param attr Its attribute
     * @param args The arguments
     * @return The call
     */
    static Phi call(final String object, final String attr, final Phi... args) {
        return Fixtures.call(new PhMethod(Phi.Φ, object), attr, args);
    }

    /**
     * Calls {@code <receiver>.<attr>} with arguments, as the files call objects.
     * @param receiver The object whose attribute is called
     * @param attr Its attribute
     * @param args The arguments
     * @return The call
     */
    static Phi call(final Phi receiver, final String attr, final Phi... args) {
        Phi call = new PhCopy(new PhMethod(receiver, attr));
        for (int idx = 0; idx < args.length; ++idx) {
            call = new PhWith(call, idx, args[idx]);
        }
        return call;
    }

    /**
     * Builds {@code Φ.tuple.empty.with(first).with(second)…} of Java values.
     * @param items The values
     * @return The tuple
     */
    static Phi tuple(final Object... items) {
        Phi tuple = new PhMethod(new PhMethod(Phi.Φ, "tuple"), "empty");
        for (final Object item : items) {
            tuple = Fixtures.call(tuple, "with", Dataized.toPhi(item));
        }
        return tuple;
    }

    /**
     * Asserts that dataizing an object raises the runtime's error with this text in its message.
     * @param object The object
     * @param text The text
     */
    static void raises(final Phi object, final String text) {
        final String message = Assertions.assertThrows(
            EOerror.ExError.class, () -> new Dataized(object).take()
        ).getMessage();
        Assertions.assertTrue(
            message.contains(text), String.format("'%s' is not in '%s'", text, message)
        );
    }

    /**
     * The bytes of a Java value as an object.
     * @param value The value
     * @return The bytes
     */
    static byte[] bytes(final Object value) {
        return new Dataized(Dataized.toPhi(value)).take();
    }
}
