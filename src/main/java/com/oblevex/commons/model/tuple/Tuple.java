package com.oblevex.commons.model.tuple;

/**
 * A mutable pair; x and y are public and may be reassigned.
 */
public class Tuple<X, Y> {

    public X x;
    public Y y;

    public Tuple(X x, Y y) {
        this.x = x;
        this.y = y;
    }
}
