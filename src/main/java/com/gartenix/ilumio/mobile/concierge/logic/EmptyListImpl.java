package com.gartenix.ilumio.mobile.concierge.logic;

import java.util.AbstractList;

/**
 * A read-only list whose content a subclass computes: it gives size() and get(int), everything
 * else (iteration, contains, indexOf, ...) follows from these two.
 */
public abstract class EmptyListImpl<T> extends AbstractList<T> {
}
