// Stand-in for Google Fit's DataType (play-services-fitness is not served on Maven Central): the
// data types FitnessPermissions asks for, under the shrunk names it reads, each with the
// Google Fit scopes of its kind of data. Which real type each letter is, the code does not show.
package com.google.android.gms.fitness.data;

public class DataType {
    public static final DataType s = new DataType("activity");
    public static final DataType T = new DataType("heart_rate");
    public static final DataType x = new DataType("location");
    public static final DataType V = new DataType("body");
    public static final DataType v = new DataType("activity");

    public final String readScope;
    public final String writeScope;

    private DataType(String kind) {
        readScope = "https://www.googleapis.com/auth/fitness." + kind + ".read";
        writeScope = "https://www.googleapis.com/auth/fitness." + kind + ".write";
    }
}
