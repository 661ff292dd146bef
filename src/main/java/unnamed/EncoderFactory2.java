/*
 * Builds Encoder2 instances for a fixed set of supported encodings, handing every encoder the same
 * settings and registry objects.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactory2 implements EncoderFactory {
    public final EncoderRegistry registry;
    public final Set encodings;
    public final EncoderSettings settings;

    public EncoderFactory2(Set encodings, EncoderSettings settings, EncoderRegistry registry) {
        this.encodings = encodings;
        this.settings = settings;
        this.registry = registry;
    }

    public Encoder2 createEncoder(String transportName, Encoding encoding, DispatcherProvider dispatchers) {
        // An encoding outside the set is refused with an IllegalArgumentException whose message
        // lists the supported ones.
        if (!this.encodings.contains(encoding)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, this.encodings));
        } else {
            return new Encoder2(this.settings, transportName, encoding, dispatchers, this.registry, 11);
        }
    }
}
