package br.gov.ba.sacdigital.API.FireBaseAPIConnection;

import com.google.gson.annotations.SerializedName;

/**
 * Contents of serverinfo.json: the version published for Android and whether the server serves
 * Android clients, with the message shown when it does not.
 */
public class ServerStatus {

    @SerializedName("androidVersion")
    private String androidVersion;

    @SerializedName("isServerAvailableAndroid")
    private boolean serverAvailable = true;

    @SerializedName("messageAndroid")
    private String message;

    public String getAndroidVersion() {
        return androidVersion;
    }

    public boolean isServerAvailable() {
        return serverAvailable;
    }

    public String getMessage() {
        return message;
    }
}
