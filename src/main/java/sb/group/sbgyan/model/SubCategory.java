/*
 * Holds one sub-category row as a plain bean: its own id, the cid of the category it belongs to,
 * its display name and image file name, and date, time, tithi, pos and launchDate as text. Unlike
 * SbImg it does not implement Serializable, so it cannot travel in an Intent as a serializable
 * extra.
 */
package sb.group.sbgyan.model;

public class SubCategory {
    private int id;
    /**
     * Links the row to a category's id; sub-categories are looked up per category by this value.
     */
    private int cid;
    private String subCategory;
    private String date;
    private String time;
    private String imgName;
    private String tithi;
    private String pos;
    private String launchDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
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

    public String getTithi() {
        return tithi;
    }

    public void setTithi(String tithi) {
        this.tithi = tithi;
    }

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public String getLaunchDate() {
        return launchDate;
    }

    public void setLaunchDate(String launchDate) {
        this.launchDate = launchDate;
    }
}
