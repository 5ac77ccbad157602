/*
 * Finds the device's current DNS servers by asking ConnectivityManager for the link properties of
 * the active network and turning each server address into its textual host address. Whether the
 * resolver is usable depends only on CloseableUtils.isSupported, and lookup failures are logged
 * instead of thrown.
 */
package app.dns;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;

import lookup.BaseDnsResolver;
import util.CloseableUtils;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

/**
 * DNS resolver that uses the Android framework to determine the current system DNS servers.
 */
public final class SystemDnsResolver extends BaseDnsResolver {
    public final Context context;

    public SystemDnsResolver(Context context) {
        super(SystemDnsResolver.class.getSimpleName(), 1000);
        this.context = context.getApplicationContext();
    }

    @Override
    public final boolean isAvailable() {
        return CloseableUtils.isSupported();
    }

    @Override
    public final List<String> findDns() {
        try {
            final ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final LinkProperties linkProperties = connectivityManager.getLinkProperties(connectivityManager.getActiveNetwork());
            List<String> dns = new ArrayList<>();
            for(InetAddress addr : linkProperties.getDnsServers()) {
                dns.add(addr.getHostAddress());
            }
            return dns;
        } catch (Exception e) {
            logger.log(Level.WARNING, "Exception in findDNSByReflection", e);
        }
        // Any exception, such as link properties being unavailable, is caught and logged, so
        // callers get null here rather than an empty list.
        return null;
    }
}
