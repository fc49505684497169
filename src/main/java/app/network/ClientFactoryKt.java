/*
 * Static entry points that forward their arguments unchanged to ClientFactoryImpl and return
 * whatever Client it builds.
 */
package app.network;

import app.auth.TokenProvider;

public final class ClientFactoryKt extends ClientFactoryBase {
    public static Client create(ClientConfig config, TokenProvider tokenProvider) {
        return ClientFactoryImpl.create(config, tokenProvider);
    }

    public static Client createDefault(TokenProvider tokenProvider) {
        return ClientFactoryImpl.createDefault(tokenProvider);
    }
}
