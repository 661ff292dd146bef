/*
 * Zero-argument callback bound to a ValueProducer. Case 0 wraps the owner in a new ProducerHandle,
 * and any other case returns owner.createValue().
 */
package unnamed;

public final class ProducerThunk implements CollectorCallback {
   public final int caseId;
   public final ValueProducer owner;

   public ProducerThunk(ValueProducer owner, int caseId) {
      this.caseId = caseId;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.caseId) {
         case 0:
            return new ProducerHandle(this.owner);
         default:
            return this.owner.createValue();
      }
   }
}
