/*
 * Shows the item currently selected in DataSingleton: a collapsing header with image and title,
 * three description sections colored from the SettingsSingleton theme, banner and interstitial
 * ads, and three floating buttons for share, favorite and timer. onCreate binds the views and
 * registers this activity with InterfaceSingleton for timer callbacks. Only when an item exists
 * does it then run setFavView, setUpAds, setUpTheme and setUpViews, in that order. onTimerStart
 * and onTimerFinish share the single mediaPlayer field, which either loops an ambient sound or
 * plays a beep depending on a saved switch state. onBackPressed shows an interstitial that has
 * finished loading before leaving, and onDestroy closes the timer dialog and releases the player.
 */
package com.dravovex.module.detailsscreen;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravovex.R;
import com.dravovex.model.resources.data.ItemModel;
import com.dravovex.model.resources.settings.AdsSettingsModel;
import com.dravovex.model.resources.settings.theme.DetailsActivityThemeModel;
import com.dravovex.module.base.BaseActivity;
import com.dravovex.singleton.DataSingleton;
import com.dravovex.singleton.DialogSingleton;
import com.dravovex.singleton.InterfaceSingleton;
import com.dravovex.singleton.SettingsSingleton;
import com.dravovex.util.AnimationUtil;
import com.dravovex.util.DataUtil;
import com.dravovex.util.FabricUtil;
import com.dravovex.util.IntentUtil;
import com.dravovex.util.ThemeUtil;
import com.dravovex.util.ToastUtil;
import com.dravovex.util.Utils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.iid.FirebaseInstanceId;
import com.squareup.picasso.Picasso;

public class ItemDetailsActivity extends BaseActivity implements InterfaceSingleton.TimerDialogInterface {

