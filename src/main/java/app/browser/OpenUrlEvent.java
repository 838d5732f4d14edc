package app.browser;

/** Opens a web page in WebActivity; the consent screen's name for web.OpenUrlEvent. */
public class OpenUrlEvent extends web.OpenUrlEvent {

    public OpenUrlEvent(String title, String url) {
        super(title, url);
    }
}
