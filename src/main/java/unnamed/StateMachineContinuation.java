/*
 * Resume object for StateMachine.runStateMachine that carries the latest result, a label and two
 * working slots between calls.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public LockState lock;
    public ValueCollector collector;

    public final StateMachine stateMachine;

    public StateMachineContinuation(StateMachine stateMachine, Continuation completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the result and ORs the sign bit into label, so label is negative when
        // runStateMachine is re-entered with null arguments and this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.runStateMachine(null, null, this);
    }
}
