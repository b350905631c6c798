package org.raldevio;

/**
 * An attribute of an object: {@code object.name}.
 */
public final class PhMethod extends PhOnce {
    /**
     * The object.
     */
    private final Phi object;

    /**
     * The attribute's name.
     */
    private final String name;

    /**
     * Ctor.
     * @param object The object
     * @param name The attribute's name
     */
    public PhMethod(final Phi object, final String name) {
        super();
        this.object = object;
        this.name = name;
    }

    @Override
    protected Phi make() {
        return this.object.take(this.name);
    }
}
