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

@XmirObject(oname = "up-cased", name = "up-cased", source = "")
public final class EOup_cased extends PhDefault {
  public EOup_cased() {
    this.add("text", new AtVoid("text"));
    // φ is the string of ascii, which is added further down. Composites are lazy, so the order of
    // adds does not matter.
    this.add("φ", new AtOnce(new AtComposite(this, rho -> new PhWith(
      new PhCopy(new PhMethod(Phi.Φ, "string")), 0, rho.take("ascii")
    ))));

    // A byte behind seven zero bytes reads as a number, the byte times 2^-1074 (a subnormal
    // double), so such numbers order and subtract as their bytes do. ascii-z, ascii-a and
    // distance are such numbers.
    this.add(
      "ascii-z",
      new AtOnce(
        new AtComposite(
          this,
          rho -> new PhMethod(Dataized.toPhi(new byte[] {0, 0, 0, 0, 0, 0, 0, 'z'}), "as-number")
        )
      )
    );
    this.add(
      "ascii-a",
      new AtOnce(
        new AtComposite(
          this,
          rho -> new PhMethod(Dataized.toPhi(new byte[] {0, 0, 0, 0, 0, 0, 0, 'a'}), "as-number")
        )
      )
    );
    // distance is ascii-a minus the code of 'A'.
    this.add(
      "distance",
      new AtOnce(
        new AtComposite(
          this, rho -> new PhWith(
            new PhCopy(new PhMethod(rho.take("ascii-a"), "minus")), 0,
            new PhMethod(Dataized.toPhi(new byte[] {0, 0, 0, 0, 0, 0, 0, 'A'}), "as-number")
          )
        )
      )
    );
    // ascii is the text's bytes mapped one by one, in a malloc block that holds seven zero bytes
    // and then the text: its scope writes the text and gives a\uD83C\uDF351919(m, 0). ascii takes
    // as-bytes of the malloc call, whose own size attribute is the block's, seven bytes more.
    this.add(
      "ascii",
      new AtOnce(
        new AtComposite(this, rho -> {
          final Phi bts = new PhMethod(rho.take("text"), "as-bytes");
          final PhDefault scope = new PhDefault();
          scope.add("m", new AtVoid("m"));
          scope.add("φ", new AtOnce(new AtComposite(scope, blk -> {
            final Phi mem = blk.take("m");
            Phi write = new PhWith(new PhCopy(new PhMethod(mem, "write")), 0, Dataized.toPhi(7));
            write = new PhWith(write, 1, bts);
            Phi walk = new PhCopy(new PhMethod(rho, "a\uD83C\uDF351919"));
            walk = new PhWith(new PhWith(walk, 0, mem), 1, Dataized.toPhi(0));
            Phi steps = new PhMethod(new PhMethod(Phi.Φ, "tuple"), "empty");
            steps = new PhWith(new PhCopy(new PhMethod(steps, "with")), 0, write);
            steps = new PhWith(new PhCopy(new PhMethod(steps, "with")), 0, walk);
            return new PhWith(new PhCopy(new PhMethod(Phi.Φ, "seq")), 0, steps);
          })));
          Phi size = new PhCopy(new PhMethod(new PhMethod(bts, "size"), "plus"));
          size = new PhWith(size, 0, Dataized.toPhi(7));
          return new PhMethod(new PhWith(
            new PhWith(new PhCopy(new PhMethod(new PhMethod(Phi.Φ, "malloc"), "of")), 0, size),
            1, scope
          ), "as-bytes");
        })
      )
    );
    // a\uD83C\uDF351919(m, i) is the per-byte step: while i is within the text, it writes the
    // upper case of text byte i at 7 + i of m and goes on with i + 1; then it gives the text's
    // bytes of m. The code of byte i is the eight bytes of m that end with it, the first seven
    // masked off.
    this.add(
      "a\uD83C\uDF351919",
      new AtOnce(
        new AtComposite(
          this, rho -> {
            final PhDefault step = new PhDefault();
            step.add("m", new AtVoid("m"));
            step.add("i", new AtVoid("i"));
            step.add("φ", new AtOnce(new AtComposite(step, self -> {
              final Phi mem = self.take("m");
              final Phi idx = self.take("i");
              Phi len = new PhCopy(new PhMethod(new PhMethod(mem, "size"), "minus"));
              len = new PhWith(len, 0, Dataized.toPhi(7));
              Phi code = new PhWith(new PhCopy(new PhMethod(mem, "read")), 0, idx);
              code = new PhCopy(new PhMethod(new PhWith(code, 1, Dataized.toPhi(8)), "and"));
              code = new PhWith(code, 0, Dataized.toPhi(new byte[] {0, 0, 0, 0, 0, 0, 0, -1}));
              code = new PhMethod(code, "as-number");
              Phi letter = new PhCopy(new PhMethod(rho.take("ascii-a"), "lte"));
              letter = new PhCopy(new PhMethod(new PhWith(letter, 0, code), "and"));
              letter = new PhWith(letter, 0, new PhWith(
                new PhCopy(new PhMethod(code, "lte")), 0, rho.take("ascii-z")
              ));
              Phi upper = new PhCopy(new PhMethod(code, "minus"));
              upper = new PhWith(upper, 0, rho.take("distance"));
              upper = new PhWith(new PhCopy(new PhMethod(letter, "if")), 0, upper);
              upper = new PhWith(upper, 1, code);
              upper = new PhCopy(new PhMethod(new PhMethod(upper, "as-bytes"), "slice"));
              upper = new PhWith(new PhWith(upper, 0, Dataized.toPhi(7)), 1, Dataized.toPhi(1));
              Phi write = new PhCopy(new PhMethod(mem, "write"));
              write = new PhWith(write, 0, new PhWith(
                new PhCopy(new PhMethod(idx, "plus")), 0, Dataized.toPhi(7)
              ));
              write = new PhWith(write, 1, upper);
              Phi next = new PhWith(new PhCopy(new PhMethod(idx, "plus")), 0, Dataized.toPhi(1));
              next = new PhWith(
                new PhWith(new PhCopy(new PhMethod(rho, "a\uD83C\uDF351919")), 0, mem), 1, next
              );
              Phi steps = new PhMethod(new PhMethod(Phi.Φ, "tuple"), "empty");
              steps = new PhWith(new PhCopy(new PhMethod(steps, "with")), 0, write);
              steps = new PhWith(new PhCopy(new PhMethod(steps, "with")), 0, next);
              steps = new PhWith(new PhCopy(new PhMethod(Phi.Φ, "seq")), 0, steps);
              Phi text = new PhWith(new PhCopy(new PhMethod(mem, "read")), 0, Dataized.toPhi(7));
              text = new PhWith(text, 1, len);
              final Phi more = new PhWith(new PhCopy(new PhMethod(idx, "lt")), 0, len);
              return new PhWith(
                new PhWith(new PhCopy(new PhMethod(more, "if")), 0, steps), 1, text
              );
            })));
            return step;
          }
        )
      )
    );
  }
}
