package com.pelbetra.base.models;

import java.util.Objects;

/** Equal by class and id, so an updated copy stands for the item. */
public class Model {

    public String id;

    public Model(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Objects.equals(id, ((Model) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
