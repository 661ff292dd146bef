/*
 * Singleton set of built-ins over a container named "FallbackBuiltIns", with
 * DeclarationFilters.DEFAULT as its filter.
 */
package unnamed;

public final class FallbackBuiltIns extends BuiltInsBase {
   public static final FallbackBuiltIns INSTANCE;

   static {
      FallbackBuiltIns builtIns = new FallbackBuiltIns(new DescriptorContainer("FallbackBuiltIns"));
      // initialize finishes before INSTANCE is assigned, so readers get the initialised object.
      builtIns.initialize();
      INSTANCE = builtIns;
   }

   @Override
   public final DeclarationFilter getBuiltIns() {
      return DeclarationFilters.DEFAULT;
   }

   public FallbackBuiltIns(DescriptorContainer container) {
      super(container);
   }
}
