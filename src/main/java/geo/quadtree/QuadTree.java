/*
 * Spatial index that keeps items by their x/y location in a tree of rectangles. A leaf holds items
 * in a set until it has more than 50. Then, below depth 40, it splits into four quadrants around
 * its midpoints and reinserts its items there. From then on only the leaves hold items. queryRange
 * walks the nodes whose bounds overlap the range and collects matching items from their leaves.
 */
package geo.quadtree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import geometry.Bounds;
import geometry.Point;

public class QuadTree<T extends QuadTree.Locatable> {
  public final Bounds bounds;
  /**
   * The root is 0 and each split adds 1, so no node at depth 40 ever splits.
   */
  public final int depth;
  /**
   * Null for a leaf. Once set, index 0 covers minX–midX by minY–midY, 1 covers midX–maxX by
   * minY–midY, 2 covers minX–midX by midY–maxY, and 3 covers midX–maxX by midY–maxY.
   */
  public List<QuadTree<T>> children;
  public Set<T> items;

  public void insert(double x, double y, T item) {
    if (children != null) {
      // A point exactly on a midpoint goes to the higher-coordinate side. Example: with the
      // midpoint at (5,5), the point (5,2) gets index 1.
      int index = y < bounds.midY ? (x < bounds.midX ? 0 : 1) : (x < bounds.midX ? 2 : 3);
      children.get(index).insert(x, y, item);
    } else {
      if (items == null) {
        items = new LinkedHashSet();
      }
      items.add(item);
      // items is a set, so adding an equal item again does not raise the count. At depth 40 a leaf
      // keeps growing without splitting.
      if (items.size() > 50 && depth < 40) {
        children = new ArrayList(4);
        children.add(new QuadTree(bounds.minX, bounds.midX, bounds.minY, bounds.midY, depth + 1));
        children.add(new QuadTree(bounds.midX, bounds.maxX, bounds.minY, bounds.midY, depth + 1));
        children.add(new QuadTree(bounds.minX, bounds.midX, bounds.midY, bounds.maxY, depth + 1));
        children.add(new QuadTree(bounds.midX, bounds.maxX, bounds.midY, bounds.maxY, depth + 1));
        Set<T> set = items;
        // Cleared so that this node holds no items once it has children. The reinsertion uses each
        // item's own getLocation, not the x/y it was first inserted with.
        items = null;
        for (T item2 : set) {
          insert(item2.getLocation().x, item2.getLocation().y, item2);
        }
      }
    }
  }

  public interface Locatable {
    Point getLocation();
  }

  /**
   * The overlap test uses strict comparisons, so a range that only touches this node's edge skips
   * it.
   */
  public void queryRange(Bounds range, Collection<T> out) {
    // Nothing to collect when the range does not intersect this node
    if (!(range.minX < bounds.maxX && bounds.minX < range.maxX && range.minY < bounds.maxY && bounds.minY < range.maxY)) {
      return;
    }
    if (children != null) {
      for (QuadTree<T> child : children) {
        child.queryRange(range, out);
      }
    } else if (items != null) {
      // Add everything at once when the range fully contains this node
      if (!(bounds.minX >= range.minX && bounds.maxX <= range.maxX && bounds.minY >= range.minY && bounds.maxY <= range.maxY)) {
        // Partial overlap: each item is kept only if range.contains accepts its location.
        for (T item : items) {
          Point loc = item.getLocation();
          if (range.contains(loc.x, loc.y)) {
            out.add(item);
          }
        }
      } else {
        out.addAll(items);
      }
    }
  }

  /**
   * Creates a root node at depth 0. Its item set is created on the first insert.
   */
  public QuadTree(double minX, double maxX, double minY, double maxY) {
    this(minX, maxX, minY, maxY, 0);
  }

  public QuadTree(double minX, double maxX, double minY, double maxY, int depth) {
    this.children = null;
    bounds = new Bounds(minX, maxX, minY, maxY);
    this.depth = depth;
  }
}
