package qb;

/**
 * A request a RequestManager runs; its source knows what it asks for.
 */
public interface o0_2 {
}
