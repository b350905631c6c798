package org.raldevio;

/**
 * A free attribute: it fails until a caller binds it, once.
 */
public final class AtVoid implements Attr {
    /**
     * The name.
     */
    private final String name;

    /**
     * The bound object, or null.
     */
    private Phi object;

    /**
     * Ctor.
     * @param name The name
     */
    public AtVoid(final String name) {
        this.name = name;
    }

    @Override
    public Phi get() {
        if (this.object == null) {
            throw new EOerror.ExError(String.format("The attribute '%s' is not bound", this.name));
        }
        return this.object;
    }

    /**
     * Binds the attribute, once.
     * @param obj The object
     */
    public void put(final Phi obj) {
        if (this.object != null) {
            throw new EOerror.ExError(String.format("The attribute '%s' is bound already", this.name));
        }
        this.object = obj;
    }

    @Override
    public Attr copy(final Phi self) {
        final AtVoid copy = new AtVoid(this.name);
        copy.object = this.object;
        return copy;
    }
}
