/*
 * Splits text into a tuple of strings at each occurrence of delimiter, comparing bytes rather than
 * characters. φ starts rec-split with an empty tuple as acc and both start and i at 0, and
 * rec-split calls copies of itself until delim can no longer fit. The delim, self-as-bytes and len
 * attributes are AtOnce values shared by every step, so the text is turned into bytes once per
 * object.
 */
package org.raldevio.EOtt;

import java.util.function.Function;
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

@XmirObject(oname = "split", name = "split", source = "")
public final class EOsplit extends PhDefault {
  public EOsplit() {
    this.add("text", new AtVoid("text"));
    this.add("delimiter", new AtVoid("delimiter"));
    // The positions 0, 1 and 2 bind acc, start and i in the order in which rec declares them, so
    // reordering the rec.add calls would change what each argument means.
    this.add(
      "φ", new AtOnce(new AtComposite(
        this, rho -> new PhWith(new PhWith(new PhWith(
          new PhCopy(new PhMethod(rho, "rec-split")), 0,
          new PhMethod(new PhMethod(Phi.Φ, "tuple"), "empty")
        ), 1, Dataized.toPhi(0)), 2, Dataized.toPhi(0))
      ))
    );
    this.add(
      "delim", new AtOnce(new AtComposite(
        this, rho -> rho.take("delimiter")
      ))
    );
    this.add(
      "self-as-bytes", new AtOnce(new AtComposite(
        this, rho -> rho.take("text").take("as-bytes")
      ))
    );
    this.add(
      "len", new AtOnce(new AtComposite(
        this, rho -> rho.take("self-as-bytes").take("size")
      ))
    );
    // rec-split(acc, start, i) looks for delim at byte i: acc gets the part from start to i and
    // the walk goes on past delim when it is there, acc gets the last part when delim does not
    // fit before len, and the walk goes on at i + 1 otherwise.
    this.add(
      "rec-split", new AtOnce(new AtComposite(
        this, rho -> {
          // rec is built once, because rec-split is AtOnce, and each step binds a fresh PhCopy of
          // it, so one step's acc, start and i never overwrite another's.
          final PhDefault rec = new PhDefault();
          rec.add("acc", new AtVoid("acc"));
          rec.add("start", new AtVoid("start"));
          rec.add("i", new AtVoid("i"));
          rec.add("φ", new AtOnce(new AtComposite(rec, self -> {
            final Phi bts = rho.take("self-as-bytes");
            final Phi start = self.take("start");
            final Phi idx = self.take("i");
            final Phi size = new PhMethod(rho.take("delim"), "size");
            // part(end) is acc with the string of bts from start to end.
            final Function<Phi, Phi> part = end -> new PhWith(
              new PhCopy(new PhMethod(self.take("acc"), "with")), 0, new PhWith(
                new PhCopy(new PhMethod(Phi.Φ, "string")), 0, new PhWith(
                  new PhWith(new PhCopy(new PhMethod(bts, "slice")), 0, start),
                  1, new PhWith(new PhCopy(new PhMethod(end, "minus")), 0, start)
                )
              )
            );
            // past is the index just after a delim starting at i. It serves both as the bound for
            // the fit test and as the next start and i after a cut.
            final Phi past = new PhWith(new PhCopy(new PhMethod(idx, "plus")), 0, size);
            Phi found = new PhWith(new PhCopy(new PhMethod(bts, "slice")), 0, idx);
            found = new PhWith(new PhCopy(new PhMethod(new PhWith(found, 1, size), "eq")), 0,
              rho.take("delim"));
            // After a cut, both start and i jump to past, so the delimiter bytes belong to no
            // part.
            Phi cut = new PhWith(new PhCopy(rec), 0, part.apply(idx));
            cut = new PhWith(new PhWith(cut, 1, past), 2, past);
            Phi skip = new PhWith(new PhCopy(rec), 0, self.take("acc"));
            skip = new PhWith(new PhWith(skip, 1, start), 2, new PhWith(
              new PhCopy(new PhMethod(idx, "plus")), 0, Dataized.toPhi(1)
            ));
            found = new PhWith(new PhWith(new PhCopy(new PhMethod(found, "if")), 0, cut), 1, skip);
            // found is only the else branch of over, so the slice at i is read only when i plus
            // the delim size is at most len.
            final Phi over = new PhWith(new PhCopy(new PhMethod(past, "gt")), 0, rho.take("len"));
            // Example, text "a,b" with ",": len 3. At i 0 and i 2 the byte is not ",", so the walk
            // skips on. At i 1 it matches, so acc becomes ["a"] and start and i become 2. At i 3,
            // past 4 > 3, so acc gets "b". A trailing delimiter, as in "a,", ends with an empty
            // last part.
            return new PhWith(
              new PhWith(new PhCopy(new PhMethod(over, "if")), 0, part.apply(rho.take("len"))),
              1, found
            );
          })));
          return rec;
        }
      ))
    );
  }
}
