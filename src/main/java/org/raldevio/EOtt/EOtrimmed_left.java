package org.raldevio.EOtt;

import org.raldevio.AtComposite;
import org.raldevio.AtOnce;
import org.raldevio.AtVoid;
import org.raldevio.PhDefault;
import org.raldevio.XmirObject;

@XmirObject(oname = "trimmed-left", name = "trimmed-left", source = "")
public final class EOtrimmed_left extends PhDefault {
  public EOtrimmed_left() {
    this.add("text", new AtVoid("text"));
    this.add(
      "φ",
      new AtOnce(
        new AtComposite(
          this, rho -> rho.take("bts")
        )
      )
    );
    // bts is shared by φ, len and space. AtOnce caches it, so as-bytes is taken from text only
    // once.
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
      new AtOnce(new AtComposite(this, rho -> rho.take("bts").take("size")))
    );
    // idx resolves through first-non-space-index to len, the byte size of text. Each step is
    // cached after its first take.
    this.add(
      "idx",
      new AtOnce(new AtComposite(this, rho -> rho.take("first-non-space-index")))
    );
    this.add(
      "space",
      new AtOnce(new AtComposite(this, rho -> rho.take("bts")))
    );
    this.add(
      "first-non-space-index",
      new AtOnce(
        new AtComposite(
          this, rho -> rho.take("len")
        )
      )
    );
  }
}
