/*
 * Empty view model with no state; the heart-rate fragment gets it in onCreate.
 */
package app.heartrate;

import androidx.lifecycle.ViewModel;

public class HeartRateViewModel extends ViewModel {
}
