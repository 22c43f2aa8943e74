// Stand-in for MPAndroidChart's IFillFormatter (obfuscated as v3.d_2; the library is not served
// on Maven Central): gives the value down to which a data set's area is filled.
package v3;

public interface d_2 {
    float a(y3.e_2 dataSet, x3.d_2 chart);
}
