/*
 * Immutable form state for an account-activation screen: CPF, password, email and email
 * confirmation, plus a feedback value. copy$default rebuilds a state, taking from the old instance
 * each field whose bit is set in flags. The two validators turn the email text into a FeedbackUi:
 * null while the field is still null, an error for blank or mismatched input, and
 * SyncMessages.INSTANCE otherwise.
 */
package unnamed;

public final class AtivarContaScreenUiState {
    public static final int FIELD_COUNT;

    public final String cpf;
    public final String senha;
    public final String email;
    public final String confirmacaoEmail;
    public final FeedbackUi feedbackUi;

    static {
        FeedbackUiCompanion companion = FeedbackUi.Companion;
        FIELD_COUNT = 8;
    }

    public AtivarContaScreenUiState(String cpf, String senha, String email, String confirmacaoEmail, FeedbackUi feedbackUI) {
        this.cpf = cpf;
        this.senha = senha;
        this.email = email;
        this.confirmacaoEmail = confirmacaoEmail;
        this.feedbackUi = feedbackUI;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 select cpf, senha, email, confirmacaoEmail and feedbackUi, and a set
     * bit discards the passed argument in favour of the instance's value. For example, flags 5
     * keeps cpf and email from instance and uses the given senha, confirmacaoEmail and feedbackUi.
     */
    public static AtivarContaScreenUiState copy$default(
            AtivarContaScreenUiState instance,
            String cpf,
            String senha,
            String email,
            String confirmacaoEmail,
            FeedbackUi feedbackUi,
            int flags
    ) {
        if ((flags & 1) != 0) {
            cpf = instance.cpf;
        }
        if ((flags & 2) != 0) {
            senha = instance.senha;
        }
        if ((flags & 4) != 0) {
            email = instance.email;
        }
        if ((flags & 8) != 0) {
            confirmacaoEmail = instance.confirmacaoEmail;
        }
        if ((flags & 16) != 0) {
            feedbackUi = instance.feedbackUi;
        }
        instance.getClass();
        // getClass() on a null reference throws NullPointerException, so a null feedbackUi,
        // whether passed in or copied, stops here before the constructor runs.
        feedbackUi.getClass();
        return new AtivarContaScreenUiState(cpf, senha, email, confirmacaoEmail, feedbackUi);
    }

    /**
     * A null email yields null rather than feedback, and text that StringSplitter.isBlank judges
     * blank yields the required-field error.
     */
    public static FeedbackUi validateEmail(String email) {
        if (email == null) {
            return null;
        }
        return StringSplitter.isBlank(email)
                ? new ValidationError(new TextResource(R.string.campo_obrigatorio), null)
                : SyncMessages.INSTANCE;
    }

    public final FeedbackUi validateConfirmacaoEmail() {
        String confirmation = confirmacaoEmail;
        if (confirmation == null) {
            return null;
        }
        // The mismatch check runs before the blank check, so a blank confirmation against a
        // non-empty email reports the mismatch and not the required-field error; with email null
        // or empty, only blankness is checked.
        String email = this.email;

        // Validação de coincidência entre email e confirmação de email
        if (email != null && email.length() > 0 && !confirmation.equals(email)) {
            return new ValidationError(new TextResource(R.string.email_nao_confere), null);
        }

        // Validação campo obrigatório
        if (StringSplitter.isBlank(confirmation)) {
            return new ValidationError(new TextResource(R.string.campo_obrigatorio), null);
        }

        return SyncMessages.INSTANCE;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AtivarContaScreenUiState)) return false;

        AtivarContaScreenUiState that = (AtivarContaScreenUiState) obj;

        if (!ComparisonUtils.areEqual(this.cpf, that.cpf)) return false;
        if (!ComparisonUtils.areEqual(this.senha, that.senha)) return false;
        if (!ComparisonUtils.areEqual(this.email, that.email)) return false;
        if (!ComparisonUtils.areEqual(this.confirmacaoEmail, that.confirmacaoEmail)) return false;
        if (!ComparisonUtils.areEqual(this.feedbackUi, that.feedbackUi)) return false;

        return true;
    }

    public final int hashCode() {
        int result = cpf == null ? 0 : cpf.hashCode();
        result = result * 31;
        result += senha == null ? 0 : senha.hashCode();
        result = result * 31;
        result += email == null ? 0 : email.hashCode();
        result = result * 31;
        result += confirmacaoEmail == null ? 0 : confirmacaoEmail.hashCode();
        result = result * 31;
        // This is a 31-multiplier hash over the five fields in declaration order, with a null
        // string among the first four counting as 0.
        result += feedbackUi.hashCode();
        return result;
    }

    public final String toString() {
        return "AtivarContaScreenUIState(cpf=" + cpf +
                ", senha=" + senha +
                ", email=" + email +
                ", confirmacaoEmail=" + confirmacaoEmail +
                ", feedbackUI=" + feedbackUi + ")";
    }
}
