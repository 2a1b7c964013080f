package standin;

import static standin.StandInServer.ok;

import com.google.gson.JsonElement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the backend's owner's manuals of the mine module: v1.0/manual/list (heavy trucks) and
 * v1.0/manual/light (light trucks) answer each manual's chapters, whose links name a page of a PDF in
 * the manual zip (config moduleCarManual: urlComm + pdfZipName). The zip holds one small PDF with
 * bookmarks for each manual; its bytes never change (stored entries, fixed local times), so the
 * config can give its MD5.
 */
class ManualApi implements Api {
    static final String ZIP = "/vehicle/account/v1.0/manual/comm/manual.zip";
    private static final String HEAVY = "示例重卡用户手册.pdf";
    private static final String LIGHT = "示例轻卡用户手册.pdf";
    private final byte[] zip = zip();

    @Override
    public Object call(String endpoint, String path, JsonElement request) {
        switch (endpoint) {
            case "manual/list":
                return ok(manual("示例重卡用户手册", HEAVY));
            case "manual/light":
                return ok(manual("示例轻卡用户手册", LIGHT));
            default:
                return null;
        }
    }

    @Override
    public Backend.Page page(String path) {
        return path.equals(ZIP) ? new Backend.Page("application/zip", zip) : null;
    }

    /** One page of chapters: two open the PDF at their page, the third lists its sections. */
    private static Map<String, Object> manual(String title, String pdf) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("autoInterval", "0");
        data.put("manualInterval", "0");
        data.put("version", "1.0");
        data.put("style", "1");
        data.put("manualUpdate", "2026-12-01");
        List<Map<String, Object>> sections = List.of(chapter("日常保养", pdf, 3));
        Map<String, Object> maintenance = new LinkedHashMap<>();
        maintenance.put("title", "保养维护");
        maintenance.put("page", sections);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("title", title);
        // Its cover: a placeholder of the image host (ImagesApi).
        page.put("pic", "https://img.zcool.cn/community/01233056fb62fe32f875a9447400e1.jpg");
        page.put("manuals", List.of(chapter("安全须知", pdf, 1), chapter("驾驶操作", pdf, 2), maintenance));
        data.put("page", List.of(page));
        return data;
    }

    private static Map<String, Object> chapter(String title, String pdf, int index) {
        Map<String, Object> chapter = new LinkedHashMap<>();
        chapter.put("title", title);
        chapter.put("linkUrl", "page=localPdf&name=" + pdf + "&index=" + index);
        return chapter;
    }

    private static byte[] zip() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (String name : new String[] {HEAVY, LIGHT}) {
                byte[] pdf = ServeApi.pdf(name.replace(".pdf", ""));
                // Stored, not deflated: no compressor's version can change the bytes.
                ZipEntry entry = new ZipEntry(name);
                entry.setTimeLocal(LocalDateTime.of(2026, 12, 1, 0, 0));
                entry.setMethod(ZipEntry.STORED);
                entry.setSize(pdf.length);
                CRC32 crc = new CRC32();
                crc.update(pdf);
                entry.setCrc(crc.getValue());
                zip.putNextEntry(entry);
                zip.write(pdf);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
