/*
 * Groups one household's details: the head's name and contact numbers, a blood group, a list of
 * FamilyMember records and four contact lists of NameNumber entries, all reached through direct
 * getters and setters.
 */
package sb.group.sbgyan.model;

import java.util.ArrayList;

public class Relationship {

	private int id;
	/**
	 * Set independently of familyMembers; nothing keeps it equal to that list's size.
	 */
	private int numOfMember;
	private String nameOfHead;
	private String contactNo;
	private String whatsappNo;
	private String bloodGrp;
	/**
	 * Starts as an empty list, so getFamilyMembers returns a usable list before any setter call.
	 * The getter hands out this same list, so adding to the result changes this object.
	 */
	private ArrayList<FamilyMember> familyMembers = new ArrayList<FamilyMember>();

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Unlike familyMembers, these four lists are not initialised and stay null until their setters
	 * run.
	 */
	private ArrayList<NameNumber> friends;
	private ArrayList<NameNumber> relatives;
	private ArrayList<NameNumber> businessFriends;
	private ArrayList<NameNumber> neighbours;

	public int getNumOfMember() {
		return numOfMember;
	}

	public void setNumOfMember(int numOfMember) {
		this.numOfMember = numOfMember;
	}

	public String getNameOfHead() {
		return nameOfHead;
	}

	public void setNameOfHead(String nameOfHead) {
		this.nameOfHead = nameOfHead;
	}

	public String getContactNo() {
		return contactNo;
	}

	public void setContactNo(String contactNo) {
		this.contactNo = contactNo;
	}

	public String getWhatsappNo() {
		return whatsappNo;
	}

	public void setWhatsappNo(String whatsappNo) {
		this.whatsappNo = whatsappNo;
	}

	public String getBloodGrp() {
		return bloodGrp;
	}

	public void setBloodGrp(String bloodGrp) {
		this.bloodGrp = bloodGrp;
	}

	public ArrayList<FamilyMember> getFamilyMembers() {
		return familyMembers;
	}

	public void setFamilyMembers(ArrayList<FamilyMember> familyMembers) {
		this.familyMembers = familyMembers;
	}
	
	public ArrayList<NameNumber> getFriends() {
		return friends;
	}

	public void setFriends(ArrayList<NameNumber> friends) {
		this.friends = friends;
	}

	public ArrayList<NameNumber> getRelatives() {
		return relatives;
	}

	public void setRelatives(ArrayList<NameNumber> relatives) {
		this.relatives = relatives;
	}

	public ArrayList<NameNumber> getBusinessFriends() {
		return businessFriends;
	}

	public void setBusinessFriends(ArrayList<NameNumber> businessFriends) {
		this.businessFriends = businessFriends;
	}

	public ArrayList<NameNumber> getNeighbours() {
		return neighbours;
	}

	public void setNeighbours(ArrayList<NameNumber> neighbours) {
		this.neighbours = neighbours;
	}

	

}
