/*
 * Holds one video quality choice as a key, a quality label and a resolution label. It also builds
 * the fixed set of five choices, from 240p up to 1080p.
 */
package religious.connect.app.nui2.appSettingScreen.pojos;

import java.util.ArrayList;

public class VideoQualityPojo {
  /**
   * The key is "x" followed by the resolution number, so "x720" goes with "720p".
   */
  private String key;
  private String videoQuality;
  private String videoResolution;

  public VideoQualityPojo(String key, String videoQuality, String videoResolution) {
    this.key = key;
    this.videoQuality = videoQuality;
    this.videoResolution = videoResolution;
  }

  /**
   * Each call builds a new list, so a caller can change it without affecting others. The list runs
   * from lowest to highest: index 0 is "x240" and index 4 is "x1080".
   */
  public static ArrayList<VideoQualityPojo> getVideoQualities() {
    ArrayList<VideoQualityPojo> list = new ArrayList<>();
    list.add(new VideoQualityPojo("x240", "Ultra Low", "240p"));
    list.add(new VideoQualityPojo("x320", "Low", "320p"));
    list.add(new VideoQualityPojo("x480", "Medium", "480p"));
    list.add(new VideoQualityPojo("x720", "High", "720p"));
    list.add(new VideoQualityPojo("x1080", "HD+", "1080p"));
    return list;
  }

  public String getKey() {
    return key;
  }

  public String getVideoQuality() {
    return videoQuality;
  }

  public String getVideoResolution() {
    return videoResolution;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setVideoQuality(String videoQuality) {
    this.videoQuality = videoQuality;
  }

  public void setVideoResolution(String videoResolution) {
    this.videoResolution = videoResolution;
  }
}
