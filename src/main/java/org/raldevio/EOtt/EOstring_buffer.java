/*
 * Holds a value buf and acts as it through φ. with(x) builds a new tt string-buffer whose string
 * is buf's bytes followed by x's, joined in one malloc block sized to fit both. with returns a
 * fresh buffer instead of changing buf, so calls can chain, as in with(a) and then with(b) on the
 * result.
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
import org.raldevio.Phi;
import org.raldevio.XmirObject;

@XmirObject(oname = "string-buffer", name = "string-buffer", source = "")
public final class EOstring_buffer extends PhDefault {
  public EOstring_buffer() {
    this.add("buf", new AtVoid("buf"));
    this.add("φ", new AtOnce(new AtComposite(this, rho -> rho.take("buf"))));
    // with(x) is a string-buffer over buf's bytes followed by x's. A malloc block of both sizes
    // joins them: its scope writes the two and gives the block's bytes, taken as as-bytes so
    // that the string holds bytes and not the malloc call.
    this.add("with", new AtOnce(new AtComposite(this, rho -> {
      final PhDefault with = new PhDefault();
      with.add("x", new AtVoid("x"));
      with.add("φ", new AtOnce(new AtComposite(with, self -> {
        final Phi left = new PhMethod(rho.take("buf"), "as-bytes");
        final Phi right = new PhMethod(self.take("x"), "as-bytes");
        final Phi size = new PhMethod(left, "size");
        final PhDefault scope = new PhDefault();
        scope.add("m", new AtVoid("m"));
        scope.add("φ", new AtOnce(new AtComposite(scope, blk -> {
          final Phi mem = blk.take("m");
          // left goes at offset 0 and right at offset size, the byte count of left, so right
          // starts just after it. Example: buf "ab" and x "cd" give size 2 and a block of 4; "ab"
          // is written at 0 and "cd" at 2, giving "abcd".
          Phi first = new PhWith(new PhCopy(new PhMethod(mem, "write")), 0, Dataized.toPhi(0));
          first = new PhWith(first, 1, left);
          Phi second = new PhWith(new PhCopy(new PhMethod(mem, "write")), 0, size);
          second = new PhWith(second, 1, right);
          // seq runs the steps in tuple order and gives the last one, mem, so both writes are done
          // before the block's bytes are taken.
          Phi steps = new PhMethod(new PhMethod(Phi.Φ, "tuple"), "empty");
          steps = new PhWith(new PhCopy(new PhMethod(steps, "with")), 0, first);
          steps = new PhWith(new PhCopy(new PhMethod(steps, "with")), 0, second);
          steps = new PhWith(new PhCopy(new PhMethod(steps, "with")), 0, mem);
          return new PhWith(new PhCopy(new PhMethod(Phi.Φ, "seq")), 0, steps);
        })));
        // The block size is the sum of both byte counts, which exactly covers the second write,
        // since it ends at size plus the size of right.
        Phi joined = new PhWith(
          new PhCopy(new PhMethod(size, "plus")), 0, new PhMethod(right, "size")
        );
        joined = new PhMethod(new PhWith(
          new PhWith(new PhCopy(new PhMethod(new PhMethod(Phi.Φ, "malloc"), "of")), 0, joined),
          1, scope
        ), "as-bytes");
        // The joined bytes become a string, and that string is wrapped in a new tt string-buffer.
        joined = new PhWith(new PhCopy(new PhMethod(Phi.Φ, "string")), 0, joined);
        return new PhWith(
          new PhCopy(new PhMethod(new PhMethod(Phi.Φ, "tt"), "string-buffer")), 0, joined
        );
      })));
      return with;
    })));
  }
}
