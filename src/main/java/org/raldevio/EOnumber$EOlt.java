package org.raldevio;

/**
 * Atom {@code number.lt(x)}: true when its ρ is less than x.
 */
@XmirObject(name = "number.lt", oname = "lt", source = "")
public final class EOnumber$EOlt extends PhDefault implements Atom {
    /**
     * Ctor.
     */
    public EOnumber$EOlt() {
        this.add("x", new AtVoid("x"));
    }

    @Override
    public Phi lambda() {
        return Dataized.toPhi(
            new Dataized(this.take("ρ")).asNumber() < new Dataized(this.take("x")).asNumber()
        );
    }
}
