/*
 * An immutable pair of url and caption. Both fields are final and set only by the constructor, so
 * a null passed in stays null.
 */
package com.syvitra.syvitra.models;

/**
 * One slide of the home slider, from a document of the Firestore "Slider" collection: the image
 * url (also the page a tap opens) and the caption.
 */
public class SliderModel {

    private final String url;
    private final String desc;

    public SliderModel(String url, String desc) {
        this.url = url;
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }
}
