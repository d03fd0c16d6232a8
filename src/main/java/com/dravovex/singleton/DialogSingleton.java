/*
 * Shows two dialogs: a one-off info dialog and a reusable timer dialog that starts a countdown of
 * 1 to 150 minutes, with an optional required sound choice. Set and Cancel only hide the timer
 * dialog, which stays in a field, so reopening it during a countdown shows the time left instead
 * of the input. closeTimerDialog dismisses the dialog, cancels the countdown and clears the
 * running flag. The sound switch and sound choice are stored through DataUtil. Start and finish
 * are reported to the listener held by InterfaceSingleton, which must be set before a timer starts
 * or ends.
 */
package com.dravovex.singleton;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dravovex.R;
import com.dravovex.model.resources.settings.InfoDialogModel;
import com.dravovex.util.DataUtil;
import com.dravovex.util.ThemeUtil;
import com.dravovex.util.ToastUtil;

import java.util.concurrent.TimeUnit;

public class DialogSingleton {

    private static DialogSingleton instance = null;

    public int soundPosition;

    public static void init() {
        instance = new DialogSingleton();
    }

    public static DialogSingleton get() {
        if (instance == null) {
            throw new RuntimeException("Need to initialize instance first");
        }

        return instance;
    }

    /**
     * Holds the timer dialog only. closeTimerDialog nulls it, so the next showTimeDialog builds a
     * fresh timer view.
     */
    MaterialDialog dialog;

    /**
     * Builds a new dialog on every call and keeps it in a local variable that shadows the timer
     * field, so it never touches the timer dialog.
     */
    public void showInfoDialog(Context context, InfoDialogModel infoDialogModel) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .contentColor(Color.WHITE)
                .backgroundColor(Color.WHITE)
                .customView(R.layout.dialog_info, true)
                .show();

        // A tap outside leaves the dialog open; the dismiss text below closes it.
        dialog.setCanceledOnTouchOutside(false);

        View view = dialog.getCustomView();

        TextView tvInfoDialogTitle = view.findViewById(R.id.tvInfoDialogTitle);
        TextView tvInfoDialogMessage = view.findViewById(R.id.tvInfoDialogMessage);
        TextView tvInfoDialogDismiss = view.findViewById(R.id.tvInfoDialogDismiss);

        tvInfoDialogTitle.setText(infoDialogModel.getTitle());

        // "!:::!" marks a line break in the stored message
        String message = infoDialogModel.getMessage().replace ("!:::!", "\n");

        tvInfoDialogMessage.setText(message);

        tvInfoDialogDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * True from a successful Set until closeTimerDialog; it decides which half of the timer view
     * is shown.
     */
    boolean isTimerStarted = false;
    /**
     * The current countdown, or null when none runs; closeTimerDialog checks for null to tell
     * whether there is one to cancel.
     */
    CountDownTimer countDownTimer;

