package com.android.launcher3;

import java.util.ArrayList;
import java.util.HashSet;
import androidx.compose.runtime.ValueHolder;

/** Holds a graph of nodes and orders them by their dependencies. */
public final class DependencyGraph {

  public final Object producer;

  // Map from each node to the nodes that are visited before it.
  public final Object edges;

  public final Object list;

  public final Object set;

  public DependencyGraph() {
    // Fields are typed Object, so every use must cast back to the concrete type stored here.
    producer = new ObjectPool(10, 1);
    edges = new SimpleMap<>();
    list = new ArrayList<>();
    set = new HashSet<>();
  }

  public DependencyGraph(ValueProducer producer, ValueProducer edges,
      ValueHolder list, ValueHolder set) {
    this.producer = producer;
    this.edges = edges;
    this.list = list;
    this.set = set;
  }

  // Depth-first visit: the nodes a node points to are added to the result before the node itself.
  public final void visit(Object component, ArrayList result, HashSet visiting) {
    // Nodes already in the result are skipped, so shared dependencies appear once and a node
    // reached again after finishing is not a cycle.
    if (result.contains(component)) {
      return;
    }

    // A node still in the visiting set is on the current path, so reaching it again means a cycle.
    if (visiting.contains(component)) {
      throw new RuntimeException("This graph contains cyclic dependencies");
    }

    visiting.add(component);

    // A node with no entry in the map has nothing to visit first and is added directly.
    ArrayList dependents = (ArrayList) ((SimpleMap) edges).getOrDefault(component, null);
    if (dependents != null) {
      int size = dependents.size();
      for (int i = 0; i < size; i++) {
        visit(dependents.get(i), result, visiting);
      }
    }

    // Removed from the path before adding so later visits see it only through the result.
    visiting.remove(component);
    result.add(component);
  }
}
