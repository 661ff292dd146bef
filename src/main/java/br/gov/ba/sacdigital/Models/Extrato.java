/*
 * Holds one scheduling record as it arrives in JSON and as it is passed between Android components
 * in a Parcel. Gson fills the fields using the @SerializedName keys where they are present and the
 * field names elsewhere. Because a no-argument constructor exists, fields missing from the JSON
 * keep their initializers, so status, icone, proprietario and cor start as empty strings rather
 * than null. The Parcel constructor and writeToParcel must move the same fields in the same order,
 * and CREATOR is what Parcel uses to rebuild instances, including inside lists and arrays of
 * records.
 */
package br.gov.ba.sacdigital.Models;

import android.os.Parcel;
import android.os.Parcelable;

import br.gov.ba.sacdigital.GenericElement.Model.GenericButtonInfo;

import com.google.gson.annotations.SerializedName;

public class Extrato implements Parcelable {

    private String cidadao; //idCidadao
    @SerializedName("codigo")
    private String codigoAgendamento; //id agendamento
    @SerializedName("nomeServico")
    private String tituloServico;
    @SerializedName("hora")
    private String horario;
    private String data;
    @SerializedName("nomeStatus")
    private String status = "";
    @SerializedName("codigoStatus")
    private String codStatus;
    private String nomeDependente;
    private String checkin;
    private EnderecoPosto enderecoPosto;
    @SerializedName("icone")
    private String icone = "";

    private String proprietario = "";
    private String desc;
    private String nomePosto;
    private String codigoPosto;
    private String codigoServico;
    /**
     * An int, so it is 0 when the source data does not set it.
     */
    private int categoria_servico;
    private String codOcorrencia;
    private String cor = "";
    private String permiteDAE;
    /**
     * Defaults to 0 and is carried as the last value in the parcel.
     */
    private int total;
    /**
     * Button descriptors for this record, parcelled as a typed array through
     * GenericButtonInfo.CREATOR.
     */
    private GenericButtonInfo[] acoes;

    /**
     * Lets Gson create instances through a constructor, which makes the field initializers apply;
     * code that builds a record by hand also starts here and then calls setters.
     */
    public Extrato() {
    }

    /**
     * Parcel values carry no names, so this reads in exactly the order writeToParcel writes;
     * reordering, adding or removing a read without the matching write shifts every later field.
     * cor and icone are not read, so they keep their "" initializers.
     */
    protected Extrato(Parcel in) {
        codigoServico = in.readString();
        tituloServico = in.readString();
        codigoAgendamento = in.readString();
        categoria_servico = in.readInt();
        desc = in.readString();
        data = in.readString();
        horario = in.readString();
        status = in.readString();
        codStatus = in.readString();
        nomePosto = in.readString();
        codigoPosto = in.readString();
        cidadao = in. readString();
        nomeDependente = in.readString();
        checkin = in.readString();
        codOcorrencia = in.readString();
        proprietario = in.readString();
        permiteDAE = in.readString();
        // Uses EnderecoPosto's class loader to find its CREATOR; a null written on the other side
        // comes back as null.
        enderecoPosto = in.readParcelable(EnderecoPosto.class.getClassLoader());
        // Returns null when a null array was written, and an empty array for an empty one.
        acoes = in.createTypedArray(GenericButtonInfo.CREATOR);
        total = in.readInt();
    }

    public String getProprietario() {
        return this.proprietario;
    }

    public void setProprietario(String proprietario) {
        this.proprietario = proprietario;
    }

    public String getCor() {
        return this.cor;
    }

    public void setCor(String cor) {
        this.cor = cor;
    }

    public String getIcone() {
        return icone;
    }

    public void setIcone(String icone) {
        this.icone = icone;
    }

    public String getCidadao() {
        return cidadao;
    }

    public void setCidadao(String cidadao) {
        this.cidadao = cidadao;
    }

    public String getCodigoServico() {
        return codigoServico;
    }

    public void setCodigoServico(String codigoServico) {
        this.codigoServico = codigoServico;
    }

    public String getTituloServico() {
        return tituloServico;
    }

    public void setTituloServico(String tituloServico) {
        this.tituloServico = tituloServico;
    }

    public String getCodigoAgendamento() {
        return codigoAgendamento;
    }

    public void setCodigoAgendamento(String codigoAgendamento) {
        this.codigoAgendamento = codigoAgendamento;
    }

    public int getCategoria_servico() {
        return categoria_servico;
    }

    public void setCategoria_servico(int categoria_servico) {
        this.categoria_servico = categoria_servico;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHorario() {
        return horario;
    }

    public void setHorario(String horario) {
        this.horario = horario;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNomePosto() {
        return nomePosto;
    }

    public void setNomePosto(String nomePosto) {
        this.nomePosto = nomePosto;
    }

    public EnderecoPosto getEnderecoPosto() {
        return enderecoPosto;
    }

    public void setEnderecoPosto(EnderecoPosto enderecoPosto) {
        this.enderecoPosto = enderecoPosto;
    }

    public String getCodigoPosto() {
        return codigoPosto;
    }

    public void setCodigoPosto(String codigoPosto) {
        this.codigoPosto = codigoPosto;
    }

    public String getCheckin() {
        return checkin;
    }

    public void setCheckin(String checkin) {
        this.checkin = checkin;
    }

    public String getNomeDependente() {
        return nomeDependente;
    }

    public void setNomeDependente(String nomeDependente) {
        this.nomeDependente = nomeDependente;
    }

    public String getCodStatus() {
        return codStatus;
    }

    public void setCodStatus(String codStatus) {
        this.codStatus = codStatus;
    }

    public String getCodOcorrencia() {
        return codOcorrencia;
    }

    public void setCodOcorrencia(String codOcorrencia) {
        this.codOcorrencia = codOcorrencia;
    }

    public String getPermiteDAE() {
        return permiteDAE;
    }

    public void setPermiteDAE(String permiteDAE) {
        this.permiteDAE = permiteDAE;
    }

    public GenericButtonInfo[] getAcoes() {
        return acoes;
    }

    public void setAcoes(GenericButtonInfo[] acoes) {
        this.acoes = acoes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(codigoServico);
        dest.writeString(tituloServico);
        dest.writeString(codigoAgendamento);
        dest.writeInt(categoria_servico);
        dest.writeString(desc);
        dest.writeString(data);
        dest.writeString(horario);
        dest.writeString(status);
        dest.writeString(codStatus);
        dest.writeString(nomePosto);
        dest.writeString(codigoPosto);
        dest.writeString(cidadao);
        dest.writeString(nomeDependente);
        dest.writeString(checkin);
        dest.writeString(codOcorrencia);
        dest.writeString(proprietario);
        dest.writeString(permiteDAE);
        dest.writeParcelable(enderecoPosto, 0);
        dest.writeTypedArray(acoes, 1);
        dest.writeInt(total);
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Parcel uses this to rebuild Extrato objects, one at a time or as elements of typed arrays
     * and lists; newArray only allocates an array of the given size filled with nulls.
     */
    public static final Creator<Extrato> CREATOR = new Creator<Extrato>() {
        @Override
        public Extrato createFromParcel(Parcel in) {
            return new Extrato(in);
        }

        @Override
        public Extrato[] newArray(int size) {
            return new Extrato[size];
        }
    };
}
