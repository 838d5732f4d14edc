package e;

/**
 * A module instance that AppComponent is handed and keeps; it provides nothing the component reads.
 */
public final class g_2 {
}
