/* Stand-in for com.brandongogetap:stickyheaders' StickyHeaderHandler (not served): gives one entry
 * per adapter position; StickyHeader entries are headers.
 */
package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

public interface StickyHeaderHandler {
    List<?> getAdapterData();
}
