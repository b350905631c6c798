package org.raldevio;

/**
 * Atom {@code number.eq(x)}: true when x is a number equal to its ρ; false when x is not 8
 * bytes long.
 */
@XmirObject(name = "number.eq", oname = "eq", source = "")
public final class EOnumber$EOeq extends PhDefault implements Atom {
    /**
     * Ctor.
     */
    public EOnumber$EOeq() {
        this.add("x", new AtVoid("x"));
    }

    @Override
    public Phi lambda() {
        final Dataized other = new Dataized(this.take("x"));
        return Dataized.toPhi(
            other.take().length == Double.BYTES
                && new Dataized(this.take("ρ")).asNumber() == other.asNumber()
        );
    }
}
