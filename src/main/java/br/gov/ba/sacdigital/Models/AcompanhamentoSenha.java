/*
 * Holds one ticket-tracking record as plain string fields and can be passed between Android
 * components through a Parcel. writeToParcel and the Parcel constructor move all twenty fields in
 * one fixed order, and that order is the only thing that ties a written value back to its field.
 * getCadastro builds a combined identifier from senha and codigo_c.
 */
package br.gov.ba.sacdigital.Models;

import android.os.Parcel;
import android.os.Parcelable;

public class AcompanhamentoSenha implements Parcelable {

    /**
     * Every field is a String, counts such as qtdFila included, so numeric values are held as text
     * and never parsed here.
     */
    private String codOcorrencia;
    private String codigo;
    private String status;
    private String situacao;
    private String codSituacao;
    private String preferencial;
    private String mensagem;
    private String guiche;
    private String qtdFila;
    /**
     * Separate from senha, and not used by getCadastro.
     */
    private String senhaAtendimento;
    private String descricaoServico;
    private String data;
    private String hora;
    private String sala;
    private String qtdFilaNormal;
    private String qtdFilaPreferencial;
    private String nomePosto;
    private String codigoPosto;
    /**
     * Forms the first part of the identifier returned by getCadastro.
     */
    private String senha;
    /**
     * Forms the part after the hyphen in getCadastro.
     */
    private String codigo_c;

    public String getCodOcorrencia() {
        return codOcorrencia;
    }

    public void setCodOcorrencia(String codOcorrencia) {
        this.codOcorrencia = codOcorrencia;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public String getPreferencial() {
        return preferencial;
    }

    public void setPreferencial(String preferencial) {
        this.preferencial = preferencial;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public String getGuiche() {
        return guiche;
    }

    public void setGuiche(String guiche) {
        this.guiche = guiche;
    }

    /**
     * Returns the queue size as the raw text it was set with, so callers that need a number must
     * parse it.
     */
    public String getQtdFila() {
        return qtdFila;
    }

    public void setQtdFila(String qtdFila) {
        this.qtdFila = qtdFila;
    }

    public String getSenhaAtendimento() {
        return senhaAtendimento;
    }

    public void setSenhaAtendimento(String senhaAtendimento) {
        this.senhaAtendimento = senhaAtendimento;
    }

    public String getDescricaoServico() {
        return descricaoServico;
    }

    public void setDescricaoServico(String descricaoServico) {
        this.descricaoServico = descricaoServico;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public String getSala() {
        return sala;
    }

    public void setSala(String sala) {
        this.sala = sala;
    }

    public String getQtdFilaNormal() {
        return qtdFilaNormal;
    }

    public void setQtdFilaNormal(String qtdFilaNormal) {
        this.qtdFilaNormal = qtdFilaNormal;
    }

    public String getQtdFilaPreferencial() {
        return qtdFilaPreferencial;
    }

    public void setQtdFilaPreferencial(String qtdFilaPreferencial) {
        this.qtdFilaPreferencial = qtdFilaPreferencial;
    }

    public String getNomePosto() {
        return nomePosto;
    }

    public void setNomePosto(String nomePosto) {
        this.nomePosto = nomePosto;
    }

    public String getCodigoPosto() {
        return codigoPosto;
    }

    public void setCodigoPosto(String codigoPosto) {
        this.codigoPosto = codigoPosto;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getCodigo_c() {
        return codigo_c;
    }

    public void setCodigo_c(String codigo_c) {
        this.codigo_c = codigo_c;
    }

    /**
     * Joins senha and codigo_c with a hyphen: senha "123" and codigo_c "45" give "123-45". String
     * concatenation renders a null field as the text "null", giving for example "123-null".
     */
    public String getCadastro() {
        return this.senha+"-"+this.codigo_c;
    }

    public String getCodSituacao() {
        return codSituacao;
    }

    public void setCodSituacao(String codSituacao) {
        this.codSituacao = codSituacao;
    }

    /**
     * Lists the fields for logging; codOcorrencia is not included.
     */
    @Override
    public String toString() {
        return "AcompanhamentoSenha{" +
                "codigo='" + codigo + '\'' +
                ", status='" + status + '\'' +
                ", situacao='" + situacao + '\'' +
                ", codSituacao='" + codSituacao + '\'' +
                ", preferencial='" + preferencial + '\'' +
                ", mensagem='" + mensagem + '\'' +
                ", guiche='" + guiche + '\'' +
                ", qtdFila='" + qtdFila + '\'' +
                ", senhaAtendimento='" + senhaAtendimento + '\'' +
                ", descricaoServico='" + descricaoServico + '\'' +
                ", data='" + data + '\'' +
                ", hora='" + hora + '\'' +
                ", sala='" + sala + '\'' +
                ", qtdFilaNormal='" + qtdFilaNormal + '\'' +
                ", qtdFilaPreferencial='" + qtdFilaPreferencial + '\'' +
                ", nomePosto='" + nomePosto + '\'' +
                ", codigoPosto='" + codigoPosto + '\'' +
                ", senha='" + senha + '\'' +
                ", codigo_c='" + codigo_c + '\'' +
                '}';
    }

    /**
     * Returns 0, since no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field as a string in a set order, with codOcorrencia and codSituacao last.
     * Adding or moving a field means changing the Parcel constructor the same way, or values land
     * in the wrong fields when read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.codigo);
        dest.writeString(this.status);
        dest.writeString(this.situacao);
        dest.writeString(this.preferencial);
        dest.writeString(this.mensagem);
        dest.writeString(this.guiche);
        dest.writeString(this.qtdFila);
        dest.writeString(this.senhaAtendimento);
        dest.writeString(this.descricaoServico);
        dest.writeString(this.data);
        dest.writeString(this.hora);
        dest.writeString(this.sala);
        dest.writeString(this.qtdFilaNormal);
        dest.writeString(this.qtdFilaPreferencial);
        dest.writeString(this.nomePosto);
        dest.writeString(this.codigoPosto);
        dest.writeString(this.senha);
        dest.writeString(this.codigo_c);
        dest.writeString(this.codOcorrencia);
        dest.writeString(this.codSituacao);
    }

    /**
     * Leaves every field null until a setter fills it.
     */
    public AcompanhamentoSenha() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. Reading fewer, or in
     * another order, shifts every later field.
     */
    protected AcompanhamentoSenha(Parcel in) {
        this.codigo = in.readString();
        this.status = in.readString();
        this.situacao = in.readString();
        this.preferencial = in.readString();
        this.mensagem = in.readString();
        this.guiche = in.readString();
        this.qtdFila = in.readString();
        this.senhaAtendimento = in.readString();
        this.descricaoServico = in.readString();
        this.data = in.readString();
        this.hora = in.readString();
        this.sala = in.readString();
        this.qtdFilaNormal = in.readString();
        this.qtdFilaPreferencial = in.readString();
        this.nomePosto = in.readString();
        this.codigoPosto = in.readString();
        this.senha = in.readString();
        this.codigo_c = in.readString();
        this.codOcorrencia = in.readString();
        this.codSituacao = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel and allocate typed arrays of them. Android
     * requires a public static field named CREATOR.
     */
    public static final Parcelable.Creator<AcompanhamentoSenha> CREATOR = new Parcelable.Creator<AcompanhamentoSenha>() {
        @Override
        public AcompanhamentoSenha createFromParcel(Parcel source) {
            return new AcompanhamentoSenha(source);
        }

        @Override
        public AcompanhamentoSenha[] newArray(int size) {
            return new AcompanhamentoSenha[size];
        }
    };
}
