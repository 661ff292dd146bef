/*
 * Two constants, READ_ONLY and MUTABLE, with no fields or behavior of their own.
 */
package unnamed;

public enum Mutability {
    READ_ONLY,
    MUTABLE;

    Mutability() {
    }
}
