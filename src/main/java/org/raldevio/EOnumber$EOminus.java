/*
 * Atom that subtracts x from its ρ, dataizing both as 8-byte doubles, and gives the difference as
 * a new number.
 */
package org.raldevio;

/**
 * Atom {@code number.minus(x)}: its ρ minus x.
 */
@XmirObject(name = "number.minus", oname = "minus", source = "")
public final class EOnumber$EOminus extends PhDefault implements Atom {
    /**
     * Ctor.
     */
    public EOnumber$EOminus() {
        this.add("x", new AtVoid("x"));
    }

    @Override
    public Phi lambda() {
        // ρ is dataized before x; either one not being 8 bytes raises the runtime's error.
        return Dataized.toPhi(
            new Dataized(this.take("ρ")).asNumber() - new Dataized(this.take("x")).asNumber()
        );
    }
}
