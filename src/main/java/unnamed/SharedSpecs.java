/*
 * Three specs are built once at class load, and derivedSpec comes from fallbackSpec, so the
 * declaration order matters.
 */
package unnamed;

public abstract class SharedSpecs {
    public static final SharedSpec defaultSpec = SpecFactory.create();
    public static final SharedSpec fallbackSpec = SpecFactory.create();
    public static final SharedSpec derivedSpec = SpecFactory.derive(SharedSpecs.fallbackSpec);
}
