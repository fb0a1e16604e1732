package com.gartenix.ilumio.mobile.concierge.logic.common;

/** Whether a form shows its values (READ) or lets the guest change them (EDIT). */
public enum EditMode {
    READ, EDIT
}
