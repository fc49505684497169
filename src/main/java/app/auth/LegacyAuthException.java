/*
 * Exception that carries an ErrorDetails object along with its message and returns it from
 * getDetails; it is marked deprecated.
 */
package app.auth;

import common.BaseException;
import common.ErrorDetails;

@Deprecated
public class LegacyAuthException extends BaseException {

  private final ErrorDetails details;

  public LegacyAuthException(String message, ErrorDetails details) {
    super(message);
    this.details = details;
  }

  public ErrorDetails getDetails() {
    return details;
  }
}
