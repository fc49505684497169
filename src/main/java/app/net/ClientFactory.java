package app.net;

import jc.PlainSocketFactory;
import jc.Scheme;
import jc.SchemeRegistry;
import kc.SSLSocketFactory;

@Deprecated
public final class ClientFactory {

    /**
     * Registers plain http on port 80 and https on port 443; every call builds a new registry.
     */
    public static SchemeRegistry createClient(){
        SchemeRegistry httpClient = new SchemeRegistry();
        Scheme http = new Scheme("http", 80, PlainSocketFactory.getSocketFactory());
        httpClient.register(http);
        Scheme https = new Scheme("https", 443, SSLSocketFactory.i());
        httpClient.register(https);
        return httpClient;
    }
}
