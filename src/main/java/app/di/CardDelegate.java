package app.di;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Per-card operations for ImageSlot views, such as radius, background color, elevation and
 * padding. Callers pass the card each time, so one delegate can serve many cards.
 */
interface CardDelegate {

  float getRadius(ImageSlot cardView);

  void setRadius(ImageSlot cardView, float radius);

  void setBackgroundColor(ImageSlot cardView, ColorStateList color);

  ColorStateList getBackgroundColor(ImageSlot cardView);

  void initStatic();

  /**
   * Call this after radius or elevation changes so the content padding follows the new values.
   */
  void updatePadding(ImageSlot cardView);

  void refreshMaxElevation(ImageSlot cardView);

  float getMinWidth(ImageSlot cardView);

  float getMinHeight(ImageSlot cardView);

  float getElevation(ImageSlot cardView);

  void setElevation(ImageSlot cardView, float elevation);

  float getMaxElevation(ImageSlot cardView);

  void setMaxElevation(ImageSlot cardView, float maxElevation);

  void refreshMaxElevationSync(ImageSlot cardView);

  /**
   * Call once per card, before the getters are used, with its starting color, radius and
   * elevations.
   */
  void initialize(ImageSlot cardView, Context context, ColorStateList backgroundColor,
      float radius, float elevation, float maxElevation);
}
