/*
 * Carries one news article's fields and is Serializable, so it can be passed in an intent extra or
 * a bundle. Id, language, date and time have setters only; title, shortDesc, longDesc, source and
 * imgPath can also be read back.
 */
package sb.group.sbgyan.model;

import java.io.Serializable;

public class NewsArticles implements Serializable {
    private int id;
    /**
     * An int code, while OtherData keeps language as a String.
     */
    private int language;
    private String title;
    private String shortDesc;
    private String longDesc;
    private String source;
    private String date;
    private String time;
    /**
     * Stored exactly as given; nothing here checks that anything exists at that path.
     */
    private String imgPath;

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getLongDesc() {
        return longDesc;
    }

    public void setLongDesc(String longDesc) {
        this.longDesc = longDesc;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
