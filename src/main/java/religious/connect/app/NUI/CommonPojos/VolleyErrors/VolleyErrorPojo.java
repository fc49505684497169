package religious.connect.app.NUI.CommonPojos.VolleyErrors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body mapped by Gson. Every field is boxed or an object, so an absent key leaves null, and
 * callers must null-check code before unboxing.
 */
public class VolleyErrorPojo {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("error")
    @Expose
    // java.lang.Error: Gson cannot fill a Throwable (and on JDK 17 cannot even reflect on one), so it
    // is skipped and the code and message above still parse
    private transient Error error;
    @SerializedName("errorMessage")
    @Expose
    private String errorMessage;

    public Integer getCode() {
        return code;
    }

    public Error getError() {
        return error;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
