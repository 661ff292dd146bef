/*
 * Holds the preferences screen state: a FeedbackUI paired with a preferences list, with equals,
 * hashCode and toString computed over both fields. copy$default builds a new instance, taking each
 * field from its argument or, when that field's mask bit is set, from the existing state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PreferenciasUiState {
    public static final int $stable = 8;
    public final FeedbackUI feedbackUi;
    public final List preferencias;

    /**
     * Bit 1 keeps the old feedbackUi and bit 2 keeps the old list; for example, mask 2 with a new
     * FeedbackUI yields that FeedbackUI plus the original preferencias, and mask 3 copies both old
     * fields.
     */
    public static PreferenciasUiState copy$default(PreferenciasUiState preferenciasUiState, FeedbackUI feedbackUi, ArrayList preferencias, int mask) {
        List list = preferencias;
        if ((mask & 1) != 0) {
            feedbackUi = preferenciasUiState.feedbackUi;
        }
        if ((mask & 2) != 0) {
            list = preferenciasUiState.preferencias;
        }
        return new PreferenciasUiState(feedbackUi, list);
    }

    public String toString() {
        return "PreferenciasScreenUIState(feedbackUI=" + this.feedbackUi + ", preferencias=" + this.preferencias + ')';
    }

    public int hashCode() {
        // Combines the two field hashes as feedback*31 + list; a null field throws
        // NullPointerException here, since the constructor does not check its arguments.
        return (this.feedbackUi.hashCode() * 31) + this.preferencias.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreferenciasUiState)) {
            return false;
        }
        PreferenciasUiState preferenciasUiState = (PreferenciasUiState) other;
        // Both fields are compared through sp2.n, and the fields must match in both positions for
        // the states to be equal.
        return sp2.n(this.feedbackUi, preferenciasUiState.feedbackUi) && sp2.n(this.preferencias, preferenciasUiState.preferencias);
    }

    public PreferenciasUiState(FeedbackUI feedbackUI, List preferencias) {
        this.feedbackUi = feedbackUI;
        this.preferencias = preferencias;
    }
}
