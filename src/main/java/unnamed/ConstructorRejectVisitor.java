/*
 * Rejects constructors: visitConstructor always throws IllegalStateException, with the
 * constructor's text in the message. Both switch branches do the same thing, so kind never changes
 * the result. A data argument that is not a b96 fails with ClassCastException before that.
 */
package unnamed;

public final class ConstructorRejectVisitor extends DeclarationVisitor {
   /**
    * Chooses the switch branch. Every value reaches the same throw.
    */
   public final int kind;

   public ConstructorRejectVisitor(VisitorHost host, int kind) {
      super(host);
      this.kind = kind;
   }

   @Override
   public final Object visitConstructor(ConstructorNode constructor, Object data) {
      // The cast checks the data type before rejecting the constructor.
      switch (this.kind) {
         case 0: {
            b96 unit = (b96)data;
            throw new IllegalStateException("No constructors should appear here: " + constructor);
         }
         default: {
            b96 unit = (b96)data;
            throw new IllegalStateException("No constructors should appear here: " + constructor);
         }
      }
   }
}
