package resources;

/**
 * Gives the validators their texts from the app's string resources.
 */
public interface ResourceProvider {
    String getString(int stringRes);
}
