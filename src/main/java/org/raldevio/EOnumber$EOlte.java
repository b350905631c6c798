package org.raldevio;

/**
 * Atom {@code number.lte(x)}: true when its ρ is less than or equal to x.
 */
@XmirObject(name = "number.lte", oname = "lte", source = "")
public final class EOnumber$EOlte extends PhDefault implements Atom {
    /**
     * Ctor.
     */
    public EOnumber$EOlte() {
        this.add("x", new AtVoid("x"));
    }

    @Override
    public Phi lambda() {
        return Dataized.toPhi(
            new Dataized(this.take("ρ")).asNumber() <= new Dataized(this.take("x")).asNumber()
        );
    }
}
