package org.raldevio.EOtt;

import org.raldevio.AtComposite;
import org.raldevio.AtOnce;
import org.raldevio.AtVoid;
import org.raldevio.PhDefault;
import org.raldevio.XmirObject;

@XmirObject(oname = "string-buffer", name = "string-buffer", source = "")
public final class EOstring_buffer extends PhDefault {
  public EOstring_buffer() {
    this.add("buf", new AtVoid("buf"));
    this.add("φ", new AtOnce(new AtComposite(this, rho -> rho.take("buf"))));
    // Like φ, with returns the bound buf itself, and both fail until buf is bound.
    this.add("with", new AtOnce(new AtComposite(this, rho -> rho.take("buf"))));
  }
}
