// Stand-in for CameraX's Quirk marker interface (device.Workaround).
package device;

public interface Workaround {
}
