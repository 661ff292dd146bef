/*
 * Immutable state for a change-password form: current password, new password, its confirmation, a
 * login flag and a required feedback value. copy builds variants field by field under a bitmask.
 * The two validators turn the new password and its confirmation into null, ValidationOk or a
 * ValidationError. equals, hashCode and toString cover all five fields.
 */
package unnamed;

public final class AlterarSenhaUIState {
    public static final int $stable;
    public final String confirmacaoSenhaNova;
    public final boolean estaAutenticadoGovBr;
    public final FeedbackState feedbackUI;
    public final String senhaAtual;
    public final String senhaNova;

    static {
        FeedbackStateCompanion companion = FeedbackState.Companion;
        $stable = 8;
    }

    public AlterarSenhaUIState(String senhaAtual, String senhaNova, String confirmacaoSenhaNova, boolean estaAutenticadoGovBr, FeedbackState feedbackUI) {
        // Throws NullPointerException on a null feedbackUI, so hashCode can call
        // feedbackUI.hashCode() without a check; the three strings may be null.
        feedbackUI.getClass();
        this.senhaAtual = senhaAtual;
        this.senhaNova = senhaNova;
        this.confirmacaoSenhaNova = confirmacaoSenhaNova;
        this.estaAutenticadoGovBr = estaAutenticadoGovBr;
        this.feedbackUI = feedbackUI;
    }

    // Each set bit of the mask keeps the matching value of the given state.
    public static AlterarSenhaUIState copy(AlterarSenhaUIState state, String senhaAtual, String senhaNova, String confirmacaoSenhaNova, boolean estaAutenticadoGovBr, FeedbackState feedbackUI, int mask) {
        // Example: mask 17 (1 + 16) takes senhaAtual and feedbackUI from state and the other three
        // values from the arguments, while mask 0 ignores state entirely.
        if ((mask & 1) != 0) {
            senhaAtual = state.senhaAtual;
        }
        if ((mask & 2) != 0) {
            senhaNova = state.senhaNova;
        }
        if ((mask & 4) != 0) {
            confirmacaoSenhaNova = state.confirmacaoSenhaNova;
        }
        if ((mask & 8) != 0) {
            estaAutenticadoGovBr = state.estaAutenticadoGovBr;
        }
        if ((mask & 16) != 0) {
            feedbackUI = state.feedbackUI;
        }
        return new AlterarSenhaUIState(senhaAtual, senhaNova, confirmacaoSenhaNova, estaAutenticadoGovBr, feedbackUI);
    }

    public static FeedbackState validateSenhaNova(String senha) {
        // A null password means there is nothing to validate yet, so no feedback is returned
        // rather than an error.
        if (senha == null) {
            return null;
        }
        return wo5.M(senha) ? new ValidationError(new TextResource(2131886192), null) : ValidationOk.INSTANCE;
    }

    public final FeedbackState validateConfirmacaoSenha() {
        String confirmacao = this.confirmacaoSenhaNova;
        if (confirmacao == null) {
            return null;
        }
        String senhaNova = this.senhaNova;
        // A mismatch is reported only when senhaNova is non-empty; otherwise, or when both match,
        // the confirmation gets the same wo5.M check as validateSenhaNova. Example: senhaNova
        // "abc" with confirmation "abd" yields the mismatch error, while an empty senhaNova skips
        // the comparison.
        return (senhaNova == null || senhaNova.length() <= 0 || confirmacao.equals(senhaNova)) ? wo5.M(confirmacao) ? new ValidationError(new TextResource(2131886192), null) : ValidationOk.INSTANCE : new ValidationError(new TextResource(2131886650), null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlterarSenhaUIState)) {
            return false;
        }
        AlterarSenhaUIState alterarSenhaUIState = (AlterarSenhaUIState) other;
        return sp2.n(this.senhaAtual, alterarSenhaUIState.senhaAtual) && sp2.n(this.senhaNova, alterarSenhaUIState.senhaNova) && sp2.n(this.confirmacaoSenhaNova, alterarSenhaUIState.confirmacaoSenhaNova) && this.estaAutenticadoGovBr == alterarSenhaUIState.estaAutenticadoGovBr && sp2.n(this.feedbackUI, alterarSenhaUIState.feedbackUI);
    }

    @Override
    public final int hashCode() {
        String atual = this.senhaAtual;
        // Standard 31-multiplier hash over the fields in declaration order, with null strings
        // counting 0 and the flag using Boolean's 1231/1237 values, covering the same fields that
        // equals compares.
        int hash = (atual == null ? 0 : atual.hashCode()) * 31;
        String nova = this.senhaNova;
        int hash2 = (hash + (nova == null ? 0 : nova.hashCode())) * 31;
        String confirmacao = this.confirmacaoSenhaNova;
        return this.feedbackUI.hashCode() + ((((hash2 + (confirmacao != null ? confirmacao.hashCode() : 0)) * 31) + (this.estaAutenticadoGovBr ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        String atual = this.senhaAtual;
        String nova = this.senhaNova;
        String confirmacao = this.confirmacaoSenhaNova;
        boolean autenticado = this.estaAutenticadoGovBr;
        FeedbackState feedback = this.feedbackUI;
        StringBuilder builder = ColumnSpacer.begin("AlterarSenhaUIState(senhaAtual=", atual, ", senhaNova=", nova, ", confirmacaoSenhaNova=");
        builder.append(confirmacao);
        builder.append(", estaAutenticadoGovBr=");
        builder.append(autenticado);
        builder.append(", feedbackUI=");
        builder.append(feedback);
        builder.append(")");
        return builder.toString();
    }
}
