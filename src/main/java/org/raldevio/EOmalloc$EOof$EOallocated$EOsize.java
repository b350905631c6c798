package org.raldevio;

/**
 * Atom {@code size} of an allocated block: its size now, as a number.
 */
@XmirObject(name = "malloc.of.allocated.size", oname = "size", source = "")
public final class EOmalloc$EOof$EOallocated$EOsize extends PhDefault implements Atom {
    @Override
    public Phi lambda() {
        return Dataized.toPhi(
            Heaps.INSTANCE.size((int) new Dataized(this.take("ρ").take("id")).asNumber())
        );
    }
}
