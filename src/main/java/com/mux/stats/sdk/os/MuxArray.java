/*
 * Holds an ordered, growable list of arbitrary objects; MuxDictionary fills it with nested
 * dictionaries or key strings.
 */
package com.mux.stats.sdk.os;

import java.util.ArrayList;

public class MuxArray {
  private ArrayList<Object> items = new ArrayList<>();

  public void append(Object object) {
    items.add(object);
  }

  public void clear() {
    items.clear();
  }

  /**
   * An index outside 0 to size() - 1 throws IndexOutOfBoundsException.
   */
  public Object get(int location) {
    return items.get(location);
  }

  public void insert(int location, Object object) {
    items.add(location, object);
  }

  public void remove(int location) {
    items.remove(location);
  }

  public int size() {
    return items.size();
  }
}
