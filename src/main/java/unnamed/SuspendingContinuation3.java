package unnamed;

// Continuation for sa2.a; the sign bit of the label marks a resumed call.
public final class SuspendingContinuation3 extends xu0 {
    public Object result_;
    public int label;
    public final sa2 owner;

    public SuspendingContinuation3(sa2 owner, xu0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended;
        this.result_ = value;
        // The sign bit is set before re-entering sa2.a so that the call is treated as a resume.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.a(this);
        suspended = uw0.COROUTINE_SUSPENDED;
        // The suspension marker passes through unchanged. Any other outcome is wrapped in wz4.
        return outcome == suspended ? outcome : new wz4(outcome);
    }
}
