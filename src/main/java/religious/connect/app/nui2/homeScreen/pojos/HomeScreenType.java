/*
 * Holds one home screen type entry, mapped by Gson from JSON keys that match the field names
 * exactly: canvasCode, displayTitle, id, recordStatus and type. All five are Strings with plain
 * accessors, so any absent key leaves its field null, and no value is checked or converted.
 */
package religious.connect.app.nui2.homeScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeScreenType {
    @SerializedName("canvasCode")
    @Expose
    private String canvasCode;
    @SerializedName("displayTitle")
    @Expose
    private String displayTitle;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Kept as raw text, so any status comparison must match the server's exact string, including
     * case.
     */
    @SerializedName("recordStatus")
    @Expose
    private String recordStatus;
    @SerializedName("type")
    @Expose
    private String type;

    public String getCanvasCode() {
        return canvasCode;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getId() {
        return id;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public String getType() {
        return type;
    }

    public void setCanvasCode(String canvasCode) {
        this.canvasCode = canvasCode;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setType(String type) {
        this.type = type;
    }
}
