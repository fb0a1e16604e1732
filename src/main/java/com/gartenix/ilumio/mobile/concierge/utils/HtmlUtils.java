/*
 * Turns HTML strings into Android Spannable text through one shared HtmlSpanner that is configured
 * lazily on the first non-null call. Setup installs a custom font resolver and custom handlers for
 * links, div, p, lists, images and line breaks. Each call then normalises whitespace in the input
 * before handing it to the spanner.
 */
package com.gartenix.ilumio.mobile.concierge.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.utils.html.AlignedImageHandler;
import com.gartenix.ilumio.mobile.concierge.utils.html.CustomFontResolver;
import com.gartenix.ilumio.mobile.concierge.utils.html.LinkHandlerWithNullCheck;
import com.gartenix.ilumio.mobile.concierge.utils.html.ListItemHandler;
import com.gartenix.ilumio.mobile.concierge.utils.html.NewLineHandler;

import net.nightwhistler.htmlspanner.HtmlSpanner;
import net.nightwhistler.htmlspanner.handlers.StyledTextHandler;
import net.nightwhistler.htmlspanner.handlers.attributes.AlignmentAttributeHandler;
import net.nightwhistler.htmlspanner.handlers.attributes.BorderAttributeHandler;
import net.nightwhistler.htmlspanner.handlers.attributes.StyleAttributeHandler;
import net.nightwhistler.htmlspanner.style.Style;
import net.nightwhistler.htmlspanner.style.StyleValue;

public class HtmlUtils {
	public static HtmlSpanner htmlSpanner;

	public static Spannable parseHtml(final String html) {
		// Null input returns an empty spannable before the spanner is ever built.
		if (html == null)
			return SpannableString.valueOf("");
		// htmlSpanner is public and static, so a value assigned from elsewhere before the first
		// call skips all of this setup.
		if (htmlSpanner == null) {
			final Context context = ConciergeApplication.getContext();
			htmlSpanner = new HtmlSpanner(context);
			htmlSpanner.setStripExtraWhiteSpace(true);
			htmlSpanner.setFontResolver(new CustomFontResolver(context));
			htmlSpanner.registerHandler("a", new LinkHandlerWithNullCheck());

			StyledTextHandler divStyledTextHandler = new StyledTextHandler(new Style()
					.setDisplayStyle(Style.DisplayStyle.BLOCK)
					.setMarginBottom(new StyleValue(0.0f, StyleValue.Unit.EM)));

			// Handlers nest with the border handler outermost, then style-attribute and alignment
			// handling, then the block style. div blocks get no bottom margin, while p blocks
			// below get 0.8em.
			BorderAttributeHandler borderDivStyledTextHandler =
					new BorderAttributeHandler(wrap(divStyledTextHandler));

			htmlSpanner.registerHandler("div", borderDivStyledTextHandler);

			StyledTextHandler pStyledTextHandler = new StyledTextHandler(new Style()
					.setDisplayStyle(Style.DisplayStyle.BLOCK)
					.setMarginBottom(new StyleValue(0.8f, StyleValue.Unit.EM)));

			BorderAttributeHandler borderPStyledTextHandler =
					new BorderAttributeHandler(wrap(pStyledTextHandler));

			htmlSpanner.registerHandler("p", borderPStyledTextHandler);

			htmlSpanner.registerHandler("li", new ListItemHandler());
			// ul and ol share one block handler that indents by 2em, while li is handled
			// separately by ListItemHandler.
			StyledTextHandler listStyledTextHandler = new StyledTextHandler(new Style()
					.setDisplayStyle(Style.DisplayStyle.BLOCK)
					.setMarginLeft(new StyleValue(2.0f, StyleValue.Unit.EM))
			);
			htmlSpanner.registerHandler("ul", listStyledTextHandler);
			htmlSpanner.registerHandler("ol", listStyledTextHandler);
			htmlSpanner.registerHandler("img", new AlignedImageHandler(context));

			// br goes through NewLineHandler wrapped in the same style and alignment handling used
			// for div and p.
			StyledTextHandler brStyledTextHandler = new StyledTextHandler();
			StyledTextHandler styledBrStyledTextHandler = wrap(brStyledTextHandler);

			NewLineHandler brHandler = new NewLineHandler(1, styledBrStyledTextHandler);
			htmlSpanner.registerHandler("br", brHandler);
		}
		// The Apple spacer spans are replaced before the general &nbsp; step. Running that step
		// first would change the span text so these patterns no longer match.
		String html2 = html.replace("<span class=\"Apple-converted-space\">&nbsp;</span>", " ");
		html2 = html2.replace("<span class=\"Apple-converted-space\">\u00a0</span>", " ");
		html2 = html2.replace("&nbsp;", " ");
		// Newlines become spaces, and with setStripExtraWhiteSpace runs of them collapse like
		// ordinary spaces.
		html2 = html2.replace("\n", " ");
		// After the newline step, a single space between tags, such as in "</p> <p>", is removed.
		html2 = html2.replace("> <", "><");
		return htmlSpanner.fromHtml(html2);
	}

	/**
	 * Processes style attributes first and then alignment attributes around the given handler.
	 */
	private static StyledTextHandler wrap(final StyledTextHandler textHandler) {
		return new StyleAttributeHandler(new AlignmentAttributeHandler(textHandler));
	}
}
