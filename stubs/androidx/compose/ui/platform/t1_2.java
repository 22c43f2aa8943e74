// Stand-in for Compose's ViewConfiguration under its shrunk name (only named as a type).
package androidx.compose.ui.platform;

public interface t1_2 {
}
