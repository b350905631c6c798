package org.raldevio;

/**
 * Atom {@code dataized(object)}: the bytes of object, as a bytes object.
 */
@XmirObject(name = "dataized", oname = "dataized", source = "")
public final class EOdataized extends PhDefault implements Atom {
    /**
     * Ctor.
     */
    public EOdataized() {
        this.add("object", new AtVoid("object"));
    }

    @Override
    public Phi lambda() {
        return Dataized.toPhi(new Dataized(this.take("object")).take());
    }
}
