package org.raldevio;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * The bytes of an object, and the one place where Java values become objects and back.
 */
public final class Dataized {
    /**
     * The threads that dataize. Objects recurse once for every step of their walks, such as
     * every character of a string, far deeper than a thread's usual stack allows, so a caller's
     * dataization runs on a thread of this group with a stack of 64 megabytes.
     */
    private static final ThreadGroup DEEP = new ThreadGroup("dataization");

    /**
     * The object.
     */
    private final Phi phi;

    /**
     * Its bytes, once dataized.
     */
    private byte[] data;

    /**
     * Ctor.
     * @param phi The object
     */
    public Dataized(final Phi phi) {
        this.phi = phi;
    }

    /**
     * Dataizes the object, once, on a thread of the deep group unless it runs on one already.
     * @return Its bytes
     */
    public byte[] take() {
        if (this.data == null && Thread.currentThread().getThreadGroup() != Dataized.DEEP) {
            final FutureTask<byte[]> task = new FutureTask<>(this::take);
            new Thread(Dataized.DEEP, task, "dataization", 1L << 26).start();
            try {
                task.get();
            } catch (final ExecutionException ex) {
                if (ex.getCause() instanceof Error) {
                    throw (Error) ex.getCause();
                }
                throw (RuntimeException) ex.getCause();
            } catch (final InterruptedException ex) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(ex);
            }
        }
        if (this.data == null) {
            this.data = this.phi.delta();
        }
        return this.data;
    }

    /**
     * The bytes as an 8-byte big-endian double.
     * @return The number
     */
    public double asNumber() {
        final byte[] bytes = this.take();
        if (bytes.length != Double.BYTES) {
            throw new EOerror.ExError(
                String.format("A number takes 8 bytes, but there are %d", bytes.length)
            );
        }
        return ByteBuffer.wrap(bytes).getDouble();
    }

    /**
     * The bytes as a boolean: 01 is true and 00 is false.
     * @return The boolean
     */
    public boolean asBool() {
        final byte[] bytes = this.take();
        if (bytes.length != 1 || (bytes[0] & 0xfe) != 0) {
            throw new EOerror.ExError("A boolean is one byte, 01 or 00");
        }
        return bytes[0] == 1;
    }

    /**
     * The bytes as UTF-8 text.
     * @return The text
     */
    public String asString() {
        return new String(this.take(), StandardCharsets.UTF_8);
    }

    /**
     * The elements of a tuple, in order.
     * @param tuple The tuple
     * @return Its elements
     */
    public static Phi[] elements(final Phi tuple) {
        final Phi[] items = new Phi[(int) new Dataized(tuple.take("length")).asNumber()];
        Phi rest = tuple;
        for (int idx = items.length - 1; idx >= 0; --idx) {
            items[idx] = rest.take("head");
            rest = rest.take("tail");
        }
        return items;
    }

    /**
     * Makes an object of a Java value: bytes of a byte array, a number of a Number, true or
     * false of a Boolean, and a string of a String.
     * @param value The value
     * @return The object
     */
    public static Phi toPhi(final Object value) {
        final Phi phi;
        if (value instanceof byte[]) {
            phi = new PhWith(Phi.Φ.take("bytes"), 0, new PhDefault((byte[]) value));
        } else if (value instanceof Number) {
            phi = new PhWith(
                Phi.Φ.take("number"), 0,
                Dataized.toPhi(
                    ByteBuffer.allocate(Double.BYTES)
                        .putDouble(((Number) value).doubleValue()).array()
                )
            );
        } else if (value instanceof Boolean) {
            phi = Phi.Φ.take(value.toString());
        } else if (value instanceof String) {
            phi = new PhWith(
                Phi.Φ.take("string"), 0,
                Dataized.toPhi(((String) value).getBytes(StandardCharsets.UTF_8))
            );
        } else {
            throw new IllegalArgumentException(String.format("Can't make an object of %s", value));
        }
        return phi;
    }
}
