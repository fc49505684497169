/*
 * Event type with no fields or state; it carries no data, so only its type can mean anything to a
 * receiver.
 */
package religious.connect.app.nui2.music.models;

public class OnMediaSessionPlayerUpdateEvent {
    public OnMediaSessionPlayerUpdateEvent() {

    }
}
