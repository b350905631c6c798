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
        Phi tuple = this.take("steps");
        final Phi[] steps = new Phi[(int) new Dataized(tuple.take("length")).asNumber()];
        for (int idx = steps.length - 1; idx >= 0; --idx) {
            steps[idx] = tuple.take("head");
            tuple = tuple.take("tail");
        }
        byte[] last = new byte[0];
        for (final Phi step : steps) {
            last = new Dataized(step).take();
        }
        return Dataized.toPhi(last);
    }
}
