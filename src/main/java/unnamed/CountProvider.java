package unnamed;

/**
 * Provides a count.
 */
public interface CountProvider {

    /**
     * Returns the count.
     *
     * @return the count.
     */
    int getCount();

}
