package com.dravovex.model;

/**
 * Version number and download url of a resource file, as the server's version file gives them.
 */
public class VersionModel {

    private int version;
    private String url;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
