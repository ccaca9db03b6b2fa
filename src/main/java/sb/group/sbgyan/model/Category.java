/*
 * Holds one category row as plain fields, each with a getter and a setter; it does no checking or
 * conversion.
 */
package sb.group.sbgyan.model;

public class Category {
    private int id;
    private String category;
    /**
     * Date and time are kept as separate strings, in whatever format they were set with.
     */
    private String date;
    private String time;
    private String imgName;
    /**
     * Kept as text, so ordering by position needs parsing first; as strings, "10" sorts before
     * "9".
     */
    private String pos;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }
}
