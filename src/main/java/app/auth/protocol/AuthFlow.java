package app.auth.protocol;

/**
 * Represents the flow for an authorization request.
 */
public enum AuthFlow {
    
    /**
     * valueOf accepts exactly these lowercase names, including the underscore.
     */
    web,

    authorization_code

}
