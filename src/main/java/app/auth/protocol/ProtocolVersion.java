/*
 * Protocol versions, each holding a dotted version string such as "2.0" for v2.
 */
package app.auth.protocol;

public enum ProtocolVersion {

    v0("0.0"),

    v1("1.0"),

    v2("2.0"),

    v3("3.0");

    private final String version;

    ProtocolVersion(String version) {
        this.version = version;
    }

    /**
     * Maps a bare major number to its constant, so "2" gives v2 while "2.0" throws
     * IllegalArgumentException; a null code throws NullPointerException from the string switch.
     */
    public static ProtocolVersion fromCode(String version) {
        switch (version) {
            case "0":
                return v0;
            case "1":
                return v1;
            case "2":
                return v2;
            case "3":
                return v3;
            default:
                throw new IllegalArgumentException("invalid protocol");
        }
    }

    public String getVersion() {
        return version;
    }
}