    /**
     * Reuses the hidden dialog when one exists, so the view, its typed text and its visibility
     * states carry over. Each call looks the views up again and attaches listeners again, and
     * these replace the ones set before.
     */
    public void showTimeDialog(final Context context) {
        if(dialog==null) {
            dialog = new MaterialDialog.Builder(context)
                    .contentColor(Color.WHITE)
                    .backgroundColor(Color.WHITE)
                    .customView(R.layout.dialog_timer, true)
                    .show();
        }  else {
            dialog.show();
        }

        dialog.setCanceledOnTouchOutside(false);

        View view = dialog.getCustomView();

        final EditText etTimerDialogSetTime = view.findViewById(R.id.etTimerDialogSetTime);
        final TextView tvTimerDialogSet = view.findViewById(R.id.tvTimerDialogSet);
        final TextView tvTimerDialogTimeLeft = view.findViewById(R.id.tvTimerDialogTimeLeft);
        final TextView tvTimerDialogDismiss = view.findViewById(R.id.tvTimerDialogDismiss);

        final LinearLayout llTimerDialogSoundContainer = view.findViewById(R.id.llTimerDialogSoundContainer);

        Switch switchTimerDialog = view.findViewById(R.id.switchTimerDialog);

        boolean timerDialogSwitchStateFromPrefs = DataUtil.getTimerDialogSwitchStateFromPrefs();
        switchTimerDialog.setChecked(timerDialogSwitchStateFromPrefs);

        // On a reused view the switch visibility is whatever the isTimerStarted branch below set
        // last time, so the sound row appears only when the stored switch is on and the switch was
        // visible.
        if(timerDialogSwitchStateFromPrefs && switchTimerDialog.getVisibility() == View.VISIBLE){
            llTimerDialogSoundContainer.setVisibility(View.VISIBLE);
        } else {
            llTimerDialogSoundContainer.setVisibility(View.GONE);
        }

        switchTimerDialog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    llTimerDialogSoundContainer.setVisibility(View.VISIBLE);
                } else {
                    // Turning the switch off also resets the stored sound to -1, so turning it
                    // back on requires a new choice before Set will start a timer.
                    DataUtil.setTimerDialogSoundPositionToPrefs(-1);
                    llTimerDialogSoundContainer.setVisibility(View.GONE);
                }
                DataUtil.setTimerDialogSwitchStateToPrefs(isChecked);
            }
        });

        final TextView tvTimerDialogSound1 = view.findViewById(R.id.tvTimerDialogSound1);
        final TextView tvTimerDialogSound2 = view.findViewById(R.id.tvTimerDialogSound2);
        final TextView tvTimerDialogSound3 = view.findViewById(R.id.tvTimerDialogSound3);
        final TextView tvTimerDialogSound4 = view.findViewById(R.id.tvTimerDialogSound4);
        final TextView tvTimerDialogSound5 = view.findViewById(R.id.tvTimerDialogSound5);
        final TextView tvTimerDialogSound6 = view.findViewById(R.id.tvTimerDialogSound6);

        // Positions 1 to 6 match the six sound views; -1 or any other value matches no branch and
        // leaves their colours as they were.
        int soundPositionFromPrefs = DataUtil.getTimerDialogSoundPositionFromPrefs();

        if(soundPositionFromPrefs == 1){
            setSoundsTextColors(tvTimerDialogSound1, tvTimerDialogSound2, tvTimerDialogSound3, tvTimerDialogSound4, tvTimerDialogSound5, tvTimerDialogSound6);
        } else if (soundPositionFromPrefs == 2){
            setSoundsTextColors(tvTimerDialogSound2, tvTimerDialogSound1, tvTimerDialogSound3, tvTimerDialogSound4, tvTimerDialogSound5, tvTimerDialogSound6);
        } else if (soundPositionFromPrefs == 3){
            setSoundsTextColors(tvTimerDialogSound3, tvTimerDialogSound2, tvTimerDialogSound1, tvTimerDialogSound4, tvTimerDialogSound5, tvTimerDialogSound6);
        } else if (soundPositionFromPrefs == 4){
            setSoundsTextColors(tvTimerDialogSound4, tvTimerDialogSound2, tvTimerDialogSound3, tvTimerDialogSound1, tvTimerDialogSound5, tvTimerDialogSound6);
        } else if (soundPositionFromPrefs == 5){
            setSoundsTextColors(tvTimerDialogSound5, tvTimerDialogSound2, tvTimerDialogSound3, tvTimerDialogSound4, tvTimerDialogSound1, tvTimerDialogSound6);
        } else if (soundPositionFromPrefs == 6){
            setSoundsTextColors(tvTimerDialogSound6, tvTimerDialogSound2, tvTimerDialogSound3, tvTimerDialogSound4, tvTimerDialogSound5, tvTimerDialogSound1);
        }

        // Each sound view stores its own position and passes itself first to setSoundsTextColors,
        // so only it is highlighted.
        tvTimerDialogSound1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataUtil.setTimerDialogSoundPositionToPrefs(1);
                setSoundsTextColors(tvTimerDialogSound1, tvTimerDialogSound2, tvTimerDialogSound3, tvTimerDialogSound4, tvTimerDialogSound5, tvTimerDialogSound6);
            }
        });

        tvTimerDialogSound2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataUtil.setTimerDialogSoundPositionToPrefs(2);
                setSoundsTextColors(tvTimerDialogSound2, tvTimerDialogSound1, tvTimerDialogSound3, tvTimerDialogSound4, tvTimerDialogSound5, tvTimerDialogSound6);
            }
        });

        tvTimerDialogSound3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataUtil.setTimerDialogSoundPositionToPrefs(3);
                setSoundsTextColors(tvTimerDialogSound3, tvTimerDialogSound2, tvTimerDialogSound1, tvTimerDialogSound4, tvTimerDialogSound5, tvTimerDialogSound6);
            }
        });

        tvTimerDialogSound4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataUtil.setTimerDialogSoundPositionToPrefs(4);
                setSoundsTextColors(tvTimerDialogSound4, tvTimerDialogSound2, tvTimerDialogSound3, tvTimerDialogSound1, tvTimerDialogSound5, tvTimerDialogSound6);
            }
        });

        tvTimerDialogSound5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataUtil.setTimerDialogSoundPositionToPrefs(5);
                setSoundsTextColors(tvTimerDialogSound5, tvTimerDialogSound2, tvTimerDialogSound3, tvTimerDialogSound4, tvTimerDialogSound1, tvTimerDialogSound6);
            }
        });

        tvTimerDialogSound6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataUtil.setTimerDialogSoundPositionToPrefs(6);
                setSoundsTextColors(tvTimerDialogSound6, tvTimerDialogSound2, tvTimerDialogSound3, tvTimerDialogSound4, tvTimerDialogSound5, tvTimerDialogSound1);
            }
        });

        final TextView tvTimerDialogCancel = view.findViewById(R.id.tvTimerDialogCancel);

        // During a countdown only the time left and dismiss are shown; otherwise the input, Set
        // and the switch are shown, and the sound row keeps the state decided above.
        if(isTimerStarted){
            etTimerDialogSetTime.setVisibility(View.GONE);
            tvTimerDialogSet.setVisibility(View.GONE);
            switchTimerDialog.setVisibility(View.GONE);
            llTimerDialogSoundContainer.setVisibility(View.GONE);
            tvTimerDialogTimeLeft.setVisibility(View.VISIBLE);
            tvTimerDialogDismiss.setVisibility(View.VISIBLE);
        }  else {
            etTimerDialogSetTime.setVisibility(View.VISIBLE);
            tvTimerDialogSet.setVisibility(View.VISIBLE);
            switchTimerDialog.setVisibility(View.VISIBLE);
            tvTimerDialogTimeLeft.setVisibility(View.GONE);
            tvTimerDialogDismiss.setVisibility(View.GONE);
        }

        // Ends the countdown early and reports it through the same finish callback as a natural
        // end.
        tvTimerDialogDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeTimerDialog(context);
                InterfaceSingleton.get().getTimerDialogInterface().onTimerFinish();
            }
        });

        tvTimerDialogSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!DataUtil.getTimerDialogSwitchStateFromPrefs()){

                } else if(DataUtil.getTimerDialogSwitchStateFromPrefs() && DataUtil.getTimerDialogSoundPositionFromPrefs() == -1){

                }
                // Empty input only shows a toast; otherwise the text is read as whole minutes.
                if(!etTimerDialogSetTime.getText().toString().isEmpty()) {
                    int minutes;
                    // Text that Integer.parseInt rejects for any reason also lands in the catch
                    // below and becomes 0.
                    try {
                        minutes = Integer.parseInt(etTimerDialogSetTime.getText().toString());
                    } catch (NumberFormatException e) {
                        // Too many digits for an int: refused as out of range below.
                        minutes = 0;
                    }

                    // Accepts 1 to 150 inclusive, so 0, negatives and 151 get the range toast.
                    // When the sound switch is on, a stored position of -1 blocks the start until
                    // a sound is picked.
                    if(minutes > 0 && minutes <= 150) {
                        if(DataUtil.getTimerDialogSwitchStateFromPrefs() && DataUtil.getTimerDialogSoundPositionFromPrefs() == -1 ){
                            ToastUtil.showToast(context, "Please choose sound.");
                        } else {
                            // The largest accepted value, 150 minutes, is 150 * 60 * 1000 =
                            // 9,000,000 ms, well within int range; ticks come about once a second.
                            countDownTimer = new CountDownTimer((minutes * 60) * 1000, 1000) {
                                public void onTick(long millisUntilFinished) {

                                    // Splits the time left into whole minutes and leftover
                                    // seconds, without zero padding: 90,500 ms gives 1 minute and
                                    // 90 - 60 = 30 seconds, shown as "1 : 30", and 65,000 ms shows
                                    // "1 : 5".
                                    final String timeFormated =
                                    "" + String.format("%d : %d",
                                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                                    )
                                    ;

                                    // A Handler built with no looper argument binds to the current
                                    // thread's looper, so the text change runs as a later message
                                    // on that thread.
                                    Handler handler = new Handler();
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvTimerDialogTimeLeft.setText(timeFormated);
                                        }
                                    });
                                }

                                // Runs once the full time has passed and takes the same
                                // close-and-report steps as the dismiss button.
                                public void onFinish() {
                                    closeTimerDialog(context);
                                    InterfaceSingleton.get().getTimerDialogInterface().onTimerFinish();
                                }
                            }.start();

                            // Clearing the input and setting the flag makes the next
                            // showTimeDialog open in the time-left state. The dialog is only
                            // hidden, not dismissed, so its time-left view keeps getting tick
                            // updates.
                            etTimerDialogSetTime.getText().clear();
                            isTimerStarted = true;
                            InterfaceSingleton.get().getTimerDialogInterface().onTimerStart();
                            ToastUtil.showToast(context, "Timer set for " + minutes + " minutes.");
                            dialog.hide();
                        }
                    } else {
                        ToastUtil.showToast(context, "Minutes between 1 and 150");
                    }
                } else {
                    ToastUtil.showToast(context, "Please set timer duration.");
                }
            }
        });

        // Cancel only hides the dialog; a running countdown and the stored dialog both stay.
        tvTimerDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.hide();
            }
        });
    }

    /**
     * Gives the first argument the highlight colour and the other five black. Callers pass the
     * chosen view first and put view 1 in the slot it leaves.
     */
    private void setSoundsTextColors(TextView tvTimerDialogSound1, TextView tvTimerDialogSound2, TextView tvTimerDialogSound3, TextView tvTimerDialogSound4, TextView tvTimerDialogSound5, TextView tvTimerDialogSound6) {
        ThemeUtil.setTextViewTextColor(tvTimerDialogSound1, "#FF4081");
        ThemeUtil.setTextViewTextColor(tvTimerDialogSound2, "#000000");
        ThemeUtil.setTextViewTextColor(tvTimerDialogSound3, "#000000");
        ThemeUtil.setTextViewTextColor(tvTimerDialogSound4, "#000000");
        ThemeUtil.setTextViewTextColor(tvTimerDialogSound5, "#000000");
        ThemeUtil.setTextViewTextColor(tvTimerDialogSound6, "#000000");
    }

    /**
     * Works when no dialog or timer exists, since each part is skipped on null. The toast appears
     * only when a countdown was cancelled. Nulling the dialog makes the next showTimeDialog build
     * a fresh view.
     */
    public void closeTimerDialog(Context context) {
        isTimerStarted = false;

        if(dialog!=null){
            dialog.dismiss();
            dialog=null;
        }

        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
            ToastUtil.showToast(context, "Timer dismissed.");
        }
    }
}
