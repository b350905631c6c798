package org.raldevio.EOtt;

import org.raldevio.AtComposite;
import org.raldevio.AtOnce;
import org.raldevio.AtVoid;
import org.raldevio.PhDefault;
import org.raldevio.XmirObject;

/**
 * Object with two free attributes, text and delimiter, which must both be bound before φ or any
 * derived attribute is taken.
 */
@XmirObject(oname = "split", name = "split", source = "")
public final class EOsplit extends PhDefault {
  public EOsplit() {
    this.add("text", new AtVoid("text"));
    this.add("delimiter", new AtVoid("delimiter"));
    // φ refers to rec-split, which is added later. The lambdas run only on first take, so the
    // order of adds does not matter.
    this.add(
      "φ", new AtOnce(new AtComposite(
        this, rho -> rho.take("rec-split")
      ))
    );
    this.add(
      "delim", new AtOnce(new AtComposite(
        this, rho -> rho.take("delimiter")
      ))
    );
    this.add(
      "self-as-bytes", new AtOnce(new AtComposite(
        this, rho -> rho.take("text")
      ))
    );
    this.add(
      "len", new AtOnce(new AtComposite(
        this, rho -> rho.take("self-as-bytes").take("size")
      ))
    );
    this.add(
      "rec-split", new AtOnce(new AtComposite(
        this, rho -> rho.take("self-as-bytes")
      ))
    );
  }
}
