package religious.connect.app.nui2.LegalScreen;

/**
 * The registration form's terms link: the legal page screen started without a "legalType", so it
 * shows the terms and conditions.
 */
public class LegalActivity extends LegalDetailsViewActivity {
}
