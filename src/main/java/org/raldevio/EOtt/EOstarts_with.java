package org.raldevio.EOtt;

import org.raldevio.AtComposite;
import org.raldevio.AtOnce;
import org.raldevio.AtVoid;
import org.raldevio.PhDefault;
import org.raldevio.XmirObject;

/**
 * Both text and substring must be bound before φ or either size is read, or the take stops at the
 * free attribute.
 */
@XmirObject(oname = "starts-with", name = "starts-with", source = "")
public final class EOstarts_with extends PhDefault {
  public EOstarts_with() {
    this.add("text", new AtVoid("text"));
    this.add("substring", new AtVoid("substring"));
    this.add(
      "φ",
      new AtOnce(new AtComposite(this, rho -> rho.take("text-bts")))
    );
    this.add(
      "text-bts",
      new AtOnce(new AtComposite(this, (rho -> rho.take("text").take("as-bytes"))))
    );
    this.add(
      "substring-bts",
      new AtOnce(new AtComposite(this, (rho -> rho.take("substring").take("as-bytes"))))
    );
    // The sizes reuse the cached byte views, so as-bytes runs at most once for each operand.
    this.add(
      "text-size",
      new AtOnce(new AtComposite(this, (rho -> rho.take("text-bts").take("size"))))
    );
    this.add(
      "substring-size",
      new AtOnce(new AtComposite(this, (rho -> rho.take("substring-bts").take("size"))))
    );
  }
}
