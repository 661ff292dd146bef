/*
 * Immutable latitude and longitude string pair with value equality, a matching hash and a readable
 * form.
 */
package unnamed;

public final class Geolocation {
    /**
     * ZERO holds "0" for both coordinates, so its hashCode is 48 * 31 + 48 = 1536, since
     * "0".hashCode() is 48.
     */
    public static final Geolocation ZERO = new Geolocation("0", "0");

    public final String latitude;
    public final String longitude;

    public Geolocation(String latitude, String longitude) {
        // getClass throws NullPointerException on a null coordinate, so neither field is ever null
        // and hashCode can call them directly.
        latitude.getClass();
        longitude.getClass();
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Geolocation)) {
            return false;
        } else {
            Geolocation that = (Geolocation) other;
            // Coordinates compare as text, so "0" and "0.0" count as different locations.
            if (!ComparisonUtils.areEqual(this.latitude, that.latitude)) {
                return false;
            } else {
                if (!ComparisonUtils.areEqual(this.longitude, that.longitude)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.latitude.hashCode() * 31 + this.longitude.hashCode();
    }

    @Override
    public final String toString() {
        String latitude = this.latitude;
        String longitude = this.longitude;
        return "Geolocalizacao(latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
