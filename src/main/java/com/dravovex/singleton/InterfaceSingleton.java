/*
 * Holds the single timer listener that the timer dialog calls on start and finish. init must run
 * before get, and the listener stays null until it is set.
 */
package com.dravovex.singleton;

public class InterfaceSingleton {

    private static InterfaceSingleton instance = null;

    private TimerDialogInterface timerDialogInterface;

    public TimerDialogInterface getTimerDialogInterface() {
        return timerDialogInterface;
    }

    public void setTimerDialogInterface(TimerDialogInterface timerDialogInterface) {
        this.timerDialogInterface = timerDialogInterface;
    }

    public static void init() {
        instance = new InterfaceSingleton();
    }

    public static InterfaceSingleton get() {
        if (instance == null) {
            throw new RuntimeException("Need to initialize instance first");
        }

        return instance;
    }
    /**
     * onTimerFinish fires both when the countdown ends on its own and when the user dismisses it.
     */
    public interface TimerDialogInterface {
        void onTimerStart();
        void onTimerFinish();
    }
}
