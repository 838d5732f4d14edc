// Stand-in for Firebase Analytics' event-name mapper (app.eventnames.EventNameMapper.mapName): the short name of a reserved event, as AppUtils' tables give it, or null.
package app.eventnames;

import app.utils.AppUtils;

public final class EventNameMapper {
    private EventNameMapper() {
    }

    public static String mapName(String name) {
        return AppUtils.sanitizeEventName(name);
    }
}
