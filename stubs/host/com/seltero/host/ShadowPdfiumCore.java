/*
 * Backs pdfium's native calls with PDFBox and a static handle table that maps each returned number
 * to a document, a {document, page index} pair, a file descriptor or a bookmark.
 */
package com.seltero.host;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;
import android.view.Surface;

import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the PDF viewer's native renderer (pdfium's libraries, built for Android devices,
 * which the JVM can't load): PdfiumCore's Java API stays the library's own, and its native calls
 * read the file with PDFBox: page count and sizes, metadata and the bookmarks (table of contents).
 * Pages are drawn blank, at their size.
 */
@Implements(value = PdfiumCore.class, isInAndroidSdk = false)
public class ShadowPdfiumCore {
    /** Native handles: documents, pages and bookmarks. */
    private static final Map<Long, Object> HANDLES = new HashMap<>();
    private static long next = 1;

    private static synchronized long handle(Object target) {
        HANDLES.put(next, target);
        return next++;
    }

    @SuppressWarnings("unchecked")
    private static synchronized <T> T get(long handle) {
        return (T) HANDLES.get(handle);
    }

    private static long open(byte[] data, String password) throws IOException {
        return handle(Loader.loadPDF(data, password == null ? "" : password));
    }

    /** The number the native side knows an open file by (the JVM's descriptor keeps it under another field). */
    @Implementation
    protected static int getNumFd(ParcelFileDescriptor fd) {
        // Gives a number from the handle table, not the OS descriptor; nativeOpenDocument resolves
        // it back to the FileDescriptor.
        return (int) handle(fd.getFileDescriptor());
    }

    @Implementation
    protected long nativeOpenDocument(int fd, String password) throws IOException {
        // Read, not closed: the document's ParcelFileDescriptor closes the file.
        return open(new FileInputStream(ShadowPdfiumCore.<FileDescriptor>get(fd)).readAllBytes(), password);
    }

    @Implementation
    protected long nativeOpenMemDocument(byte[] data, String password) throws IOException {
        return open(data, password);
    }

    @Implementation
    protected void nativeCloseDocument(long doc) throws IOException {
        PDDocument document = get(doc);
        synchronized (ShadowPdfiumCore.class) {
            HANDLES.values().removeIf(v -> v instanceof Object[] && ((Object[]) v)[0] == document);
            HANDLES.remove(doc);
        }
        document.close();
    }

    @Implementation
    protected int nativeGetPageCount(long doc) {
        return ShadowPdfiumCore.<PDDocument>get(doc).getNumberOfPages();
    }

    @Implementation
    protected long nativeLoadPage(long doc, int index) {
        return handle(new Object[] {get(doc), index});
    }

    @Implementation
    protected long[] nativeLoadPages(long doc, int from, int to) {
        long[] pages = new long[to - from + 1];
        for (int i = 0; i < pages.length; i++) {
            pages[i] = nativeLoadPage(doc, from + i);
        }
        return pages;
    }

    @Implementation
    protected void nativeClosePage(long page) {
        synchronized (ShadowPdfiumCore.class) {
            HANDLES.remove(page);
        }
    }

    @Implementation
    protected void nativeClosePages(long[] pages) {
        for (long page : pages) {
            nativeClosePage(page);
        }
    }

    private static PDRectangle box(long page) {
        Object[] p = get(page);
        return box((PDDocument) p[0], (int) p[1]);
    }

    /** The page as shown: its crop box, turned by its rotation. */
    private static PDRectangle box(PDDocument document, int index) {
        PDPage page = document.getPage(index);
        PDRectangle box = page.getCropBox();
        return page.getRotation() % 180 == 0 ? box : new PDRectangle(box.getHeight(), box.getWidth());
    }

    @Implementation
    protected int nativeGetPageWidthPixel(long page, int dpi) {
        return (int) (box(page).getWidth() * dpi / 72);
    }

    @Implementation
    protected int nativeGetPageHeightPixel(long page, int dpi) {
        return (int) (box(page).getHeight() * dpi / 72);
    }

    @Implementation
    protected int nativeGetPageWidthPoint(long page) {
        return (int) box(page).getWidth();
    }

    @Implementation
    protected int nativeGetPageHeightPoint(long page) {
        return (int) box(page).getHeight();
    }

    @Implementation
    protected Size nativeGetPageSizeByIndex(long doc, int index, int dpi) {
        PDRectangle box = box(get(doc), index);
        return new Size((int) (box.getWidth() * dpi / 72), (int) (box.getHeight() * dpi / 72));
    }

    /**
     * Draws nothing on the surface, unlike pdfium, which renders the page there.
     */
    @Implementation
    protected void nativeRenderPage(long page, Surface surface, int dpi, int startX, int startY,
            int width, int height, boolean annotations) {
    }

    @Implementation
    protected void nativeRenderPageBitmap(long page, Bitmap bitmap, int dpi, int startX, int startY,
            int width, int height, boolean annotations) {
        // Fills the whole bitmap white whatever the offsets, size or annotations flag; no page
        // content is drawn.
        bitmap.eraseColor(Color.WHITE);
    }

    @Implementation
    protected String nativeGetDocumentMetaText(long doc, String tag) {
        String value = ShadowPdfiumCore.<PDDocument>get(doc).getDocumentInformation().getCustomMetadataValue(tag);
        return value == null ? "" : value;
    }

    @Implementation
    protected Long nativeGetFirstChildBookmark(long doc, Long parent) {
        PDOutlineNode node = parent == null ? ShadowPdfiumCore.<PDDocument>get(doc).getDocumentCatalog()
                .getDocumentOutline() : get(parent);
        return node == null || node.getFirstChild() == null ? null : handle(node.getFirstChild());
    }

    @Implementation
    protected Long nativeGetSiblingBookmark(long doc, long bookmark) {
        PDOutlineItem next = ShadowPdfiumCore.<PDOutlineItem>get(bookmark).getNextSibling();
        return next == null ? null : handle(next);
    }

    @Implementation
    protected String nativeGetBookmarkTitle(long bookmark) {
        return ShadowPdfiumCore.<PDOutlineItem>get(bookmark).getTitle();
    }

    @Implementation
    protected long nativeGetBookmarkDestIndex(long doc, long bookmark) throws IOException {
        PDDocument document = get(doc);
        PDPage page = ShadowPdfiumCore.<PDOutlineItem>get(bookmark).findDestinationPage(document);
        return page == null ? -1 : document.getPages().indexOf(page);
    }

    @Implementation
    protected long[] nativeGetPageLinks(long page) {
        // Reports no links, whereas pdfium returns the page's link annotations.
        return new long[0];
    }
}
