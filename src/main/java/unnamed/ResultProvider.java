package unnamed;

/**
 * Adds nothing to ProviderBase and serves only as its own type.
 */
public interface ResultProvider extends ProviderBase {}
