package org.raldevio.EOtt;

import org.raldevio.AtComposite;
import org.raldevio.AtOnce;
import org.raldevio.AtVoid;
import org.raldevio.PhDefault;
import org.raldevio.XmirObject;

@XmirObject(oname = "trimmed-right", name = "trimmed-right", source = "")
public final class EOtrimmed_right extends PhDefault {
  public EOtrimmed_right() {
    this.add("text", new AtVoid("text"));
    this.add(
      "φ",
      new AtOnce(new AtComposite(this, rho -> rho.take("bts")))
    );
    // Shared by φ, len and space. AtOnce keeps the conversion to a single call per object.
    this.add(
      "bts",
      new AtOnce(
        new AtComposite(
          this, rho -> rho.take("text").take("as-bytes")
        )
      )
    );
    this.add(
      "len",
      new AtOnce(new AtComposite(this, (rho -> rho.take("bts").take("size"))))
    );
    this.add(
      "space",
      new AtOnce(new AtComposite(this, (rho -> rho.take("bts"))))
    );
    // first-non-space-index equals len, the byte count of text, so an empty text gives zero.
    this.add(
      "first-non-space-index",
      new AtOnce(
        new AtComposite(this, rho -> rho.take("len"))
      )
    );
  }
}
