/*
 * Resolves host names for Apache HttpClient through InetAddress, returning every address found;
 * one shared instance is exposed.
 */
package app.net;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.apache.http.conn.DnsResolver;

public class SystemDns implements DnsResolver {

    public static final SystemDns instance = new SystemDns();
    
    @Override
    public InetAddress[] resolve(String name) throws UnknownHostException {
        return InetAddress.getAllByName(name);
    }
}
