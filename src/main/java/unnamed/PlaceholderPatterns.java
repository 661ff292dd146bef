package unnamed;

import java.util.regex.Pattern;

/**
 * Loading this class compiles a non-greedy ${...} pattern and discards the result.
 */
public abstract class PlaceholderPatterns {
    public static final int NONE = 0;

    static {
        // The compiled pattern is not kept.
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
