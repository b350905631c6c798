package org.raldevio;

import java.lang.reflect.Constructor;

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
        Phi call = new PhCopy(new PhMethod(new PhMethod(Phi.Φ, object), attr));
        for (int idx = 0; idx < args.length; ++idx) {
            call = new PhWith(call, idx, args[idx]);
        }
        return call;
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
