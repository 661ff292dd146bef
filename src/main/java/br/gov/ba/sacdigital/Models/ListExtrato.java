/*
 * Wraps a page of Extrato records with a total count; in the JSON the records arrive under the
 * "items" key. Parcelling writes total and then the list, and the Parcel constructor reads them
 * back in that order through Extrato.CREATOR.
 */
package br.gov.ba.sacdigital.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListExtrato implements Parcelable {
    private int total;
    @SerializedName("items")
    private List<Extrato> extratos;

    /**
     * The only constructor takes a Parcel; a null list written by writeTypedList comes back as
     * null.
     */
    protected ListExtrato(Parcel in) {
        setTotal(in.readInt());
        setExtratos(in.createTypedArrayList(Extrato.CREATOR));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getTotal());
        dest.writeTypedList(getExtratos());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ListExtrato> CREATOR = new Creator<ListExtrato>() {
        @Override
        public ListExtrato createFromParcel(Parcel in) {
            return new ListExtrato(in);
        }

        @Override
        public ListExtrato[] newArray(int size) {
            return new ListExtrato[size];
        }
    };

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<Extrato> getExtratos() {
        return extratos;
    }

    public void setExtratos(List<Extrato> extratos) {
        this.extratos = extratos;
    }

}
