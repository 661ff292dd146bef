/*
 * Holds the signed-in citizen's profile: personal data, phone numbers split into area code and
 * number, address, disability answer, notifications and avatar. SerializedName annotations make
 * Gson read and write nomeCompleto, telefoneFixo, telefoneCelular, estado and avatar under the
 * Java fields nome, tel_fixo, celular, uf and avatarUsuario. Most fields have a getter and setter,
 * but the landline pieces, solicitacaoDelecao, validadoReceitaFederal and notificacoes can only be
 * read. getDisplayName chooses between the social and the full name.
 */
package br.gov.ba.sacdigital.Models;

import br.gov.ba.sacdigital.API.model.Deficiencia;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Perfil do cidadão logado, guardado como JSON sob a chave "usuario".
 */
public class Usuario {

    /**
     * Text fields start empty, so the getters can be compared or tested with isEmpty on a new
     * instance and on a profile that lacks the key.
     */
    @SerializedName("nomeCompleto")
    private String nome = "";
    /**
     * No SerializedName here, so the JSON key is the field name itself, as for every field without
     * the annotation.
     */
    private String nome_social = "";
    private String email = "";
    private String cpf = "";
    private String senha = "";
    private String data_nascimento = "";
    private String genero = "";
    /**
     * The landline pair has getters only, while the mobile pair also has setters.
     */
    private String dddTelefoneFixo = "";
    @SerializedName("telefoneFixo")
    private String tel_fixo = "";
    private String dddTelefoneCelular = "";
    @SerializedName("telefoneCelular")
    private String celular = "";
    private String tipo_logradouro = "";
    private String logradouro = "";
    private String numero = "";
    private String bairro = "";
    private String municipio = "";
    private String cep = "";
    /**
     * Gson uses estado instead of uf both when reading and when writing this field.
     */
    @SerializedName("estado")
    private String uf = "";
    private String complemento = "";
    /**
     * Read-only; an explicit null in the JSON still replaces the empty default, as it does for
     * every initialized field.
     */
    private String solicitacaoDelecao = "";
    /**
     * Primitive, so it reads false when the key is absent, unlike possuiDeficiencia.
     */
    private boolean validadoReceitaFederal;
    /**
     * Boxed, so it stays null until the user answers.
     */
    private Boolean possuiDeficiencia;
    /**
     * No default, so getDeficiencia returns null until set or parsed.
     */
    private Deficiencia deficiencia;
    /**
     * Starts as an empty list, so a new instance can be iterated without a null check.
     */
    private List<NotificacaoConteudo> notificacoes = new ArrayList<>();
    /**
     * Starts as a fresh AvatarUsuario so the getter is non-null on a new instance;
     * setAvatarUsuario can still put null there.
     */
    @SerializedName("avatar")
    private AvatarUsuario avatarUsuario = new AvatarUsuario();

    /**
     * Name to show: the social name when there is one, otherwise the full name.
     */
    public String getDisplayName() {
        // The null check is needed because a JSON null overrides the empty default; with
        // nome_social empty or null, the full name is returned.
        if (nome_social != null && !nome_social.isEmpty()) {
            return nome_social;
        }
        // nome is not checked, so this can still return an empty string or null.
        return nome;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getNome_social() {
        return nome_social;
    }

    public void setNome_social(String nome_social) {
        this.nome_social = nome_social;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getData_nascimento() {
        return data_nascimento;
    }

    public void setData_nascimento(String data_nascimento) {
        this.data_nascimento = data_nascimento;
    }

    public String getGenero() {
        return genero;
    }

    public void setGenero(String genero) {
        this.genero = genero;
    }

    public String getDddTelefoneFixo() {
        return dddTelefoneFixo;
    }

    public String getTel_fixo() {
        return tel_fixo;
    }

    public String getDddTelefoneCelular() {
        return dddTelefoneCelular;
    }

    public void setDddTelefoneCelular(String dddTelefoneCelular) {
        this.dddTelefoneCelular = dddTelefoneCelular;
    }

    public String getCelular() {
        return celular;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    public String getTipo_logradouro() {
        return tipo_logradouro;
    }

    public void setTipo_logradouro(String tipo_logradouro) {
        this.tipo_logradouro = tipo_logradouro;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getMunicipio() {
        return municipio;
    }

    public void setMunicipio(String municipio) {
        this.municipio = municipio;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getSolicitacaoDelecao() {
        return solicitacaoDelecao;
    }

    public boolean isValidadoReceitaFederal() {
        return validadoReceitaFederal;
    }

    /**
     * Returns null while unanswered; unboxing it into a boolean without a check throws
     * NullPointerException.
     */
    public Boolean getPossuiDeficiencia() {
        return possuiDeficiencia;
    }

    public void setPossuiDeficiencia(Boolean possuiDeficiencia) {
        this.possuiDeficiencia = possuiDeficiencia;
    }

    public Deficiencia getDeficiencia() {
        return deficiencia;
    }

    public void setDeficiencia(Deficiencia deficiencia) {
        this.deficiencia = deficiencia;
    }

    /**
     * Returns the stored list itself, so changes made by callers alter this profile.
     */
    public List<NotificacaoConteudo> getNotificacoes() {
        return notificacoes;
    }

    public AvatarUsuario getAvatarUsuario() {
        return avatarUsuario;
    }

    public void setAvatarUsuario(AvatarUsuario avatarUsuario) {
        this.avatarUsuario = avatarUsuario;
    }
}
