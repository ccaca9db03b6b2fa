/*
 * Holds one user registration record as plain mutable fields with matching getters and setters.
 * The fields cover identity and login flags, profile and branch details, device and SIM details,
 * location names and per-language flags. No setter checks or converts its input, so each getter
 * returns exactly what was last set. A field never set reads as null for strings and 0 for ints.
 */
package sb.group.sbgyan;

public class UserReg
{
    /**
     * Integer flags and counters. Each starts at 0, and setters accept any int, including negative
     * values.
     */
    private int user_id,user_login_status,delete_status,loginstus, renewCount, a1datastatus, demo_status, gujarati, marathi, oriya, ftpstatus;
    /**
     * String fields start as null. Fields with similar names, such as did, device_id, imei and
     * imeimob, or user_mobile and user_handset, are stored separately, so setting one never
     * changes another.
     */
    private String did,uid, a1datakey, os_version,user_device_os,user_photo,user_reg_type,user_soft_datetime,
            user_expire_date,user_name, user_branch_name,user_branch_code,user_zone,
            user_division_name,user_design, user_agntcode_srcode,user_develop_code, user_mobile,user_handset,user_email,
            user_dealer_mobile,user_sender_id,password,user_device,ClubMship,InternationClub,
            cellid,lac,device_id,imei,pno,imeimob,software_version,operator_name,sim_con_code,
            sim_operator,sim_serial,subscriber_id,network_type,phone_type,model_no,StateName,DistrictName,TalukaName,RegMode,websitee;

