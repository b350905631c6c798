package org.raldevio;

/**
 * Atom {@code resized(new-size)} of an allocated block: changes its size, zero-filling what it
 * gains, and gives the block itself.
 */
@XmirObject(name = "malloc.of.allocated.resized", oname = "resized", source = "")
public final class EOmalloc$EOof$EOallocated$EOresized extends PhDefault implements Atom {
    /**
     * Ctor.
     */
    public EOmalloc$EOof$EOallocated$EOresized() {
        this.add("new-size", new AtVoid("new-size"));
    }

    @Override
    public Phi lambda() {
        final Phi block = this.take("ρ");
        Heaps.INSTANCE.resize(
            (int) new Dataized(block.take("id")).asNumber(),
            (int) new Dataized(this.take("new-size")).asNumber()
        );
        return block;
    }
}
