/*
 * Holds a user's avatar value and an update marker that can be passed through a Parcel. Both
 * getters strip double-quote characters, so a stored "\"abc\"" comes back as abc.
 */
package br.gov.ba.sacdigital.Models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Avatar do usuário
 */

public class AvatarUsuario implements Parcelable{

    /**
     * Starts empty rather than null, so the getters' replaceAll works on a fresh instance.
     */
    private String avatar = "";

    private String atualizacao = "";

    public AvatarUsuario(){

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(avatar);
        parcel.writeString(atualizacao);
    }

    /**
     * Reads in the same order writeToParcel writes: avatar, then atualizacao.
     */
    protected AvatarUsuario(Parcel in) {
        avatar = in.readString();
        atualizacao = in.readString();
    }

    public static final Parcelable.Creator<AvatarUsuario> CREATOR = new Creator<AvatarUsuario>() {
        @Override
        public AvatarUsuario createFromParcel(Parcel in) {
            return new AvatarUsuario(in);
        }

        @Override
        public AvatarUsuario[] newArray(int size) {
            return new AvatarUsuario[size];
        }
    };

    public String getAvatar() {
        return avatar.replaceAll("\"", "");
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAtualizacao() {
        return atualizacao.replaceAll("\"", "");
    }

    public void setAtualizacao(String atualizacao) {
        this.atualizacao = atualizacao;
    }
}
