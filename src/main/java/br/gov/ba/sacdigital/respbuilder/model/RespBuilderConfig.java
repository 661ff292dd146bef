/*
 * Parcelable bundle of settings for a builder screen: request URL, title, cover, color, access
 * level and a JSON string already retrieved. writeToParcel and the Parcel constructor handle the
 * six fields in the same order. A Parcel is read back in write order, so adding or reordering a
 * field means changing both together. CREATOR lets Android rebuild the object from a Parcel, for
 * example when it travels as an Intent extra.
 */
package br.gov.ba.sacdigital.respbuilder.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RespBuilderConfig implements Parcelable {
    private String requestURL;
    private String title;
    private String cover;
    private String cor;
    private int accessLevel;
    private String retrievedJson;

    public String getRequestURL() {
        return requestURL;
    }

    public void setRequestURL(String requestURL) {
        this.requestURL = requestURL;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return this.cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getAccessLevel() {
        return this.accessLevel;
    }

    public void setAccessLevel(int accessLevel) {
        this.accessLevel = accessLevel;
    }

    public String getRetrievedJson() {
        return retrievedJson;
    }

    public void setRetrievedJson(String retrievedJson) {
        this.retrievedJson = retrievedJson;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.requestURL);
        dest.writeString(this.title);
        dest.writeString(this.cover);
        dest.writeString(this.cor);
        // The only int among the strings; its position must match the readInt in the Parcel
        // constructor.
        dest.writeInt(this.accessLevel);
        dest.writeString(this.retrievedJson);
    }

    public RespBuilderConfig() {
    }

    /**
     * Used by CREATOR; it reads the fields in exactly the order writeToParcel wrote them.
     */
    protected RespBuilderConfig(Parcel in) {
        this.requestURL = in.readString();
        this.title = in.readString();
        this.cover = in.readString();
        this.cor = in.readString();
        this.accessLevel = in.readInt();
        this.retrievedJson = in.readString();
    }

    public static final Parcelable.Creator<RespBuilderConfig> CREATOR = new Parcelable.Creator<RespBuilderConfig>() {
        @Override
        public RespBuilderConfig createFromParcel(Parcel source) {
            return new RespBuilderConfig(source);
        }

        @Override
        public RespBuilderConfig[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Creator contract expects.
            return new RespBuilderConfig[size];
        }
    };

    public String getCor() {
        return cor;
    }

    public void setCor(String cor) {
        this.cor = cor;
    }
}
