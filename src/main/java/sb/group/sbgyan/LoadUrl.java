package sb.group.sbgyan;

/**
 * Opens the social link that socialmedia sends as "url".
 */
public class LoadUrl extends OnlineRegistration {

    /**
     * Reads the address from "url" rather than "URL"; extra keys are case sensitive.
     */
    @Override
    String urlExtra() {
        return "url";
    }
}
