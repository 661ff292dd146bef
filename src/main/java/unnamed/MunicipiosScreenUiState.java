/*
 * Immutable screen state for a municipality list: feedback, a login flag, the full list, the
 * current search text and an optional user image. copy builds a changed state from a bitmask of
 * fields to keep. filterMunicipios derives the visible list from the search text on each call
 * instead of storing it. equals, hashCode and toString cover all five fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MunicipiosScreenUiState {
    public static final int $stable = 8;
    public final FeedbackUi feedbackUi;
    public final boolean authenticated;
    public final List municipios;
    public final String searchValue;
    public final ProfileImage user;

    public MunicipiosScreenUiState(FeedbackUi feedbackUI, boolean aestaAutenticado, List municipios, String valorBusca, ProfileImage usuario) {
        // Only feedbackUi and municipios are null-checked here, so searchValue and user may be
        // null through this constructor.
        feedbackUI.getClass();
        municipios.getClass();
        this.feedbackUi = feedbackUI;
        this.authenticated = aestaAutenticado;
        this.municipios = municipios;
        this.searchValue = valorBusca;
        this.user = usuario;
    }

    /**
     * Each set bit in i keeps the instance's field instead of the argument: 1 feedbackUi, 2
     * authenticated, 4 municipios, 8 searchValue, 16 user. Example: i = 23 keeps everything except
     * searchValue, which takes valorBusca.
     */
    public static MunicipiosScreenUiState copy(MunicipiosScreenUiState instance, FeedbackUi feedbackUI, boolean aestaAutenticado, ArrayList arrayList, String valorBusca, ProfileImage usuario, int i) {
        FeedbackUi fUi = (i & 1) != 0 ? instance.feedbackUi : feedbackUI;
        boolean estaAutenticado = (i & 2) != 0 ? instance.authenticated : aestaAutenticado;
        List municipios = (i & 4) != 0 ? instance.municipios : arrayList;
        String vBusca = (i & 8) != 0 ? instance.searchValue : valorBusca;
        ProfileImage pImage = (i & 16) != 0 ? instance.user : usuario;
        instance.getClass();
        fUi.getClass();
        municipios.getClass();
        // Unlike the constructor, copy rejects a null searchValue with a NullPointerException.
        vBusca.getClass();
        return new MunicipiosScreenUiState(fUi, estaAutenticado, municipios, vBusca, pImage);
    }

    public final ArrayList filterMunicipios() {
        ArrayList result = new ArrayList();
        for (Object next : this.municipios) {
            // Every element must be a RouteParams, or the cast throws. Elements whose name passes
            // StringUtils.containsIgnoreCase against searchValue are kept in list order.
            if (StringUtils.containsIgnoreCase(((RouteParams) next).name, this.searchValue, true)) {
                result.add(next);
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MunicipiosScreenUiState)) {
            return false;
        }
        MunicipiosScreenUiState other = (MunicipiosScreenUiState) obj;
        return ListUtils.isEqual(this.feedbackUi, other.feedbackUi) && this.authenticated == other.authenticated && ListUtils.isEqual(this.municipios, other.municipios) && ListUtils.isEqual(this.searchValue, other.searchValue) && ListUtils.isEqual(this.user, other.user);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, and a null user
        // contributes 0.
        int hashCode = (HashUtils.combineHash(HashUtils.combineList(this.municipios, ((this.feedbackUi.hashCode() * 31) + (this.authenticated ? 1231 : 1237)) * 31, 31), 31, this.searchValue)) + (this.user == null ? 0 : this.user.hashCode());
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("MunicipiosScreenUIState(feedbackUI=");
        stringBuilder.append(this.feedbackUi);
        stringBuilder.append(", estaAutenticado=");
        stringBuilder.append(this.authenticated);
        stringBuilder.append(", municipios=");
        stringBuilder.append(this.municipios);
        stringBuilder.append(", valorBusca=");
        stringBuilder.append(this.searchValue);
        stringBuilder.append(", usuario=");
        stringBuilder.append(this.user);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
