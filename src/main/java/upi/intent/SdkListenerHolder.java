/*
 * Keeps one lazily created static instance that holds the current listener; only getInstance is
 * synchronized, and each setListener call replaces the previous listener.
 */
package upi.intent;

public class SdkListenerHolder {

    private v9.UpiSdkListener listener;
    private static SdkListenerHolder instance;

    private SdkListenerHolder() {}

    public static synchronized SdkListenerHolder getInstance() {
        if(instance == null) {
            instance = new SdkListenerHolder();
        }
        return instance;
    }

    public v9.UpiSdkListener getListener() {
        return this.listener;
    }

    public void setListener(v9.UpiSdkListener listener) {
        this.listener = listener;
    }
}
