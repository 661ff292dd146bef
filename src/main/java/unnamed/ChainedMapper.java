package unnamed;

public final class ChainedMapper implements ContextKey {
   public final ClickCallback caster;
   public final ContextKey rootKey;

   public ChainedMapper(ContextKey baseKey, ClickCallback caster) {
      baseKey.getClass();
      this.caster = caster;
      // Nested keys share the key the outermost one was built on.
      ContextKey root = baseKey;
      // One step is enough: a ChainedMapper's rootKey is never itself a ChainedMapper.
      if (baseKey instanceof ChainedMapper) {
         root = ((ChainedMapper)baseKey).rootKey;
      }

      this.rootKey = root;
   }
}
