/*
 * Turns a node into text, prefixed with "(raw) " when raw is true. A null value throws
 * NullPointerException at getClass.
 */
package unnamed;

public final class RawPrefixFormatter implements ClickCallback {
   public final boolean $raw;

   public RawPrefixFormatter(boolean raw) {
      this.$raw = raw;
   }

   @Override
   public final Object invoke(Object value) {
      PrintableNode node = (PrintableNode)value;
      node.getClass();
      return new StringBuilder().append(this.$raw ? "(raw) " : "").append(node).toString();
   }
}
