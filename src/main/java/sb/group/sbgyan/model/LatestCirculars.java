/*
 * Carries one circular's fields and is Serializable, so it can travel in an intent extra or a
 * bundle. Id, language and time have setters but no getters in this class.
 */
package sb.group.sbgyan.model;

import java.io.Serializable;

public class LatestCirculars implements Serializable {
    private int id;
    /**
     * An int here, while OtherData keeps language as a String.
     */
    private int language;
    private String title;
    private String description;
    private String name;
    private String date;
    /**
     * Date and time are separate strings, in whatever format the caller supplies.
     */
    private String time;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
