// Stand-in for MPAndroidChart's line data set interface (ILineDataSet, obfuscated as y3.e_2; the
// library is not served on Maven Central). Callers name the type only.
package y3;

public interface e_2 {
}
