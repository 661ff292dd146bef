/*
 * Immutable server status holding an Android version string, a message and an availability flag.
 * It has value equality, a matching hash and a text form labelled ServerInfo. EMPTY holds two
 * empty strings and false.
 */
package unnamed;

public final class ServerResponse {
    public static final ServerResponse EMPTY = new ServerResponse("", "", false);
    public final String androidVersion;
    public final boolean isServerAvailableAndroid;
    public final String messageAndroid;

    /**
     * The argument order is version, message, flag, which differs from field order. Both strings
     * must be non-null because equals and hashCode call methods on them.
     */
    public ServerResponse(String androidVersion, String messageAndroid, boolean isServerAvailableAndroid) {
        this.androidVersion = androidVersion;
        this.isServerAvailableAndroid = isServerAvailableAndroid;
        this.messageAndroid = messageAndroid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerResponse)) {
            return false;
        }
        ServerResponse serverResponse = (ServerResponse) obj;
        if (!this.androidVersion.equals(serverResponse.androidVersion) || this.isServerAvailableAndroid != serverResponse.isServerAvailableAndroid || !this.messageAndroid.equals(serverResponse.messageAndroid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (version hash * 31 + 1231 or 1237) * 31 + message hash. For EMPTY both string
        // hashes are 0, so the result is 1237 * 31 = 38347.
        return this.messageAndroid.hashCode() + (((this.androidVersion.hashCode() * 31) + (this.isServerAvailableAndroid ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ServerInfo(androidVersion=");
        sb.append(this.androidVersion);
        sb.append(", isServerAvailableAndroid=");
        sb.append(this.isServerAvailableAndroid);
        sb.append(", messageAndroid=");
        // The message and closing parenthesis are handed to StackTraceHelper.appendTail, which
        // produces the returned text.
        return StackTraceHelper.appendTail(sb, this.messageAndroid, ")");
    }
}
