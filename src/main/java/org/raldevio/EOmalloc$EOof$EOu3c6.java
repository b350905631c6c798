package org.raldevio;

/**
 * Atom φ of {@code malloc.of}: allocates size zero bytes, dataizes a copy of scope bound to a
 * copy of allocated with the block's id, frees the block, and gives what the scope dataized to.
 */
@XmirObject(name = "malloc.of.φ", oname = "φ", source = "")
public final class EOmalloc$EOof$EOu3c6 extends PhDefault implements Atom {
    @Override
    public Phi lambda() {
        final Phi rho = this.take("ρ");
        final int id = Heaps.INSTANCE.malloc((int) new Dataized(rho.take("size")).asNumber());
        try {
            final Phi block = rho.take("allocated").copy();
            block.put(0, Dataized.toPhi(id));
            final Phi scope = rho.take("scope").copy();
            scope.put(0, block);
            return Dataized.toPhi(new Dataized(scope).take());
        } finally {
            Heaps.INSTANCE.free(id);
        }
    }
}
