package media.playback;

/**
 * PositionListener provides the ability to monitor the playback position of
 * a playing stream.
 */
public interface PositionListener {
  /**
   * 当播放过程中播放进度发生变化时
   * Is called on progression of the playback.
   * @param position current position
   */
  void onPosition(long position);
}
