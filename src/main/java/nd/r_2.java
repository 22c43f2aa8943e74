package nd;

/**
 * One item a ResultSource reads.
 */
public interface r_2 {
}
