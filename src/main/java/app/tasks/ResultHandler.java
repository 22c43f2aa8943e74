package app.tasks;

import qb.r0_2;

/**
 * A single-method callback that receives an r0_2 result; each implementation decides how to
 * consume it.
 */
public interface ResultHandler {

	void handle(r0_2 result);

}