    public int getUser_id() {
        return user_id;
    }
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
    public String getUser_name() {
        return user_name;
    }
    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
    public String getUser_branch_name() {
        return user_branch_name;
    }
    public void setUser_branch_name(String user_branch_name) {
        this.user_branch_name = user_branch_name;
    }
    public String getUser_branch_code() {
        return user_branch_code;
    }
    public void setUser_branch_code(String user_branch_code) {
        this.user_branch_code = user_branch_code;
    }
    public String getUser_zone() {
        return user_zone;
    }
    public void setUser_zone(String user_zone) {
        this.user_zone = user_zone;
    }
    public String getUser_division_name() {
        return user_division_name;
    }
    public void setUser_division_name(String user_division_name) {
        this.user_division_name = user_division_name;
    }
    public String getUser_design() {
        return user_design;
    }
    public void setUser_design(String user_design) {
        this.user_design = user_design;
    }
    public String getUser_agntcode_srcode() {
        return user_agntcode_srcode;
    }
    public void setUser_agntcode_srcode(String user_agntcode_srcode) {
        this.user_agntcode_srcode = user_agntcode_srcode;
    }
    public String getUser_develop_code() {
        return user_develop_code;
    }
    public void setUser_develop_code(String user_develop_code) {
        this.user_develop_code = user_develop_code;
    }
    public String getUser_mobile() {
        return user_mobile;
    }
    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }
    public String getUser_handset() {
        return user_handset;
    }
    public void setUser_handset(String user_handset) {
        this.user_handset = user_handset;
    }
    public String getUser_email() {
        return user_email;
    }
    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }
    public String getUser_dealer_mobile() {
        return user_dealer_mobile;
    }
    public void setUser_dealer_mobile(String user_dealer_mobile) {
        this.user_dealer_mobile = user_dealer_mobile;
    }
    public String getUser_sender_id() {
        return user_sender_id;
    }
    public void setUser_sender_id(String user_sender_id) {
        this.user_sender_id = user_sender_id;
    }
    public String getPassword() {
        return password;
    }
    public void setPassword(String password) {
        this.password = password;
    }
    public String getUser_reg_type() {
        return user_reg_type;
    }
    public void setUser_reg_type(String user_reg_type) {
        this.user_reg_type = user_reg_type;
    }
    public String getUser_soft_datetime() {
        return user_soft_datetime;
    }
    public void setUser_soft_datetime(String user_soft_datetime) {
        this.user_soft_datetime = user_soft_datetime;
    }
    public String getUser_expire_date() {
        return user_expire_date;
    }
    public void setUser_expire_date(String user_expire_date) {
        this.user_expire_date = user_expire_date;
    }
    public int getUser_login_status() {
        return user_login_status;
    }
    public void setUser_login_status(int user_login_status) {
        this.user_login_status = user_login_status;
    }
    public String getUser_device_os() {
        return user_device_os;
    }
    public void setUser_device_os(String user_device_os) {
        this.user_device_os = user_device_os;
    }
    public String getUser_device() {
        return user_device;
    }
    public void setUser_device(String user_device) {
        this.user_device = user_device;
    }
    public String getDid() {
        return did;
    }
    public void setDid(String did) {
        this.did = did;
    }
    public String getImei() {
        return imei;
    }
    public void setImei(String imei) {
        this.imei = imei;
    }
    public String getUid() {
        return uid;
    }
    public void setUid(String uid) {
        this.uid = uid;
    }
    /**
     * Reads loginstus, which is independent of user_login_status above.
     */
    public int getLoginstus() {
        return loginstus;
    }
    public void setLoginstus(int loginstus) {
        this.loginstus = loginstus;
    }

    public int getFtpstatus() {
        return ftpstatus;
    }
    public void setFtpstatus(int ftpstatus) {
        this.ftpstatus = ftpstatus;
    }

    public String getClubMship()
    {
        return ClubMship;
    }
    /**
     * The field name differs from the parameter only by case, so the plain assignment already
     * targets the field.
     */
    public void setClubMship(String clubMship)
    {
        ClubMship = clubMship;
    }
    public String getInternationClub()
    {
        return InternationClub;
    }
    public void setInternationClub(String internationClub)
    {
        InternationClub = internationClub;
    }
    public String getWebsitee()
    {
        return websitee;
    }
    /**
     * Stores the value in the websitee field as given.
     */
    public void setWebsitee(String websitee)
    {
        this.websitee = websitee;
    }


    public String getCellid()
    {
        return cellid;
    }
    public void setCellid(String cellid)
    {
        this.cellid = cellid;
    }

    public String getLac()
    {
        return lac;
    }
    public void setLac(String lac)
    {
        this.lac = lac;
    }


    public String getDevice_id() {
        return device_id;
    }
    public void setDevice_id(String device_id)
    {
        this.device_id = device_id;
    }

    public String getPno()
    {
        return pno;
    }
    public void setPno(String pno)
    {
        this.pno = pno;
    }


    public String getSoftware_version()
    {
        return software_version;
    }
    public void setSoftware_version(String software_version)
    {
        this.software_version = software_version;
    }

    public String getOperator_name() {
        return operator_name;
    }
    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }


    public String getSim_con_code()
    {
        return sim_con_code;
    }
    public void setSim_con_code(String sim_con_code)
    {
        this.sim_con_code = sim_con_code;
    }


    public String getSim_operator()
    {
        return sim_operator;
    }
    public void setSim_operator(String sim_operator)
    {
        this.sim_operator = sim_operator;
    }

    public String getSim_serial()
    {
        return sim_serial;
    }
    public void setSim_serial(String sim_serial)
    {
        this.sim_serial = sim_serial;
    }


    public String getSubscriber_id()
    {
        return subscriber_id;
    }
    public void setSubscriber_id(String subscriber_id)
    {
        this.subscriber_id = subscriber_id;
    }


    public String getNetwork_type()
    {
        return network_type;
    }
    public void setNetwork_type(String network_type)
    {
        this.network_type = network_type;
    }



    public String getPhone_type() {
        return phone_type;
    }
    public void setPhone_type(String phone_type)
    {
        this.phone_type = phone_type;
    }

    public String getModel_no() {
        return model_no;
    }
    public void setModel_no(String model_no)
    {
        this.model_no = model_no;
    }


    public String getImeimob()
    {
        return imeimob;
    }
    public void setImeimob(String imeimob)
    {
        this.imeimob = imeimob;
    }


    public int getDelete_status() {
        return delete_status;
    }
    public void setDelete_status(int delete_status) {
        this.delete_status = delete_status;
    }

    public String getUser_photo() {
        return user_photo;
    }
    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }


    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        this.StateName = stateName;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        this.DistrictName = districtName;
    }
    public String getTalukaName() {
        return TalukaName;
    }
    public void setTalukaName(String talukaName) {
        this.TalukaName = talukaName;
    }


    /**
     * RegMode has no getter in this class, so a value set here can only be read by code inside the
     * class.
     */
    public void setRegMode(String RegMode) {
        this.RegMode = RegMode;
    }

    public String getOs_version() {
        return os_version;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }


    public String getA1datakey() {
        return a1datakey;
    }

    public void setA1datakey(String a1datakey) {
        this.a1datakey = a1datakey;
    }

    public int getDemo_status() {
        return demo_status;
    }

    public void setDemo_status(int demo_status) {
        this.demo_status = demo_status;
    }

    public int getA1datastatus() {
        return a1datastatus;
    }
    public void setA1datastatus(int a1datastatus) {
        this.a1datastatus = a1datastatus;
    }

    public int getRenewCount()
    {
        return renewCount;
    }
    public void setRenewCount(int renewCount)
    {
        this.renewCount = renewCount;
    }

    @Override
    public String toString()
    {
        // Returns only user_name, so any list or view that shows this object through toString
        // shows that name, which may be null.
        return user_name;
    }

    public int getGujarati() {
        return gujarati;
    }
    /**
     * Language flags are plain ints with no fixed range; callers decide what each value means.
     */
    public void setGujarati(int gujarati) {
        this.gujarati = gujarati;
    }

    public int getMarathi() {
        return marathi;
    }
    public void setMarathi(int marathi) {
        this.marathi = marathi;
    }

    public int getOriya() {
        return oriya;
    }
    public void setOriya(int oriya) {
        this.oriya = oriya;
    }

    
}
