/*
 * Holds one stored content row as 32 plain fields, 5 ints and 27 strings, with no checking or
 * conversion. Every field except editDeleteFlag has both a getter and a setter. editDeleteFlag has
 * only a getter, so it keeps Java's default of 0 on any object filled through these methods.
 * Values from planno through nooflives are kept as text even when they look numeric, so callers
 * parse them before any arithmetic.
 */
package sb.group.sbgyan.model;

public class OtherData {
    private int id;
    private int imgid;
    private int cid;
    private int subcid;
    /**
     * No setter exists, so getEditDeleteFlag returns 0 for every object filled only through this
     * class's methods.
     */
    private int editDeleteFlag;
    private String imgname;
    /**
     * message and sharemsg are separate texts; TextImageActivity and SecondActivity read message,
     * not sharemsg.
     */
    private String message;
    private String audiofile;
    private String videofile;
    /**
     * Date and time are separate strings, in whatever format they were set with.
     */
    private String date;
    private String time;
    /**
     * A String here, while LatestCirculars and NewsArticles keep language as an int, so comparing
     * across them needs a conversion.
     */
    private String language;
    private String planno;
    private String term;
    private String ppt;
    /**
     * Kept as text; Integer.parseInt or Double.parseDouble on an empty or non-numeric value throws
     * NumberFormatException, so callers that compute with it must handle that case.
     */
    private String premium;
    private String sprp;
    private String perday;
    private String type;
    private String sa;
    private String mly;
    private String age;
    private String chartfile;
    /**
     * Like audiofile and videofile, the chart, presentation and marketing entries are strings
     * stored as given; nothing here checks that a matching file exists.
     */
    private String presentationfile;
    private String marketingfile;
    private String sharemsg;
    private String pensionamt;
    private String pensionyear;
    /**
     * The pension and maturity values, like premium, are text and need parsing before they can be
     * added or compared as numbers.
     */
    private String maturityamt;
    private String maturityyear;
    private String nooflives;
    private String extra;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImgid() {
        return imgid;
    }

    public void setImgid(int imgid) {
        this.imgid = imgid;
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

    /**
     * The only getter without a matching setter, so this always reads the int default 0 unless the
     * field is written some other way.
     */
    public int getEditDeleteFlag() {
        return editDeleteFlag;
    }

    public String getImgname() {
        return imgname;
    }

    public void setImgname(String imgname) {
        this.imgname = imgname;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAudiofile() {
        return audiofile;
    }

    public void setAudiofile(String audiofile) {
        this.audiofile = audiofile;
    }

    public String getVideofile() {
        return videofile;
    }

    public void setVideofile(String videofile) {
        this.videofile = videofile;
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

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getPlanno() {
        return planno;
    }

    public void setPlanno(String planno) {
        this.planno = planno;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getPpt() {
        return ppt;
    }

    public void setPpt(String ppt) {
        this.ppt = ppt;
    }

    public String getPremium() {
        return premium;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public String getSprp() {
        return sprp;
    }

    public void setSprp(String sprp) {
        this.sprp = sprp;
    }

    public String getPerday() {
        return perday;
    }

    public void setPerday(String perday) {
        this.perday = perday;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSa() {
        return sa;
    }

    public void setSa(String sa) {
        this.sa = sa;
    }

    public String getMly() {
        return mly;
    }

    public void setMly(String mly) {
        this.mly = mly;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getChartfile() {
        return chartfile;
    }

    public void setChartfile(String chartfile) {
        this.chartfile = chartfile;
    }

    public String getPresentationfile() {
        return presentationfile;
    }

    public void setPresentationfile(String presentationfile) {
        this.presentationfile = presentationfile;
    }

    public String getMarketingfile() {
        return marketingfile;
    }

    public void setMarketingfile(String marketingfile) {
        this.marketingfile = marketingfile;
    }

    public String getSharemsg() {
        return sharemsg;
    }

    public void setSharemsg(String sharemsg) {
        this.sharemsg = sharemsg;
    }

    public String getPensionamt() {
        return pensionamt;
    }

    public void setPensionamt(String pensionamt) {
        this.pensionamt = pensionamt;
    }

    public String getPensionyear() {
        return pensionyear;
    }

    public void setPensionyear(String pensionyear) {
        this.pensionyear = pensionyear;
    }

    public String getMaturityamt() {
        return maturityamt;
    }

    public void setMaturityamt(String maturityamt) {
        this.maturityamt = maturityamt;
    }

    public String getMaturityyear() {
        return maturityyear;
    }

    public void setMaturityyear(String maturityyear) {
        this.maturityyear = maturityyear;
    }

    public String getNooflives() {
        return nooflives;
    }

    public void setNooflives(String nooflives) {
        this.nooflives = nooflives;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
