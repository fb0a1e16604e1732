/* Stand-in for the marker interface of com.brandongogetap:stickyheaders (not served): an adapter
 * data entry that implements it is a section header.
 */
package com.brandongogetap.stickyheaders.exposed;

public interface StickyHeader {
}
