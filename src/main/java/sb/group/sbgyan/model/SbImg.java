/*
 * Carries one image record between the database, the image grids and the activities that show it.
 * ImagesTest stores it with DataBaseHelper.insertSbImg, reads it back from grid items, and
 * receives it as the serializable "SBIMG" extra of the Intent a tap starts, which needs this class
 * to implement Serializable. Every field is a plain value with a matching getter and setter and no
 * checks.
 */
package sb.group.sbgyan.model;

import java.io.Serializable;

public class SbImg implements Serializable {
    private int id;
    /**
     * cid and subcid pick the category and sub-category whose grid lists the image; in ImagesTest
     * an image with subcid 8 is left out of the tabs opened for CID 5 and SUBCID 7.
     */
    private int cid;
    private int subcid;
    /**
     * In ImagesTest, 1 lists the image under the Portrait tab and 2 under the Landscape tab of a
     * category's grids; the suggestor and gallery grids list it whatever the value.
     */
    private int flagPortLand;
    private int position1;
    private int position2;
    /**
     * Matched against the LANG extra or the language picked in the suggestor; an image in another
     * language is left out of those grids.
     */
    private int language;
    /**
     * File name, such as img2.png, under which the bitmap is saved through SBGroupConstants and
     * which the share URI ends with.
     */
    private String imgName;
    private String date;
    private String time;
    private String launchDate;
    private String recordStatus;
    private String tithi;
    private String code;
    private String pos;
    private String userType;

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

    public int getSubcid() {
        return subcid;
    }

    public void setSubcid(int subcid) {
        this.subcid = subcid;
    }

    public int getFlagPortLand() {
        return flagPortLand;
    }

    public void setFlagPortLand(int flagPortLand) {
        this.flagPortLand = flagPortLand;
    }

    public int getPosition1() {
        return position1;
    }

    public void setPosition1(int position1) {
        this.position1 = position1;
    }

    public int getPosition2() {
        return position2;
    }

    public void setPosition2(int position2) {
        this.position2 = position2;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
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

    public String getLaunchDate() {
        return launchDate;
    }

    public void setLaunchDate(String launchDate) {
        this.launchDate = launchDate;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }

    public String getTithi() {
        return tithi;
    }

    public void setTithi(String tithi) {
        this.tithi = tithi;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
