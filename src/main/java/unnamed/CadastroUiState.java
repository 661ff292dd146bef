/*
 * Holds one immutable snapshot of form input: identity fields, contact data with an email
 * confirmation, disability answers and their option lists, address fields with two boolean flags,
 * password and confirmation, an acceptance flag and three ValidationResult slots. Updates build a
 * new instance, usually through copy, where a bit mask decides field by field whether the old
 * snapshot or the argument wins. The validate methods only read the current fields and return
 * null, a ValidationError carrying a text resource id, or ValidationOk.VALID. equals, hashCode and
 * toString treat every stored field as part of the value, plus a fixed false entry for
 * exibirErroValidacaoCPF that has no field.
 */
package unnamed;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CadastroUiState {
    public static final int $stable;
    /**
     * Must not be null, because hashCode calls its hashCode without a check.
     */
    public final ValidationResult feedbackUI;
    public final String cpf;
    public final String dataNascimento;
    public final String nomeCompleto;
    public final String nomeSocial;
    public final BooleanState genero;
    public final String telefoneCelular;
    public final String email;
    public final String confirmacaoEmail;
    /**
     * Its value is cast to String and matched against "Sim" in validateTipoDeficiencia, so a
     * non-String value there would throw ClassCastException.
     */
    public final BooleanState pessoaComDeficiencia;
    public final BooleanState tipoDeficiencia;
    /**
     * Raw lists stored by reference; copy can replace generoOpcoes and tipoDeficienciasOpcoes but
     * always carries pessoaComDeficienciaOpcoes over from the source state.
     */
    public final List generoOpcoes;
    public final List pessoaComDeficienciaOpcoes;
    public final List tipoDeficienciasOpcoes;
    public final String cep;
    /**
     * Has its own copy bit, 0x10000, separate from cep; validateCep reads only cep.
     */
    public final String ultimoCEPSolicitado;
    public final String logradouro;
    /**
     * Like bairroReadyOnly, compared with == in equals and hashed as 1231 or 1237; copy controls
     * the two flags with bits 0x40000 and 0x400000.
     */
    public final boolean logradouroReadyOnly;
    public final String numero;
    public final String complemento;
    public final String bairro;
    public final boolean bairroReadyOnly;
    public final String municipio;
    public final String senha;
    public final String confirmacaoSenha;
    /**
     * copy never changes this slot; it is always taken from the source state. It must be non-null
     * for hashCode.
     */
    public final ValidationResult feedbackValidacao;
    /**
     * copy either keeps the source value or resets it to ValidationOk.VALID, since it takes no
     * argument for it. It must be non-null for hashCode.
     */
    public final ValidationResult feedbackConfirmacaoCadastro;
    public final boolean aceiteTermosPolitica;

    static {
        ValidationResultCompanion companion = ValidationResult.Companion;
        $stable = 8;
    }

    /**
     * Stores every argument as given, with no checks and no copying of the lists; validation
     * happens only when a validate method is called.
     */
    public CadastroUiState(ValidationResult feedbackUI, String cpf, String dataNascimento, String nomeCompleto, String nomeSocial, BooleanState genero, String telefoneCelular, String email, String confirmacaoEmail, BooleanState pessoaComDeficiencia, BooleanState tipoDeficiencia, List generoOpcoes, List pessoaComDeficienciaOpcoes, List tipoDeficienciasOpcoes, String cep, String ultimoCEPSolicitado, String logradouro, boolean logradouroReadyOnly, String numero, String complemento, String bairro, boolean bairroReadyOnly, String municipio, String senha, String confirmacaoSenha, ValidationResult feedbackValidacao, ValidationResult feedbackConfirmacaoCadastro, boolean aceiteTermosPolitica) {
        this.feedbackUI = feedbackUI;
        this.cpf = cpf;
        this.dataNascimento = dataNascimento;
        this.nomeCompleto = nomeCompleto;
        this.nomeSocial = nomeSocial;
        this.genero = genero;
        this.telefoneCelular = telefoneCelular;
        this.email = email;
        this.confirmacaoEmail = confirmacaoEmail;
        this.pessoaComDeficiencia = pessoaComDeficiencia;
        this.tipoDeficiencia = tipoDeficiencia;
        this.generoOpcoes = generoOpcoes;
        this.pessoaComDeficienciaOpcoes = pessoaComDeficienciaOpcoes;
        this.tipoDeficienciasOpcoes = tipoDeficienciasOpcoes;
        this.cep = cep;
        this.ultimoCEPSolicitado = ultimoCEPSolicitado;
        this.logradouro = logradouro;
        this.logradouroReadyOnly = logradouroReadyOnly;
        this.numero = numero;
        this.complemento = complemento;
        this.bairro = bairro;
        this.bairroReadyOnly = bairroReadyOnly;
        this.municipio = municipio;
        this.senha = senha;
        this.confirmacaoSenha = confirmacaoSenha;
        this.feedbackValidacao = feedbackValidacao;
        this.feedbackConfirmacaoCadastro = feedbackConfirmacaoCadastro;
        this.aceiteTermosPolitica = aceiteTermosPolitica;
    }

    // A set bit in mask keeps the value of the given state instead of the argument.
    public static CadastroUiState copy(CadastroUiState state, ValidationResult feedbackUI, String cpf, String dataNascimento, String nomeCompleto, String nomeSocial, BooleanState genero, String telefoneCelular, String email, String confirmacaoEmail, BooleanState pessoaComDeficiencia, BooleanState tipoDeficiencia, ArrayList generoOpcoes, ArrayList tipoDeficienciasOpcoes, String cep, String ultimoCEPSolicitado, String logradouro, boolean logradouroReadyOnly, String numero, String complemento, String bairro, boolean bairroReadyOnly, String municipio, String senha, String confirmacaoSenha, boolean aceiteTermosPolitica, int mask) {
        // Each field has its own bit, from 0x1 for feedbackUI up to 0x10000000 for
        // aceiteTermosPolitica; bits 0x800, 0x2000 and 0x4000000 are never tested. Example: mask
        // 0x82 keeps cpf (0x2) and email (0x80) from state and takes every other maskable field
        // from the arguments.
        ValidationResult valid = ValidationOk.VALID;
        ValidationResult newFeedbackUI = (mask & 0x1) != 0 ? state.feedbackUI : feedbackUI;
        String newCpf = (mask & 0x2) != 0 ? state.cpf : cpf;
        String newDataNascimento = (mask & 0x4) != 0 ? state.dataNascimento : dataNascimento;
        String newNomeCompleto = (mask & 0x8) != 0 ? state.nomeCompleto : nomeCompleto;
        String newNomeSocial = (mask & 0x10) != 0 ? state.nomeSocial : nomeSocial;
        BooleanState newGenero = (mask & 0x20) != 0 ? state.genero : genero;
        String newTelefoneCelular = (mask & 0x40) != 0 ? state.telefoneCelular : telefoneCelular;
        String newEmail = (mask & 0x80) != 0 ? state.email : email;
        String newConfirmacaoEmail = (mask & 0x100) != 0 ? state.confirmacaoEmail : confirmacaoEmail;
        BooleanState newPessoaComDeficiencia = (mask & 0x200) != 0 ? state.pessoaComDeficiencia : pessoaComDeficiencia;
        BooleanState newTipoDeficiencia = (mask & 0x400) != 0 ? state.tipoDeficiencia : tipoDeficiencia;
        List newGeneroOpcoes = (mask & 0x1000) != 0 ? state.generoOpcoes : generoOpcoes;
        // No argument and no bit exist for this list, so the source list is always reused.
        List newPessoaComDeficienciaOpcoes = state.pessoaComDeficienciaOpcoes;
        List newTipoDeficienciasOpcoes = (mask & 0x4000) != 0 ? state.tipoDeficienciasOpcoes : tipoDeficienciasOpcoes;
        String newCep = (mask & 0x8000) != 0 ? state.cep : cep;
        String newUltimoCEPSolicitado = (mask & 0x10000) != 0 ? state.ultimoCEPSolicitado : ultimoCEPSolicitado;
        String newLogradouro = (mask & 0x20000) != 0 ? state.logradouro : logradouro;
        boolean newLogradouroReadyOnly = (mask & 0x40000) != 0 ? state.logradouroReadyOnly : logradouroReadyOnly;
        String newNumero = (mask & 0x80000) != 0 ? state.numero : numero;
        String newComplemento = (mask & 0x100000) != 0 ? state.complemento : complemento;
        String newBairro = (mask & 0x200000) != 0 ? state.bairro : bairro;
        boolean newBairroReadyOnly = (mask & 0x400000) != 0 ? state.bairroReadyOnly : bairroReadyOnly;
        String newMunicipio = (mask & 0x800000) != 0 ? state.municipio : municipio;
        String newSenha = (mask & 0x1000000) != 0 ? state.senha : senha;
        String newConfirmacaoSenha = (mask & 0x2000000) != 0 ? state.confirmacaoSenha : confirmacaoSenha;
        // Likewise carried over unchanged in every copy.
        ValidationResult newFeedbackValidacao = state.feedbackValidacao;
        // With bit 0x8000000 clear the confirmation feedback becomes VALID instead of coming from
        // an argument, so any copy without that bit clears an earlier confirmation error.
        ValidationResult newFeedbackConfirmacaoCadastro = (mask & 0x8000000) != 0 ? state.feedbackConfirmacaoCadastro : valid;
        boolean newAceiteTermosPolitica = (mask & 0x10000000) != 0 ? state.aceiteTermosPolitica : aceiteTermosPolitica;
        return new CadastroUiState(newFeedbackUI, newCpf, newDataNascimento, newNomeCompleto, newNomeSocial, newGenero, newTelefoneCelular, newEmail, newConfirmacaoEmail, newPessoaComDeficiencia, newTipoDeficiencia, newGeneroOpcoes, newPessoaComDeficienciaOpcoes, newTipoDeficienciasOpcoes, newCep, newUltimoCEPSolicitado, newLogradouro, newLogradouroReadyOnly, newNumero, newComplemento, newBairro, newBairroReadyOnly, newMunicipio, newSenha, newConfirmacaoSenha, newFeedbackValidacao, newFeedbackConfirmacaoCadastro, newAceiteTermosPolitica);
    }

    /**
     * There are three outcomes: null input gives null, a value StringUtils.isBlank reports as
     * blank gives a ValidationError with id 2131886192, and anything else gives VALID. Every
     * validator here uses that same id for empty input. Being static, it checks whatever value it
     * is handed, not a field of this state.
     */
    public static ValidationResult validateRequired(String value) {
        if (value == null) {
            return null;
        }
        if (StringUtils.isBlank(value)) {
            return new ValidationError(new TextResource(2131886192), null);
        }
        return ValidationOk.VALID;
    }

    public final ValidationResult validateCep() {
        String cep = this.cep;
        if (cep == null) {
            return null;
        }
        if (StringUtils.isBlank(cep)) {
            return new ValidationError(new TextResource(2131886192), null);
        }
        // The blank check runs first, so "   " gets the empty-input message rather than this one.
        // Length counts every character: "12345678" passes, while "1234567" and "12345-678" (nine
        // characters) both fail with id 2131886202.
        if (cep.length() != 8) {
            return new ValidationError(new TextResource(2131886202), null);
        }
        return ValidationOk.VALID;
    }

    public final ValidationResult validateEmail() {
        // A null confirmation returns null whatever email holds.
        String confirmacaoEmail = this.confirmacaoEmail;
        if (confirmacaoEmail == null) {
            return null;
        }
        String email = this.email;
        if (email != null && email.length() > 0 && !confirmacaoEmail.equals(email)) {
            return new ValidationError(new TextResource(2131886284), null);
        }
        if (StringUtils.isBlank(confirmacaoEmail)) {
            return new ValidationError(new TextResource(2131886192), null);
        }
        return ValidationOk.VALID;
    }

    /**
     * Follows the same order as validateEmail, with id 2131886650 for a mismatch. Password "abc1"
     * with confirmation "abc2" fails, and with an empty password any non-blank confirmation
     * passes.
     */
    public final ValidationResult validateSenhaConfirmacao() {
        String confirmacaoSenha = this.confirmacaoSenha;
        if (confirmacaoSenha == null) {
            return null;
        }
        String senha = this.senha;
        if (senha != null && senha.length() > 0 && !confirmacaoSenha.equals(senha)) {
            return new ValidationError(new TextResource(2131886650), null);
        }
        if (StringUtils.isBlank(confirmacaoSenha)) {
            return new ValidationError(new TextResource(2131886192), null);
        }
        return ValidationOk.VALID;
    }

    public final ValidationResult validateDataNascimento() {
        String dataNascimento = this.dataNascimento;
        if (dataNascimento == null) {
            return null;
        }
        if (StringUtils.isBlank(dataNascimento)) {
            return new ValidationError(new TextResource(2131886192), null);
        }
        // The value must be day, month and year as digits with no separators, e.g. "15081990". A
        // new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // calls.
        DateFormat format = new SimpleDateFormat("ddMMyyyy", Locale.getDefault());
        // With leniency off, an out-of-range part such as "31021990" (31 February) throws
        // ParseException and returns id 2131886268 instead of rolling over into March.
        format.setLenient(false);
        try {
            // The parsed Date is discarded; only whether parsing throws matters.
            format.parse(dataNascimento);
        }
        catch (ParseException parseException) {
            return new ValidationError(new TextResource(2131886268), null);
        }
        return ValidationOk.VALID;
    }

    public final ValidationResult validateTipoDeficiencia() {
        ValidationOk result = null;
        BooleanState tipoDeficiencia = this.tipoDeficiencia;
        String tipo = tipoDeficiencia != null ? (String) tipoDeficiencia.value : null;
        BooleanState pessoaComDeficiencia = this.pessoaComDeficiencia;
        // Only an answer matching "Sim" makes the type required; other answers return VALID
        // without looking at the type. Inside this branch, a null type (or a null tipoDeficiencia
        // state) returns null, a blank type returns the empty-input error, and anything else
        // returns VALID.
        if (ListUtils.equal(pessoaComDeficiencia != null ? (String) pessoaComDeficiencia.value : null, "Sim")) {
            if (tipo != null) {
                if (StringUtils.isBlank(tipo)) {
                    return new ValidationError(new TextResource(2131886192), null);
                }
                result = ValidationOk.VALID;
            }
            return result;
        }
        return ValidationOk.VALID;
    }

    /**
     * Compares every stored field in declaration order, booleans with == and the rest through
     * ListUtils.equal, and returns false at the first difference.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CadastroUiState)) {
            return false;
        }
        object = (CadastroUiState)object;
        if (!ListUtils.equal(this.feedbackUI, ((CadastroUiState)object).feedbackUI)) {
            return false;
        }
        if (!ListUtils.equal(this.cpf, ((CadastroUiState)object).cpf)) {
            return false;
        }
        if (!ListUtils.equal(this.dataNascimento, ((CadastroUiState)object).dataNascimento)) {
            return false;
        }
        if (!ListUtils.equal(this.nomeCompleto, ((CadastroUiState)object).nomeCompleto)) {
            return false;
        }
        if (!ListUtils.equal(this.nomeSocial, ((CadastroUiState)object).nomeSocial)) {
            return false;
        }
        if (!ListUtils.equal(this.genero, ((CadastroUiState)object).genero)) {
            return false;
        }
        if (!ListUtils.equal(this.telefoneCelular, ((CadastroUiState)object).telefoneCelular)) {
            return false;
        }
        if (!ListUtils.equal(this.email, ((CadastroUiState)object).email)) {
            return false;
        }
        if (!ListUtils.equal(this.confirmacaoEmail, ((CadastroUiState)object).confirmacaoEmail)) {
            return false;
        }
        if (!ListUtils.equal(this.pessoaComDeficiencia, ((CadastroUiState)object).pessoaComDeficiencia)) {
            return false;
        }
        if (!ListUtils.equal(this.tipoDeficiencia, ((CadastroUiState)object).tipoDeficiencia)) {
            return false;
        }
        if (!ListUtils.equal(this.generoOpcoes, ((CadastroUiState)object).generoOpcoes)) {
            return false;
        }
        if (!ListUtils.equal(this.pessoaComDeficienciaOpcoes, ((CadastroUiState)object).pessoaComDeficienciaOpcoes)) {
            return false;
        }
        if (!ListUtils.equal(this.tipoDeficienciasOpcoes, ((CadastroUiState)object).tipoDeficienciasOpcoes)) {
            return false;
        }
        if (!ListUtils.equal(this.cep, ((CadastroUiState)object).cep)) {
            return false;
        }
        if (!ListUtils.equal(this.ultimoCEPSolicitado, ((CadastroUiState)object).ultimoCEPSolicitado)) {
            return false;
        }
        if (!ListUtils.equal(this.logradouro, ((CadastroUiState)object).logradouro)) {
            return false;
        }
        if (this.logradouroReadyOnly != ((CadastroUiState)object).logradouroReadyOnly) {
            return false;
        }
        if (!ListUtils.equal(this.numero, ((CadastroUiState)object).numero)) {
            return false;
        }
        if (!ListUtils.equal(this.complemento, ((CadastroUiState)object).complemento)) {
            return false;
        }
        if (!ListUtils.equal(this.bairro, ((CadastroUiState)object).bairro)) {
            return false;
        }
        if (this.bairroReadyOnly != ((CadastroUiState)object).bairroReadyOnly) {
            return false;
        }
        if (!ListUtils.equal(this.municipio, ((CadastroUiState)object).municipio)) {
            return false;
        }
        if (!ListUtils.equal(this.senha, ((CadastroUiState)object).senha)) {
            return false;
        }
        if (!ListUtils.equal(this.confirmacaoSenha, ((CadastroUiState)object).confirmacaoSenha)) {
            return false;
        }
        if (!ListUtils.equal(this.feedbackValidacao, ((CadastroUiState)object).feedbackValidacao)) {
            return false;
        }
        if (!ListUtils.equal(this.feedbackConfirmacaoCadastro, ((CadastroUiState)object).feedbackConfirmacaoCadastro)) {
            return false;
        }
        return this.aceiteTermosPolitica == ((CadastroUiState)object).aceiteTermosPolitica;
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, using 0 for null fields and
     * 1231 or 1237 for true or false, as Boolean.hashCode does. feedbackUI, feedbackValidacao and
     * feedbackConfirmacaoCadastro are dereferenced without a null check, so null in any of them
     * throws NullPointerException here. A field added to equals must be added here too.
     */
    @Override
    public final int hashCode() {
        int result = this.feedbackUI.hashCode() * 31;
        result = (result + (this.cpf == null ? 0 : this.cpf.hashCode())) * 31;
        result = HashUtils.combineString((result + (this.dataNascimento == null ? 0 : this.dataNascimento.hashCode())) * 31, 31, this.nomeCompleto);
        result = (result + (this.nomeSocial == null ? 0 : this.nomeSocial.hashCode())) * 31;
        result = (result + (this.genero == null ? 0 : this.genero.hashCode())) * 31;
        result = (result + (this.telefoneCelular == null ? 0 : this.telefoneCelular.hashCode())) * 31;
        result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
        result = (result + (this.confirmacaoEmail == null ? 0 : this.confirmacaoEmail.hashCode())) * 31;
        result = (result + (this.pessoaComDeficiencia == null ? 0 : this.pessoaComDeficiencia.hashCode())) * 31;
        // 1237 stands for the constant exibirErroValidacaoCPF = false
        result = ((result + (this.tipoDeficiencia == null ? 0 : this.tipoDeficiencia.hashCode())) * 31 + 1237) * 31;
        // The three option lists are folded through HashUtils.combineList, which receives the
        // running result and the multiplier 31.
        result = HashUtils.combineList(this.generoOpcoes, result, 31);
        result = HashUtils.combineList(this.pessoaComDeficienciaOpcoes, result, 31);
        result = HashUtils.combineList(this.tipoDeficienciasOpcoes, result, 31);
        result = (result + (this.cep == null ? 0 : this.cep.hashCode())) * 31;
        result = (result + (this.ultimoCEPSolicitado == null ? 0 : this.ultimoCEPSolicitado.hashCode())) * 31;
        result = ((result + (this.logradouro == null ? 0 : this.logradouro.hashCode())) * 31 + (this.logradouroReadyOnly ? 1231 : 1237)) * 31;
        result = (result + (this.numero == null ? 0 : this.numero.hashCode())) * 31;
        result = (result + (this.complemento == null ? 0 : this.complemento.hashCode())) * 31;
        result = ((result + (this.bairro == null ? 0 : this.bairro.hashCode())) * 31 + (this.bairroReadyOnly ? 1231 : 1237)) * 31;
        result = (result + (this.municipio == null ? 0 : this.municipio.hashCode())) * 31;
        result = (result + (this.senha == null ? 0 : this.senha.hashCode())) * 31;
        result = (result + (this.confirmacaoSenha == null ? 0 : this.confirmacaoSenha.hashCode())) * 31;
        result = (this.feedbackValidacao.hashCode() + result) * 31;
        return (this.feedbackConfirmacaoCadastro.hashCode() + result) * 31 + (this.aceiteTermosPolitica ? 1231 : 1237);
    }

    /**
     * Lists every stored field plus the fixed exibirErroValidacaoCPF=false entry; the prefix is
     * spelled CadastroUIState.
     */
    @Override
    public final String toString() {
        return "CadastroUIState(feedbackUI=" + this.feedbackUI + ", cpf=" + this.cpf + ", dataNascimento=" + this.dataNascimento + ", nomeCompleto=" + this.nomeCompleto + ", nomeSocial=" + this.nomeSocial + ", genero=" + this.genero + ", telefoneCelular=" + this.telefoneCelular + ", email=" + this.email + ", confirmacaoEmail=" + this.confirmacaoEmail + ", pessoaComDeficiencia=" + this.pessoaComDeficiencia + ", tipoDeficiencia=" + this.tipoDeficiencia + ", exibirErroValidacaoCPF=" + false + ", generoOpcoes=" + this.generoOpcoes + ", pessoaComDeficienciaOpcoes=" + this.pessoaComDeficienciaOpcoes + ", tipoDeficienciasOpcoes=" + this.tipoDeficienciasOpcoes + ", cep=" + this.cep + ", ultimoCEPSolicitado=" + this.ultimoCEPSolicitado + ", logradouro=" + this.logradouro + ", logradouroReadyOnly=" + this.logradouroReadyOnly + ", numero=" + this.numero + ", complemento=" + this.complemento + ", bairro=" + this.bairro + ", bairroReadyOnly=" + this.bairroReadyOnly + ", municipio=" + this.municipio + ", senha=" + this.senha + ", confirmacaoSenha=" + this.confirmacaoSenha + ", feedbackValidacao=" + this.feedbackValidacao + ", feedbackConfirmacaoCadastro=" + this.feedbackConfirmacaoCadastro + ", aceiteTermosPolitica=" + this.aceiteTermosPolitica + ")";
    }
}
