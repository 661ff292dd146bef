/*
 * ServicoState variant carrying one required occurrence code; equality and hashing depend on that
 * code alone.
 */
package unnamed;

public final class ExtratoServicoRoute extends ServicoState {
    public final String codigoOcorrencia;

    public ExtratoServicoRoute(String codigoOcorrencia) {
        super();
        // Throws NullPointerException on a null code, which lets hashCode call it directly.
        codigoOcorrencia.getClass();
        this.codigoOcorrencia = codigoOcorrencia;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtratoServicoRoute)) {
            return false;
        }
        ExtratoServicoRoute route = (ExtratoServicoRoute) other;
        return sp2.n(this.codigoOcorrencia, route.codigoOcorrencia);
    }

    @Override
    public final int hashCode() {
        return this.codigoOcorrencia.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is NavegarExtratoServico, not the class name.
        return StackTraceHelper.concat("NavegarExtratoServico(codigoOcorrencia=", this.codigoOcorrencia, ")");
    }
}
