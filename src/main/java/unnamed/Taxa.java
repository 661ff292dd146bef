/*
 * Immutable name and value pair for a fee, with value equality over both strings.
 */
package unnamed;

public final class Taxa {

    public final String nomeTaxa;
    public final String valorTaxa;

    public Taxa(String nomeTaxa, String valorTaxa) {
        this.nomeTaxa = nomeTaxa;
        this.valorTaxa = valorTaxa;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Taxa) {
                Taxa taxa = (Taxa) o;
                // Both fields are dereferenced here and in hashCode, so they are expected to be
                // non-null.
                if (nomeTaxa.equals(taxa.nomeTaxa) && valorTaxa.equals(taxa.valorTaxa)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 × the hash of nomeTaxa plus the hash of valorTaxa, over the same two fields
        // that equals compares.
        return valorTaxa.hashCode() + nomeTaxa.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return SharedHelpers.concatFive("Taxa(nomeTaxa=", nomeTaxa, ", valorTaxa=", valorTaxa, ")");
    }
}
