/*
 * Holds one account-deletion record as plain string fields. Gson reads and writes these fields
 * under the JSON keys named in each @SerializedName. @Expose marks every field for inclusion when
 * Gson is configured to honour that annotation. Every value, including the dates and the status,
 * stays a String, so any parsing or format checking has to happen outside this class.
 */
package religious.connect.app.nui2.deleteAccountScreen.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data pojo for Account Deletion Transaction Status
 */

public class DeletionAccountPojo {

    /**
     * A field stays null until Gson sets it, so a key missing from the JSON leaves its field null.
     */
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    @SerializedName("deleteStatus")
    @Expose
    private String deleteStatus;
    @SerializedName("deletionDate")
    @Expose
    private String deletionDate;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("remark")
    @Expose
    private String remark;
    @SerializedName("userName")
    @Expose
    private String userName;

    /**
     * No args constructor for use in serialization
     *
     */
    public DeletionAccountPojo() {

    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Returns the status text exactly as it was received, because no set of allowed values is
     * enforced here.
     */
    public String getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public String getDeletionDate() {
        return deletionDate;
    }

    public void setDeletionDate(String deletionDate) {
        this.deletionDate = deletionDate;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * These accessors belong to validationCompletionDate, whose field is declared at the end of
     * the class. Gson binds it by its annotation, so its position in the source has no effect on
     * mapping.
     */
    public String getValidationCompletionDate() {
        return validationCompletionDate;
    }

    public void setValidationCompletionDate(String validationCompletionDate) {
        this.validationCompletionDate = validationCompletionDate;
    }

    @SerializedName("validationCompletionDate")
    @Expose
    private String validationCompletionDate;

}
