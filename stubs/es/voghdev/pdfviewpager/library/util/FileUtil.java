// Small working replacement for PdfViewPager (not served): pages rendered with Android's own PdfRenderer.
package es.voghdev.pdfviewpager.library.util;

/**
 * Stand-in for the pdfviewpager library's file helper (the library is not served).
 */
public class FileUtil {

    /**
     * The last path segment of the url, without query or fragment; "" for a null url.
     * "https://host/menus/menu.pdf?v=2" gives "menu.pdf".
     */
    public static String extractFileNameFromURL(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
