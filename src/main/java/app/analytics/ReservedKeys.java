/*
 * Holds shared constants: one required key name and a minute-precision date format.
 */
package app.analytics;

import java.text.SimpleDateFormat;

public interface ReservedKeys {
    String[] requiredKeys = new String[]{
            "mediaDetailsResponse"
    };

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
}
