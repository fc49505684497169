/*
 * Names the legal pages; each constant's name is also the value filled into the legal page URL.
 */
package religious.connect.app.nui2.LegalScreen.Domains;

/**
 * The legal pages the app can show. Callers pass name() as the "legalType" extra of
 * LegalDetailsViewActivity.
 */
public enum LegalTypesEnum {
    TERMS_CONDITIONS,
    PRIVACY_POLICY,
    REFUND_POLICY,
    DARSHAN_TERMS_CONDITIONS
}
