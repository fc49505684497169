/*
 * Serializable holder pairing a boolean flag with a message text, both given at construction.
 */
package app.model;

import java.io.Serializable;

public class StatusMessage implements Serializable {
    boolean flag;
    String message;

    public StatusMessage(boolean flag, String message) {
        this.flag = flag;
        this.message = message;
    }
}
