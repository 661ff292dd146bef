/*
 * Holds its own copy of another attribute map. The constructor copies every entry of the source's
 * LinkedHashMap in insertion order, and getAttribute reads only from that copy.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CopiedAttributes extends AttributeMap {
   public CopiedAttributes(AttributeMap source) {
      super();
      source.getClass();
      LinkedHashMap values = source.values;
      values.getClass();
      this.values.putAll(values);
   }

   @Override
   public final Object getAttribute(AttributeKey key) {
      return this.values.get(key);
   }

   /**
    * The int argument is ignored. The new map copies EmptyAttributes.INSTANCE.
    */
   public CopiedAttributes(int ignored) {
      this(EmptyAttributes.INSTANCE);
   }
}
