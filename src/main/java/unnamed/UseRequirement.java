/*
 * Three-valued requirement marker whose declaration order fixes the ordinals: MustUse 0,
 * ExplicitlyIgnorable 1, Unspecified 2.
 */
package unnamed;

public enum UseRequirement {
    MustUse,
    ExplicitlyIgnorable,
    Unspecified
}
