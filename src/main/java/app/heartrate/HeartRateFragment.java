/*
 * Shows one cycling session's heart-rate samples as a filled red line chart. onCreateView inflates
 * the layout, fixes the chart's look and disables drag, zoom and legend, then calls
 * updateChartData. updateChartData thins the samples by time offset and either swaps the values
 * into the chart's existing data set or builds a new, styled one. dataModel is read directly, so
 * it must be assigned before the view is created.
 */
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
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.daldenor.rocksfit.R;

import cycling.CyclingSkill;

import heartrate.Sample;

import java.util.ArrayList;

public class HeartRateFragment extends Fragment {

    private HeartRateViewModel mViewModel;
    /**
     * Assigned from outside; its samples, startTime and finishTime feed every chart refresh.
     */
    public CyclingSkill dataModel;
    private LineChart chart;
    public static HeartRateFragment newInstance() {
        return new HeartRateFragment();
    }


    /**
     * Timestamps are taken relative to startTime, so the x axis starts at zero for the session
     * start.
     */
    private void updateChartData() {
        ArrayList<Sample> hrSamples = dataModel.samples.points;
        ArrayList<Entry> values = new ArrayList<>();
        // Offset that the next kept sample must exceed; it advances by one bucket per kept sample.
        int nextBucketEdge = 0;
        // keep about 300 points spread over the whole session
        int bucketSize = (int) ((dataModel.finishTime - dataModel.startTime) / 300);

        // Example: a span of 600000 gives bucketSize 2000, so a sample at offset 0 is skipped (0 >
        // 0 fails), one at 150 is kept, and the edge moves to 2000. A span under 300 gives
        // bucketSize 0, so every sample after the start is kept. After a gap in the samples,
        // several samples in a row are kept until the edge catches up.
        for (Sample s : hrSamples) {
            long timeStamp = s.timestamp - dataModel.startTime;
            if (timeStamp > nextBucketEdge) {
                values.add(new Entry(timeStamp,s.heartRate));
                nextBucketEdge += bucketSize;
            }
        }

        // When a data set already exists, only its values change, and both notify calls make the
        // chart recompute its ranges before the next draw.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        }
        else{
            LineDataSet set1;

            set1 = new LineDataSet(values, "DataSet 1");

            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setDrawFilled(true);

            Drawable saf = ContextCompat.getDrawable(requireContext(), R.drawable.color_fade_red);

            set1.setFillDrawable(saf);
            set1.setColor(Color.RED);

            set1.setDrawCircles(false);
            set1.setLineWidth(1.8f);
            set1.setFillAlpha(100);

            set1.setDrawHorizontalHighlightIndicator(false);


            // The fill reaches down to the left axis minimum instead of zero, so the shaded area
            // always ends at the bottom of the visible chart.
            set1.setFillFormatter(new IFillFormatter() {
                        @Override
                        public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                            return chart.getAxisLeft().getAxisMinimum();
                        }
                    });

            LineData data = new LineData(set1);
            chart.setData(data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.heart_rate_fragment, container, false);

        chart = rootView.findViewById(R.id.HRChart);
        // Zero offsets let the plot fill the whole view. This is why the left-axis labels are
        // drawn inside the chart.
        chart.setViewPortOffsets(0.f, 0.f, 0.f, 0.f);
        chart.setBackgroundColor(Color.rgb(255, 255, 255));
        chart.getDescription().setEnabled(false);
        chart.setDragEnabled(false);

        chart.setScaleEnabled(false);

        chart.getLegend().setEnabled(false);

        chart.setPinchZoom(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setLabelCount(10, false);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(6, false);
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawGridLines(false);

        // The first data load runs only after the axes are set up, so the new data set takes these
        // settings.
        updateChartData();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewModel = ViewModelProviders.of(this).get(HeartRateViewModel.class);
    }

}
