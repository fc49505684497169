/*
 * Holds a stored push notification as an ObjectBox entity: an id the store assigns, title, body,
 * read flag, type and raw data. The generated cursor reads and writes these fields through the
 * getters and setters, boxing the id as a Long.
 */
package religious.connect.app.nui2.notification.pojos;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A received push notification kept on the device by ObjectBox; NotificationActivity lists them.
 * The properties are those of the "NotificationPojo" entity in ObjectBoxInitializer.
 */
@Entity
public class NotificationPojo {

    /**
     * 0 until the entity is first put; the cursor then writes the assigned id back through setId.
     */
    @Id
    private long id;
    private String title;
    private String body;
    /**
     * Set to false when the push service saves a message.
     */
    private boolean isRead;
    /**
     * The data map's "notificationType" value, or null if absent.
     */
    private String notificationType;
    /**
     * The notification's data payload as JSON.
     */
    private String data;

    /**
     * Boxed from the primitive field, so it is never null; a new entity gives 0.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * The getter keeps the "is" name, and the cursor calls it by that name when writing the isRead
     * property.
     */
    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
