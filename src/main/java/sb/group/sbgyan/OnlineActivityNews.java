package sb.group.sbgyan;

/**
 * Opens the newspaper, channel or magazine site whose address the news screens send as "KEYWORD".
 */
public class OnlineActivityNews extends OnlineRegistration {

    /**
     * Opens the same page as OnlineRegistration, with the address read from "KEYWORD".
     */
    @Override
    String urlExtra() {
        return "KEYWORD";
    }
}
