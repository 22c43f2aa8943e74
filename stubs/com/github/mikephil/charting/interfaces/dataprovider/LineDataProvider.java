// Stand-in for MPAndroidChart's LineDataProvider (the library is not served on Maven Central):
// the chart handed to a fill formatter. Callers name the type only.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
