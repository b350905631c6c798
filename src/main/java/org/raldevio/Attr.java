package org.raldevio;

/**
 * An attribute of a {@link PhDefault}.
 */
interface Attr {
    /**
     * The attribute's object.
     * @return The object
     */
    Phi get();

    /**
     * The same attribute for a copy of its object.
     * @param self The copy
     * @return The attribute
     */
    Attr copy(Phi self);
}
