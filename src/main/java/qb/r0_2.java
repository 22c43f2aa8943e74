package qb;

/**
 * The answer to one request; closed when its request is released.
 */
public interface r0_2 extends f_2 {
}
