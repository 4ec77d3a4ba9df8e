/*
 * Plain holder for one list entry's image, title, description and url. The empty constructor
 * serves the database mapping, and the four-argument one builds entries in code. There are no
 * setters, and each getter returns the stored value unchanged, null included.
 */
package com.syvitra.syvitra.models;

/**
 * One entry under a database node. An empty model (no title) stands for a native-ad row.
 */
public class FirebaseListModel {
    private String image;
    private String title;
    private String description;
    private String url;

    // Needed by the database mapping, which fills the fields named as the entry's keys.
    public FirebaseListModel() {
    }

    public FirebaseListModel(String image, String title, String description, String url) {
        this.image = image;
        this.title = title;
        this.description = description;
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
