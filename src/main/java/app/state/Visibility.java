package app.state;

/**
 * Enum of three constants, A, UA and U, with no fields or behavior.
 */
public enum Visibility {
  A,
  UA,
  U
}
