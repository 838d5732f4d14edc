package ads.rtb;

/**
 * A module instance that AppComponent is handed and keeps; it provides nothing the component reads.
 */
public final class a10 {
}
