package sb.group.sbgyan;

/**
 * The festival and wish images: shown and shared as SecondActivity does.
 */
public class ThirdActivity extends SecondActivity {
}
