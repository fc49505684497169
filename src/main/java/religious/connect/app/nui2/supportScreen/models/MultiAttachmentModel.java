/*
 * Holds a Uri and a file name in public, mutable fields. They can be read or replaced directly or
 * through the getters and setters after construction.
 */
package religious.connect.app.nui2.supportScreen.models;

import android.net.Uri;

public class MultiAttachmentModel {
    public Uri imageUri;
    public  String fileName;
    public MultiAttachmentModel( Uri imageUri,String fileName){
        this.imageUri = imageUri;
        this.fileName =fileName;
    }
    public String getFileName() {
        return fileName;
    }
    public Uri getUri() {
        return imageUri;
    }
    public void setUri(Uri uri) {
        this.imageUri = uri;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
