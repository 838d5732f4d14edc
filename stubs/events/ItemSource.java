// Stand-in for the maps-utils clustering item source (events.ItemSource): gives its item.
package events;

public interface ItemSource<T extends Item> {
    T getItem();
}
