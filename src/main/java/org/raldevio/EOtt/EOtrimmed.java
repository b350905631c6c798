package org.raldevio.EOtt;

import org.raldevio.AtComposite;
import org.raldevio.AtOnce;
import org.raldevio.AtVoid;
import org.raldevio.PhDefault;
import org.raldevio.XmirObject;

@XmirObject(oname = "trimmed", name = "trimmed", source = "")
public final class EOtrimmed extends PhDefault {
  public EOtrimmed() {
    this.add("text", new AtVoid("text"));
    // φ returns the bound text unchanged, and taking it before text is bound fails.
    this.add(
      "φ",
      new AtOnce(
        new AtComposite(this, rho -> rho.take("text"))
      )
    );
  }
}
