/*
 * A value type that pairs a code with a name, with equality, hashing and a labelled string built
 * from both fields.
 */
package unnamed;

public final class GenderOption {
    public final String codigo;
    public final String nome;

    public GenderOption(String codigo, String nome) {
        this.codigo = codigo;
        this.nome = nome;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenderOption)) {
            return false;
        }
        GenderOption genderOption = (GenderOption) obj;
        // Both fields are dereferenced directly, so equals throws if either field of this object
        // is null.
        return this.codigo.equals(genderOption.codigo) && this.nome.equals(genderOption.nome);
    }

    @Override
    public final int hashCode() {
        // The hash is codigo's hash times 31 plus nome's hash; for example, hashes 2 and 5 give
        // 2*31+5 = 67.
        return this.nome.hashCode() + (this.codigo.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return SharedHelpers.concatFive("Sexo(codigo=", this.codigo, ", nome=", this.nome, ")");
    }
}
