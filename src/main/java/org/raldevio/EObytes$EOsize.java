package org.raldevio;

/**
 * Atom {@code bytes.size}: how many bytes its ρ has, as a number.
 */
@XmirObject(name = "bytes.size", oname = "size", source = "")
public final class EObytes$EOsize extends PhDefault implements Atom {
    @Override
    public Phi lambda() {
        return Dataized.toPhi(new Dataized(this.take("ρ")).take().length);
    }
}
