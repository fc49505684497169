/*
 * Stateless format checks built on precompiled regexes. Every method returns false for null and
 * trims the input before matching, so surrounding whitespace never fails a check.
 */
package religious.connect.app.CommonUtils;

import java.util.regex.Pattern;

/**
 * Checks of what the user typed into the sign-up, donation and booking forms.
 */
public class ValidationUtils {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /** Letters, spaces, dots, apostrophes and hyphens; at least two characters. */
    private static final Pattern NAME = Pattern.compile("^[\\p{L}][\\p{L} .'-]*[\\p{L}.]$");
    /** 7 to 15 digits, optionally after a leading +. */
    private static final Pattern PHONE = Pattern.compile("^\\+?[0-9]{7,15}$");
    /** Indian PAN: five letters, four digits, one letter. */
    private static final Pattern PAN = Pattern.compile("^[A-Z]{5}[0-9]{4}[A-Z]$");

    private ValidationUtils() {
    }

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean isValidName(String name) {
        return name != null && NAME.matcher(name.trim()).matches();
    }

    public static boolean isValidPhone(String phone) {
        // Inner spaces are removed as well, so "+1 234 5678" is checked as +12345678, which has 8
        // digits and passes.
        return phone != null && PHONE.matcher(phone.trim().replace(" ", "")).matches();
    }

    public static boolean isValidPan(String pan) {
        // Upper-casing with Locale.ROOT lets lowercase input pass, and the device language cannot
        // change how letters are mapped.
        return pan != null && PAN.matcher(pan.trim().toUpperCase(java.util.Locale.ROOT)).matches();
    }

    public static boolean isValidPanNumber(String pan) {
        return isValidPan(pan);
    }
}
