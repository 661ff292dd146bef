/*
 * Value object describing the running app: package name, version name, build version, the current
 * process and a list of app processes. The device manufacturer is not stored but read from
 * Build.MANUFACTURER whenever hashCode or toString runs. equals leaves it out, which still keeps
 * equals and hashCode consistent because that static value does not change while the process runs.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;

public final class AndroidApplicationInfo {
    public final String appBuildVersion;
    public final ProcessDetails currentProcessDetails;
    public final ArrayList appProcessDetails;
    public final String packageName;
    public final String versionName;

    public AndroidApplicationInfo(String packageName, String versionName, String appBuildVersion, ProcessDetails currentProcessDetails, ArrayList appProcessDetails) {
        // getClass serves as a null check, so a null versionName, appBuildVersion or manufacturer
        // throws NullPointerException here.
        String str = Build.MANUFACTURER;
        versionName.getClass();
        appBuildVersion.getClass();
        str.getClass();
        this.packageName = packageName;
        this.versionName = versionName;
        this.appBuildVersion = appBuildVersion;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidApplicationInfo)) {
            return false;
        }
        AndroidApplicationInfo androidApplicationInfo = (AndroidApplicationInfo) obj;
        return this.packageName.equals(androidApplicationInfo.packageName) && this.versionName.equals(androidApplicationInfo.versionName) && this.appBuildVersion.equals(androidApplicationInfo.appBuildVersion) && this.currentProcessDetails.equals(androidApplicationInfo.currentProcessDetails) && this.appProcessDetails.equals(androidApplicationInfo.appProcessDetails);
    }

    @Override
    public final int hashCode() {
        // Folds packageName, versionName, appBuildVersion and the manufacturer through
        // HashUtils.combine with factor 31, adds currentProcessDetails' hash, multiplies that sum
        // by 31 and adds the process list's hash.
        return this.appProcessDetails.hashCode() + ((this.currentProcessDetails.hashCode() + HashUtils.combine(HashUtils.combine(HashUtils.combine(this.packageName.hashCode() * 31, 31, this.versionName), 31, this.appBuildVersion), 31, Build.MANUFACTURER)) * 31);
    }

    @Override
    public final String toString() {
        return "AndroidApplicationInfo(packageName=" + this.packageName + ", versionName=" + this.versionName + ", appBuildVersion=" + this.appBuildVersion + ", deviceManufacturer=" + Build.MANUFACTURER + ", currentProcessDetails=" + this.currentProcessDetails + ", appProcessDetails=" + this.appProcessDetails + ")";
    }
}
