/*
 * Callback that, when invoked, pushes a new policy, key, mode, value and argument array into a
 * StateHolder. Only when the policy or key actually changed does it cancel and drop the holder's
 * listener and call notifyUpdate.
 */
package unnamed;

public final class StateUpdateAction implements CollectorCallback {
    public final StateHolder holder;
    public final StateMode mode;
    public final StatePolicy policy;
    public final String key;
    public final Object value;
    public final Object[] args;

    public StateUpdateAction(StateHolder stateHolder, StateMode stateMode, StatePolicy statePolicy, String str, Object obj, Object[] objArr) {
        this.holder = stateHolder;
        this.mode = stateMode;
        this.policy = statePolicy;
        this.key = str;
        this.value = obj;
        this.args = objArr;
    }

    @Override // unnamed.CollectorCallback
    public final Object invoke() {
        StateHolder stateHolder = this.holder;
        // The policy is compared by reference and the key by equality; mode, value and args are
        // overwritten without comparison, so changing only those keeps the listener.
        boolean policyChanged = stateHolder.policy != this.policy;
        if (policyChanged) {
            stateHolder.policy = this.policy;
        }
        boolean keyChanged = !ComparisonUtils.areEqual(stateHolder.key, this.key);
        if (keyChanged) {
            stateHolder.key = this.key;
        }
        boolean changed = policyChanged | keyChanged;
        stateHolder.mode = this.mode;
        stateHolder.value = this.value;
        stateHolder.args = this.args;
        StateSubscription subscription = stateHolder.listener;
        // With no listener, nothing is cancelled or notified even when the policy or key changed.
        if (subscription != null && changed) {
            ((DslBindingState) subscription).cancel();
            stateHolder.listener = null;
            stateHolder.notifyUpdate();
        }
        return Unit.INSTANCE;
    }
}
