/*
 * Runs one of five queries on owner.f, chosen by operation, and hands each the stored callback.
 * Operations 0 to 3 pick a fixed query; any other value falls through to getCurrentScreenClass.
 * The b method passes null to cb.u for every operation.
 */
package unnamed;

public final class AnalyticsQueryTask extends eu6 {

    public final int operation;
    public final hs6 callback;
    public final ru6 owner;

    public AnalyticsQueryTask(ru6 owner, hs6 callback, int operation) {
        // The owner and true go to the base class; the owner is also kept here because a reads
        // owner.f each time it runs.
        super(owner, true);
        this.operation = operation;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void a() {
        // The client is read from owner.f on each call, not cached at construction, so a later
        // value of f is the one used.
        switch (this.operation) {
            case 0:
                ks6 client = this.owner.f;
                rx0.s(client);
                client.getGmpAppId(this.callback);
                break;
            case 1:
                ks6 client2 = this.owner.f;
                rx0.s(client2);
                client2.getCachedAppInstanceId(this.callback);
                break;
            case 2:
                ks6 client3 = this.owner.f;
                rx0.s(client3);
                client3.generateEventId(this.callback);
                break;
            case 3:
                ks6 client4 = this.owner.f;
                rx0.s(client4);
                client4.getCurrentScreenName(this.callback);
                break;
            // Any operation outside 0 to 3, negative numbers included, ends up here.
            default:
                ks6 client5 = this.owner.f;
                rx0.s(client5);
                client5.getCurrentScreenClass(this.callback);
                break;
        }
    }

    @Override
    public final void b() {
        // All five branches make the same call, so the callback gets null whatever the operation.
        int op = this.operation;
        hs6 cb = this.callback;

        switch (op) {
            case 0:
                cb.u(null);
                break;
            case 1:
                cb.u(null);
                break;
            case 2:
                cb.u(null);
                break;
            case 3:
                cb.u(null);
                break;
            default:
                cb.u(null);
                break;
        }
    }
}
