/*
 * Stores the chosen language code in preferences and builds contexts configured for it.
 * setLanguage writes the code. applyLocale, which wrapContext and updateLocale simply call, reads
 * the code back each time, so screens that wrap their context later pick up the new language.
 */
package religious.connect.app.CommonUtils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The app language the user picked ("en" or "hi"), and contexts whose resources use it.
 */
public class LocaleUtils {

    static final String LANGUAGE_KEY = "APP_LANGUAGE";
    static final String DEFAULT_LANGUAGE = "en";

    private LocaleUtils() {
    }

    public static String getLanguage(Context context) {
        return AppUtils.getStringPref(LANGUAGE_KEY, DEFAULT_LANGUAGE, context);
    }

    /** Stores the language; screens created afterwards use it. */
    public static void setLanguage(Context context, String language) {
        AppUtils.putPreference(LANGUAGE_KEY, language, context);
        // Also changes the JVM default locale at once, which affects String.format and other calls
        // that use the default.
        Locale.setDefault(new Locale(language));
    }

    /** A context whose configuration carries the stored language. */
    public static Context applyLocale(Context context) {
        Locale locale = new Locale(getLanguage(context));
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Layout direction follows the locale, so a right-to-left language would mirror layouts.
        configuration.setLayoutDirection(locale);
        // Returns a new context and leaves the passed one unchanged, so callers must use the
        // result.
        return context.createConfigurationContext(configuration);
    }

    public static Context wrapContext(Context context) {
        return applyLocale(context);
    }

    public static Context updateLocale(Context context) {
        return applyLocale(context);
    }
}
