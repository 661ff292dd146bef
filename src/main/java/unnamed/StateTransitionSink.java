/*
 * An interface for storing, binding and looking up values keyed by CpfInput. chain and attach link
 * a key to a ClassId and a next key, and close ends the use of the sink.
 */
package unnamed;

public abstract interface StateTransitionSink {
    public abstract void put(CpfInput key, Object value);
    public abstract void bind(CpfInput key, BindTarget target);
    public abstract LookupResult lookup(CpfInput key);
    public abstract StateTransitionSink chain(ClassId id, CpfInput next);
    public abstract void attach(CpfInput key, ClassId id, CpfInput next);
    public abstract void close();
}
