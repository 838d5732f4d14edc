// Stand-in for the maps-utils clustering item type (events.Item).
package events;

public interface Item {
}
