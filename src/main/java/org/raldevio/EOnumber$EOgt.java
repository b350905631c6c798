package org.raldevio;

/**
 * Atom {@code number.gt(x)}: true when its ρ is greater than x.
 */
@XmirObject(name = "number.gt", oname = "gt", source = "")
public final class EOnumber$EOgt extends PhDefault implements Atom {
    /**
     * Ctor.
     */
    public EOnumber$EOgt() {
        this.add("x", new AtVoid("x"));
    }

    @Override
    public Phi lambda() {
        return Dataized.toPhi(
            new Dataized(this.take("ρ")).asNumber() > new Dataized(this.take("x")).asNumber()
        );
    }
}
