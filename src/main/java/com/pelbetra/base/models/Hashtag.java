/*
 * A hashtag's name; equality comes from Model, by class and id only.
 */
package com.pelbetra.base.models;

public class Hashtag extends Model {

    public String name;

    public Hashtag(String id, String name) {
        super(id);
        this.name = name;
    }
}
