/*
 * Callback pairing a waiting continuation with the camera state, target position and duration that
 * the animation needs.
 */
package unnamed;

import java.util.concurrent.CancellationException;

// Resumes the waiting camera animation once a map is available, or fails it when none is or the animation is cancelled.
public final class rb0 implements pb0 {
    public final kc0 a;
    public final sb0 b;
    public final p15 c;
    public final int d_2;

    public rb0(kc0 continuation, sb0 state, p15 position, int duration) {
        this.a = continuation;
        this.b = state;
        this.c = position;
        this.d_2 = duration;
    }

    @Override
    public final void a(se2 map) {
        kc0 continuation = this.a;
        if (map != null) {
            // With a map, the continuation is passed on to sb0.a along with the other stored
            // values, so resuming it is left to that call.
            sb0.a(this.b, map, this.c, this.d_2, continuation);
            return;
        }
        CancellationException cancellationException = new CancellationException("internal error; no GoogleMap available");
        // b() resumes with the same vz4-wrapped CancellationException form, differing only in the
        // message.
        continuation.resumeWith(new vz4(cancellationException));
        d.r("internal error; no GoogleMap available to animate position");
    }

    @Override
    public final void b() {
        CancellationException cancellationException = new CancellationException("Animation cancelled");
        this.a.resumeWith(new vz4(cancellationException));
    }
}
