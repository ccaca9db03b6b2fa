/*
 * Holds one person's answers to a family profile as a plain mutable bean. Every field except age
 * is a String, and each getter and setter only reads or replaces its field, with no checks,
 * parsing or copying. Dates, years, insurance amounts and income are all kept as free text, so any
 * formatting or arithmetic on them falls to the caller. Nothing here links one field to another,
 * such as age to dob or completedMarriageYear to marriageDate, so whoever fills the object must
 * keep them consistent.
 */
package sb.group.sbgyan.model;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with age 0 and every
 * String field null; a null String means its setter was never called or was given null.
 */
public class FamilyMember {

	private String name;
	/**
	 * The only numeric field. It defaults to 0 rather than null, so an unset age cannot be told
	 * apart from an age of zero.
	 */
	private int age;
	/**
	 * Kept as text in whatever form the caller supplies. No date type or format is enforced, and
	 * age is not derived from it.
	 */
	private String dob;
	private String birthVillage;
	private String birthTaluka;
	private String birthCity;
	private String education;
	/**
	 * engagementDate and marriageDate are free text, like dob.
	 */
	private String engagementDate;
	private String marriageDate;
	/**
	 * Stored on its own rather than computed from marriageDate, so updating one leaves the other
	 * unchanged.
	 */
	private String completedMarriageYear;
	private String languageKnown;
	private String favHotel;
	private String favBook;
	private String favHero;
	private String favHeroine;
	private String favIceCream;
	private String favSweet;
	private String favTouristPlace;
	private String presentVehicle;
	private String dreamCar;
	private String socialActivity;
	private String freeTimeActivity;
	private String dream;
	private String hobby;
	private String familyPhysician;
	private String achievement;
	private String changeInLife;
	private String faithInGod;
	private String club;
	/**
	 * The financial answers from here to totalLifeIns are Strings too, so amounts keep any
	 * currency signs or separators the caller wrote and cannot be summed without parsing.
	 */
	private String retirementFund;
	private String careerOfChild;
	private String retirementIncome;
	private String biggestLifeIns;
	private String totalLifeIns;

