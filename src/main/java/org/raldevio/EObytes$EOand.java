/*
 * Atom that ANDs the bytes of its ρ with the bytes of its argument b, position by position, and
 * fails unless both have the same length.
 */
package org.raldevio;

/**
 * Atom {@code bytes.and(b)}: its ρ and b, byte by byte.
 */
@XmirObject(name = "bytes.and", oname = "and", source = "")
public final class EObytes$EOand extends PhDefault implements Atom {
    /**
     * Ctor.
     */
    public EObytes$EOand() {
        // b starts unbound, and reading it before a caller binds it raises the runtime's error.
        this.add("b", new AtVoid("b"));
    }

    @Override
    public Phi lambda() {
        final byte[] left = new Dataized(this.take("ρ")).take();
        final byte[] right = new Dataized(this.take("b")).take();
        if (left.length != right.length) {
            throw new EOerror.ExError(
                String.format("Can't AND %d bytes with %d bytes", left.length, right.length)
            );
        }
        final byte[] result = new byte[left.length];
        for (int idx = 0; idx < left.length; ++idx) {
            // The & widens both bytes to int, so the result is cast back; for example 0x0f and
            // 0x3c give 0x0c.
            result[idx] = (byte) (left[idx] & right[idx]);
        }
        return Dataized.toPhi(result);
    }
}
