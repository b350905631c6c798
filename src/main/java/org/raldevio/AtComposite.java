package org.raldevio;

import java.util.function.Function;

/**
 * A computed attribute: its object is the function applied to the object it belongs to, and
 * gets that object as ρ unless it has one.
 */
public final class AtComposite implements Attr {
    /**
     * The object it belongs to.
     */
    private final Phi self;

    /**
     * The function.
     */
    private final Function<Phi, Phi> expr;

    /**
     * Ctor.
     * @param self The object it belongs to
     * @param expr The function
     */
    public AtComposite(final Phi self, final Function<Phi, Phi> expr) {
        this.self = self;
        this.expr = expr;
    }

    @Override
    public Phi get() {
        final Phi object = this.expr.apply(this.self);
        if (object != this.self) {
            object.rho(this.self);
        }
        return object;
    }

    @Override
    public Attr copy(final Phi copy) {
        return new AtComposite(copy, this.expr);
    }
}
