/*
 * Captures a rooted flag after checking that the OS release and codename strings are non-null.
 * Those strings are read from Build on each use and are not stored, so within one process equality
 * and hashing vary only with rooted.
 */
package unnamed;

import android.os.Build;

public final class OsData {
    public final boolean rooted;

    public OsData(boolean present) {
        String osRelease = Build.VERSION.RELEASE;
        String osCodeName = Build.VERSION.CODENAME;
        // A null value is reported through ErrorUtils, and then throw null raises
        // NullPointerException, so construction fails.
        if (osRelease == null) {
            ErrorUtils.reportNull("Null osRelease");
            throw null;
        }
        if (osCodeName == null) {
            ErrorUtils.reportNull("Null osCodeName");
            throw null;
        }
        this.rooted = present;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OsData)) {
            return false;
        }
        OsData osData = (OsData) other;
        return Build.VERSION.RELEASE.equals(Build.VERSION.RELEASE) && Build.VERSION.CODENAME.equals(Build.VERSION.CODENAME) && this.rooted == osData.rooted;
    }

    public int hashCode() {
        // Uses the usual 1000003 mixing over release, codename and the flag, with 1231 and 1237 as
        // the true and false hashes, the same values Boolean.hashCode uses.
        return ((((Build.VERSION.RELEASE.hashCode() ^ 1000003) * 1000003) ^ Build.VERSION.CODENAME.hashCode()) * 1000003) ^ (this.rooted ? 1231 : 1237);
    }

    public String toString() {
        return "OsData{osRelease=" + Build.VERSION.RELEASE + ", osCodeName=" + Build.VERSION.CODENAME + ", isRooted=" + this.rooted + "}";
    }
}
