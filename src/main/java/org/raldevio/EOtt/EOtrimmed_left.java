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

@XmirObject(oname = "trimmed-left", name = "trimmed-left", source = "")
public final class EOtrimmed_left extends PhDefault {
  public EOtrimmed_left() {
    this.add("text", new AtVoid("text"));
    // φ is the string of bts from idx to len.
    this.add(
      "φ",
      new AtOnce(
        new AtComposite(
          this, rho -> new PhWith(
            new PhCopy(new PhMethod(Phi.Φ, "string")), 0, new PhWith(
              new PhWith(new PhCopy(new PhMethod(rho.take("bts"), "slice")), 0, rho.take("idx")),
              1, new PhWith(new PhCopy(new PhMethod(rho.take("len"), "minus")), 0, rho.take("idx"))
            )
          )
        )
      )
    );
    // bts is shared by φ, len and first-non-space-index. AtOnce caches it, so as-bytes is taken
    // from text only once.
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
    // idx resolves through first-non-space-index, where the kept bytes start. Each step is
    // cached after its first take.
    this.add(
      "idx",
      new AtOnce(new AtComposite(this, rho -> rho.take("first-non-space-index")))
    );
    this.add(
      "space",
      new AtOnce(new AtComposite(this, rho -> Dataized.toPhi(new byte[] {' '})))
    );
    this.add(
      "first-non-space-index",
      new AtOnce(
        new AtComposite(
          this, rho -> {
            // walk(i) is i when i is len or byte i is not space, and walk(i + 1) otherwise.
            final PhDefault walk = new PhDefault();
            walk.add("i", new AtVoid("i"));
            walk.add("φ", new AtOnce(new AtComposite(walk, self -> {
              final Phi idx = self.take("i");
              Phi bte = new PhWith(new PhCopy(new PhMethod(rho.take("bts"), "slice")), 0, idx);
              bte = new PhWith(bte, 1, Dataized.toPhi(1));
              bte = new PhWith(new PhCopy(new PhMethod(bte, "eq")), 0, rho.take("space"));
              Phi cond = new PhWith(new PhCopy(new PhMethod(idx, "lt")), 0, rho.take("len"));
              cond = new PhWith(new PhCopy(new PhMethod(cond, "and")), 0, bte);
              Phi next = new PhWith(new PhCopy(new PhMethod(idx, "plus")), 0, Dataized.toPhi(1));
              next = new PhWith(new PhCopy(walk), 0, next);
              return new PhWith(new PhWith(new PhCopy(new PhMethod(cond, "if")), 0, next), 1, idx);
            })));
            return new PhWith(new PhCopy(walk), 0, Dataized.toPhi(0));
          }
        )
      )
    );
  }
}
