package app.heartrate;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.daldenor.rocksfit.R;

import cycling.CyclingSkill;

import heartrate.Sample;

import java.util.ArrayList;

import u3.i_2;

import v3.d_2;

public class HeartRateFragment extends Fragment {

    private HeartRateViewModel mViewModel;
    public CyclingSkill dataModel;
    private LineChart chart;
    public static HeartRateFragment newInstance() {
        return new HeartRateFragment();
    }


    /**
     * Reads dataModel, which must be set before the view is created, and chart, which onCreateView
     * assigns just before calling this.
     */
    private void updateChartData() {
        ArrayList<Sample> hrSamples = dataModel.samples.points;
        ArrayList<Entry> values = new ArrayList<>();
        int minC = 0;
        // keep about 300 points spread over the whole session
        int timee = (int) ((dataModel.finishTime - dataModel.startTime) / 300);

        for (Sample s : hrSamples) {
            long timeStamp = s.timestamp - dataModel.startTime;
            // A sample is kept only once it passes the next bucket edge, so samples with a
            // timestamp at or before the session start are never plotted.
            if (timeStamp > minC) {
                values.add(new Entry(timeStamp,s.heartRate));
                minC += timee;
            }
        }

        // Reusing the existing first data set keeps its styling and only swaps the values;
        // otherwise a new styled set is built once.
        if (chart.getData() != null && chart.getData().f() > 0) {
            i_2 set1 = (i_2) chart.getData().e(0);
            set1.u0(values);
            chart.getData().r();
            chart.s();
        }
        else{
            i_2 set1;

            set1 = new i_2(values, "DataSet 1");

            set1.D0(i_2.a_2.LINEAR);
            set1.x0(true);

            Drawable saf = ContextCompat.getDrawable(requireContext(), R.drawable.color_fade_red);

            set1.z0(saf);
            set1.p0(Color.RED);

            set1.B0(false);
            set1.A0(1.8f);
            set1.y0(100);

            set1.w0(false);


            // Fills the area down to the left axis minimum rather than to zero.
            set1.C0(new d_2() {
                        @Override
                        public float a(y3.e_2 entry, x3.d_2 dataSet) {
                            return chart.getAxisLeft().m();
                        }
                    });

            u3.h_2 data = new u3.h_2(set1);
            chart.setData(data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.heart_rate_fragment, container, false);

        chart = rootView.findViewById(R.id.HRChart);
        chart.Q(0.f, 0.f, 0.f, 0.f);
        chart.setBackgroundColor(Color.rgb(255, 255, 255));
        chart.getDescription().g(false);
        chart.setDragEnabled(false);

        chart.setScaleEnabled(false);

        chart.getLegend().g(false);

        chart.setPinchZoom(false);

        t3.h_2 xAxis = chart.getXAxis();
        xAxis.G(10, false);
        xAxis.h(Color.BLACK);
        xAxis.M(t3.h_2.a_2.BOTTOM);
        xAxis.E(false);

        t3.i_2 leftAxis = chart.getAxisLeft();
        leftAxis.G(6, false);
        leftAxis.h(Color.BLACK);
        leftAxis.Y(t3.i_2.b_2.INSIDE_CHART);
        leftAxis.E(false);

        updateChartData();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is scoped to this fragment.
        mViewModel = ViewModelProviders.of(this).get(HeartRateViewModel.class);
    }

}
