// Stand-in for the AdMob SDK's file-name filter (ads.rtb.PatternFileFilter): accepts files whose name matches the pattern.
package ads.rtb;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class PatternFileFilter implements FileFilter {
    private final Pattern pattern;

    public PatternFileFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean accept(File file) {
        return pattern.matcher(file.getName()).matches();
    }
}
