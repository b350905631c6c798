package org.raldevio;

/**
 * Keeps the first object of the attribute it wraps.
 */
public final class AtOnce implements Attr {
    /**
     * The attribute.
     */
    private final Attr origin;

    /**
     * The kept object, or null.
     */
    private Phi object;

    /**
     * Ctor.
     * @param origin The attribute
     */
    public AtOnce(final Attr origin) {
        this.origin = origin;
    }

    @Override
    public Phi get() {
        if (this.object == null) {
            this.object = this.origin.get();
        }
        return this.object;
    }

    @Override
    public Attr copy(final Phi self) {
        return new AtOnce(this.origin.copy(self));
    }
}
