/*
 * CreationExtras subclass that starts with a copy of another extras object's entries and answers
 * lookups from its own map.
 */
package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class MutableExtras extends CreationExtras {
   public MutableExtras(CreationExtras initialExtras) {
      Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
      // putAll copies the mappings, so later puts into either map do not show up in the other.
      this.getMap$lifecycle_viewmodel_release().putAll(initialExtras.getMap$lifecycle_viewmodel_release());
   }

   // CreationExtras' one abstract member, which the copy dropped.
   @Override
   public <T> T get(CreationExtras.Key<T> key) {
      return (T) this.getMap$lifecycle_viewmodel_release().get(key);
   }
}
