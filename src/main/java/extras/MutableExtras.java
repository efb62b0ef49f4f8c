package extras;

import helpers.RuntimeHelpers;

public final class MutableExtras extends Extras {
   public MutableExtras(Extras initialExtras) {
      RuntimeHelpers.checkNotNullParameter(initialExtras, "initialExtras");
      // A shallow copy. Entries are copied, and the value objects they hold are shared with
      // initialExtras.
      this.values.putAll(initialExtras.values);
   }
}
