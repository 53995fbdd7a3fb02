package com.allebex.pacifi;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.allebex.pacifi.devices.BMPacifi;
import com.allebex.pacifi.views.dialogs.BMAlertDialog;
import com.allebex.pacifi.views.graphs.BMLineChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * An {@link android.app.Activity} which handles display of the history of the selected pacifier.
 */
public class HistoryActivity extends Activity {

    PacifiRecordListAdapter adapter;

    BMPacifi pacifi;

    // List of pacifiers.
    ArrayAdapter pacifiAdapter;

    // Handle to ListView containing pacifier records.
    private ListView listView;

    float accumulatedTemperature;

    private int recordToBeDeleted;

    private View boxView;

    MenuItem selectChart;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String device = intent.getStringExtra("device");

        pacifi = new BMPacifi(device);
        setContentView(R.layout.activity_history);

        StyleOverride.setDefaultFont(this.findViewById(R.id.historyList).getRootView(), this, "Montserrat-Regular.ttf");

        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Title styling.
        String text = "<font color='#ffffff'>History</font>";
        actionBar.setTitle(Html.fromHtml(text));

        // Icon styling.
        actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1d7cac")));

        // The saved records must be loaded before the adapter is built, because the adapter wraps
        // pacifi.recordData directly.
        pacifi.getSavedRecords();

        adapter = new PacifiRecordListAdapter(this, R.layout.history_row_layout, pacifi.recordData);
        // Assign ID to handle setting ListView members.
        listView = (ListView) findViewById(R.id.historyList);
        //displays name at top of history view
        TextView historyName =  (TextView) findViewById(R.id.historyLabel);
        historyName.setText(pacifi.getBabyName());
        //display number of records
        TextView numOfRecords = (TextView) findViewById(R.id.numberOfRecords);
        //average temperature
        TextView averageTemp = (TextView) findViewById(R.id.averageTemperature);

        numOfRecords.setText("The number of records for "+pacifi.getBabyName()+" is "+pacifi.sizeOfArray);
        averageTemp.setText("The average temperature is "+String.format("%.1f", pacifi.getAverage_values())+"º");

        //set units of measure
        TextView unitsOfMeasure = (TextView) findViewById(R.id.unitsOfMeasure);
        // Only unit code 1 changes the label. Any other code keeps the layout's default text.
        if(pacifi.getUnitsOfMeasure() == 1){
            unitsOfMeasure.setText( "º Fahrenheit");
        }
        listView.setAdapter(adapter);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.history_menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        boolean rc = true;
        int id = item.getItemId();

        switch (id)
        {
            case R.id.select_chart:
                //make chart
                chartResults();
                break;
            default:
                rc = super.onOptionsItemSelected(item);
                break;
        }

        return rc;
    }

    private void chartResults() {
        LineChart chart = (LineChart) findViewById(R.id.chart);

        // One entry per record: record number against its temperature.
        List<Entry> entries = new ArrayList<Entry>();
        for (BMPacifi.recordData record : pacifi.recordData) {
            entries.add(new Entry(record.getRecordNumber(), record.getRecordTemperature()));
        }

        LineDataSet dataSet = new LineDataSet(entries, "Label");
        dataSet.setColor(Color.BLUE);
        dataSet.setValueTextColor(Color.BLUE);

        LineData lineData = new LineData(dataSet);
        chart.setData(lineData);
        // The chart view becomes the whole content view, which replaces the history list for this
        // activity; it leaves the history layout first, since a view has one parent.
        ((ViewGroup) chart.getParent()).removeView(chart);
        setContentView(chart);
        new BMLineChart(getApplicationContext());
    }

    public void deleteRecord(){
        //delete this record:
        pacifi.deleteRecord(recordToBeDeleted);
        //reload the records and refresh the list
        pacifi.getSavedRecords();
        adapter.notifyDataSetChanged();
    }

    public void displayAlert(View view) {
        BMAlertDialog dialog = new BMAlertDialog(this, "Pacif-i", "Would you like to delete this record?");

        dialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                deleteRecord();
            }
        });

        dialog.setNegativeButton("NO", null);
        dialog.show();
        dialog.applyFont(this, "Montserrat-Regular.ttf");

    }

    /**
     * Rows reuse views through a ViewHolder stored in each view's tag. A click marks a record for
     * deletion and asks for confirmation.
     */
    public class PacifiRecordListAdapter extends ArrayAdapter<BMPacifi.recordData> {

        Context context;
        private int layout;

        public PacifiRecordListAdapter(Context context, int resource, List<BMPacifi.recordData> recordsList) {
            super(context, resource, recordsList);

            this.context = context;
            this.layout = resource;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView; // reuse view param
            ViewHolder viewHolder = null;

            if (view == null) {

                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(layout, parent, false);

                viewHolder = new ViewHolder();
                viewHolder.date = (TextView) view.findViewById(R.id.timeStamp);
                viewHolder.temperature = (TextView) view.findViewById(R.id.temperature);
                viewHolder.indicator = view.findViewById(R.id.myRectangleView);

                view.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            // Configure view to present data for list item.
            final BMPacifi.recordData item = pacifi.recordData.get(position);

            viewHolder.date.setText(item.getRecordDate());

            if(pacifi.getUnitsOfMeasure() == 1){
                // Fahrenheit from a stored value in tenths of a degree Celsius: raw * 1.8 + 320
                // gives tenths of Fahrenheit, and /10 gives degrees; raw 370 gives 98.6º.
                viewHolder.temperature.setText(String.format("%.1fº", ((item.getRecordTemperature() * 1.8) + 320)/10));
            } else {
                // The stored temperature is in tenths of a degree, so raw 365 is shown as 36.5º.
                viewHolder.temperature.setText(String.format("%.1fº", item.getRecordTemperature()/10f));
            }

            // Setting color indicator based on temperature.
            if (item.getRecordIndicator() == 4) {
                viewHolder.indicator.setBackgroundColor(Color.RED);
            }
            if (item.getRecordIndicator() == 3) {
                viewHolder.indicator.setBackgroundColor(Color.YELLOW);
            }

            if (item.getRecordIndicator() == 2) {
                viewHolder.indicator.setBackgroundColor(Color.CYAN);
            }
            if (item.getRecordIndicator() == 1) {
                viewHolder.indicator.setBackgroundColor(Color.BLUE);
            }
            if (item.getRecordIndicator() == 0) {
                viewHolder.indicator.setBackgroundColor(Color.GREEN);

            }

            // A recycled row may still carry the grey of an earlier click.
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    //records the number of this record for future deletion
                    view.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
                    // The record number, not the list position, is kept, because deleteRecord
                    // passes it to the pacifier's store.
                    recordToBeDeleted = item.getRecordNumber();

                    //displays alert for row to be popped if the record is to be deleted
                    displayAlert(view);

                }
            });

            // Return view for list item.
            return view;
        }

        /**
         * Only date, temperature and indicator are filled in by getView.
         */
        private class ViewHolder {

            TextView date, address, record, temperature;
            View indicator;
        }
    }
}
