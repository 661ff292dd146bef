/*
 * Captures the declared methods of a class as a fixed list. They are sorted with
 * SwitchComparator(14) so their order does not depend on reflection. describe maps each method
 * through MethodTransforms.DESCRIPTOR and joins the results with no separator between "<init>("
 * and ")V".
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class DeclaredMethodsSignature extends ComparisonUtils {
   public final List methods;

   public DeclaredMethodsSignature(Class owner) {
      owner.getClass();
      Object[] declared = owner.getDeclaredMethods();
      declared.getClass();
      SwitchComparator comparator = new SwitchComparator(14);
      // An empty array is used as it is. Otherwise the sort runs on a copy, and a single element
      // is not sorted.
      if (declared.length != 0) {
         declared = Arrays.copyOf(declared, declared.length);
         if (declared.length > 1) {
            Arrays.sort(declared, comparator);
         }
      }

      // asList wraps the sorted copy, so the list has a fixed size.
      List sorted = Arrays.asList(declared);
      sorted.getClass();
      this.methods = sorted;
   }

   // Builds a constructor descriptor from the sorted declared methods.
   @Override
   public final String describe() {
      MethodTransforms transform = MethodTransforms.DESCRIPTOR;
      return zk0.E0(this.methods, "", "<init>(", ")V", transform, 24);
   }
}
