/*
 * Immutable UI state for a municipality's services screen: the municipality's code, name, icon and
 * colour, a login flag, search text, feedback and the list of services. copy builds a changed
 * state: it always keeps the first four fields and picks each of the other four by a mask bit.
 * filterServicos applies the search text to the services. equals, hashCode and toString cover all
 * eight fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MunicipioServicosState {
    /**
     * Fixed to 8 in the static block. Reading FeedbackUI.Companion there first forces FeedbackUI
     * to initialize before this class finishes initializing.
     */
    public static final int $stable;
    public final long codigoMunicipio;
    public final String nomeMunicipio;
    public final String iconeMunicipio;
    /**
     * The colour is held as a packed long, compared with ColorValues.sameColor and printed through
     * ColorValues.toDisplayString.
     */
    public final long corMunicipio;
    public final boolean estaAutenticado;
    public final String valorBusca;
    public final FeedbackUI feedbackUI;
    public final List servicos;

    static {
        FeedbackUICompanion companion = FeedbackUI.Companion;
        $stable = 8;
    }

    public MunicipioServicosState(long codigoMunicipio, String nomeMunicipio, String iconeMunicipio, long corMunicipio, boolean estaAutenticado, String valorBusca, FeedbackUI feedbackUI, List servicos) {
        this.codigoMunicipio = codigoMunicipio;
        this.nomeMunicipio = nomeMunicipio;
        this.iconeMunicipio = iconeMunicipio;
        this.corMunicipio = corMunicipio;
        this.estaAutenticado = estaAutenticado;
        this.valorBusca = valorBusca;
        this.feedbackUI = feedbackUI;
        this.servicos = servicos;
    }

    // Bits 0x10..0x80 of mask keep the current value instead of the given one.
    public static MunicipioServicosState copy(MunicipioServicosState state, boolean estaAutenticado, String valorBusca, FeedbackUI feedbackUI, ArrayList servicos, int mask) {
        // The code, name, icon and colour always come from the source state, whatever the mask
        // holds.
        long codigo = state.codigoMunicipio;
        String nome = state.nomeMunicipio;
        String icone = state.iconeMunicipio;
        long cor = state.corMunicipio;
        // For example, mask 48 (16 + 32) keeps the current login flag and search text and takes
        // the given feedback and services.
        boolean newEstaAutenticado = (mask & 16) != 0 ? state.estaAutenticado : estaAutenticado;
        String newValorBusca = (mask & 32) != 0 ? state.valorBusca : valorBusca;
        FeedbackUI newFeedbackUI = (mask & 64) != 0 ? state.feedbackUI : feedbackUI;
        List newServicos = (mask & 128) != 0 ? state.servicos : servicos;
        return new MunicipioServicosState(codigo, nome, icone, cor, newEstaAutenticado, newValorBusca, newFeedbackUI, newServicos);
    }

    public final ArrayList filterServicos() {
        // A new list is built on each call and keeps the order of servicos; the stored list is
        // never changed.
        ArrayList filtered = new ArrayList();
        for (Object servico : this.servicos) {
            // Every element is cast to AttachmentSpec, so servicos must hold only that type. The
            // element's nome is matched against valorBusca with true as the third argument to
            // StringUtils.contains.
            if (StringUtils.contains(((AttachmentSpec) servico).nome, this.valorBusca, true)) {
                filtered.add(servico);
            }
        }
        return filtered;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MunicipioServicosState) {
            MunicipioServicosState other = (MunicipioServicosState) obj;
            // Strings are compared with equals, the colour with ColorValues.sameColor, and the
            // feedback and services through sp2.n. The three string fields of this object must
            // therefore be non-null.
            if (this.codigoMunicipio == other.codigoMunicipio && this.nomeMunicipio.equals(other.nomeMunicipio) && this.iconeMunicipio.equals(other.iconeMunicipio) && ColorValues.sameColor(this.corMunicipio, other.corMunicipio) && this.estaAutenticado == other.estaAutenticado && this.valorBusca.equals(other.valorBusca) && sp2.n(this.feedbackUI, other.feedbackUI) && sp2.n(this.servicos, other.servicos)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long codigo = this.codigoMunicipio;
        int colorStable = ColorValues.stableFlag;
        // Fields are folded in declaration order with multiplier 31. The long code enters as its
        // high and low halves XORed, the colour through StringBuilderUtils.combineLong, and the
        // flag as 1231 for true or 1237 for false.
        return this.servicos.hashCode() + ((this.feedbackUI.hashCode() + HashUtils.combine((StringBuilderUtils.combineLong(HashUtils.combine(HashUtils.combine(((int) (codigo ^ (codigo >>> 32))) * 31, 31, this.nomeMunicipio), 31, this.iconeMunicipio), 31, this.corMunicipio) + (this.estaAutenticado ? 1231 : 1237)) * 31, 31, this.valorBusca)) * 31);
    }

    @Override
    public final String toString() {
        String colorText = ColorValues.toDisplayString(this.corMunicipio);
        // The printed label is ServicosMunicipioScreenUIState rather than the class name, and the
        // colour is shown in its display form.
        StringBuilder builder = ColumnSpacer.startBuilder(this.codigoMunicipio, "ServicosMunicipioScreenUIState(codigoMunicipio=", ", nomeMunicipio=", this.nomeMunicipio);
        StringBuilderUtils.appendTwoPairs(builder, ", iconeMunicipio=", this.iconeMunicipio, ", corMunicipio=", colorText);
        builder.append(", estaAutenticado=");
        builder.append(this.estaAutenticado);
        builder.append(", valorBusca=");
        builder.append(this.valorBusca);
        builder.append(", feedbackUI=");
        builder.append(this.feedbackUI);
        builder.append(", servicos=");
        builder.append(this.servicos);
        builder.append(")");
        return builder.toString();
    }
}
