/*
 * Holds a shared SpecValue built from 20, and touches SpecDefaults.DEFAULT during static
 * initialization.
 */
package unnamed;

public abstract class ConstantsHolder {
   public static final SpecValue defaultSpec = new SpecValue(20);

   static {
      SpecDefaults spec = SpecDefaults.DEFAULT;
   }
}
