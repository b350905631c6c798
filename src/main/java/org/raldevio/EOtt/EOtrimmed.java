/*
 * Removes space bytes from both ends of text by passing it through tt trimmed-right first and then
 * tt trimmed-left.
 */
package org.raldevio.EOtt;

import org.raldevio.AtComposite;
import org.raldevio.AtOnce;
import org.raldevio.AtVoid;
import org.raldevio.PhCopy;
import org.raldevio.PhDefault;
import org.raldevio.PhMethod;
import org.raldevio.PhWith;
import org.raldevio.Phi;
import org.raldevio.XmirObject;

@XmirObject(oname = "trimmed", name = "trimmed", source = "")
public final class EOtrimmed extends PhDefault {
  public EOtrimmed() {
    // Example: "  ab  " becomes "  ab" after trimmed-right and "ab" after trimmed-left. A text of
    // only spaces becomes empty. Only the space byte is removed, so tabs stay.
    this.add("text", new AtVoid("text"));
    // φ is trimmed-left of trimmed-right of text, and taking it before text is bound fails.
    this.add(
      "φ",
      new AtOnce(
        new AtComposite(this, rho -> new PhWith(
          new PhCopy(new PhMethod(new PhMethod(Phi.Φ, "tt"), "trimmed-left")), 0, new PhWith(
            new PhCopy(new PhMethod(new PhMethod(Phi.Φ, "tt"), "trimmed-right")), 0,
            rho.take("text")
          )
        ))
      )
    );
  }
}
