/*
 * Gson model for a response about permission to watch, pairing a media summary with a video URL.
 * The annotations map the JSON keys "mediaSummary" and "videoUrl" onto the fields.
 */
package religious.connect.app.nui2.commonUtils.commonPojos.isAllowResponsePojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import religious.connect.app.nui2.playerScreen.pojos.MediaSummaryIsAllowed;

public class IsAllowedToWatchResponse {
  @Expose
  @SerializedName("mediaSummary")
  private MediaSummaryIsAllowed mediaSummary;
  /**
   * If the key is missing from the JSON, Gson leaves this field null.
   */
  @Expose
  @SerializedName("videoUrl")
  private String videoUrl;

  public MediaSummaryIsAllowed getMediaSummary() {
    return mediaSummary;
  }

  public void setMediaSummary(MediaSummaryIsAllowed mediaSummary) {
    this.mediaSummary = mediaSummary;
  }

  public String getVideoUrl() {
    return videoUrl;
  }

  public void setVideoUrl(String videoUrl) {
    this.videoUrl = videoUrl;
  }
}
