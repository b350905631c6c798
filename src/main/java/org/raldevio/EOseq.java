package org.raldevio;

/**
 * Atom {@code seq(steps)}: dataizes every element of the tuple steps in order, and gives the
 * bytes of the last one.
 */
@XmirObject(name = "seq", oname = "seq", source = "")
public final class EOseq extends PhDefault implements Atom {
    /**
     * Ctor.
     */
    public EOseq() {
        this.add("steps", new AtVoid("steps"));
    }

    @Override
    public Phi lambda() {
        byte[] last = new byte[0];
        for (final Phi step : Dataized.elements(this.take("steps"))) {
            last = new Dataized(step).take();
        }
        return Dataized.toPhi(last);
    }
}
