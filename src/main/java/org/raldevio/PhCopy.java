package org.raldevio;

/**
 * A copy of an object.
 */
public final class PhCopy extends PhOnce {
    /**
     * The object.
     */
    private final Phi object;

    /**
     * Ctor.
     * @param object The object
     */
    public PhCopy(final Phi object) {
        super();
        this.object = object;
    }

    @Override
    protected Phi make() {
        return this.object.copy();
    }
}
