/*
 * Contract for steps that expose a screen and a flag.
 */
package app.program.step;

public interface StepItem {

    StepScreen getScreen();

    Flag getFlag();
}
