/*
 * Immutable holder for one boolean, fixed at construction.
 */
package app.program.step;

public class Flag {

    public final boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }
}
