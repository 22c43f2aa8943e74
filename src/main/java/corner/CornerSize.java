/*
 * Declares the one conversion of a corner size to pixels from a shape size and a density argument.
 */
package corner;

import s1.e_2;

public interface CornerSize {

    float toPx(long shapeSize, e_2 density);
}
