package org.raldevio;

/**
 * Atom {@code write(offset, data)} of an allocated block: writes the bytes of data from offset
 * and gives true.
 */
@XmirObject(name = "malloc.of.allocated.write", oname = "write", source = "")
public final class EOmalloc$EOof$EOallocated$EOwrite extends PhDefault implements Atom {
    /**
     * Ctor.
     */
    public EOmalloc$EOof$EOallocated$EOwrite() {
        this.add("offset", new AtVoid("offset"));
        this.add("data", new AtVoid("data"));
    }

    @Override
    public Phi lambda() {
        Heaps.INSTANCE.write(
            (int) new Dataized(this.take("ρ").take("id")).asNumber(),
            (int) new Dataized(this.take("offset")).asNumber(),
            new Dataized(this.take("data")).take()
        );
        return Dataized.toPhi(true);
    }
}
