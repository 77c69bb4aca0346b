/*
 * Static factories each build a new instance and return the result of one inherited call: e with a
 * resource id, f with a transition, g with a builder, or b.
 */
package com.bumptech.glide;

import androidx.annotation.NonNull;

/**
 * Naming c_2 as n_2's first type argument lets those inherited calls return c_2.
 */
public final class c_2<TranscodeType> extends n_2<c_2<TranscodeType>, TranscodeType> {
  public static @NonNull <TranscodeType> c_2<TranscodeType> h(int resourceId) {
    return new c_2<TranscodeType>().e(resourceId);
  }

  public static @NonNull <TranscodeType> c_2<TranscodeType> i(
      @NonNull com.bumptech.glide.request.transition.g_2<? super TranscodeType> transition) {
    return new c_2<TranscodeType>().f(transition);
  }

  public static @NonNull <TranscodeType> c_2<TranscodeType> j(
      @NonNull com.bumptech.glide.request.transition.j_2.a_2 builder) {
    return new c_2<TranscodeType>().g(builder);
  }

  public static @NonNull <TranscodeType> c_2<TranscodeType> l() {
    return new c_2<TranscodeType>().b();
  }
}
