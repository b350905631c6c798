package org.raldevio;

/**
 * A wrapper that works out its object on first use, keeps it, and acts as that object.
 */
abstract class PhOnce implements Phi {
    /**
     * The object, once worked out.
     */
    private Phi object;

    /**
     * The ρ given before the object was worked out, or null.
     */
    private Phi parent;

    @Override
    public final Phi take(final String name) {
        return this.object().take(name);
    }

    @Override
    public final void put(final int pos, final Phi obj) {
        this.object().put(pos, obj);
    }

    @Override
    public final Phi copy() {
        return this.object().copy();
    }

    @Override
    public final byte[] delta() {
        return this.object().delta();
    }

    @Override
    public final void rho(final Phi obj) {
        if (this.object != null) {
            this.object.rho(obj);
        } else if (this.parent == null) {
            this.parent = obj;
        }
    }

    /**
     * Works out the object.
     * @return The object
     */
    protected abstract Phi make();

    /**
     * The object, worked out once.
     * @return The object
     */
    private Phi object() {
        if (this.object == null) {
            this.object = this.make();
            if (this.parent != null) {
                this.object.rho(this.parent);
            }
        }
        return this.object;
    }
}
