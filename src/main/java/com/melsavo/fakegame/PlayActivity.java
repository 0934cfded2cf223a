package com.melsavo.fakegame;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.transition.ChangeBounds;
import android.support.transition.Transition;
import android.support.transition.TransitionManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Toast;

public class PlayActivity extends AppCompatActivity {

    private ConstraintLayout constraint;
    private ConstraintSet constraintSet;
    private ChangeBounds transition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);

        findViewById(R.id.closeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        constraint = findViewById(R.id.constraint);

        constraintSet= new ConstraintSet();

        constraintSet.clone(this, R.layout.activity_play_up);


        transition = new ChangeBounds();
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(@NonNull Transition transition) {

            }

            @Override
            public void onTransitionEnd(@NonNull Transition transition) {

                // alternate between the two layouts after each finished transition
                if(state == 0)
                {
                    TransitionManager.beginDelayedTransition(constraint, transition);
                    constraintSet.applyTo(constraint);
                    constraintSet.clone(PlayActivity.this, R.layout.activity_play);
                    state = 5;
                }else{
                    TransitionManager.beginDelayedTransition(constraint, transition);
                    constraintSet.applyTo(constraint);
                    constraintSet.clone(PlayActivity.this, R.layout.activity_play_up);
                    state = 0;
                }

            }

            @Override
            public void onTransitionCancel(@NonNull Transition transition) {

            }

            @Override
            public void onTransitionPause(@NonNull Transition transition) {

            }

            @Override
            public void onTransitionResume(@NonNull Transition transition) {

            }
        });
        transition.setInterpolator(new AnticipateOvershootInterpolator(1f));
        transition.setDuration(1800);

        findViewById(R.id.icLauncher).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(state == 1)
                {
                    TransitionManager.beginDelayedTransition(constraint, transition);
                    constraintSet.applyTo(constraint);
                    constraintSet.clone(PlayActivity.this, R.layout.activity_play);
                    state = -1;
                }
                Toast.makeText(PlayActivity.this, "+99 POINTS!", Toast.LENGTH_LONG).show();

            }
        });

        findViewById(R.id.icMan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(state == 1)
                {
                    TransitionManager.beginDelayedTransition(constraint, transition);
                    constraintSet.applyTo(constraint);
                    constraintSet.clone(PlayActivity.this, R.layout.activity_play);
                    state = -1;
                }


                Toast.makeText(PlayActivity.this, "+150 POINTS!", Toast.LENGTH_LONG).show();

            }
        });



    }

    int state = 1;
    @Override
    protected void onResume() {


        super.onResume();

        Toast.makeText(this, "TAP ON THEM!", Toast.LENGTH_LONG).show();

    }
}
