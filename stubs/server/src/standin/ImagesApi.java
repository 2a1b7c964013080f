package standin;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stands in for the image host that the UI module's banners name (img.zcool.cn/community/...): each
 * image the code names is a plain placeholder in stubs/server/images, one solid colour each.
 */
class ImagesApi implements Api {
    private static final Path IMAGES = Path.of("stubs/server/images");

    @Override
    public Object call(String endpoint, String path, JsonElement request) {
        return null;
    }

    @Override
    public Backend.Page page(String path) {
        Path file = IMAGES.resolve(path.substring(path.lastIndexOf('/') + 1));
        if (!path.startsWith("/community/") || !Files.isRegularFile(file)) {
            return null;
        }
        try {
            return new Backend.Page("image/jpeg", Files.readAllBytes(file));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
