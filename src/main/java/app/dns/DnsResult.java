/*
 * Holds the results of one DNS lookup in public mutable fields; toString joins them into one
 * labelled string, showing aRecords under the key a.
 */
package app.dns;

public final class DnsResult {
    public String ip;
    public String aRecords;
    public String cname;
    public String response;
    public long lookupTime;

    @Override
    public String toString() {
        return "DnsResult{" +
                "lookupTime=" + lookupTime +
                ", ip='" + ip + '\'' +
                ", a='" + aRecords + '\'' +
                ", cname='" + cname + '\'' +
                ", response='" + response + '\'' +
                '}';
    }
}
