package qb;

/**
 * Something that holds what it read until a() closes it.
 */
public interface f_2 {
    /**
     * Closes the holder and lets go of what it read.
     */
    void a();
}
