/*
 * Shows the user's workout sessions in a list and opens a detail screen when one is tapped. Each
 * resume shows the loading bar and asks the shared UserProfile to load activities with this
 * fragment as listener; onSynced refreshes the adapter and hides the bar, while onComplete only
 * hides it. The adapter and the click handler both index into UserProfile's activity list by
 * position.
 */
package activitylist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import app.fitness.user.UserProfile;

import com.daldenor.rocksfit.R;
import com.daldenor.rocksfit.UI.MainViews.Activities.DetailActivities.CyclingDetailActivity;
import com.daldenor.rocksfit.UI.MainViews.Activities.DetailActivities.RunningDetailActivity;
import com.daldenor.rocksfit.UI.MainViews.Activities.DetailActivities.WorkoutExercisesDetailActivity;

import training.WorkoutSession;

public class ActivityListFragment extends Fragment implements UserProfile.ProfileLoadListener, UserProfile.SyncListener {

    private ListView activitiesList;
    private ActivityListAdapter adapter;
    private ProgressBar loadingBar;

    public ActivityListFragment() {
        super();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume; onCreateView runs before onResume, so the loading bar and
        // adapter already exist here.
        loadActivities();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View result = inflater.inflate(R.layout.fragment_list_activities, container, false);

        activitiesList = result.findViewById(R.id.activitiesList);
        loadingBar = result.findViewById(R.id.pbLoading);
        adapter = new ActivityListAdapter(inflater);
        activitiesList.setAdapter(adapter);

        activitiesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked position is the same index the adapter rendered, so the type read
                // here matches the tapped row.
                String type = UserProfile.Companion.getInstance().getActivities().get(i).type;
                Intent intent = null;

                // Types without a case, such as "valrivel", leave intent null, and the tap does
                // nothing.
                switch (type) {
                    case "cycling":
                        intent = new Intent(getContext(), CyclingDetailActivity.class);
                        break;
                    case "calistenics":
                    case "stretching":
                        intent = new Intent(getContext(), WorkoutExercisesDetailActivity.class);
                        break;
                    case "runing":
                        intent = new Intent(getContext(), RunningDetailActivity.class);
                        break;
                }

                if (intent != null) {
                    // Only the list position travels in the Intent, under
                    // WorkoutSession.EXTRA_POSITION.
                    intent.putExtra(WorkoutSession.EXTRA_POSITION, i);
                    startActivity(intent);
                }
            }
        });

        return result;
    }

    @Override
    public void onSynced(boolean result) {
        // Redraws rows from the refreshed list before hiding the bar.
        adapter.notifyDataSetChanged();
        loadingBar.setVisibility(View.GONE);
    }

    public void loadActivities() {

        loadingBar.setVisibility(View.VISIBLE);
        UserProfile.Companion.getInstance().loadActivities(this);
    }

    @Override
    public void onComplete(boolean success) {
        loadingBar.setVisibility(View.GONE);
    }
}
