/*
 * Immutable record of a user's account data: names, contact details, address, tax id, disability
 * data, avatar, password, notifications and documents. The primary constructor stores each
 * argument as given and sets country to the empty string. The shorter constructor fills the
 * remaining fields with empty defaults before delegating to it. isComplete judges completeness
 * from nine of the fields, while equals, hashCode and toString cover all twenty-five fields in
 * declaration order.
 */
package unnamed;

import java.util.List;

public final class UserProfile {

    /**
     * hashCode calls hashCode on this field directly, so it must be non-null whenever the profile
     * is hashed.
     */
    public final GovBrAuthentication govBrAccount;
    public final String fullName;
    public final String socialName;
    public final String email;
    public final String birthDate;
    public final String gender;
    public final String taxId;
    /**
     * Plain boolean, so unlike hasDisability it has no unset state.
     */
    public final boolean taxValidated;
    public final String street;
    public final String streetNumber;
    public final String district;
    public final String city;
    public final String zipCode;
    public final String state;
    public final String country;
    public final String complement;
    public final Disability disability;
    /**
     * Nullable Boolean: null means not answered and makes isComplete false, while FALSE counts as
     * answered.
     */
    public final Boolean hasDisability;
    public final Avatar avatar;
    public final String cellPhone;
    public final String cellAreaCode;
    public final String password;
    /**
     * Hashed through HashUtils.combineList, while documents is hashed by its own hashCode.
     */
    public final List notifications;
    public final String deletionRequest;
    /**
     * Its hashCode is called directly at the end of hashCode, so a null list cannot be hashed.
     */
    public final List documents;

    /**
     * The shorter constructor relies on this parameter order: estado sits right after cep, and
     * avatar right after possuiDeficiencia.
     */
    public UserProfile(GovBrAuthentication govBr, String nomeCompleto, String nomeSocial,
                       String email, String dataNascimento, String sexo, String cpf,
                       boolean validadoReceita, String logradouro, String numero,
                       String bairro, String municipio, String cep, String estado,
                       String complemento, Disability deficiencia,
                       Boolean possuiDeficiencia, Avatar avatar, String celular,
                       String dddTelefoneCelular, String senha, List notificacoes,
                       String solicitacaoDelecao, List documentos) {
        // Each argument is stored as passed, with no trimming or validation, and the lists are
        // kept as the same references.
        this.govBrAccount = govBr;
        this.fullName = nomeCompleto;
        this.socialName = nomeSocial;
        this.email = email;
        this.birthDate = dataNascimento;
        this.gender = sexo;
        this.taxId = cpf;
        this.taxValidated = validadoReceita;
        this.street = logradouro;
        this.streetNumber = numero;
        this.district = bairro;
        this.city = municipio;
        this.zipCode = cep;
        this.state = estado;
        // No constructor takes a country value, so every instance carries the empty string here.
        this.country = "";
        this.complement = complemento;
        this.disability = deficiencia;
        this.hasDisability = possuiDeficiencia;
        this.avatar = avatar;
        this.cellPhone = celular;
        this.cellAreaCode = dddTelefoneCelular;
        this.password = senha;
        this.notifications = notificacoes;
        this.deletionRequest = solicitacaoDelecao;
        this.documents = documentos;
    }