    @BindView(R.id.rlDetailsActivity)
    RelativeLayout rlDetailsActivity;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsingToolbarDetails)
    CollapsingToolbarLayout collapsingToolbarDetails;
    @BindView(R.id.fabShare)
    FloatingActionButton fabShare;
    @BindView(R.id.fabFavorite)
    FloatingActionButton fabFavorite;
    @BindView(R.id.fabTimer)
    FloatingActionButton fabTimer;
    @BindView(R.id.ivDetailsItemImage)
    ImageView ivDetailsItemImage;
    @BindView(R.id.tvDescription1Title)
    TextView tvDescription1Title;
    @BindView(R.id.tvDescription1Content)
    TextView tvDescription1Content;
    @BindView(R.id.tvDescription2Title)
    TextView tvDescription2Title;
    @BindView(R.id.tvDescription2Content)
    TextView tvDescription2Content;
    @BindView(R.id.tvDescription3Title)
    TextView tvDescription3Title;
    @BindView(R.id.tvDescription3Content)
    TextView tvDescription3Content;
    @BindView(R.id.llDescriptionContainer)
    LinearLayout llDescriptionContainer;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.adView)
    AdView adView;


    /**
     * Taken from DataSingleton in onCreate and may be null; in that case all setup is skipped, and
     * share and favorite do nothing, but the timer button still works.
     */
    ItemModel item;
    /**
     * Remains null unless the ads settings enable interstitials; onBackPressed checks for null
     * before using it.
     */
    private InterstitialAd interstitialAd;

    /**
     * Shared by both timer callbacks; released and set to null in onDestroy and when a timer
     * finishes with the sound switch on.
     */
    MediaPlayer mediaPlayer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_details);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // Registered whether or not an item exists, so the timer callbacks reach this activity in
        // every case.
        InterfaceSingleton.get().setTimerDialogInterface(ItemDetailsActivity.this);


        // get selected item from singleton
        item = DataSingleton.get().getSelectedItem();

        // Only whether a token is present gets logged, never its value.
        String token = FirebaseInstanceId.getInstance().getToken();
        Log.d("FirebaseCloudMessaging", token != null ? "token available" : "token not available");

        // Every setup method dereferences item, so none of them runs without one; setFavView reads
        // item.isFavorite() to show the stored favorite state.
        if (item != null) {
            setFavView();

            setUpAds();
            setUpTheme();
            setUpViews();
        } else {
            ToastUtil.showToast(this, "Please open this mudra again");
        }


    }


    private void setUpViews() {


        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // set toolbar back icon
        getSupportActionBar().setDisplayShowHomeEnabled(true); // set toolbar back icon

        // An exception anywhere in the settings chain or in color parsing is reported through
        // FabricUtil, and DataUtil.resetResourceVersionModelToPrefs() is then called.
        try {
            DetailsActivityThemeModel detailsActivityThemeModel = SettingsSingleton.get().getSettingsModel().getThemeModel().getDetailsActivityThemeModel();

            if (detailsActivityThemeModel != null) {
                //tint the back icon
                Drawable leftArrow = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white_24dp);
                // SRC_ATOP keeps the arrow's shape and paints it in the expanded-header text
                // color.
                leftArrow.setColorFilter(Color.parseColor(detailsActivityThemeModel.getHeaderTextColorExpanded()), PorterDuff.Mode.SRC_ATOP);
                getSupportActionBar().setHomeAsUpIndicator(leftArrow);
            } else {
                FabricUtil.addBugUtil("ItemDetailsActivity - setUpViews() - detailsActivityThemeModel = null");
            }
        } catch (Exception e) {
            FabricUtil.addBugUtil(e.getMessage());
            DataUtil.resetResourceVersionModelToPrefs();
        }


        if (item != null) {

            // Only the text before the first comma becomes the title; a name such as "A, B" gives
            // "A".
            String[] separated = item.getName().split(",");

            collapsingToolbarDetails.setTitle(separated[0].trim());
        } else {
            getSupportActionBar().setTitle("Mudra");
            FabricUtil.addBugUtil("ItemDetailsActivity - setUpViews() - item = null");
        }

        // Picasso loads the header image asynchronously; tapping the image opens the full-screen
        // image activity and applies the forward transition animation.
        Picasso.with(this).load(item.getImageUrl()).into(ivDetailsItemImage);


        ivDetailsItemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // start fullscreen image activity

                IntentUtil.startFullItemActivity(ItemDetailsActivity.this);
                AnimationUtil.onNextActivityCreate(ItemDetailsActivity.this);

            }
        });

        tvDescription1Title.setText(item.getDesctiption1().getTitle());
        tvDescription1Content.setText(item.getDesctiption1().getContent());

        tvDescription2Title.setText(item.getDescription2().getTitle());
        String settingsDescription2Content = item.getDescription2().getContent();


        //put each comma-separated entry on a new line
        String description2Content = (settingsDescription2Content.replace(",", "\n-"));


        // For content "a,b,c" the view shows "a", "-b" and "-c" on separate lines: the first entry
        // gets no dash, and any space after a comma is kept.
        tvDescription2Content.setText(description2Content);

        tvDescription3Title.setText(item.getDescription3().getTitle());
        tvDescription3Content.setText(item.getDescription3().getContent());

    }

    /**
     * The ThemeUtil helpers receive the raw color strings, while the title colors and button tints
     * go through Color.parseColor here, which throws IllegalArgumentException on an unparsable
     * string and lands in the catch below. Colors applied before the failing one stay in place.
     */
    private void setUpTheme() {

        try {
            DetailsActivityThemeModel detailsActivityThemeModel = SettingsSingleton.get().getSettingsModel().getThemeModel().getDetailsActivityThemeModel();
            if (detailsActivityThemeModel != null) {
                ThemeUtil.setViewBackgroundColor(rlDetailsActivity, detailsActivityThemeModel.getContentBackgroundColor());
                ThemeUtil.setViewBackgroundColor(appBar, detailsActivityThemeModel.getHeaderColor());
                ThemeUtil.setViewBackgroundColor(collapsingToolbarDetails, detailsActivityThemeModel.getHeaderColor());
                collapsingToolbarDetails.setExpandedTitleColor(Color.parseColor(detailsActivityThemeModel.getHeaderTextColorExpanded()));
                collapsingToolbarDetails.setCollapsedTitleTextColor(Color.parseColor(detailsActivityThemeModel.getHeaderTextColorCollapsed()));

                fabFavorite.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(detailsActivityThemeModel.getFavoriteButtonBackgroundColor())));
                fabShare.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(detailsActivityThemeModel.getShareBtnBackgroundColor())));
                fabTimer.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(detailsActivityThemeModel.getTimerBtnBackgroundColor())));

                ThemeUtil.setViewBackgroundColor(llDescriptionContainer, detailsActivityThemeModel.getDescriptionBackgroundColor());
                ThemeUtil.setTextViewTextColor(tvDescription1Title, detailsActivityThemeModel.getDescriptionTitleTextColor());
                ThemeUtil.setTextViewTextColor(tvDescription1Content, detailsActivityThemeModel.getDescriptionContentTextColor());

                ThemeUtil.setTextViewTextColor(tvDescription2Title, detailsActivityThemeModel.getDescriptionTitleTextColor());
                ThemeUtil.setTextViewTextColor(tvDescription2Content, detailsActivityThemeModel.getDescriptionContentTextColor());

                ThemeUtil.setTextViewTextColor(tvDescription3Title, detailsActivityThemeModel.getDescriptionTitleTextColor());
                ThemeUtil.setTextViewTextColor(tvDescription3Content, detailsActivityThemeModel.getDescriptionContentTextColor());
            } else {
                FabricUtil.addBugUtil("ItemDetailsActivity - setUpTheme() - detailsActivityThemeModel = null");
            }
        } catch (Exception e) {
            FabricUtil.addBugUtil(e.getMessage());
            DataUtil.resetResourceVersionModelToPrefs();
        }

    }


    /**
     * Counts the device as connected whenever an active network exists at all; this does not
     * confirm that the network reaches the internet.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }


    /**
     * The banner is made visible and loaded only when a network is present and the settings allow
     * it, and is hidden otherwise. The interstitial depends only on its own settings flag, not on
     * connectivity.
     */
    private void setUpAds() {



        try {
            AdsSettingsModel adsSettingsModel = SettingsSingleton.get().getSettingsModel().getAdsSettings();
            if (adsSettingsModel != null) {
                if (isNetworkConnected() && adsSettingsModel.showBannerAd()) {

                    adView.setVisibility(View.VISIBLE);
                    // Devices listed here receive test ads instead of live ones.
                    AdRequest adRequest = new AdRequest.Builder()

                            .addTestDevice("332049842570364644842527255FCDFF")
                            .addTestDevice(getString(R.string.test_device))
                            .build();


                    // Start loading the ad in the background.
                    adView.loadAd(adRequest);


                } else {
                    adView.setVisibility(View.GONE);
                }


                if (adsSettingsModel.showInterstitialAd()) {
                    setUpInterstitial();

                }
            } else {
                FabricUtil.addBugUtil("ItemDetailsActivity - setUpAds() - adsSettingsModel = null");
            }
        } catch (Exception e) {
            FabricUtil.addBugUtil(e.getMessage());
            DataUtil.resetResourceVersionModelToPrefs();
        }
    }


    /**
     * Starts loading as soon as it is created; onBackPressed shows the ad only after isLoaded()
     * reports true.
     */
    private void setUpInterstitial() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder()

                .addTestDevice("332049842570364644842527255FCDFF")
                .addTestDevice(getString(R.string.test_device))
                .build();

        // Load ads into Interstitial Ads
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                Log.i("Ads", "onAdLoaded");
            }

            public void onAdFailedToLoad(int errorCode) {
                Log.i("Ads", "onAdFailedToLoad");
            }

            public void onAdOpened() {
                Log.i("Ads", "onAdOpened");
            }

            public void onAdLeftApplication() {
                Log.i("Ads", "onAdLeftApplication");
            }

            public void onAdClosed() {
                // After each close a new request is loaded, so a later back press can show another
                // ad; this request lists only the resource-defined test device.
                AdRequest adRequest = new AdRequest.Builder()

                        .addTestDevice(getString(R.string.test_device))
                        .build();

                // Load ads into Interstitial Ads
                interstitialAd.loadAd(adRequest);
                Log.i("Ads", "onAdClosed");
            }
        });
    }

    /**
     * The toolbar up arrow goes through onBackPressed, so it gets the same interstitial and back
     * animation as the system back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs directly after show(), whether or not an ad was shown.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        super.onBackPressed();
        AnimationUtil.onBackActivityCreate(this);
    }


    /**
     * Runs before the favorite flag flips, so it shows the drawable for the new state based on the
     * old one. A non-favorite plays the fill animation, or gets the filled icon below Lollipop,
     * and a favorite plays the empty one. Context.getDrawable(int) needs API 21, which is why it
     * sits inside the version check.
     */
    public void animateFav() {//animated vector drawables on Lollipop and above, static icons below

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            AnimatedVectorDrawable avdEmptyHeart = (AnimatedVectorDrawable) getDrawable(R.drawable.avd_heart_empty);
            AnimatedVectorDrawable avdFillHeart = (AnimatedVectorDrawable) getDrawable(R.drawable.avd_heart_fill);

            // Set AVD in imageView as source and start animation
            AnimatedVectorDrawable selectedDrawable = avdEmptyHeart;
            if (!item.isFavorite()) {
                selectedDrawable = avdFillHeart;
            }

            fabFavorite.setImageDrawable(selectedDrawable);
            selectedDrawable.start();
        } else {
            int selectedDrawable = R.drawable.ic_favorite_border;
            if (!item.isFavorite()) {
                selectedDrawable = R.drawable.ic_favorite;
            }
            fabFavorite.setImageResource(selectedDrawable);
        }


    }


    /**
     * Shows the current state without inverting it: a filled heart for a favorite and an outline
     * otherwise; on Lollipop and above the matching animation is also started.
     */
    public void setFavView() {//animated vector drawables on Lollipop and above, static icons below
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AnimatedVectorDrawable avdEmptyHeart = (AnimatedVectorDrawable) getDrawable(R.drawable.avd_heart_empty);
            AnimatedVectorDrawable avdFillHeart = (AnimatedVectorDrawable) getDrawable(R.drawable.avd_heart_fill);

            // Set AVD in imageView as source and start animation
            AnimatedVectorDrawable selectedDrawable = avdFillHeart;
            if (!item.isFavorite()) {
                selectedDrawable = avdEmptyHeart;
            }
            fabFavorite.setImageDrawable(selectedDrawable);
            selectedDrawable.start();
        } else {
            int selectedDrawable = R.drawable.ic_favorite;
            if (!item.isFavorite()) {
                selectedDrawable = R.drawable.ic_favorite_border;
            }
            fabFavorite.setImageResource(selectedDrawable);
        }


    }


    @OnClick({R.id.fabShare, R.id.fabFavorite, R.id.fabTimer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fabShare:

                // Without an item only the timer works.
                if (item == null) break;
                Utils.shareItem(this, item);

                break;
            case R.id.fabFavorite:
                if (item == null) break;
                animateFav();
                // The toggle must come after animateFav, which reads the old value to pick the
                // icon.
                item.setFavorite(!item.isFavorite());
                // A new favorite is added to the favorites category, and its name is stored as a
                // Firebase Analytics user property; unfavoriting only removes the item from the
                // category.
                if (item.isFavorite()) {

                    DataSingleton.get().addItemToFavouriteCategory(item);
                    //for firebase analytics
                    mFirebaseAnalytics.setUserProperty("favorite_item", item.getName());

                } else {
                    DataSingleton.get().removeItemFromFavouriteCategory(item);
                }


                break;
            case R.id.fabTimer:
                // Needs no item; the sounds for the timer are handled in onTimerStart and
                // onTimerFinish below.
                DialogSingleton.get().showTimeDialog(this);

                break;
        }
    }


    /**
     * With the saved switch off, a one-shot beep plays when the timer ends, replacing any earlier
     * player. With the switch on, the looping sound started in onTimerStart is stopped by
     * releasing the player.
     */
    @Override
    public void onTimerFinish() {

        boolean dialogSwitchState = DataUtil.getTimerDialogSwitchStateFromPrefs();

        if (dialogSwitchState == false) {
            // An earlier timer's beep is released before the new one replaces it.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.beep);

            mediaPlayer.start();
        } else {
            if (mediaPlayer != null) {

                mediaPlayer.release();
                mediaPlayer = null;
            }

        }

    }

    /**
     * A sound starts only when the switch is on, and the saved position picks it from 1 to 6; for
     * example, position 2 loops the waterfall sound. Any other position, including 0, starts
     * nothing.
     */
    @Override
    public void onTimerStart() {

        boolean dialogSwitchState = DataUtil.getTimerDialogSwitchStateFromPrefs();

        if (dialogSwitchState) {


            int soundPosition = DataUtil.getTimerDialogSoundPositionFromPrefs();


            if (soundPosition == 1) {
                mediaPlayer = MediaPlayer.create(this, R.raw.fire);
                startMediaPlayer(mediaPlayer);
            } else if (soundPosition == 2) {
                mediaPlayer = MediaPlayer.create(this, R.raw.waterfall);
                startMediaPlayer(mediaPlayer);

            } else if (soundPosition == 3) {
                mediaPlayer = MediaPlayer.create(this, R.raw.bird);

                startMediaPlayer(mediaPlayer);

            } else if (soundPosition == 4) {
                mediaPlayer = MediaPlayer.create(this, R.raw.rain);
                startMediaPlayer(mediaPlayer);
            } else if (soundPosition == 5) {
                mediaPlayer = MediaPlayer.create(this, R.raw.meditation);
                startMediaPlayer(mediaPlayer);
            } else if (soundPosition == 6) {
                mediaPlayer = MediaPlayer.create(this, R.raw.sunset);
                startMediaPlayer(mediaPlayer);
            }
        }

    }

    /**
     * Loops playback by seeking to 0 and restarting on each completion, so the sound continues
     * until the player is released in onTimerFinish or onDestroy.
     */
    private void startMediaPlayer(MediaPlayer mediaPlayer) {
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                mp.seekTo(0);
                mp.start();
            }
        });
        mediaPlayer.start();
    }

    /**
     * Closes the timer dialog and releases the player, so no sound keeps playing after this screen
     * is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        DialogSingleton.get().closeTimerDialog(this);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }
}
