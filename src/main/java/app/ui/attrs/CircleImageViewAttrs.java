/*
 * Styleable attribute table for a circular image view, plus the index of each attribute within
 * that array.
 */
package app.ui.attrs;

public final class CircleImageViewAttrs {
  public static final int[] CircleImageView = { 2130968903, 2130968904, 2130968905, 2130968906 };

  public static final int CircleImageView_civ_border_color = 0;

  public static final int CircleImageView_civ_border_overlay = 1;

  public static final int CircleImageView_civ_border_width = 2;

  public static final int CircleImageView_civ_circle_background_color = 3;
}
