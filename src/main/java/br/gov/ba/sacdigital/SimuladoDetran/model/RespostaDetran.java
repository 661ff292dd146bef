/*
 * Carries one answer alternative between screens through a Parcel. writeToParcel writes id,
 * descricao and selected in that order, and the protected constructor, reached through CREATOR,
 * reads them back in the same order. The boolean travels as a single byte because Parcel is
 * written with writeByte here.
 */
package br.gov.ba.sacdigital.SimuladoDetran.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Alternativa de uma questão do simulado. Implementa Parcelable para viajar dentro da QuestaoDetran.
 */
public class RespostaDetran implements Parcelable {

    private int id;
    private String descricao;
    /**
     * Marks the alternative the user picked on screen.
     */
    private boolean selected;

    /**
     * Reads in writeToParcel order.
     */
    protected RespostaDetran(Parcel in) {
        id = in.readInt();
        descricao = in.readString();
        // Any non-zero byte reads back as true, which matches the 1 that writeToParcel writes for
        // a picked alternative.
        selected = in.readByte() != 0;
    }

    public int getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(descricao);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    /**
     * Parcelable looks for this public static field named CREATOR to rebuild single instances and
     * arrays.
     */
    public static final Creator<RespostaDetran> CREATOR = new Creator<RespostaDetran>() {
        @Override
        public RespostaDetran createFromParcel(Parcel in) {
            return new RespostaDetran(in);
        }

        @Override
        public RespostaDetran[] newArray(int size) {
            return new RespostaDetran[size];
        }
    };
}
