/*
 * Holds three texts for a confirmation dialog (a description and the titles of its confirm and
 * deny buttons) and moves them through an Android Parcel. The Parcel constructor reads values back
 * in the order writeToParcel wrote them, and CREATOR is what the platform calls to rebuild an
 * instance.
 */
package br.gov.ba.sacdigital.GenericElement.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class GenericButtonDialogStyle implements Parcelable {

    private String description;
    private String confirmationButtonTitle;
    private String denialButtonTitle;


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getConfirmationButtonTitle() {
        return confirmationButtonTitle;
    }

    public void setConfirmationButtonTitle(String confirmationButtonTitle) {
        this.confirmationButtonTitle = confirmationButtonTitle;
    }

    public String getDenialButtonTitle() {
        return denialButtonTitle;
    }

    public void setDenialButtonTitle(String denialButtonTitle) {
        this.denialButtonTitle = denialButtonTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (description, confirmation, denial) must match the reads in the Parcel
        // constructor, because a Parcel is read by position; swapping two lines would silently
        // swap the texts.
        dest.writeString(this.description);
        dest.writeString(this.confirmationButtonTitle);
        dest.writeString(this.denialButtonTitle);
    }

    /**
     * This is the only constructor declared, so no default constructor exists; code outside the
     * package and subclasses gets instances through CREATOR.
     */
    protected GenericButtonDialogStyle(Parcel in) {
        this.description = in.readString();
        this.confirmationButtonTitle = in.readString();
        this.denialButtonTitle = in.readString();
    }

    public static final Parcelable.Creator<GenericButtonDialogStyle> CREATOR = new Parcelable.Creator<GenericButtonDialogStyle>() {
        @Override
        public GenericButtonDialogStyle createFromParcel(Parcel source) {
            return new GenericButtonDialogStyle(source);
        }

        @Override
        public GenericButtonDialogStyle[] newArray(int size) {
            return new GenericButtonDialogStyle[size];
        }
    };
}
