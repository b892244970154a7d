/*
 * A user's name; two Users with one id are equal whatever their names.
 */
package com.pelbetra.base.models;

public class User extends Model {

    public String name;

    public User(String id, String name) {
        super(id);
        this.name = name;
    }
}
