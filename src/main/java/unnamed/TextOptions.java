/*
 * Immutable option set compared by value over ignoreCase, trimmed, mode, multiline and dotAll;
 * prefix takes no part in equality or the hash. Each constructor ends in the three-argument one,
 * which fixes every field except multiline and dotAll.
 */
package unnamed;

public final class TextOptions {
	public final boolean ignoreCase;
	public final SecurePolicy mode;
	public final boolean multiline;
	public final boolean trimmed;
	public final boolean dotAll;
	public final String prefix;
	
	/**
	 * ignoreCase and trimmed are always true, mode is Inherit and prefix is empty; only multiline
	 * and dotAll come from the arguments.
	 */
	public TextOptions(int flags, boolean multiline, boolean dotAll){
		this.ignoreCase = true;
		this.trimmed = true;
		this.mode = SecurePolicy.Inherit;
		this.multiline = multiline;
		this.dotAll = dotAll;
		this.prefix = "";
	}
	
    public TextOptions(int mask) {
        // Only the 4 bit of mask matters: mask 5 gives multiline true and mask 3 gives false.
        // dotAll ends up true through the boolean constructor.
        this((mask & 4) != 0);
    }

    public TextOptions(boolean multiline) {
        this(32, multiline, true);
    }
    
	@Override
    public final boolean equals(Object other) {
        if (this != other) {
			if (other instanceof TextOptions) {
				TextOptions opt = (TextOptions) other;
				boolean ignoreOpt = opt.ignoreCase;
				boolean trimmedOpt = opt.trimmed;
				if (ignoreCase == ignoreOpt) {
					if (trimmed == trimmedOpt) {
						SecurePolicy modeOpt = opt.mode;
						if (mode == modeOpt) {
							boolean multilineOpt = opt.multiline;
							if (multiline == multilineOpt) {
								boolean dotOpt = opt.dotAll;
								if (dotAll == dotOpt) {
									return true;
								}
							}
						}
					}
				}
			}
			return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false. They are combined
		// with factor 31 over the same fields that equals compares, so equal options hash alike.
		int ignoreCaseHash = ignoreCase ? 1231 : 1237;
		int trimmedHash = trimmed ? 1231 : 1237;
        int result = ignoreCaseHash;
        result = 31 * result + trimmedHash;
        result = 31 * result + mode.hashCode();
        result = 31 * result + (multiline ? 1231 : 1237);
        result = 31 * result + (dotAll ? 1231 : 1237);
        return result;
    }
}
