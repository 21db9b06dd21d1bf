/*
 * A shared visibility flag, false at start.
 */
package unnamed;

public class PopupState {
    public static boolean visible = false;
}
