package org.raldevio;

/**
 * Object {@code error(message)}: dataizing it, or taking anything from it, raises the runtime's
 * error with the message's text.
 */
@XmirObject(name = "error", oname = "error", source = "")
public final class EOerror extends PhDefault implements Atom {
    /**
     * Ctor.
     */
    public EOerror() {
        this.add("message", new AtVoid("message"));
    }

    @Override
    public Phi lambda() {
        throw new ExError(new Dataized(this.take("message")).asString());
    }

    /**
     * The runtime's error.
     */
    public static final class ExError extends RuntimeException {
        /**
         * Serialization marker.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Ctor.
         * @param message The message
         */
        public ExError(final String message) {
            super(message);
        }

        /**
         * Ctor.
         * @param message The message
         * @param cause The cause
         */
        public ExError(final String message, final Throwable cause) {
            super(message, cause);
        }
    }
}
