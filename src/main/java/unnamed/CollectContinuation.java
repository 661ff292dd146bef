/*
 * Carries the suspended state of a collect call on a ValueCollector: the resumed result, a state
 * label, the last value, the flow and an index.
 */
package unnamed;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object lastValue;
    public FlowTarget flow;
    public int index;
    public final ValueCollector collector;

    public CollectContinuation(ValueCollector valueCollector, Continuation continuation) {
        super(continuation);
        this.collector = valueCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as resuming before emit is re-entered with
        // this same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
