package com.solvidor.coolledcallerscreen.util;

/**
 * One online video of the server's list: its title and the URL of its mp4.
 */
public class Videos {

    /**
     * Gson fills both fields from the JSON keys title and path, so no setters are needed.
     */
    private String title;
    private String path;

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}
