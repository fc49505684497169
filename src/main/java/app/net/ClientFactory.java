/*
 * Builds a scheme registry mapping http to port 80 with plain sockets and https to port 443 with
 * the default SSL socket factory; each call returns a new registry.
 */
package app.net;

import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;

@Deprecated
public final class ClientFactory {

    public static SchemeRegistry createClient(){
        SchemeRegistry httpClient = new SchemeRegistry();
        Scheme http = new Scheme("http", 80, PlainSocketFactory.getSocketFactory());
        httpClient.register(http);
        Scheme https = new Scheme("https", 443, SSLSocketFactory.getSocketFactory());
        httpClient.register(https);
        return httpClient;
    }
}
