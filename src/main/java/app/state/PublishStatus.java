package app.state;

/**
 * Two publishing states with no fields or methods: DRAFT and COMPLETE.
 */
public enum PublishStatus {
  DRAFT,
  COMPLETE;
}
