/*
 * Holds a button's title and its background, border and title colours as strings, and carries them
 * through a Parcel. The three colour getters return an empty string in place of null, and
 * GenericButton relies on this when it tests them with isEmpty(); the title getter returns the raw
 * value.
 */
package br.gov.ba.sacdigital.GenericElement.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class GenericButtonStyle implements Parcelable {
    private String backgroundColor;

    private String borderColor;

    private String titleColor;

    private String title;

    /**
     * If the null check is dropped, GenericButton.setupView would throw a NullPointerException on
     * isEmpty() for any style that has no background colour; getBorderColor and getTitleColor use
     * the same guard.
     */
    public String getBackgroundColor() {
        return backgroundColor == null ? "" : backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getBorderColor() {
        return borderColor == null ? "" : borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleColor() {
        return titleColor == null ? "" : titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The raw fields are written, not the getter results, so a null colour stays null after
        // the round trip and the getters still turn it into an empty string.
        dest.writeString(this.backgroundColor);
        dest.writeString(this.borderColor);
        dest.writeString(this.titleColor);
        dest.writeString(this.title);
    }

    protected GenericButtonStyle(Parcel in) {
        this.backgroundColor = in.readString();
        this.borderColor = in.readString();
        this.titleColor = in.readString();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<GenericButtonStyle> CREATOR = new Parcelable.Creator<GenericButtonStyle>() {
        @Override
        public GenericButtonStyle createFromParcel(Parcel source) {
            return new GenericButtonStyle(source);
        }

        @Override
        public GenericButtonStyle[] newArray(int size) {
            return new GenericButtonStyle[size];
        }
    };
}
