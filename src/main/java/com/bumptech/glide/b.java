/*
 * Abstract subclass of a_2 whose subclasses must return a non-null set of classes from d; e
 * returns null unless overridden.
 */
package com.bumptech.glide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

abstract class b extends com.bumptech.glide.module.a_2 {
  @NonNull
  abstract Set<Class<?>> d();

  @Nullable
  com.bumptech.glide.manager.k_2.b e() {
    // Default implementation returns null.
    return null;
  }
}
