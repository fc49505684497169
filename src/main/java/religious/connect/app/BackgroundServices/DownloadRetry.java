/*
 * Declares an empty public class with no fields or methods.
 */
package religious.connect.app.BackgroundServices;

public class DownloadRetry {
}
