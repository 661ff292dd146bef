/*
 * Stores one push notification's texts and a read flag, and implements Parcelable so it can travel
 * in Intents and Bundles.
 */
package br.gov.ba.sacdigital.Models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Notificação push recebida, guardada no aparelho. acao diz o que abrir ao tocá-la.
 */
public class Notificacao implements Parcelable {

    private String titulo;
    private String conteudo;
    private String link;
    private String acao;
    private String codigo;
    /**
     * Not a constructor argument, so a new notification starts unread until setRead(true).
     */
    private boolean read;

    public Notificacao(String titulo, String conteudo, String link, String acao, String codigo) {
        this.titulo = titulo;
        this.conteudo = conteudo;
        this.link = link;
        this.acao = acao;
        this.codigo = codigo;
    }

    /**
     * Reads in writeToParcel order.
     */
    protected Notificacao(Parcel in) {
        titulo = in.readString();
        conteudo = in.readString();
        link = in.readString();
        acao = in.readString();
        codigo = in.readString();
        // One byte carries the boolean: any non-zero value reads as true, matching the 1 that
        // writeToParcel writes.
        read = in.readByte() != 0;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getConteudo() {
        return conteudo;
    }

    public String getLink() {
        return link;
    }

    public String getAcao() {
        return acao;
    }

    public String getCodigo() {
        return codigo;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in the same order the Parcel constructor reads them; a new field must sit
        // at the same position in both, or every later field is read into the wrong place.
        dest.writeString(titulo);
        dest.writeString(conteudo);
        dest.writeString(link);
        dest.writeString(acao);
        dest.writeString(codigo);
        dest.writeByte((byte) (read ? 1 : 0));
    }

    public static final Creator<Notificacao> CREATOR = new Creator<Notificacao>() {
        @Override
        public Notificacao createFromParcel(Parcel in) {
            return new Notificacao(in);
        }

        @Override
        public Notificacao[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable framework
            // expects.
            return new Notificacao[size];
        }
    };
}
