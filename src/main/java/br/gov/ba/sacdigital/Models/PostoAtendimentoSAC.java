/*
 * Describes one service post: identity, name, address, opening hours, photo and web links, its
 * actions, geolocation and available dates. It also keeps screen state, namely whether it is
 * selected or expanded, and a chosen DataHorario. Instances are filled through setters, turned
 * into an android.location.Location on demand from the geolocation strings, and passed between
 * components as a Parcel. The Parcel constructor and writeToParcel move the same fifteen fields in
 * the same order; agendamento, acoes and geolocalizacao are outside that set, so after a round
 * trip they are null.
 */
package br.gov.ba.sacdigital.Models;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PostoAtendimentoSAC implements Parcelable {
    /**
     * Starts as "" rather than null, so getId returns a non-null value until a null is set or read
     * from a parcel.
     */
    private String id = "";
    /**
     * Selection state; starts false and is carried through parcels as one byte.
     */
    private boolean selected = false;
    private String horarios;
    /**
     * Starts false; carried through parcels as one byte, 1 for true.
     */
    private boolean expandable;
    /**
     * Not parcelled, so it is null in an instance rebuilt from a Parcel.
     */
    private DataHorario agendamento;
    private String agenda; // json completo da agenda

    private String codigo;
    private String nome;
    /**
     * An int, 0 when never set.
     */
    private int tipo;
    private String endereco;
    private String municipio;
    private String horarioFuncionamento;
    private String urlFoto;
    private String dataInauguracao;
    private String url;
    private List<AcoesPosto> acoes; // serviços que o posto atende
    /**
     * Source for getLocation; its latitude and longitude are strings that must parse as doubles.
     */
    private Geolocalizacao geolocalizacao;
    /**
     * Parcelled with writeStringList, so a null list comes back null and an empty list comes back
     * empty.
     */
    private List<String> datas;


    public PostoAtendimentoSAC() {
    }

    /**
     * Reads in the exact order writeToParcel writes; booleans are bytes, and any non-zero value
     * means true.
     */
    public PostoAtendimentoSAC(Parcel in) {
        id = in.readString();
        selected = in.readByte() != 0;
        horarios = in.readString();
        expandable = in.readByte() != 0;

        codigo = in.readString();
        nome = in.readString();
        tipo = in.readInt();
        endereco = in.readString();
        municipio = in.readString();
        horarioFuncionamento = in.readString();
        urlFoto = in.readString();
        dataInauguracao = in.readString();
        url = in.readString();
        datas = in.createStringArrayList();
        agenda = in.readString();
    }

    public String getAgenda() {
        return agenda;
    }

    public void setAgenda(String agenda) {
        this.agenda = agenda;
    }

    public DataHorario getAgendamento() {
        return agendamento;
    }

    public void setAgendamento(DataHorario agendamento) {
        this.agendamento = agendamento;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public int getTipo() {
        return tipo;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getMunicipio() {
        return municipio;
    }

    public void setMunicipio(String municipio) {
        this.municipio = municipio;
    }

    public String getHorarioFuncionamento() {
        return horarioFuncionamento;
    }

    public void setHorarioFuncionamento(String horarioFuncionamento) {
        this.horarioFuncionamento = horarioFuncionamento;
    }

    public String getUrlFoto() {
        return urlFoto;
    }

    public void setUrlFoto(String urlFoto) {
        this.urlFoto = urlFoto;
    }

    public String getDataInauguracao() {
        return dataInauguracao;
    }

    public void setDataInauguracao(String dataInauguracao) {
        this.dataInauguracao = dataInauguracao;
    }

    public List<AcoesPosto> getAcoes() {
        return acoes;
    }

    public void setAcoes(List<AcoesPosto> acoes) {
        this.acoes = acoes;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Geolocalizacao getGeolocalizacao() {
        return geolocalizacao;
    }

    public void setGeolocalizacao(Geolocalizacao geolocalizacao) {
        this.geolocalizacao = geolocalizacao;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getHorarios() {
        return horarios;
    }

    public void setHorarios(String horarios) {
        this.horarios = horarios;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getDatas() {
        return datas;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
    }

    /**
     * Returns null when there is no geolocation; otherwise it builds a new Location on each call,
     * tagged with a fixed provider name and with coordinates parsed from the strings. For example,
     * latitude "-12.97" and longitude "-38.50" give -12.97 and -38.50. A null or non-numeric
     * coordinate string makes Double.parseDouble throw, so callers get an exception rather than
     * null in that case.
     */
    public Location getLocation() {
        if (this.geolocalizacao != null) {
            Location loc = new Location("dummyprovider");
            loc.setLatitude(Double.parseDouble(this.geolocalizacao.getLatitude()));
            loc.setLongitude(Double.parseDouble(this.geolocalizacao.getLongitude()));
            return loc;
        }
        return null;
    }

    @Override
    public String toString() {
        // Debug text of the fifteen parcelled fields; acoes, geolocalizacao and agendamento are
        // left out, and every value, booleans and tipo included, is wrapped in single quotes.
        return "PostoAtendimentoSAC{" +
                "id='" + id + '\'' +
                ", selected='" + selected + '\'' +
                ", horarios='" + horarios + '\'' +
                ", expandable='" + expandable + '\'' +
                ", codigo='" + codigo + '\'' +
                ", nome='" + nome + '\'' +
                ", tipo='" + tipo + '\'' +
                ", endereco='" + endereco + '\'' +
                ", municipio='" + municipio + '\'' +
                ", horarioFuncionamento='" + horarioFuncionamento + '\'' +
                ", urlFoto='" + urlFoto + '\'' +
                ", dataInauguracao='" + dataInauguracao + '\'' +
                ", url='" + url + '\'' +
                ", datas='" + datas + '\'' +
                ", agenda='" + agenda + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract with the Parcel constructor above: change both
        // together, or every later read is misaligned.
        dest.writeString(id);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(horarios);
        dest.writeByte((byte) (expandable ? 1 : 0));

        dest.writeString(codigo);
        dest.writeString(nome);
        dest.writeInt(tipo);
        dest.writeString(endereco);
        dest.writeString(municipio);
        dest.writeString(horarioFuncionamento);
        dest.writeString(urlFoto);
        dest.writeString(dataInauguracao);
        dest.writeString(url);
        dest.writeStringList(datas);
        dest.writeString(agenda);
    }

    /**
     * Rebuilds instances through the public Parcel constructor; newArray returns an array filled
     * with nulls.
     */
    public static final Creator<PostoAtendimentoSAC> CREATOR = new Creator<PostoAtendimentoSAC>() {
        @Override
        public PostoAtendimentoSAC createFromParcel(Parcel in) {
            return new PostoAtendimentoSAC(in);
        }

        @Override
        public PostoAtendimentoSAC[] newArray(int size) {
            return new PostoAtendimentoSAC[size];
        }
    };
}
