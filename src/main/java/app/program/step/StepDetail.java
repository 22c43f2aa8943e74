package app.program.step;

/**
 * The detail a timed step carries.
 */
public class StepDetail {
}
