package org.raldevio;

/**
 * An object with the void at a position bound to an argument.
 */
public final class PhWith extends PhOnce {
    /**
     * The object.
     */
    private final Phi object;

    /**
     * The position.
     */
    private final int pos;

    /**
     * The argument.
     */
    private final Phi argument;

    /**
     * Ctor.
     * @param object The object
     * @param pos The position of the void
     * @param argument The argument
     */
    public PhWith(final Phi object, final int pos, final Phi argument) {
        super();
        this.object = object;
        this.pos = pos;
        this.argument = argument;
    }

    @Override
    protected Phi make() {
        this.object.put(this.pos, this.argument);
        return this.object;
    }
}
