package api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiErrorResponse {

  @SerializedName("code")
  @Expose
  public Integer code = 0;

  @SerializedName("errorMessage")
  @Expose
  public String errorMessage = "";

  /** The same error code under the name several screens read; ApiErrors.parse fills it from "code". */
  @SerializedName("errorCode")
  @Expose
  public Integer errorCode;
  public int statusCode = 0;

  public void setStatusCode(int statusCode) {
    this.statusCode = statusCode;
  }
}
