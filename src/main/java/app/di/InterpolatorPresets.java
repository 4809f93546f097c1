/*
 * Holds fixed preset values for interpolation. A static initializer builds an immutable-looking
 * table that pairs nine converters, each obtained from Factory.of on a type's DEFAULT, with a
 * float. Entries 0–2 pair with 1.0, entry 3 with 0.01, entries 4–6 with 0.5, and entries 7–8 with
 * 0.1. The getters take a receiver object, reject null through Kotlin's parameter check, and
 * otherwise ignore it. Each returns the same constant on every call: a shared Quad, packed longs,
 * a dimension, or a step count.
 */
package app.di;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class InterpolatorPresets {
   private static final Quad DEFAULT_QUAD;
   private static final Map<ValueConverter<?, ?>, Float> PRESETS;

   static {
      // This single instance is returned by every getQuad call, so callers share it.
      DEFAULT_QUAD = new Quad(0.5F, 0.5F, 0.5F, 0.5F);
      InterpolatorModuleType[] entries = new InterpolatorModuleType[9];
      entries[0] = new InterpolatorModuleType<>(Factory.of(EaseType.DEFAULT), 1.0F);
      entries[1] = new InterpolatorModuleType<>(Factory.of(Vec2Codec.DEFAULT), 1.0F);
      entries[2] = new InterpolatorModuleType<>(Factory.of(Key.DEFAULT), 1.0F);
      entries[3] = new InterpolatorModuleType<>(Factory.of(Factor.DEFAULT), 0.01F);
      entries[4] = new InterpolatorModuleType<>(Factory.of(Quad.DEFAULT), 0.5F);
      entries[5] = new InterpolatorModuleType<>(Factory.of(ColorCodec.DEFAULT), 0.5F);
      entries[6] = new InterpolatorModuleType<>(Factory.of(Vec4Codec.DEFAULT), 0.5F);
      entries[7] = new InterpolatorModuleType<>(Factory.of(Dimensions.DEFAULT), 0.1F);
      entries[8] = new InterpolatorModuleType<>(Factory.of(ScalarPacker.DEFAULT), 0.1F);
      // getMap returns this same map object on every call.
      PRESETS = MapUtils.mapOf(entries);
   }

   public static final Quad getQuad(Quad.QuadInput $this$quad) {
      Intrinsics.checkNotNullParameter($this$quad, "<this>");
      return DEFAULT_QUAD;
   }

   public static final Map<ValueConverter<?, ?>, Float> getMap() {
      return PRESETS;
   }

   public static final float getDimension(Dimensions.ScalarInput $this$dimension) {
      Intrinsics.checkNotNullParameter($this$dimension, "<this>");
      // The value is always Dimensions.toDimension(0.1F), whatever receiver is passed.
      return Dimensions.toDimension(0.1F);
   }

   public static final long getVectorValue(Vec4Codec.VectorInput $this$vectorValue) {
      Intrinsics.checkNotNullParameter($this$vectorValue, "<this>");
      // Both halves packed into one long: high 32 bits and low 32 bits hold the float bits
      return Vec4Codec.pack((long) Float.floatToIntBits(0.5F) << 32
              | Float.floatToIntBits(0.5F) & 0xffffffffL);
   }

   public static final long getColorValue(ColorCodec.ColorInput $this$colorValue) {
      Intrinsics.checkNotNullParameter($this$colorValue, "<this>");
      // Same packing as getVectorValue: the bits of 0.5F go in both the high and low 32-bit
      // halves. The low half is masked so sign extension cannot overwrite the high half.
      return ColorCodec.pack((long) Float.floatToIntBits(0.5F) << 32 | Float.floatToIntBits(0.5F) & 0xffffffffL);
   }

   public static final long getKeyValue(Key.VectorSource $this$keyValue) {
      Intrinsics.checkNotNullParameter($this$keyValue, "<this>");
      return Key.pack(4294967297L);
   }

   public static final long getVec2Value(Vec2Codec.Vec2Source $this$vec2Value) {
      Intrinsics.checkNotNullParameter($this$vec2Value, "<this>");
      return Vec2Codec.pack(4294967297L);
   }

   public static final int getEaseSteps(EaseType $this$easeSteps) {
      Intrinsics.checkNotNullParameter($this$easeSteps, "<this>");
      // Every receiver reports a single step.
      return 1;
   }
}
