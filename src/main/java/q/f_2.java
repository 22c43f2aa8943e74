package q;

/**
 * c receives the start position and d each drag amount, as a long; a and b take nothing.
 */
public interface f_2 {
    void a();

    void b();

    void c(long position);

    void d(long dragAmount);
}
