/*
 * Gives AuthHeaderScheme status 401 and the WWW-Authenticate header name, and takes challenges
 * from the response's WWW-Authenticate headers; INSTANCE is a shared instance.
 */
package app.auth;

import java.util.Collection;

import http.Response;

public class WwwAuthenticate extends AuthHeaderScheme {

  /**
   * Shared instance of this scheme
   */
  public static final WwwAuthenticate INSTANCE = new WwwAuthenticate();

  public WwwAuthenticate() {
    super(401, "WWW-Authenticate");
  }

  @Override
  Collection<String> getAuthenticateHeaders(Response response) {
    return response.getWwwAuthenticateHeaders();
  }

}
