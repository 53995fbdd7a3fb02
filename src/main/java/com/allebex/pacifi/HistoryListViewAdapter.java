package com.allebex.pacifi;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.allebex.pacifi.devices.BMPacifi;

import java.util.ArrayList;

/**
 * Adapter presenting BMPacifi entries using the history row layout.
 */
public class HistoryListViewAdapter extends ArrayAdapter<BMPacifi> {
    /**
     * Every row uses the history row layout with ArrayAdapter's default view binding.
     */
    public HistoryListViewAdapter(Context context, ArrayList<BMPacifi> history) {
        super(context, R.layout.history_row_layout, history);
    }
}
