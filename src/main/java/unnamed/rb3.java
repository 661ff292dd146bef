package unnamed;

import java.util.Objects;

public final class rb3 {
    public eb3 a;
    public lb3 b;

    // While the event is dispatched the tracked state is the lower of the current and target states.
    public final void a(qb3 owner, db3 event) {
        eb3 target = event.a();
        eb3 current = this.a;
        Objects.requireNonNull(current);
        // Moving up, a keeps the old state until c returns. Moving down, a already holds the
        // target.
        this.a = target.compareTo(current) < 0 ? target : current;
        this.b.c(owner, event);
        this.a = target;
    }
}
