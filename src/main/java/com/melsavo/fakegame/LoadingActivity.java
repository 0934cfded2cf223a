package com.melsavo.fakegame;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.pollfish.constants.Position;
import com.pollfish.interfaces.PollfishClosedListener;
import com.pollfish.interfaces.PollfishSurveyNotAvailableListener;
import com.pollfish.interfaces.PollfishSurveyReceivedListener;
import com.pollfish.main.PollFish;

public class LoadingActivity extends AppCompatActivity {



    public static final int MILLIS_IN_FUTURE = 3000;

    private RewardedVideoAd rewardedVideoAd;
    private boolean adStarted = false;
    private CountDownTimer countDownTimer;

    private RelativeLayout startLayout;
    private RelativeLayout surveyLayout;
    private Button okSurveyButton;
    private ProgressBar progressBar;
    public static final int MAX_PROGRESS = 3;
    private Button btnStart;
    private int progress = 0;
    private boolean isPaused = false;
    private InterstitialAd mInterstitialAd;
    private boolean surveyNotAvailable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        progressBar = findViewById(R.id.progressBar);
        surveyLayout = findViewById(R.id.surveyMsg);
        okSurveyButton = findViewById(R.id.buttonOkSurvey);

        okSurveyButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PollFish.show();
            }
        });








        startLayout = findViewById(R.id.start);
        btnStart = findViewById(R.id.buttonStart);

        btnStart.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if(!surveyNotAvailable){
                    startLayout.setVisibility(View.INVISIBLE);
                    surveyLayout.setVisibility(View.VISIBLE);
                }else{
                    finish();
                    Intent intent = new Intent(LoadingActivity.this, PlayActivity.class);
                    startActivity(intent);
                }

            }
        });

        countDownTimer = new CountDownTimer(MILLIS_IN_FUTURE, 1000) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadAd();
                    }
                });

            }

        };

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_id));

        loadAd();
        AppLovinSdk.initializeSdk(this);
        PollFish.initWith(this, new PollFish.ParamsBuilder(getString(R.string.pollfish_id))
                .indicatorPosition(Position.MIDDLE_RIGHT)
                .pollfishSurveyReceivedListener(new PollfishSurveyReceivedListener() {
                    @Override
                    public void onPollfishSurveyReceived(boolean playfulSurvey, int surveyPrice) {
                        surveyNotAvailable = false;

                    }
                })
                .pollfishClosedListener(new PollfishClosedListener() {
                    @Override
                    public void onPollfishClosed() {

                        finish();
                        Intent intent = new Intent(LoadingActivity.this, PlayActivity.class);
                        startActivity(intent);
                    }
                })
                .pollfishSurveyNotAvailableListener(new PollfishSurveyNotAvailableListener() {
                    @Override
                    public void onPollfishSurveyNotAvailable() {
                        surveyNotAvailable = true;

                    }
                })
                .build());
        PollFish.hide();


    }

    private void setProgress() {
        progress++;
        progressBar.setProgress(progress);
        Log.v("ProgressBar", "progress = " + progressBar.getProgress() + " / " + progressBar.getMax());
    }

    private void loadAd() {
        if (progressBar.getProgress() < (MAX_PROGRESS - 1)) {
            if (progressBar.getProgress() < (MAX_PROGRESS - 2))
                if (isInterstitialAdOnly()) {
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            adStarted = false;
                            setProgress();
                            if (progress != MAX_PROGRESS)
                                loadAdWithCountDown();
                            else
                                startLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                            adStarted = false;
                            setProgress();
                            if (progress != MAX_PROGRESS)
                                loadAdWithCountDown();
                            else
                                startLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdLeftApplication() {
                            super.onAdLeftApplication();
                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            adStarted = true;
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            adStarted = true;
                            Log.v("Loading activity", "showing ads");

                            if (!isPaused)
                                mInterstitialAd.show();

                        }

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }
                    });
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                } else {
                    rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {

                        @Override
                        public void onRewardedVideoCompleted() {

                        }

                        @Override
                        public void onRewardedVideoAdLoaded() {
                            adStarted = true;
                            Log.v("Loading activity", "showing ads");

                            if (!isPaused)
                                rewardedVideoAd.show();

                        }

                        @Override
                        public void onRewardedVideoAdOpened() {
                            adStarted = true;
                        }

                        @Override
                        public void onRewardedVideoStarted() {
                            adStarted = true;
                        }

                        @Override
                        public void onRewardedVideoAdClosed() {
                            adStarted = false;
                            setProgress();

                            if (progress != MAX_PROGRESS)
                                loadAdWithCountDown();
                            else
                                startLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onRewarded(RewardItem rewardItem) {

                        }

                        @Override
                        public void onRewardedVideoAdLeftApplication() {

                        }

                        @Override
                        public void onRewardedVideoAdFailedToLoad(int i) {
                            onRewardedVideoAdClosed();
                        }
                    });
                    rewardedVideoAd.loadAd(getString(R.string.admob_id), new AdRequest.Builder().build());
                }
                else {


                AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd appLovinAd) {

                        loadedAd = appLovinAd;



                        final AppLovinInterstitialAdDialog interstitialAdDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(LoadingActivity.this), LoadingActivity.this);

                        interstitialAdDialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
                            @Override
                            public void adDisplayed(AppLovinAd appLovinAd) {
                                adStarted = true;
                                startLayout.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void adHidden(AppLovinAd appLovinAd) {
                                startLayout.setVisibility(View.VISIBLE);
                            }
                        });

                        interstitialAdDialog.setAdClickListener(new AppLovinAdClickListener() {

                            @Override
                            public void adClicked(AppLovinAd appLovinAd) {
                            }
                        });

                        interstitialAdDialog.setAdVideoPlaybackListener(new AppLovinAdVideoPlaybackListener() {
                            @Override
                            public void videoPlaybackBegan(AppLovinAd appLovinAd) {
                            }

                            @Override
                            public void videoPlaybackEnded(AppLovinAd appLovinAd, double v, boolean b) {
                            }
                        });
                        interstitialAdDialog.showAndRender(loadedAd);


                    }

                    @Override
                    public void failedToReceiveAd(int i) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                startLayout.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });

            }

        } else
            startLayout.setVisibility(View.VISIBLE);
    }


    private boolean isInterstitialAdOnly() {
        return getResources().getBoolean(R.bool.use_interstitial_instead_of_rewarded);
    }

    private AppLovinAd loadedAd;
    @Override
    public void onBackPressed() {
        Log.v("onBack", "is ad showing = " + adStarted);
        // back press is disabled on this screen
    }

    @Override
    protected void onResume() {
        rewardedVideoAd.resume(this);
        isPaused = false;
        if (mInterstitialAd.isLoaded())
            mInterstitialAd.show();
        if (rewardedVideoAd.isLoaded())
            rewardedVideoAd.show();
        super.onResume();
    }

    @Override
    protected void onPause() {
        rewardedVideoAd.pause(this);
        isPaused = true;
        Log.v("Loading activity", "paused");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        rewardedVideoAd.destroy(this);
        countDownTimer.cancel();
        countDownTimer = null;
        progress = MAX_PROGRESS + 2;
        rewardedVideoAd = null;
        Log.v("Loading activity", "destroyed");
        super.onDestroy();
    }

    private void loadAdWithCountDown() {
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }
}
