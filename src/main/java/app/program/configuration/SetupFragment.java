/*
 * Base fragment for setup pages; updateSelection is an empty hook for subclasses.
 */
package app.program.configuration;

import androidx.fragment.app.Fragment;

public class SetupFragment extends Fragment {

    public void updateSelection() {

    }
}
