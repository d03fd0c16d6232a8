package com.dravovex.model.resources.settings;

/**
 * The info dialog shown once after each new download; "!:::!" in the message marks a line break.
 */
public class InfoDialogModel {

    private boolean show;
    private String title;
    private String message;

    public boolean show() {
        return show;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
