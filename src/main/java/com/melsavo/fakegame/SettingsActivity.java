/*
 * Lets the player pick a region: the spinner opens on the position MySharedPref.loadRegion
 * returns, and each new pick is written back with editRegion.
 */
package com.melsavo.fakegame;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        Spinner regionSpinner = findViewById(R.id.spinnerRegion);
        regionSpinner.setSelection(MySharedPref.loadRegion(this));
        regionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner index is stored as it is, so reordering the spinner's entries
                // changes which region a saved value names.
                MySharedPref.editRegion(SettingsActivity.this, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
