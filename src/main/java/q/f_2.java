package q;

/**
 * c and d receive a position as a long; a and b take nothing.
 */
public interface f_2 {
    void a();

    void b();

    void c(long position);

    void d(long position);
}
