/*
 * Contract for building a list of component specs from a Firebase ComponentRegistrar.
 */
package com.android.launcher3;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentProvider {

  List<ComponentSpec<?>> getComponents(ComponentRegistrar registrar);
}
