/*
 * A snapshot subclass that refuses direct application: w throws with a message pointing to
 * Snapshot.advanceGlobalSnapshot. D and u create nested snapshots through nj5.f, while k and l
 * call Failures.unsupported and then throw null.
 */
package unnamed;

public final class ge2 extends ov3 {
    @Override // unnamed.ov3
    public final ov3 D(ClickCallback firstCallback, ClickCallback secondCallback) {
        // The two callbacks are combined under code 8 and wrapped in an IndexedLambda with code
        // 24. The result of nj5.f is cast to ov3.
        return (ov3) nj5.f(new IndexedLambda(new CombinedCallback(8, firstCallback, secondCallback), 24));
    }

    @Override // unnamed.ov3
    public final void c() {
        // o runs while this thread holds the monitor of nj5.c.
        synchronized (nj5.c) {
            o();
        }
    }

    @Override // unnamed.ov3
    public final void k() {
        Failures.unsupported();
        throw null;
    }

    @Override // unnamed.ov3
    public final void l() {
        Failures.unsupported();
        throw null;
    }

    @Override // unnamed.ov3
    public final void m() {
        nj5.a();
    }

    @Override // unnamed.ov3
    public final fj5 u(ClickCallback callback) {
        // The same route as D, but the single callback is wrapped in a ReloadAction with code 0
        // and the result is cast to ReadOnlyView.
        return (ReadOnlyView) nj5.f(new IndexedLambda(new ReloadAction(callback, 0), 24));
    }

    @Override // unnamed.ov3
    public final ApplyResult w() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    public ge2(long id, IdSet invalid, ClickCallback firstCallback, ClickCallback secondCallback) {
        // The id, the invalid set and both callbacks pass straight to the base constructor.
        super(id, invalid, firstCallback, secondCallback);
    }
}
