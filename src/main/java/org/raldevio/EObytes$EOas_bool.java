package org.raldevio;

/**
 * Atom {@code bytes.as-bool}: true of 01, false of 00.
 */
@XmirObject(name = "bytes.as-bool", oname = "as-bool", source = "")
public final class EObytes$EOas_bool extends PhDefault implements Atom {
    @Override
    public Phi lambda() {
        return Dataized.toPhi(new Dataized(this.take("ρ")).asBool());
    }
}
