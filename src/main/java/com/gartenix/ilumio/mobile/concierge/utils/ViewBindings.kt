/*
 * Property delegates that look up a view by id on every read and never cache it. Each Lazy's value
 * getter calls the initializer for the id, then runs findViewById on the Activity, the Fragment's
 * or DialogFragment's view, or the View itself. With `by`, the lookup happens when the property is
 * read, so the layout must be in place by then.
 */
package com.gartenix.ilumio.mobile.concierge.utils

import android.app.Activity
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

fun <T : View> Activity.viewId(initializer: () -> Int) =
  object : Lazy<T> {
    override val value: T
      get() = findViewById(initializer())

    // Answers true without a lookup, yet value still searches again on each read.
    override fun isInitialized() = true
  }

fun <T : View> Activity.viewIdNullable(initializer: () -> Int) =
  object : Lazy<T?> {
    override val value: T?
      get() = findViewById(initializer())

    // Does a full lookup just to answer, so it is true only when the id currently resolves to a
    // view.
    override fun isInitialized() = (value != null)
  }

fun <T : View> Fragment.viewId(initializer: () -> Int) =
  object : Lazy<T> {
    override val value: T
      get() = view!!.findViewById(initializer())

    override fun isInitialized() = true
  }

fun <T : View> Fragment.viewIdNullable(initializer: () -> Int) =
  object : Lazy<T?> {
    override val value: T?
      get() = view?.findViewById(initializer())

    override fun isInitialized() = (value != null)
  }

fun <T : View> DialogFragment.viewId(initializer: () -> Int) =
  object : Lazy<T> {
    override val value: T
      get() = view!!.findViewById(initializer())

    override fun isInitialized() = true
  }

fun <T : View> DialogFragment.viewIdNullable(initializer: () -> Int) =
  object : Lazy<T?> {
    override val value: T?
      get() = view?.findViewById(initializer())

    override fun isInitialized() = (value != null)
  }

fun <T : View> View.viewId(initializer: () -> Int) =
  object : Lazy<T> {
    override val value: T
      get() = findViewById(initializer())

    override fun isInitialized() = true
  }

fun <T : View> View.viewIdNullable(initializer: () -> Int) =
  object : Lazy<T?> {
    override val value: T?
      get() = findViewById(initializer())

    override fun isInitialized() = (value != null)
  }
