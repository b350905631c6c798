package org.raldevio;

import java.util.Arrays;

/**
 * Atom {@code bytes.eq(b)}: true when b has the same bytes as its ρ.
 */
@XmirObject(name = "bytes.eq", oname = "eq", source = "")
public final class EObytes$EOeq extends PhDefault implements Atom {
    /**
     * Ctor.
     */
    public EObytes$EOeq() {
        this.add("b", new AtVoid("b"));
    }

    @Override
    public Phi lambda() {
        return Dataized.toPhi(
            Arrays.equals(
                new Dataized(this.take("ρ")).take(), new Dataized(this.take("b")).take()
            )
        );
    }
}
