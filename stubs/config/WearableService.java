// Stand-in for the Play services Wearable API service type (config.WearableService).
package config;

public interface WearableService {
}
