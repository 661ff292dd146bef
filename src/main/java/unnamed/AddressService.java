/*
 * Declares two lookups that take a continuation: one by a string and two nullable Doubles, and one
 * by two doubles.
 */
package unnamed;

public interface AddressService {
    Object buscarEnderecos(String str, Double d, Double d2, SuspendContinuation continuation);

    Object geocodificarReverso(double d, double d2, SuspendContinuation continuation);
}