	/**
	 * liabilities, insFamily and relativesAbroad are each a single String, not a list, so several
	 * entries must be packed into one value by whoever sets them.
	 */
	private String liabilities;
	private String insFamily;
	private String relativesAbroad;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDob() {
		return dob;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public String getBirthVillage() {
		return birthVillage;
	}

	public void setBirthVillage(String birthVillage) {
		this.birthVillage = birthVillage;
	}

	public String getBirthTaluka() {
		return birthTaluka;
	}

	public void setBirthTaluka(String birthTaluka) {
		this.birthTaluka = birthTaluka;
	}

	public String getBirthCity() {
		return birthCity;
	}

	public String getEducation() {
		return education;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	/**
	 * setBirthCity sits after the education accessors instead of beside getBirthCity; its place in
	 * the file has no effect.
	 */
	public void setBirthCity(String birthCity) {
		this.birthCity = birthCity;
	}

	public String getEngagementDate() {
		return engagementDate;
	}

	public void setEngagementDate(String engagementDate) {
		this.engagementDate = engagementDate;
	}

	public String getMarriageDate() {
		return marriageDate;
	}

	public void setMarriageDate(String marriageDate) {
		this.marriageDate = marriageDate;
	}

	public String getCompletedMarriageYear() {
		return completedMarriageYear;
	}

	public void setCompletedMarriageYear(String completedMarriageYear) {
		this.completedMarriageYear = completedMarriageYear;
	}

	public String getLanguageKnown() {
		return languageKnown;
	}

	public void setLanguageKnown(String languageKnown) {
		this.languageKnown = languageKnown;
	}

	public String getFavHotel() {
		return favHotel;
	}

	public void setFavHotel(String favHotel) {
		this.favHotel = favHotel;
	}

	public String getFavBook() {
		return favBook;
	}

	public void setFavBook(String favBook) {
		this.favBook = favBook;
	}

	public String getFavHero() {
		return favHero;
	}

	public void setFavHero(String favHero) {
		this.favHero = favHero;
	}

	public String getFavHeroine() {
		return favHeroine;
	}

	public void setFavHeroine(String favHeroine) {
		this.favHeroine = favHeroine;
	}

	public String getFavIceCream() {
		return favIceCream;
	}

	public void setFavIceCream(String favIceCream) {
		this.favIceCream = favIceCream;
	}

	public String getFavSweet() {
		return favSweet;
	}

	public void setFavSweet(String favSweet) {
		this.favSweet = favSweet;
	}

	public String getFavTouristPlace() {
		return favTouristPlace;
	}

	public void setFavTouristPlace(String favTouristPlace) {
		this.favTouristPlace = favTouristPlace;
	}

	public String getPresentVehicle() {
		return presentVehicle;
	}

	public void setPresentVehicle(String presentVehicle) {
		this.presentVehicle = presentVehicle;
	}

	public String getDreamCar() {
		return dreamCar;
	}

	public void setDreamCar(String dreamCar) {
		this.dreamCar = dreamCar;
	}

	public String getSocialActivity() {
		return socialActivity;
	}

	public void setSocialActivity(String socialActivity) {
		this.socialActivity = socialActivity;
	}

	public String getFreeTimeActivity() {
		return freeTimeActivity;
	}

	public void setFreeTimeActivity(String freeTimeActivity) {
		this.freeTimeActivity = freeTimeActivity;
	}

	public String getDream() {
		return dream;
	}

	public void setDream(String dream) {
		this.dream = dream;
	}

	public String getHobby() {
		return hobby;
	}

	public void setHobby(String hobby) {
		this.hobby = hobby;
	}

	public String getFamilyPhysician() {
		return familyPhysician;
	}

	public void setFamilyPhysician(String familyPhysician) {
		this.familyPhysician = familyPhysician;
	}

	public String getAchievement() {
		return achievement;
	}

	public void setAchievement(String achievement) {
		this.achievement = achievement;
	}

	public String getChangeInLife() {
		return changeInLife;
	}

	public void setChangeInLife(String changeInLife) {
		this.changeInLife = changeInLife;
	}

	public String getFaithInGod() {
		return faithInGod;
	}

	public void setFaithInGod(String faithInGod) {
		this.faithInGod = faithInGod;
	}

	public String getClub() {
		return club;
	}

	public void setClub(String club) {
		this.club = club;
	}

	public String getRetirementFund() {
		return retirementFund;
	}

	public void setRetirementFund(String retirementFund) {
		this.retirementFund = retirementFund;
	}

	public String getCareerOfChild() {
		return careerOfChild;
	}

	public void setCareerOfChild(String careerOfChild) {
		this.careerOfChild = careerOfChild;
	}

	public String getRetirementIncome() {
		return retirementIncome;
	}

	public void setRetirementIncome(String retirementIncome) {
		this.retirementIncome = retirementIncome;
	}

	public String getBiggestLifeIns() {
		return biggestLifeIns;
	}

	public void setBiggestLifeIns(String biggestLifeIns) {
		this.biggestLifeIns = biggestLifeIns;
	}

	public String getTotalLifeIns() {
		return totalLifeIns;
	}

	public void setTotalLifeIns(String totalLifeIns) {
		this.totalLifeIns = totalLifeIns;
	}

	public String getLiabilities() {
		return liabilities;
	}

	public void setLiabilities(String liabilities) {
		this.liabilities = liabilities;
	}

	public String getInsFamily() {
		return insFamily;
	}

	public void setInsFamily(String insFamily) {
		this.insFamily = insFamily;
	}

	public String getRelativesAbroad() {
		return relativesAbroad;
	}

	public void setRelativesAbroad(String relativesAbroad) {
		this.relativesAbroad = relativesAbroad;
	}

	public int getAge() {
		return age;
	}

	/**
	 * Accepts any int, including negatives; no range check is made.
	 */
	public void setAge(int age) {
		this.age = age;
	}

}
