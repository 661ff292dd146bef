/*
 * Holds the fields of one log upload request as an immutable value with field-by-field equality, a
 * matching hash and a readable string form. The quality-of-service tier is not stored: every
 * method uses QosTier.DEFAULT in its place.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends LogRequestBase {
    public final ClientInfo clientInfo;
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;
    
    public LogRequest(final long requestTimeMs, final long requestUptimeMs, final ClientInfo clientInfo, final Integer logSource, final String logSourceName, final ArrayList logEvents) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogRequestBase) {
            final LogRequestBase other = (LogRequestBase)o;
            // logSource and logSourceName may be null and compare equal only to null, while
            // clientInfo and logEvents are dereferenced directly. The qosTier term compares
            // DEFAULT with itself, so it never makes two requests differ.
            return this.requestTimeMs == ((LogRequest)other).requestTimeMs && this.requestUptimeMs == ((LogRequest)other).requestUptimeMs && this.clientInfo.equals(((LogRequest)other).clientInfo) && ((this.logSource == null) ? (((LogRequest)other).logSource == null) : this.logSource.equals(((LogRequest)other).logSource)) && ((this.logSourceName == null) ? (((LogRequest)other).logSourceName == null) : this.logSourceName.equals(((LogRequest)other).logSourceName)) && this.logEvents.equals(((LogRequest)other).logEvents) && QosTier.DEFAULT.equals(QosTier.DEFAULT);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final long requestTimeMs = this.requestTimeMs;
        final long requestUptimeMs = this.requestUptimeMs;
        final int clientInfoHash = this.clientInfo.hashCode();
        final Integer logSource = this.logSource;
        final int nullHash = 0;
        int logSourceHash;
        if (logSource == null) {
            logSourceHash = 0;
        }
        else {
            logSourceHash = this.logSource.hashCode();
        }
        final String logSourceName = this.logSourceName;
        int logSourceNameHash = nullHash;
        if (logSourceName != null) {
            logSourceNameHash = logSourceName.hashCode();
        }
        final int logEventsHash = this.logEvents.hashCode();
        // Each long is folded to an int as (int)(v ^ v >>> 32), and each later field is mixed in
        // by multiplying by 1000003 and then XOR-ing. The starting constant 0xF4243 is also
        // 1000003, so a requestTimeMs of 0 gives 1000003 before the first multiply. Null logSource
        // and logSourceName contribute 0, which keeps the hash consistent with equals.
        return (((((((int)(requestTimeMs ^ requestTimeMs >>> 32) ^ 0xF4243) * 1000003 ^ (int)(requestUptimeMs ^ requestUptimeMs >>> 32)) * 1000003 ^ clientInfoHash) * 1000003 ^ logSourceHash) * 1000003 ^ logSourceNameHash) * 1000003 ^ logEventsHash) * 1000003 ^ QosTier.DEFAULT.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("LogRequest{requestTimeMs=");
        sb.append(this.requestTimeMs);
        sb.append(", requestUptimeMs=");
        sb.append(this.requestUptimeMs);
        sb.append(", clientInfo=");
        sb.append(this.clientInfo);
        sb.append(", logSource=");
        sb.append(this.logSource);
        sb.append(", logSourceName=");
        sb.append(this.logSourceName);
        sb.append(", logEvents=");
        sb.append(this.logEvents);
        sb.append(", qosTier=");
        // Prints DEFAULT, because no per-instance tier exists.
        sb.append(QosTier.DEFAULT);
        sb.append("}");
        return sb.toString();
    }
}
