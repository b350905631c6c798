/*
 * Atom that adds its ρ and x, both dataized as 8-byte doubles, and gives the sum as a new number.
 */
package org.raldevio;

/**
 * Atom {@code number.plus(x)}: its ρ plus x.
 */
@XmirObject(name = "number.plus", oname = "plus", source = "")
public final class EOnumber$EOplus extends PhDefault implements Atom {
    /**
     * Ctor.
     */
    public EOnumber$EOplus() {
        this.add("x", new AtVoid("x"));
    }

    @Override
    public Phi lambda() {
        // This is double arithmetic: 0.1 plus 0.2 gives 0.30000000000000004, and a sum past the
        // double range gives infinity.
        return Dataized.toPhi(
            new Dataized(this.take("ρ")).asNumber() + new Dataized(this.take("x")).asNumber()
        );
    }
}
