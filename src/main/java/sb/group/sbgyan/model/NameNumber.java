package sb.group.sbgyan.model;

/**
 * One named contact in a Relationship's lists (friends, relatives, business friends,
 * neighbours).
 */
public class NameNumber {
}
