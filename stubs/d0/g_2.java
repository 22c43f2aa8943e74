// Stand-in for Compose's SaverScope under its shrunk name (only named as a type).
package d0;

public interface g_2 {
}
