// Stand-in for MPAndroidChart's line data set interface (the library is not served on Maven
// Central). Callers name the type only.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
