package org.raldevio.EOtt;

import org.raldevio.AtComposite;
import org.raldevio.AtOnce;
import org.raldevio.AtVoid;
import org.raldevio.Dataized;
import org.raldevio.PhCopy;
import org.raldevio.PhDefault;
import org.raldevio.PhMethod;
import org.raldevio.PhWith;
import org.raldevio.Phi;
import org.raldevio.XmirObject;

@XmirObject(oname = "trimmed-right", name = "trimmed-right", source = "")
public final class EOtrimmed_right extends PhDefault {
  public EOtrimmed_right() {
    this.add("text", new AtVoid("text"));
    // φ is the string of bts from 0 to first-non-space-index.
    this.add(
      "φ",
      new AtOnce(new AtComposite(this, rho -> new PhWith(
        new PhCopy(new PhMethod(Phi.Φ, "string")), 0, new PhWith(
          new PhWith(new PhCopy(new PhMethod(rho.take("bts"), "slice")), 0, Dataized.toPhi(0)),
          1, rho.take("first-non-space-index")
        )
      )))
    );
    // Shared by φ, len and first-non-space-index. AtOnce keeps the conversion to a single call
    // per object.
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
      new AtOnce(new AtComposite(this, (rho -> Dataized.toPhi(new byte[] {' '}))))
    );
    // first-non-space-index is one past the last byte that is not space, so a text of spaces
    // only, or an empty one, gives zero.
    this.add(
      "first-non-space-index",
      new AtOnce(
        new AtComposite(this, rho -> {
          // walk(i) is i when i is 0 or byte i - 1 is not space, and walk(i - 1) otherwise.
          final PhDefault walk = new PhDefault();
          walk.add("i", new AtVoid("i"));
          walk.add("φ", new AtOnce(new AtComposite(walk, self -> {
            final Phi idx = self.take("i");
            final Phi prev =
              new PhWith(new PhCopy(new PhMethod(idx, "minus")), 0, Dataized.toPhi(1));
            Phi bte = new PhWith(new PhCopy(new PhMethod(rho.take("bts"), "slice")), 0, prev);
            bte = new PhWith(bte, 1, Dataized.toPhi(1));
            bte = new PhWith(new PhCopy(new PhMethod(bte, "eq")), 0, rho.take("space"));
            Phi cond = new PhWith(new PhCopy(new PhMethod(idx, "gt")), 0, Dataized.toPhi(0));
            cond = new PhWith(new PhCopy(new PhMethod(cond, "and")), 0, bte);
            final Phi next = new PhWith(new PhCopy(walk), 0, prev);
            return new PhWith(new PhWith(new PhCopy(new PhMethod(cond, "if")), 0, next), 1, idx);
          })));
          return new PhWith(new PhCopy(walk), 0, rho.take("len"));
        })
      )
    );
  }
}
