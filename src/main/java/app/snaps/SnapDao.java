/*
 * Declares the snap storage operations: single and bulk insert, delete by snap id, and queries by
 * snap, by channel with a limit or an offset, by an id list, and by a from/to range.
 */
package app.snaps;

import app.model.Snap;

import java.util.List;

public interface SnapDao {
  void insert(Snap snap);

  void deleteBySnap(String snapId);

  List<Snap> getAllBySnap(String snapId);

  List<Snap> getRecent(String channel, int limit);

  List<Snap> getPage(String channel, int offset);

  List<Snap> getByIds(String channel, String[] ids);

  void insertAll(List<Snap> snaps);

  List<Snap> getByRange(String from, String to);
}
