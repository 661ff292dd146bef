/*
 * Holds one notification: its identifier, text, type, the id of what generated it, a URL, a read
 * flag and a creation timestamp kept as a string. It can be built empty for setters, filled
 * through the seven-argument constructor, or rebuilt from a Parcel. writeToParcel and the Parcel
 * constructor move the seven fields in the same order, with the read flag stored as a byte.
 */
package br.gov.ba.sacdigital.Models;

import android.os.Parcel;
import android.os.Parcelable;

//******** Modelo de notificação  **********//

public class NotificacaoConteudo implements Parcelable {
    private String id;
    private String descricao;
    private String tipo;
    private String idGeradorNotificacao;
    private String url;
    /**
     * False by default, including in an instance built through the no-argument constructor.
     */
    private boolean lido;
    private String createdAt;

    public NotificacaoConteudo() {
    }

    /**
     * Takes the values in field order; nothing is validated, so nulls are stored as given.
     */
    public NotificacaoConteudo(String id, String descricao, String tipo, String idGeradorNotificacao, String url, boolean lido, String createdAt) {
        this.id = id;
        this.descricao = descricao;
        this.tipo = tipo;
        this.idGeradorNotificacao = idGeradorNotificacao;
        this.url = url;
        this.lido = lido;
        this.createdAt = createdAt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getIdGeradorNotificacao() {
        return idGeradorNotificacao;
    }

    public void setIdGeradorNotificacao(String idGeradorNotificacao) {
        this.idGeradorNotificacao = idGeradorNotificacao;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isLido() {
        return lido;
    }

    public void setLido(boolean lido) {
        this.lido = lido;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.descricao);
        dest.writeString(this.tipo);
        dest.writeString(this.idGeradorNotificacao);
        dest.writeString(this.url);
        // The flag travels as a single byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (this.lido ? 1 : 0));
        dest.writeString(this.createdAt);
    }

    /**
     * Reads back in the write order: id, descricao, tipo, idGeradorNotificacao, url, the read
     * flag, then createdAt. Changing one side without the other misaligns every later field.
     */
    protected NotificacaoConteudo(Parcel in) {
        this.id = in.readString();
        this.descricao = in.readString();
        this.tipo = in.readString();
        this.idGeradorNotificacao = in.readString();
        this.url = in.readString();
        this.lido = in.readByte() != 0;
        this.createdAt = in.readString();
    }

    /**
     * Parcel uses this to rebuild instances; newArray gives an array of the requested size filled
     * with nulls.
     */
    public static final Creator<NotificacaoConteudo> CREATOR = new Creator<NotificacaoConteudo>() {
        @Override
        public NotificacaoConteudo createFromParcel(Parcel source) {
            return new NotificacaoConteudo(source);
        }

        @Override
        public NotificacaoConteudo[] newArray(int size) {
            return new NotificacaoConteudo[size];
        }
    };
}
