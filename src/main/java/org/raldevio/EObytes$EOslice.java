/*
 * Atom that cuts a run of bytes out of its ρ, reading start and len as numbers truncated to int,
 * and gives them as a new bytes object.
 */
package org.raldevio;

import java.util.Arrays;

/**
 * Atom {@code bytes.slice(start, len)}: len bytes of its ρ from start.
 */
@XmirObject(name = "bytes.slice", oname = "slice", source = "")
public final class EObytes$EOslice extends PhDefault implements Atom {
    /**
     * Ctor.
     */
    public EObytes$EOslice() {
        this.add("start", new AtVoid("start"));
        this.add("len", new AtVoid("len"));
    }

    @Override
    public Phi lambda() {
        final byte[] bytes = new Dataized(this.take("ρ")).take();
        final int start = (int) new Dataized(this.take("start")).asNumber();
        final int len = (int) new Dataized(this.take("len")).asNumber();
        // Negative bounds and runs past the end are rejected; with 5 bytes, start 3 and len 2
        // pass, len 3 fails, and start 5 with len 0 gives empty bytes.
        if (start < 0 || len < 0 || start + len > bytes.length) {
            throw new EOerror.ExError(
                String.format(
                    "Can't slice %d bytes from %d out of %d bytes", len, start, bytes.length
                )
            );
        }
        return Dataized.toPhi(Arrays.copyOfRange(bytes, start, start + len));
    }
}
