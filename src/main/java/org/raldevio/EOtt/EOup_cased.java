package org.raldevio.EOtt;

import org.raldevio.AtComposite;
import org.raldevio.AtOnce;
import org.raldevio.AtVoid;
import org.raldevio.PhDefault;
import org.raldevio.XmirObject;

@XmirObject(oname = "up-cased", name = "up-cased", source = "")
public final class EOup_cased extends PhDefault {
  public EOup_cased() {
    this.add("text", new AtVoid("text"));
    // φ refers to ascii, which is added further down. Composites are lazy, so the order of adds
    // does not matter.
    this.add("φ", new AtOnce(new AtComposite(this, rho -> rho.take("ascii"))));

    this.add(
      "ascii-z",
      new AtOnce(
        new AtComposite(this, rho -> rho.take("text"))
      )
    );
    this.add(
      "ascii-a",
      new AtOnce(
        new AtComposite(this, rho -> rho.take("text"))
      )
    );
    // distance takes ascii-a, which returns the bound text, so distance, ascii-a and text all
    // yield one value.
    this.add(
      "distance",
      new AtOnce(
        new AtComposite(
          this, rho -> rho.take("ascii-a")
        )
      )
    );
    this.add(
      "ascii",
      new AtOnce(
        new AtComposite(this, rho -> rho.take("text"))
      )
    );
    this.add(
      "a\uD83C\uDF351919",
      new AtOnce(
        new AtComposite(
          this, rho -> rho.take("text")
        )
      )
    );
  }
}
