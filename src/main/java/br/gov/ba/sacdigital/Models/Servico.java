/*
 * Holds one public service as Gson reads it from JSON, and lets it be passed between Android
 * screens as a Parcelable. Gson fills the fields by name, using the @SerializedName keys where the
 * JSON key differs from the field. writeToParcel and the Parcel constructor copy a fixed subset of
 * fields in the same order, and Android calls CREATOR to rebuild an instance. The static getIcone
 * maps a numeric type code to one of three drawable constants.
 */
package br.gov.ba.sacdigital.Models;

import android.os.Parcel;
import android.os.Parcelable;

import br.gov.ba.sacdigital.R;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Servico implements Parcelable {

    /**
     * Drawable resource ids that getIcone picks from; they are compile-time R values, not codes
     * received from the server.
     */
    public static final int ICON_PRESENCIAL = R.drawable.icon_presencial;
    public static final int ICON_DIGITAL = R.drawable.icon_celular;
    public static final int ICON_WEB = R.drawable.icon_web;

    /**
     * Gson reads the JSON key codigo into cod, and the other annotated fields work the same way; a
     * field without the annotation is filled only from a JSON key spelled exactly like the field.
     */
    @SerializedName("codigo")
    private String cod;
    @SerializedName("nome")
    private String titulo;
    private String codigoAgendamento;
    @SerializedName("codigoCategoria")
    private int categoria_servico;
    private String[] plataformas;
    @SerializedName("descricaoResumida")
    private String desc;
    private String[] documentosNecessarios;
    private String prazo;
    private String valorTaxa;
    private String nivelAcesso;
    /**
     * When the JSON has no key for a field with an initializer, the field keeps that initializer
     * value: "" here, or "0" for agendamento. An explicit JSON null still overwrites it with null.
     */
    private String observacoes = "";
    private String cor;
    private String icone;
    private String nomeCategoria;
    private String serPreAgendamento;
    private String palavrasChave = "";
    private String nomeOrgao = "";
    private String agendamento = "0";
    private String documentacaoSAC = "";
    private String[] documentosCadastrados;

    /**
     * Gson sets this only if the JSON has a favorito key; otherwise it stays false until
     * setFavorito is called.
     */
    private boolean favorito = false;

    private List<AcaoServico> acoes;



    private int tipo_servico;


    public String getNomeOrgao() {
        return nomeOrgao;
    }

    public void setNomeOrgao(String nomeOrgao) {
        this.nomeOrgao = nomeOrgao;
    }

    public String getAgendamento() {
        return agendamento;
    }

    public void setAgendamento(String agendamento) {
        this.agendamento = agendamento;
    }

    public String getPalavrasChave() {
        return palavrasChave;
    }

    public void setPalavrasChave(String palavrasChave) {
        this.palavrasChave = palavrasChave;
    }

    public String[] getPlataformas() {
        return plataformas;
    }

    public void setPlataformas(String[] plataformas) {
        this.plataformas = plataformas;
    }

    public String[] getDocumentosNecessarios() {
        return documentosNecessarios;
    }

    public void setDocumentosNecessarios(String[] documentosNecessarios) {
        this.documentosNecessarios = documentosNecessarios;
    }

    public String getDocumentacaoSAC() {
        return documentacaoSAC;
    }

    public void setDocumentacaoSAC(String documentacaoSAC) {
        this.documentacaoSAC = documentacaoSAC;
    }

    public String getNomeCategoria() {
        return nomeCategoria;
    }

    public void setNomeCategoria(String nomeCategoria) {
        this.nomeCategoria = nomeCategoria;
    }

    public String getSerPreAgendamento() {
        return serPreAgendamento;
    }

    public void setSerPreAgendamento(String serPreAgendamento) {
        this.serPreAgendamento = serPreAgendamento;
    }

    public String getCodigoAgendamento() {
        return codigoAgendamento;
    }

    public void setCodigoAgendamento(String codigoAgendamento) {
        this.codigoAgendamento = codigoAgendamento;
    }

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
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

    public int getTipo_servico() {
        return tipo_servico;
    }

    public void setTipo_servico(int tipo_servico) {
        this.tipo_servico = tipo_servico;
    }

    public boolean isFavorito() {
        return favorito;
    }

    public void setFavorito(boolean favorito) {
        this.favorito = favorito;
    }

    public String getPrazo() {
        return prazo;
    }

    public void setPrazo(String prazo) {
        this.prazo = prazo;
    }

    public String getValorTaxa() {
        return valorTaxa;
    }

    public void setValorTaxa(String valorTaxa) {
        this.valorTaxa = valorTaxa;
    }

    public String getNivelAcesso() {
        return nivelAcesso;
    }

    public void setNivelAcesso(String nivelAcesso) {
        this.nivelAcesso = nivelAcesso;
    }

    public String getObservacoes() {
        return observacoes;
    }

    public void setObservacoes(String observacoes) {
        this.observacoes = observacoes;
    }

    public String getCor() {
        return cor;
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

    public List<AcaoServico> getAcoes() {
        return acoes;
    }

    public void setAcoes(List<AcaoServico> acoes) {
        this.acoes = acoes;
    }

    public String[] getDocumentosCadastrados() {
        return documentosCadastrados;
    }

    public void setDocumentosCadastrados(String[] documentosCadastrados) {
        this.documentosCadastrados = documentosCadastrados;
    }

    @Override
    public String toString() {
        // Only some fields are listed; string fields are wrapped in single quotes, while the
        // numbers, the favorito flag and the plataformas array are not.
        return "Servico{" +
                "cod='" + cod + '\'' +
                ", titulo='" + titulo + '\'' +
                ", codigoAgendamento='" + codigoAgendamento + '\'' +
                ", categoria_servico=" + categoria_servico +
                ", plataformas=" + plataformas +
                ", desc='" + desc + '\'' +
                ", documentosNecessarios='" + documentosNecessarios + '\'' +
                ", prazo='" + prazo + '\'' +
                ", valorTaxa='" + valorTaxa + '\'' +
                ", nivelAcesso='" + nivelAcesso + '\'' +
                ", observacoes='" + observacoes + '\'' +
                ", cor='" + cor + '\'' +
                ", icone='" + icone + '\'' +
                ", nomeCategoria='" + nomeCategoria + '\'' +
                ", serPreAgendamento='" + serPreAgendamento + '\'' +
                ", favorito=" + favorito +
                ", tipo_servico=" + tipo_servico +
                '}';
    }

    /**
     * Gson builds instances through this no-arg constructor, so the field initializers above run
     * before JSON values are applied.
     */
    public Servico() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. A Parcel has no field names, so
     * adding, removing or reordering a field on one side only shifts every later read. Fields not
     * read here keep their initializer values; for example agendamento stays "0", and plataformas
     * and acoes stay null.
     */
    protected Servico(Parcel in) {
        cod = in.readString();
        titulo = in.readString();
        codigoAgendamento = in.readString();
        categoria_servico = in.readInt();

        desc = in.readString();

        // createStringArray is the counterpart of writeStringArray and returns null when a null
        // array was written.
        documentosNecessarios = in.createStringArray();
        prazo = in.readString();
        valorTaxa = in.readString();
        nivelAcesso = in.readString();
        observacoes = in.readString();
        cor = in.readString();
        icone = in.readString();
        nomeCategoria = in.readString();
        serPreAgendamento = in.readString();
        // The boolean travels as a single byte: 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        favorito = in.readByte() != 0;
        tipo_servico = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format the Parcel constructor reads back.
        dest.writeString(cod);
        dest.writeString(titulo);
        dest.writeString(codigoAgendamento);
        dest.writeInt(categoria_servico);
        dest.writeString(desc);
        dest.writeStringArray(documentosNecessarios);
        dest.writeString(prazo);
        dest.writeString(valorTaxa);
        dest.writeString(nivelAcesso);
        dest.writeString(observacoes);
        dest.writeString(cor);
        dest.writeString(icone);
        dest.writeString(nomeCategoria);
        dest.writeString(serPreAgendamento);
        dest.writeByte((byte) (favorito ? 1 : 0));
        dest.writeInt(tipo_servico);
    }

    /**
     * Android looks up this static field by the exact name CREATOR to rebuild Servico objects from
     * an Intent or Bundle; newArray lets it create typed arrays of them.
     */
    public static final Creator<Servico> CREATOR = new Creator<Servico>() {
        @Override
        public Servico createFromParcel(Parcel in) {
            return new Servico(in);
        }

        @Override
        public Servico[] newArray(int size) {
            return new Servico[size];
        }
    };

    // 2 - celular, 3 - web, qualquer outro - presencial
    public static int getIcone(int tipo){
        // Returns a drawable resource id, ready for an ImageView, which differs from the instance
        // getIcone(), whose result is the icone string field. The two overloads differ in both
        // argument and meaning.
        switch (tipo){
            case 2:
                return ICON_DIGITAL;
            case 3:
                return ICON_WEB;
            default:
                return ICON_PRESENCIAL;
        }
    }

    public void setStatus(String androidPermissionStatusGrantedExtra) {

    }
}
