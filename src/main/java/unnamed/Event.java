/*
 * Pairs an arbitrary payload with a Priority as an immutable value whose equality and hash use
 * both fields. equals and hashCode call methods on the fields directly, so both must be non-null.
 */
package unnamed;

public final class Event {
    public final Object payload;
    public final Priority priority;

    public Event(Object obj, Priority priority) {
        this.payload = obj;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event event = (Event) obj;
            if (this.payload.equals(event.payload)) {
                if (this.priority.equals(event.priority)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each field's hash into a running value with xor and a multiply, starting from
        // 1000003 squared. Int overflow in these products wraps silently and is part of the
        // result.
        int i = (1000003 * 1000003 ^ this.payload.hashCode()) * 1000003;
        return (this.priority.hashCode() ^ i) * -721379959;
    }

    @Override
    public final String toString() {
        // code, productData and eventContext are printed as the literal text null. Only payload
        // and priority come from this object.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=null, eventContext=null}";
    }
}
