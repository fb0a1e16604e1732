package com.gartenix.ilumio.mobile.concierge.repository;

import rx.Single;

/**
 * Local store of one kind of content: reads everything it holds and replaces it with a new copy.
 * A Java interface, so Kotlin callers read it as the property {@code database.items}.
 */
public interface BaseDatabase<T> {
    Single<T> getItems();

    void save(T items);
}
