/*
 * Shows labels as a plain list built in code. A tap starts the activity held in next, with one
 * extra whose name and value are both the key at the tapped index, so keys and labels must stay
 * aligned index by index. Subclasses such as CalculateVolume replace all three fields in an
 * instance initializer, which runs before onCreate reads them.
 */
package com.telderio.mathematicsformula.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telderio.mathematicsformula.R;

/**
 * Lists the shapes whose area can be calculated. A tap opens the calculation screen with the
 * shape's extra key, spelled as the receiver reads it.
 */
public class CalculateArea extends AppCompatActivity implements AdapterView.OnItemClickListener {
    protected String[] keys = {"Circle", "Rectangle", "Ellipse", "Tringle", "Sector", "Square", "Pallelogram", "Trapezoid"};
    protected String[] labels = {"Circle", "Rectangle", "Ellipse", "Triangle", "Sector", "Square", "Parallelogram", "Trapezoid"};
    protected Class<?> next = Area_Calculation.class;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labels));
        listView.setOnItemClickListener(this);
        setContentView(listView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent goNext = new Intent(this, next);
        goNext.putExtra(keys[position], keys[position]);
        startActivity(goNext);
        // Slides the new screen in from the right; onBackPressed reverses both directions, so the
        // way back mirrors the way in.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
