/*
 * A static helper that loads a uri's whole content into memory. The stream is closed by
 * try-with-resources on every path.
 */
package files;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a content or file uri whole, through the context's content resolver.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** The uri's bytes, or null when it cannot be opened or read. */
    public static byte[] readBytes(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // A null stream from the resolver also gives null, so null stands for every failure.
            return in == null ? null : in.readAllBytes();
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }
}
