/*
 * id has no setter here; reflective JSON parsing such as Gson fills it.
 */
package models;

/**
 * Answer of the file upload endpoint: the id of the stored file, which a profile update then
 * sends as profileImageId.
 */
public class UploadResponse {

    private String id;

    public String getId() {
        return id;
    }
}
