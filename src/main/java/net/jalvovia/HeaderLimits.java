package net.jalvovia;

/**
 * Limits for the length of a header line and the number of headers.
 */

public class HeaderLimits implements Cloneable {

  /**
   * Instance with default settings.
   */
  public static final HeaderLimits DEFAULT =
          new HeaderLimits.HeaderLimitsBuilder().build();

  /**
   * No range check is made; -1 is the builder's starting value for both limits.
   */
  private final int maxLineLength;
  private final int maxHeaderCount;

  /**
   * The constructor is package-private, so outside code obtains instances through builder() or
   * DEFAULT.
   */
  HeaderLimits(int maxLineLength, int maxHeaderCount) {
    super();
    this.maxLineLength = maxLineLength;
    this.maxHeaderCount = maxHeaderCount;
  }

  /**
   * Returns a {@link HeaderLimitsBuilder}.
   * @return the header limits' builder.
   */
  public static HeaderLimitsBuilder builder() {
    return new HeaderLimitsBuilder();
  }

  /**
   * Both fields are final ints, so the shallow copy from Object.clone is complete.
   */
  @Override
  protected HeaderLimits clone() throws CloneNotSupportedException {
    return (HeaderLimits) super.clone();
  }

  /**
   * The maximum number of headers.
   *
   * @return the header count limit.
   */
  public int getMaxHeaderCount() {
    return maxHeaderCount;
  }

  /**
   * The maximum number of characters in a header line.
   *
   * @return the line length limit.
   */
  public int getMaxLineLength() {
    return maxLineLength;
  }

  @Override
  public String toString() {
    // For DEFAULT this gives "[maxLineLength=-1, maxHeaderCount=-1]".
    return new StringBuilder()
            .append('[')
            .append("maxLineLength")
            .append('=')
            .append(maxLineLength)
            .append(',')
            .append(' ')
            .append("maxHeaderCount")
            .append('=')
            .append(maxHeaderCount)
            .append(']')
            .toString();
  }

  /**
   * Builder for {@link HeaderLimits}; both limits start at {@code -1}.
   *
   */
  public static class HeaderLimitsBuilder {

    private int maxLineLength;
    private int maxHeaderCount;

    HeaderLimitsBuilder() {
      super();
      this.maxLineLength = -1;
      this.maxHeaderCount = -1;
    }

    /**
     * Generates a new {@link HeaderLimits} instance.
     * @return new generated instance.
     */
    public HeaderLimits build() {
      // Each call makes a new instance, so later setter calls on the builder do not change limits
      // that were already built.
      return new HeaderLimits(maxLineLength, maxHeaderCount);
    }


    /**
     * Sets the maximum number of headers.
     *
     * @param maxHeaderCount the header count limit.
     * @return reference to self.
     */
    public HeaderLimitsBuilder setMaxHeaderCount(int maxHeaderCount) {
      this.maxHeaderCount = maxHeaderCount;
      return this;
    }

    /**
     * Sets the maximum number of characters in a header line.
     *
     * @param maxLineLength the line length limit.
     * @return reference to self.
     */
    public HeaderLimitsBuilder setMaxLineLength(int maxLineLength) {
      this.maxLineLength = maxLineLength;
      return this;
    }
  }
}
