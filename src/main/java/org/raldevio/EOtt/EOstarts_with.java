/*
 * Tests whether text begins with substring, comparing bytes. φ joins a size check and an equality
 * check on the text's leading slice. The byte forms and sizes of both arguments are cached
 * attributes that φ reads through rho.
 */
package org.raldevio.EOtt;

import org.raldevio.AtComposite;
import org.raldevio.AtOnce;
import org.raldevio.AtVoid;
import org.raldevio.Dataized;
import org.raldevio.PhCopy;
import org.raldevio.PhDefault;
import org.raldevio.PhMethod;
import org.raldevio.PhWith;
import org.raldevio.XmirObject;

@XmirObject(oname = "starts-with", name = "starts-with", source = "")
public final class EOstarts_with extends PhDefault {
  public EOstarts_with() {
    this.add("text", new AtVoid("text"));
    this.add("substring", new AtVoid("substring"));
    // φ is true when the substring fits in the text and the text's first substring-size bytes
    // equal it; and takes the slice only when it fits.
    this.add(
      "φ",
      new AtOnce(new AtComposite(this, rho -> new PhWith(
        new PhCopy(new PhMethod(
          new PhWith(
            new PhCopy(new PhMethod(rho.take("substring-size"), "lte")), 0, rho.take("text-size")
          ), "and"
        )), 0, new PhWith(
          new PhCopy(new PhMethod(
            new PhWith(
              new PhWith(
                new PhCopy(new PhMethod(rho.take("text-bts"), "slice")), 0, Dataized.toPhi(0)
              ), 1, rho.take("substring-size")
            ), "eq"
          )), 0, rho.take("substring-bts")
        )
      )))
    );
    // text-bts feeds both text-size and the prefix slice, so the text is turned into bytes only
    // once.
    this.add(
      "text-bts",
      new AtOnce(new AtComposite(this, (rho -> rho.take("text").take("as-bytes"))))
    );
    this.add(
      "substring-bts",
      new AtOnce(new AtComposite(this, (rho -> rho.take("substring").take("as-bytes"))))
    );
    this.add(
      "text-size",
      new AtOnce(new AtComposite(this, (rho -> rho.take("text-bts").take("size"))))
    );
    // Example: text "hello" with substring "he" gives sizes 5 and 2. Since 2 ≤ 5 and slice(0, 2)
    // is "he", φ is true. With "hello!" as the substring, the size test fails because 6 > 5.
    this.add(
      "substring-size",
      new AtOnce(new AtComposite(this, (rho -> rho.take("substring-bts").take("size"))))
    );
  }
}
