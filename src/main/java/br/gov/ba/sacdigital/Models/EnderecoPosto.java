/*
 * Carries a station's latitude and longitude strings between Android components as a Parcelable.
 * The only declared constructor reads from a Parcel, so code builds instances through CREATOR.
 */
package br.gov.ba.sacdigital.Models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Coordenadas do posto de um agendamento, usadas no botão "como chegar".
 */
public class EnderecoPosto implements Parcelable {

    private String latitude;
    private String longitude;

    /**
     * Reads in writeToParcel order: latitude, then longitude.
     */
    protected EnderecoPosto(Parcel in) {
        latitude = in.readString();
        longitude = in.readString();
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor; swapping these lines would swap the
        // coordinates on the receiving side.
        dest.writeString(latitude);
        dest.writeString(longitude);
    }

    public static final Creator<EnderecoPosto> CREATOR = new Creator<EnderecoPosto>() {
        @Override
        public EnderecoPosto createFromParcel(Parcel in) {
            return new EnderecoPosto(in);
        }

        @Override
        public EnderecoPosto[] newArray(int size) {
            return new EnderecoPosto[size];
        }
    };
}
