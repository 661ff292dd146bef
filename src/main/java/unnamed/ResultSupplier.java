/*
 * Produces a value from a ValueProducer according to a stored kind. Kind 0 throws a
 * NullPointerException, and every other kind returns producer.produce().
 */
package unnamed;

/**
 * Supplies the value of a {@link ValueProducer}; kind 0 is not supported.
 */
public final class ResultSupplier implements Invokable {
    public final int kind;
    public final ValueProducer producer;

    /**
     * The tag is ignored and the kind is set to 0, so invoke on an object built this way always
     * throws.
     */
    public ResultSupplier(ValueProducer producer, ProducerTag tag) {
        kind = 0;
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ValueProducer producer = this.producer;
        switch (kind) {
            case 0:
                // Throwing null raises a NullPointerException.
                throw null;
            case 1:
                return producer.produce();
            default:
                return producer.produce();
        }
    }

    public ResultSupplier(ValueProducer producer, int kind) {
        this.kind = kind;
        this.producer = producer;
    }
}
