package com.pelbetra.base.models;

public class Post extends Model {

    /** "text", "image", "video" or "live". */
    public String postType;
    public String text;
    public boolean featured;
    /** The id of the post this one answers, or null. */
    public String parentId;

    public Post(String id, String postType, String text) {
        super(id);
        this.postType = postType;
        this.text = text;
    }

    public boolean isComment() {
        return parentId != null;
    }
}
