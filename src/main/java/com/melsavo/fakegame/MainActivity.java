package com.melsavo.fakegame;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.oneaudience.sdk.OneAudience;

public class MainActivity extends AppCompatActivity {


    private String[] permissions = new String[]{ Manifest.permission.GET_ACCOUNTS};
    private static final int REQUEST_PERMISSIONS = 200;
    private boolean permissionsAccepted=false;
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL = 100;


    private static final int REQUEST_CODE = 150;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] pers, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, pers, grantResults);

        if (requestCode == REQUEST_PERMISSIONS)
            if (grantResults.length > 0) {
                permissionsAccepted = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
            }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        askPermissions();

        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("web", false).apply();



        Button playButton = findViewById(R.id.buttonPlay);
        Button quitButton = findViewById(R.id.buttonQuit);
        Button settingsButton = findViewById(R.id.buttonSettings);

        final Intent loadingIntent = new Intent(this, LoadingActivity.class);
        playButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                MainActivity.this.startActivity(loadingIntent);
            }
        });
        final Intent settingsIntent = new Intent(this, SettingsActivity.class);
        settingsButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                MainActivity.this.startActivity(settingsIntent);
            }
        });
        quitButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });


        OneAudience.init(this, getString(R.string.oneaudience_key), true);


    }

    private void askPermissions()
    {
        if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS);

    }




}
