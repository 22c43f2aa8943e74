// Stand-in for MPAndroidChart's LineDataProvider (obfuscated as x3.d_2; the library is not
// served on Maven Central): the chart handed to a fill formatter. Callers name the type only.
package x3;

public interface d_2 {
}
