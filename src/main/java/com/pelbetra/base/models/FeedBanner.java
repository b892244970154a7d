/*
 * A banner's text; equality comes from Model, by class and id only.
 */
package com.pelbetra.base.models;

public class FeedBanner extends Model {

    public String text;

    public FeedBanner(String id, String text) {
        super(id);
        this.text = text;
    }
}
