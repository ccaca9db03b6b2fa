package sb.group.sbgyan;

/**
 * One image of the festival grids, named by its saved file; the grids' Delete removes that file.
 */
public class ImageClass {
    /**
     * Holds the saved file's name, which is the file Delete removes.
     */
    private String url;

    public ImageClass(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
