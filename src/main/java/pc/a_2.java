/*
 * A final subclass that cannot be constructed and re-exports the static a(int) and b(float) of
 * c_2, passing each argument through unchanged.
 */
package pc;

public final class a_2 extends c_2 {

    private a_2(){}

    public static int a(int value){
        return c_2.a(value);
    }

    public static int b(float value){
        return c_2.b(value);
    }
}
