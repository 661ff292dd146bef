/*
 * Suspension state for SuspendingTask.execute: the resume result, saved values and a label. On
 * resume it sets the label's sign bit and then re-enters execute with itself.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationImpl2 {
   /**
    * execute fills these fields across suspension points.
    */
   public Object savedValue;
   public HeldValue savedRef;
   public Object result;
   public int label;
   public final SuspendingTask owner;

   public SuspendingContinuation2(SuspendingTask owner, ContinuationImpl2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
