// Stand-in for Compose's SelectionRegistrar under its shrunk name: d() gives the next selectable id.
package r;

import java.util.Map;

public interface g_2 {
    long d();

    /** The selections by selectable id. */
    Map<Long, ?> subselections();
}
