package qb;

/**
 * Where a RequestManager's answers come from.
 */
public interface s0_2 {
    /**
     * May throw any exception; every answer it returns is later closed through f_2.a.
     */
    r0_2 a(o0_2 request) throws Exception;
}
