/*
 * Connects a TileView to its child views: the constructor looks up each bound child by id under a
 * source view and writes it into the tile's package-visible fields, and unbind sets those fields
 * back to null. Every view except the overlay is fetched with the library's checking helpers; the
 * overlay is looked up plainly and may stay null. The binding keeps a reference to the tile until
 * unbind, which can run only once.
 */
package com.gartenix.ilumio.mobile.concierge.view.tile.normal.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;

public class TileView_ViewBinding implements Unbinder {
  private TileView target;

  public TileView_ViewBinding(TileView target) {
    // Uses the tile itself as the root for every lookup.
    this(target, target);
  }

  public TileView_ViewBinding(TileView target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleView'", TextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.text_subtitle, "field 'subtitleView'", TextView.class);
    target.backgroundView = Utils.findRequiredViewAsType(source, R.id.image_background, "field 'backgroundView'", ImageView.class);
    target.eventDateView = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'eventDateView'", TextView.class);
    target.quantityView = Utils.findRequiredViewAsType(source, R.id.top_description, "field 'quantityView'", TextView.class);
    target.reminderView = Utils.findRequiredViewAsType(source, R.id.tile_reminder, "field 'reminderView'", TextView.class);
    // Looked up without a requirement check, so the field is null when the layout lacks this id.
    target.backgroundImageOverlayView = source.findViewById(R.id.background_image_overlay);
    target.detailsContainer = Utils.findRequiredView(source, R.id.tile_titles_container, "field 'detailsContainer'");
  }

  @Override
  public void unbind() {
    TileView target = this.target;
    // A second unbind throws, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // tile.
    this.target = null;

    target.titleView = null;
    target.subtitleView = null;
    target.backgroundView = null;
    target.eventDateView = null;
    target.quantityView = null;
    target.reminderView = null;
    target.backgroundImageOverlayView = null;
    target.detailsContainer = null;
  }
}
