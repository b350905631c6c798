/*
 * Atom that reads a range from a heap block: it takes the block id from its ρ, reads offset and
 * length as numbers truncated to int, and gives a copy of those bytes.
 */
package org.raldevio;

/**
 * Atom {@code read(offset, length)} of an allocated block: length bytes from offset.
 */
@XmirObject(name = "malloc.of.allocated.read", oname = "read", source = "")
public final class EOmalloc$EOof$EOallocated$EOread extends PhDefault implements Atom {
    /**
     * Ctor.
     */
    public EOmalloc$EOof$EOallocated$EOread() {
        this.add("offset", new AtVoid("offset"));
        this.add("length", new AtVoid("length"));
    }

    @Override
    public Phi lambda() {
        // Heaps.read checks the range and copies it, so later writes to the block leave the bytes
        // given here unchanged; an unknown or freed id raises the runtime's error.
        return Dataized.toPhi(
            Heaps.INSTANCE.read(
                (int) new Dataized(this.take("ρ").take("id")).asNumber(),
                (int) new Dataized(this.take("offset")).asNumber(),
                (int) new Dataized(this.take("length")).asNumber()
            )
        );
    }
}
