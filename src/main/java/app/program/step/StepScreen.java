package app.program.step;

/**
 * The screen a step shows.
 */
public class StepScreen {
}