    // True when gender, e-mail, cell phone, the disability flag, CEP, street, district,
    // street number and city are all filled in.
    public final boolean isComplete() {
        // One missing value is enough: with every field filled but hasDisability null, the result
        // is false. Name, birth date, CPF, estado, complemento and the avatar are not consulted,
        // so they may be empty in a complete profile.
        return !(StringSplitter.isNullOrEmpty(gender)
                || StringSplitter.isNullOrEmpty(email)
                || StringSplitter.isNullOrEmpty(cellPhone)
                || hasDisability == null
                || StringSplitter.isNullOrEmpty(zipCode)
                || StringSplitter.isNullOrEmpty(street)
                || StringSplitter.isNullOrEmpty(district)
                || StringSplitter.isNullOrEmpty(streetNumber)
                || StringSplitter.isNullOrEmpty(city));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserProfile)) return false;
        UserProfile that = (UserProfile) o;
        // Fields are compared in declaration order and the first mismatch returns false; reference
        // fields go through ComparisonUtils.areEqual and taxValidated uses !=.
        if (!(ComparisonUtils.areEqual(this.govBrAccount, that.govBrAccount))) return false;
        if (!(ComparisonUtils.areEqual(this.fullName, that.fullName))) return false;
        if (!(ComparisonUtils.areEqual(this.socialName, that.socialName))) return false;
        if (!(ComparisonUtils.areEqual(this.email, that.email))) return false;
        if (!(ComparisonUtils.areEqual(this.birthDate, that.birthDate))) return false;
        if (!(ComparisonUtils.areEqual(this.gender, that.gender))) return false;
        if (!(ComparisonUtils.areEqual(this.taxId, that.taxId))) return false;
        if (this.taxValidated != that.taxValidated) return false;
        if (!(ComparisonUtils.areEqual(this.street, that.street))) return false;
        if (!(ComparisonUtils.areEqual(this.streetNumber, that.streetNumber))) return false;
        if (!(ComparisonUtils.areEqual(this.district, that.district))) return false;
        if (!(ComparisonUtils.areEqual(this.city, that.city))) return false;
        if (!(ComparisonUtils.areEqual(this.zipCode, that.zipCode))) return false;
        if (!(ComparisonUtils.areEqual(this.state, that.state))) return false;
        if (!(ComparisonUtils.areEqual(this.country, that.country))) return false;
        if (!(ComparisonUtils.areEqual(this.complement, that.complement))) return false;
        if (!(ComparisonUtils.areEqual(this.disability, that.disability))) return false;
        if (!(ComparisonUtils.areEqual(this.hasDisability, that.hasDisability))) return false;
        if (!(ComparisonUtils.areEqual(this.avatar, that.avatar))) return false;
        if (!(ComparisonUtils.areEqual(this.cellPhone, that.cellPhone))) return false;
        if (!(ComparisonUtils.areEqual(this.cellAreaCode, that.cellAreaCode))) return false;
        if (!(ComparisonUtils.areEqual(this.password, that.password))) return false;
        if (!(ComparisonUtils.areEqual(this.notifications, that.notifications))) return false;
        if (!(ComparisonUtils.areEqual(this.deletionRequest, that.deletionRequest))) return false;
        if (!(ComparisonUtils.areEqual(this.documents, that.documents))) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash and multiplies by 31, starting from govBrAccount's hash
        // times 31. The result must stay consistent with equals, so a field added to one needs
        // adding to the other.
        int result = this.govBrAccount.hashCode() * 31;
        result = HashUtils.combine(result, 31, this.fullName);
        result = HashUtils.combine(result, 31, this.socialName);
        result = HashUtils.combine(result, 31, this.email);
        result = HashUtils.combine(result, 31, this.birthDate);
        result = HashUtils.combine(result, 31, this.gender);
        result = HashUtils.combine(result, 31, this.taxId);
        // Adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses, then
        // multiplies by 31.
        result = (result + (this.taxValidated ? 1231 : 1237)) * 31;
        result = HashUtils.combine(result, 31, this.street);
        result = HashUtils.combine(result, 31, this.streetNumber);
        result = HashUtils.combine(result, 31, this.district);
        result = HashUtils.combine(result, 31, this.city);
        result = HashUtils.combine(result, 31, this.zipCode);
        result = HashUtils.combine(result, 31, this.state);
        result = HashUtils.combine(result, 31, this.country);
        result = HashUtils.combine(result, 31, this.complement);
        // These three nullable fields contribute 0 when null instead of calling hashCode.
        result = (result + (this.disability == null ? 0 : this.disability.hashCode())) * 31;
        result = (result + (this.hasDisability == null ? 0 : this.hasDisability.hashCode())) * 31;
        result = (result + (this.avatar != null ? this.avatar.hashCode() : 0)) * 31;
        result = HashUtils.combine(result, 31, this.cellPhone);
        result = HashUtils.combine(result, 31, this.cellAreaCode);
        result = HashUtils.combine(result, 31, this.password);
        result = HashUtils.combineList(this.notifications, result, 31);
        result = HashUtils.combine(result, 31, this.deletionRequest);
        // The documents hash is added last, without a final multiplication by 31.
        return this.documents.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Labels use the Portuguese parameter names and the prefix Usuario rather than the Java
        // field names, so the output shows nomeCompleto= for fullName.
        StringBuilder sb = new StringBuilder("Usuario(govBr=");
        sb.append(this.govBrAccount);
        sb.append(", nomeCompleto=");
        sb.append(this.fullName);
        sb.append(", nomeSocial=");
        ComposeRecomposer.appendParts(sb, this.socialName, ", email=", this.email, ", dataNascimento=");
        ComposeRecomposer.appendParts(sb, this.birthDate, ", sexo=", this.gender, ", cpf=");
        sb.append(this.taxId);
        sb.append(", validadoReceitaFederal=");
        sb.append(this.taxValidated);
        sb.append(", logradouro=");
        ComposeRecomposer.appendParts(sb, this.street, ", numero=", this.streetNumber, ", bairro=");
        ComposeRecomposer.appendParts(sb, this.district, ", municipio=", this.city, ", cep=");
        ComposeRecomposer.appendParts(sb, this.zipCode, ", estado=", this.state, ", pais=");
        ComposeRecomposer.appendParts(sb, this.country, ", complemento=", this.complement, ", deficiencia=");
        sb.append(this.disability);
        sb.append(", possuiDeficiencia=");
        sb.append(this.hasDisability);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", celular=");
        sb.append(this.cellPhone);
        sb.append(", dddTelefoneCelular=");
        ComposeRecomposer.appendParts(sb, this.cellAreaCode, ", senha=", this.password, ", notificacoes=");
        sb.append(this.notifications);
        sb.append(", solicitacaoDelecao=");
        sb.append(this.deletionRequest);
        sb.append(", documentos=");
        sb.append(this.documents);
        sb.append(')');
        return sb.toString();
    }

    // Leaves estado and solicitacaoDelecao empty, the avatar unset and both lists empty.
    public UserProfile(GovBrAuthentication govBr, String nomeCompleto, String nomeSocial,
                       String email, String dataNascimento, String sexo, String cpf,
                       boolean validadoReceita, String logradouro, String numero,
                       String bairro, String municipio, String cep,
                       String complemento, Disability deficiencia,
                       Boolean possuiDeficiencia, String celular,
                       String dddTelefoneCelular, String senha) {
        // isComplete does not look at estado, avatar, the lists or solicitacaoDelecao, so these
        // defaults never make a profile incomplete.
        this(govBr, nomeCompleto, nomeSocial, email, dataNascimento, sexo, cpf, validadoReceita,
                logradouro, numero, bairro, municipio, cep, "",
                complemento, deficiencia, possuiDeficiencia, null, celular,
                dddTelefoneCelular, senha, EmptyList.INSTANCE, "",
                EmptyList.INSTANCE);
    }
}
