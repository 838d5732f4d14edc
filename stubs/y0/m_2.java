// Stand-in for AndroidX NotificationCompat.Builder under its obfuscated name (y0.m_2): d = setContentTitle, c = setContentText, s = the notification whose icon is the small icon, f(flag, on) = setFlag, g = content intent, e = setDefaults, a() = build.
package y0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public final class m_2 extends NotificationCompat.Builder {
    public final Notification s = new Notification();
    public PendingIntent g;
    private int flagsOn;
    private int flagsOff;

    public m_2(Context context, String channelId) {
        super(context, channelId);
    }

    public m_2 d(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public m_2 c(CharSequence text) {
        setContentText(text);
        return this;
    }

    public void f(int flag, boolean on) {
        if (on) {
            flagsOn |= flag;
            flagsOff &= ~flag;
        } else {
            flagsOff |= flag;
            flagsOn &= ~flag;
        }
    }

    public m_2 e(int defaults) {
        setDefaults(defaults);
        return this;
    }

    public Notification a() {
        setSmallIcon(s.icon);
        setContentIntent(g);
        Notification notification = build();
        notification.flags = (notification.flags | flagsOn) & ~flagsOff;
        return notification;
    }
}
