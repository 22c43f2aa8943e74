/*
 * Immutable step that bundles a timestamp, a detail, a screen, a flag and a lower/upper int pair,
 * all set once in the constructor. It implements StepItem by returning the stored screen and flag.
 * isBefore orders a step against any timestamp.
 */
package app.program.step;

public class TimedStep implements StepItem {

    public final long timestamp;

    public final StepDetail detail;

    public final StepScreen screen;

    public final Flag flag;

    public final int lower;

    public final int upper;

    public TimedStep(long timestamp, StepDetail detail,
                     StepScreen screen, Flag flag, int lower, int upper) {

        this.timestamp = timestamp;
        this.detail = detail;
        this.screen = screen;
        this.flag = flag;
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public StepScreen getScreen() {
        return screen;
    }

    @Override
    public Flag getFlag() {
        return flag;
    }

    public StepDetail getDetail() {
        return detail;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Strict comparison, so equal timestamps return false. For example, a step at 100 is not
     * before 100, but it is before 101.
     */
    public boolean isBefore(long timestamp) {

        return this.timestamp < timestamp;
    }
}
