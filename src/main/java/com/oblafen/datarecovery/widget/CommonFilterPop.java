/*
 * Builds a full-width popup whose content is a white ListView with one row per label. The caller
 * shows the popup and sets the item listener, which receives the tapped row's position.
 */
package com.oblafen.datarecovery.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/**
 * Drop-down list of filter labels shown under a filter tab; a tap on a label reaches the item
 * listener.
 */
public class CommonFilterPop extends PopupWindow {

    private final ListView listView;

    public CommonFilterPop(Activity activity, List<String> labels) {
        super(activity);
        listView = new ListView(activity);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, labels));
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable, with a background drawable and outside touches allowed, so the popup takes
        // Back and closes on a tap outside it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }
}
